package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * This class represents application data entity PackageHistoryDetail.
 *
 */
public class PackageHistoryDetailData extends BasicData implements Cloneable, Serializable
{
    /**
     * PackageDetailList field index.
     */
    public static final int FI_PACKAGE_DETAIL_LIST=1000;
    /**
     * PackageDetailList field name.
     */
    protected static final String FN_PACKAGE_DETAIL_LIST="PackageDetailList";

    /**
     * List of package stock statuses for a particular package
     */
    protected PackageInStockData[] packageDetailList;


    /**
     * Creates a new PackageHistoryDetailData object initialized with default values.
     *
     */
    public PackageHistoryDetailData() 
    {
    }


    /**
     * Constructor for creating a data entity and copy information into it
     *
     * @param other data entity from which the information will be copied into the newly
     * 	created data entity
     */
    public PackageHistoryDetailData(PackageHistoryDetailData other)
    {
            // Base fields are copied first. init(other) then deep-copies the list, so each
            // non-null element is a new cloneMe copy and the new entity shares no
            // PackageInStockData with other.
            super (other);
            init(other);
    }

    /**
     * Initializes this PackageHistoryDetailData to default values.
     *
     */
    public void init()
    {
            super.init();
            // The default list is an empty array, not null. toString then reports 0 items, and
            // checkData has nothing to check.
            packageDetailList = new PackageInStockData[0];
 
    }

    /**
     * Performs copy of data entity's fields used by the copy constructor
     *
     * @param other data entity from which the information will be copied into the newly
     * 	created data entity
     */
    public void init(PackageHistoryDetailData other)
    {
        try{
            if (other.packageDetailList==null){
                    this.packageDetailList = null;
            }
            else {
                    // The array clone only fixes the length and element type. Every slot is
                    // overwritten below with its own copy, and null slots stay null.
                    this.packageDetailList=other.packageDetailList.clone();
                    for (int counter_17=0; counter_17<other.packageDetailList.length; counter_17++) {
                            this.packageDetailList[counter_17]=( other.packageDetailList[counter_17] == null ? null : (PackageInStockData)other.packageDetailList[counter_17].cloneMe());
                    }
            }
        }
        catch(Throwable t){
            throw rethrow(t);
        }
    }

    /**
     * Copies information from PackageHistoryDetailData into the current data entity.
     *
     * @param other data entity with the source information
     */
    public void copyData(PackageHistoryDetailData other)
    {
        try{
            super.copyData(other);
            if (other.packageDetailList==null){
                    this.packageDetailList = null;
            }
            else {
                    // An existing array of the same length is reused and refilled in place; a null
                    // or differently sized one is replaced. Either way each element becomes a new
                    // cloneMe copy. For example, copying 3 items into a 3-slot array keeps the
                    // array object but replaces all 3 entries.
                    if (packageDetailList == null) {
                            packageDetailList=other.packageDetailList.clone();
                    }
                    else if (this.packageDetailList.length != other.packageDetailList.length) {
                            packageDetailList=other.packageDetailList.clone();
                    }

                    for (int counter_18=0; counter_18<other.packageDetailList.length; counter_18++) {
                            this.packageDetailList[counter_18]=(other.packageDetailList[counter_18] == null ? null : (PackageInStockData)other.packageDetailList[counter_18].cloneMe());
                    }
            }
        }
        catch(Throwable t){
            throw rethrow(t);
        }
    }


    /**
     * Creates a copy of this entity using the copy constructor.
     *
     * @return a clone of this, as returned from the clone constructor for this type of object
     */
    public BasicData cloneMe()
    {
            return new PackageHistoryDetailData(this);
    }

    /**
     * Creates a copy of this entity with public data. 
     *
     * @return a clone of this entity, with public data, as returned from the call to clone
     */
    public BasicData cloneToPublic()
    {
            PackageHistoryDetailData tmp=new PackageHistoryDetailData();
            tmp.setCloneToPublic(this);
            return(tmp);
    }

    /**
     * Given a PackageHistoryDetailData object with public data, this method prepares the PackageHistoryDetailData object as a public clone object for PackageHistoryDetailData. 
     *
     * @param other data entity with public data
     */
    protected void setCloneToPublic(PackageHistoryDetailData other)
    {
        // The getter already returns deep copies, so each element is copied once by the getter and
        // again by cloneToPublic.
        PackageInStockData[] tmpPackageDetailList = other.getPackageDetailList();
        if (tmpPackageDetailList == null) {
                packageDetailList = null;
        }
        else {
                packageDetailList = new PackageInStockData[tmpPackageDetailList.length];
                for (int counter_19=0;counter_19<packageDetailList.length;counter_19++) {
                        packageDetailList[counter_19]=( tmpPackageDetailList[counter_19] == null ? null : (PackageInStockData)tmpPackageDetailList[counter_19].cloneToPublic());
                }
        }
        // Base-class fields are copied after the list.
        super.setCloneToPublic(other);
    }
 


