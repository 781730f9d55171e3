/*
 * Defines a single exit point that turns one query string into an array of hash table results.
 */
package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.internaldatatypes.HashTableDataExt;

public interface RetrieveParametersValidValuesCustomization extends IExitPointHandler {

    /**
     * The shown default handler returns null here, so a null array is a possible result.
     */
    public HashTableDataExt[] retrieveParametersValidValues(String queryParameters) throws ACMException;
}
