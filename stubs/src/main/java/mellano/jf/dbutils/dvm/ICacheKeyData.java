/* Stand-in for the framework's ICacheKeyData: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

/**
 * A key of the DVM cache: a logical space (the table), a key name and the key's value. Keys
 * with equal parts are equal.
 */
public interface ICacheKeyData {
}
