/*
 * Checks an online activity list against a configured size limit, then processes it synchronously
 * through UnifiedResourceManagmentProcessBulkListFC. Any load-file state manager set beforehand is
 * passed along to the processor. The setter must be called before the invoke method for the
 * manager to reach the processor; otherwise null is passed.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMEnvironment;

public class UnifiedResourceManagerInvokeUnifiedResourceActivityListFC extends
		UnifiedFlowController {

	LoadFileStateManager loadFileStateManager = null;

	public UnifiedResourceManagerInvokeUnifiedResourceActivityListFC(
			ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	public RMInvokeActivityListStatusInfo invokeUnifiedResourceActivityList(
			RMSessionDataExt rmSessionData,
			UnifiedResourceBulkActivityListInfoExt unifiedResourcesList)
			throws ACMException {
		// validate the list size
		UnifiedResourceActivityInfoExt[] uNIresources = unifiedResourcesList
				.getListOfValuesExt();
		// A list whose length equals the limit is accepted; only a strictly larger one is
		// rejected, for example 101 entries against a limit of 100.
		int inputSize = uNIresources.length;
		int maxListSizeOL = RMEnvironment.getInstance()
				.getRm1OnlineMaxListSize();
		if (maxListSizeOL < inputSize) {
			// The error arguments are the property name for the limit and the value of the
			// mellano.system.home system property.
			throw new RMException(
					ErrorMessages.FORBID_LIST_SIZE_EXCEEDS_MAX_ALLOWED,
					new Object[] { "mellano.rm.online.max.list.size",
							System.getProperty("mellano.system.home") });
		}

		UnifiedResourceManagmentProcessBulkListFC processor = new UnifiedResourceManagmentProcessBulkListFC(
				this.getRMApplicationContext());
		processor.setLoadFileStateManager(loadFileStateManager);

		// The returned status info comes straight from the processor, and no transaction is opened
		// in this class.
		return processor.processList(unifiedResourcesList);
	}

	public void setLoadFileStateManager(LoadFileStateManager loadFileStateManager) {
		logger().enter();
		this.loadFileStateManager = loadFileStateManager;
		logger().exit();
	}


}
