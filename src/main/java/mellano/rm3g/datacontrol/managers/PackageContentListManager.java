/*
 * Keeps the list of component entities that belong to a package entity, loads it lazily from
 * package persistence or builds it from deploy activities, and writes changes back. Every read
 * goes through getComponentsListManager, which calls loadComponents when the inherited
 * shouldBeLoaded check asks for it. Reads then pass an accept-all filter and a mapping Function to
 * the ListManager's getObjects to turn each component into the requested type. Writes use
 * ListManager.update with an UpdateAction that receives each component as destination and the
 * package view as source. Two configurable callbacks, the hierarchy-details function and the
 * activity action, carry per-call input in their data field, so that data must be set right before
 * the list manager call that reads it.
 */
package mellano.rm3g.datacontrol.managers;

import mellano.acmarch.datacontrol.BasicManager;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.acmarch.utils.ConfigureableUpdateAction;
import mellano.acmarch.utils.DateUtils;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.UpdateAction;
import mellano.acmarch.utils.lists.DuplicateInstancesProvider;
import mellano.acmarch.utils.lists.KeyTypeProviderHandler;
import mellano.acmarch.utils.lists.LMConfiguration;
import mellano.acmarch.utils.lists.ListManager;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.datacontrol.helpers.RMDuplicateInstancesProviderDefaultHandler;
import mellano.rm3g.datacontrol.helpers.UnifiedResourceKeyProvider;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.data.PMPackageData;
import mellano.rm3g.db.pm.implementation.PMPackageImpl;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.ServicesHelper;

import java.util.ArrayList;

/**
 * Class that contains all of the durable data for 
 * a package unified entity. This data is independent from the detached nature
 * of the view.
 */
public class PackageContentListManager extends BasicManager implements DynamicallyLoadedData {

    /**
     * Keeps the package view and builds the key provider that every list manager of this instance
     * uses. Only a new package view gets its list manager here, configured with the match-all
     * criteria, the accept-all filter, the unified-resource key as default unique key and a
     * duplicate-instances handler. For an existing package the field stays unset until
     * getComponentsListManager triggers loadComponents.
     */
    public PackageContentListManager(RMApplicationContext aApplicationCtx, UnifiedEntityView unifiedResource) throws ACMException {
        super(aApplicationCtx);
        this.unifiedResource  = unifiedResource;
        // Holds the same context as the superclass, already typed as RMApplicationContext;
        // loadComponents and the deletion branch of storePackageComponents read it directly.
        rmApplicationCtx = aApplicationCtx;
        unifiedResourceKeyProvider = new UnifiedResourceKeyProvider(this.unifiedResource);
        if (unifiedResource.isNew())
        {
          LMConfiguration lmConfig = new LMConfiguration();
          lmConfig.setMatchCriteria(UNIFIED_RESOURCE_MATCH_CRITERIA);
          lmConfig.setValidityFilter(UNIFIED_RESOURCE_VALIDITY_FILTER);
          KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
          keyTypesHandler.addKeyType (unifiedResourceKeyProvider);
          keyTypesHandler.setDefaultUniqueKeyType("UnifiedResourceKey");
          lmConfig.setKeyTypeProvider(keyTypesHandler);
          // Only this construction path sets a duplicate-instances provider; loadComponents builds
          // its list manager without one.
          duplicateKeysProvider = new RMDuplicateInstancesProviderDefaultHandler();
          lmConfig.setDuplicateInstancesProvider(duplicateKeysProvider);
          unifiedResourcesLM = new ListManager(aApplicationCtx, lmConfig);
        }
    }

   /**
    * Returns the context captured at construction, typed so callers need no cast.
    */
   protected RMApplicationContext getRMApplicationContext() {
      return rmApplicationCtx;
   }

   /**
    * Returns ListManager of components contained in unified entity
    */
    public ListManager getComponentsListManager()  throws ACMException {
      // Loading happens on first access and whenever the inherited shouldBeLoaded check says so;
      // loadComponents replaces the list manager field, so a reference obtained before a reload is
      // no longer the one this manager uses.
      if (shouldBeLoaded (unifiedResource, unifiedResourcesLM))
      {
        loadComponents();
      }
      // The field is declared as DynamicallyLoadedData, so the cast is needed to reach ListManager
      // operations.
      return (ListManager) unifiedResourcesLM;
    }

