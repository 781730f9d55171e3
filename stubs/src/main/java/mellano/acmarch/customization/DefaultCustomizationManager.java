/* Stand-in for the framework's DefaultCustomizationManager: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

/**
 * The customization handlers of an application, by key: the application registers, for each
 * key, the customization interface and the class that implements it; the customization contexts
 * of that key create the handler from the class.
 */
public class DefaultCustomizationManager {

    private final String applicationName;
    private final Map<Object, String> handlerClassNames = new ConcurrentHashMap<>();

    public DefaultCustomizationManager(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * @throws ACMException when the class cannot be loaded, does not implement the interface, or
     *         the key already has another class
     */
    public void registerCustomizationHandler(Object key, Class customizationInterface, String customizationHandlerName)
            throws ACMException {
        Class<?> handlerClass;
        try {
            handlerClass = Class.forName(customizationHandlerName, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                    new Object[] {customizationHandlerName}, e);
        }
        if (!customizationInterface.isAssignableFrom(handlerClass)) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {customizationHandlerName + " does not implement " + customizationInterface.getName()});
        }
        String registered = handlerClassNames.putIfAbsent(key, customizationHandlerName);
        if (registered != null && !registered.equals(customizationHandlerName)) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"the key " + key + " of " + applicationName + " already has the handler " + registered});
        }
    }

    /**
     * @return the class of the handler registered for the key (a flow name or a non-flow key), or
     *         null when the key has none
     */
    public String getCustomizationClassName(Object key) {
        return key == null ? null : handlerClassNames.get(key);
    }
}
