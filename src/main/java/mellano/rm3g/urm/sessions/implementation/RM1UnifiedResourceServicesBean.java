package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface;

/**
 * The <code>RM1UnifiedResourceServicesBean</code> is a stateless session bean.
 */
public class RM1UnifiedResourceServicesBean extends RMStatelessSessionBean {
	/**
	 * The method GetUnifiedResourceByComponent retrieves a unified list of
	 * resources for the given Component Id.
	 *
	 * @param rmSessionData
	 *            the RM session object.
	 * @param unifiedEntetyIdInfo
	 *            the entity id cradle.
	 * @return UnifiedResourceInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceInfo getUnifiedResourceByComponent(
			RMSessionData rmSessionData,
			RMEntityIdInfo unifiedEntetyIdInfo)
			throws RMException {
		// Both references start as null so the finally block can tell which of them were actually
		// created. If creating the context throws, neither exists and nothing is closed.
		UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			// The context is created first because the proxy is built from it. Each call gets its
			// own context and proxy, and neither outlives the call.
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceByComponentProxy(
							applicationContext);
			return proxy.getUnifiedResourceByComponent(rmSessionData, unifiedEntetyIdInfo);
		} catch (RMException eRMException) {
			// An RMException from inside the try block leaves unchanged, so it is never wrapped a
			// second time by the handler below.
			throw eRMException;
		} catch (ACMException acme) {
			// An ACMException raised anywhere in the try block reaches the caller only as an
			// RMApplicationException wrapping it.
			throw new RMApplicationException(acme);
		} finally {
			// This runs on success and on failure. The proxy is closed before the context it was
			// built from. Any exception from closing is discarded, so it cannot replace the
			// returned value or an exception already on its way out.
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceList retrieve a paged list of unified
	 * resources
	 *
	 * @param unifiedResourceCriteriaInfo
	 *            unifiedResourceCriteriaInfo
	 * @param paginationInfo
	 *            paginationInfo
	 * @return The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceListInfo getUnifiedResourceList(
			RMSessionData rmSessionData,
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo,
			PaginationInfo paginationInfo)
			throws RMException {
		// Same lifecycle as getUnifiedResourceByComponent: a fresh context and proxy per call,
		// both released in the finally block.
		UnifiedResourceServicesGetUnifiedResourceListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceListProxy(
							applicationContext);
			// The criteria and pagination objects are forwarded as given; no paging or filtering
			// is applied in this method.
			return proxy.getUnifiedResourceList(rmSessionData, unifiedResourceCriteriaInfo, paginationInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			// Close failures are swallowed, so a page already fetched is still returned.
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceDetails retrieves the detailed information
	 * of the specified unified resource
	 *
	 * @param rmSessionData
	 *            the RM session object.
	 * @param unifiedEntetyIdInfo
	 *            the entity id cradle.
	 * @return UnifiedResourceDetailsInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceDetailsInfo getUnifiedResourceDetails(
			RMSessionData rmSessionData,
			RMEntityIdInfo unifiedEntetyIdInfo)
			throws RMException {
		// Same create, call and close sequence as the other methods in this bean.
		UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceDetailsProxy(
							applicationContext);
			// The details object comes straight from the proxy and is not checked, so a null
			// result reaches the caller as null.
			return proxy.getUnifiedResourceDetails(rmSessionData, unifiedEntetyIdInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			// The proxy is closed first, then the context; a failure while closing never reaches
			// the caller.
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceHierarchy retrieve the hierarchy for the
	 * specified Resource.
	 *
	 * @param rmSessionData
	 *            the RM session object.
	 * @param unifiedEntetyIdInfo
	 *            the entity id cradle.
	 * @return UnifiedResourceHierarchyInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceHierarchyInfo getUnifiedResourceHierarchy(
			RMSessionData rmSessionData,
			RMEntityIdInfo unifiedEntetyIdInfo)
			throws RMException {
		UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceHierarchyProxy(
							applicationContext);
			// The hierarchy is returned without inspection or copying.
			return proxy.getUnifiedResourceHierarchy(rmSessionData, unifiedEntetyIdInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method GetUnifiedResourceListByPool retrieve a paged list of unified
	 * resources for the specified Pool
	 *
	 * @param rmSessionData
	 *            the session data
	 * @param poolIdInfo
	 *            the pool identifier
	 * @param paginationInfo
	 *            pagination details
	 * @return unifiedResourceListInfo unified resource seq
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceListInfo getUnifiedResourceListByPool(
			RMSessionData rmSessionData,
			PoolIdInfo poolIdInfo,
			PaginationInfo paginationInfo)
			throws RMException {
		// The body matches getUnifiedResourceList except for the proxy type and the factory method
		// used.
		UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceListByPoolProxy(
							applicationContext);
			// The pool id and pagination are passed through unchanged.
			return proxy.getUnifiedResourceListByPool(rmSessionData, poolIdInfo, paginationInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Gets hierarchy details
	 *
	 * @param rmSessionData
	 *            - session data reference
	 * @param rmEntityIdInfo
	 *            - entity id info ref
	 * @param mask
	 *            - mask
	 * @return unifiedResourceDetailsInfo contains hierarchy info cradle
	 * @throws RMException
	 *             exception
	 */
	public UnifiedResourceHierarchyDetailsInfo getUnifiedResourceHierarchyDetails(
			RMSessionData rmSessionData,
			RMEntityIdInfo rmEntityIdInfo, MaskInfo mask)
			throws RMException {
			// Same per-call context and proxy lifecycle as the other methods.
			UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(
							applicationContext);
			// The mask is forwarded untouched; nothing in this method reads it.
			return proxy.getUnifiedResourceHierarchyDetails(rmSessionData, rmEntityIdInfo, mask);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The getNextAvailableUnifiedResourceList method retrieve a paged list of
	 * the unified Resources that are available for the Unified Resource
	 * Criteria.
	 *
	 * @param rmSessionData
	 *            the RM session object.
	 * @param unifiedResourceCriteriaInfo
	 *            the unified resource criteria details
	 * @param paginationInfo
	 *            the pagination details
	 * @param unifiedResourceActivityInfo
	 *            the unified resource activity details
	 * @return UnifiedResourceListInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceListInfo getNextAvailableUnifiedResourceList(
			RMSessionData rmSessionData,
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo,
			PaginationInfo paginationInfo,
			UnifiedResourceActivityInfo unifiedResourceActivityInfo)
			throws RMException {
		// Same lifecycle as the other methods: the proxy is built per call from a new context and
		// closed afterwards.
		UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(
							applicationContext);
			// All four arguments are forwarded in the order declared. The activity info is passed
			// along with the criteria and is not read here.
			return proxy.getNextAvailableUnifiedResourceList(rmSessionData, unifiedResourceCriteriaInfo,
						paginationInfo, unifiedResourceActivityInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceHistory retrieves the history of the
	 * specified unified resource.
	 *
	 * @param rmSessionData
	 *            the RM session object.
	 * @param entityIdInfo
	 *            the entity id cradle.
	 * @return Array of UnifiedResourceInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceInfo[] getUnifiedResourceHistory(
			RMSessionData rmSessionData, RMEntityIdInfo entityIdInfo)
			throws RMException {
		// Same create, call and close sequence as the other methods.
		UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceHistoryProxy(
							applicationContext);
			// The array is handed back exactly as the proxy returned it, with no copy and no
			// conversion of null to an empty array.
			return proxy.getUnifiedResourceHistory(rmSessionData, entityIdInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The checkUnifiedResourceAvailability method performs a service level
	 * check to determine the availability of a unified resource.
	 *
	 * @param rmSessionData
	 *            the RM session data.
	 * @param unifiedResourceCriteriaInfo
	 *            the unified resource criteria details
	 * @param unifiedResourceActivityInfo
	 *            the unified resource activity details
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */

	public void checkUnifiedResourceAvailability(RMSessionData rmSessionData,
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo,
			UnifiedResourceActivityInfo unifiedResourceActivityInfo)
			throws RMException {
		// Same lifecycle as the other methods, except that nothing is returned.
		UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(
							applicationContext);
			// With no return value, a normal return or an exception is the only outcome the caller
			// sees. Control still passes through the finally block either way.
			proxy.checkUnifiedResourceAvailability(rmSessionData, unifiedResourceCriteriaInfo,
					unifiedResourceActivityInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The generateResourceReport method generates the resource report in the
	 * specified output format.
	 *
	 * @param rmSessionData
	 *            the rmSessionData
	 * @param unifiedResourceReportInputInfo
	 *            the report input info cradle
	 * @return UnifiedResourceReportOutputInfo the report output into cradle
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceReportOutputInfo generateResourceReport(
			RMSessionData rmSessionData,
			UnifiedResourceReportInputInfo unifiedResourceReportInputInfo)
			throws RMException {
		// Resource and package reports take the same input type but use separate proxies. The
		// factory method called below decides which report is produced.
		UnifiedResourceServicesGenerateResourceReportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGenerateResourceReportProxy(
							applicationContext);
			// The output cradle is returned as produced by the proxy.
			return proxy.generateResourceReport(rmSessionData, unifiedResourceReportInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The generatePackageReport method generates the package report in the
	 * specified output format.
	 *
	 * @param rmSessionData
	 *            the rmSessionData
	 * @param unifiedResourceReportInputInfo
	 *            the report input info cradle
	 * @return UnifiedResourceReportOutputInfo the report output into cradle
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceReportOutputInfo generatePackageReport(
			RMSessionData rmSessionData,
			UnifiedResourceReportInputInfo unifiedResourceReportInputInfo)
			throws RMException {
		// Same shape as generateResourceReport; only the proxy type and factory method differ.
		UnifiedResourceServicesGeneratePackageReportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGeneratePackageReportProxy(
							applicationContext);
			return proxy.generatePackageReport(rmSessionData, unifiedResourceReportInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceDetailsWithExport retrieve the detailed
	 * information of the specified unified resource
	 *
	 * @param unifiedResourceDetailsInputInfo
	 *            input Info object
	 * @return UnifiedResourceDetailsOutputInfo object
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(
			UnifiedResourceDetailsInputInfo unifiedResourceDetailsInputInfo)
			throws RMException {
		// This variant takes a single input object. No separate RMSessionData is passed to the
		// proxy.
		UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(
							applicationContext);
			// The input object is the only argument forwarded.
			return proxy.getUnifiedResourceDetailsWithExport(unifiedResourceDetailsInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceListWithExport retrieve a paged list of
	 * unified resources
	 *
	 * @param unifiedResourceListInputInfo
	 *            input object
	 * @return UnifiedResourceListOutputInfo output object
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(
			UnifiedResourceListInputInfo unifiedResourceListInputInfo)
			throws RMException {
		// Same single-input form as getUnifiedResourceDetailsWithExport, with the same close
		// handling.
		UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceListWithExportProxy(
							applicationContext);
			return proxy.getUnifiedResourceListWithExport(unifiedResourceListInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method GetUnifiedResourceListByPoolWithExport retrieve a paged list
	 * of unified resources
	 *
	 * @param unifiedResourceListByPoolInputInfo
	 *            input object
	 * @return UnifiedResourceListByPoolOutputInfo output object
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public	UnifiedResourceListByPoolOutputInfo	getUnifiedResourceListByPoolWithExport(
			UnifiedResourceListByPoolInputInfo	unifiedResourceListByPoolInputInfo)
			throws RMException {
		// Same single-input form and lifecycle as the other export methods.
		UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(
							applicationContext);
			return proxy.getUnifiedResourceListByPoolWithExport(unifiedResourceListByPoolInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The method getUnifiedResourceHistoryWithExport retrieves the details of a
	 * resource instance before, after and during a change .
	 *
	 * @param unifiedResourceHistoryInputInfo
	 *            input Object
	 * @return UnifiedResourceHistoryOutputInfo output Object
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */

	public UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(
			UnifiedResourceHistoryInputInfo unifiedResourceHistoryInputInfo)
			throws RMException {
		// Same single-input form and lifecycle as the other export methods.
		UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(
							applicationContext);
			return proxy.getUnifiedResourceHistoryWithExport(unifiedResourceHistoryInputInfo);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * The method getCategorySummaryDetailsWithExport retrieves the list of
	 * hierarchy details and the respective resources statistics for each of the
	 * region, town, category &amp; unRegistered hierarchy types.
	 *
	 * @param categorySummaryDetailInputData
	 *            the input cradle.
	 * @param rmSessionData
	 *            the RM session object.
	 * @return CategorySummaryDetailOutputInfo The returned data info cradle.
	 * @throws RMException
	 *             Thrown when Application is unable to Process the Request
	 */
	public CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(
			CategorySummaryDetailInputData categorySummaryDetailInputData,
			RMSessionData rmSessionData) throws RMException {
		// Unlike the other session-taking methods, the input comes before the session data.
		UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(
							applicationContext);
			// The proxy is called with the same argument order this method declares: input first,
			// then session data.
			return proxy.getCategorySummaryDetailsWithExport(
						categorySummaryDetailInputData,
						rmSessionData);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

}