    /**
    * Removes all of the durable data of the package components.
    */
    public void removeAllPackageComponents()  throws ACMException {
       // The null arguments and the zero are handed unchanged to ListManager.remove, whose own
       // rules decide which entries they select; the list is loaded first when shouldBeLoaded asks
       // for it.
       getComponentsListManager().remove (null,
                                          null,
                                          null,
                                          0,
                                          null);
    }

   /**
    * Returns the component managers for the the package unified enity.
    */
   public UnifiedEntity[] getPackageComponents()  throws ACMException {
           // Every component passes the accept-all filter and GET_UNIFIED_OBJECT returns it
           // unchanged, so the result holds the component entities themselves; the element class
           // name passed in names the array type that the downcast expects.
           return (UnifiedEntity[]) getComponentsListManager().getObjects (UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_OBJECT,
                                                                  null,
                                                                  null,
                                                                  UnifiedEntity.class.getName(),
                                                                  null);
   }

   /**
    * Same traversal as getPackageComponents, but each component is mapped to its entity ID;
    * storePackageComponents writes this array as the content of a new package.
    */
   public RMEntityIdInfoExt[] getPackageComponentsIDs()  throws ACMException {
           return (RMEntityIdInfoExt[]) getComponentsListManager().getObjects (UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_IDS_OBJECT,
                                                                  null,
                                                                  null,
                                                                  RMEntityIdInfoExt.class.getName(),
                                                                  null);
   }

   /**
    * Maps each component view to its own hierarchy info.
    */
   public UnifiedResourceHierarchyInfoExt[] getPackageHierarchyInfo()  throws ACMException {
           return (UnifiedResourceHierarchyInfoExt[]) getComponentsListManager().getObjects
                                                                 (UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_ENTITY_HIERARCHY,
                                                                  null,
                                                                  null,
                                                                  UnifiedResourceHierarchyInfoExt.class.getName(),
                                                                  null);
   }

   /**
    * Maps each component view to its unified resource details.
    */
   public UnifiedResourceDetailsInfoExt[] getChildrensUnifiedResourceDetailsInfo()  throws ACMException {
           return (UnifiedResourceDetailsInfoExt[]) getComponentsListManager().getObjects
                                                                 (UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_RESOURCE_DETAILS_INFO,
                                                                  null,
                                                                  null,
                                                                  UnifiedResourceDetailsInfoExt.class.getName(),
                                                                  null);
   }

   /**
    * Maps each component view to its unified resource info.
    */
   public UnifiedResourceInfoExt[] getChildrensUnifiedResourceInfo()  throws ACMException {
           return (UnifiedResourceInfoExt[]) getComponentsListManager().getObjects
                                                                 (UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_RESOURCE_INFO,
                                                                  null,
                                                                  null,
                                                                  UnifiedResourceInfoExt.class.getName(),
                                                                  null);
   }

   /**
    * The mask is placed in the shared function's data field before the traversal reads it, so each
    * call overwrites the mask left by the previous call on this manager; the two steps must stay
    * in this order.
    */
   public UnifiedResourceHierarchyDetailsInfoExt[] getPackageHierarchyDetails(MaskInfoExt maskInfoExt)  throws ACMException {
           GET_UNIFIED_ENTITY_HIERARCHY_DETAILS.setData(maskInfoExt);
           return (UnifiedResourceHierarchyDetailsInfoExt[]) getComponentsListManager().getObjects(UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                  GET_UNIFIED_ENTITY_HIERARCHY_DETAILS,
                                                                  null,
                                                                  null,
                                                                  UnifiedResourceHierarchyDetailsInfoExt.class.getName(),
                                                                  null);
   }

    /**
     * Returns the lockable entities of all managed package components.
     * @return array where each element can be type cast to LockableEntityInt
     * @throws ACMException
     */
     public LockableEntityInt[] getLockableEntities()  throws ACMException {
        // Each component contributes whatever its getLockableEntityInt returns.
        return (LockableEntityInt[]) getComponentsListManager().getObjects(UNIFIED_RESOURCE_VALIDITY_FILTER,
                                                                      GET_LOCKABLE_ENTITIES_FUNC,
                                                                      null,
                                                                      null,
                                                                      LockableEntityInt.class.getName(),
                                                                      null);
     }

