/*
 * Passes a query-parameter string to the "retrieveParametersValidValues" customization exit and
 * returns its result as an array of hash-table data entries.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.HashTableDataExt;

public class RetrieveParametersValidValuesCustomizationCaller {
	public static HashTableDataExt[] call(IToolkitContext pToolkitContext, String pQueryParameters) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The cast needs the exit to return a HashTableDataExt[] or null; an Object[] holding such
		// entries would still fail with ClassCastException.
		return (HashTableDataExt[])exitPointToolkit.callCustomization("retrieveParametersValidValues", new Object[] { pQueryParameters });

	}
}
