/*
 * Invokes a single unified resource activity on an RM1UnifiedResourceManager bean for the given
 * session, returning nothing on success. The constructor stores the bean,
 * invokeUnifiedResourceActivity forwards both arguments, and close removes the bean; each method
 * converts the bean's checked exceptions into this layer's types.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class UnifiedResourceManagerInvokeUnifiedResourceActivityAdapter
                extends java.lang.Object 
                implements UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface
{
	private RM1UnifiedResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityAdapter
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
            // remove() is called every time close runs, so calling close twice on one adapter asks
            // the bean to be removed twice.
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
	 * Method invokeUnifiedResourceActivity.
	 * @param RMSessionData
	 * @param unifiedResourceActivity
	 */
	public void invokeUnifiedResourceActivity(
		RMSessionData RMSessionData,
		UnifiedResourceActivityInfo unifiedResourceActivity)
		throws RMException 
	{
		try
		{
			// With a void result, success is signalled only by the absence of an exception.
			ejbObject.invokeUnifiedResourceActivity(RMSessionData, unifiedResourceActivity);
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
			// An ACMException from the bean becomes an RMApplicationException; an RMException was
			// already passed on unchanged above.
			throw new RMApplicationException(acme);
		}
	}
}
