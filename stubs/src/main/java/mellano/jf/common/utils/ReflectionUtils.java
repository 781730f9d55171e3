/* Stand-in for the framework's ReflectionUtils: written from this project's callers; holds only the members they use. */
package mellano.jf.common.utils;

import java.lang.reflect.InvocationTargetException;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

/**
 * Loads classes and creates their instances by name.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    public static Class getClass(String className) throws ACMException {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            return Class.forName(className, true, loader != null ? loader : ReflectionUtils.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                    new Object[] {className}, e);
        }
    }

    /**
     * Creates an instance through the public constructor that takes the given parameter types.
     */
    public static Object newInstance(Class type, Class[] parameterTypes, Object[] args) throws ACMException {
        try {
            return type.getConstructor(parameterTypes).newInstance(args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ACMException) {
                throw (ACMException) e.getCause();
            }
            throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                    new Object[] {type.getName()}, e.getCause());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                    new Object[] {type.getName()}, e);
        }
    }
}
