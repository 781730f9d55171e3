package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.BasicStatelessSessionBean;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMGlobal;

/**
 * The class <code>RMStatelessSessionBean</code> is the superclass for all RM's
 * EJB implementations.
 */
public abstract class RMStatelessSessionBean extends BasicStatelessSessionBean {

	/**
	 * Creates a business services application context.
	 *
	 * @return a RM Application Context
	 * @throws RMException
	 *             when the application context cannot be created
	 */
	protected RMApplicationContext createRMApplicationContext()
			throws RMException {
		RMGlobal.getContext().logger().enter();
		try {
			// The cast requires the base class to build an RMApplicationContext. An ACMException
			// raised during creation is rethrown as RMException.
			return (RMApplicationContext) super.createApplicationContext();
		} catch (ACMException ae) {
			throw new RMException(ae);
		} finally {
			RMGlobal.getContext().logger().exit();
		}
	}

	/**
	 * Allow the bean to identify itself
	 *
	 * @return RM application name
	 * @throws mellano.acmarch.exceptions.ACMException
	 */
	protected String getApplicationName() throws ACMException {
		RMGlobal.getContext().logger().enter();
		RMGlobal.getContext().logger().exit();
		// The fixed name "RM" is what every subclass bean reports, unless it overrides this
		// method.
		return "RM";
	}
}
