package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.acmarch.persistency.interfaces.EJBRefreshAgent;

/**
 * Refresh agent of the ACM persistency mechanism.
 * 
 *  
 */
public interface RM1RefreshAgent extends EJBRefreshAgent {
    
}
