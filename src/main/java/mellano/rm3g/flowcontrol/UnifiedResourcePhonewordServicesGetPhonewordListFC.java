/*
 * Returns one page of a unified resource's phonewords. getPhonewordList validates or defaults the
 * pagination input, resets it for a first query and resolves the unified resource type by name. It
 * then checks that the PHONEWORD service is available, passes the filter name through handleCase
 * and asks PMPhonewords for the page. The rows are put in list order, and the first and last
 * phoneword values become the page cursors. Unlike the add, remove and update operations, it opens
 * no transaction and does not pause array processing.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMPhonewordsData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordListInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.PaginationHelper;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.util.Arrays;
import java.util.Collections;

/**
 * ************************************************************ Flow Control
 * for FW PhonewordServices & getPhonewordList
 * *************************************************************
 */

public class UnifiedResourcePhonewordServicesGetPhonewordListFC extends PhonewordServiceHandlerFC {

	public UnifiedResourcePhonewordServicesGetPhonewordListFC(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	/**
	 * ************************************************************ Gets a
	 * page of Phoneword records assigned to Unified resource. Throws a
	 * validate exception if the pagination info is not valid or the phoneword
	 * service is not available for the unified resource type. Returns null
	 * when no records are found.
	 * *************************************************************
	 */
	// FW: PhonewordServices & getPhonewordList
	public PhonewordListInfoExt getPhonewordList(RMSessionData rmSessionData, PhonewordInfo phonewordInfo,
			PaginationInfo paginationInfo) throws ACMException {
		logger().enter();

		RMApplicationContext applicationContext = getRMApplicationContext();

		// A null pagination argument is replaced by a default PaginationInfo and skips validation
		// entirely; only caller-supplied values are checked.
		if (paginationInfo == null) {
			paginationInfo = new PaginationInfo();
		} else {
			try {
				DOMAINrm1pgndrct.checkValidValues(paginationInfo.getDirection());
				DOMAINyesnoind.checkValidValues(paginationInfo.getNumberOfRowsInd());
				// Page sizes of 1 or less are rejected, so 1 fails and 2 passes. This throw joins
				// the domain check failures in the catch below.
				if (paginationInfo.getPageSize() <= 1) {
					throw new InvalidValueException();
				}
			} catch (InvalidValueException ive) {
				// Every pagination failure, whichever field caused it, is reported under one
				// message with a single empty argument, and the cause stays attached.
				throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED, new String[] {
						"" }, ive);

			}

		}
		PaginationInfoExt paginationInfoExt = new PaginationInfoExt(paginationInfo);

		// resets pagination info for first query
		PaginationHelper.resetPaginationInfoForFirstQuery(paginationInfoExt);

		PhonewordInfoExt phonewordInfoExt = new PhonewordInfoExt(phonewordInfo);

		// Get Unified resource information from phoneword info.
		ValueInfoExt unifiedResourceTypeName = new ValueInfoExt();
		// Only the type name from the input is used to resolve the type. The resolved tp type and
		// id then replace whatever the caller sent.
		unifiedResourceTypeName.setValue(phonewordInfoExt.getUnifiedResourceTypeName());
		UnifiedResourceTypeInfoExt unifiedResourceType = applicationContext.getRMRefDataManager()
				.getUnifiedResourceTypeByName(unifiedResourceTypeName);

		phonewordInfoExt.setUnifiedResourceType(unifiedResourceType.getTpType());
		phonewordInfoExt.setUnifiedResourceTypeId(unifiedResourceType.getId());

		RMApplicationContext rmApplicationContext = getRMApplicationContext();
		PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
		ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
		serviceInfoExt.setServiceName("PHONEWORD");
		serviceInfoExt.setUnifiedResourceType(phonewordInfoExt.getUnifiedResourceType());
		serviceInfoExt.setUnifiedResourceTypeId(phonewordInfoExt.getUnifiedResourceTypeId());
		serviceInfoExt.setUnifiedResourceTypeName(phonewordInfoExt.getUnifiedResourceTypeName());

		boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
		if (!isServiceAvailable) {
			// The arguments are the same as for add: the service name, the lowercased type and the
			// type name.
			throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, new String[] {
					serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(),
					serviceInfoExt.getUnifiedResourceTypeName() });
		}

		String outputPhonewordName = new String();

		outputPhonewordName = handleCase(serviceInfoExt, phonewordInfoExt.getPhonewordName());
		phonewordInfoExt.setPhonewordName(outputPhonewordName);

		PMPhonewords pmPhoneWords = applicationContext.getPMFactory().createPMPhonewords();

		// paginationInfoExt carries the reset cursor state into the query, and the returned data
		// brings back its own pagination object.
		PMPhonewordsData pmPhonewordsData = pmPhoneWords.getPhonewordListWithPagination(applicationContext,
				phonewordInfoExt, paginationInfoExt);

		PhonewordInfoExt[] phonewordInfoExtResultArray = null;

		if (pmPhonewordsData != null) {

			phonewordInfoExtResultArray = pmPhonewordsData.getPhoneWordInfoExts();
			// A backward page is read from the cursor down; it is put back in the order of the list.
			if (!DOMAINrm1pgndrct.equal(DOMAINrm1pgndrct.VV_FORWARD, paginationInfoExt.getDirection())) {
				// Arrays.asList is backed by the array, so reversing the list reverses the
				// returned array in place. The direction tested is the request's, read before
				// paginationInfoExt is replaced on the next line.
				Collections.reverse(Arrays.asList(phonewordInfoExtResultArray));
			}
			// From here on, the pagination from the query result is the object that gets updated
			// and returned.
			paginationInfoExt = pmPhonewordsData.getPaginationInfoExt();

		}

		PhonewordListInfoExt phonewordListInfoExtRet = null;
		// A null result or an array that isEmpty reports as empty returns null instead of an empty
		// list, so callers see null when nothing matched.
		if (!RMApplicationUtils.isEmpty(phonewordInfoExtResultArray)) {

			CursorInfoExt firstCursorInfo = new CursorInfoExt();
			// The cursors are the phoneword values of the first and last rows after reordering, so
			// rows A, B, C give first A and last C. A one-row page uses the same value for both.
			firstCursorInfo.setValue(phonewordInfoExtResultArray[0].getPhonewordValue());
			CursorInfoExt lastCursorInfo = new CursorInfoExt();
			lastCursorInfo.setValue(phonewordInfoExtResultArray[phonewordInfoExtResultArray.length - 1]
					.getPhonewordValue());

			paginationInfoExt.getPaginationCursorInfoExt().setFirstRecord(firstCursorInfo);
			paginationInfoExt.getPaginationCursorInfoExt().setLastRecord(lastCursorInfo);

			phonewordListInfoExtRet = new PhonewordListInfoExt();
			phonewordListInfoExtRet.setPhonewordInfos(phonewordInfoExtResultArray);

			phonewordListInfoExtRet.setPaginationInfo(paginationInfoExt);

		}

		logger().exit();

		return phonewordListInfoExtRet;
	}

}
