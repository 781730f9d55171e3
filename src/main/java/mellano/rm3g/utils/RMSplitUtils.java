package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Groups elements by their configured key and publishes each group once it reaches the configured
 * maximum, then publishes whatever partial groups remain.
 */
public class RMSplitUtils {
    
    public static void split(RMApplicationContext rmApplicationContext, 
                             RMIterator list2SplitIterator, 
                             SplitConfiguration splitConfiguration,
                             PublishAction publishAction) throws ACMException {
    
        rmApplicationContext.logger().enter();
        Map splittedGroups = new HashMap();
        Object element2Split;
        Object element2SplitKey = null;
        ArrayList element2SplitGroup = null;
        int maxSplittedGroup = 0;
        
        maxSplittedGroup = splitConfiguration.getMaxElementsAfterSplit();
        //
        // Split the list into groups by the configured key
        //
        while (list2SplitIterator.hasNext()) {
            element2Split = list2SplitIterator.next();
    
            // find the right group and add it to it.
    
            element2SplitKey = splitConfiguration.getElement2SplitKey(element2Split);
    
    
            if (splittedGroups.containsKey(element2SplitKey)) {
                element2SplitGroup = (ArrayList) splittedGroups.get(element2SplitKey);
                element2SplitGroup.add(element2Split);
            }
            else {
                // Each key has one open group at a time. After a full group is published and
                // removed, the next element with that key starts a new group. A negative maximum
                // makes this constructor throw.
                element2SplitGroup = new ArrayList(maxSplittedGroup);
                element2SplitGroup.add(element2Split);
                splittedGroups.put(element2SplitKey, element2SplitGroup);
            }

            // The check runs after each add, so a maximum of zero never matches and every group is
            // published whole after the loop.
            if (element2SplitGroup.size() == maxSplittedGroup) {
                // group reached limit. We need to publish this one
                publishAction.publish(element2SplitGroup);
                splittedGroups.remove(element2SplitKey);
            }
        }
        
        
        // Now just publish the groups which did not reach their max.
        // All other that did, already have been published in the above loop.
        
        Iterator remainingListsIterator = splittedGroups.keySet().iterator();
        // Leftover groups come out in HashMap order, not input order. A null key is allowed and
        // forms its own group.
        while (remainingListsIterator.hasNext()) {
            ArrayList splittedList = (ArrayList)splittedGroups.get(remainingListsIterator.next());
            
            publishAction.publish(splittedList);
        }
        
        rmApplicationContext.logger().exit();
    }

}
