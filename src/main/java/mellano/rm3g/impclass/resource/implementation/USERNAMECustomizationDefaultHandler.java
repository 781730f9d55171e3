/*
 * Overrides validate and validateValue with empty bodies, so for this type both accept any
 * resource or entity ID and never throw. Range creation stays inherited.
 */
package mellano.rm3g.impclass.resource.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCoreImplUnifiedResourceCustomizationHandler;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

public class USERNAMECustomizationDefaultHandler extends RMCoreImplUnifiedResourceCustomizationHandler
{
  public void validate()
    throws ACMException
  {}
  
  public void validateValue(RMEntityIdInfoExt rmEntityIdInfoExt)
    throws ACMException
  {}
}
