/*
 * Holds one instance, created when the class loads; the private constructor stops other code from
 * making more.
 */
package mellano.rm3g.utils;

/**
 * Singleton services helper for resources.
 */
public class ResourceServicesHelper extends ServicesHelper {

    private static final ResourceServicesHelper instance = new ResourceServicesHelper();
    
    private ResourceServicesHelper() {
    }
    
    public static ResourceServicesHelper getInstance() {
        return instance;
    }
    
}
