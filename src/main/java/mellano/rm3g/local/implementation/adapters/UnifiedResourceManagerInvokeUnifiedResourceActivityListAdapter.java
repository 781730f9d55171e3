/*
 * Runs a list of unified resource activities through an RM1UnifiedResourceManager bean and returns
 * the RMInvokeActivityListStatusInfo it produces. The adapter forwards the session data and list
 * untouched, maps RemoteException to an ArchRuntimeException with JF1_INTERNAL_ERROR, rethrows
 * RMException, and wraps other ACMException failures in RMApplicationException. close removes the
 * bean, and removal failures are also wrapped in RMApplicationException.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class UnifiedResourceManagerInvokeUnifiedResourceActivityListAdapter
                extends java.lang.Object 
                implements UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface
{
	private RM1UnifiedResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityListAdapter
            (RM1UnifiedResourceManager ejbObject) throws RMException
    {
        // The constructor keeps the reference as given, so it performs no check that the bean is
        // usable or non-null.
        this.ejbObject = ejbObject;
    }

    /**
     * Removes the underlying bean.
     */
    public void close() throws RMException
    {
        try
        {
            ejbObject.remove();
        }
		catch (RemoteException te)
		{
			throw new RMApplicationException(te);
		}
		catch (RemoveException rme)
		{
			throw new RMApplicationException(rme);
		}
   }

	/**
	 * Method invokeUnifiedResourceActivityList.
	 * @param rmSessionDataExt
	 * @param list
	 * @return RMInvokeActivityListStatusInfo
	 */
	public RMInvokeActivityListStatusInfo invokeUnifiedResourceActivityList(
		RMSessionData rmSessionDataExt,
		UnifiedResourceBulkActivityListInfo list)
		throws RMException 
	{
		try
		{
			// The whole list goes to the bean in one call, and the status object for it is
			// returned as the bean produced it.
			return ejbObject.invokeUnifiedResourceActivityList(rmSessionDataExt, list);
		}
		catch (RemoteException te)
		{
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, te);
		}
		catch (RMException applException)
		{
			throw applException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
	}
}
