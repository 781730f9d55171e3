/* Stand-in for the framework's CustomizationContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.common.toolkit.IToolkitContext;

/**
 * The customization of one key (a flow name or a non-flow key) in one application context: the
 * handler that the application's customization manager has for the key, created when first called
 * and kept for the application context. callCustomization calls the handler's public method of
 * that name that takes the arguments; a key with no handler, or a handler without the method,
 * leaves the call without effect and gives null.
 */
public class CustomizationContext implements IToolkitContext {

    private final ApplicationContext applicationContext;
    private final Object key;
    private Object handler;
    private boolean handlerLooked;

    CustomizationContext(ApplicationContext applicationContext, Object key) {
        this.applicationContext = applicationContext;
        this.key = key;
    }

    public String getUserKey() {
        return applicationContext.getUserKey();
    }

    /**
     * Makes this the customization of what runs now in the application context.
     */
    public void push() {
        applicationContext.getCustomizationContexts().push(this);
    }

    public void pop() {
        applicationContext.getCustomizationContexts().pop(this);
    }

    public Object callCustomization(String name, Object[] args) throws ACMException {
        Object target = getHandler();
        if (target == null) {
            return null;
        }
        Method method = findMethod(target.getClass(), name, args == null ? new Object[0] : args);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ACMException) {
                throw (ACMException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"customization " + name + " of " + key + " failed"}, cause);
        } catch (IllegalAccessException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"customization " + name + " of " + key + " cannot be called"}, e);
        }
    }

    private synchronized Object getHandler() throws ACMException {
        if (!handlerLooked) {
            handlerLooked = true;
            String className = key == null ? null
                    : applicationContext.getCustomizationManagerInstance().getCustomizationClassName(key);
            if (className != null) {
                try {
                    handler = Class.forName(className, true, Thread.currentThread().getContextClassLoader())
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError e) {
                    throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                            new Object[] {className}, e);
                }
                if (handler instanceof BasicDefaultHandler) {
                    ((BasicDefaultHandler) handler).setApplicationCustomizationUtils(applicationContext.getCustomizationUtils());
                }
            }
        }
        return handler;
    }

    private static Method findMethod(Class<?> type, String name, Object[] args) {
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < args.length && fits; i++) {
                fits = args[i] == null ? !parameters[i].isPrimitive() : wrap(parameters[i]).isInstance(args[i]);
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == boolean.class) return Boolean.class;
        if (type == char.class) return Character.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return Void.class;
    }
}