    /**
     * List of package stock statuses for a particular package Returns a copy of PackageDetailList.
     *
     * @return list of package stock statuses for a particular package Cloned object returned
     */
    public PackageInStockData[] getPackageDetailList()
    {
        try{
            if (packageDetailList == null) {
                return null;
            }
            else {
                // Callers get a new array of new element copies, and changing them never changes
                // this entity. An empty list yields an empty array and a null list yields null.
                PackageInStockData[] res = packageDetailList.clone();

                for (int counter=0;counter<packageDetailList.length;counter++) {
                        res[counter]=( packageDetailList[counter] == null ? null : (PackageInStockData)packageDetailList[counter].cloneMe());
                }
                return res;
            }
        }
        catch(Throwable t){
            throw rethrow(t);
        }
    }




    /**
     * Overrides the equals method in Object
     *
     * @param other The object to compare with
     *
     * @return returns true if the two objects are equal, false if otherwise
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof PackageHistoryDetailData)) {
            return(false);
        }

        // Arrays.equals treats two nulls as equal and compares lengths. It then compares each
        // element pair with the element's own equals, so order matters.
        return(super.equals(other) && Arrays.equals(this.packageDetailList, ((PackageHistoryDetailData)other).packageDetailList));
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(super.hashCode(), Arrays.hashCode(packageDetailList));
    }

    /**
     * Checks that all the PackageHistoryDetailData field values are valid
     *
     * @exception InvalidDataException If a field value check failed; the failing field names are included.
     */
    public void checkData() throws InvalidDataException
    {
        super.checkData();
        InvalidDataException ide;

        HashSet errFields=null;
        // A null list is valid. Null elements and elements whose fields are all unassigned are
        // skipped.
        if (packageDetailList!=null){
            try {
                for (int counter_20=0;counter_20<packageDetailList.length;counter_20++ ) {
                    if (packageDetailList[counter_20]!=null&&!packageDetailList[counter_20].isNotAssignedAll()){
                        // The first failing element ends the loop. Only the name packageDetailList
                        // is reported, not which element failed.
                        packageDetailList[counter_20].checkData();
                    }
                }
            }
            catch (InvalidDataException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("packageDetailList");
            }
        }
        
        if (errFields!=null) {
            ide=new InvalidDataException(errFields);
            throw ide;
        }
    }


    /**
     * Returns a String representing the current object
     *
     * @return String representing the current object.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append(super.toString()+"\n");
        // Only the item count is printed, never the element contents.
        buff.append("[packageDetailList="+(packageDetailList==null ? "null" : String.valueOf(packageDetailList.length))+" items]");
        return buff.toString();
    }

    /**
     * Method to globally set the data unassigned value   
     *
     */
    public void setUnAssignedAll() {
        // The list is left unchanged; only base fields are reset.
        super.setUnAssignedAll();
    }

    /**
     * Method to check if all fields have the unassigned value
     *
     * @return true if all fields have the unassigned value, else false.
     */
    public boolean isNotAssignedAll() {
        // packageDetailList plays no part here; the result depends on the base class alone.
        if (!super.isNotAssignedAll()) return false;
        return true;
    }
    
    /**
     * Method to complete not assigned data.   
     * The fields with unassigned data take their values from currentData.
     *
     * @param currentData reference to data entity where the origin values 
     * of the not assigned fields of the current bean are deposited.
     */
    public void completeNotAssignedData(PackageHistoryDetailData currentData) {
        // A null currentData leaves the base fields untouched as well.
        if (currentData==null) return;
        super.completeNotAssignedData(currentData);
    }
  
  /**
   * Method to complete not assigned data with the defined default values.
   */
  public void completeNotAssignedData() {
     super.completeNotAssignedData();
  }

  /**
     * Method to globally set the data null value   
     *
     */
    public void setNullAll() {
        super.setNullAll();
    }

    /**
     * Rethrows the given throwable without wrapping it.
     *
     * @param thrown the throwable to rethrow
     * @return never returns normally
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is thrown as is, checked ones
        // included. At each call site T is inferred as RuntimeException, so no throws clause is
        // needed. The return type only lets callers write "throw rethrow(t)" so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
