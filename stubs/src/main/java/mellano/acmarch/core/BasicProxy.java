/* Stand-in for the framework's BasicProxy: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.Deque;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * Base of the proxies, the local entry of each flow: it holds the application context of the
 * call and the customization context of the flow, pushes and pops that customization context
 * around the flow's work, and logs and reports the errors of the flow.
 */
public abstract class BasicProxy {

    /** Where {@link #publishACMExceptionToBean(ACMException)} puts the error of the call. */
    public static final String PUBLISHED_EXCEPTION_KEY = "mellano.acmarch.core.BasicProxy.exception";

    private final ApplicationContext applicationContext;
    private CustomizationContext customizationContext;
    private final Deque<CustomizationContext> pushed = new ArrayDeque<>();

    protected BasicProxy(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    protected CustomizedLogger logger() {
        return applicationContext.logger(getClass().getName());
    }

    /**
     * @return the logger of the input and output of the calls
     */
    protected CustomizedLogger ioLogger() {
        return applicationContext.ioLogger();
    }

    /**
     * Selects the customization of the given key (the flow name, or a dynamic customization
     * key) for the next calls.
     */
    protected void setCustomizationContext(Object key) {
        customizationContext = applicationContext.getCustomizationContexts().getCustomization(key, true);
    }

    /**
     * @return the customization context selected, or the one without handler when none was
     */
    protected CustomizationContext getCustomizationContext() {
        if (customizationContext == null) {
            return applicationContext.getCustomizationContexts().getDefault();
        }
        return customizationContext;
    }

    /**
     * Makes this flow's customization the current one of the application context.
     */
    protected void pushCustomization() {
        CustomizationContext context = getCustomizationContext();
        context.push();
        pushed.push(context);
    }

    /**
     * Undoes the last push of this proxy; without one it does nothing.
     */
    protected void popCustomization() {
        if (!pushed.isEmpty()) {
            pushed.pop().pop();
        }
    }

    protected void logACMException(ACMException e) {
        logger().error("Error " + (e.getMessageRepository() == null ? "" : e.getMessageRepository().getMessageId())
                + ": " + e.getMessage(), e);
    }

    /**
     * Writes the error that the call returns to the input and output logger, beside the inputs.
     */
    protected void formatMessage(ACMException e) {
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug("The call ended with the error " + e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Hands the error of the call to the bean of the session: it is put in the context data of
     * the session context under {@value #PUBLISHED_EXCEPTION_KEY}, where the bean and its
     * interceptors find it.
     */
    protected void publishACMExceptionToBean(ACMException e) {
        javax.ejb.SessionContext sessionContext = applicationContext.getSessionContext();
        if (sessionContext == null) {
            return;
        }
        try {
            sessionContext.getContextData().put(PUBLISHED_EXCEPTION_KEY, e);
        } catch (IllegalStateException | UnsupportedOperationException notInCall) {
            // the session context has no call data outside a business method
        }
    }

    /**
     * @return true when the environment asks for failed calls to be turned into resubmittable
     *         errors
     */
    protected boolean isResubmitModeEnabled() {
        try {
            return applicationContext.getEnvironment().isResubmitModeEnabled();
        } catch (ACMException e) {
            logger().error(e);
            return false;
        }
    }

    /**
     * @return the public constructor of the named class that takes the given parameter types, or
     *         else the first one whose parameters accept them
     */
    protected Constructor getDataTypeConstructor(String className, Class[] parameterTypes)
            throws ClassNotFoundException, NoSuchMethodException {
        Class<?> type = Class.forName(className, true, getClass().getClassLoader());
        try {
            return type.getConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length != parameterTypes.length) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < parameters.length && fits; i++) {
                    fits = parameters[i].isAssignableFrom(parameterTypes[i]);
                }
                if (fits) {
                    return constructor;
                }
            }
            throw e;
        }
    }
}