   /**
    * Check if any of the packaged components is dirty.
    */
   public boolean isDirtyPackageContent()  throws ACMException {
     // Reads the field directly instead of going through getComponentsListManager, so no load is
     // triggered; the answer comes from ListManager.isDirty on whichever list manager is current.
     return  ListManager.isDirty((ListManager)unifiedResourcesLM);
   }

   /**
    * Same dirty test as isDirtyPackageContent, wrapped in logger enter and exit calls.
    */
   private boolean isDirtyPackageContentLM() throws ACMException {
      logger().enter();
      boolean isDirsty = false;
      isDirsty = ListManager.isDirty((ListManager)unifiedResourcesLM);
      logger().exit();
      return isDirsty;
    }

   /**
    * Stores the packaged unified entities when the content is dirty, and persists
    * or removes the package content for a new or deleted package.
    */
   public void storePackageComponents()  throws ACMException {
     // Components are stored first, and only when the list reports dirty; each component goes to
     // STORE_COMPONENT_ACTION as destination with the package view as source, and the 2 is passed
     // through to ListManager.update.
     if (isDirtyPackageContentLM())
     {
         getComponentsListManager().update (null,
                                           unifiedResource,
                                           null,
                                           STORE_COMPONENT_ACTION,
                                           null,
                                           2,
                                            null);
     }
     // For a new package the full set of component IDs is written as the package content after the
     // components themselves have been stored; getPackageComponentsIDs may load the list if
     // shouldBeLoaded asks for it.
     if (getParentEntity().isNew())
     {
       PMPackageData pmData = new PMPackageData((RMApplicationContext)getApplicationContext());
       pmData.setPackageContent(getPackageComponentsIDs());
       pmData.setParentInfoExt(getParentEntity().getEntityIDExt());
       PMPackage pm = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMPackage();
       pm.storePackageContent((RMApplicationContext)getApplicationContext(), pmData);
     }
     // For a deleted package the persisted content is removed by the package's own entity ID info;
     // the component list manager is not touched here.
     if (getParentEntity().isDelete())
     {
         PMPackageImpl pmPackageImpl = new PMPackageImpl();
         pmPackageImpl.removePackageContent (rmApplicationCtx, getParentEntity().getEntityID().getEntityIdInfo());
     }
   }


   /**
    * Initilaize the packaged unified entity list manager based on the persisted packaged unified entity
    */
    public void initPackageContentListManager(PMPackageData packageContent)  throws ACMException {
        // Builds one entity per persisted component ID and hands them all to the list manager in a
        // single init call; an empty content array gives an empty list.
        RMEntityIdInfoExt[] packageComponents = packageContent.getPackageContent();
        int componentsNo = packageComponents.length;
        UnifiedEntity[] allComponents = new UnifiedEntity[componentsNo];
        for (int i = 0; i < componentsNo; i++) {
            RMEntityIdInfoExt componentId = packageComponents[i];
            // When the package has a real pool ID, neither null nor unassigned, it is copied onto
            // each component ID before the entity is fetched, so the factory receives the ID with
            // that pool; the ID objects inside packageContent are changed in place.
            if ((!unifiedResource.getUnifiedResourceInfo().getUnifiedResourceIdInfoExt().isPoolIdNull()) &&
                  !unifiedResource.getUnifiedResourceInfo().getUnifiedResourceIdInfoExt().isPoolIdUnAssigned()) {
                  componentId.setPoolId(unifiedResource.getUnifiedResourceInfo().getUnifiedResourceIdInfoExt().getPoolId());
            }
            UnifiedEntity componentEntity = EntityFactory.getInstance().getEntity((RMApplicationContext)getApplicationContext(), 
                                                                                componentId);
            allComponents[i] = componentEntity;
        }
        // All entities are collected before init, so an exception while fetching any of them
        // leaves the list manager untouched.
        getComponentsListManager().init(allComponents, 1);
    }

