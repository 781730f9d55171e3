/*
 * Represents a package entity whose own record is read from and written to the PM package API,
 * while its components are handled by a content list manager. The manager is created only on first
 * use. Loading fills the ID, status, general and parent parts, or sets up a new package when PM
 * returns nothing. Storing writes those parts and their history, then the superclass data, then
 * the components if the manager exists. Grouping requires a new package and runs validation, the
 * pre-customization, component loading, the root activity and the post-customization, in that
 * order.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.rm3g.customizationexits.nonflow.events.PostGroupUnifiedResourceActivityCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.PreGroupUnifiedResourceActivityCustomizationCaller;
import mellano.rm3g.datacontrol.attributes.General;
import mellano.rm3g.datacontrol.attributes.RMEntityID;
import mellano.rm3g.datacontrol.attributes.Status;
import mellano.rm3g.datacontrol.managers.PackageContentListManager;
import mellano.rm3g.datacontrol.views.PackageView;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.data.PMPackageData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.math.BigDecimal;
import java.util.Hashtable;

public class Package extends UnifiedEntity implements PackageView {

	/**
	 * Created and cast only by getPackageContentListManager. While it is null no component work
	 * has happened, so isDirtyPackage and entitySpecificStore skip component checks and component
	 * storage.
	 */
	private DynamicallyLoadedData packageContentListManager = null;

	public Package(RMApplicationContext apcontxt, RMEntityIdentifier rmEntityIdentifier) throws ACMException {
		super(apcontxt, rmEntityIdentifier);
	}

	/**
	 * <PRE>
	 * <B>Method:</B>
	 *       loadRMEntity
	 * <B>Description:</B>
	 *      Load The Package
	 * 1. Pk INP: entityIdentifier
	 * 2. Load RM Entity from PM 
	 * 3. Entity Exist in PM - Load the following parameters:
	 * (a) 	Entity ID 
	 * (b)	Entity General 
	 * (c)	Entity Status
	 * (d)	Entity Parent
	 * </PRE>
	 * 
	 * @param entityIdInfo : Entity Identifier 
	 * @exception ACMException
	 */
	public void loadRMEntity(RMEntityIdInfoExt entityIdInfo) throws ACMException {
		logger().enter();

		PMPackageData pmPackageData = null;
		PMPackage pmPackage = getRMApplicationContext().getPMFactory().createPMPackage();
		// A null result is treated as "no stored package", and the entity is then set up as new.
		pmPackageData = (PMPackageData) pmPackage.loadEntity(getRMApplicationContext(), entityIdInfo);

		if (pmPackageData == null) {
			// This path does not complete the ID from entityIdInfo; it only applies the unified
			// resource defaults.
			this.initNewPackage();
		} else {
			// The existing entityID object is kept and completed from stored data, while status,
			// general and parent are rebuilt from the PM data.
			entityID.completeEntityIdInfo(pmPackageData.getRMEntityIdInfoExt());
			this.status = new Status(this.getRMApplicationContext(), this, pmPackageData.getStatusInfoExt());
			this.general = new General(this.getRMApplicationContext(), this, pmPackageData.getGeneralInfoExt());
			this.parent = new RMEntityID(this.getRMApplicationContext(), this, pmPackageData.getParentInfoExt(), true);
		}

		logger().exit();
	}

	public void applyActivityOnUnifiedResource(LifeCycleInfoExt lifeCycle, UnifiedResourceActivityInfoExt unifiedResourceActivity)
			throws ACMException {
		logger().enter();

		// The superclass applies the activity first, and then the components get it. Reaching the
		// components creates the manager if needed, so a later store also writes the components.
		super.applyActivityOnUnifiedResource(lifeCycle, unifiedResourceActivity);
		this.getPackageContentListManager().applyActivityOnPackageComponents(unifiedResourceActivity);
		
		logger().exit();
	}

	/**
	 * <PRE>
	 * <B>Method:</B>
	 *       entitySpecificStore
	 * <B>Description:</B>
	 *    Store The Package entity data to PM.
	 * </PRE>
	 * 
	 * @param obj
	 * @return Object
	 * @exception ACMException
	 */
	protected Object entitySpecificStore(Object obj) throws ACMException {
		logger().enter();
		if (this.isDirty()) {
			// store only if one of the package elements are dirty 
			if (this.isDelete()) {
				(this.getEntityID()).remove();
				(this.getGeneral()).remove();
				(this.getStatus()).remove();
				this.getAttributesManager().removeAllAttributes();
			}
			// One PM data object carries all four items, and the same object is used for the
			// entity store and for the history store.
			final PMPackageData pmData = new PMPackageData(this.getRMApplicationContext());
			pmData.setRMEntityIdPMItem(this.getEntityID().toPMItem());
			pmData.setGeneralPMItem(this.getGeneral().toPMItem());
			pmData.setStatusPMItem(this.getStatus().toPMItem());
			pmData.setParentPMItem(this.getParent().toPMItem());

			final PMPackage pm = ((RMApplicationContext) this.getApplicationContext()).getPMFactory().createPMPackage();

			pm.storeEntity(this.getRMApplicationContext(), pmData);
			pm.storeHistory(this.getRMApplicationContext(), pmData);

			// The superclass store gets null and its result is ignored; this method always returns
			// obj unchanged.
			super.entitySpecificStore(null);

			// Tests the field rather than calling the getter, so a package whose components were
			// never touched does not create a manager just to store nothing.
			if (this.packageContentListManager != null) {
				this.getPackageContentListManager().storePackageComponents();
			}
		}

		logger().exit();

		return obj;
	}

	public boolean isDirty() throws ACMException {
		// True if the package's own data or content is dirty, or if any unified resource manager
		// in the superclass reports dirty.
		return isDirtyPackage() || super.isDirtyUnifiedResourceManagers();
	}

	public boolean isDirtyPackage() throws ACMException {
		// Because && binds tighter than ||, content dirtiness is asked only when a manager exists;
		// with no manager, only the unified resource state counts.
		return isDirtyUnifiedResource() ||
			(this.packageContentListManager != null) && this.getPackageContentListManager().isDirtyPackageContent();
	}

	protected void loadNewPackageComponents(NewPackageInfoExt newPackageData)
		throws ACMException {
		// The manager is seeded with the components from the request, and their state is held
		// until store.
		this.getPackageContentListManager().initPackageContentListManager(newPackageData.getComponentsExt());
	}

	public UnifiedEntityView[] getPackageComponents()
		throws ACMException {
		return this.getPackageContentListManager().getPackageComponents();
	}

	protected void setNewUnifiedEntityId() throws ACMException {
		RMApplicationContext rmApplicationContext = getRMApplicationContext();
		// Only the sequence number comes from PM; the other identifier fields of entityID stay as
		// they are.
		int seqID = rmApplicationContext.getPMFactory().createPMPackage().getEntityID(getRMApplicationContext());
		this.getEntityID().setSeqID(seqID);
	}

	/**
	 * <PRE>
	 * <B>Method:</B>
	 *        initNewPackage
	 * <B>Description:</B>
	 *    Set general values for New Package.
	 * </PRE>
	 * @exception ACMException
	 */
	private void initNewPackage() throws ACMException {
		super.initNewUnifiedResource();
	}

	public UnifiedResourceHierarchyInfoExt getEntityHierarchyInfo() throws ACMException {
		logger().enter();

		// The superclass hierarchy is extended with the package content hierarchy. This and the
		// two detail getters below create the manager if it is absent.
		UnifiedResourceHierarchyInfoExt unifiedResourceHierarchyInfoExt = super.getEntityHierarchyInfo();

		unifiedResourceHierarchyInfoExt.setUnifiedResourceHierarchyContent(this
				.getPackageContentListManager().getPackageHierarchyInfo());

		logger().exit();

		return unifiedResourceHierarchyInfoExt;
	}

	public UnifiedResourceHierarchyDetailsInfoExt getEntityHierarchyDetailsInfo(MaskInfoExt maskInfoExt)
		throws ACMException {
		logger().enter();

		UnifiedResourceHierarchyDetailsInfoExt unifiedResourceHierarchyDetailsInfoExt =
				super.getEntityHierarchyDetailsInfo(maskInfoExt);

		unifiedResourceHierarchyDetailsInfoExt.setUnifiedResourceHierarchyContentDetails(this.getPackageContentListManager()
			.getPackageHierarchyDetails(maskInfoExt));

		logger().exit();

		return unifiedResourceHierarchyDetailsInfoExt;
	}

	public UnifiedResourceDetailsInfoExt getUnifiedResourceDetails()
		throws ACMException {
		logger().enter();

		UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt =
				super.getUnifiedResourceDetails();

		unifiedResourceDetailsInfoExt.setComponentsInfo(this
				.getPackageContentListManager().getChildrensUnifiedResourceInfo());

		logger().exit();

		return unifiedResourceDetailsInfoExt;
	}

	public String getLockEntityName() throws ACMException {
		return "RM1_PACKAGE";
	}

	public Hashtable getLockPkValues() throws ACMException {
		logger().enter();
		// Built once and cached, so later changes to the entity ID are not reflected. Each int
		// goes through double into BigDecimal; for example, entity ID 42 becomes BigDecimal 42.
		if (this.lockPkValues == null) {
			this.lockPkValues = new Hashtable();
			lockPkValues.put("PACKAGE_ID", new BigDecimal((double) this.entityID.getEntityIdInfo().getEntityId()));
			lockPkValues.put("PACKAGE_TYPE_KEY", new BigDecimal((double) this.entityID.getEntityIdInfo().getPartitionTypeId()));
			lockPkValues.put("PACKAGE_VALUE_KEY", new BigDecimal((double) this.entityID.getEntityIdInfo().getPartitionId()));
		}
		logger().exit();
		return this.lockPkValues;
	}

	public void groupUnifiedResource(NewPackageInfoExt newPackageData) throws ACMException {
		logger().enter();

		UnifiedResourceActivityInfoExt rootPackage = (UnifiedResourceActivityInfoExt) newPackageData.getPackageInfo();

		// Validation runs first, so grouping onto an existing package fails before any
		// customization call or component loading.
		this.validateGroupUnifiedResource(newPackageData);

		PreGroupUnifiedResourceActivityCustomizationCaller.call(this.getUnifiedResourceCustomizationContext(), newPackageData);

		this.loadNewPackageComponents(newPackageData);

		// The root package activity is invoked only after the components are loaded into the
		// manager.
		this.internalInvokeActivity(rootPackage);

		PostGroupUnifiedResourceActivityCustomizationCaller.call(this.getUnifiedResourceCustomizationContext());

		logger().exit();

	}

	public void validateGroupUnifiedResource(NewPackageInfoExt newPackageData)
		throws ACMException {

		logger().enter();

		// Grouping is allowed only on a new package. The error reports the type and value taken
		// from the request's package info.
		if (!this.isNew()) {
			String packageValue = newPackageData.getPackageInfoExt().getUnifiedResourceExt().getValue();
			String packageType = newPackageData.getPackageInfoExt().getUnifiedResourceExt().getType();
			throw new RMValidateException(ErrorMessages.INVALID_PACKAGE_ALREADY_EXISTS, new Object[] { packageType, packageValue });
		}

		logger().exit();

	}

	public LockableEntityInt[] getLockableEntities() throws ACMException {
		logger().enter();

		LockableEntityInt[] lockableEntityInt;

		// An existing package takes its lockable entities from the superclass. A new package
		// returns those of its components instead.
		if (!this.isNew()) {
			logger().debug("In an Existing Package");
			lockableEntityInt = super.getLockableEntities();
		} else {
			lockableEntityInt = this.getPackageContentListManager().getLockableEntities();
		}

		logger().exit();

		return lockableEntityInt;
	}

	protected void additionalValidate() throws ACMException {
		logger().enter();

		super.additionalValidate();

		// This is the reverse of grouping: activities invoked through the general path are
		// rejected while the package is still new.
		if (isNew()) {
			throw new RMValidateException(ErrorMessages.INVALID_INVOKE_UNIFIED_RESOURCE_ACTIVITY, new Object[] { entityID.getEntityIdInfo().getType(), entityID.getEntityIdInfo().getValue() });
		}

		logger().exit();
	}

	public PackageContentListManager getPackageContentListManager() throws ACMException {
		// Lazy creation. Every caller of this getter, including the hierarchy and details getters,
		// causes the manager to exist from then on.
		if (this.packageContentListManager == null) {
			this.packageContentListManager = new PackageContentListManager(this.getRMApplicationContext(), this);
		}
		return (PackageContentListManager) this.packageContentListManager;
	}


}
