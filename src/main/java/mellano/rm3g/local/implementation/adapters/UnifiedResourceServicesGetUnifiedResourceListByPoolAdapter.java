/*
 * Gives local callers the pool-scoped unified-resource list query of a remote
 * RM1UnifiedResourceServices session object. The constructor holds the remote reference.
 * getUnifiedResourceListByPool hands the session data, pool id and pagination details straight to
 * the bean and returns its list info as is. close removes the session object, and checked remote
 * and EJB failures from either call are converted to local exception types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * This Java class is the adapter which is used by the local client proxy through a local interface.
 * adapter methods call their corresponding methods in the Session Bean remote interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceListByPoolAdapter implements UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface { 
    /**
     * Assigned once in the constructor; no method replaces it, so calls made after close still go
     * to the removed session object.
     */
    private RM1UnifiedResourceServices ejbObject = null;  

    /**
     * Adapter constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolAdapter(RM1UnifiedResourceServices sessionFacadeEJBObject) 
    throws RMException { 
	    this.ejbObject = sessionFacadeEJBObject; 
	}

    /**
     * Either failure from remove, transport or removal, ends up as RMApplicationException with the
     * original exception as its cause.
     */
    public void close() throws RMException {
        try {
		    ejbObject.remove();
        } catch (RemoteException exc) {
            throw new RMApplicationException(exc);
        } catch (RemoveException exc) {
            throw new RMApplicationException(exc);
        }
    }

    public UnifiedResourceListInfo getUnifiedResourceListByPool(RMSessionData rmSessionData, PoolIdInfo poolId,	PaginationInfo paginationDetails) 
    throws RMException {
        try {
    		return ejbObject.getUnifiedResourceListByPool(rmSessionData, poolId, paginationDetails);
        } catch (RemoteException exc) {
            // A RemoteException is not passed on as RMException; it becomes ArchRuntimeException
            // with the internal-error message code and the cause attached.
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, exc);
        } catch (RMException exc) {
            // An RMException from the bean is thrown again as the same object, so its details
            // reach the caller unchanged.
            throw exc;
        } catch (ACMException exc) {
            // Any remaining ACMException is wrapped in RMApplicationException.
            throw new RMApplicationException(exc);
        }
    }

}
