package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;

/**
 * Returns the resource details for a unified entity id.
 */
public class UnifiedResourceServicesGetUnifiedResourceDetailsFC extends
		UnifiedFlowController {

	/**
	 * @param applicationContext
	 * @throws ACMException
	 */
	public UnifiedResourceServicesGetUnifiedResourceDetailsFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);

	}

	/**
	 * This method will get the Resource Details for the given Unified Entity
	 * Id Info, or null when no entity is found.
	 * 
	 * @param rmSessionDataExt
	 *            RMSessionDataExt
	 * @param unifiedEntetyIdInfo
	 *            RMEntityIdInfoExt
	 * @return UnifiedResourceDetailsInfo
	 */
	public UnifiedResourceDetailsInfo getUnifiedResourceDetails(
			RMSessionDataExt rmSessionDataExt,
			RMEntityIdInfoExt unifiedEntetyIdInfo) throws ACMException {

		logger().enter();
		UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt = null;

		// init loads the unified entity view that is checked and read below.
		init(unifiedEntetyIdInfo);

		if (this.getUnifiedEntityView().isNew())
		{
			// isNew means no entity matched the given id info, so null is returned.
			return unifiedResourceDetailsInfoExt;
		}

		// The details come from the view that init loaded for the given id.
		unifiedResourceDetailsInfoExt = this.getUnifiedEntityView()
				.getUnifiedResourceDetails();

		logger().exit();
		return unifiedResourceDetailsInfoExt;
	}
}
