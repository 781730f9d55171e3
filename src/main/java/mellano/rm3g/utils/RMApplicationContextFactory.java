/*
 * Application context factory for this module. Each createApplicationContext call builds a new
 * RMApplicationContext from the RMEnvironment singleton and the given EJB session context, and
 * getEnvironment returns that same singleton.
 */
package mellano.rm3g.utils;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.ApplicationContextFactory;
import mellano.acmarch.exceptions.ACMException;

import javax.ejb.SessionContext;

public class RMApplicationContextFactory implements ApplicationContextFactory {

    public RMApplicationContextFactory() throws ACMException {
        super();
    }

    public RMEnvironment getEnvironment() throws ACMException {
        return RMEnvironment.getInstance();
    }

    public ApplicationContext createApplicationContext(SessionContext sessionContext) throws ACMException{
        return new RMApplicationContext(RMEnvironment.getInstance(), sessionContext);
    }
}
