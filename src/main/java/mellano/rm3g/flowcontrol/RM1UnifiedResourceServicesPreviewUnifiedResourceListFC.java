/*
 * Previews one page of unified resources inside an id range by asking a type-specific
 * customization for batches of candidate ids and querying which of them match the criteria.
 * previewUnifiedResourceList first returns null when the cursor already sits on the range bound it
 * is moving toward. It then calls validateRangeAndPaginationInfo, which moves the criteria's from
 * or to bound to the id just past the cursor, changing the caller's criteria and pagination
 * objects in place. The lookup loop gets each batch through
 * createRangeOfResourceFromCustomization, which picks the ascending or descending customization
 * caller by direction. Matches are gathered until the page is full or the lookup limit is reached,
 * and the cursor's first and last records are then rewritten from the page's edges.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.customizationexits.nonflow.events.CreateDescendingRangeOfResourceCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.CreateRangeOfResourceCustomizationCaller;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.BulkPMHelper;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.RMEnvironment;

import java.util.LinkedList;

/**
 * Flow controller whose database work all happens in the single transaction that
 * previewUnifiedResourceList opens and then commits or rolls back.
 */
public class RM1UnifiedResourceServicesPreviewUnifiedResourceListFC extends RMBasicFlowController {

    /**
     * Constructor.
     * @param rmAplicationContext ApplicationContext.
     * @throws ACMException ACMException.
     */
    public RM1UnifiedResourceServicesPreviewUnifiedResourceListFC(ApplicationContext rmAplicationContext) throws ACMException {
        super(rmAplicationContext);
    }

    /**
     * This method is used to return UnifiedResource according to Criteria,
     * one page at a time. The number of lookups is limited by the
     * configured preview lookup size.
     * 
     * @param unifiedResourceCriteriaInfo Unified Resource criteria 
     * @param paginationInfo pagination Information
     * @param unifiedResourceActivityInfo Activity to be performed on the resource
     * @return unified List
     * @throws ACMException thrown if flow-control failed.
     */
    
