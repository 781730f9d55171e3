/*
 * Base for the application's sessions. Subclass constructors set localInterfaceFactory by calling
 * createLocalInterfaceFactory, which reads the factory class name from a properties resource once
 * per class load and instantiates it reflectively. The framework parent reaches that factory and a
 * shared creator map through the two protected hooks.
 */
package mellano.rm3g.connector;

import mellano.acmarch.connector.AppSessionImpl;
import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.environment.EnvironmentToolkitFactoryBuilder;
import mellano.jf.common.environment.IProperties;
import mellano.jf.common.utils.ReflectionUtils;
import mellano.rm3g.local.interfaces.LocalInterfaceFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * connector abstract class
 *
 */
public abstract class RMAppSession extends AppSessionImpl {

    protected LocalInterfaceFactory localInterfaceFactory;

    /**
     * One map shared by every session of every subclass, and returned by
     * getLocalInterfaceCreators.
     */
    private static Map localInterfaceCreators = new HashMap();

    private static Class localInterfaceFactoryClass = null;
    /**
     * Cleared after the first lookup, so the properties resource is read only while this is true;
     * a missing className therefore leaves localInterfaceFactoryClass null for every later call
     * too.
     */
    private static volatile boolean shouldSetLocalInterfaceFactoryClass = true;

    public LocalInterfaceFactory getLocalInterfaceFactory() {
		return localInterfaceFactory;
	}

	/**
	 * Closing releases nothing here.
	 */
	public void close() {		
	}
 
	/* (non-Javadoc)
	 * @see mellano.acmarch.connector.AppSessionImpl#getLocalInterfaceCreators()
	 */
	protected Map getLocalInterfaceCreators() {
		return RMAppSession.localInterfaceCreators;
	}

	/* (non-Javadoc)
	 * @see mellano.acmarch.connector.AppSessionImpl#getLocalInterfaceFactoryObject()
	 */
	protected Object getLocalInterfaceFactoryObject() {
		return getLocalInterfaceFactory();
	}
 
    /**
     * Creates the local interface factory whose class is named in the
     * RMLocalInterfaceFactoryImpl.properties resource; the class is looked up
     * only once. Returns null if no class is configured.
     */
    protected LocalInterfaceFactory createLocalInterfaceFactory(ApplicationContext appContext, boolean autoSwitchContext) throws ACMException {

        LocalInterfaceFactory factory = null;

		if(shouldSetLocalInterfaceFactoryClass) {

            String packageName = "mellano.rm3g.local.implementation";
            // Resolves to mellano/rm3g/local/implementation/RMLocalInterfaceFactoryImpl.properties
            // on the resource path.
            String connectorPropertiesResource = packageName.replace('.','/') +  "/" + "RMLocalInterfaceFactoryImpl.properties";

            IProperties connectorProperties = EnvironmentToolkitFactoryBuilder.getFactory().createToolkit().getProperties(new String[]{connectorPropertiesResource});

            String localInterfaceFactoryClassName = connectorProperties.getProperty("className");

			if(localInterfaceFactoryClassName != null) {
				localInterfaceFactoryClass = ReflectionUtils.getClass(localInterfaceFactoryClassName);
			}

			shouldSetLocalInterfaceFactoryClass = false;
        }

		if(localInterfaceFactoryClass != null) {
			// The configured class needs a constructor that takes the customization utils and a
			// boolean; the utils class is loaded on first use and then cached in
			// rmCustomizationUtilsClass.
			factory = (LocalInterfaceFactory)ReflectionUtils.newInstance(
																	   	localInterfaceFactoryClass, 
                                                                   		new Class[] {rmCustomizationUtilsClass == null ? (rmCustomizationUtilsClass = classForName("mellano.rm3g.customizationexits.utils.RMCustomizationUtils")) : rmCustomizationUtilsClass, boolean.class},
                                                                   		new Object[] {appContext.getCustomizationUtils(), autoSwitchContext});
		}
                    
		return factory;
    }
	
	static Class rmCustomizationUtilsClass;
	
	/**
	 * A missing class becomes a NoClassDefFoundError that carries the original exception, and any
	 * other throwable is rethrown unchanged and unchecked through sneakyThrow.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause; the method
	 * never returns normally, and its RuntimeException return type only lets callers write throw
	 * sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e)throws T {
		throw (T)e;
	}
    
}
