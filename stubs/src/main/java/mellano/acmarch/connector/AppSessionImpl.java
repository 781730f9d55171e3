/* Stand-in for the framework's AppSessionImpl: written from this project's callers; holds only the members they use. */
package mellano.acmarch.connector;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.transaction.TransactionException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Base of the application sessions. The subclass sets serverAppContext, the application's own
 * context for the session, and gives the local interface factory and the map in which the
 * factory's creator methods are kept, by local interface type.
 */
public abstract class AppSessionImpl implements AppSession
{
    protected ApplicationContext serverAppContext;

    /**
     * The map of local interface type to the factory method creating it.
     */
    protected abstract Map getLocalInterfaceCreators();

    /**
     * The factory whose no-argument methods create the local interfaces.
     */
    protected abstract Object getLocalInterfaceFactoryObject();

    /**
     * Calls the factory's public no-argument method that returns the given type.
     */
    public Object getLocalInterface(Class localInterfaceClass) throws ACMException
    {
        Object factory = getLocalInterfaceFactoryObject();
        Map creators = getLocalInterfaceCreators();
        Method creator;
        synchronized (creators) {
            creator = (Method) creators.get(localInterfaceClass);
            if (creator == null || !creator.getDeclaringClass().isInstance(factory)) {
                creator = findCreator(factory.getClass(), localInterfaceClass);
                creators.put(localInterfaceClass, creator);
            }
        }
        try {
            return creator.invoke(factory);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof ACMException) {
                throw (ACMException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, cause);
        } catch (IllegalAccessException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }

    public void beginTransaction() throws TransactionException, ACMException
    {
        serverAppContext.getTransactionHelper().begin(this);
    }

    public void commit() throws TransactionException, ACMException
    {
        serverAppContext.getTransactionHelper().commit(this);
    }

    public void rollback() throws TransactionException, ACMException
    {
        serverAppContext.getTransactionHelper().rollback(this);
    }

    private static Method findCreator(Class factoryClass, Class localInterfaceClass) throws ACMException
    {
        Method[] methods = factoryClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getParameterCount() == 0 && methods[i].getReturnType() == localInterfaceClass) {
                return methods[i];
            }
        }
        throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                                           new Object[] {localInterfaceClass.getName()});
    }
}
