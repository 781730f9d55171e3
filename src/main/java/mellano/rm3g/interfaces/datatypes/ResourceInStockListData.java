/*
 * Holds a list of ResourceInStockData rows plus a row count, and copies the rows whenever they
 * enter or leave the object. The copy constructor, copyData and getRscInStock clone each row with
 * cloneMe, while cloneToPublic rebuilds them through each row's cloneToPublic. checkData validates
 * only rows that have some assigned field, and the row count against DOMAINbufsize, naming failing
 * fields in one exception. The unassigned and null helpers here only call the BasicData versions,
 * as this class has no per-field unassigned marker.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINbufsize;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ResourceInStockListData extends BasicData implements Cloneable, Serializable {

    /** Field identifiers */
    public static final int FI_RSC_IN_STOCK = 1000;
    public static final int FI_ROW_COUNT = 1001;
	
    /** Field names */
    protected static final String FN_RSC_IN_STOCK = "RscInStock";
	protected static final String FN_ROW_COUNT = "RowCount";

    //Data members
    protected ResourceInStockData[] rscInStock;
    /**
     * rowCount is stored apart from the array, and no code here keeps it equal to the array
     * length.
     */
    protected int rowCount;
    
    //Constructors
    
    public ResourceInStockListData (){
        super();
        // rscInStock gets no value here; init() sets it to a zero-length array.
        rowCount = DOMAINbufsize.getDefaultValue();
    }
    
    public ResourceInStockListData(ResourceInStockListData p){
        super(p);
        init(p);
        rowCount = p.rowCount;
    }
    
    public void init(){
        super.init();
        rscInStock = new ResourceInStockData[0];
    }
    
    public void init(ResourceInStockListData p){
        if (p.rscInStock == null) {
            rscInStock = null;
        }
        else {
            // The array clone copies references only; the loop replaces each with that row's
            // cloneMe() result, keeping null rows as null.
            rscInStock = p.rscInStock.clone();
            for (int i=0; i<p.rscInStock.length; i++)
                rscInStock[i] = p.rscInStock[i]==null ? null : (ResourceInStockData)p.rscInStock[i].cloneMe();
        }
    }
    

    public void copyData(ResourceInStockListData p) {
        super.copyData(p);
        if (p.rscInStock == null) {
            rscInStock = null;
        }
        else {
            if (rscInStock == null)
                rscInStock = p.rscInStock.clone();
            else {
                // Equal lengths keep this array, e.g. 4 and 4, while 4 against 5 gives a fresh
                // length-5 array; every slot is then overwritten with a clone of p's row.
                if (rscInStock.length != p.rscInStock.length) {
                    rscInStock = p.rscInStock.clone();
                }
            }
            for (int i=0; i<p.rscInStock.length; i++)
                rscInStock[i] = p.rscInStock[i]==null ? null : (ResourceInStockData)p.rscInStock[i].cloneMe();
        }
        rowCount = p.rowCount;
    }

    public BasicData cloneMe(){
        return new ResourceInStockListData(this);
    }
    
    public BasicData cloneToPublic(){
        ResourceInStockListData bd = new ResourceInStockListData();
        bd.setCloneToPublic(this);
        return bd;        
    }
    
    protected void setCloneToPublic(ResourceInStockListData p){
        // getRscInStock already returns cloned rows; each is then turned into its cloneToPublic
        // form, with null rows kept at the same index.
        ResourceInStockData[] items = p.getRscInStock();
        if (items == null) {
            rscInStock = null;
        }
        else {
            rscInStock = new ResourceInStockData[items.length];
            for (int i=0; i<rscInStock.length; i++)
                rscInStock[i] = items[i]==null ? null : (ResourceInStockData)items[i].cloneToPublic();
        }
        rowCount = p.rowCount;
        // The superclass part is copied last.
        super.setCloneToPublic(p);
    }

    
    //Getter methods
    
    public ResourceInStockData[] getRscInStock(){
        if (rscInStock == null) {
            return null;
        }
        else {
            // Copies the array and each row, so callers work on copies.
            ResourceInStockData[] res = rscInStock.clone();
            for (int i=0; i<rscInStock.length; i++)
                res[i] = rscInStock[i]==null ? null : (ResourceInStockData)rscInStock[i].cloneMe();
            return res;
        }
    }
    public int getRowCount(){
        return this.rowCount;
    }

    public boolean equals(Object p) {
        if (!(p instanceof ResourceInStockListData)) {
            return false;
        }
        // Arrays.equals compares rows pairwise and in order with ResourceInStockData.equals, so
        // the same rows in another order are not equal.
        boolean res = super.equals(p)
                && Arrays.equals(rscInStock,((ResourceInStockListData)p).rscInStock)
                && rowCount == ((ResourceInStockListData)p).rowCount;;
        return res;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;

        if (rscInStock != null)
            try {
                // One try covers all rows, so the first invalid row stops the scan and
                // "rscInStock" is added once; null rows and rows whose isNotAssignedAll is true
                // are skipped.
                for (int i=0; i<rscInStock.length; i++)
                    if (rscInStock[i] != null)
                        if (!rscInStock[i].isNotAssignedAll())
                            rscInStock[i].checkData();
            }
            catch (InvalidDataException ide) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscInStock");
            }
        // A row count that is null by DOMAINbufsize's rule is not validated.
        if (!DOMAINbufsize.isNull(rowCount)) {
            try {
                DOMAINbufsize.checkValue(rowCount);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rowCount");
            }
        }
        
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();        
        stringBuffer.append(super.toString() + "\n");
        // Rows are shown only as a count, e.g. "[rscInStock=3 items]", or "null items" for a null
        // array.
        stringBuffer.append("[rscInStock=" + (rscInStock==null ? "null" : String.valueOf(rscInStock.length)) + " items]\n");
        stringBuffer.append("[rowCount=" + DOMAINbufsize.toString(rowCount) + "]");        
        return stringBuffer.toString();
    }
    
    // all attributes unassigned
    public void setUnAssignedAll() {

        // No field here has an unassigned marker, so this and the helpers below pass straight to
        // BasicData.
        super.setUnAssignedAll();
    }

    // check for unassigned. true if all fields are unAssigned
    public boolean isNotAssignedAll() {
        return super.isNotAssignedAll();
    }

    // fill unAssigned data with their previous value
    public void completeNotAssignedData(ResourceInStockListData currentData) {
        // A null currentData returns without calling the superclass.
        if (currentData == null)
            return;
        super.completeNotAssignedData(currentData);
    }

    // set unassigned attributes to null
    public void completeNotAssignedData() {
        super.completeNotAssignedData();
    }

    // set all attrubutes to null
    public void setNullAll() {
        super.setNullAll();
    }
}
