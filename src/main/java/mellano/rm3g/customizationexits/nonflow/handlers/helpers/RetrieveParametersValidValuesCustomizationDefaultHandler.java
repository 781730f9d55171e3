package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.RetrieveParametersValidValuesCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.HashTableDataExt;

/**
 * Default for RetrieveParametersValidValuesCustomization. It ignores queryParameters and returns
 * null rather than an empty array, so no results object is produced at all.
 */
public class RetrieveParametersValidValuesCustomizationDefaultHandler extends RMDefaultNonFlowHandler implements RetrieveParametersValidValuesCustomization,
IExitPointDefaultHanler {
    /**
     * This method returns an array of results  with the name and its correlated values.
     *
     */
    public HashTableDataExt[] retrieveParametersValidValues(String queryParameters) throws ACMException {
        // clear default implementation
        return null;
    }
}