   /**
    * Initilaize the packaged unified entity list manager based on activties data, this situation
    * is a non-persisted package that contains packaged unified entities for which a deploy
    * activity will be applied in store.
    */
   public void initPackageContentListManager(UnifiedResourceActivityInfoExt[] components)  throws ACMException {
       // Each component is validated before it is added, so a failing component is never added,
       // yet components added in earlier iterations stay in the list when a later one throws.
       int componentsNo = components.length;
       for (int i = 0; i < componentsNo; i++) {
         UnifiedEntity packageComponent = EntityFactory.getInstance().getEntity((RMApplicationContext)getApplicationContext(), 
                                                                                 components[i]);
         // The activity info is attached to the entity because APPLY_COMP_ACTIVITY_UPDATE_ACTION
         // reads it back with getGroupUnifiedResourceActivityInfo when the package is new.
         packageComponent.setGroupUnifiedResourceActivityInfo(components[i]);
         validateComponentValidityForNewPackage(packageComponent, components[i].getActivityExt());
         getComponentsListManager().add(packageComponent, null);
       }
   }

    /**
    * Loads the package components managers list manager based on persisted information.
    */
   public void loadComponents()  throws ACMException {
     // Builds a fresh list manager with the same match criteria, filter and key type as the
     // constructor, replacing any previous one, then fills it from the persisted package content.
     LMConfiguration lmConfig = new LMConfiguration();
     lmConfig.setMatchCriteria(UNIFIED_RESOURCE_MATCH_CRITERIA);
     lmConfig.setValidityFilter(UNIFIED_RESOURCE_VALIDITY_FILTER);
     KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
     keyTypesHandler.addKeyType (unifiedResourceKeyProvider);
     keyTypesHandler.setDefaultUniqueKeyType("UnifiedResourceKey");
     lmConfig.setKeyTypeProvider(keyTypesHandler);
     unifiedResourcesLM = new ListManager(rmApplicationCtx, lmConfig);
    
     // The package's ID and general info select which persisted content is read.
     RMEntityIdInfoExt entityIdInfo = unifiedResource.getEntityIDExt();
     GeneralInfoExt generalInfo = unifiedResource.getEntityGeneralInfo();
     PMPackage pmPackage = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMPackage();
     PMPackageData packageContent = pmPackage.getPackageContent((RMApplicationContext)getApplicationContext(), 
                                                               entityIdInfo,
                                                               generalInfo);

     initPackageContentListManager(packageContent);                                                          
   }

   /**
    * Throws RMValidateException on the first failing check, in this order: the component already
    * has a parent, its current status is not allowed for this package and component type pair, or
    * its status at a back date is not allowed.
    */
   protected void validateComponentValidityForNewPackage(UnifiedEntityView componentEntity,
                                                         ActivityInfoExt activityInfo) throws ACMException
   {
      logger().enter();
      String parentUnifiedResourceType = getParentEntity().getEntityIDExt().getType();
      String childUnifiedResourceType = componentEntity.getEntityIDExt().getType();

      // a component cannot be owned by a different unified resource
      if (componentEntity.isChildEntity())
      {
        throw new RMValidateException (ErrorMessages.INVALID_NEW_PACKAGE_COMPONENT_OWNED_BY_ANOTHER_PACKAGE,
                                        new Object [] {childUnifiedResourceType,
                                                       componentEntity.getEntityIDExt().getValue(),
                                                       parentUnifiedResourceType,
                                                       getParentEntity().getEntityIDExt().getValue()});
      }

      // a component should be allowed to be in its current status under the package
      String[] validStatuses = null;
      validStatuses = getRMApplicationContext().getRMRefDataManager().getPackageCmpStatusesByPackageAndComponentName(parentUnifiedResourceType, childUnifiedResourceType);
      String statusToCheck = null;

      statusToCheck = componentEntity.getEntityStatusInfo().getStatus();
      // For example, if reference data allows S1 and S2 for this type pair, a component in S2
      // passes, while one in S3 throws INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS with S3 and
      // both type names as arguments.
      if (isStatusValid(validStatuses,statusToCheck) == false)
      {
        throw new RMValidateException (ErrorMessages.INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS,
                                             new Object [] {statusToCheck, childUnifiedResourceType, parentUnifiedResourceType});
      }

      // if a back date is supplied, the status valid for the back date should be valid for package
      if ((RMEnvironment.getInstance().shouldValidateBackdatedChildrenStatus()) &&
           (DateUtils.isBeforeByDateTime(activityInfo.getActivityDate(),componentEntity.getEntityStatusInfo().getLastActivityDate())))
      {
        // Reached only when the environment enables backdated checks and the activity date lies
        // before the component's last activity date; the component's status as of the activity
        // date is then checked against the same allowed list.
        StatusInfoExt backdatedStatusInfo = componentEntity.getEntityStatusInfo(activityInfo.getActivityDate());
        // If the entity has no status info for that date, the back-date check is skipped.
        if (backdatedStatusInfo != null)
        {
          statusToCheck = componentEntity.getEntityStatusInfo(activityInfo.getActivityDate()).getStatus();
          if (isStatusValid(validStatuses,statusToCheck) == false)
          {
            throw new RMValidateException (ErrorMessages.INVALID_NEW_PACKAGE_COMPONENT_INVALID_BACKDATE_STATUS,
                                              new Object [] {statusToCheck, childUnifiedResourceType, parentUnifiedResourceType,  activityInfo.getActivityDate()});
          }
        }
      }
      logger().exit();
   }

