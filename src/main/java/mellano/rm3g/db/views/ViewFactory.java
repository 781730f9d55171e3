/*
 * Holds one shared factory object that hands out a single, lazily built instance of each database
 * view class. It also carries shared settings: an environment, a debug flag, a prepared-statement
 * processor and an LRU cache. Callers get the factory with getInstance and may call setEnv, which
 * stores the environment and sets the debug flag from its trace setting; they then ask for views
 * through the get methods. Each view getter checks its own private field, builds the view with its
 * no-argument constructor on the first call and returns that same object afterwards. The
 * thread-related methods keep no state here and pass each call straight to the shared
 * PrepStmtProcessing object.
 */
package mellano.rm3g.db.views;

import mellano.jutil.cache.LRUCacheManager;
import mellano.jutil.persistence.AppEnviroment;
import mellano.jutil.persistence.PrepStmtProcessing;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This is a factory class for the db views.
 * It is coded as a singleton; every db view is created lazily on first request.
 *
 * To customize the defaults, first call <code>getInstance</code> then use the
 * "public" methods to set environment params
 *
 */
public class ViewFactory {

	/**
	 * Built eagerly during class initialization, so getInstance never returns null and needs no
	 * lazy check. Static initializers run in text order, so this constructor runs before debugMode
	 * below is assigned true; any read of debugMode added to the constructor would see false.
	 */
	private static ViewFactory instance = new ViewFactory();

	/**
	 * Stays null until setEnv runs or a caller assigns this public field directly. A direct
	 * assignment skips setEnv, so debugMode is then not updated from the environment's trace
	 * setting.
	 */
	public AppEnviroment environment = null;
	/**
	 * Set by the field initializer before the constructor body runs. Because it is public, direct
	 * field access and getPSProcessing reach the same object unless the field is reassigned, and
	 * the forwarding methods below all use whatever object it holds at call time.
	 */
	public PrepStmtProcessing psProcessing = new PrepStmtProcessing();
	/**
	 * Static, so the flag belongs to the class rather than to the object. It starts true and
	 * changes only through setDebugMode, which setEnv calls with the environment's trace setting.
	 */
	private static boolean debugMode = true;
	/**
	 * Public and assigned once, in the constructor, so every caller that reaches it through
	 * getInstance shares the same LRUCacheManager object.
	 */
	public LRUCacheManager cache = null;

	/**
	 * Private, so the only object ever built is the one in the static field above. Instance field
	 * initializers, psProcessing included, have already run by the time this body creates the
	 * cache.
	 */
	private ViewFactory() {
		cache = new LRUCacheManager();
	}

	/**
	 * Returns the same object on every call, the one created when the class was initialized.
	 */
	public static ViewFactory getInstance() {
		return instance;
	}

	/**
	 * Set the environment and take the debug mode from its trace setting
	 */
	public  synchronized void setEnv(AppEnviroment env) {
		// The environment is stored before its trace flag is read, so a null argument still
		// replaces environment with null. It then throws NullPointerException on the next line,
		// leaving debugMode as it was.
		environment = env;
		// Calling the synchronized setDebugMode here re-enters the lock this method already holds,
		// which Java monitors allow. An environment with trace enabled makes debugMode true, and
		// one without trace makes it false, overriding any earlier setDebugMode call.
		setDebugMode(env.isTraceEnabled());
	}

	/**
	 * Return the environment that was set
	 */
	public AppEnviroment getEnv() {
		// Returns null before setEnv has stored an environment, so callers that run early must
		// handle that case.
		return environment;
	}

	/**
	 * @return the debug mode state
	 */
	public boolean getDebugMode() {
		// Reads the static flag, which is true until a setter or setEnv changes it.
		return debugMode;
	}

	/**
	 * Set the debug mode.
	 * @param mode the debug mode
	 */
	public synchronized void setDebugMode(boolean mode) {
		// Writes the static field, so every path that reads debugMode sees the new value. A later
		// setEnv call overwrites it again with the environment's trace setting.
		debugMode = mode;
	}

	/**
	 * @return the PSProcessing
	 */
	public PrepStmtProcessing getPSProcessing() {
		// Returns the current value of the public psProcessing field, which is the object the
		// forwarding methods below also use.
		return psProcessing;
	}

	/**
	 * Start prepared statement processing of the thread on the given connection
	 * @param con the connection to use
	 * @param threadId the thread the processing belongs to
	 */
	public void startProcessing(Connection con, Thread threadId) {
		// Hands the connection and thread on unchanged to psProcessing; this factory records
		// neither, so any per-thread bookkeeping is held by that object.
		psProcessing.startProcessing(con, threadId);
	}

	/**
	 * Flush the prepared statements of the thread
	 * @param threadId the thread whose statements are flushed
	 * @throws SQLException if flushing fails
	 */
	public void flush(Thread threadId) throws SQLException {
		// Forwards the thread to psProcessing; an SQLException raised there reaches the caller
		// unchanged, because nothing here catches or wraps it.
		psProcessing.flush(threadId);
	}

	/**
	 * clear PS of thread
	 * @param threadId the thread whose statements are cleared
	 */
	public void clear(Thread threadId) {
		// Forwards the thread to the per-thread clear of psProcessing; unlike flush, it declares
		// no checked exception.
		psProcessing.clear(threadId);
	}

	/**
	 * clear/remove all PreparedStatement from pool.
	 */
	public void clear() {
		// Java picks this overload by argument count, and it calls the no-argument clear of
		// psProcessing rather than the per-thread one above.
		psProcessing.clear();
	}

/* Start factory methods for view classes */


	private RTRmPackageContentForComponentDBView
			rTRmPackageContentForComponentDBView = null;

