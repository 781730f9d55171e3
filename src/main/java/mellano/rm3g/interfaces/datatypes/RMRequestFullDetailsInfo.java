package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Wraps one array of RMRequestDetailsInfo. The default is an empty array, which counts as
 * assigned. The unassigned marker is a one-element array holding an unassigned element.
 */
public class RMRequestFullDetailsInfo implements Cloneable, Serializable{

    // Field indexes:
    /** Index of {@link #requestsGroup} field */
    public static final int FI_REQUESTS_GROUP = 0;
    // Fields names:
    /** Name of {@link #requestsGroup} field */
    protected static final String FN_REQUESTS_GROUP = "RequestsGroup";


    // Constructors
    public RMRequestFullDetailsInfo(){
        // setting the default values.
        init();
    }

    public RMRequestFullDetailsInfo(RMRequestFullDetailsInfo other){
        // duplicating the data from the other object.
        init(other);
    }

    // Initialization Methods
    public void init(){
        // initializing by default values (an empty array).
        requestsGroup = new RMRequestDetailsInfo[0];
    }

    public void init(RMRequestFullDetailsInfo other){
        // initializing by the other data
        if (other.requestsGroup==null )
            this.requestsGroup = null;
        else{
            // clone() gives a shallow array of the same length. Each slot is then replaced with
            // its own cloneMe(), so no element object is shared; null slots stay null.
            this.requestsGroup = other.requestsGroup.clone();
            for(int i=0; i<other.requestsGroup.length; i++)
                this.requestsGroup[i] = other.requestsGroup[i]==null?null:other.requestsGroup[i].cloneMe();
        }
    }

    public void copyData(RMRequestFullDetailsInfo other){
        // optimized cloning utility:
        if (other.requestsGroup==null )
            this.requestsGroup = null;
        else{
            // Allocates a new array only when this one is null or of another length. Otherwise the
            // existing array is reused, and whoever holds it sees the new elements.
            if(this.requestsGroup==null)
                this.requestsGroup = other.requestsGroup.clone();
            else if (this.requestsGroup.length!=other.requestsGroup.length)
                this.requestsGroup = other.requestsGroup.clone();
            // Every element is a fresh clone, unlike RMRequestDetailsInfo.copyData(), which copies
            // into existing objects.
            for(int i=0; i<other.requestsGroup.length; i++)
                this.requestsGroup[i] = other.requestsGroup[i]==null?null:other.requestsGroup[i].cloneMe();
        }
    }

    public RMRequestFullDetailsInfo cloneMe(){
        return new RMRequestFullDetailsInfo(this);
    }

    /**
     * Returns a new data object whose sub objects are created with their own 
     * &quot;cloneToPublic()&quot;, so the returned data can be modified without 
     * changing the data of the original object.
     */
    public RMRequestFullDetailsInfo cloneToPublic(){

        RMRequestFullDetailsInfo tmp = new RMRequestFullDetailsInfo();
        tmp.setCloneToPublic(this);

        return tmp;

    }

    /**
     * This method is for internal using only.
     */
    protected void setCloneToPublic(RMRequestFullDetailsInfo other){

        // Always builds a new array, so the result never shares the array of other.
        RMRequestDetailsInfo[] tmp1 = other.getRequestsGroup();
        if (tmp1==null)
            this.requestsGroup = null;
        else {
            this.requestsGroup = new RMRequestDetailsInfo[tmp1.length];
            for(int i=0; i<this.requestsGroup.length; i++)
                this.requestsGroup[i] = tmp1[i]==null?null:tmp1[i].cloneToPublic();
        }

    }


    // Getters methods
    public RMRequestDetailsInfo[] getRequestsGroup(){
        return this.requestsGroup;
    }


    // Setters methods
    public void setRequestsGroup(RMRequestDetailsInfo[] aRequestsGroup){
        // Stores the caller's array as given, with no copy, so later changes on either side are
        // seen by both.
        this.requestsGroup = aRequestsGroup;
    }