   /**
    * Linear search that stops at the first entry DOMAINrmstatus.equal matches; an empty array
    * makes every status invalid, and the array must not be null.
    */
   private boolean isStatusValid(String[] validStatuses, String statusToCheck)
   {
     boolean statusIsValid = false;
     for (int i=0; i< validStatuses.length; i++)
     {
        if (DOMAINrmstatus.equal(validStatuses[i], statusToCheck))
        {
          statusIsValid = true;
          break;
        }
     }
     return statusIsValid;
   }

    /**
     * The activity is stored on the shared action before update runs because the action reads it
     * from its data field for every component; a later call on this manager replaces it.
     */
    public void applyActivityOnPackageComponents(UnifiedResourceActivityInfoExt unifiedResourceActivity)  throws ACMException {
      APPLY_COMP_ACTIVITY_UPDATE_ACTION.setData(unifiedResourceActivity);
      getComponentsListManager().update (null,
                                         unifiedResource,
                                         null,
                                         APPLY_COMP_ACTIVITY_UPDATE_ACTION,
                                         null,
                                         2,
                                          null);
    }

   /**
    * Keeps only those parent attributes that reference data defines for the component's resource
    * type, looked up by attribute name under the component's type ID.
    */
   protected AttributesDataExt[] composeComponentAttributes(UnifiedResourceActivityInfoExt component,
                                                            AttributesDataExt[] parentAttributes) throws ACMException{
    GeneralIdInfoExt generalId = new GeneralIdInfoExt();
    // The component's resource reference is cast to RMEntityIdInfoExt to reach its type ID.
    generalId.setGeneralId(((RMEntityIdInfoExt)component.getUnifiedResource()).getTypeId());
    ValueInfoExt valueInfo = new ValueInfoExt();
    int allParentAtributesLength =  parentAttributes.length;
    ArrayList allAttributes2Deploy = new ArrayList();
    for (int i=0; i < allParentAtributesLength; i++)
    {
      // One ValueInfoExt is reused for every lookup, so it only holds the current attribute name
      // at each call.
      valueInfo.setValue(parentAttributes[i].getAttrName());
      AttributesDataExt attr = ((RMApplicationContext)getApplicationContext()).getRMRefDataManager().getResourceAttributeByResourceTypeAndAttrName(generalId,valueInfo);
      if (attr != null)
      {
        // The match's ID is written into the caller's own attribute object, so the parent array is
        // changed in place and the result shares those objects; for example parents [a, b, c]
        // where only b is defined for the component type give [b] with b's ID replaced, while a
        // and c keep their old IDs.
        parentAttributes[i].setAttrId(attr.getAttrId());
        allAttributes2Deploy.add(parentAttributes[i]);
      }
    }
    // An empty array comes back when no attribute matches or when parentAttributes is empty.
    AttributesDataExt[]  attributesDeployArr = new AttributesDataExt[allAttributes2Deploy.size()];
    attributesDeployArr =  (AttributesDataExt[]) allAttributes2Deploy.toArray(attributesDeployArr);
    return attributesDeployArr;
  }