	/**
	 * Pattern shared by every view getter in this class: the first call finds the field null,
	 * builds the view and stores it, and each later call skips the branch and returns the stored
	 * object. One factory therefore yields one view per class for its whole lifetime.
	 */
	public
			RTRmPackageContentForComponentDBView getRTRmPackageContentForComponentDBView()
			{
		// Nothing in this class sets a view field back to null, so this branch runs only until a
		// construction succeeds. If the view constructor throws, the field stays null and the next
		// call tries again.
		if (rTRmPackageContentForComponentDBView == null) {
			rTRmPackageContentForComponentDBView = new RTRmPackageContentForComponentDBView();

		}
		return (rTRmPackageContentForComponentDBView);
	}

	// end of RTRmPackageContentForComponentDBView methods------------------


	private RMUpdateResourceAttributesDBView rMUpdateResourceAttributesDBView = null;

	/**
	 * Returns the one RMUpdateResourceAttributesDBView held by the factory, building it on first
	 * request.
	 */
	public RMUpdateResourceAttributesDBView getRMUpdateResourceAttributesDBView() {
		if (rMUpdateResourceAttributesDBView == null) {
			rMUpdateResourceAttributesDBView = new RMUpdateResourceAttributesDBView();

		}
		return (rMUpdateResourceAttributesDBView);
	}
    // end of RMUpdateResourceAttributesDBView methods------------------
	private RMPackageServicesListDBView rMPackageServicesListDBView = null;

	/**
	 * The first call constructs RMPackageServicesListDBView, and every later call returns that
	 * same object.
	 */
	public RMPackageServicesListDBView getRMPackageServicesListDBView() {
		if (rMPackageServicesListDBView == null) {
			rMPackageServicesListDBView = new RMPackageServicesListDBView();

		}
		return (rMPackageServicesListDBView);
	}

	// end of RMPackageServicesListDBView methods------------------

	private RTRmPackageTypeListDBView rTRmPackageTypeListDBView = null;

	/**
	 * Separate field and class from the RTRmPackageTypeDBView getter further down, so the two hand
	 * out distinct objects.
	 */
	public RTRmPackageTypeListDBView getRTRmPackageTypeListDBView() {
		if (rTRmPackageTypeListDBView == null) {
			rTRmPackageTypeListDBView = new RTRmPackageTypeListDBView();

		}
		return (rTRmPackageTypeListDBView);
	}

	// end of RTRmPackageTypeListDBView methods------------------

	private RMGTTResourcePreviewServicesDBView rMGTTResourcePreviewServicesDBView = null;

	/**
	 * Builds RMGTTResourcePreviewServicesDBView once, then returns the stored instance to every
	 * caller.
	 */
	public RMGTTResourcePreviewServicesDBView getRMGTTResourcePreviewServicesDBView() {
		if (rMGTTResourcePreviewServicesDBView == null) {
			rMGTTResourcePreviewServicesDBView = new RMGTTResourcePreviewServicesDBView();

		}
		return (rMGTTResourcePreviewServicesDBView);
	}

	// end of RMGTTResourcePreviewServicesDBView methods------------------

	private RMResourceAttributesDBView rMResourceAttributesDBView = null;

	/**
	 * Returns the shared RMResourceAttributesDBView; any state it keeps carries over between
	 * callers, because the same object is reused.
	 */
	public RMResourceAttributesDBView getRMResourceAttributesDBView() {
		if (rMResourceAttributesDBView == null) {
			rMResourceAttributesDBView = new RMResourceAttributesDBView();

		}
		return (rMResourceAttributesDBView);
	}

	// end of RMResourceAttributesDBView methods------------------

	private RMPackageContentDBView rMPackageContentDBView = null;

	/**
	 * The first request creates RMPackageContentDBView, and later requests get that same object.
	 */
	public RMPackageContentDBView getRMPackageContentDBView() {
		if (rMPackageContentDBView == null) {
			rMPackageContentDBView = new RMPackageContentDBView();

		}
		return (rMPackageContentDBView);
	}

	// end of RMPackageContentDBView methods------------------

	private LogicalDateDBView logicalDateDBView = null;

	/**
	 * Lazily creates the single LogicalDateDBView; TestLogicalDateTimeDBView has its own field and
	 * getter further down.
	 */
	public LogicalDateDBView getLogicalDateDBView() {
		if (logicalDateDBView == null) {
			logicalDateDBView = new LogicalDateDBView();

		}
		return (logicalDateDBView);
	}

	// end of LogicalDateDBView methods------------------

	private RMPackageStatusPoolSummaryDBView rMPackageStatusPoolSummaryDBView = null;

	/**
	 * Builds RMPackageStatusPoolSummaryDBView on first use and returns it on each call after that.
	 */
	public RMPackageStatusPoolSummaryDBView getRMPackageStatusPoolSummaryDBView() {
		if (rMPackageStatusPoolSummaryDBView == null) {
			rMPackageStatusPoolSummaryDBView = new RMPackageStatusPoolSummaryDBView();

		}
		return (rMPackageStatusPoolSummaryDBView);
	}

	// end of RMPackageStatusPoolSummaryDBView methods------------------

	private PackageReportGenerationDBView packageReportGenerationDBView = null;

	/**
	 * Returns the one PackageReportGenerationDBView, created when first asked for.
	 */
	public PackageReportGenerationDBView getPackageReportGenerationDBView() {
		if (packageReportGenerationDBView == null) {
			packageReportGenerationDBView = new PackageReportGenerationDBView();

		}
		return (packageReportGenerationDBView);
	}

	// end of PackageReportGenerationDBView methods------------------

	private RTRmCategoryAssignmentsDBView rTRmCategoryAssignmentsDBView = null;

	/**
	 * Distinct from RMCategoryAssignmentsDBView further down; each has its own field, so they
	 * never share an object.
	 */
	public RTRmCategoryAssignmentsDBView getRTRmCategoryAssignmentsDBView() {
		if (rTRmCategoryAssignmentsDBView == null) {
			rTRmCategoryAssignmentsDBView = new RTRmCategoryAssignmentsDBView();

		}
		return (rTRmCategoryAssignmentsDBView);
	}

