package mellano.rm3g.appservices;

import mellano.acmarch.core.ApplicationContextFactory;
import mellano.acmarch.core.ApplicationShutdownClass;
import mellano.acmarch.core.ArchEnvironment;
import mellano.acmarch.core.DefaultStartupClass;
import mellano.acmarch.exceptions.ACMException;
import mellano.jutil.cache.LRUCacheManager;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;
import mellano.rm3g.utils.RMApplicationContextFactory;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.RMGlobal;
import mellano.rm3g.utils.SequenceManager;

/**
 * StartupClass for Resource Management
 * 
 */
public class RMStartupClass extends DefaultStartupClass {

    /**
     * Constructor
     * @throws ACMException
     */
    public RMStartupClass() throws ACMException {
        super();
        // Must match the name set in RMShutdownClass.
        setApplicationName("RM");
    }

    /**
     * Create the environment for the application
     * 
     * @return App Env
     * @throws ACMException
     */
    protected ArchEnvironment createEnvironment() throws ACMException {
        // Returns the shared singleton, so every call yields the same environment.
        return RMEnvironment.getInstance();
    }

    
	/**
	 * This routine will create and construct the application context factory
	 * type.
	 * 
	 * @throws ACMException
	 * @return ApplicationContextFactory type.
	 */
	protected ApplicationContextFactory createApplicationContextFactory()
			throws ACMException {
		return new RMApplicationContextFactory();
	}
    
     
     /**
     * Constructs application shutdown class,
     * overriding the Default implementation by extending the 
     * RM Specific shutdown class)
     */
    
    protected ApplicationShutdownClass createBatchShutdownClass() throws ACMException {
    	// Returns the RM shutdown class, so batch shutdown runs under the name "RM".
    	return new RMShutdownClass();
    }


    protected void applicationInit() throws ACMException {
    	
    	// Must run first, because the logger calls below go through RMGlobal.getContext(). If any
    	// later step throws, exit() is never logged.
    	RMGlobal.init(getProcessApplicationContext());
        RMGlobal.getContext().logger().enter();
        ViewFactory.getInstance().setEnv(getEnvironment().getPersistenceUserProfile());
        SequenceManager.getInstance().init(getProcessApplicationContext());
        RMNonFlowCustomizationInterfaceRegister.init(getProcessApplicationContext());
        RMGlobal.getContext().logger().exit();
    }
    
	/**
	 * This routine should return the Refernce Data cache.
	 * 
	 * @return the reference data cache.
	 */
	protected LRUCacheManager getRdmCache() {
		// Returns the factory's live cache, not a copy.
		return ReferenceDataDLFactory.getInstance().refCache;
	}

	/**
	 * This routine should return the Dynamic View cache.
	 * 
	 * @return the dynamic view cache.
	 */
	protected LRUCacheManager getDvmCache() {
		// Returns the factory's live cache, not a copy.
		return ViewFactory.getInstance().cache;
	}

	

}
