package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicFlowController;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * 
 *
 * This flow controller implements methods which handling with the request manager adding requests.
 * 
 * 
 */
public class RequestManagerAddRequestsFC extends BasicFlowController {


	/***************************************************************************************************
	 * constructor
	 * @throws ACMException 
	 ***************************************************************************************************/
	public RequestManagerAddRequestsFC(ApplicationContext appCtx) throws ACMException {
		super(appCtx);
	}
	
	

	/***************************************************************************************************
	 * Add a request to handle request command for the daemon
	 * @param rmSessionDataExt 
	 * @param daemonCommand the command for the daemon
	 * @throws ACMException
	 ***************************************************************************************************/
	public void addRequestForDaemon(RMSessionDataExt rmSessionDataExt, String daemonCommand) throws ACMException {
		
		logger().enter();
		
		// The request is built and filled before the transaction opens; only store() runs inside
		// it.
		Request request = new Request((RMApplicationContext)getApplicationContext());
		
		request.addRequestForDaemon(daemonCommand);
		
		// If beginTransaction itself throws, no rollback is attempted, because the try block has
		// not been entered.
		beginTransaction();

		// Every failure from store() or commit() rolls back. ACMException, Error and
		// RuntimeException cover all that can be thrown here.
		try {

			request.store();

			commit();

			logger().exit();

		} catch (ACMException acme) {

			logger().debug(acme.getMessage(), acme);

			rollback();

			// exit is logged before rethrowing so enter/exit stay paired on failure. The original
			// exception is rethrown unchanged.
			logger().exit();

			throw acme;

		} catch (Error e) {

			logger().debug(e.getMessage(), e);

			rollback();

			logger().exit();

			throw e;

		} catch (RuntimeException RTExp) {

			logger().debug(RTExp.getMessage(), RTExp);

			rollback();

			logger().exit();

			throw RTExp;

		}
	}
	

}
