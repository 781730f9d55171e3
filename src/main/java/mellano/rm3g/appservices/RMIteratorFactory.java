/*
 * Singleton factory whose overloads choose the RMIterator implementation from the argument types.
 * A criteria object gives a category iterator, an Object array gives an array iterator, and a
 * group bulk info gives a group iterator. Both criteria overloads construct a category iterator
 * and differ only in the filterChildrenInd flag.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMIterator;

/**
 * 
 * An abstract way to create RMIterator
 */

public class RMIteratorFactory {
    
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static RMIteratorFactory INSTANCE = new RMIteratorFactory();
    public static RMIteratorFactory getInstance() {
        return INSTANCE;
    }
    
    /**
     * The private constructor means that, within this class, INSTANCE is the only instance ever
     * made.
     */
    private RMIteratorFactory() {
        super();
    }
    
    /**
     * create RMCategoryIteratorImpl with filterChildrenInd = true
     * 
     * @param rmApplicationContext
     * @param unifiedResourceCriteriaInfoExt
     * @param maxQuantity
     * @param nextElementInvokeFunction
     * @return RMIterator: RMCategoryIteratorImpl
     */
    public RMIterator createRMIterator(
            RMApplicationContext rmApplicationContext,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            int maxQuantity,
            Function nextElementInvokeFunction
            ) throws ACMException {
        // Uses the four-argument constructor, which fixes filterChildrenInd at true. Pages are
        // then fetched through the next-available flow control.
        return new RMCategoryIteratorImpl(
                rmApplicationContext,
                unifiedResourceCriteriaInfoExt,
                maxQuantity,
                nextElementInvokeFunction);
    }
    

    /**
     * create RMCategoryIteratorImpl 
     * @param rmApplicationContext
     * @param unifiedResourceCriteriaInfoExt
     * @param maxQuantity
     * @param nextElementInvokeFunction
     * @param filterChildrenInd
     * @return RMIterator: RMCategoryIteratorImpl
     */
    public RMIterator createRMIterator(
            RMApplicationContext rmApplicationContext,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            int maxQuantity,
            Function nextElementInvokeFunction, 
            boolean  filterChildrenInd
            ) throws ACMException {
        // Passing false here makes the iterator fetch pages through the plain unified-resource
        // list call instead.
        return new RMCategoryIteratorImpl(
                rmApplicationContext,
                unifiedResourceCriteriaInfoExt,
                maxQuantity,
                nextElementInvokeFunction,
                filterChildrenInd);
    }

    
    /**
     * create RMArrayIterator
     * 
     * @param rmApplicationContext
     * @param array2Iterate
     * @return RMIterator: RMArrayIterator
     */
    public RMIterator createRMIterator(
            RMApplicationContext rmApplicationContext,
            Object[] array2Iterate)
            throws ACMException {
        // Takes no quantity or per-element function. The iterator only walks the given array.
        return new RMArrayIterator(rmApplicationContext, array2Iterate);
    }
    
    /**
     * create RMGroupUnifiedResourceIteratorImpl
     * 
     * @param rmApplicationContext
     * @param groupUnifiedResourceBulkInfo
     * @param maxQuantity
     * @param nextElementInvokeFunction
     * @return RMIterator: RMGroupUnifiedResourceIteratorImpl
     */
    public RMIterator createRMIterator(
            RMApplicationContext rmApplicationContext,
            GroupUnifiedResourceBulkInfoExt groupUnifiedResourceBulkInfo,
            int maxQuantity,
            Function nextElementInvokeFunction
            ) throws ACMException {
        // The group iterator builds its child iterators inside its constructor, calling this
        // factory's four-argument criteria overload for each child category. Any ACMException from
        // that setup is raised here.
        return new RMGroupUnifiedResourceIteratorImpl(
                rmApplicationContext,
                groupUnifiedResourceBulkInfo,
                maxQuantity,
                nextElementInvokeFunction);
    }
    
}
/* end RMIteratorFactory */
