/*
 * Walks the unified-resource ids that match one criteria object, one page at a time. The
 * constructor builds a forward pagination request sized by the iterator page size. getNextElement
 * hands out ids from the current page array and calls invokeGetNextAvailableFC when that array is
 * used up. Each fetch copies the returned cursor into the shared pagination info, so the next
 * fetch continues after the last page. When a fetch brings back no rows, the array is set to null
 * and getNextElement returns null.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.flowcontrol.RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC;
import mellano.rm3g.flowcontrol.RM1UnifiedResourceServicesGetUnifiedResourceListFC;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.domains.DOMAINrm1pgndrct;

public class RMCategoryIteratorImpl extends RMBasicIterator {
    
    /**
     * Reused for every fetch: it carries the direction and page size set in the constructor, plus
     * the cursor taken from the most recent non-empty result.
     */
    private PaginationInfoExt                                            currentPaginationInfo        = null;
    private UnifiedResourceInfoExt[]                                     currentUnifiedResourceArray  = null;
    /**
     * Position of the next id to hand out in currentUnifiedResourceArray. When it equals the array
     * length, another fetch is triggered.
     */
    private int                                                          currentUnifiedResourceArrayIndex = 0;
    private UnifiedResourceListInfoExt                                   unifiedResourceListResult    = null;
    private UnifiedResourceCriteriaInfoExt                               unifiedResourceCriteriaInfoExt;
    private RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC getNextAvailableURFC             = null;
    private RM1UnifiedResourceServicesGetUnifiedResourceListFC           getNextAvailableByListURFC      = null;
    /**
     * Chooses which flow control fetches pages: true uses the next-available call, false uses the
     * plain list call.
     */
    private boolean                                                      filterChildrenInd            = false;
    
    public RMCategoryIteratorImpl(
        RMApplicationContext rmApplicationContext,
        UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
        int maxQuantity,
        Function nextElementInvokeFunction)
        throws ACMException {
        // Passes true for filterChildrenInd, so this constructor always fetches pages through the
        // next-available flow control.
        this(
            rmApplicationContext,
            unifiedResourceCriteriaInfoExt,
            maxQuantity,
            nextElementInvokeFunction,
            true);
    }
    
    public RMCategoryIteratorImpl(
        RMApplicationContext rmApplicationContext,
        UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
        int maxQuantity,
        Function nextElementInvokeFunction,
        boolean shouldfilterChildrenInd)
        throws ACMException {
        super(rmApplicationContext, maxQuantity, nextElementInvokeFunction);
        this.unifiedResourceCriteriaInfoExt = unifiedResourceCriteriaInfoExt;
        /* create pagination info ('F' direction, 'N' number of rows indicator) */
        currentPaginationInfo = new PaginationInfoExt();
        currentPaginationInfo.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
        // The page size comes from the superclass, so the number of rows per fetch follows the
        // iterator's own setting.
        currentPaginationInfo.setPageSize(this.getIteratorPageSize());
        currentPaginationInfo.setNumberOfRowsInd((byte) 78);
        filterChildrenInd = shouldfilterChildrenInd;
    }
    
    protected void invokeGetNextAvailableFC() throws ACMException {
        if (filterChildrenInd) {
            getNextAvailableURFC =
                new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(
                    this.getRMApplicationContext());
            // The flow control is closed in finally, even if the fetch throws, and the field is
            // cleared. No connection object outlives a single fetch.
            try {
            unifiedResourceListResult =
                getNextAvailableURFC.getNextAvailableUnifiedResourceList(
                    null,
                    unifiedResourceCriteriaInfoExt,
                    currentPaginationInfo,
                    null);
            } finally {
            getNextAvailableURFC.close();
            getNextAvailableURFC = null;
            }
            
        } else {
            getNextAvailableByListURFC =
                new RM1UnifiedResourceServicesGetUnifiedResourceListFC(
                    this.getRMApplicationContext());
            try {
            unifiedResourceListResult =
                getNextAvailableByListURFC.getUnifiedResourceList(
                    null,
                    unifiedResourceCriteriaInfoExt,
                    currentPaginationInfo);
            } finally {
            getNextAvailableByListURFC.close();
            getNextAvailableByListURFC = null;
            }
        }
        
        // A null result, a null array and an empty array are all treated the same way, as no more
        // rows.
        if (unifiedResourceListResult != null
            && unifiedResourceListResult.getUnifiedResourceInfoArrExt() != null
            && unifiedResourceListResult.getUnifiedResourceInfoArrExt().length > 0) {
            PaginationCursorInfoExt resultCursorInfo =
                unifiedResourceListResult
                    .getPaginationInfoExt()
                    .getPaginationCursorInfoExt();
            // Stores the cursor from this page so the next call continues from where this one
            // stopped. On an empty result the cursor is left unchanged.
            currentPaginationInfo.setPaginationCursorInfo(resultCursorInfo);
            currentUnifiedResourceArray =
                unifiedResourceListResult.getUnifiedResourceInfoArrExt();
            currentUnifiedResourceArrayIndex = 0;
        } else {
            // Setting the array to null tells getNextElement that nothing is available, so it
            // returns null instead of indexing.
            currentUnifiedResourceArrayIndex = 0;
            currentUnifiedResourceArray = null;
        }
    }
    
    protected Object getNextElement() throws ACMException {
        logger().enter();
        Object currentElement = null;
        // For example, with a page of 3 ids, calls return indexes 0, 1 and 2. The fourth call
        // finds the index at 3 (not less than the length) and fetches the next page, which resets
        // the index to 0.
        if (currentUnifiedResourceArray == null
            || currentUnifiedResourceArrayIndex >= currentUnifiedResourceArray.length) {
            invokeGetNextAvailableFC();
        }
        
        if (currentUnifiedResourceArray != null) {
            // Returns the id part of each unified resource, not the whole resource info.
            currentElement =
                currentUnifiedResourceArray[currentUnifiedResourceArrayIndex]
                    .getUnifiedResourceIdInfoExt();
            currentUnifiedResourceArrayIndex++;
        }
        logger().exit();
        return currentElement;
    } /* end getNextElement */
    
}
/* end RMCategoryIteratorImpl */
