package mellano.rm3g.connector;

import mellano.acmarch.connector.AppSession;
import mellano.acmarch.connector.InternalAppConnector;
import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.GlobalContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMStartupClass;

/**
 * 
 * This class is used by IT-Applications when p-i application internal calls are performed.
 *
 */
public class RMInternalAppConnector implements InternalAppConnector {
	public static final String APPLICATION_NAME = "RM";
	
	/**
	 * Outside run mode 1 the application is started on demand before the session is built. In run
	 * mode 1 no startup check is made.
	 */
	public AppSession createAppSession(ApplicationContext clientAppContext) throws ACMException {
		if( GlobalContext.getRunMode() != 1 ){
			if(!isApplicationUp()){
			    //This is inegration test mode - Explicitly call init
				init();
			}
		}
		return new RMInternalAppSession(clientAppContext);
	}

	public void init() throws ACMException {
		// init should be no-op if the caller is in Intra-Container mode (run mode 1)
		if( GlobalContext.getRunMode() != 1 ){
			//if application started, no nned to start it again
			if(!isApplicationUp()){
			    //This is inegration test mode - Explicitly calling RMStartupClass
			    new RMStartupClass().init();
			}
		}
	}
	
	/**
	 * Started means an environment is registered under "RM".
	 */
	private boolean isApplicationUp(){
		return GlobalContext.getEnvironment(APPLICATION_NAME)!=null;
	}
}
