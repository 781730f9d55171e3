package mellano.rm3g.datacontrol.managers;

import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.datacontrol.BasicManager;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.utils.ConfigureableObjectFilter;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.UpdateAction;
import mellano.acmarch.utils.lists.KeyType;
import mellano.acmarch.utils.lists.KeyTypeProviderHandler;
import mellano.acmarch.utils.lists.LMConfiguration;
import mellano.acmarch.utils.lists.ListItem;
import mellano.acmarch.utils.lists.ListManager;
import mellano.rm3g.datacontrol.entities.RMEntityIdentifier;
import mellano.rm3g.datacontrol.helpers.AttrbiuteNameKeyType;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.db.pm.api.PMPackageAttributes;
import mellano.rm3g.db.pm.api.PMResourceAttributes;
import mellano.rm3g.db.pm.data.PMAttributeData;
import mellano.rm3g.domains.DOMAINrm1srchkey;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

/**
 * The Resource Attributes Manager. <br>
 * This class is responsible for the handling of Resource Attributes data.
 */
public class AttributesManager extends BasicManager implements DynamicallyLoadedData {

    /**
     * The attributesLM member attribute holding the Attributes data.
     */
    protected DynamicallyLoadedData attributesLM;

    /**
     * The entity view decides whether attributes are read from the DB; for a new entity the
     * constructor builds an empty list instead.
     */
    protected BasicEntityView basicEntityView;

    /**
     * The searchKey1 member attribute.
     */
    protected String searchKey1 = DOMAINrm1srchkey.getDefaultValue();

    /**
     * The isDirtySearchKey1 member attribute indicates if the searchKey1 has
     * changed.
     */
    protected boolean isDirtySearchKey1 = false;

    /**
     * The NOT_EQUAL_VALUE_FILTER is used for updating attributes according to
     * their specification.
     */
    protected final ConfigureableObjectFilter NOT_EQUAL_VALUE_FILTER = new ConfigureableObjectFilter() {
        // Compares against the object stored by setData, so setData must be called with the
        // incoming attribute before each update that uses this filter. One instance is shared by
        // every update on this manager.
        public boolean complies(Object aObject) {
            return !DOMAINrmattrval.equal(((AttributesDataExt) aObject).getAttrValue(), ((AttributesDataExt) data)
                    .getAttrValue());
        }
    };

    /**
     * The ATTRIBUTE_VALIDITY_FILTER is used for validity check for sequence See
     * ListManager.
     */
    public final ObjectFilter ATTRIBUTE_VALIDITY_FILTER = new ObjectFilter() {
        // Accepts every object, so any lookup using it returns all list entries.
        public boolean complies(Object aObject) {
            return true;
        }
    };

    /**
     * The ATTRIBUTE_MATCH_CRITERIA checks that the attributes match : their
     * names are equal.
     */
    protected static final MatchCriteria ATTRIBUTE_MATCH_CRITERIA = new MatchCriteria() {
        // Attributes are matched by name only. An incoming attribute with the same name as a
        // stored one is treated as the same entry even if its value differs.
        public boolean areMatched(Object aObject1, Object aObject2) throws ACMException {
            return DOMAINrmattrnm.equal(((AttributesDataExt) aObject1).getAttrName(),
                    ((AttributesDataExt) aObject2).getAttrName());
        }
    };

    /**
     * The ATTRIBUTE_VALUE_UPDATE_ACTION is used for updating the attribute
     * value.
     */
    protected final UpdateAction ATTRIBUTE_VALUE_UPDATE_ACTION = new UpdateAction() {
        // Only the value is copied; every other field of the stored attribute is kept.
        public boolean update(Object aObjectDest, Object aObjectSrc) {
            ((AttributesDataExt) aObjectDest).setAttrValue(((AttributesDataExt) aObjectSrc).getAttrValue());
            return true;
        }
    };

    /**
     * The ATTRIBUTE_GET_ATTR_DATA function returns the passed object as is.
     */
    public static final Function ATTRIBUTE_GET_ATTR_DATA = new Function() {
        // Identity function, so getObjects returns the stored AttributesDataExt objects
        // themselves.
        public Object eval(Object aObject) {
            return aObject;
        }
    };

