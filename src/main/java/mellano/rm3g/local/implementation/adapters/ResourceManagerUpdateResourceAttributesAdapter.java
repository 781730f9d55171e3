package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;
import mellano.rm3g.local.interfaces.api.ResourceManagerUpdateResourceAttributesLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.ResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * Exposes the update resource attributes operation of the ResourceManager
 * bean through its local interface.
 */

public class ResourceManagerUpdateResourceAttributesAdapter
                extends java.lang.Object 
                implements ResourceManagerUpdateResourceAttributesLocalInterface
{
	/**
	 * Set once by the constructor; close() removes exactly the bean every call went to.
	 */
	private ResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public ResourceManagerUpdateResourceAttributesAdapter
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
	 * This method invokes update Resource Attributes service
	 * @param adminData The administration data of the request.
	 * @param resourceAttrData The resource attribute data to update.
	 * @throws RMException
	 */
	public void updateResourceAttributes(
		AdminData adminData,
		UpdateResourceAttrData resourceAttrData)
			throws RMException 
	{
		try
		{
			ejbObject.updateResourceAttributes(adminData, resourceAttrData);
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
			// Rethrown as is, so the bean's own RMException is not wrapped below.
			throw applException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
	}
}
