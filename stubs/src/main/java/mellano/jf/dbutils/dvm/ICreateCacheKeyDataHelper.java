/* Stand-in for the framework's ICreateCacheKeyDataHelper: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

import mellano.jf.common.toolkit.IToolkitContext;

/**
 * What a view's key provider tells the DVM cache about one row that the view read: the keys it
 * is found by, and whether it stands for an existing entry.
 */
public interface ICreateCacheKeyDataHelper {

    ICacheKeyData[] getCacheKeyData(Object viewData, IToolkitContext context);

    boolean isExist(Object viewData);
}