    public UnifiedResourceListInfoExt previewUnifiedResourceList(
                                                        RMSessionDataExt rmSessionDataExt,
                                                        UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
                                                        PaginationInfoExt paginationInfo,
                                                        UnifiedResourceActivityInfoExt unifiedResourceActivityInfo)
                                throws ACMException {
        logger().enter();
        // Stops before any validation or transaction when the previous page already ended on the
        // range bound. This holds going forward when the cursor's last record equals the
        // criteria's to value, or going backward when its first record equals the from value.
        // Example: forward, last record 100 and to value 100 gives null. The lookup in
        // validateRangeAndPaginationInfo sets only the cursor side of its range, so it does not
        // check this bound itself.
        if ((paginationInfo != null)
                        && (paginationInfo.getPaginationCursorInfo() != null)
                        && (paginationInfo.getPaginationCursorInfo()
                                        .getFirstRecord() != null)
                        && (!DOMAINrmid.isEmpty(paginationInfo
                                        .getPaginationCursorInfo()
                                        .getFirstRecord().getValue()))
                        && ((DOMAINrm1pgndrct.equal(
                                        paginationInfo.getDirection(),
                                        DOMAINrm1pgndrct.VV_FORWARD)
                                        && (paginationInfo.getPaginationCursorInfo().getLastRecord() != null)
                                        && (!DOMAINrmid
                                                        .isEmpty(paginationInfo
                                                                        .getPaginationCursorInfo()
                                                                        .getLastRecord()
                                                                        .getValue()))
                                        && (unifiedResourceCriteriaInfo.getToValue() != null)
                                        && (DOMAINrmid
                                                        .equal(
                                                                        paginationInfo
                                                                                        .getPaginationCursorInfo()
                                                                                        .getLastRecord()
                                                                                        .getValue(),
                                                                        unifiedResourceCriteriaInfo
                                                                                        .getToValue()
                                                                                        .getValue()))) || 
                           (DOMAINrm1pgndrct.equal(
                                           paginationInfo.getDirection(),
                                           DOMAINrm1pgndrct.VV_BACKWARD)
                                           && (!DOMAINrmid
                                                           .isEmpty(paginationInfo
                                                                           .getPaginationCursorInfo()
                                                                           .getFirstRecord()
                                                                           .getValue()))
                                           && (unifiedResourceCriteriaInfo.getFromValue() != null)
                                           && (DOMAINrmid
                                                           .equal(
                                                                           paginationInfo
                                                                                           .getPaginationCursorInfo()
                                                                                           .getFirstRecord()
                                                                                           .getValue(),
                                                                           unifiedResourceCriteriaInfo
                                                                                           .getFromValue()
                                                                                           .getValue())) ))
                        ) {
            // A null result means there is no further page; no transaction has been started yet,
            // so there is nothing to commit.
            return null;

        }
        
        // Must run before fromValue and toValue are read below, because it rewrites the criteria's
        // starting bound from the cursor.
        validateRangeAndPaginationInfo(unifiedResourceCriteriaInfo, paginationInfo);
        
        // used as return value from this method
        UnifiedResourceListInfoExt unifiedResourceListInfoRet = new UnifiedResourceListInfoExt();
        
        // Holds one UnifiedResourceInfoExt[] per lookup that matched anything; the arrays are
        // flattened into the page after the loop.
        LinkedList matchingUnifiedResources = new LinkedList();
        // Running total over all lookups. It can exceed the page size, because each lookup may
        // match up to a full page, and it is trimmed when the page array is sized.
        int currentNumOfMatchingUnifiedResources = 0;
        
        // Caps the number of loop passes, but the do-while body still runs once even if this value
        // is zero or less.
        int maxNumOfLookup = RMEnvironment.getInstance().getPreviewLookupSize();
        int currentNumOfLookup = 0;
        
        // helper instance for hanling temporary table
        BulkPMHelper bulkPMHelper = new BulkPMHelper(getRMApplicationContext());

        // resIds to be inserted and processed each time
        // from fromValue to toValue
        UnifiedResourceRangeInfoExt range = new UnifiedResourceRangeInfoExt();
        // actual range fetched by that query
        UnifiedResourceRangeInfoExt currentRange = new UnifiedResourceRangeInfoExt();
        // Filled once per pass with up to pageSize candidate ids from the customization.
        RMEntityIdInfoExt[] entityArray = null; 
        UnifiedResourceInfoExt[] currentMatchedUnifiedResources = null;

        // used for retrieving next entity in order to validate if there are 
        // additional records in range
        RMEntityIdInfoExt[] currentAndNextEntities = null;
        // Two ids are requested: index 0 is the bound itself and index 1 is the id that follows it
        // in the current direction.
        Integer sizeForRetrievingNext = new Integer(2); 
        
        // Only one of these two moves during the loop: fromValue when going forward, toValue when
        // going backward.
        RMEntityIdInfo fromValue = unifiedResourceCriteriaInfo.getFromValue();
        RMEntityIdInfo toValue = unifiedResourceCriteriaInfo.getToValue();
        
        byte direction = paginationInfo.getDirection();
        
        // Everything from here to the commit shares this transaction, including the
        // temporary-table deletes and inserts.
        beginTransaction();
        try {
            // execute lookups up to the configured preview lookup size
            // until number of matching records reaches pageSize or 
            // no records were return from last key creation
            do {
                // create the range based on direction
                range.setFromValue(fromValue);
                // The range object is reused on every pass and is overwritten again below for the
                // look-ahead call.
                range.setToValue(toValue);

                // The batch size equals the page size, so a single lookup can supply a full page
                // if every id matches.
                entityArray = createRangeOfResourceFromCustomization(unifiedResourceCriteriaInfo.getType(),
                        range, direction, new Integer(paginationInfo.getPageSize()));

                // reached to the end off potential elements
                if (entityArray == null || entityArray.length == 0 ) {
                    // No candidates are left in the range; whatever matched on earlier passes is
                    // still turned into a page below.
                    break;
                }

                // delete from gtt
                bulkPMHelper.deleteFromGTT();
                // insert all unifiedResource to be looked up
                bulkPMHelper.insertUnifiedResourcesToGTT(entityArray);
                
                // Makes currentRange run from the batch's low end to its high end in both
                // directions. A backward batch returned as 50, 49, 48 gives from 48 and to 50.
                if (DOMAINrm1pgndrct.equal(direction, DOMAINrm1pgndrct.VV_FORWARD)) {
                    currentRange.setFromValue(entityArray[0]);
                    currentRange.setToValue(entityArray[entityArray.length - 1]);
                } else {
                    currentRange.setFromValue(entityArray[entityArray.length - 1]);
                    currentRange.setToValue(entityArray[0]);
                }
                // query database according to the range and criteria
                currentMatchedUnifiedResources =  bulkPMHelper.getMatchedUnifiedResourceInfoList(
                                unifiedResourceCriteriaInfo, currentRange);
                
                // compute numer of resources returned from last preview
                currentNumOfMatchingUnifiedResources += currentMatchedUnifiedResources.length;  
                
                // Empty results are not stored, so every array in the list adds at least one row
                // to the page.
                if(currentMatchedUnifiedResources.length > 0) {
                    matchingUnifiedResources.add(currentMatchedUnifiedResources);
                }
                
                // keep track of lookup sequence
                currentNumOfLookup++;
                // if additional lookup 
                // check if redord exists after current range
                // create range
                
                if (DOMAINrm1pgndrct.equal(direction, DOMAINrm1pgndrct.VV_FORWARD)) {
                    // The next search starts at the batch's last id and runs to the criteria's to
                    // value. Because it includes that id, element 0 of the look-ahead result is
                    // the batch end itself.
                    range.setFromValue(currentRange.getToValue());
                    range.setToValue(unifiedResourceCriteriaInfo.getToValue());
                } else {
                    // Going backward, the search runs from the criteria's from value up to the
                    // batch's low end, which is included and comes back as element 0.
                    range.setFromValue(unifiedResourceCriteriaInfo.getFromValue());
                    range.setToValue(currentRange.getFromValue());
                }
                  
                // order is not important as we need to check only the second item which is always the next
                currentAndNextEntities = createRangeOfResourceFromCustomization(unifiedResourceCriteriaInfo.getType(),
                        range, direction, sizeForRetrievingNext);
                
                // Fewer than two ids means nothing lies beyond the current batch, so the loop ends
                // even if the page is not yet full.
                if (currentAndNextEntities.length != sizeForRetrievingNext.intValue()) {
                    break; // exit the loop
                }
                
                if (DOMAINrm1pgndrct.equal(paginationInfo.getDirection(), DOMAINrm1pgndrct.VV_FORWARD)) {
                    // Example: a forward batch ended at 120 and the look-ahead returned 120 and
                    // 121, so the next pass starts at 121 and does not fetch 120 again.
                    fromValue = currentAndNextEntities[1];
                } else {
                    // Going backward, the upper bound moves down to the id just below the batch,
                    // so the next batch continues downward from there.
                    toValue = currentAndNextEntities[1];
                }
                
            } while (currentNumOfLookup < maxNumOfLookup && 
                    currentNumOfMatchingUnifiedResources < paginationInfo.getPageSize());
            
            // Commit ends the open transaction before returning null for a preview that found no
            // matches.
            if (currentNumOfMatchingUnifiedResources == 0 ) {
                commit();
                return null;
            }
            
            // Holds the finished page in the order the lookups produced it, which is the order the
            // cursor is built from.
            UnifiedResourceInfoExt matchedUnifiedResources[] = null;
            // total number of unifiedResources found is at most limited to pageSize
            // this array will be sorted in order provided by cursor
            matchedUnifiedResources = 
                new UnifiedResourceInfoExt[Math.min(paginationInfo.getPageSize(), currentNumOfMatchingUnifiedResources)];
            
            UnifiedResourceInfoExt[] currentUnifiedResourceInfo = null;
            
            // index for location in matchedUnifiedResources array to be set
            int index = 0; 
            // Flattens the per-lookup arrays in lookup order. The index bound stops copying once
            // the page is full: in the 4-plus-8 example, all 4 and the first 6 of the 8 are kept.
            for (int i = 0; i < matchingUnifiedResources.size() && index < matchedUnifiedResources.length; i++) {
                currentUnifiedResourceInfo = (UnifiedResourceInfoExt[]) matchingUnifiedResources.get(i);
                for (int j = 0; j < currentUnifiedResourceInfo.length && index < matchedUnifiedResources.length; index++, j++) {
                    matchedUnifiedResources[index] = currentUnifiedResourceInfo[j];
                }
            }
                       
            // correct the order and cursor 
            int numberOfRows = 0;
            // This always equals the length of matchedUnifiedResources, because both are the
            // smaller of the match count and the page size.
            if (currentNumOfMatchingUnifiedResources < paginationInfo.getPageSize()) {
                numberOfRows = currentNumOfMatchingUnifiedResources;
            } else {
                numberOfRows = paginationInfo.getPageSize();
            }
            
            // The cursor written here is what the next call reads back. Going forward, validation
            // continues after the last record, so the last record must be the final row of this
            // page.
            if (DOMAINrm1pgndrct.equal(paginationInfo.getDirection(), DOMAINrm1pgndrct.VV_FORWARD)) {
                paginationInfo.getPaginationCursorInfoExt().getFirstRecordExt()
                .setValue(matchedUnifiedResources[0].getUnifiedResourceIdInfo().getValue());
                paginationInfo.getPaginationCursorInfoExt().getFirstRecordExt()
                .setPoolId(matchedUnifiedResources[0].getUnifiedResourceIdInfo().getPoolId());
                paginationInfo.getPaginationCursorInfoExt().getLastRecordExt()
                .setValue(matchedUnifiedResources[matchedUnifiedResources.length - 1].getUnifiedResourceIdInfo().getValue());
                paginationInfo.getPaginationCursorInfoExt().getLastRecordExt()
                .setPoolId(matchedUnifiedResources[matchedUnifiedResources.length - 1].getUnifiedResourceIdInfo().getPoolId());
                
                // The row count is reported only when the indicator equals this byte value;
                // otherwise numberOfRows is left as it was.
                if (DOMAINyesnoind.equal((byte) 89, 
                                paginationInfo.getNumberOfRowsInd())) {
                    paginationInfo.setNumberOfRows(numberOfRows);
                }
            
            } else {
                // Going backward the page edges are swapped: the first record takes the last
                // element and the last record takes element 0. The next backward call continues
                // before that first record.
                paginationInfo.getPaginationCursorInfoExt().getFirstRecordExt()
                .setValue(matchedUnifiedResources[matchedUnifiedResources.length - 1].getUnifiedResourceIdInfo().getValue());
                paginationInfo.getPaginationCursorInfoExt().getFirstRecordExt()
                .setPoolId(matchedUnifiedResources[matchedUnifiedResources.length - 1].getUnifiedResourceIdInfo().getPoolId());
                paginationInfo.getPaginationCursorInfoExt().getLastRecordExt()
                .setValue(matchedUnifiedResources[0].getUnifiedResourceIdInfo().getValue());
                paginationInfo.getPaginationCursorInfoExt().getLastRecordExt()
                .setPoolId(matchedUnifiedResources[0].getUnifiedResourceIdInfo().getPoolId());
                if (DOMAINyesnoind.equal((byte) 89, 
                                paginationInfo.getNumberOfRowsInd())) {
                    paginationInfo.setNumberOfRows(numberOfRows);
                }
            }

            // The result carries the same paginationInfo object that was passed in, so the
            // caller's object also shows the updated cursor.
            unifiedResourceListInfoRet.setUnifiedResourceInfoArr(matchedUnifiedResources);
            unifiedResourceListInfoRet.setPaginationInfo(paginationInfo);
            
            // Committing only after the result is fully built means a failure at any point above
            // reaches the rollback instead.
            commit();
        } catch (ACMException ACMExp) {
            logger().debug(ACMExp.getMessageRepository(), ACMExp);
            // Each handler rolls back and then rethrows the same object, so the caller sees the
            // original failure and no partial temporary-table work is kept.
            rollback();
            throw ACMExp;
        } catch (RuntimeException RTExp) {
            logger().debug(RTExp.getMessage(), RTExp);
            rollback();
            throw RTExp;
        } catch (Error error) {
            logger().debug(error.getMessage(), error);
            rollback();
            throw error;
        }

        logger().exit();
        // This is reached only on the success path; both null returns leave the method earlier.
        return unifiedResourceListInfoRet;
    }
    
