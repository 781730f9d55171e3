/*
 * Holds a list of key/value rows as an array of PMItem wrappers and converts it to and from
 * HashTableDataExt arrays. setHashTableDataExt wraps each HashTableDataExt in a new PMItem, and
 * getHashTableDataExt unwraps each item by casting its data back. Either setter replaces the whole
 * array. getHashTableDataExt needs a setter to have run first, since it reads the array's length.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.internaldatatypes.HashTableDataExt;
import mellano.rm3g.utils.RMGlobal;

public class PMValidValuesData extends BasicPMData {
    /**
     * Items stored here must carry HashTableDataExt data, or getHashTableDataExt fails on the
     * cast.
     */
    private PMItem[] validValuesPMItem;

    /**
     * Setter method
     */
    public void setValidValuesDataPMItem(PMItem[] validValuesPMItem)
            throws ACMException {
        RMGlobal.getContext().logger().enter();
        this.validValuesPMItem = validValuesPMItem;
        RMGlobal.getContext().logger().exit();
    }

    /**
     * Setter method
     */
    public void setHashTableDataExt(HashTableDataExt[] hashTableData)
            throws ACMException {
        RMGlobal.getContext().logger().enter();
        // The new array has the same length and order as the input, so three table entries give
        // three items at indexes 0 to 2.
        validValuesPMItem = new PMItem[hashTableData.length];
        for (int counter = 0; counter < hashTableData.length; counter++) {
            PMItem tempItem = new PMItem(hashTableData[counter]);
            validValuesPMItem[counter] = tempItem;
        }
        RMGlobal.getContext().logger().exit();
    }

    /**
     * Getter method
     */
    public PMItem[] getValidValuesDataPMItem() throws ACMException {
        RMGlobal.getContext().logger().enter();
        RMGlobal.getContext().logger().exit();
        // Returns the stored array itself, so a caller's changes to its slots are seen by later
        // getters.
        return validValuesPMItem;
    }

    /**
     * Getter method
     */
    public HashTableDataExt[] getHashTableDataExt() throws ACMException {
        RMGlobal.getContext().logger().enter();
        int itemsNumber = validValuesPMItem.length;
        HashTableDataExt[] resultTableExtArray = new HashTableDataExt[itemsNumber];
        for (int counter = 0; counter < itemsNumber; counter++) {
            // Each item's data is cast back to HashTableDataExt, which holds for items built by
            // setHashTableDataExt.
            resultTableExtArray[counter] = (HashTableDataExt) validValuesPMItem[counter]
                    .getData();
        }
        RMGlobal.getContext().logger().exit();
        return resultTableExtArray;
    }
}