	// end of RTRmCategoryAssignmentsDBView methods------------------

	private RMPackageHistoryDBView rMPackageHistoryDBView = null;

	/**
	 * Creates RMPackageHistoryDBView on first call, then reuses it.
	 */
	public RMPackageHistoryDBView getRMPackageHistoryDBView() {
		if (rMPackageHistoryDBView == null) {
			rMPackageHistoryDBView = new RMPackageHistoryDBView();

		}
		return (rMPackageHistoryDBView);
	}

	// end of RMPackageHistoryDBView methods------------------
	private RMUpdatePackageAttributesDBView rMUpdatePackageAttributesDBView = null;

	/**
	 * Returns the stored RMUpdatePackageAttributesDBView, building it only if the field is still
	 * null.
	 */
	public RMUpdatePackageAttributesDBView getRMUpdatePackageAttributesDBView() {
		if (rMUpdatePackageAttributesDBView == null) {
			rMUpdatePackageAttributesDBView = new RMUpdatePackageAttributesDBView();

		}
		return (rMUpdatePackageAttributesDBView);
	}

	// end of RMUpdatePackageAttributesDBView methods------------------

	private RMRequestListDBView rMRequestListDBView = null;

	/**
	 * Separate from RMRequestDBView and RMRequestIdDBView; each of the three getters caches its
	 * own object.
	 */
	public RMRequestListDBView getRMRequestListDBView() {
		if (rMRequestListDBView == null) {
			rMRequestListDBView = new RMRequestListDBView();

		}
		return (rMRequestListDBView);
	}

	// end of RMRequestListDBView methods------------------

	private RTRmResourceTypeCategoriesDBView rTRmResourceTypeCategoriesDBView = null;

	/**
	 * Builds RTRmResourceTypeCategoriesDBView once per factory and returns that instance
	 * afterwards.
	 */
	public RTRmResourceTypeCategoriesDBView getRTRmResourceTypeCategoriesDBView() {
		if (rTRmResourceTypeCategoriesDBView == null) {
			rTRmResourceTypeCategoriesDBView = new RTRmResourceTypeCategoriesDBView();

		}
		return (rTRmResourceTypeCategoriesDBView);
	}
	
	// end of RTRmResourceTypeCategoriesDBView methods------------------


	private RMRequestIdDBView rMRequestIdDBView = null;

	/**
	 * The first call constructs RMRequestIdDBView, and later calls return the same object.
	 */
	public RMRequestIdDBView getRMRequestIdDBView() {
		if (rMRequestIdDBView == null) {
			rMRequestIdDBView = new RMRequestIdDBView();

		}
		return (rMRequestIdDBView);
	}

	// end of RMRequestIdDBView methods------------------

	private RTRmCategoryRulesDBView rTRmCategoryRulesDBView = null;

	/**
	 * Lazily creates RTRmCategoryRulesDBView; the list variant RTRmCategoryRulesListDBView is
	 * cached separately.
	 */
	public RTRmCategoryRulesDBView getRTRmCategoryRulesDBView() {
		if (rTRmCategoryRulesDBView == null) {
			rTRmCategoryRulesDBView = new RTRmCategoryRulesDBView();

		}
		return (rTRmCategoryRulesDBView);
	}
		
	// EOF RTRmCategoryRulesDBView

	private UpdateRMPackageGTTServicesDBView updateRMPackageGTTServicesDBView = null;

	/**
	 * Returns the single UpdateRMPackageGTTServicesDBView, which is distinct from
	 * UpdateRMGTTServicesDBView further down.
	 */
	public UpdateRMPackageGTTServicesDBView getUpdateRMPackageGTTServicesDBView() {
		if (updateRMPackageGTTServicesDBView == null) {
			updateRMPackageGTTServicesDBView = new UpdateRMPackageGTTServicesDBView();

		}
		return (updateRMPackageGTTServicesDBView);
	}

	// end of UpdateRMPackageGTTServicesDBView methods------------------
    private RTRmResourceTpAttrDBView rTRmResourceTpAttrDBView = null;

	/**
	 * Builds RTRmResourceTpAttrDBView on first request and reuses it.
	 */
	public RTRmResourceTpAttrDBView getRTRmResourceTpAttrDBView() {
		if (rTRmResourceTpAttrDBView == null) {
			rTRmResourceTpAttrDBView = new RTRmResourceTpAttrDBView();

		}
		return (rTRmResourceTpAttrDBView);
	}

	// end of RTRmResourceTpAttrDBView methods------------------
	
	private RMThresholdCriteriaDBView rMThresholdCriteriaDBView = null;

	/**
	 * Returns the shared RMThresholdCriteriaDBView, creating it on first use.
	 */
	public RMThresholdCriteriaDBView getRMThresholdCriteriaDBView() {
		if (rMThresholdCriteriaDBView == null) {
			rMThresholdCriteriaDBView = new RMThresholdCriteriaDBView();

		}
		return (rMThresholdCriteriaDBView);
	}

	// end of RMThresholdCriteriaDBView methods------------------
	


    private RTRmActivityParamsDBView rTRmActivityParamsDBView = null;

	/**
	 * The first call constructs RTRmActivityParamsDBView, and each later call returns the stored
	 * instance.
	 */
	public RTRmActivityParamsDBView getRTRmActivityParamsDBView() {
		if (rTRmActivityParamsDBView == null) {
			rTRmActivityParamsDBView = new RTRmActivityParamsDBView();

		}
		return (rTRmActivityParamsDBView);
	}

	// end of RTRmActivityParamsDBView methods------------------
	

	private RMCategoryIndexListByCategoryValueCategoryAttributeDBView rMCategoryIndexListByCategoryValueCategoryAttributeDBView = null;

