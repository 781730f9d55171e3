/* Stand-in for the framework's ApplicationCustomizationUtils: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

/**
 * The utilities an application gives its customization handlers; applications extend it with
 * their own.
 */
public interface ApplicationCustomizationUtils {

    CommonCustomizationUtils getCommonUtils();
}
