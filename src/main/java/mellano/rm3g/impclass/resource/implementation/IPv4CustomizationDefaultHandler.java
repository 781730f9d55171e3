/*
 * Customizes an IP-style resource: validate fetches the current resource's entity ID from the
 * non-flow core object and hands it to validateValue. validateValue checks the address only for a
 * resource that is new, and range creation is delegated to CustomizationServicesHelper with this
 * handler's customization utilities.
 */
package mellano.rm3g.impclass.resource.implementation;

import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCoreImplUnifiedResourceCustomizationHandler;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.CustomizationServicesHelper;

public class IPv4CustomizationDefaultHandler extends RMCoreImplUnifiedResourceCustomizationHandler
{
  public void validate()
    throws ACMException
  {
    // The enter and exit calls bracket the work; no finally block is used, so an exception from
    // validateValue skips the exit log.
    getApplicationCustomizationUtils().getCommonUtils().logger().enter();
    RMEntityIdInfoExt rmEntityIdInfo = getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt();
    // validateValue logs its own enter and exit, so one validate call writes nested enter and exit
    // pairs.
    validateValue(rmEntityIdInfo);
    getApplicationCustomizationUtils().getCommonUtils().logger().exit();
  }
  
  public RMEntityIdInfoExt[] createRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
    throws ACMException
  {
    // Ranges are computed by the IP-specific helper, not by the numeric helpers the other resource
    // handlers use.
    return CustomizationServicesHelper.createRangeOfResourcesForIP(resourceRange, quantity, getCustomizationUtils());
  }
  
  public RMEntityIdInfoExt[] createDescendingRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
    throws ACMException
  {
    return CustomizationServicesHelper.createDescendingRangeOfResourcesForIP(resourceRange, quantity, getCustomizationUtils());
  }
  
  public void validateValue(RMEntityIdInfoExt rmEntityIdInfoExt)
    throws ACMException
  {
    CustomizationLogger customizationLogger = getApplicationCustomizationUtils().getCommonUtils().logger();
    customizationLogger.enter();
    // Only newly created resources are checked for a valid IPv4 address
    if (getRMCustomizationUnifiedResourceNonFlowCoreObject().isNewUnifiedResource()) {
      // The helper's result is not read here, so validation takes effect only through an
      // ACMException the helper throws.
      CustomizationServicesHelper.isValidIPV4(rmEntityIdInfoExt, getCustomizationUtils());
    }
    customizationLogger.exit();
  }
}