	/**
	 * Creates the RMCategoryIndexListByCategoryValueCategoryAttributeDBView once, then hands back
	 * that object on every call.
	 */
	public RMCategoryIndexListByCategoryValueCategoryAttributeDBView getRMCategoryIndexListByCategoryValueCategoryAttributeDBView() {
		if (rMCategoryIndexListByCategoryValueCategoryAttributeDBView == null) {
			rMCategoryIndexListByCategoryValueCategoryAttributeDBView = new RMCategoryIndexListByCategoryValueCategoryAttributeDBView();

		}
		return (rMCategoryIndexListByCategoryValueCategoryAttributeDBView);
	}

	// end of RMCategoryIndexListByCategoryValueCategoryAttributeDBView methods------------------
	
	private RTRm1EndStatusDBView rTRm1EndStatusDBView = null;

	/**
	 * Returns the one RTRm1EndStatusDBView, built lazily.
	 */
	public RTRm1EndStatusDBView getRTRm1EndStatusDBView() {
		if (rTRm1EndStatusDBView == null) {
			rTRm1EndStatusDBView = new RTRm1EndStatusDBView();

		}
		return (rTRm1EndStatusDBView);
	}

	// end of RTRm1EndStatusDBView methods------------------
	
	private RTRmResourcePoolDBView rTRmResourcePoolDBView = null;

	/**
	 * Separate from the pool list, pool attribute and pool attribute list getters below; each
	 * keeps its own object.
	 */
	public RTRmResourcePoolDBView getRTRmResourcePoolDBView() {
		if (rTRmResourcePoolDBView == null) {
			rTRmResourcePoolDBView = new RTRmResourcePoolDBView();

		}
		return (rTRmResourcePoolDBView);
	}

	// end of RTRmResourcePoolDBView methods------------------
	
	private RTRmDependAttributesDBView rTRmDependAttributesDBView = null;

	/**
	 * Builds RTRmDependAttributesDBView once per factory lifetime.
	 */
	public RTRmDependAttributesDBView getRTRmDependAttributesDBView() {
		if (rTRmDependAttributesDBView == null) {
			rTRmDependAttributesDBView = new RTRmDependAttributesDBView();

		}
		return (rTRmDependAttributesDBView);
	}

	// end of RTRmDependAttributesDBView methods------------------
	
	private RTPackageCmpActivityDBView rTPackageCmpActivityDBView = null;

	/**
	 * Creates RTPackageCmpActivityDBView on first call and reuses it afterwards.
	 */
	public RTPackageCmpActivityDBView getRTPackageCmpActivityDBView() {
		if (rTPackageCmpActivityDBView == null) {
			rTPackageCmpActivityDBView = new RTPackageCmpActivityDBView();

		}
		return (rTPackageCmpActivityDBView);
	}

	// end of RTPackageCmpActivityDBView methods------------------

	private RTRmPackageCmpStatusDBView rTRmPackageCmpStatusDBView = null;

	/**
	 * Returns the stored RTRmPackageCmpStatusDBView, constructing it only while the field is null.
	 */
	public RTRmPackageCmpStatusDBView getRTRmPackageCmpStatusDBView() {
		if (rTRmPackageCmpStatusDBView == null) {
			rTRmPackageCmpStatusDBView = new RTRmPackageCmpStatusDBView();

		}
		return (rTRmPackageCmpStatusDBView);
	}

	// end of RTRmPackageCmpStatusDBView methods------------------
	
	private UpdateRMResourceDBView updateRMResourceDBView = null;

	/**
	 * Lazily builds the single UpdateRMResourceDBView.
	 */
	public UpdateRMResourceDBView getUpdateRMResourceDBView() {
		if (updateRMResourceDBView == null) {
			updateRMResourceDBView = new UpdateRMResourceDBView();

		}
		return (updateRMResourceDBView);
	}

	// end of UpdateRMResourceDBView methods------------------
	
	private RTRmResourcePoolAttrsListDBView	rTRmResourcePoolAttrsListDBView = null;

	/**
	 * Returns the one RTRmResourcePoolAttrsListDBView; RTRmResourcePoolAttrDBView is a different
	 * field and object.
	 */
	public RTRmResourcePoolAttrsListDBView getRTRmResourcePoolAttrsListDBView() {
		if (rTRmResourcePoolAttrsListDBView == null) {
			rTRmResourcePoolAttrsListDBView = new RTRmResourcePoolAttrsListDBView();

		}
		return (rTRmResourcePoolAttrsListDBView);
	}

	// end of RTRmResourcePoolAttrsListDBView methods------------------
	
	
	private RMUpdatePhonewordValueDBView rMUpdatePhonewordValueDBView = null;

	/**
	 * Creates RMUpdatePhonewordValueDBView on first request; RMUpdatePhonewordNameDBView is cached
	 * on its own.
	 */
	public RMUpdatePhonewordValueDBView getRMUpdatePhonewordValueDBView() {
		if (rMUpdatePhonewordValueDBView == null) {
			rMUpdatePhonewordValueDBView = new RMUpdatePhonewordValueDBView();

		}
		return (rMUpdatePhonewordValueDBView);
	}

	// end of RMUpdatePhonewordValueDBView methods------------------

	private RMThresholdsDBView rMThresholdsDBView = null;

	/**
	 * Builds RMThresholdsDBView once, then returns that same instance.
	 */
	public RMThresholdsDBView getRMThresholdsDBView() {
		if (rMThresholdsDBView == null) {
			rMThresholdsDBView = new RMThresholdsDBView();

		}
		return (rMThresholdsDBView);
	}

	// end of RMThresholdsDBView methods------------------
	
	private RTRmCategoryValuesDBView rTRmCategoryValuesDBView = null;

