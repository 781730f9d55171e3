/*
 * Checks whether a unified resource can be assigned for a given activity. It initialises the
 * inherited unified entity from the activity info, delegates the check to it, and turns the
 * application context's cache use off for the duration.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;

public class UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC extends UnifiedFlowController {

    /**
     * Constructor for FlowController
     *
     * @param applicationContext
     */
    public UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC(
                                                                        ApplicationContext applicationContext)
            throws ACMException {
        super(applicationContext); 
    }

    /**
     * This method checks whether the specified logical entity is available for assignment
     *
     * @param rmSessionDataExt
     * @param unifiedResourceCriteriaInfo
     * @param unifiedResourceActivityInfo
     */
    public void checkUnifiedResourceAvailability(RMSessionDataExt rmSessionDataExt,
                                       UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo, UnifiedResourceActivityInfoExt unifiedResourceActivityInfo)
            throws ACMException {
        logger().enter();

        // The message, with the resource's type, value and pool id and the activity name, is only
        // built when debug logging is enabled.
        if (logger().isDebugEnabled()) {
            logger().debug(new StringBuffer().append("The entity - type:").append(
                    unifiedResourceActivityInfo.getUnifiedResource().getType())
                    .append(",value : ").append(unifiedResourceActivityInfo.getUnifiedResource().getValue())
                    .append(",pool : ").append(unifiedResourceActivityInfo.getUnifiedResource().getPoolId())
                    .append(",activity :").append(unifiedResourceActivityInfo.getActivity().getActivityName()).toString());
        }
        // Caching is switched off before init so that both init and the check run with it
        // disabled; the reset below runs only when the check returns normally.
        getRMApplicationContext().setUseCacheIndicator(false);
        // init receives the activity info before the unified entity performs the check.
        init(unifiedResourceActivityInfo, false);

        getUnifiedEntity().checkUnifiedResourceAvailability(unifiedResourceCriteriaInfo,unifiedResourceActivityInfo);

        getRMApplicationContext().resetUseCacheIndicator();

        logger().exit();
    }



}
