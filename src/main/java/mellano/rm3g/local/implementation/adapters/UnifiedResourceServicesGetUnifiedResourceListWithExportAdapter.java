/*
 * Adapts the unified-resource list export call of a remote RM1UnifiedResourceServices session
 * object to a local interface. The constructor keeps the remote reference.
 * getUnifiedResourceListWithExport forwards the input object as is and returns the bean's output
 * object unchanged. close removes the session object, and the checked remote and EJB exceptions of
 * both calls are converted into local exception types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * This Java class is the adapter which is used by the local client proxy through a local interface.
 * adapter methods call their corresponding methods in the Session Bean remote interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceListWithExportAdapter implements UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface { 
    /**
     * Set once by the constructor; after close it still holds the removed session object, since
     * nothing clears it.
     */
    private RM1UnifiedResourceServices ejbObject = null;  

    /**
     * Adapter constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceListWithExportAdapter(RM1UnifiedResourceServices sessionFacadeEJBObject) 
    throws RMException { 
	    this.ejbObject = sessionFacadeEJBObject; 
	}

    /**
     * Both the transport failure and the removal failure become RMApplicationException, with the
     * original kept as cause.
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

    public UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(UnifiedResourceListInputInfo incomingUnifiedResourceListInfo) 
    throws RMException {
        try {
    		return ejbObject.getUnifiedResourceListWithExport(incomingUnifiedResourceListInfo);
        } catch (RemoteException exc) {
            // A RemoteException is not reported as RMException but as ArchRuntimeException with
            // the internal-error message code and the cause.
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, exc);
        } catch (RMException exc) {
            // An RMException from the bean is rethrown as the same object, so callers see the
            // bean's own error.
            throw exc;
        } catch (ACMException exc) {
            // Remaining ACMException subtypes are wrapped in RMApplicationException.
            throw new RMApplicationException(exc);
        }
    }
}
