package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.acmarch.utils.Function;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMIterator;
import mellano.rm3g.utils.ServicesHelper;
import mellano.rm3g.utils.UnifiedResourceActivityFunction;

/**
 * This iterator implementation is used when running bulk by activity
 * If each sub group quantity is greater than 1 so the number of children is greater than 1.
 * Therefore when returning the group iterator there is a need to switch the components in turn
 * for example:
 * If the bulk group is : for each package get 2 satellites and 2 receivers
 * the components rerurned may be :
 * (p1,sat1,sat2,sat3,sat4,rec1,rec2,rec3,rec4)
 * p2,sat5,sat6,sat7,sat8,rec5,rec6,rec7,rec8)
 * but we need that they would be:
 * (p1,sat1,sat2,rec1,rec2,sat3,sat4,rec3,rec4)
 * (p2,sat5,sat6,rec5,rec6,sat7,sat8,rec7,rec8)
 * so the group iterator in turn iterates or creates the components :
 * 1. using 2 sat.iterator, then 2 rec.iterator..
 * 2. cyclically ending when one of them has no value, and then returns false for hasNext()
 */

public class RMGroupUnifiedResourceIteratorImpl extends RMBasicIterator {
    
    private GroupUnifiedResourceBulkInfoExt groupUnifiedResourceBulkInfo;
    private RMIterator[]                    childrenIteratorArray = null;
    private int                             childrenIteratorArraySize = 0;
    
    public RMGroupUnifiedResourceIteratorImpl(RMApplicationContext rmApplicationContext
            ,GroupUnifiedResourceBulkInfoExt groupUnifiedResourceBulkInfo
            ,int    maxQuantity
            ,Function       nextElementInvokeFunction
    ) throws ACMException {
        
        super(rmApplicationContext, maxQuantity, nextElementInvokeFunction);
        
        this.groupUnifiedResourceBulkInfo = 
                groupUnifiedResourceBulkInfo;
        /* create the childrens iterators*/
        initiatesChildrenIterators();
        
    } /* end Constructor */
    /**
     * initiatesChildrenIterators
     * creates one iterator for each children category and places it in the
     * children iterator array once per unit of that category's quantity
     * 
     */
    private void initiatesChildrenIterators() throws ACMException {
        
        RMEntityIdInfoExt parentEntityIdInfoExt = 
                groupUnifiedResourceBulkInfo
                .getParentUnifiedResourceActivityInfoExt()
                .getUnifiedResourceExt();
        
        /* complete data in rm_entity data */
        ServicesHelper.rmEntityDataComplete(this.getRMApplicationContext(), parentEntityIdInfoExt);
        
        UnifiedResourceBulkInfoExt[] childrenUnifiedResourceBulkInfoArray = 
                groupUnifiedResourceBulkInfo.getChildrenBulkInfoListExt();
        
        for (int i = 0; i < childrenUnifiedResourceBulkInfoArray.length; i++) {
            /* for the number of items from the same category you need to iterate every iteration */
            childrenIteratorArraySize += childrenUnifiedResourceBulkInfoArray[i].getUnifiedResourceQuantity();
        } /* end for i */
        
        childrenIteratorArray    = new RMIterator[childrenIteratorArraySize]; 
        RMIterator currentRMIterator     = null; 
        
        int         childrenIteratorindex = 0;
        
        for (int i = 0; i < childrenUnifiedResourceBulkInfoArray.length; i++) {
            
            UnifiedResourceBulkInfoExt  currentChildBulkInfo = 
                    childrenUnifiedResourceBulkInfoArray[i];
            
            int currentQuantity = 
                    this.IteratorMaxQuantity * currentChildBulkInfo.getUnifiedResourceQuantity();
            
            /* create a Function with parameter activityInfo of the child - used to validate each resource */
            ConfigureableFunction UNIFIED_RESOURCE_ACTIVITY_FUNCTION = 
                    new UnifiedResourceActivityFunction();
            
            UNIFIED_RESOURCE_ACTIVITY_FUNCTION
            .setData(getChildUnifiedResourceActivityInfo(currentChildBulkInfo));
            
            UnifiedResourceCriteriaInfoExt childCriteriaInfo = 
                    currentChildBulkInfo.getBulkSelectionCriteriaExt();
            
            /* using the DB 
             * we need to complete all relevant data
             */
            completeChildCriteriaInfo(childCriteriaInfo);
            
            /* create the iterator with the quantity needed for each iteration multiplied by how much iterations */
            currentRMIterator = 
                    RMIteratorFactory
                    .getInstance()
                    .createRMIterator(
                            this.getRMApplicationContext(), 
                            childCriteriaInfo, 
                            currentQuantity,
                            UNIFIED_RESOURCE_ACTIVITY_FUNCTION );
            
            
            int currentURQuantity = 
                    childrenUnifiedResourceBulkInfoArray[i].getUnifiedResourceQuantity();
            
            /* inner loop for the quantity */ 
            for (int j = 0; j < currentURQuantity; j++) {
                childrenIteratorArray[childrenIteratorindex] = currentRMIterator;
                childrenIteratorindex++;
            } /* end for j */
        } /* end for i */
    } /* end initiatesChildrenIterators */ 
    
