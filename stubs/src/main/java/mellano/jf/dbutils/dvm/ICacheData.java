/* Stand-in for the framework's ICacheData: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

/**
 * An entry to put into the DVM cache: the data that a view read, under each of its keys. Null
 * data records that nothing exists under the keys.
 */
public interface ICacheData {

    ICacheKeyData[] getCacheKeyData();

    Object getData();
}
