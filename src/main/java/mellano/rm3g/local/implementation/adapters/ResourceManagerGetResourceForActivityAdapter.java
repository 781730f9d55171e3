package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.local.interfaces.api.ResourceManagerGetResourceForActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.ResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * Exposes the get resource for activity operation of the ResourceManager
 * bean through its local interface.
 */

public class ResourceManagerGetResourceForActivityAdapter
                extends java.lang.Object 
                implements ResourceManagerGetResourceForActivityLocalInterface
{
	/**
	 * Set once by the constructor and never reassigned, so close() removes exactly the bean every
	 * call went to.
	 */
	private ResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public ResourceManagerGetResourceForActivityAdapter
            (ResourceManager ejbObject) throws RMException
    {
        // No null check: a null bean fails only at the first call, with a NullPointerException
        // that none of the catch blocks handle.
        this.ejbObject = ejbObject;
    }

    /**
     * Removes the underlying bean.
     */
    public void close() throws RMException
    {
        try
        {
            // The field still points at the removed bean after this, so the adapter must not be
            // used once closed.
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
	 * This method invokes the Get Resource for Activity service
	 * @param adminData The administration data of the request.
	 * @param rscBulkAct The bulk activity data used for the query.
	 * @return ResourceInStockListData The query result.
	 * @throws RMException
	 */
	public ResourceInStockListData getResourceForActivity(AdminData adminData, 
	                                                InvokeResourceBulkActData rscBulkAct) 
	                                                throws RMException 
	{
		try
		{
			return ejbObject.getResourceForActivity(adminData, rscBulkAct);
		}
		catch (RemoteException te)
		{
			// Unlike close(), which wraps a RemoteException in RMApplicationException, this path
			// reports it as ArchRuntimeException with JF1_INTERNAL_ERROR.
			throw new ArchRuntimeException(
				ACMArchErrorMessages.JF1_INTERNAL_ERROR,
				te);
		}
		catch (RMException applException)
		{
			// Rethrown as is, so the bean's own RMException is not wrapped by the branch below.
			throw applException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
	}
}