	/**
	 * One of several similarly named category value views, RTRmCategoryValuesDBView; each of them
	 * has its own field, so callers must pick the getter carefully.
	 */
	public RTRmCategoryValuesDBView getRTRmCategoryValuesDBView() {
		if (rTRmCategoryValuesDBView == null) {
			rTRmCategoryValuesDBView = new RTRmCategoryValuesDBView();

		}
		return (rTRmCategoryValuesDBView);
	}

	// end of RTRmCategoryValuesDBView methods------------------
	
	
	private RMRequestDBView rMRequestDBView = null;

	/**
	 * Returns the shared RMRequestDBView, created when first needed.
	 */
	public RMRequestDBView getRMRequestDBView() {
		if (rMRequestDBView == null) {
			rMRequestDBView = new RMRequestDBView();

		}
		return (rMRequestDBView);
	}

	// end of RMRequestDBView methods------------------
	
	private RTRmResourcePoolListDBView rTRmResourcePoolListDBView = null;

	/**
	 * Builds RTRmResourcePoolListDBView on first call and reuses it.
	 */
	public RTRmResourcePoolListDBView getRTRmResourcePoolListDBView() {
		if (rTRmResourcePoolListDBView == null) {
			rTRmResourcePoolListDBView = new RTRmResourcePoolListDBView();

		}
		return (rTRmResourcePoolListDBView);
	}

	// end of RTRmResourcePoolListDBView methods------------------
	
	private RTRmCategoryValueAttrDBView rTRmCategoryValueAttrDBView = null;

	/**
	 * Singular-named RTRmCategoryValueAttrDBView, distinct from RTRmCategoryValuesAttrDBView
	 * further down.
	 */
	public RTRmCategoryValueAttrDBView getRTRmCategoryValueAttrDBView() {
		if (rTRmCategoryValueAttrDBView == null) {
			rTRmCategoryValueAttrDBView = new RTRmCategoryValueAttrDBView();

		}
		return (rTRmCategoryValueAttrDBView);
	}

	// end of RTRmCategoryValueAttrDBView methods------------------
	
	private RMResourceHistoryDBView rMResourceHistoryDBView = null;

	/**
	 * Lazily creates the single RMResourceHistoryDBView.
	 */
	public RMResourceHistoryDBView getRMResourceHistoryDBView() {
		if (rMResourceHistoryDBView == null) {
			rMResourceHistoryDBView = new RMResourceHistoryDBView();

		}
		return (rMResourceHistoryDBView);
	}

	// end of RMResourceHistoryDBView methods------------------

	private RMPackageDBView rMPackageDBView = null;

	/**
	 * Returns the one RMPackageDBView, built on first request.
	 */
	public RMPackageDBView getRMPackageDBView() {
		if (rMPackageDBView == null) {
			rMPackageDBView = new RMPackageDBView();

		}
		return (rMPackageDBView);
	}

	// end of RMPackageDBView methods------------------

	private RMGTTServicesDBView rMGTTServicesDBView = null;

	/**
	 * Creates RMGTTServicesDBView once; the update variants have their own getters and objects.
	 */
	public RMGTTServicesDBView getRMGTTServicesDBView() {
		if (rMGTTServicesDBView == null) {
			rMGTTServicesDBView = new RMGTTServicesDBView();

		}
		return (rMGTTServicesDBView);
	}

	// end of RMGTTServicesDBView methods------------------

	private RTRmPackageTypeDBView rTRmPackageTypeDBView = null;

	/**
	 * Builds RTRmPackageTypeDBView lazily, separate from the list view of the same prefix.
	 */
	public RTRmPackageTypeDBView getRTRmPackageTypeDBView() {
		if (rTRmPackageTypeDBView == null) {
			rTRmPackageTypeDBView = new RTRmPackageTypeDBView();

		}
		return (rTRmPackageTypeDBView);
	}

	// end of RTRmPackageTypeDBView methods------------------

	private RMResourceDBView rMResourceDBView = null;

	/**
	 * Returns the shared RMResourceDBView, constructing it only the first time.
	 */
	public RMResourceDBView getRMResourceDBView() {
		if (rMResourceDBView == null) {
			rMResourceDBView = new RMResourceDBView();

		}
		return (rMResourceDBView);
	}

	// end of RMResourceDBView methods------------------

	private RMCategoryAssignmentsDBView rMCategoryAssignmentsDBView = null;

	/**
	 * Creates RMCategoryAssignmentsDBView on first use and reuses it afterwards.
	 */
	public RMCategoryAssignmentsDBView getRMCategoryAssignmentsDBView() {
		if (rMCategoryAssignmentsDBView == null) {
			rMCategoryAssignmentsDBView = new RMCategoryAssignmentsDBView();

		}
		return (rMCategoryAssignmentsDBView);
	}

	// end of RMCategoryAssignmentsDBView methods------------------

	private TestLogicalDateTimeDBView testLogicalDateTimeDBView = null;

	/**
	 * Returns the single TestLogicalDateTimeDBView, built lazily like every other view here.
	 */
	public TestLogicalDateTimeDBView getTestLogicalDateTimeDBView() {
		if (testLogicalDateTimeDBView == null) {
			testLogicalDateTimeDBView = new TestLogicalDateTimeDBView();

		}
		return (testLogicalDateTimeDBView);
	}

	// end of TestLogicalDateTimeDBView methods------------------

	private RMPhonewordsDBView rMPhonewordsDBView = null;

	/**
	 * Builds RMPhonewordsDBView once per factory.
	 */
	public RMPhonewordsDBView getRMPhonewordsDBView() {
		if (rMPhonewordsDBView == null) {
			rMPhonewordsDBView = new RMPhonewordsDBView();

		}
		return (rMPhonewordsDBView);
	}

	// end of RMPhonewordsDBView methods------------------

	private UpdateRMPackageDBView updateRMPackageDBView = null;

