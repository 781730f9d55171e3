package mellano.rm3g.db.pm.data;

import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Base class of all Resource Management Data containers
 */
public class PMResourceManagementData extends BasicPMData {
	
	private RMApplicationContext applicationContext = null;
	
	/**
	 * Constructor
	 */
	protected PMResourceManagementData(RMApplicationContext aApplicationContext) {
		super();
		// The context may be null. isSetRMApplicationContext reports this, and subclasses check it
		// before logging.
		applicationContext = aApplicationContext;
	}
	
	public RMApplicationContext getRMApplicationContext() {
		return applicationContext;
	}
	
	/**
	 * Checks if a RM Application Management Context has been set or not.  
	 */
	protected boolean isSetRMApplicationContext() {
		return (applicationContext != null);
	}
	
	/**
	 * Sets a RM Application Management Context overwriting the one provided
	 * at construction (if any).
	 * @param aApplicationContext
	 */
	protected void setRMApplicationContext(RMApplicationContext aApplicationContext) {
		// Replaces the context for all later calls, including the logging done in subclasses.
		this.applicationContext = aApplicationContext;
	}

}