    /** 
     * Validate range input and according to the cursor create a range to match the input
     * @param unifiedResourceCriteriaInfo
     * @param paginationInfo
     * @throws ACMException
     */
    protected void validateRangeAndPaginationInfo(
                UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
                PaginationInfoExt paginationInfo)
        throws ACMException {
        // Checks that at least one range bound is set, then moves the criteria's start bound past
        // the cursor so the next page does not repeat rows.
        logger().enter();
        
        // validation for range
        if ((unifiedResourceCriteriaInfo.getFromValue() == null  || 
                        DOMAINrmid.isEmpty(unifiedResourceCriteriaInfo.getFromValue().getValue())) &&
                (unifiedResourceCriteriaInfo.getToValue() == null  || 
                  DOMAINrmid.isEmpty(unifiedResourceCriteriaInfo.getToValue().getValue()))) {
            // A range with one open end is accepted; only a range where both ends are missing or
            // empty is rejected, with the resource type in the message.
            throw new RMValidateException(
                ErrorMessages.INVALID_INVALID_EMPTY_RANGE, new Object[]{
                    unifiedResourceCriteriaInfo.getType()
                });
        }
        
        // based of cursor then pick up fromId or toId from criteria 
        if (paginationInfo != null && paginationInfo.getPaginationCursorInfo() == null ) { 
            // Ensures a cursor object exists before it is read; an empty cursor created here leads
            // to the else branch below.
            paginationInfo.setPaginationCursorInfo(new PaginationCursorInfoExt());
        }
        
        // resIds to be fetched from database each time
        UnifiedResourceRangeInfoExt range = new UnifiedResourceRangeInfoExt();
        // used for retrieving next entity in order to validate if there are 
        // additional records in range
        RMEntityIdInfoExt[] currentAndNextEntities = null; 
        // Index 1 of the two-element result is the first id outside the cursor in the current
        // direction.
        Integer sizeForRetrievingNext = new Integer(2); 
        
        PaginationCursorInfoExt paginationCursorInfo = paginationInfo.getPaginationCursorInfoExt();
        
        // if pagination Cursor Information contains values 
        if (paginationCursorInfo != null &&
                paginationCursorInfo.getFirstRecordExt() != null && !DOMAINrmid.isEmpty(paginationCursorInfo.getFirstRecordExt().getValue()) &&
                paginationCursorInfo.getLastRecordExt() != null && !DOMAINrmid.isEmpty(paginationCursorInfo.getLastRecordExt().getValue())) {
            // Both branches below require a cursor whose first and last records are set and
            // non-empty.
            byte direction = paginationInfo.getDirection();
            if (DOMAINrm1pgndrct.equal(direction, DOMAINrm1pgndrct.VV_FORWARD)) {
                // continue after the last record of the cursor
                range.getFromValue().setValue(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                // Only the from value of the range is set, to the cursor's last record, so the
                // lookup returns that record followed by its successor.
                currentAndNextEntities = createRangeOfResourceFromCustomization(unifiedResourceCriteriaInfo.getType(),
                        range, direction, sizeForRetrievingNext);
                if (currentAndNextEntities == null || currentAndNextEntities.length < sizeForRetrievingNext.intValue() ||
                        currentAndNextEntities[1] == null ||
                         DOMAINrmid.isEmpty(currentAndNextEntities[1].getValue())) {
                    // No successor after the cursor means there is no next page to show, and this
                    // is reported as an error rather than as null.
                    throw new RMValidateException(
                        ErrorMessages.INVALID_INVALID_NO_MATCHING_UNIFIED_RESORCES);    
                }
                // Changes the caller's criteria object, which previewUnifiedResourceList then
                // reads as its starting bound. An open from end is given one here.
                if (unifiedResourceCriteriaInfo.getFromValue() == null) {
                    // An open from end gets an id object here so that the successor can be stored
                    // in it.
                    unifiedResourceCriteriaInfo.setFromValue(new RMEntityIdInfoExt());
                }
                // Example: cursor last record 100 and a lookup returning 100 and 101 make the
                // criteria start at 101.
                unifiedResourceCriteriaInfo.getFromValue().setValue(currentAndNextEntities[1].getValue());
                
            } else {
                // continue before the first record of the cursor
                range.getToValue().setValue(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                // Uses the descending caller with only the range's to value set, so element 1 is
                // the id just below the cursor's first record.
                currentAndNextEntities = createRangeOfResourceFromCustomization(unifiedResourceCriteriaInfo.getType(),
                    range, direction, sizeForRetrievingNext);
                if (currentAndNextEntities == null || currentAndNextEntities.length < sizeForRetrievingNext.intValue() ||
                        currentAndNextEntities[1] == null ||
                        DOMAINrmid.isEmpty(currentAndNextEntities[1].getValue())) {
                    // Same rule as going forward: nothing before the cursor is reported as no
                    // matching resources.
                    throw new RMValidateException(
                        ErrorMessages.INVALID_INVALID_NO_MATCHING_UNIFIED_RESORCES);
                }
                // An open to end gets an id object so that the predecessor id can be stored as the
                // new upper bound.
                if (unifiedResourceCriteriaInfo.getToValue() == null) {
                    unifiedResourceCriteriaInfo.setToValue(new RMEntityIdInfoExt());
                }
                // Example: cursor first record 50 and a lookup returning 50 and 49 make the
                // criteria end at 49.
                unifiedResourceCriteriaInfo.getToValue().setValue(currentAndNextEntities[1].getValue());
            }
        } else {
            // an empty cursor is only valid for the first direction
            if (! DOMAINrm1pgndrct.equal(paginationInfo.getDirection(), DOMAINrm1pgndrct.VV_FORWARD)) {
                // A backward request with no cursor is rejected, and the direction byte is
                // included in the message.
                throw new RMValidateException(
                    ErrorMessages.INVALID_INVALID_DIRECTION, new String[]{
                        Byte.toString(paginationInfo.getDirection())
                    });
            }
            // A fresh cursor replaces the old one, whose records may have been partly set or
            // empty.
            paginationCursorInfo = new PaginationCursorInfoExt();
            paginationInfo.setPaginationCursorInfo(paginationCursorInfo);
        }
        
        logger().exit();
    }
     
    /**
     * Bulk Range Of Entities based on direction layer to call correct create Range of resources  
     * @param specificationType
     * @param range
     * @param direction
     * @param pageSize
     * @return Array of ResourceEntityIdInfoExt
     * @throws ACMException
     */
    protected RMEntityIdInfoExt[] createRangeOfResourceFromCustomization(
            String specificationType,
            UnifiedResourceRangeInfoExt range,
            byte direction,
            Integer pageSize
            ) throws ACMException {
        // Routes to the ascending or descending customization caller for the resource type and
        // returns its array as it is. Callers check for a null, empty or short result themselves.
        logger().enter();
        RMEntityIdInfoExt[] entityArray = null;
        // Any direction other than forward uses the descending caller, so no third direction
        // reaches a separate path.
        if (DOMAINrm1pgndrct.equal(direction, DOMAINrm1pgndrct.VV_FORWARD)) {
            // The customization is looked up by the resource type, and it receives the range and
            // the requested number of ids.
            entityArray =
                CreateRangeOfResourceCustomizationCaller.call(
                  getRMApplicationContext().getCustomizationContexts().getCustomization(
                      specificationType, true), range, pageSize);
        } else {
            entityArray =
                CreateDescendingRangeOfResourceCustomizationCaller.call(
                  getRMApplicationContext().getCustomizationContexts().getCustomization(
                      specificationType, true), range, pageSize);
        }
        logger().exit();
        // The result may hold fewer ids than requested; the loop and validation treat a short
        // result as the end of the range.
        return entityArray;

    }
}
