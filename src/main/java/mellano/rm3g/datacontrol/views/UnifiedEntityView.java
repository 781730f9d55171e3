package mellano.rm3g.datacontrol.views;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.rm3g.datacontrol.attributes.RMEntityID;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.Date;

/**
 * This interface defines all the attributes that can be exposed for a Unified Entity.
 * (non-javadoc) 
 *
 */
public interface UnifiedEntityView extends BasicEntityView
{
    /**
     * returns the Application Context
     *
     * @return
     */
    public RMApplicationContext getRMApplicationContext();

    /**
     * Entity ID
     *
     * @return
     */
    public RMEntityID getEntityID();

    /**
     * EntityIdInfo
     *
     * @return
     */
    public RMEntityIdInfoExt getEntityIDExt();

    /**
     * Attributes
     *
     * @return
     */
    public AttributesDataExt[] getAttributes() throws ACMException;

    /**
     * Entity Status Info
     *
     * @return
     */
    public StatusInfoExt getEntityStatusInfo() throws ACMException;

    /**
     * Entity General Info
     *
     * @return
     */
    public GeneralInfoExt getEntityGeneralInfo() throws ACMException;

    /**
     * Was the entity just created
     *
     * @return
     */
    public boolean isNew() throws ACMException;

    /**
     * Was the entity marked for delete
     *
     * @return
     */
    public boolean isDelete() throws ACMException;

    /**
     * Find the AttributesDataExt which has the same AttributeKey and AttributeInstanceNumber
     * (but not necessarily the same value)
     * If the attributes path was used to populate this AttributeExt, then the corresponding AttributesDataExt
     * object is returned.
     * If the attributes path was not used, then and attribute having the same keys will be returned and not
     * necessarily the same attribute value.
     * @param attr - The AttributesDataExt object
     * @return the AttributesDataExt object having the same AttributeKey and AttributeInstanceNumber
     */
    public AttributesDataExt getAttribute(AttributesDataExt attr) throws ACMException;

    /**
     * First tries to find the AttributesDataExt which has the same AttributeKey and AttributeInstanceNumber.
     * If not found, add to all the attributes path.
     * @param attr - The AttributesDataExt object
     * @return the AttributesDataExt object having the same AttributeKey and AttributeInstanceNumber in the path.
     */
    public AttributesDataExt getAttributeByHierarchy(AttributesDataExt attr) throws ACMException;

    /**
     * Entity Parent Info
     *
     * @return
     */
    public RMEntityIdInfoExt getEntityParentInfo() throws ACMException;

    /**
     * Entity Root Parent Info
     *
     * @return
     */
    public RMEntityIdInfoExt getRootParentInfo() throws ACMException;

    /**
     * Entity Status Info for the specified date
     *
     * @return
     */
    public StatusInfoExt getEntityStatusInfo(Date requestedDate) throws ACMException;

    /**
     * Entity Hierarchy Details Info for the given mask
     *
     * @return
     */
    public UnifiedResourceHierarchyDetailsInfoExt getEntityHierarchyDetailsInfo(MaskInfoExt maskInfo)
        throws ACMException;

    /**
     * Entity Hierarchy Info
     *
     * @return
     */
    public UnifiedResourceHierarchyInfoExt getEntityHierarchyInfo() throws ACMException;

    /**
     * Unified Resource Details of the entity
     *
     * @return
     */
    public UnifiedResourceDetailsInfoExt getUnifiedResourceDetails() throws ACMException;

    /**
     * Gets the UnifiedResourceInfoExt object for the entity
     * @return
     */
    public UnifiedResourceInfoExt getUnifiedResourceInfo() throws ACMException;

    /**
     * Returns the entity in the form used by the locking framework.
     */
    public LockableEntityInt getLockableEntityInt() throws ACMException;

    /**
     * Customization context that applies to this unified resource.
     */
    public CustomizationContext getUnifiedResourceCustomizationContext() throws ACMException;

    /**
     * Whether this entity is a child entity; its parent and root are given by getEntityParentInfo
     * and getRootParentInfo.
     */
    public boolean isChildEntity() throws ACMException;
}