    /**
     * The ATTRIBUTE_GET_ARRAY_FUNC function returns an object of type
     * PMItem from the object fetched from the passed object (ListItem).
     */
    public final Function ATTRIBUTE_GET_ARRAY_FUNC = new Function() {
        // The list item's mode is copied onto the PM item so the store can tell how each attribute
        // changed.
        public Object eval(Object aObject) throws ACMException {
            ListItem item = (ListItem) aObject;
            BasicPMData.PMItem pmAttrsDataExtItem = PmHelper.createPMItem((AttributesDataExt) item.getObject());
            pmAttrsDataExtItem.setMode(item.getMode());
            return pmAttrsDataExtItem;
        }
    };

	/**
     * The AttributesManager's constructor.
     * 
     * @param aApplicationCtx
     *            The RMApplicationContext
     * @param aBasicEntityView
     * @throws ACMException
     */
    public AttributesManager(RMApplicationContext aApplicationCtx, BasicEntityView aBasicEntityView) throws ACMException {

        // A new entity has nothing in the DB, so an empty list is built here. For an existing
        // entity attributesLM stays null until getAttributesListManager loads it.
        super(aApplicationCtx);
        basicEntityView = aBasicEntityView;
        if (basicEntityView.isNew()) {
            LMConfiguration lmConfig = new LMConfiguration();
            lmConfig.setMatchCriteria(ATTRIBUTE_MATCH_CRITERIA);
            lmConfig.setValidityFilter(ATTRIBUTE_VALIDITY_FILTER);
            KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
            KeyType attributeNameKeyType = new AttrbiuteNameKeyType();
            keyTypesHandler.addKeyType(attributeNameKeyType);
            // This key type name must match the name passed to size() in removeAllAttributes.
            keyTypesHandler.setDefaultKeyType("AttrbiuteNameKeyType");
            lmConfig.setKeyTypeProvider(keyTypesHandler);
            attributesLM = new ListManager(aApplicationCtx, lmConfig);
            isDirtySearchKey1 = false;
        }
    }

    /**
     * The updateAttributesList method is responsible for updating the attribute
     * list according to the passed array of attributesData. The ListManager
     * methods are used.
     * 
     * @param aAttributesDetailsArray
     *            The attributes array.
     * @throws ACMException
     */
    public void updateAttributesList(AttributesDataExt[] aAttributesDetailsArray) throws ACMException {
        // Null or empty input returns before the search key is touched.
        if (aAttributesDetailsArray == null || aAttributesDetailsArray.length <= 0) {
            return;
        }
        // Update the Resource's search key 1 values.
        updateAttributesSearchKey1(aAttributesDetailsArray, false);

        // Updates the attributes status and values.
        int attributesArraySize = aAttributesDetailsArray.length;
        // The search key pass above also completes each element through attributeDataComplete, so
        // attributes are complete before they are matched or added.
        for (int i = 0; i < attributesArraySize; i++) {
            // Get the attribute status.
            if (getAttributesListManager().contains(aAttributesDetailsArray[i], null, null)) {
                // Must come before update, because the filter reads this data. Only stored entries
                // whose value differs from the incoming one get the new value.
                NOT_EQUAL_VALUE_FILTER.setData(aAttributesDetailsArray[i]);
                getAttributesListManager().update(aAttributesDetailsArray[i], aAttributesDetailsArray[i],
                        NOT_EQUAL_VALUE_FILTER, ATTRIBUTE_VALUE_UPDATE_ACTION, null, 2, null);
            } else {
                // An attribute name not yet in the list is added as a new entry.
                getAttributesListManager().add(aAttributesDetailsArray[i], null);
            }
        }
    }

    /**
     * The getAttributesListManager method returns the attributes list manager.
     * If the attributes were not loaded from the DB, it will load them.
     * 
     * @return The Attributes ListManager.
     * @throws ACMException
     */
    public ListManager getAttributesListManager() throws ACMException {
        // Loads lazily on first access, replacing the list with the DB contents.
        if (shouldBeLoaded(basicEntityView, attributesLM)) {
            loadAttributes();
        }
        return (ListManager) attributesLM;
    }