    // Public utility methods
    public boolean equals(Object other){
        // Compares pairwise with each element's equals(). Two null arrays are equal, and arrays of
        // different length are not.
        if(!(other instanceof RMRequestFullDetailsInfo))
            return false;
        return (
            java.util.Arrays.equals(this.requestsGroup,((RMRequestFullDetailsInfo)other).requestsGroup) );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode(){
        return java.util.Arrays.hashCode(requestsGroup);
    }


    /**
     *	Checking the integrity between the data field values and the relationships between the fields.
     *	@throws InvalidDataException listing the fields with data errors.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException{

        HashSet errFields = null;

        // Skips a null array and the marker array. Inside the loop null elements and unassigned
        // elements are skipped, and the first failing element ends the loop.
        if(requestsGroup!=null && !this.isRequestsGroupUnAssigned() )
            try{
                for(int i=0; i<requestsGroup.length; i++)
                    if(requestsGroup[i]!=null && !requestsGroup[i].isNotAssignedAll() )
                     requestsGroup[i].checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("requestsGroup");
            }

        if(errFields!=null){
            throw new InvalidDataException(errFields);
        }

    }


    public String toString(){
        StringBuffer stringBuffer = new StringBuffer();
        // Prints only the size, e.g. "[requestsGroup=3 items]", or "[requestsGroup=null items]"
        // for a null array.
        stringBuffer.append("[requestsGroup=" + (requestsGroup==null?"null":String.valueOf(requestsGroup.length)) + " items]");
        return stringBuffer.toString();
    }


    // Public methods for NC use

    /** <b>For NC use only.</b> Assigning all the data members with UnAssigned value (according to their types). */
    public void setUnAssignedAll(){
        setRequestsGroupUnAssigned();
    }



    /** <b>For NC use only.</b> Assigning the &quot;requestsGroup&quot; data member with UnAssigned value (according to its type). */
    public void setRequestsGroupUnAssigned(){
        // The marker is a one-element array, not an empty one.
        RMRequestDetailsInfo[] temp = new RMRequestDetailsInfo[1];
        temp[0] = new RMRequestDetailsInfo();
        temp[0].setUnAssignedAll();
        this.setRequestsGroup(temp);
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; only if the first element of the 
     * &quot;requestsGroup&quot; data member exists and holds unassigned values.
     */
    public boolean isNotAssignedAll(){
        // Only element 0 is examined. For example, [marker, data] counts as unassigned as a whole.
        if( this.getRequestsGroup()!=null && this.getRequestsGroup().length != 0 && 
          this.getRequestsGroup()[0]!=null && this.requestsGroup[0].isNotAssignedAll() )
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Completing the unassigned data members of the data object by the 
     * current persistence data. <br>
     * The difference between this method and the method &quot;completeNotAssignedData()&quot; 
     * is if the data member has no default (or assigned) value then the value is taken from 
     * the current persistence data instead of assigning to &quot;null&quot; (still assign 
     * to &quot;null&quot; if there is no current persistence value for that member). 
     * @param currentData the current persistence object data if exists, null if not exists.
     */
    public void completeNotAssignedData(RMRequestFullDetailsInfo currentData){

        // With no current data, the unassigned markers are completed to null.
        if(currentData==null){
            completeNotAssignedData();
            return;
        }

        // A null or empty array is left as it is.
        if(this.getRequestsGroup()!=null && 
          this.getRequestsGroup().length>0){
            // A marker array is replaced by currentData's own array reference (possibly null), so
            // both objects then share it.
            if(this.getRequestsGroup()[0]!=null && this.requestsGroup[0].isNotAssignedAll())
                this.setRequestsGroup(currentData.getRequestsGroup());
            else{
                RMRequestDetailsInfo[] temp = this.getRequestsGroup();
                // A null array in currentData completes nothing. Only indices present in both arrays
                // are completed: 5 elements here and 3 in currentData completes indices 0 to 2,
                // and 3 and 4 stay as they are.
                int arraySize = currentData.getRequestsGroup()==null ? 0 : currentData.getRequestsGroup().length;
                if(temp.length < arraySize) arraySize = temp.length;
                for(int i=0; i< arraySize; i++)
                    if(temp[i]!=null)
                        if(temp[i].isNotAssignedAll())
                            temp[i] = currentData.getRequestsGroup()[i];
                        else
                            temp[i].completeNotAssignedData(currentData.getRequestsGroup()[i]);
                // temp is the same array that was just changed in place, so this only re-stores
                // it.
                this.setRequestsGroup(temp);
            }
        }

    }

    /**
     * <b>For NC use only.</b> Completing the unassigned data members of the data object by 
     * assigning them to &quot;null&quot;. <br>
     * Using methods from this object on data objects completed with the above methods can cause 
     * run-time problems.
     */
    public void completeNotAssignedData(){

        if(this.getRequestsGroup()!=null && 
          this.getRequestsGroup().length>0){
            // A marker array becomes null, while for any other array its unassigned elements
            // become null and the rest are completed recursively.
            if(this.getRequestsGroup()[0]!=null && this.requestsGroup[0].isNotAssignedAll())
                this.setRequestsGroup(null);
            else{
                RMRequestDetailsInfo[] temp = this.getRequestsGroup();
                for(int i=0; i< temp.length; i++)
                    if(temp[i]!=null)
                        if(temp[i].isNotAssignedAll())
                            temp[i] = null;
                        else
                            temp[i].completeNotAssignedData();
                this.setRequestsGroup(temp);
            }
        }

    }



    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requestsGroup&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isRequestsGroupUnAssigned(){
        // Same test as isNotAssignedAll(): only element 0 decides, and null or empty arrays return
        // false.
        if(this.getRequestsGroup()!=null && this.getRequestsGroup().length != 0 && 
          this.getRequestsGroup()[0]!=null && this.requestsGroup[0].isNotAssignedAll())
            return true;
        return false;
    }


    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requestsGroup&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isRequestsGroupNull(){
        if(this.getRequestsGroup()==null)
            return true;
        return false;
    }

    /** <b>For NC use only.</b> Assigning all the data members with &quot;null&quot; value. */
    public void setNullAll(){
        this.setRequestsGroup(null);
    }





    // Fields members:

    private RMRequestDetailsInfo[] requestsGroup;

}
