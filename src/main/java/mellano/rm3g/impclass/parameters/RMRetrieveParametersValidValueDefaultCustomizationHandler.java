/*
 * Answers valid-value lookups by passing the raw queryParameters string and this handler's
 * customization utilities to the RMDynamicQueryInvoker singleton. Its HashTableDataExt array is
 * returned unchanged, and any ACMException propagates to the caller.
 */
package mellano.rm3g.impclass.parameters;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMDynamicQueryInvoker;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RetrieveParametersValidValuesCustomizationDefaultHandler;
import mellano.rm3g.internaldatatypes.HashTableDataExt;

public class RMRetrieveParametersValidValueDefaultCustomizationHandler extends RetrieveParametersValidValuesCustomizationDefaultHandler
{
  public HashTableDataExt[] retrieveParametersValidValues(String queryParameters)
    throws ACMException
  {
    return RMDynamicQueryInvoker.getInstance().getValidValues(queryParameters, getCustomizationUtils());
  }
}