    /**
     * getChildUnifiedResourceActivityInfo
     * return childActivityInfo if exist 
     * create one if it is not exist, and return it
     * @param childBulkInfo
     * @return UnifiedResourceActivityInfoExt 
     */
    private UnifiedResourceActivityInfoExt getChildUnifiedResourceActivityInfo(
            UnifiedResourceBulkInfoExt childBulkInfo
    ) {
        UnifiedResourceActivityInfoExt currentChildActivityInfo = null;
        if (childBulkInfo.getUnifiedResourceActivityInfoExt() != null) {
            currentChildActivityInfo = childBulkInfo.getUnifiedResourceActivityInfoExt();
        } else {
            currentChildActivityInfo = new UnifiedResourceActivityInfoExt();
        }
        return currentChildActivityInfo;
    }
    /**
     * completeChildCriteriaInfo
     * complete data in criteria info that needed to create the child iterator: Activity,status
     * @param childCriteriaInfo
     */
    private void completeChildCriteriaInfo(
            UnifiedResourceCriteriaInfoExt childCriteriaInfo
    ) throws RMException,ACMException {
        /* get valid cmp statuses by parent and the child */
        String[] validStatuses = null;
        String parentUnifiedResourceType = groupUnifiedResourceBulkInfo
                .getParentUnifiedResourceActivityInfoExt()
                .getUnifiedResourceExt().getType();
        String childUnifiedResourceType = 
                childCriteriaInfo.getType();
        
        validStatuses = this.getRMApplicationContext()
                .getRMRefDataManager()
                .getPackageCmpStatusesByPackageAndComponentName(
                        parentUnifiedResourceType,
                        childUnifiedResourceType
                );
        childCriteriaInfo.setStatus(validStatuses);
        
        /* get activity data for the package and the child using the package activity */
        ActivityInfoExt parentPackageActivity = 
                groupUnifiedResourceBulkInfo
                .getParentUnifiedResourceActivityInfoExt()
                .getActivityExt();
        
        RMEntityIdInfoExt parentEntityIdInfoExt = 
                groupUnifiedResourceBulkInfo
                .getParentUnifiedResourceActivityInfoExt()
                .getUnifiedResourceExt();
        
        RMEntityIdInfoExt childEntityIdInfoExt = new RMEntityIdInfoExt();
        childEntityIdInfoExt.setType(childCriteriaInfo.getType());
        ServicesHelper.rmEntityDataComplete(this.getRMApplicationContext(), childEntityIdInfoExt);
        
        /* get child activity*/
        ActivityInfoExt targetCmpActivity = 
                this.getRMApplicationContext().getRMRefDataManager().
                getPackageCmpActivity(parentPackageActivity, parentEntityIdInfoExt, childEntityIdInfoExt);
        /* if not NO_ACTIVITY, put in criteria */ 
        if (! DOMAINrmdicvalue.equal(targetCmpActivity.getActivityName(),"NO_ACTIVITY")) {
            childCriteriaInfo.setActName(targetCmpActivity.getActivityName());
        }
        
    }



    /**
     * Iterate on all the children & invoke getNext (if not possible anymore - there 
     * is no more components in at least one of the children categories) 
     * @return the package info, or null when there are not enough components
     * @throws ACMException
     */
    protected Object  getNextElement() throws ACMException {
        
        logger().enter();
        NewPackageInfoExt currentPackageInfo = 
                new NewPackageInfoExt();
        UnifiedResourceActivityInfoExt [] childrenActivityInfo = 
                new UnifiedResourceActivityInfoExt[childrenIteratorArraySize];
        RMIterator currentIterator = null;
        boolean    enoughChildren  = true;
        
        /* we must check for each category if there are sufficient components to create a package */
        for (
                int childrenIteratorCounter = 0; 
                childrenIteratorCounter < childrenIteratorArray.length && enoughChildren; 
                childrenIteratorCounter++) {
            
            currentIterator = childrenIteratorArray[childrenIteratorCounter];
            
            if (!currentIterator.hasNext()) {
                enoughChildren = false;
                break;
            } /* end if hasNext */
            childrenActivityInfo[childrenIteratorCounter] = 
                    (UnifiedResourceActivityInfoExt)currentIterator.next();
            
        } /* end for childrenIteratorCounter */
        
	    /* if there are enough components - create the package component */
        if (! enoughChildren) {
            currentPackageInfo = null; 
            /* there is an iteration with no component so it means that we dont have sufficient compos for a package */
        } else {
            currentPackageInfo.setComponents(childrenActivityInfo);
            currentPackageInfo.setPackageInfo(groupUnifiedResourceBulkInfo.getParentUnifiedResourceActivityInfoExt());
        }
        logger().exit();
        return currentPackageInfo;
    } /* end getNextElement*/
}
/* end RMGroupUnifiedResourceIteratorImpl */
