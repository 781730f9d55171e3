/*
 * Forwards a bulk grouping request, made of session data, the list of groups and the request data,
 * to an RM1UnifiedResourceManager bean and returns the bean's RMBulkRequestResponseInfo as
 * received. Each failure is mapped onto this layer's exceptions: remote faults into an
 * ArchRuntimeException carrying JF1_INTERNAL_ERROR, other ACMException failures into an
 * RMApplicationException, while RMException passes through. close removes the bean and comes after
 * the last call.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class UnifiedResourceManagerGroupUnifiedResourcesBulkByListAdapter
                extends java.lang.Object 
                implements UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface
{
	private RM1UnifiedResourceManager ejbObject = null;

    /**
    * Creates the adapter around the given bean.
    */
    public UnifiedResourceManagerGroupUnifiedResourcesBulkByListAdapter
            (RM1UnifiedResourceManager ejbObject) throws RMException
    {
        // No null check is made here; a null bean fails only when close or
        // groupUnifiedResourcesBulk first dereferences it.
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
			// RemoteException and RemoveException are wrapped alike, so callers of close cannot
			// tell the two causes apart by exception type.
			throw new RMApplicationException(rme);
		}
   }

	/**
	 * This method invokes the bulk group unified resources service.
	 * @param sessionData
	 * @param bulkList
	 * @param prmRequestData
	 * @return RMBulkRequestResponseInfo
	 * @throws mellano.rm3g.exceptions.RMException
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData sessionData, 
	                                                 CreateGroupUnifiedResourcesListBulkInfo bulkList,
	                                                 RMRequestDataInfo prmRequestData) 
	                                                 throws RMException 
	{
		try
		{
			// The three arguments go to the bean in the same order, and its response is returned
			// without inspection.
			return ejbObject.groupUnifiedResourcesBulk(sessionData, bulkList, prmRequestData);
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
