/*
 * Builds a DVM toolkit by asking the factory registered for the context's user key to create one
 * for that context; the key providers call it to reach the cache manager.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;

public class KeyViewProviderHelper {

	public static IDVMToolkit createDVMToolkit(IToolkitContext context){
		IDVMToolkit dvmTk = DVMToolkitFactoryBuilder.getFactory(
				context.getUserKey()).createToolkit(context);
		return dvmTk;
	}
}
