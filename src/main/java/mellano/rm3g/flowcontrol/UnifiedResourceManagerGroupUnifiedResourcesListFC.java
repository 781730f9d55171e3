/*
 * Groups a list of packages online by delegating to
 * UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC, after checking the list against
 * the configured online maximum size. A LoadFileStateManager may be supplied beforehand through
 * setLoadFileStateManager. When one is present, it is handed to the delegate and the two-argument
 * processList is called with false; otherwise the one-argument overload runs. The setter must
 * therefore be called before groupUnifiedResourcesList for the manager to take effect.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;

/**
 * This class is responsible for grouping the given unified resources list.
 */
public class UnifiedResourceManagerGroupUnifiedResourcesListFC extends
		RMBasicFlowController {

	/**
	 * Stays null until setLoadFileStateManager is called; while RMApplicationUtils.isEmpty reports
	 * it empty, the plain processList path is used.
	 */
	LoadFileStateManager loadFileStateManager = null;
	
	/**
	 * Constructor.
	 * 
	 * @param applicationContext
	 *            the application context
	 * @throws ACMException
	 */
	public UnifiedResourceManagerGroupUnifiedResourcesListFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	/**
	 * Group the given unified resources.
	 * 
	 * @param rmSessionDataExt
	 *            unused parameter
	 * @param list
	 *            The list of packages to group.
	 * @return the status for the activities.
	 */
	public RMInvokeActivityListStatusInfo groupUnifiedResourcesList(
			RMSessionDataExt rmSessionDataExt,
			CreateGroupUnifiedResourcesListBulkInfoExt list)
			throws ACMException {

		logger().enter();

		// validate list length before processing
		NewPackageInfoExt[] inputList = list.getGroupListExt();

		int inputSize = inputList.length;
		int maxListSizeOL = RMEnvironment.getInstance().getRm1OnlineMaxListSize();
		
		// Only a list strictly longer than the maximum is rejected: with a maximum of 100, a list
		// of 100 passes and a list of 101 throws an RMException carrying the property name and the
		// mellano.system.home system property.
		if (maxListSizeOL < inputSize) {
			throw new RMException(
					ErrorMessages.FORBID_LIST_SIZE_EXCEEDS_MAX_ALLOWED,
					new Object[] { "mellano.rm.online.max.list.size",
							System.getProperty("mellano.system.home") });
		}

		UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC processGroupUnifiedResourceBulk = new UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC(
				getApplicationContext());

		RMInvokeActivityListStatusInfo activityStatus = null;
		
		if(!RMApplicationUtils.isEmpty(loadFileStateManager))
		{
			processGroupUnifiedResourceBulk.setLoadFileStateManager(loadFileStateManager);	
			activityStatus = processGroupUnifiedResourceBulk.processList(list, false);
			
		}
		else
			activityStatus = processGroupUnifiedResourceBulk.processList(list);

		logger().exit();

		return activityStatus;
	}

	public void setLoadFileStateManager(LoadFileStateManager loadFileStateManager) {
		logger().enter();
		this.loadFileStateManager = loadFileStateManager;
		logger().exit();
	}
	
}
