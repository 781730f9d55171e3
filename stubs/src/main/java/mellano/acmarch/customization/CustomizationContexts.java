/* Stand-in for the framework's set of customization contexts of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import mellano.acmarch.core.ApplicationContext;

/**
 * The customization contexts of one application context, one per key (a flow name or a non-flow
 * customization key), and the stack of the contexts pushed by the running flows: the top one is
 * the customization of what runs now.
 */
public class CustomizationContexts {

    private final ApplicationContext applicationContext;
    private final Map<Object, CustomizationContext> contexts = new HashMap<>();
    private final Deque<CustomizationContext> pushed = new ArrayDeque<>();
    private CustomizationContext defaultContext;

    public CustomizationContexts(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @param key the flow name or customization key
     * @param create true to create the context when this application context has none for the key
     * @return the context of the key, or null when there is none and create is false
     */
    public synchronized CustomizationContext getCustomization(Object key, boolean create) {
        CustomizationContext context = contexts.get(key);
        if (context == null && create) {
            context = new CustomizationContext(applicationContext, key);
            contexts.put(key, context);
        }
        return context;
    }

    /**
     * @return the context of the key, created when this application context has none
     */
    public CustomizationContext createCustomization(Object key) {
        return getCustomization(key, true);
    }

    /**
     * @return the context of a flow that chose no key: it has no handler
     */
    public synchronized CustomizationContext getDefault() {
        if (defaultContext == null) {
            defaultContext = new CustomizationContext(applicationContext, null);
        }
        return defaultContext;
    }

    /**
     * @return the context pushed last, or null
     */
    public synchronized CustomizationContext current() {
        return pushed.peek();
    }

    synchronized void push(CustomizationContext context) {
        pushed.push(context);
    }

    synchronized void pop(CustomizationContext context) {
        pushed.removeFirstOccurrence(context);
    }
}
