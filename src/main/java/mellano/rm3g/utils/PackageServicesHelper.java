/*
 * Eagerly created singleton of ServicesHelper; the private constructor makes getInstance the only
 * way to reach it.
 */
package mellano.rm3g.utils;

public class PackageServicesHelper extends ServicesHelper
{
    private static final PackageServicesHelper instance = new PackageServicesHelper();

    private PackageServicesHelper()
    {
        super();
    }
    
    public static PackageServicesHelper getInstance()
    {
        return instance;
    }
}