    /**
     * The removeAllAttributes method is responsible for removing all the
     * attributes from the resource.
     * 
     * @throws ACMException
     */
    public void removeAllAttributes() throws ACMException {
        // Calling size here may itself trigger the DB load. An empty list returns without issuing
        // a remove.
        if (getAttributesListManager().size("AttrbiuteNameKeyType") == 0) {
            return;
        }
        // Remove all the objects from the list manager.
        // Any sending of null parameter means - "no filtering required".
        getAttributesListManager().remove(null, null, null, 0, null);

    }

    /**
     * The getAttributesData method returns the attributes object of the
     * Resource.
     * 
     * @return The AttributesData array.
     * @throws ACMException
     */
    public AttributesDataExt[] getAttributesData() throws ACMException {
        // Returns every attribute in the list, because the validity filter accepts all entries.
        return (AttributesDataExt[]) getAttributesListManager().getObjects(ATTRIBUTE_VALIDITY_FILTER,
                ATTRIBUTE_GET_ATTR_DATA, null, null, AttributesDataExt.class.getName(), null);
    }

    /**
     * The getAttribute method returns an initialized AttributesData according
     * to a given attribute data. The aAttrbiuteData must contain the type and
     * the name of the attribute. The attribute is first looked up in the
     * Unify. If it is not found there, null is returned. If it was found in
     * the Unify, the matching attribute from the attributes list is returned.
     * 
     * @param aAttrbiuteData
     *            The attribute data.
     * @return AttributesData The initialized attribute.
     * @throws ACMException
     */
    public AttributesDataExt getAttribute(AttributesDataExt aAttrbiuteData) throws ACMException {

        AttributesDataExt foundAttribute = null;
        // The Unify lookup only decides whether to look further. Its result is discarded and
        // replaced by the list entry matched by name, which may itself be null.
        RMEntityIdInfoExt entityIdInfo = ((RMEntityIdentifier) basicEntityView.getEntityIdentifier()).getRMEntityIdInfo();
        foundAttribute = ServicesHelper.getUnifiedResourceAttribute(
                (RMApplicationContext) getApplicationContext(), aAttrbiuteData, entityIdInfo);

        // if the attribute found it should be fethed from our attrhibute list
        // otherwise null will be returned!
        if (foundAttribute != null) {
            foundAttribute = (AttributesDataExt) getAttributesListManager().findObject(aAttrbiuteData, null);
        }

        return foundAttribute;
    }

    /**
     * The isDirtyAttributesListManager method indicates if the Attributes List
     * Manager was modified.
     * 
     * @return true if the attributes list manager was modified, otherwise
     *         false.
     * @throws ACMException
     */
    public boolean isDirtyAttributesListManager() throws ACMException {

        // Reads the field directly, so this never triggers a load.
        return ListManager.isDirty((ListManager) attributesLM);
    }

    /**
     * The initAttributesListManager method initialize the ListManager of
     * AttributesDataExt with the passed array.
     * 
     * @param aAttributesDataArray
     *            The new AttributesDataExt array to be updated.
     * @throws ACMException
     */
    public void initAttributesListManager(AttributesDataExt[] aAttributesDataArray) throws ACMException {

        getAttributesListManager().init(aAttributesDataArray, 1);
    }

