/*
 * Base for unified resource entities whose identity, status, general info and parent link are
 * loaded on demand, and whose changes are made by activities run through a life cycle. An activity
 * enters through invokeActivity, which checks the entity, asks LifeCycleAnalyzer for the target
 * status and pool treatment, and validates. It then updates the status, the attributes, the
 * automatic end-status request and the search key, calling customization exits before and after
 * these stages. The attributes and requests managers are created only on first use, and
 * entitySpecificStore stores only the ones that exist. store registers the entity with the
 * context's transaction event notifier, and the TransactionEventHandler callbacks pass each
 * transaction phase to the entity's customization context.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.datacontrol.BasicAttribute;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockInfo;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.transaction.TransactionEventHandler;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.DateUtils;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.customizationexits.nonflow.events.GetAddAttributesCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetEndStatusDateCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetPartitionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetRemoveAttributesCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetUpdateAttributesCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.HandlePhonewordAttributesCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostActivityCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostBeginTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostCommitTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostRollbackTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostUnifiedResourceStoreCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PostUpdateAttributesActivityCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreActivityCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreBeginTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreCommitTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreRollbackTransactionCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreUnifiedResourceStoreCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreUpdateAttributesActivityCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.SetRMCustomizationUnifiedResourceNonFlowCoreObjectCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.ValidateCustomizationCaller;
import mellano.rm3g.customizationexits.utils.RMCustomizationUnifiedResourceNonFlowCoreObjectImpl;
import mellano.rm3g.datacontrol.attributes.General;
import mellano.rm3g.datacontrol.attributes.RMEntityID;
import mellano.rm3g.datacontrol.attributes.Status;
import mellano.rm3g.datacontrol.helpers.LifeCycleAnalyzer;
import mellano.rm3g.datacontrol.managers.AttributesManager;
import mellano.rm3g.datacontrol.managers.RequestsManager;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.pm.api.PMEntity;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.domains.DOMAINrm1pooltrt;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.ServicesHelper;
import mellano.rm3g.utils.UrmConstants;

import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

/**
 * Subclasses must implement loadRMEntity and setNewUnifiedEntityId. The constructor calls
 * loadRMEntity, so a subclass override runs before that subclass's own field initializers and
 * constructor body have run, and must not rely on them.
 */
public abstract class UnifiedEntity extends RMBasicEntity implements UnifiedEntityView, TransactionEventHandler {

    /**
     * Identity of this entity, built in the constructor from the received identifier. Its type
     * selects the customization context, its partition keys are filled by completeEntityData, and
     * activities may set or clear its pool id.
     */
    protected RMEntityID entityID;

    /**
     * Held as DynamicallyLoadedData and cast to Status by getStatus, which loads it when needed.
     * Read it through getStatus, except where a load must be avoided, as in
     * isDirtyUnifiedResource.
     */
    protected DynamicallyLoadedData status;

    /**
     * Cast to General by getGeneral. It supplies the update date and stamp copied into the lock
     * info, and it receives the search key from the attributes manager.
     */
    protected DynamicallyLoadedData general;

    /**
     * Identity of the parent. A null value in its id info means this entity has no parent, and
     * isChildEntity decides on exactly that.
     */
    protected DynamicallyLoadedData parent;

    /**
     * Stays null until getAttributesManager first runs. isDirtyUnifiedResourceManagers,
     * updateSearchKey and entitySpecificStore test this field for null, so a check or a store
     * never creates an attributes manager that was never used.
     */
    protected DynamicallyLoadedData attributesManager = null;

    /**
     * Created on first use by getRequestsManager. It holds the automatic end-status requests and
     * is stored by entitySpecificStore only when it exists.
     */
    protected DynamicallyLoadedData requestsManager = null;

    /**
     * Created at most once per entity by getUnifiedResourceCustomizationContext, keyed by the
     * entity type. Every customization caller in this class goes through that getter, not through
     * this field.
     */
    protected CustomizationContext unifiedResourceCustomizationContext = null;

    /**
     * Set true in this class only by initNewUnifiedResource. generalValidate then validates the
     * type and pool of the new entity, and updateAttributes rejects it.
     */
    protected boolean isNew = false;

    /**
     * Filled by getEntityLockInfo on its first call and returned unchanged afterwards.
     */
    protected LockInfo entityLockInfo = null;

    protected Hashtable lockPkValues = null;

    /**
     * Activity info handed in by a group resource through the final setter and returned as is by
     * the final getter.
     */
    protected UnifiedResourceActivityInfoExt groupUnifiedResourceActivity = null;

    /**
     * Public c'tor for UnifiedEntity
     *
     * @param applicationContext The context of this entity
     * @param entityId           The new entity's identification (all its pk values)
     * @throws ACMException If the received identification is invalid
     */
    public UnifiedEntity(RMApplicationContext applicationContext,
                         RMEntityIdentifier entityId) throws ACMException {
        // The base class gets the raw identifier, while this class keeps its own RMEntityID built
        // from the identifier's RMEntityIdInfo.
        super(applicationContext, entityId);
        entityID = new RMEntityID((RMApplicationContext) getApplicationContext(), this,
                                                                                        entityId.getRMEntityIdInfo(),
                                                                                        false);
        // The order is required. entityID must exist before completeEntityData, because the
        // customization context it creates is keyed by entityID's type. completeEntityData then
        // fills the partition keys into the same id info that loadRMEntity receives next.
        completeEntityData();
        loadRMEntity(entityID.getEntityIdInfo());

        // isChildEntity reads the parent through getParent, which may trigger loadEntityBasic.
        // Only an entity whose parent info has a non-null value asks that parent id to complete
        // itself.
        if (isChildEntity()) {
            this.getParent().completeParentEntityIdInfo();
        }
    }

