/*
 * Exposes the paged unified-resource list query of a remote RM1UnifiedResourceServices session
 * object through a local interface. The constructor keeps the remote reference.
 * getUnifiedResourceList passes the session data, criteria filter and pagination details to the
 * bean in the same order and returns its list info without change. close removes the session
 * object, and both calls turn checked remote and EJB failures into local exception types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * This Java class is the adapter which is used by the local client proxy through a local interface.
 * The adapter methods call their corresponding methods in the Session Bean remote interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceListAdapter implements UnifiedResourceServicesGetUnifiedResourceListLocalInterface { 
    /**
     * The constructor stores the argument without a null check. A null reference is only noticed
     * at the first close or list call, as a NullPointerException that none of the catch clauses
     * handle.
     */
    private RM1UnifiedResourceServices ejbObject = null;  

    /**
     * Adapter constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceListAdapter(RM1UnifiedResourceServices sessionFacadeEJBObject) 
    throws RMException { 
	    this.ejbObject = sessionFacadeEJBObject; 
	}

    /**
     * A RemoteException and a RemoveException from remove are both wrapped in
     * RMApplicationException, so callers see one exception type for either failure.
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

    public UnifiedResourceListInfo getUnifiedResourceList(
        RMSessionData rmSessionData,
        UnifiedResourceCriteriaInfo uriResponseCriteriaInfoFilter,
        PaginationInfo paginationDetails)
        throws RMException {
            
        try {
    		return ejbObject.getUnifiedResourceList(rmSessionData, uriResponseCriteriaInfoFilter, paginationDetails);
        } catch (RemoteException exc) {
            // For example, a dropped connection during the list call becomes
            // ArchRuntimeException(JF1_INTERNAL_ERROR, cause) rather than an RMException.
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, exc);
        } catch (RMException exc) {
            // An RMException is rethrown untouched, so the caller gets the bean's own error
            // object.
            throw exc;
        } catch (ACMException exc) {
            // Other ACMException subtypes are wrapped in RMApplicationException with the original
            // as cause.
            throw new RMApplicationException(exc);
        }
    }	

}
