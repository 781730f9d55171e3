/*
 * Prepares pagination requests. validateAndCompletePaginationInfo checks a caller's PaginationInfo
 * and turns it into a PaginationInfoExt with a default page size and number.
 * resetPaginationInfoForFirstQuery makes sure the cursor exists and, for a first forward query,
 * replaces the untouched last-record cursor with a start position.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgnpagenum;
import mellano.gen3g.domains.DOMAINgnpagesize;
import mellano.gen3g.domains.DOMAINrowid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;

/**
 * This class contains logic to support pagination.
 * 
 */
public class PaginationHelper {

	/**
	 * Used when the caller leaves page size empty; an empty page number becomes 0.
	 */
	private static final int DEFAULT_PAGE_SIZE = 10;
	private static final int DEFAULT_PAGE_NUM = 0;

	public static void resetPaginationInfoForFirstQuery(PaginationInfoExt paginationInfo) {
			// A missing cursor is replaced by an empty one, so the checks below have a cursor to
			// read.
			if (paginationInfo != null && paginationInfo.getPaginationCursorInfo() == null) {
				paginationInfo.setPaginationCursorInfo(new PaginationCursorInfoExt());
			}
			// Applies only to forward paging when every key field of the last record still holds
			// its domain default; any other state is left untouched.
			if (paginationInfo != null
					&& DOMAINrm1pgndrct.equal(paginationInfo.getDirection() , DOMAINrm1pgndrct.VV_FORWARD )
					&& paginationInfo.getPaginationCursorInfo() != null
					&& paginationInfo.getPaginationCursorInfo().getLastRecord() != null
					&& paginationInfo.getPaginationCursorInfo().getLastRecord().getCategoryIndex() == DOMAINentseqno
							.getDefaultValue()
					&& paginationInfo.getPaginationCursorInfo().getLastRecord()
							.getPoolId() == DOMAINentseqno.getDefaultValue()
					&& DOMAINrmid.equal(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue(), DOMAINrmid.getDefaultValue())
					&& DOMAINrowid.equal(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId(), DOMAINrowid.getDefaultValue())) {
				
				// The new last record uses NUMBER_DB_MIN_VALUE for the numeric keys and a single
				// space for the text keys, giving the first forward query these values as its
				// start position in place of the defaults.
				CursorInfoExt initLastCursorInfo = new CursorInfoExt();
				initLastCursorInfo.setCategoryIndex(UrmConstants.NUMBER_DB_MIN_VALUE);
				initLastCursorInfo.setPoolId(UrmConstants.NUMBER_DB_MIN_VALUE);
				initLastCursorInfo.setValue(" ");
				initLastCursorInfo.setRowId(" ");
				initLastCursorInfo.setSearchKey1(" ");
				
				// A new cursor object is built and the first record is carried over, so only the
				// last record changes.
				PaginationCursorInfoExt modifiedPaginationCursorInfo = new PaginationCursorInfoExt();
				modifiedPaginationCursorInfo.setFirstRecord(paginationInfo.getPaginationCursorInfo().getFirstRecord());
				modifiedPaginationCursorInfo.setLastRecord(initLastCursorInfo);
				paginationInfo.setPaginationCursorInfo(modifiedPaginationCursorInfo);
			}
	}

	/**
	 * Validate PaginationInfo object.<br>
	 * <br>
	 * Throws validate exception if the pagination info is missing, if page
	 * number or page size is negative, or if the number of rows indicator is
	 * invalid.<br>
	 * <br>
	 * Empty page size and page number are set to their defaults.
	 * 
	 * @param paginationInfo
	 * @return the completed pagination info
	 * @throws ACMException
	 */
	public static PaginationInfoExt validateAndCompletePaginationInfo(PaginationInfo paginationInfo)
			throws ACMException {

		// Needs RMGlobal.init to have run, since the logger comes from the global context.
		RMGlobal.getContext().logger().enter();

		// validate input
		if (paginationInfo == null) {
			throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
					new String[] { "Pagination information is empty" });
		}
		// Empty values pass here and are filled in later; only set negative values, such as page
		// number -1, are rejected.
		if (!DOMAINgnpagenum.isEmpty(paginationInfo.getPageNumber()) && paginationInfo.getPageNumber() < 0) {
			throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
					new String[] { "Page number cannot be negative" });

		}
		if (!DOMAINgnpagesize.isEmpty(paginationInfo.getPageSize()) && paginationInfo.getPageSize() < 0) {
			throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
					new String[] { "Page size cannot be negative" });
		}
		
		// An invalid indicator's InvalidValueException is rewrapped, so callers see the same
		// validation error code as for the other checks.
		try {
			DOMAINyesnoind.checkValidValues(paginationInfo.getNumberOfRowsInd() );		
		} catch (InvalidValueException ive) {
			throw new RMValidateException(
					ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED,
					new String[] { ive.getMessage() });			
		}

		PaginationInfoExt paginationInfoExt = new PaginationInfoExt(paginationInfo);

		// in case page size is empty - set to the default size
		if (DOMAINgnpagesize.isEmpty(paginationInfoExt.getPageSize())) {
			paginationInfoExt.setPageSize(DEFAULT_PAGE_SIZE);
		}

		// in case page number is empty - set to 0
		if (DOMAINgnpagenum.isEmpty(paginationInfoExt.getPageNumber())) {
			paginationInfoExt.setPageNumber(DEFAULT_PAGE_NUM);
		}                                            

		RMGlobal.getContext().logger().exit();
		return paginationInfoExt;
	}
}
