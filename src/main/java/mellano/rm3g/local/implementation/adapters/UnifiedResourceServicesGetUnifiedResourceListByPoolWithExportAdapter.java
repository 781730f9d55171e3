/*
 * Adapts the pool-scoped unified-resource list export call of a remote RM1UnifiedResourceServices
 * session object to a local interface. The constructor keeps the remote reference.
 * getUnifiedResourceListByPoolWithExport sends the single input object to the bean unchanged and
 * returns its output object as is. close removes the session object, and the checked remote and
 * EJB exceptions of both calls are mapped to local exception types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * This Java class is the adapter which is used by the local client proxy through a local interface.
 * adapter methods call their corresponding methods in the Session Bean remote interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportAdapter implements UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface { 
    /**
     * The remote reference passed to the constructor is kept without a null check; a null value
     * fails only when close or the export call is made.
     */
    private RM1UnifiedResourceServices ejbObject = null;  

    /**
     * Adapter constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportAdapter(RM1UnifiedResourceServices sessionFacadeEJBObject) 
    throws RMException { 
	    this.ejbObject = sessionFacadeEJBObject; 
	}

    /**
     * RemoteException and RemoveException from remove are handled alike, each wrapped in
     * RMApplicationException with the original as cause.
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

    public UnifiedResourceListByPoolOutputInfo getUnifiedResourceListByPoolWithExport(UnifiedResourceListByPoolInputInfo incomingUnifiedResourceListByPoolInfo) 
    throws RMException {
        try {
    		return ejbObject.getUnifiedResourceListByPoolWithExport(incomingUnifiedResourceListByPoolInfo);
        } catch (RemoteException exc) {
            // A transport failure is reported as ArchRuntimeException carrying the internal-error
            // message code, with the RemoteException kept as cause.
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, exc);
        } catch (RMException exc) {
            // An RMException raised by the bean passes through as the same object, without a
            // wrapper.
            throw exc;
        } catch (ACMException exc) {
            // Any other ACMException from the bean is wrapped in RMApplicationException with the
            // original as cause.
            throw new RMApplicationException(exc);
        }
    }
}