    /**
     * The loadAttributes method is responsible for assigning the attributes
     * list manager with attributes from the DB.
     * 
     * @throws ACMException
     */
    public void loadAttributes() throws ACMException {

        // Each call builds a new list manager and drops the previous one, including any unsaved
        // changes in it.
        PMAttributeData pmAttributeData = null;

        LMConfiguration lmConfig = new LMConfiguration();
        lmConfig.setMatchCriteria(ATTRIBUTE_MATCH_CRITERIA);
        lmConfig.setValidityFilter(ATTRIBUTE_VALIDITY_FILTER);
        KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
        KeyType attributeNameKeyType = new AttrbiuteNameKeyType();
        keyTypesHandler.addKeyType(attributeNameKeyType);
        keyTypesHandler.setDefaultKeyType("AttrbiuteNameKeyType");
        lmConfig.setKeyTypeProvider(keyTypesHandler);
        attributesLM = new ListManager(getApplicationContext(), lmConfig);

        // get Existing Attributes from DB
        RMEntityIdInfoExt entityIdInfo = ((UnifiedEntityView) basicEntityView).getEntityIDExt();
        // Only RESOURCE and PACKAGE are accepted. Any other type throws before anything is read.
        if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "RESOURCE")) {
            PMResourceAttributes pmResourceAttributes = ((RMApplicationContext) getApplicationContext())
                    .getPMFactory().createPMResourceAttributes();
            pmAttributeData = pmResourceAttributes.getResourceAttributeByEntity(
                    (RMApplicationContext) getApplicationContext(), entityIdInfo);
        } else if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "PACKAGE")) {
            PMPackageAttributes pmPackageAttributes = ((RMApplicationContext) getApplicationContext())
                    .getPMFactory().createPMPackageAttributes();
            pmAttributeData = pmPackageAttributes.getPackageAttributeByEntity(
                    (RMApplicationContext) getApplicationContext(), entityIdInfo);
        } else {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE, new Object[] { entityIdInfo
                    .getEntityType() });
        }

        // Find the automatic Phoneword attribute of the entity type.
        AttributesDataExt tempAttrsData = new AttributesDataExt();
        // Name plus type id identify the automatic phoneword attribute in the reference data.
        tempAttrsData.setAttrName("PHONEWORD");
        tempAttrsData.setTypeId(entityIdInfo.getTypeId());
        AttributesDataExt phonewordAttr = null;
        if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "RESOURCE")) {
            phonewordAttr = ((RMApplicationContext) getApplicationContext()).getRMRefDataManager()
                    .getAutomaticResAttrByResTpAndAttrName(tempAttrsData);
        } else if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "PACKAGE")) {
            phonewordAttr = ((RMApplicationContext) getApplicationContext()).getRMRefDataManager()
                    .getAutomaticPckgAttrByPckgTpAndAttrName(tempAttrsData);
        }

        // add existing attrss to attrsLM
        AttributesDataExt[] existingAttributesDataExt = pmAttributeData.getAttributesDataExt();
        // A null attribute array from the PM layer is treated as zero attributes.
        int attributesArraySize = existingAttributesDataExt != null ? existingAttributesDataExt.length : 0;
        for (int i = 0; i < attributesArraySize; i++) {
            // The phoneword entry takes its name, AUTOMATIC populate level and search key
            // indicator from the reference data. Every other entry is completed through
            // attributeDataComplete.
            if (phonewordAttr != null && (existingAttributesDataExt[i].getAttrId() == phonewordAttr.getAttrId())) {
                existingAttributesDataExt[i].setAttrName("PHONEWORD");
                existingAttributesDataExt[i].setPopulateLevel("AUTOMATIC");
                existingAttributesDataExt[i].setSearchKey1Ind(phonewordAttr.getSearchKey1Ind());
            } else {
                ServicesHelper.attributeDataComplete((RMApplicationContext) getApplicationContext(),
                        existingAttributesDataExt[i], entityIdInfo);
            }
        }
        // The completed array becomes the list's content.
        initAttributesListManager(existingAttributesDataExt);
    }

    /**
     * The storeAttributes method is responsible for storing all the attributes
     * in the DB.
     * 
     * @throws ACMException
     */
    public void storeAttributes() throws ACMException {

        // When the list is unchanged, nothing is written to the DB.
        if (isDirtyAttributesListManager()) {
            RMEntityIdInfoExt entityIdInfo = ((UnifiedEntityView) basicEntityView).getEntityIDExt();
            PMAttributeData pmAttributeData = new PMAttributeData((RMApplicationContext) getApplicationContext());
            // Every list item is converted with its own mode, so one store call carries all
            // pending changes.
            pmAttributeData.setAttributePMItem((BasicPMData.PMItem[]) getAttributesListManager().getObjectsByListItems(null,
                    ATTRIBUTE_GET_ARRAY_FUNC, null, BasicPMData.PMItem.class.getName(), null));
            pmAttributeData.setRMEntityIdInfoExt(entityIdInfo);

            // Same entity type rule as in loadAttributes. Other types throw before the store.
            if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "RESOURCE")) {
                PMResourceAttributes pmResourceAttributes = ((RMApplicationContext) getApplicationContext())
                        .getPMFactory().createPMResourceAttributes();
                pmResourceAttributes.storeResourceAttribute((RMApplicationContext) getApplicationContext(),
                        pmAttributeData);
            } else if (DOMAINrmtype.equal(entityIdInfo.getEntityType(), "PACKAGE")) {
                PMPackageAttributes pmPackageAttributes = ((RMApplicationContext) getApplicationContext())
                        .getPMFactory().createPMPackageAttributes();
                pmPackageAttributes.storePackageAttribute((RMApplicationContext) getApplicationContext(),
                        pmAttributeData);
            } else {
                throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
                        new Object[] { entityIdInfo.getEntityType() });
            }
        }

    }

    /**
     * The store method stores the attributes in the database.
     * 
     * @throws ACMException
     */
    public void store() throws ACMException {

        storeAttributes();
    }


    /**
     * The addAttributes method adds attributes to the current attributes list.
     * 
     * @param aAttributesDataArray
     *            The AttributesData array.
     * @throws ACMException
     */
    public void addAttributes(AttributesDataExt[] aAttributesDataArray) throws ACMException {
        if (aAttributesDataArray == null || aAttributesDataArray.length <= 0) {
            return;
        }

        // Updates the search key and completes the attributes before they are added.
        updateAttributesSearchKey1(aAttributesDataArray, false);

        getAttributesListManager().addObjects(aAttributesDataArray, 2);
    }

    /**
     * The removeAttributes method removes the specified attributes from the
     * current attributes list (does not remove all the attributes, as
     * removeAllAttributes).
     * 
     * @param aAttributesDataArray
     *            The AttributesData array.
     * @throws ACMException
     */
    public void removeAttributes(AttributesDataExt[] aAttributesDataArray) throws ACMException {
        if (aAttributesDataArray == null || aAttributesDataArray.length <= 0) {
            return;
        }

        // If any removed attribute carries the search key indicator, the search key is reset to
        // the default.
        updateAttributesSearchKey1(aAttributesDataArray, true);

        int attributesArraySize = aAttributesDataArray.length;
        for (int i = 0; i < attributesArraySize; i++) {
            // Each element is removed from the list by name match.
            getAttributesListManager().remove(aAttributesDataArray[i], null, null, 1, null);
        }
    }

    /**
     * The getSearchKey1 method returns the search key 1 (according to the
     * resource attributes).
     * 
     * @return The search key 1.
     */
    public String getSearchKey1() {
        return searchKey1;
    }

    /**
     * The getIsDirtySearchKey1 method returns true if the Search Key 1 has been
     * modified.
     * 
     * @return true if the Search Key 1 has been modified, otherwise false.
     */
    public boolean getIsDirtySearchKey1() {
        return isDirtySearchKey1;
    }

    /**
     * The updateAttributesSearchKey1 method is used for updating search key 1
     * according to Resource attributes.
     * <br>
     * The resource attributes are screened, and the attribute with search key 1
     * index is found.
     * 
     * 
     * @param <code>attributesDataArr</code> attributes array.
     * @param removeMethodId
     *            true if called for remove, false if called for add.
     */
    protected void updateAttributesSearchKey1(AttributesDataExt[] attributesDataArr, boolean removeMethodId)
            throws ACMException {
        // Null or empty input leaves searchKey1 and its dirty flag unchanged.
        if (attributesDataArr == null || attributesDataArr.length <= 0) {
            return;
        }
        RMEntityIdInfoExt entityIdInfo = ((RMEntityIdentifier) basicEntityView.getEntityIdentifier()).getRMEntityIdInfo();
        boolean foundSearchKey1 = false;
        int attributesArraySize = attributesDataArr.length;
        for (int i = 0; i < attributesArraySize; i++) {
            ServicesHelper.attributeDataComplete((RMApplicationContext) getApplicationContext(), attributesDataArr[i],
                    entityIdInfo);
            //Check if on of the attributes has Search Key1 indication ('Y').
            if (attributesDataArr[i].getSearchKey1Ind() == 89) {
                searchKey1 = attributesDataArr[i].getAttrValue();
                foundSearchKey1 = true;
                isDirtySearchKey1 = true;
            }
        }
        //If searchKey1 is being removed, it is allowed only if this is remove operation of attributes manager
        if (foundSearchKey1 && removeMethodId) {
            // On remove, the key is reset to the domain default whether or not the removed value
            // equals the current key. The dirty flag is only ever set here, never cleared.
            searchKey1 = DOMAINrm1srchkey.getDefaultValue();
            isDirtySearchKey1 = true;
        }
    }

}
