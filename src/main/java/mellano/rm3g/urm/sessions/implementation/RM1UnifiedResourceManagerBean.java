/*
 * Exposes unified-resource operations as a stateless session bean: bulk and list activity
 * invocation, attribute updates, grouping and package creation. Each public method forwards its
 * call to a dedicated local proxy. Every method follows the same sequence: create an
 * ApplicationContext through the inherited createApplicationContext, ask the ProxyFactory
 * singleton for the matching proxy bound to that context, pass the arguments through unchanged,
 * then close the proxy and the context in a finally block. Nothing is kept in fields, so each call
 * owns its own context and proxy and calls share no state. RMException passes through untouched,
 * while ACMException is wrapped in RMApplicationException.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerCreatePackageLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeBulkActivityByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesLocalInterface;

/**
 * Holds no instance state; all behaviour is per-call delegation, with context creation inherited
 * from RMStatelessSessionBean.
 */
public class RM1UnifiedResourceManagerBean extends RMStatelessSessionBean
{
	/**
	 * Starts a bulk activity over the resources described by a UnifiedResourceBulkInfo and returns
	 * the proxy's RMBulkRequestResponseInfo as is; the overload taking a
	 * UnifiedResourceBulkActivityListInfo goes to a different proxy.
	 */
	public RMBulkRequestResponseInfo invokeBulkActivity(
		RMSessionData rmSessionData,
		UnifiedResourceBulkInfo unifiedResourceBulkInfo,
		RMRequestDataInfo requestDataInfo
		) throws RMException
	{
		// Both locals start as null so the finally block can tell how far setup got: if
		// createApplicationContext throws, nothing is closed; if proxy creation throws, only the
		// context is closed.
		RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			// A fresh context is made for each call and released in the finally block below, so a
			// context never outlives the request that made it.
			applicationContext = this.createApplicationContext();


			// The proxy is bound to this call's context, which is why the finally block closes it
			// before closing that context.
			proxy
				= ProxyFactory.getInstance().createRM1UnifiedResourceManagerInvokeBulkActivityProxy(applicationContext);
			// The finally block runs after this return value is computed, so cleanup happens after
			// the delegated work finishes but before the caller receives the result.
			return proxy.invokeBulkActivity(rmSessionData, unifiedResourceBulkInfo, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			// Errors from the proxy are rethrown unchanged, so callers see the original
			// RMException type and message.
			throw eRMException;
		}
		catch (ACMException acme)
		{
			// ACMException leaves this method only in wrapped form, as RMApplicationException; any
			// other unchecked exception propagates unwrapped after cleanup.
			throw new RMApplicationException(acme);
		}
		finally
		{
			// Each close sits in its own try, so a failure closing the proxy still lets the
			// context close, and neither close failure replaces the result or the exception
			// already in flight.
			try
			{
				if (proxy != null)
				{
					// Closed first, in reverse order of creation, while the context it was built
					// from is still open.
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					// Released last; any exception thrown here is discarded.
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Sends a UnifiedResourceBulkAttributeListInfo with request data to the bulk-by-list proxy and
	 * returns a bulk response; updateAttributesList takes the same list type but no request data
	 * and returns a list status instead.
	 */
	public RMBulkRequestResponseInfo updateAttributesBulkByList(
		RMSessionData rmSessionData,
		UnifiedResourceBulkAttributeListInfo list,
		RMRequestDataInfo requestDataInfo
		) throws RMException
	{
		UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkByListProxy(
					applicationContext);
			// The list is passed straight through with no null or empty check here, so how such
			// input is treated is up to the proxy.
			return proxy.updateAttributesBulkByList(rmSessionData, list, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Overload of invokeBulkActivity for an explicit activity list; the compile-time type of the
	 * second argument decides which overload, and so which proxy, handles the call.
	 */
	public RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData RMSessionData,
		UnifiedResourceBulkActivityListInfo bulkActivity,	RMRequestDataInfo requestDataInfo) throws RMException
	{
		UnifiedResourceManagerInvokeBulkActivityByListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();

			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerInvokeBulkActivityByListProxy(
					applicationContext);
			// The parameter named RMSessionData hides the type name inside this method, so here it
			// refers to the argument value.
			return proxy.invokeBulkActivity(RMSessionData, bulkActivity, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Bulk grouping driven by a CreateGroupUnifiedResourcesListBulkInfo; groupUnifiedResourcesList
	 * takes the same argument type but no request data and returns RMInvokeActivityListStatusInfo
	 * instead of a bulk response.
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(
		RMSessionData sessionData,
		CreateGroupUnifiedResourcesListBulkInfo bulkList,  RMRequestDataInfo requestDataInfo) throws RMException
	{
		UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();

			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(
					applicationContext);
			return proxy.groupUnifiedResourcesBulk(sessionData, bulkList, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * List counterpart of the bulk grouping call above: no RMRequestDataInfo, its own proxy, and a
	 * status result rather than an RMBulkRequestResponseInfo.
	 */
	public RMInvokeActivityListStatusInfo groupUnifiedResourcesList(
		RMSessionData session,
		CreateGroupUnifiedResourcesListBulkInfo list) throws RMException
	{
		UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();

			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesListProxy(applicationContext);
			return proxy.groupUnifiedResourcesList(session, list);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Sends a UnifiedResourceBulkActivityListInfo to the activity-list proxy and returns its
	 * status info; it takes the same argument type as the by-list invokeBulkActivity overload but
	 * no request data.
	 */
	public RMInvokeActivityListStatusInfo invokeUnifiedResourceActivityList(
		RMSessionData rmSessionDataExt,
		UnifiedResourceBulkActivityListInfo list) throws RMException
	{
		UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(
					applicationContext);
			return proxy.invokeUnifiedResourceActivityList(rmSessionDataExt, list);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Applies one UnifiedResourceAttributesInfo and returns nothing, so success is signalled only
	 * by the absence of an exception; the capitalised name matches the proxy method it calls.
	 */
	public void UpdateAttributes(RMSessionData rmSessionData,
		UnifiedResourceAttributesInfo unifiedResourceAttributesInfo) throws RMException
	{
		UnifiedResourceManagerUpdateAttributesLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesProxy(
					applicationContext);
			proxy.UpdateAttributes(rmSessionData, unifiedResourceAttributesInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Invokes a single activity; like UpdateAttributes it returns void and reports failure only by
	 * throwing.
	 */
	public void invokeUnifiedResourceActivity(
		RMSessionData RMSessionData,
		UnifiedResourceActivityInfo unifiedResourceActivity
		) throws RMException
	{
		UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityProxy(
					applicationContext);
			// RMSessionData here is again the parameter, not the type.
			proxy.invokeUnifiedResourceActivity(
				RMSessionData, unifiedResourceActivity);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Second groupUnifiedResourcesBulk overload, chosen when the caller passes a
	 * GroupUnifiedResourceBulkInfo as selection criteria rather than a
	 * CreateGroupUnifiedResourcesListBulkInfo list; it uses the RM1-prefixed proxy.
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(
		RMSessionData rmSessionData,
		GroupUnifiedResourceBulkInfo bulkSelectionCriteria, 	RMRequestDataInfo requestDataInfo) throws RMException
	{
		RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(
					applicationContext);
			return proxy.groupUnifiedResourcesBulk(rmSessionData, bulkSelectionCriteria, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Takes a criteria object and a single attribute set, rather than a per-resource list, and
	 * forwards both with the request data to the bulk update proxy.
	 */
	public RMBulkRequestResponseInfo updateAttributeBulk(
		RMSessionData rmSessionData,
		UnifiedResourceCriteriaInfo selectionCriteriaInfo,
		UnifiedResourceAttributesInfo unifiedResourceAttributesInfo,
		RMRequestDataInfo requestDataInfo
		) throws RMException
	{
		UnifiedResourceManagerUpdateAttributesBulkLocalInterface proxy = null;
		ApplicationContext applicationContext = null;


		try
		{
			applicationContext = this.createApplicationContext();

			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkProxy(applicationContext);
			// Arguments keep their order from this method's signature; the session data comes
			// first, as in every other delegation here.
			return proxy.updateAttributeBulk(rmSessionData, selectionCriteriaInfo,
					unifiedResourceAttributesInfo, requestDataInfo);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * Forwards NewPackageInfo to the create-package proxy despite the grouping name, and returns
	 * nothing.
	 */
	public void groupUnifiedResources(RMSessionData sessionData, NewPackageInfo newPackageData) throws RMException
	{
		UnifiedResourceManagerCreatePackageLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();

			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerCreatePackageProxy(
					applicationContext);
			proxy.groupUnifiedResources(sessionData, newPackageData);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}

	/**
	 * List form of attribute updating: same UnifiedResourceBulkAttributeListInfo as
	 * updateAttributesBulkByList, but with no request data and an RMInvokeActivityListStatusInfo
	 * result.
	 */
	public RMInvokeActivityListStatusInfo updateAttributesList(
		RMSessionData rmSessionData,
		UnifiedResourceBulkAttributeListInfo list) throws RMException
	{
		UnifiedResourceManagerUpdateAttributesListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try
		{
			applicationContext = this.createApplicationContext();


			proxy
				= ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesListProxy(
					applicationContext);
			return proxy.updateAttributesList(rmSessionData, list);
		}
		catch (RMException eRMException)
		{
			throw eRMException;
		}
		catch (ACMException acme)
		{
			throw new RMApplicationException(acme);
		}
		finally
		{
			try
			{
				if (proxy != null)
				{
					proxy.close();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (applicationContext != null)
				{
					// Last cleanup step of the shared pattern; as in the other methods, a failure
					// here is swallowed, so the status already computed still reaches the caller.
					applicationContext.close();
				}
			}
			catch (Exception e)
			{
			}

		}
	}
}