	/**
	 * Returns the stored UpdateRMPackageDBView, creating it on first call.
	 */
	public UpdateRMPackageDBView getUpdateRMPackageDBView() {
		if (updateRMPackageDBView == null) {
			updateRMPackageDBView = new UpdateRMPackageDBView();

		}
		return (updateRMPackageDBView);
	}

	// end of UpdateRMPackageDBView methods------------------

	private RTRmParameterTypeImpClassDBView rTRmParameterTypeImpClassDBView = null;

	/**
	 * Lazily creates RTRmParameterTypeImpClassDBView and reuses that object afterwards.
	 */
	public RTRmParameterTypeImpClassDBView getRTRmParameterTypeImpClassDBView() {
		if (rTRmParameterTypeImpClassDBView == null) {
			rTRmParameterTypeImpClassDBView = new RTRmParameterTypeImpClassDBView();

		}
		return (rTRmParameterTypeImpClassDBView);
	}

	// end of RTRmParameterTypeImpClassDBView methods------------------

	private RTRmDictionaryDBView rTRmDictionaryDBView = null;

	/**
	 * Returns the one RTRmDictionaryDBView, built when first requested.
	 */
	public RTRmDictionaryDBView getRTRmDictionaryDBView() {
		if (rTRmDictionaryDBView == null) {
			rTRmDictionaryDBView = new RTRmDictionaryDBView();

		}
		return (rTRmDictionaryDBView);
	}

	// end of RTRmDictionaryDBView methods------------------

	private RTRmResourceTypeListDBView rTRmResourceTypeListDBView = null;

	/**
	 * Builds RTRmResourceTypeListDBView on first call; RTRmResourceTypeDBView is cached
	 * separately.
	 */
	public RTRmResourceTypeListDBView getRTRmResourceTypeListDBView() {
		if (rTRmResourceTypeListDBView == null) {
			rTRmResourceTypeListDBView = new RTRmResourceTypeListDBView();

		}
		return (rTRmResourceTypeListDBView);
	}

	// end of RTRmResourceTypeListDBView methods------------------

	private RTRmActLifeCycleDBView rTRmActLifeCycleDBView = null;

	/**
	 * Creates RTRmActLifeCycleDBView once, then returns it to every caller.
	 */
	public RTRmActLifeCycleDBView getRTRmActLifeCycleDBView() {
		if (rTRmActLifeCycleDBView == null) {
			rTRmActLifeCycleDBView = new RTRmActLifeCycleDBView();

		}
		return (rTRmActLifeCycleDBView);
	}

	// end of RTRmActLifeCycleDBView methods------------------

	private UpdateRMGTTServicesDBView updateRMGTTServicesDBView = null;

	/**
	 * Returns the single UpdateRMGTTServicesDBView, distinct from the package GTT update view.
	 */
	public UpdateRMGTTServicesDBView getUpdateRMGTTServicesDBView() {
		if (updateRMGTTServicesDBView == null) {
			updateRMGTTServicesDBView = new UpdateRMGTTServicesDBView();

		}
		return (updateRMGTTServicesDBView);
	}

	// end of UpdateRMGTTServicesDBView methods------------------

	private RTRmResourcePoolAttrDBView rTRmResourcePoolAttrDBView = null;

	/**
	 * Builds RTRmResourcePoolAttrDBView lazily, separate from the attrs list view.
	 */
	public RTRmResourcePoolAttrDBView getRTRmResourcePoolAttrDBView() {
		if (rTRmResourcePoolAttrDBView == null) {
			rTRmResourcePoolAttrDBView = new RTRmResourcePoolAttrDBView();

		}
		return (rTRmResourcePoolAttrDBView);
	}

	// end of RTRmResourcePoolAttrDBView methods------------------

	private RTRmCategoryAttributesDBView rTRmCategoryAttributesDBView = null;

	/**
	 * Returns the shared RTRmCategoryAttributesDBView, created on first use.
	 */
	public RTRmCategoryAttributesDBView getRTRmCategoryAttributesDBView() {
		if (rTRmCategoryAttributesDBView == null) {
			rTRmCategoryAttributesDBView = new RTRmCategoryAttributesDBView();

		}
		return (rTRmCategoryAttributesDBView);
	}

	// end of RTRmCategoryAttributesDBView methods------------------

	private RTRmCategoryValuesListDBView rTRmCategoryValuesListDBView = null;

	/**
	 * Creates RTRmCategoryValuesListDBView once per factory lifetime.
	 */
	public RTRmCategoryValuesListDBView getRTRmCategoryValuesListDBView() {
		if (rTRmCategoryValuesListDBView == null) {
			rTRmCategoryValuesListDBView = new RTRmCategoryValuesListDBView();

		}
		return (rTRmCategoryValuesListDBView);
	}

	// end of RTRmCategoryValuesListDBView methods------------------

	private RMNotificationModesDBView rMNotificationModesDBView = null;

	/**
	 * Builds RMNotificationModesDBView on first request and reuses it.
	 */
	public RMNotificationModesDBView getRMNotificationModesDBView() {
		if (rMNotificationModesDBView == null) {
			rMNotificationModesDBView = new RMNotificationModesDBView();

		}
		return (rMNotificationModesDBView);
	}

	// end of RMNotificationModesDBView methods------------------

	private RMUpdateRequestDBView rMUpdateRequestDBView = null;

	/**
	 * Returns the stored RMUpdateRequestDBView, constructing it while the field is still null.
	 */
	public RMUpdateRequestDBView getRMUpdateRequestDBView() {
		if (rMUpdateRequestDBView == null) {
			rMUpdateRequestDBView = new RMUpdateRequestDBView();

		}
		return (rMUpdateRequestDBView);
	}

	// end of RMUpdateRequestDBView methods------------------

	private RMResourceStatusPoolSummaryDBView rMResourceStatusPoolSummaryDBView = null;