  /**
   * Returns the package view given at construction; validation and storing treat it as the package
   * whose components are managed.
   */
  protected UnifiedEntityView getParentEntity() {
    return unifiedResource;
  }

  /**
   * Declared as the interface type, and every use casts it to ListManager; for an existing package
   * it stays unset until loadComponents runs.
   */
  private DynamicallyLoadedData unifiedResourcesLM;
  private UnifiedResourceKeyProvider unifiedResourceKeyProvider;
  private UnifiedEntityView unifiedResource;
  /**
   * Set only by the constructor's new-package path.
   */
  private DuplicateInstancesProvider duplicateKeysProvider;
  private RMApplicationContext rmApplicationCtx;

  /**
   * areMatched returns true for every pair of objects; the criterion is static, so all instances
   * share it.
   */
  protected static final MatchCriteria UNIFIED_RESOURCE_MATCH_CRITERIA = new MatchCriteria() {
       public boolean areMatched(Object obj1, Object obj2) throws ACMException {
           return true;
         }
   };

   /**
    * Accepts every object, so the getObjects traversals in this class apply no filtering of their
    * own; unlike the match criteria, it is an instance field.
    */
   public final ObjectFilter UNIFIED_RESOURCE_VALIDITY_FILTER =
           new ObjectFilter() {
       public boolean complies(Object obj) {
           return true;
         }
   };

   /**
    * Identity mapping, used to return the component entities themselves.
    */
   public static final Function GET_UNIFIED_OBJECT = new Function() {
       public Object eval(Object obj) {
           return obj;
         }
   };

   /**
    * Expects each element to be a UnifiedEntity; any other type fails with ClassCastException.
    */
   public static final Function GET_UNIFIED_IDS_OBJECT = new Function() {
       public Object eval(Object obj) {
           return ((UnifiedEntity)obj).getEntityIDExt();
         }
   };

   /**
    * Projects each component view into its hierarchy info; like the functions below it, it casts
    * its argument to UnifiedEntityView.
    */
   public final Function GET_UNIFIED_ENTITY_HIERARCHY =
       new Function() {
        /**
         * Returns the Packages content managers hierarchy.
         * @param obj Should be one UnifiedEntityView
         */
           public Object eval(Object obj) throws ACMException {
                   return ((UnifiedEntityView)obj).getEntityHierarchyInfo();
               }
           };

   public final Function GET_UNIFIED_RESOURCE_DETAILS_INFO =
       new Function() {
        /**
         * Returns the Packages deails.
         * @param obj Should be one UnifiedEntityView
         */
           public Object eval(Object obj) throws ACMException {
                   return ((UnifiedEntityView)obj).getUnifiedResourceDetails();
               }
           };

   public final Function GET_UNIFIED_RESOURCE_INFO =
       new Function() {
        /**
         * Returns the Packages deails.
         * @param obj Should be one UnifiedEntityView
         */
           public Object eval(Object obj) throws ACMException {
                   return ((UnifiedEntityView)obj).getUnifiedResourceInfo();
               }
           };

   /**
    * Reads the mask from the inherited data field, which getPackageHierarchyDetails sets right
    * before each traversal; the field is shared by every call made through this manager instance.
    */
   public final ConfigureableFunction GET_UNIFIED_ENTITY_HIERARCHY_DETAILS =
       new ConfigureableFunction() {
        /**
         * Returns the Packages content managers hierarchy.
         * @param obj Should be one UnifiedEntityView
         */
           public Object eval(Object obj) throws ACMException {
                   return ((UnifiedEntityView)obj).getEntityHierarchyDetailsInfo((MaskInfoExt)data);
               }
   };

   /**
    * Maps each component view to its lockable entity for getLockableEntities.
    */
   public final Function GET_LOCKABLE_ENTITIES_FUNC = new Function() {
          public Object eval(Object obj) throws ACMException {
              return ((UnifiedEntityView)obj).getLockableEntityInt();
            }
      };

