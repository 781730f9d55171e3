/*
 * Provides the customization hooks for this resource type by forwarding validate, validateValue
 * and the ascending and descending range builders to the inherited IfNumeric helpers. No override
 * holds state or logic of its own, so changes in behaviour belong in those helpers.
 */
package mellano.rm3g.impclass.resource.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCoreImplUnifiedResourceCustomizationHandler;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

public class MSISDNCustomizationDefaultHandler extends RMCoreImplUnifiedResourceCustomizationHandler
{
  public void validate()
    throws ACMException
  {
    validateIfNumeric();
  }
  
  /**
   * resourceRange and quantity reach the inherited helper exactly as given, with no null or range
   * check on either.
   */
  public RMEntityIdInfoExt[] createRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
    throws ACMException
  {
    return createRangeOfResourceIfNumeric(resourceRange, quantity);
  }
  
  public RMEntityIdInfoExt[] createDescendingRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
    throws ACMException
  {
    return createDescendingRangeOfResourceIfNumeric(resourceRange, quantity);
  }
  
  public void validateValue(RMEntityIdInfoExt rmEntityIdInfoExt)
    throws ACMException
  {
    validateIfNumeric(rmEntityIdInfoExt);
  }
}