	/**
	 * Lazily creates the single RMResourceStatusPoolSummaryDBView.
	 */
	public RMResourceStatusPoolSummaryDBView getRMResourceStatusPoolSummaryDBView() {
		if (rMResourceStatusPoolSummaryDBView == null) {
			rMResourceStatusPoolSummaryDBView = new RMResourceStatusPoolSummaryDBView();

		}
		return (rMResourceStatusPoolSummaryDBView);
	}

	// end of RMResourceStatusPoolSummaryDBView methods------------------

	private RMPackageAttributesDBView rMPackageAttributesDBView = null;

	/**
	 * Returns the one RMPackageAttributesDBView, built on first call.
	 */
	public RMPackageAttributesDBView getRMPackageAttributesDBView() {
		if (rMPackageAttributesDBView == null) {
			rMPackageAttributesDBView = new RMPackageAttributesDBView();

		}
		return (rMPackageAttributesDBView);
	}

	// end of RMPackageAttributesDBView methods------------------

	private RMCategoryValueSummaryDBView rMCategoryValueSummaryDBView = null;

	/**
	 * Creates RMCategoryValueSummaryDBView once, then hands back the same object.
	 */
	public RMCategoryValueSummaryDBView getRMCategoryValueSummaryDBView() {
		if (rMCategoryValueSummaryDBView == null) {
			rMCategoryValueSummaryDBView = new RMCategoryValueSummaryDBView();

		}
		return (rMCategoryValueSummaryDBView);
	}

	// end of RMCategoryValueSummaryDBView methods------------------

	private RMResourceTpCategoryValuesDBView rMResourceTpCategoryValuesDBView = null;

	/**
	 * Builds RMResourceTpCategoryValuesDBView lazily and reuses it.
	 */
	public RMResourceTpCategoryValuesDBView getRMResourceTpCategoryValuesDBView() {
		if (rMResourceTpCategoryValuesDBView == null) {
			rMResourceTpCategoryValuesDBView = new RMResourceTpCategoryValuesDBView();

		}
		return (rMResourceTpCategoryValuesDBView);
	}

	// end of RMResourceTpCategoryValuesDBView methods------------------

	private RTRmPackageTpAttrDBView rTRmPackageTpAttrDBView = null;

	/**
	 * Returns the shared RTRmPackageTpAttrDBView, created when first asked for.
	 */
	public RTRmPackageTpAttrDBView getRTRmPackageTpAttrDBView() {
		if (rTRmPackageTpAttrDBView == null) {
			rTRmPackageTpAttrDBView = new RTRmPackageTpAttrDBView();

		}
		return (rTRmPackageTpAttrDBView);
	}

	// end of RTRmPackageTpAttrDBView methods------------------

	private RTRmResourceTypeDBView rTRmResourceTypeDBView = null;

	/**
	 * Creates RTRmResourceTypeDBView on first use, separate from the list variant.
	 */
	public RTRmResourceTypeDBView getRTRmResourceTypeDBView() {
		if (rTRmResourceTypeDBView == null) {
			rTRmResourceTypeDBView = new RTRmResourceTypeDBView();

		}
		return (rTRmResourceTypeDBView);
	}

	// end of RTRmResourceTypeDBView methods------------------

	private ResourceReportGenerationDBView resourceReportGenerationDBView = null;

	/**
	 * Returns the single ResourceReportGenerationDBView, built lazily.
	 */
	public ResourceReportGenerationDBView getResourceReportGenerationDBView() {
		if (resourceReportGenerationDBView == null) {
			resourceReportGenerationDBView = new ResourceReportGenerationDBView();

		}
		return (resourceReportGenerationDBView);
	}

	// end of ResourceReportGenerationDBView methods------------------

	private RTRmEntityCategoryInfoDBView rTRmEntityCategoryInfoDBView = null;

	/**
	 * Builds RTRmEntityCategoryInfoDBView once and returns it thereafter.
	 */
	public RTRmEntityCategoryInfoDBView getRTRmEntityCategoryInfoDBView() {
		if (rTRmEntityCategoryInfoDBView == null) {
			rTRmEntityCategoryInfoDBView = new RTRmEntityCategoryInfoDBView();

		}
		return (rTRmEntityCategoryInfoDBView);
	}

	// end of RTRmEntityCategoryInfoDBView methods------------------

	private RTRmLifeCycleActivitiesDBView rTRmLifeCycleActivitiesDBView = null;

	/**
	 * Creates RTRmLifeCycleActivitiesDBView on first request.
	 */
	public RTRmLifeCycleActivitiesDBView getRTRmLifeCycleActivitiesDBView() {
		if (rTRmLifeCycleActivitiesDBView == null) {
			rTRmLifeCycleActivitiesDBView = new RTRmLifeCycleActivitiesDBView();

		}
		return (rTRmLifeCycleActivitiesDBView);
	}

	// end of RTRmLifeCycleActivitiesDBView methods------------------

	private RTRmCategoryValuesAttrDBView rTRmCategoryValuesAttrDBView = null;

	/**
	 * Plural-named RTRmCategoryValuesAttrDBView, a different class and object from
	 * RTRmCategoryValueAttrDBView above.
	 */
	public RTRmCategoryValuesAttrDBView getRTRmCategoryValuesAttrDBView() {
		if (rTRmCategoryValuesAttrDBView == null) {
			rTRmCategoryValuesAttrDBView = new RTRmCategoryValuesAttrDBView();

		}
		return (rTRmCategoryValuesAttrDBView);
	}

	// end of RTRmCategoryValuesAttrDBView methods------------------

	private RTRmCategoryRulesListDBView rTRmCategoryRulesListDBView = null;

	/**
	 * Returns the one RTRmCategoryRulesListDBView, built on first call.
	 */
	public RTRmCategoryRulesListDBView getRTRmCategoryRulesListDBView() {
		if (rTRmCategoryRulesListDBView == null) {
			rTRmCategoryRulesListDBView = new RTRmCategoryRulesListDBView();

		}
		return (rTRmCategoryRulesListDBView);
	}