  protected final ConfigureableUpdateAction APPLY_COMP_ACTIVITY_UPDATE_ACTION =
           new ConfigureableUpdateAction() {
               /**
                * Applies the package activity on a package component.
                * @param dest Should be one  component entity
                * @param src Should be one package entity
                */
               public boolean update(Object dest, Object src) throws ACMException {
                   UnifiedEntity parent = (UnifiedEntity) src;
                   UnifiedEntity child = (UnifiedEntity) dest;
                   // A new package links each component to itself as parent, and a deleted one
                   // clears that link; both happen before the component activity is derived.
                   if (parent.isNew())
                   {
                     child.setEntityParentInfo(parent.getEntityIDExt());
                   }
                   if (parent.isDelete())
                   {
                     child.clearEntityParentInfo();
                   }
                   // The package activity comes from the action's data field, set by
                   // applyActivityOnPackageComponents.
                   UnifiedResourceActivityInfoExt parentUnifiedResourceActivity = (UnifiedResourceActivityInfoExt)data;

                   ActivityInfoExt parentActivityInfo = parentUnifiedResourceActivity.getActivityExt();
                   ParamsData[] parentParamsData = parentUnifiedResourceActivity.getActivityParameters();

                   // Only the activity name is copied into the lookup request; reference data maps
                   // it, together with the package and component IDs, to the activity the
                   // component should undergo.
                   ActivityInfoExt parentPackageActivity = new ActivityInfoExt();
                   parentPackageActivity.setActivityName(parentActivityInfo.getActivityName());
                   ActivityInfoExt targetCmpActivity = ((RMApplicationContext)PackageContentListManager.this.getApplicationContext()).getRMRefDataManager().getPackageCmpActivity(parentPackageActivity,
                                                                                                            parent.getEntityIDExt(),
                                                                                                            child.getEntityIDExt());

                   UnifiedResourceActivityInfoExt childUNActivityInfo = new UnifiedResourceActivityInfoExt();
                   // For a new package the activity info attached to the component by
                   // initPackageContentListManager is reused and only its name and ID are
                   // replaced; otherwise a fresh info carries the package's parameters and the
                   // component's ID.
                   if (parent.isNew())
                   {
                     childUNActivityInfo = child.getGroupUnifiedResourceActivityInfo();
                   childUNActivityInfo.getActivityExt().setActivityName(targetCmpActivity.getActivityName());
                   childUNActivityInfo.getActivityExt().setActivityId(targetCmpActivity.getActivityId());
                   }
                   else
                   {
                     childUNActivityInfo = new UnifiedResourceActivityInfoExt();
                     childUNActivityInfo.setActivityParameters(parentParamsData);
                     childUNActivityInfo.setUnifiedResource(child.getEntityIDExt());
                   childUNActivityInfo.getActivityExt().setActivityName(targetCmpActivity.getActivityName());
                   childUNActivityInfo.getActivityExt().setActivityId(targetCmpActivity.getActivityId());
                   }
                   
                   // Every component activity takes the package activity's date, then the helper
                   // fills in the remaining activity fields.
                   childUNActivityInfo.getActivityExt().setActivityDate(parentActivityInfo.getActivityDate());
                   ServicesHelper.completeActivityInfo(childUNActivityInfo.getActivityExt(),PackageContentListManager.this.getRMApplicationContext());

                   // NO_ACTIVITY means nothing is invoked on the component, and only for a new or
                   // deleted package is the completed activity recorded as the component's group
                   // date; any other activity name is invoked on the component.
                   if (DOMAINrmdicvalue.equal(targetCmpActivity.getActivityName(),"NO_ACTIVITY"))
                   {
                     if (parent.isNew() || parent.isDelete())
                     {
                       child.setGroupUnifiedResourceDate(childUNActivityInfo.getActivityExt());
                     }
                   }
                   else {
                     child.internalInvokeActivity(childUNActivityInfo);
                   }
                   // The result is true on every path that does not throw.
                   return true;
               }
   };

   protected final UpdateAction STORE_COMPONENT_ACTION =
           new UpdateAction() {
               /**
                * Store the package component.
                * @param dest - entity to be updated
                * @param src - top entity owning the lookup data manager
                * @return true
                */
               public boolean update(Object dest, Object src) throws ACMException {
                   // Stores each component on its own; the source package is not used, and any
                   // ACMException from store propagates out of the update.
                   UnifiedEntity child = (UnifiedEntity) dest;
                   child.store();
                   return true;
               }
   };
}