    /**
     * Returns the flag, which in this class becomes true only after initNewUnifiedResource has run
     * on this instance.
     */
    public boolean isNew() throws ACMException {
        return isNew;
    }

    ////////////////////////////////////// public methods /////////////////////////////////////

    public boolean isDelete() throws ACMException {
        logger().enter();
        // initNewUnifiedResource gives a new entity the status NOT_EXIST. Such an entity reports
        // true here until an activity moves it to another status.
        return DOMAINrmdicvalue.equal("NOT_EXIST", getStatus().getStatusInfo().getStatus());
    }

    public RMEntityID getEntityID() {
        return entityID;
    }

    public RMEntityIdInfoExt getEntityIDExt() {
        return getEntityID().getEntityIdInfo();
    }

    public AttributesDataExt[] getAttributes() throws ACMException {
        // Goes through getAttributesManager, so the first call creates the manager, and
        // entitySpecificStore will then store attributes.
        return getAttributesManager().getAttributesData();
    }

    public GeneralInfoExt getEntityGeneralInfo() throws ACMException {
        return getGeneral().getGeneralInfo();
    }

    public RMEntityIdInfoExt getEntityParentInfo() throws ACMException {
        return getParent().getEntityIdInfo();
    }

    public CustomizationContext getUnifiedResourceCustomizationContext() throws ACMException {
        logger().enter();
        // Created once, keyed by the type held in entityID. During construction this first happens
        // inside completeEntityData, before loadRMEntity has run.
        if (null == this.unifiedResourceCustomizationContext) {
            unifiedResourceCustomizationContext = getRMApplicationContext()
                                                                                    .getCustomizationContexts()
                                                                                    .createCustomization(this.entityID
                                                                                                                        .getEntityIdInfo()
                                                                                                                        .getType());

            // The field is assigned before this caller runs, so the nested getter call returns the
            // new context instead of creating a second one. The core object handed to the exit
            // wraps this entity.
            SetRMCustomizationUnifiedResourceNonFlowCoreObjectCustomizationCaller
                                                                                    .call(getUnifiedResourceCustomizationContext(),
                                                                                                          new RMCustomizationUnifiedResourceNonFlowCoreObjectImpl(
                                                                                                                          getRMApplicationContext(),
                                                                                                                          this));

        }
        return unifiedResourceCustomizationContext;
    }

    public void setEntityParentInfo(RMEntityIdInfoExt parent) throws ACMException {
        logger().enter();
        // Replaces the parent id through getParent, so a parent that has not been loaded is loaded
        // first. isChildEntity sees the new value at once.
        getParent().setRMEntityIdInfo(parent);
        logger().exit();
    }

    public void clearEntityParentInfo() throws ACMException {
        logger().enter();
        // Clears the parent by installing an empty id info rather than null, so later
        // getEntityParentInfo calls still return an object.
        getParent().setRMEntityIdInfo(new RMEntityIdInfoExt());
        logger().exit();
    }

    public StatusInfoExt getEntityStatusInfo() throws ACMException {
        return getStatus().getStatusInfo();
    }

    ////////////////////////////////////// protected methods /////////////////////////////////////

    protected Status getStatus() throws ACMException {
        // Loads through the inherited loadEntityBasic when shouldBeLoaded says the field needs it.
        // getGeneral and getParent use the same call, and the cast assumes the held object is a
        // Status.
        if (shouldBeLoaded(status)) {
            loadEntityBasic();
        }

        return (Status) status;
    }

    protected General getGeneral() throws ACMException {
        if (shouldBeLoaded(general)) {
            loadEntityBasic();
        }

        return (General) general;
    }

    protected RMEntityID getParent() throws ACMException {
        if (shouldBeLoaded(parent)) {
            loadEntityBasic();
        }

        return (RMEntityID) parent;
    }

    /**
     * Empty in this class; subclasses override it.
     */
    public void actualLoadEntityBasic() throws ACMException {
        // Override
    }

    protected void initNewUnifiedResource() throws ACMException {
        logger().enter();

        // The flag and the new id are set before status, general and parent are created. The
        // status is then set to NOT_EXIST, so isDelete holds until an activity runs.
        isNew = true;

        setNewUnifiedEntityId();

        status = new Status((RMApplicationContext) getApplicationContext(), this);
        getStatus().setStatus("NOT_EXIST");

        general = new General((RMApplicationContext) getApplicationContext(), this);
        parent = new RMEntityID((RMApplicationContext) getApplicationContext(), this);

        logger().exit();
    }

    // ================================== before LifeCycle - validations of input =====================================

    public void invokeActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
        logger().enter();

