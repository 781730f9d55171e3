package mellano.rm3g.db.pm.api;

/**
 * The PMUnifiedResourceType interface is the common base of the resource type
 * and package type interfaces; it declares no methods.
 *
 * @see PMResourceType
 * @see PMPackageType
 */
public interface PMUnifiedResourceType
{

}
