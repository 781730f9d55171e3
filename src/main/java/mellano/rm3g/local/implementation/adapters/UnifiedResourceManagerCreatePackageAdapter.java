/*
 * Wraps an RM1UnifiedResourceManager bean so callers of the local package-creation interface can
 * reach its groupUnifiedResources operation without handling remote or EJB exceptions. The
 * constructor stores the bean, groupUnifiedResources forwards both arguments unchanged, and close
 * removes the bean, so close comes after the last business call.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerCreatePackageLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class UnifiedResourceManagerCreatePackageAdapter
                extends java.lang.Object 
                implements UnifiedResourceManagerCreatePackageLocalInterface
{
	/**
	 * This reference is the adapter's only state; the constructor replaces the null default, and a
	 * null argument there surfaces as a NullPointerException on the first call.
	 */
	private RM1UnifiedResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public UnifiedResourceManagerCreatePackageAdapter
            (RM1UnifiedResourceManager ejbObject) throws RMException
    {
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
			// Transport failures during removal become an RMApplicationException, unlike the
			// business call, which turns them into an ArchRuntimeException.
			throw new RMApplicationException(te);
		}
		catch (RemoveException rme)
		{
			throw new RMApplicationException(rme);
		}
   }

	/**
	 * This method invokes the group unified resources service.
	 * @param sessionData
	 * @param newPackageData
	 * @throws mellano.rm3g.exceptions.RMException
	 */
	public void groupUnifiedResources(RMSessionData sessionData, NewPackageInfo newPackageData) 
	                                     throws RMException 
	{
		try
		{
			ejbObject.groupUnifiedResources(sessionData, newPackageData);
		}
		catch (RemoteException te)
		{
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, te);
		}
		catch (RMException applException)
		{
			// An RMException from the bean is passed on as the same object, not wrapped again.
			throw applException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
	}
}