        // == Additional validations ====
        additionalValidate();
        // additionalValidate runs first and, in this class, rejects child entities. Calling
        // internalInvokeActivity directly runs the same activity without that check.
        internalInvokeActivity(unifiedResourceActivity);
        logger().exit();
    }

    public void internalInvokeActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
        logger().enter();

        // Completes the activity info in place before the pre-activity exit or the life-cycle
        // analysis reads it.
        ServicesHelper.completeActivityInfo(unifiedResourceActivity.getActivityExt(), getRMApplicationContext());

        // ================================= before LifeCycle - In UnifiedResource customizations =================================
        PreActivityCustomizationCaller.call(getUnifiedResourceCustomizationContext(), unifiedResourceActivity);

        // ================================== LifeCycle - Activity Engine ====================================
        LifeCycleInfoExt lifeCycle = getLifeCycle(unifiedResourceActivity);

        // The life cycle supplies the target status and the pool treatment used by both
        // generalValidate and applyActivityOnUnifiedResource. Validation runs before any change,
        // so an exception here leaves the status, pool and attributes untouched.
        generalValidate(lifeCycle, unifiedResourceActivity);

        // Changes are applied only after validation has passed. The post-activity exit then runs
        // with all of them in place.
        applyActivityOnUnifiedResource(lifeCycle, unifiedResourceActivity);

        // ================================= after LifeCycle - In UnifiedResource customizations =================================
        PostActivityCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        logger().exit();
    }

    public void generalValidate(LifeCycleInfoExt lifeCycle,
                                UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
        logger().enter();

        /* =================================== general validations ================================ */
        if (isNew()) {
            // Only a new entity has its type validated, and its pool too when its scope is unique
            // in pool.
            ServicesHelper.validateNewUnifiedResourceType(getRMApplicationContext(), getEntityIDExt());

            if (DOMAINrmresscp.equal(getEntityIDExt().getEntityScope(), DOMAINrmresscp.VV_UNIQUE_IN_POOL)) {
                ServicesHelper.validateNewTargetPool(getRMApplicationContext(), getEntityIDExt().getPoolId());
            }

        }

        // Check target pool is valid
        if (DOMAINrm1pooltrt.equal("SET", lifeCycle.getPoolTreatment())
                && DOMAINrmresscp.equal(this.getEntityIDExt().getEntityScope(), DOMAINrmresscp.VV_UNIQUE_IN_SYSTEM)) {
            // Pool treatment SET with system-wide scope takes the target pool from the activity
            // parameters, validates it, and writes it into the entity id. For example, parameters
            // naming pool 5 move the entity to pool 5 before the changes are applied.
            int targetPoolID = ServicesHelper.getTargetPoolId(getRMApplicationContext(), unifiedResourceActivity
                                                                                                                    .getActivityParameters());

            ServicesHelper.validateNewTargetPool(getRMApplicationContext(), targetPoolID);
            getEntityID().setPoolID(targetPoolID);
        }

        // Validate backdate : 
        if (RMEnvironment.getInstance().shouldValidateBackdatedStatus()) {
            // Runs the backdate validation only when the environment switch is on and the activity
            // date falls before the last activity date recorded in the entity's status.
            if (DateUtils.isBeforeByDateTime(unifiedResourceActivity.getActivity().getActivityDate(), this
                                                                                                                    .getEntityStatusInfo()
                                                                                                                    .getLastActivityDate())) {
                LifeCycleAnalyzer.validateBackDateActivity(getRMApplicationContext(), unifiedResourceActivity
                                                                                                                        .getActivityExt(), this);
            }
        }

        logger().exit();
    }

    // additional validations of sub-classes. Called from invokeActivity in base class

    protected void additionalValidate() throws ACMException {
        // In this class a child entity may not be acted on directly, and the error carries the
        // entity type and value. Subclasses override this method to change or extend the checks
        // made by invokeActivity.
        if (isChildEntity()) {
            throw new RMValidateException(ErrorMessages.INVALID_COMPONENT_PART_ANOTHER_EFFECTIVE_PACKAGE,
                                          new Object[]{entityID.getEntityIdInfo().getEntityType(),
                                                  entityID.getEntityIdInfo().getValue()});
        }
    }

    // ================================== LifeCycle - affect on unified resource =====================================

    public void applyActivityOnUnifiedResource(LifeCycleInfoExt lifeCycle,
                                               UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
        logger().enter();

        // Runs first, while the current status still holds the id of the old end-status request,
        // before the status and activity info are replaced.
        deleteAutomaticEndStatus();

        // Set the target status and the new activity info
        getStatus().setStatus(lifeCycle.getTargetStatus());
        getStatus().setNewActiviyInfo(unifiedResourceActivity.getActivityExt());

        // Clear the pool value
        if (DOMAINrm1pooltrt.equal("CLEAR", lifeCycle.getPoolTreatment())) {
            // CLEAR treatment sets the pool id to UrmConstants.INT_NULL. SET is handled earlier,
            // in generalValidate.
            getEntityID().getEntityIdInfo().setPoolId(UrmConstants.INT_NULL);
        }

        // ================================== Validate customizations - in resource type =====================================
        ValidateCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        // ================================== affect automatically on resource - attrs changes =====================================
        handleUnifiedResourceAttributes();

        // Create a new EndStatus request (if necessary)
        generateAutomaticEndStatus();

        // The steps above run in order: the validate exit, the attribute changes, then a new
        // end-status request computed from the updated status. The search key is copied last, so
        // it reflects the attribute changes just made.
        updateSearchKey();

        logger().exit();
    }

    public LifeCycleInfoExt getLifeCycle(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
        logger().enter();

        // Delegates to LifeCycleAnalyzer with the activity, its attributes and this entity. The
        // result drives both validation and the applied changes.
        LifeCycleInfoExt lifeCycle = LifeCycleAnalyzer.getLifeCycle(getRMApplicationContext(),
                                                                                                    unifiedResourceActivity
                                                                                                                            .getActivityExt(),
                                                                                                    unifiedResourceActivity
                                                                                                                            .getActivityAttributesExt(),
                                                                                                    this);

        logger().exit();

        return lifeCycle;
    }

    public final void setGroupUnifiedResourceActivityInfo(UnifiedResourceActivityInfoExt unifiedResourceActivityInfo) {
        logger().enter();
        this.groupUnifiedResourceActivity = unifiedResourceActivityInfo;
        logger().exit();
    }

    public final UnifiedResourceActivityInfoExt getGroupUnifiedResourceActivityInfo() {
        return this.groupUnifiedResourceActivity;
    }

    // Assumption:
    // call this function by Group unified resource only!
    public final void setGroupUnifiedResourceDate(ActivityInfoExt aActivityInfoExt) throws ACMException {
        logger().enter();

        // directly modify the date of Status object.
        getStatus().setNewActiviyInfo(aActivityInfoExt);
        // The activity info is set first, so the end-status request is rebuilt from the group's
        // activity. The old request is removed, and a new one is created only if ServicesHelper
        // returns an end-status activity.
        handleAutomaticEndStatus();
        logger().exit();
    }

    public void checkUnifiedResourceAvailability(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
                                                 UnifiedResourceActivityInfoExt unifiedResourceActivityInfo) throws ACMException {

        logger().enter();

        // Disable cache use while checking availability
        getRMApplicationContext().setUseCacheIndicator(false);

        // Cache use is switched off above, so the checks read fresh data. A child entity cannot be
        // checked, and the error names the entity, the activity, and the root parent found through
        // getRootParentInfo.
        if (isChildEntity()) {
            RMEntityIdInfoExt root = getRootParentInfo();
            String type = getEntityID().getEntityIdInfo().getType();
            String entityValue = getEntityID().getEntityIdInfo().getValue();
            String activity = unifiedResourceActivityInfo.getActivity().getActivityName();
            String rootType = root.getType();
            String rootValue = root.getValue();
            throw new RMValidateException(ErrorMessages.INVALID_CHECK_AVAILABILITY_HAS_PARENT, new Object[]{type, entityValue,
                    activity, rootType, rootValue});
        }

        // checkCurrentPoolId compares the criteria pool ids with the entity's current pool. On a
        // mismatch, the error reports the current pool and the list of criteria pools.
        if (!ServicesHelper.checkCurrentPoolId(unifiedResourceCriteriaInfoExt.getPoolId(), this.getEntityIDExt()
                                                                                                                               .getPoolId())) {
            if (logger().isDebugEnabled()) {
                logger().debug(
                               new StringBuffer().append("The pool input is not compatible with current pool:").append(
                                                                                                                                       this.getEntityIDExt()
                                                                                                                                                               .getPoolId())
                                                         .append(".").toString());
            }

            int[] poolIdsInCriteria = unifiedResourceCriteriaInfoExt.getPoolId();
            StringBuffer poolIdsInCriteriaStr = new StringBuffer();
            // Builds the list for the error message. For example, criteria pools {3, 7} give
            // "(3,7)", and a single pool 3 gives "(3)".
            poolIdsInCriteriaStr.append(new StringBuffer().append("(").append(String.valueOf(poolIdsInCriteria[0]))
                                                .toString());

            for (int i = 1; i < poolIdsInCriteria.length; i++) {
                poolIdsInCriteriaStr.append(new StringBuffer().append(",")
                                                    .append(String.valueOf(poolIdsInCriteria[i])).toString());
            }
            poolIdsInCriteriaStr.append(")");

            throw new RMValidateException(ErrorMessages.INVALID_CHECK_AVAILABILITY_POOL_INPUT_NOT_COMPATIBLE,
                                          new Object[]{new Integer(this.getEntityIDExt().getPoolId()),
                                                  poolIdsInCriteriaStr.toString()});
        }

        // Validating the activity itself on the current entity
        this.invokeActivity(unifiedResourceActivityInfo);

        // Validating the attributes matching
        ServicesHelper.checkAttributeMatching(getRMApplicationContext(), unifiedResourceCriteriaInfoExt
                                                                                                               .getAttributesValuesExt(), this);
        // Cache use is restored once the activity and the attribute-matching checks have passed.
        // invokeActivity above applied the activity to this entity in memory, so its status and
        // attribute changes remain on the object.
        getRMApplicationContext().resetUseCacheIndicator();
        logger().exit();

    }

    ////////////////////////////////////// Helper methods  ///////////////////////////////////

    protected boolean isDirtyUnifiedResource() {
        logger().enter();
        // Reads the fields directly instead of through the getters, so checking for changes never
        // triggers a load.
        boolean dirtyInd = BasicAttribute.isDirty(this.entityID) || BasicAttribute.isDirty((BasicAttribute) this.general)
                                || BasicAttribute.isDirty((BasicAttribute) this.status)
                                || BasicAttribute.isDirty((BasicAttribute) this.parent);

        logger().exit();
        return dirtyInd;
    }

    protected boolean isDirtyUnifiedResourceManagers() throws ACMException {
        logger().enter();

        // Tests the fields for null before calling the getters, so a manager that was never used
        // is not created just to report that it is clean.
        boolean dirtyInd = ((this.attributesManager != null && this.getAttributesManager()
                                                                                                  .isDirtyAttributesListManager())
                                || (this.requestsManager != null && this.getRequestsManager()
                                                                                .isDirtyRequestListManager()));

        logger().exit();

        return dirtyInd;
    }

    // ================================== Attributes Manager  ===================================

    public final AttributesDataExt getAttribute(AttributesDataExt aAttributeData) throws ACMException {
        // The first call creates the attributes manager.
        return getAttributesManager().getAttribute(aAttributeData);
    }

    public final AttributesDataExt getAttributeByHierarchy(AttributesDataExt aAttributeData) throws ACMException {
        logger().enter();
        // Hands the lookup to ServicesHelper with this entity, instead of asking the attributes
        // manager as getAttribute does.
        AttributesDataExt currentAttribute = ServicesHelper.getAttributeByHierarchy(getRMApplicationContext(), this,
                                                                                    aAttributeData);
        logger().exit();
        return currentAttribute;
    }

    protected final void handleUnifiedResourceAttributes() throws ACMException {
        logger().enter();

        AttributesDataExt[] attributesToAdd = null;
        AttributesDataExt[] attributesToRemove = null;
        AttributesDataExt[] attributesToUpdate = null;
        Map phonewordAttrMapByTreatment = null;

        // Phoneword attributes are built only when the PHONEWORD service is available for this
        // entity's type. The map is fetched before any attribute change is applied.
        final boolean isPhonewordsServiceAvailable = this.isServiceAvailable("PHONEWORD");
        if (isPhonewordsServiceAvailable) {
            phonewordAttrMapByTreatment = getPhonewordAttributes();
        }

        // Each exit returns the attributes to add, update or remove. Each list is checked with
        // isEmpty before use, so an exit may return none.
        attributesToAdd = GetAddAttributesCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        attributesToUpdate = GetUpdateAttributesCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        attributesToRemove = GetRemoveAttributesCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        if (isPhonewordsServiceAvailable) {
            // The map holds one AttributesDataExt under each of ADD, UPDATE and REMOVE, and
            // mergeAttributes appends each one to the matching list.
            attributesToAdd = mergeAttributes(attributesToAdd, (AttributesDataExt) phonewordAttrMapByTreatment.get("ADD"));
            attributesToUpdate = mergeAttributes(attributesToUpdate,
                                                 (AttributesDataExt) phonewordAttrMapByTreatment.get("UPDATE"));
            attributesToRemove = mergeAttributes(attributesToRemove,
                                                 (AttributesDataExt) phonewordAttrMapByTreatment.get("REMOVE"));
        }
        // Applied in the order add, update, remove, each skipped when its list is empty.
        if (!RMApplicationUtils.isEmpty(attributesToAdd)) {
            getAttributesManager().addAttributes(attributesToAdd);
        }
        if (!RMApplicationUtils.isEmpty(attributesToUpdate)) {
            getAttributesManager().updateAttributesList(attributesToUpdate);
        }
        if (!RMApplicationUtils.isEmpty(attributesToRemove)) {
            getAttributesManager().removeAttributes(attributesToRemove);
        }
        logger().exit();
    }

    // =========================== Request Manager : automatic endStatus handling ===========================

    /**
     * Removes the current automatic end status request and creates a new one if needed
     */
    protected final void handleAutomaticEndStatus() throws ACMException {
        logger().enter();

        deleteAutomaticEndStatus();
        // Deleting before generating ensures the status never keeps the id of a request that has
        // been removed.
        generateAutomaticEndStatus();

        logger().exit();
    }

    protected final void generateAutomaticEndStatus() throws ACMException {
        logger().enter();

        // Child entities get no automatic end-status request.
        if (!this.isChildEntity()) {
            // ServicesHelper decides from this entity's current state whether an end-status
            // activity follows; null means none.
            ActivityInfoExt nextActivity = ServicesHelper.getEndStatusActivity(this, getRMApplicationContext());

            if (nextActivity != null) {

                // A customization exit may replace the computed date. A null result keeps
                // ServicesHelper's date, so an exit returning null leaves the activity dated as
                // computed.
                Date endStatusDate = GetEndStatusDateCustomizationCaller
                                                                        .call(getUnifiedResourceCustomizationContext(),
                                                                                              nextActivity
                                                                                                                      .getActivityDate());
                if (endStatusDate != null) {
                    // The request created next uses this date, and its id is kept in the status so
                    // that deleteAutomaticEndStatus can remove it later.
                    nextActivity.setActivityDate(endStatusDate);
                }

                // create 1st immediate Request
                int requestId = getRequestsManager().createEndStatusActivityRequest(this.getEntityIDExt(),
                                                                                                      nextActivity)
                                        .getRequestId();

                // Keep the id of the EndStatus request
                getStatus().setEndStatusReqId(requestId);
            }
        }
        logger().exit();
    }

    protected final void deleteAutomaticEndStatus() throws ACMException {
        logger().enter();

        // Acts only when the status holds an end-status request id. The request is removed through
        // the requests manager, which is created if needed, and the id is cleared, so a second
        // call does nothing.
        if (!DOMAINentseqno.isNull(this.getEntityStatusInfo().getEndStatusReqId())) {
            // Remove the automatic request of activity
            getRequestsManager().removeRequest(this.getEntityStatusInfo(), getEntityIDExt());
            getStatus().clearEndStatusReqId();
        }

        logger().exit();
    }

    protected final void updateSearchKey() throws ACMException {
        // Skips when no attributes manager exists, which avoids creating one. The search key is
        // copied to the general info only when the manager marks it as changed.
        if (attributesManager != null) {
            if (getAttributesManager().getIsDirtySearchKey1()) {
                getGeneral().setSearchKey1(getAttributesManager().getSearchKey1());
            }
        }
    }

    /**
     * Returns the id info of the topmost parent, or of this entity when it has no parent.
     */
    public final RMEntityIdInfoExt getRootParentInfo() throws ACMException {
        UnifiedEntityView unifiedEntityView = null;

        // Recurses through EntityFactory views up the parent chain and stops at the first entity
        // that has no parent.
        if (this.isChildEntity()) {
            unifiedEntityView = EntityFactory.getInstance().getEntityView(getRMApplicationContext(),
                                                                                                  this
                                                                                                          .getEntityParentInfo());
            return unifiedEntityView.getRootParentInfo();
        } else {
            // A copy, so that a later lookup by the returned id cannot change this entity's own.
            return new RMEntityIdInfoExt(this.getEntityIDExt());
        }
    }

    /**
     * Called from the constructor once entityID is built, and it creates the customization context
     * at that point. An exit may fill the partition id, which is then validated and expanded into
     * partition keys on the same id info.
     */
    protected void completeEntityData() throws ACMException {
        logger().enter();
        //Calls the customizations to get the Partition ID from the caller
        GetPartitionCustomizationCaller.call(getUnifiedResourceCustomizationContext(), entityID.getEntityIdInfo());

        // Checks the given Partition ID, if it's valid
        ServicesHelper.validatePartitionId(entityID.getEntityIdInfo());
        //  Calls the ServiceHelper and populates the PartitionID keys
        ServicesHelper.populateUnifiedResoucePartitionKeys(entityID.getEntityIdInfo());
        logger().exit();
    }

    public StatusInfoExt getEntityStatusInfo(Date aDate) throws ACMException {
        logger().enter();
        StatusInfoExt statusInfoExt = null;
        PMEntity pmEntity = null;
        PMEntityData pmEntityData = null;

        // Entity type RESOURCE reads resource history; every other type reads package history.
        if (this.getEntityIDExt().getEntityType().equals("RESOURCE")) {
            pmEntity = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMResource();
        } else {
            pmEntity = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMPackage();
        }

        // Returns null when there is no history at the given date. Otherwise ServicesHelper
        // completes the status info before it is returned.
        pmEntityData = pmEntity.getBackDateHistory(getRMApplicationContext(),  this.getEntityIDExt(),aDate);
        if (pmEntityData != null) {
            statusInfoExt=  pmEntityData.getStatusInfoExt();
            ServicesHelper.completeAttributeStatusData(getRMApplicationContext(),statusInfoExt);
        }

        logger().exit();
        return statusInfoExt;
    }
	
    public UnifiedResourceHierarchyDetailsInfoExt getEntityHierarchyDetailsInfo(MaskInfoExt maskInfo) throws ACMException {
        logger().enter();
        // Id, status and parent are always filled; attributes are filled only when the mask allows
        // them.
        UnifiedResourceHierarchyDetailsInfoExt unifiedResourceHierarchyDetailsInfoExt = new UnifiedResourceHierarchyDetailsInfoExt();
        unifiedResourceHierarchyDetailsInfoExt.setUnifiedResourceIdInfo(this.getEntityIDExt());
        unifiedResourceHierarchyDetailsInfoExt.setStatusInfo(this.getEntityStatusInfo());
        unifiedResourceHierarchyDetailsInfoExt.setParentIdInfo(this.getEntityParentInfo());

        // A null mask object, a null mask array and an empty array all count as no mask. A mask
        // that holds only other field ids leaves the attributes unset.
        boolean noMask = maskInfo == null || maskInfo.getMask() == null || maskInfo.getMask().length == 0;

        if (noMask //if no mask then return everyting
              || ArrayUtils.contains(maskInfo.getMask(), UnifiedResourceHierarchyDetailsInfoExt.FI_ATTRIBUTES_INFO)) {
            unifiedResourceHierarchyDetailsInfoExt.setAttributesInfo(this.getAttributes());
        }

        logger().exit();
        return unifiedResourceHierarchyDetailsInfoExt;
    }

    public UnifiedResourceHierarchyInfoExt getEntityHierarchyInfo() throws ACMException {
        logger().enter();
        // Like getEntityHierarchyDetailsInfo but never includes attributes, so it does not create
        // the attributes manager.
        UnifiedResourceHierarchyInfoExt unifiedResourceHierarchyInfoExt = new UnifiedResourceHierarchyInfoExt();
        unifiedResourceHierarchyInfoExt.setUnifiedResourceIdInfo(this.getEntityIDExt());
        unifiedResourceHierarchyInfoExt.setStatusInfo(this.getEntityStatusInfo());
        unifiedResourceHierarchyInfoExt.setParentIdInfo(getEntityParentInfo());
        logger().exit();
        return unifiedResourceHierarchyInfoExt;
    }

    public UnifiedResourceDetailsInfoExt getUnifiedResourceDetails() throws ACMException {
        logger().enter();
        // Reading attributes here creates the attributes manager if it does not exist yet.
        UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt = new UnifiedResourceDetailsInfoExt();

        unifiedResourceDetailsInfoExt.setStatusInfo(this.getEntityStatusInfo());
        unifiedResourceDetailsInfoExt.setUnifiedResourceIdInfo(this.getEntityIDExt());
        unifiedResourceDetailsInfoExt.setAttributesInfo(this.getAttributes());
        unifiedResourceDetailsInfoExt.setParentIdInfo(this.getEntityParentInfo());

        logger().exit();

        return unifiedResourceDetailsInfoExt;
    }

    public UnifiedResourceInfoExt getUnifiedResourceInfo() throws ACMException {
        logger().enter();
        // Like getUnifiedResourceDetails but without attributes. It is therefore used by
        // isServiceAvailable and getPhonewordAttributes to read type data without touching the
        // attributes manager.
        UnifiedResourceInfoExt unifiedResourceInfoExt = new UnifiedResourceInfoExt();

        unifiedResourceInfoExt.setStatusInfo(this.getEntityStatusInfo());
        unifiedResourceInfoExt.setUnifiedResourceIdInfo(this.getEntityIDExt());
        unifiedResourceInfoExt.setParentIdInfo(this.getEntityParentInfo());

        logger().exit();
        return unifiedResourceInfoExt;
    }

    public final void updateAttributes(AttributesDataExt[] attributeData) throws ACMException {
        logger().enter();

        // New entities are rejected. Otherwise the pre exit sees the input before the manager
        // applies it, and the search key is refreshed before the post exit runs.
        if (this.isNew()) {
            throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_DOES_NOT_EXIST, new Object[]{
                    "Type: " + entityID.getEntityIdInfo().getType() + " Value: "
                            + entityID.getEntityIdInfo().getValue()});
        }

        PreUpdateAttributesActivityCustomizationCaller.call(getUnifiedResourceCustomizationContext(), attributeData);

        getAttributesManager().updateAttributesList(attributeData);

        updateSearchKey();

        PostUpdateAttributesActivityCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        logger().exit();
    }

    // ================================== Abstract methods  ====================================

    protected abstract void loadRMEntity(RMEntityIdInfoExt entityIdInfo) throws ACMException;

    /**
     * Called by initNewUnifiedResource before status, general and parent are created.
     */
    protected abstract void setNewUnifiedEntityId() throws ACMException;

    /**
     * Final and empty, so subclasses cannot give it behaviour.
     */
    protected final void setNewId() throws ACMException {
        //  do nothing in this class
    }

    // ================================== Locking ====================================

    public final boolean isRootLockingPolicy() throws ACMException {
        logger().enter();
        logger().exit();
        // The root locking policy applies exactly when the entity has a parent.
        return isChildEntity();
    }

    public final boolean isChildEntity() throws ACMException {
        logger().enter();
        // A null value means no parent. Any non-null value, even an empty string, counts as a
        // parent.
        if (getEntityParentInfo().getValue() == null) {
            logger().exit();
            return false;
        } else {
            logger().exit();
            return true;
        }
    }

    // lockable entity of the parent
    public final LockableEntityInt[] getRootLockableEntities() throws ACMException {
        logger().enter();
        LockableEntityInt[] lockableEntityInt = new LockableEntityInt[1];
        // Resolves the direct parent's view through EntityFactory, not the root returned by
        // getRootParentInfo, and returns that view's lockable entity as the single element.
        lockableEntityInt[0] = EntityFactory.getInstance().getEntityView(
                                                                                                                   getRMApplicationContext(),
                                                                                                                   getEntityParentInfo())
                                               .getLockableEntityInt();
        logger().exit();
        return lockableEntityInt;
    }

    // the entity itself
    public LockableEntityInt[] getLockableEntities() throws ACMException {
        logger().enter();

        LockableEntityInt[] lockableEntityInt = new LockableEntityInt[1];
        lockableEntityInt[0] = this;

        logger().exit();
        return lockableEntityInt;
    }

    public final LockInfo getEntityLockInfo() throws ACMException {
        logger().enter();

        // Built once from the general info's update date and stamp. Later changes to the general
        // info are not copied into the cached lock info.
        if (entityLockInfo == null) {
            entityLockInfo = new LockInfo();
            entityLockInfo.setLastUpdateDate(getGeneral().getGeneralInfo().getStUpdateDate());
            entityLockInfo.setLastUpdateStamp(getGeneral().getGeneralInfo().getLastUpdateStamp());
        }

        logger().exit();
        return this.entityLockInfo;
    }

    public final short getLockingModePolicy() throws ACMException {
        logger().enter();
        logger().exit();
        // The same fixed policy value is returned for every unified entity.
        return 1;
    }

    public final LockableEntityInt getLockableEntityInt() throws ACMException {
        logger().enter();
        logger().exit();
        return this;
    }

    public final void store() throws ACMException {

        logger().enter();

        // register to transaction for managed transaction
        getRMApplicationContext().getUnifiedEntityTransactionEventNotifier().registerUnifiedEntity(this);

        // Pre customization for store - RM Framework customization
        PreUnifiedResourceStoreCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        // Registration with the transaction notifier and the pre-store exit both happen before the
        // base store, which receives null. The entity therefore stays registered even if the store
        // throws.
        super.store(null);

        // Post customization for store - RM Framework customization
        PostUnifiedResourceStoreCustomizationCaller.call(getUnifiedResourceCustomizationContext());

        logger().exit();
    }

    // ================================== Implementation of TransactionEventHandler ====================================

    /**
     * called before begin transaction
     */
    public final void beforeBeginTransaction() throws ACMException {
        logger().enter();
        PreBeginTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    /**
     * called after begin transaction
     */
    public final void afterBeginTransaction() throws ACMException {
        logger().enter();
        PostBeginTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    /**
     * called before commit
     */
    public void beforeCommit() throws ACMException {
        // Unlike the other transaction callbacks, this one is not final, so subclasses may extend
        // it.
        logger().enter();
        PreCommitTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    /**
     * called after commit
     */
    public final void afterCommit() throws ACMException {
        logger().enter();
        PostCommitTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    /**
     * called before rollback
     */
    public final void beforeRollback() throws ACMException {
        logger().enter();
        PreRollbackTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    /**
     * called after rollback
     */
    public final void afterRollback() throws ACMException {
        logger().enter();
        PostRollbackTransactionCustomizationCaller.call(getUnifiedResourceCustomizationContext());
        logger().exit();
    }

    public final RequestsManager getRequestsManager() throws ACMException {
        if (this.requestsManager == null) {
            // The field is typed as DynamicallyLoadedData, so the getter casts. Unlike the
            // attributes manager, this one is created without a reference to this entity.
            requestsManager = new RequestsManager(getRMApplicationContext());
        }
        return (RequestsManager) requestsManager;
    }

    protected Object entitySpecificStore(Object obj) throws ACMException {

        // Stores requests before attributes, each only if its manager was created. The requests
        // manager receives a null request data argument, and this method always returns null.
        if (requestsManager != null) {
            RMRequestDataInfoExt requestDataInfoExt = null;
            this.getRequestsManager().store(requestDataInfoExt);
        }

        // store the attributes when the attributes manager was used
        if (this.attributesManager != null) {
            this.getAttributesManager().store();
        }
        return null;
    }

    public final AttributesManager getAttributesManager() throws ACMException {
        if (this.attributesManager == null) {
            // Created with this entity on first access, whether that comes from a getter,
            // handleUnifiedResourceAttributes or updateAttributes.
            attributesManager = new AttributesManager(getRMApplicationContext(), this);
        }

        return (AttributesManager) attributesManager;
    }

    protected Map getPhonewordAttributes() throws ACMException {
        logger().enter();

        Map phonewordAttrMapByTreatment = null;

        // Both the details, which include attributes, and the plain info are passed to the
        // phoneword handler.
        final UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt = getUnifiedResourceDetails();
        final UnifiedResourceInfoExt unifiedResourceInfoExt = getUnifiedResourceInfo();
        final RMEntityIdInfoExt entityIdInfoExt = unifiedResourceInfoExt.getUnifiedResourceIdInfoExt();

        ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
        serviceInfoExt.setServiceName("PHONEWORD");
        serviceInfoExt.setUnifiedResourceType(entityIdInfoExt.getEntityType());
        serviceInfoExt.setUnifiedResourceTypeId(entityIdInfoExt.getTypeId());
        serviceInfoExt.setUnifiedResourceTypeName(entityIdInfoExt.getType());

        // The service id read next comes from the info after this completion. For example, service
        // id 12 gives the key SERVICE_ID_12.
        ServicesHelper.validateAndCompleteServiceInfo(getRMApplicationContext(), serviceInfoExt);

        final String key = new StringBuffer().append("SERVICE_ID_").append(serviceInfoExt.getServiceId()).toString();
        final CustomizationContext serviceHandlerContext = getRMApplicationContext().getCustomizationContexts().getCustomization(
                                                                                                                                key, true);
        // The handler context is looked up by that key, with true as the second argument. The
        // returned map is read under ADD, UPDATE and REMOVE by handleUnifiedResourceAttributes.
        phonewordAttrMapByTreatment = HandlePhonewordAttributesCustomizationCaller.call(serviceHandlerContext,
                                                                                                        unifiedResourceInfoExt,
                                                                                                        unifiedResourceDetailsInfoExt);

        logger().exit();
        return phonewordAttrMapByTreatment;
    }

    private AttributesDataExt[] mergeAttributes(AttributesDataExt[] attrArray, AttributesDataExt phonewordAttrData) throws ACMException {
        logger().enter();
        AttributesDataExt[] mergedArray = null;
        // If both inputs are empty, the result is null. With only the phoneword entry, it is a
        // one-element array; with only the list, the same array is returned. With both, a new
        // array holds the phoneword entry last: two attributes plus one phoneword give three, with
        // the phoneword at index 2.
        if (!RMApplicationUtils.isEmpty(attrArray) || !RMApplicationUtils.isEmpty(phonewordAttrData)) {
            if (RMApplicationUtils.isEmpty(attrArray)) {
                mergedArray = new AttributesDataExt[1];
                mergedArray[0] = phonewordAttrData;
            } else if (RMApplicationUtils.isEmpty(phonewordAttrData)) {
                mergedArray = attrArray;
            } else { // both arrays are not empty
                mergedArray = new AttributesDataExt[attrArray.length + 1];
                System.arraycopy(attrArray, 0, mergedArray, 0, attrArray.length);
                mergedArray[mergedArray.length - 1] = phonewordAttrData;
            }
        }
        logger().exit();
        return mergedArray;
    }

    protected boolean isServiceAvailable(String serviceName) throws ACMException {
        logger().enter();

        // Unlike getPhonewordAttributes, this sets no type name; availability is judged from the
        // service name, entity type and type id.
        final RMEntityIdInfoExt entityIdInfoExt = getUnifiedResourceInfo().getUnifiedResourceIdInfoExt();
        ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
        serviceInfoExt.setServiceName(serviceName);
        serviceInfoExt.setUnifiedResourceType(entityIdInfoExt.getEntityType());
        serviceInfoExt.setUnifiedResourceTypeId(entityIdInfoExt.getTypeId());

        boolean isServiceAvailable = ServicesHelper.isServiceAvailable(getRMApplicationContext(), serviceInfoExt);
        logger().exit();
        return isServiceAvailable;
    }
}