	// end of RTRmCategoryRulesListDBView methods------------------

	private RTRmPackageTypeContDBView rTRmPackageTypeContDBView = null;

	/**
	 * Lazily creates RTRmPackageTypeContDBView and reuses it.
	 */
	public RTRmPackageTypeContDBView getRTRmPackageTypeContDBView() {
		if (rTRmPackageTypeContDBView == null) {
			rTRmPackageTypeContDBView = new RTRmPackageTypeContDBView();

		}
		return (rTRmPackageTypeContDBView);
	}

	// end of RTRmPackageTypeContDBView methods------------------

	private RMServicesDBView rMServicesDBView = null;

	/**
	 * Builds RMServicesDBView once per factory.
	 */
	public RMServicesDBView getRMServicesDBView() {
		if (rMServicesDBView == null) {
			rMServicesDBView = new RMServicesDBView();

		}
		return (rMServicesDBView);
	}

	// end of RMServicesDBView methods------------------

	private RMGTTPackagePreviewServicesDBView rMGTTPackagePreviewServicesDBView = null;

	/**
	 * Returns the shared RMGTTPackagePreviewServicesDBView, constructed on first use.
	 */
	public RMGTTPackagePreviewServicesDBView getRMGTTPackagePreviewServicesDBView() {
		if (rMGTTPackagePreviewServicesDBView == null) {
			rMGTTPackagePreviewServicesDBView = new RMGTTPackagePreviewServicesDBView();

		}
		return (rMGTTPackagePreviewServicesDBView);
	}

	// end of RMGTTPackagePreviewServicesDBView methods------------------

	private RMPoolAttributesDBView rMPoolAttributesDBView = null;

	/**
	 * Creates RMPoolAttributesDBView lazily, then returns that instance.
	 */
	public RMPoolAttributesDBView getRMPoolAttributesDBView() {
		if (rMPoolAttributesDBView == null) {
			rMPoolAttributesDBView = new RMPoolAttributesDBView();

		}
		return (rMPoolAttributesDBView);
	}

	// end of RMPoolAttributesDBView methods------------------

	private RTRmCategoryValueAndResourceTpCatDBView rTRmCategoryValueAndResourceTpCatDBView = null;

	/**
	 * Returns the single RTRmCategoryValueAndResourceTpCatDBView, built when first needed.
	 */
	public RTRmCategoryValueAndResourceTpCatDBView getRTRmCategoryValueAndResourceTpCatDBView() {
		if (rTRmCategoryValueAndResourceTpCatDBView == null) {
			rTRmCategoryValueAndResourceTpCatDBView = new RTRmCategoryValueAndResourceTpCatDBView();

		}
		return (rTRmCategoryValueAndResourceTpCatDBView);
	}

	// end of RTRmCategoryValueAndResourceTpCatDBView
	// methods------------------

	private RMResourceServicesListDBView rMResourceServicesListDBView = null;

	/**
	 * Builds RMResourceServicesListDBView on first call and reuses it.
	 */
	public RMResourceServicesListDBView getRMResourceServicesListDBView() {
		if (rMResourceServicesListDBView == null) {
			rMResourceServicesListDBView = new RMResourceServicesListDBView();

		}
		return (rMResourceServicesListDBView);
	}

	// end of RMResourceServicesListDBView methods------------------
	
	private RTRMUnifiedResourceLifeCycleDBView rTRMUnifiedResourceLifeCycleDBView = null;

	/**
	 * Creates RTRMUnifiedResourceLifeCycleDBView once; note the upper-case RM in this name, unlike
	 * the RTRm views.
	 */
	public RTRMUnifiedResourceLifeCycleDBView getRTRMUnifiedResourceLifeCycleDBView() {
		if (rTRMUnifiedResourceLifeCycleDBView == null) {
			rTRMUnifiedResourceLifeCycleDBView = new RTRMUnifiedResourceLifeCycleDBView();

		}
		return (rTRMUnifiedResourceLifeCycleDBView);
	}

	// end of RTRMUnifiedResourceLifeCycleDBView methods------------------
	
	private RMUpdatePhonewordNameDBView rMUpdatePhonewordNameDBView = null;

	/**
	 * Returns the one RMUpdatePhonewordNameDBView, built lazily.
	 */
	public RMUpdatePhonewordNameDBView getRMUpdatePhonewordNameDBView() {
		if (rMUpdatePhonewordNameDBView == null) {
			rMUpdatePhonewordNameDBView = new RMUpdatePhonewordNameDBView();

		}
		return (rMUpdatePhonewordNameDBView);
	}

	// end of RMUpdatePhonewordNameDBView methods------------------
	
	
	private OrderDBView orderDBView = null;

	/**
	 * Creates OrderDBView on first request, then returns that stored object.
	 */
	public OrderDBView getOrderDBView() {
		if (orderDBView == null) {
			orderDBView = new OrderDBView();

		}
		return (orderDBView);
	}

	// end of OrderDBView methods------------------
	
	private UpdateOrderDBView updateOrderDBView = null;

	/**
	 * Returns the shared UpdateOrderDBView, constructing it only while the field is null.
	 */
	public UpdateOrderDBView getUpdateOrderDBView() {
		if (updateOrderDBView == null) {
			updateOrderDBView = new UpdateOrderDBView();

		}
		return (updateOrderDBView);
	}

	// end of UpdateOrderDBView methods------------------
	
	private OrderServicesDBView orderServicesDBView = null;

	/**
	 * Builds OrderServicesDBView once, following the same lazy pattern as every other view getter
	 * here.
	 */
	public OrderServicesDBView getOrderServicesDBView() {
		if (orderServicesDBView == null) {
			orderServicesDBView = new OrderServicesDBView();

		}
		return (orderServicesDBView);
	}

	// end of OrderServicesDBView methods------------------
	
}
