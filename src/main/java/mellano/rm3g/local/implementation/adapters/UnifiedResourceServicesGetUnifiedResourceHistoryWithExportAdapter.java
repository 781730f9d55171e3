/*
 * Wraps a remote RM1UnifiedResourceServices session object behind a local interface for the
 * unified-resource history export call. The constructor stores the remote reference.
 * getUnifiedResourceHistoryWithExport forwards the input object unchanged and returns the bean's
 * result as is. close removes the session object, and both calls map checked remote and EJB
 * failures onto local exception types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * This Java class is the adapter which is used by the local client proxy through a local interface.
 * adapter methods call their corresponding methods in the Session Bean remote interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceHistoryWithExportAdapter implements UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface { 
    /**
     * Only the constructor sets this field and nothing reassigns it, so after close it still
     * refers to the removed session object.
     */
    private RM1UnifiedResourceServices ejbObject = null;  

    /**
     * Adapter constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportAdapter(RM1UnifiedResourceServices sessionFacadeEJBObject) 
    throws RMException { 
	    this.ejbObject = sessionFacadeEJBObject; 
	}

    /**
     * Both failure kinds from remove are wrapped the same way, so the exception type alone does
     * not show whether the link or the removal failed; the original stays attached as cause.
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

    public UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(
        UnifiedResourceHistoryInputInfo getUnifiedResourceHistoryInputInfo)
        throws RMException {
        try {
    		return ejbObject.getUnifiedResourceHistoryWithExport(getUnifiedResourceHistoryInputInfo);
        } catch (RemoteException exc) {
            // A transport failure surfaces with the internal-error message code and the
            // RemoteException as cause, not as an RMException.
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, exc);
        } catch (RMException exc) {
            // An RMException from the bean reaches the caller as the same object, without another
            // wrapper.
            throw exc;
        } catch (ACMException exc) {
            // Any other ACMException from the bean is wrapped in RMApplicationException, keeping
            // the original as cause.
            throw new RMApplicationException(exc);
        }
    }

}
