package mellano.rm3g.connector;

import mellano.acmarch.connector.AppSession;
import mellano.acmarch.connector.ExternalAppConnector;
import mellano.acmarch.core.GlobalContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.appservices.RMStartupClass;
import mellano.rm3g.exceptions.RMApplicationException;

import javax.ejb.SessionContext;

/**
 * 
 * This class is used by IT-Applications when they call the RM application from the outside of the container.
 *
 */
public class RMExternalAppConnector implements ExternalAppConnector {
	public static final String APPLICATION_NAME = "RM";

	public void init() throws ACMException {
        // This check comes before any run-mode test, so init throws in every mode until foundation
        // startup has run.
        if (!GlobalContext.wasFoundationStartupExecuted()) {
        	throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ABP_EXTERNAL_CONNECTOR_WAS_NOT_INITIALIZED);
        }
    	
		// init should be no-op in Intra-Container mode (run mode 1)
		if ( GlobalContext.getRunMode() != 1 ){
			//if application started, no nned to start it again
			if(!isApplicationUp()){
			    //This is inegration test mode - Explicitly calling RMStartupClass
			    new RMStartupClass().init();
			}
		}
	}
	
	/**
	 * For callers outside run mode 1 only; it starts the application first if it is not yet up.
	 */
	public AppSession createAppSession() throws ACMException {
		if( GlobalContext.getRunMode() == 1 ){
			throw new RMApplicationException(ACMArchErrorMessages.JF1_APPL_CALLING_WRONG_MODE_CONSTRUCTOR);
		}
		if(!isApplicationUp()){
		    //This is inegration test mode - Explicitly calling init
		    init();
		}
		return new RMExternalAppSession();
	}
	
	/**
	 * Only valid in run mode 1, where the caller supplies the EJB session context.
	 */
	public AppSession createAppSession(final SessionContext sessionContext) throws ACMException {		
		if( GlobalContext.getRunMode() != 1 ){
			throw new RMApplicationException(ACMArchErrorMessages.JF1_APPL_CALLING_WRONG_MODE_CONSTRUCTOR);
		}
		return new RMExternalAppSession(sessionContext);
	}	

	/**
	 * The application counts as started once an environment is registered under "RM".
	 */
	private boolean isApplicationUp(){
		return GlobalContext.getEnvironment(APPLICATION_NAME)!=null;
	}
}
