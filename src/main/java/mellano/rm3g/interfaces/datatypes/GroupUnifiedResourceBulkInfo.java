package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * Data holder for a parent activity, a list of child bulk entries, a quantity limit and a process
 * mode. Each field has an unassigned marker and a null value, which the completeNotAssignedData
 * methods use to merge a partial update into current data.
 */
public class GroupUnifiedResourceBulkInfo  implements Cloneable, Serializable {



////////////////////////////////////////////////////////////
//
// Field Ids.
// - integer IDs for each field.
// The fields are numbered from 0.
////////////////////////////////////////////////////////////
    public static final int FI_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO = 0;
    public static final int FI_CHILDREN_BULK_INFO_LIST = 1;
    public static final int FI_MAX_QUANTITY = 2;
    public static final int FI_PROCESS_MODE = 3;


////////////////////////////////////////////////////////////
//
// Field names
////////////////////////////////////////////////////////////
    protected static final String FN_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO =
        "ParentUnifiedResourceActivityInfo";
    protected static final String FN_CHILDREN_BULK_INFO_LIST =
        "ChildrenBulkInfoList";
    protected static final String FN_MAX_QUANTITY =
        "MaxQuantity";
    protected static final String FN_PROCESS_MODE =
        "ProcessMode";

////////////////////////////////////////////////////////////
//
// Object Attributes
////////////////////////////////////////////////////////////

    private UnifiedResourceActivityInfo parentUnifiedResourceActivityInfo;
    private UnifiedResourceBulkInfo[] childrenBulkInfoList;
    
    private int maxQuantity;
    private String processMode;

    //////////////////////////////////
    /**
     * Default constructor
     */
    public GroupUnifiedResourceBulkInfo() {
        // init() runs first, so the parent object and an empty child array exist before the
        // defaults below are set. No field starts as null.
        init();

        // fill all the attributes with default values
        
        maxQuantity = 100000; //domain DOMAINentseqno is numbers
        processMode = DOMAINrm1actprmd.getDefaultValue(); //domain DOMAINrm1actprmd is enumerate

    }

    //////////////////////////////////
    /**
     * Copy constructor
     * @param other init object
     */
    public GroupUnifiedResourceBulkInfo(GroupUnifiedResourceBulkInfo other) {
        // init(other) deep-clones the two object fields. A null other fails there with
        // NullPointerException, which is rethrown unchanged.
        init(other);

        // direct copy all the attributes
        
        maxQuantity = other.maxQuantity;
        processMode = other.processMode;

    }

    //////////////////////////////////
    /**
     * Set this object parameters with the init data
     */
    public void init() {

    // fill all data structures with default values
    // for a None Primitive type, create a new object:
    // e.g.  <att> = new <objectType>();
    
        parentUnifiedResourceActivityInfo = new UnifiedResourceActivityInfo(); 
        childrenBulkInfoList = new UnifiedResourceBulkInfo[0];
        
    }

    //////////////////////////////////
    /**
     * Set this object parameters with a reference to the init data
     */
    public void init(GroupUnifiedResourceBulkInfo other) {
// Any Throwable, checked or not, leaves through rethrow$ unchanged and unwrapped.
try { 


    // set this object data with a reference to the init data
    // for a None Primitive type:
    // if the other object's att is null, this att will be null too
    // else this att will reference to a clone of the other object's att

    
        parentUnifiedResourceActivityInfo =
            (other.parentUnifiedResourceActivityInfo == null ?
                null : other.parentUnifiedResourceActivityInfo.cloneMe());
            
        if(other.childrenBulkInfoList == null)
            childrenBulkInfoList = null;
        else{
            // The array clone only supplies the length and element type. Each slot is then
            // replaced with a clone, so no element object is shared with other, and null slots
            // stay null.
            childrenBulkInfoList = other.childrenBulkInfoList.clone();
            for(int i = 0; i<other.childrenBulkInfoList.length; i++){
                childrenBulkInfoList[i] =
                    (other.childrenBulkInfoList[i] == null ?
                        null : other.childrenBulkInfoList[i].cloneMe());
                }
        }
        
     }  catch (Throwable e) { throw rethrow$(e); }
    }

    //////////////////////////////////
    /**
     * Deep copy
     * @param other init object
     */
    public  void copyData( GroupUnifiedResourceBulkInfo other) {
try { 

    // set this object data from the init data
    // for a None Primitive type:
    // if the other object's att is null, this att will be null too
    // else if this att is null it will point to a clone of the other object's att,
    // otherwise the other object's att is copied into it
    	
        if(other.parentUnifiedResourceActivityInfo == null)
            parentUnifiedResourceActivityInfo = null;
        else {
            // An existing parent is updated in place, so references held elsewhere to it see the
            // new data.
            if(parentUnifiedResourceActivityInfo == null)
                parentUnifiedResourceActivityInfo =
                    (other.parentUnifiedResourceActivityInfo == null ?
                        null : other.parentUnifiedResourceActivityInfo.cloneMe());
            else
                parentUnifiedResourceActivityInfo.copyData(other.parentUnifiedResourceActivityInfo);
        }
            

        if(other.childrenBulkInfoList == null)
        	childrenBulkInfoList = null;
        else {
            // The array is reallocated only when it is missing or has a different length.
            // Otherwise the same array is reused, but every slot still gets a fresh clone.
            if(childrenBulkInfoList == null){
                childrenBulkInfoList = other.childrenBulkInfoList.clone();
            }
            else if(childrenBulkInfoList.length != other.childrenBulkInfoList.length){
                childrenBulkInfoList = other.childrenBulkInfoList.clone();
            }
            for(int i = 0; i<other.childrenBulkInfoList.length; i++){
            	childrenBulkInfoList[i] =
                    (other.childrenBulkInfoList[i] == null ?
                     null : other.childrenBulkInfoList[i].cloneMe());
                }
        }

        
         
    // for a Primitive type: copy the data field by field
        
        maxQuantity = other.maxQuantity;
        processMode = other.processMode;

        
     }  catch (Throwable e) { throw rethrow$(e); }
    }

    //////////////////////////////////
    /**
     * Clone this object
     * @return      an object equal to this object
     */
    public GroupUnifiedResourceBulkInfo cloneMe() {
        // invoke the copy constructor
        return new GroupUnifiedResourceBulkInfo(this);
    }

    //////////////////////////////////
    /**
     * create a clone of this object, to be sent
     * to the user of the generated API.
     * @return the new cloned object
     */
    public GroupUnifiedResourceBulkInfo cloneToPublic() {
        // Starts from the default constructor, then setCloneToPublic overwrites all four fields.
        GroupUnifiedResourceBulkInfo tmp = new GroupUnifiedResourceBulkInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    //////////////////////////////////
    /**
     * set this object parameters with the
     * data of an input object
     */
    protected void setCloneToPublic( GroupUnifiedResourceBulkInfo other) {

    // invoke the get methods of the other object
    // and set this for each None Primitive type object:
    // <att> = (other.get<att>() == null ? null : other.get<att>().cloneToPublic())

    	UnifiedResourceActivityInfo tmp1;
        // Nested objects are read through the getters and copied with cloneToPublic, not cloneMe.
        tmp1 = other.getParentUnifiedResourceActivityInfo();
        parentUnifiedResourceActivityInfo = tmp1 == null ? null : tmp1.cloneToPublic(); 
        
        UnifiedResourceBulkInfo[] tmp2;
        tmp2 = other.getChildrenBulkInfoList();
        // if the field is an array we will use the array's length property
        if(tmp2 == null)
            childrenBulkInfoList = null;
        else{
        	// A new array of the same length; null elements stay null.
        	childrenBulkInfoList = new UnifiedResourceBulkInfo[tmp2.length];
            for(int i=0;i<childrenBulkInfoList.length;i++){
            	childrenBulkInfoList[i] = (tmp2[i] == null ? null : tmp2[i].cloneToPublic()); 
            	}
        }


    // set the primitive fields directly

        
         maxQuantity = other.maxQuantity;
         processMode = other.processMode;
            
    }

    ///////////////////////////////
    //
    /**
     * Get ParentUnifiedResourceActivityInfo value
     * @return      the ParentUnifiedResourceActivityInfo
     */
    public UnifiedResourceActivityInfo getParentUnifiedResourceActivityInfo()
    {
        return parentUnifiedResourceActivityInfo;
    }
    
    ///////////////////////////////
    //
    /**
     * Get ChildrenBulkInfoList value
     * @return      the ChildrenBulkInfoList
     */
    public UnifiedResourceBulkInfo[] getChildrenBulkInfoList()
    {
        // Returns the internal array, not a copy, so changes to it change this object.
        return childrenBulkInfoList;
    }

    ///////////////////////////////
    //
    /**
     * Get MaxQuantity value
     * @return      the MaxQuantity
     */
    public int getMaxQuantity()
    {
        return maxQuantity;
    }

    ///////////////////////////////
    //
    /**
     * Get ProcessMode value
     * @return      the ProcessMode
     */
    public String getProcessMode()
    {
        return processMode;
    }

    ///////////////////////////////
    //
    /**
     * set ParentUnifiedResourceActivityInfo value
     * @param aParentUnifiedResourceActivityInfo - the new ParentUnifiedResourceActivityInfo
     */
    public void setParentUnifiedResourceActivityInfo(UnifiedResourceActivityInfo aParentUnifiedResourceActivityInfo)
    {
    	// When both objects are non-null and of the same runtime class, the data is copied into
    	// the current object and the argument is not kept. Otherwise the reference itself is
    	// stored.
    	if(parentUnifiedResourceActivityInfo == null || aParentUnifiedResourceActivityInfo == null ||
        	parentUnifiedResourceActivityInfo.getClass() != aParentUnifiedResourceActivityInfo.getClass())
            parentUnifiedResourceActivityInfo = aParentUnifiedResourceActivityInfo;
        else
            parentUnifiedResourceActivityInfo.copyData(aParentUnifiedResourceActivityInfo);
    }

    ///////////////////////////////
    //
    /**
     * set ChildrenBulkInfoList value
     * @param aChildrenBulkInfoList - the new ChildrenBulkInfoList
     */
    public void setChildrenBulkInfoList(UnifiedResourceBulkInfo[] aChildrenBulkInfoList)
    {
        // Stores the caller's array as is, so later changes to it show through here.
        childrenBulkInfoList = aChildrenBulkInfoList;
    }

    ///////////////////////////////
    //
    /**
     * set MaxQuantity value
     * @param aMaxQuantity - the new MaxQuantity
     */
    public void setMaxQuantity(int aMaxQuantity)
    {
        maxQuantity = aMaxQuantity;
    }

    ///////////////////////////////
    //
    /**
     * set ProcessMode value
     * @param aProcessMode - the new ProcessMode
     */
    public void setProcessMode(String aProcessMode)
    {
        processMode = aProcessMode;
    }

    

    ///////////////////////////////
    /**
     * equals
     * This method compares all the fields of this object
     * to the other and returns true if they are equal.
     */

    public boolean equals(Object other) {

        if (!(other instanceof GroupUnifiedResourceBulkInfo))
            return false;

        // Children compare element by element with their own equals. processMode compares through
        // the domain's equal.
        return
        
        Objects.equals(parentUnifiedResourceActivityInfo, ((GroupUnifiedResourceBulkInfo)other).parentUnifiedResourceActivityInfo)
                    && Arrays.equals(childrenBulkInfoList, ((GroupUnifiedResourceBulkInfo)other).childrenBulkInfoList) &&
                maxQuantity == ((GroupUnifiedResourceBulkInfo)other).maxQuantity &&
                DOMAINrm1actprmd.equal(((GroupUnifiedResourceBulkInfo)other).processMode, this.processMode);
                       }

    public int hashCode() {
        return Objects.hash(parentUnifiedResourceActivityInfo, Arrays.hashCode(childrenBulkInfoList), maxQuantity, processMode);
    }
    
    //////////////////////////////////
    /**
     * Check that all the fields of the object will have legal data.
     *
     * @exception InvalidDataException: are one or more of the fields
     * missing any data, or does the read values violate the domains
     */

    public void checkData() throws InvalidDataException {
        // Collects every failing field name so that one exception reports all of them. It stays
        // null when every check passes.
        HashSet errFields = null;

    
    // for each field in the data object -
    // if it's a primitive field, call DomainName.checkValue(value).
    // else, we get the referenced object and "recursively" call it's checkData method

    if(parentUnifiedResourceActivityInfo == null)  {
        if (errFields == null) errFields = new HashSet();
        errFields.add("parentUnifiedResourceActivityInfo");
      } else {
        try {
            parentUnifiedResourceActivityInfo.checkData();
        } catch(mellano.gen3g.exceptions.InvalidDataException ide) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("parentUnifiedResourceActivityInfo");
          }         
            }
        
    // A null or empty child list is an error, so at least one entry is required.
    if(childrenBulkInfoList == null || childrenBulkInfoList.length==0){
         if (errFields == null) errFields = new HashSet();
         errFields.add("childrenBulkInfoList");
    } else {
        try {
        // Null entries and entirely unassigned entries are skipped. The first invalid entry ends
        // the loop and marks the whole list as failing.
        for(int i=0;i<childrenBulkInfoList.length;i++)
            if ( childrenBulkInfoList[i]!= null){
            	if (!childrenBulkInfoList[i].isNotAssignedAll()){
            		childrenBulkInfoList[i].checkData();
            	}
            }
        } catch(mellano.gen3g.exceptions.InvalidDataException ide) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("childrenBulkInfoList");
          }         
            }
        

    // for a Primitive type: check the data field by field

        if (DOMAINentseqno.isEmpty(maxQuantity)) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("maxQuantity");
                } else {
            try {
                DOMAINentseqno.checkValue(maxQuantity);
            } catch(mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("maxQuantity");
            }
        }

        // processMode is optional. Its null value and its unassigned marker both pass, and only
        // other values go through the domain check.
        if (!DOMAINrm1actprmd.isNull(processMode) &&
                !DOMAINrm1actprmd.isNotAssigned(processMode))
            try{
                DOMAINrm1actprmd.checkValue(processMode);
            } catch ( InvalidValueException ive){
                if (errFields == null) errFields = new HashSet();
                errFields.add("processMode");
            }
        

    if (errFields != null)
          throw new InvalidDataException(errFields);
   }

    //////////////////////////////////
    /**
     * Override toString
     * @return      string containing the data of this object
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

    // for each field: we create a string containing field & value
    // and concatenates it to the Buffer

    stringBuffer.append( "[parentUnifiedResourceActivityInfo" +
                           "=" +
                          String.valueOf(parentUnifiedResourceActivityInfo)+
                          "]"+
                       "\n");
    
    // The list prints as a count only, e.g. "[childrenBulkInfoList=3 items]".
    stringBuffer.append( "[childrenBulkInfoList" +
                           "=" +
                           (childrenBulkInfoList==null ? "null" : String.valueOf(childrenBulkInfoList.length))+" items]"+
                       "\n");
    
    stringBuffer.append( "[maxQuantity" +
                           "=" +
                          DOMAINentseqno.toString(maxQuantity)+
                          "]"+
                       "\n");
    
    // The last entry has no trailing newline.
    stringBuffer.append( "[processMode" +
                           "=" +
                          DOMAINrm1actprmd.toString(processMode)+
                          "]"+
                       "");
    return stringBuffer.toString();
    }

    /**
     * Marks every field unassigned. A caller can then set some fields and let
     * completeNotAssignedData fill the rest from current data.
     */
    public void setUnAssignedAll() {
        setParentUnifiedResourceActivityInfoUnAssigned();
        setChildrenBulkInfoListUnAssigned();
        setMaxQuantityUnAssigned();
        setProcessModeUnAssigned();
    }

    //=============================================================
     /*
      *  Set each field of the entity to UNASSIGNED.
      */
     
     public void setParentUnifiedResourceActivityInfoUnAssigned(){
    UnifiedResourceActivityInfo aParentUnifiedResourceActivityInfo = new UnifiedResourceActivityInfo();
    aParentUnifiedResourceActivityInfo.setUnAssignedAll();
    setParentUnifiedResourceActivityInfo(aParentUnifiedResourceActivityInfo);
    }
     
     public void setChildrenBulkInfoListUnAssigned(){
    // The list's marker is a one-element array whose entry is itself all unassigned. The checks
    // below look only at entry 0.
    UnifiedResourceBulkInfo[] temp = new UnifiedResourceBulkInfo[1];
    temp[0]=new UnifiedResourceBulkInfo();
    temp[0].setUnAssignedAll();
    setChildrenBulkInfoList(temp);
    }
     
    public void setMaxQuantityUnAssigned(){
    // Integer.MAX_VALUE serves as this field's unassigned marker.
    setMaxQuantity(Integer.MAX_VALUE);
    }
     
    public void setProcessModeUnAssigned(){
    setProcessMode(DOMAINrm1actprmd.UNASSIGNED);
    }

    public boolean isNotAssignedAll() {
        // True only when all four fields are unassigned. The list is judged by its first entry
        // alone, e.g. {unassigned, X} still counts as unassigned.
        if (getParentUnifiedResourceActivityInfo() == null || 
                 !parentUnifiedResourceActivityInfo.isNotAssignedAll())
            return false;

        if (getChildrenBulkInfoList() == null || getChildrenBulkInfoList().length== 0 ||
            getChildrenBulkInfoList()[0] == null || !getChildrenBulkInfoList()[0].isNotAssignedAll()
                )
            return false;

        if (!DOMAINentseqno.isNotAssigned(getMaxQuantity()) )
            return false;

        if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode()) )
            return false;

        return true;
    }

    //=============================================================
     /*
      *  Set all not-assigned fields with the values of the currentData object.
      * For the object type, we use the object completeNotAssignedData
      */
    public void completeNotAssignedData(GroupUnifiedResourceBulkInfo currentData){
        // Fields that are still unassigned take currentData's value by reference, not as a copy.
        // Partly assigned nested objects merge recursively. A null currentData leaves this object
        // unchanged.
        if (currentData == null) return;

        // A null parent stays null; it is not taken from currentData.
        if ( getParentUnifiedResourceActivityInfo() != null ){
           if (getParentUnifiedResourceActivityInfo().isNotAssignedAll() )
              setParentUnifiedResourceActivityInfo(currentData.getParentUnifiedResourceActivityInfo());
           else
              getParentUnifiedResourceActivityInfo().completeNotAssignedData(currentData.getParentUnifiedResourceActivityInfo());
        }

        if ( getChildrenBulkInfoList() != null && getChildrenBulkInfoList().length> 0){
           // If entry 0 is all unassigned, currentData's array replaces the whole list, even when
           // other entries were set.
           if ((getChildrenBulkInfoList()[0] != null) &&  getChildrenBulkInfoList()[0].isNotAssignedAll() )
              setChildrenBulkInfoList(currentData.getChildrenBulkInfoList());
        else{
            UnifiedResourceBulkInfo[] temp = getChildrenBulkInfoList();
            // A null list in currentData leaves every entry as is. Entries are
            // merged pairwise up to the shorter length, e.g. 3 entries against 2 merges entries 0
            // and 1 and leaves entry 2 as is.
            int arraySize = currentData.getChildrenBulkInfoList() == null ?
                0 : currentData.getChildrenBulkInfoList().length;
            if(temp.length < arraySize)
                arraySize = temp.length;
            
            for (int i = 0; i<arraySize; i++) {
                // Null entries stay null and are not filled from currentData.
                if (temp[i] != null){
                    if (temp[i].isNotAssignedAll())
                        temp[i] = currentData.getChildrenBulkInfoList()[i];
                    else
                        temp[i].completeNotAssignedData(currentData.getChildrenBulkInfoList()[i]);
                }
            }
            setChildrenBulkInfoList(temp);
            }
        }

        /* primitive */
        if (DOMAINentseqno.isNotAssigned(getMaxQuantity()))
            setMaxQuantity(currentData.getMaxQuantity());
        if (DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
            setProcessMode(currentData.getProcessMode());
    }
    /**
     * Sets every field of the entity that remained NotAssigned to null.
     */
    //=============================================================
    public void completeNotAssignedData(){

        // Turns whatever is still unassigned into its null value, so no unassigned marker remains
        // in the result.
        if (getParentUnifiedResourceActivityInfo() != null){
            if (getParentUnifiedResourceActivityInfo().isNotAssignedAll() )
                setParentUnifiedResourceActivityInfo(null);
            else
                getParentUnifiedResourceActivityInfo().completeNotAssignedData();
        }
        

        if (getChildrenBulkInfoList() != null && getChildrenBulkInfoList().length > 0){
            // An all-unassigned entry 0 sets the whole list to null. Otherwise each unassigned
            // entry becomes null and the remaining entries recurse.
            if ((getChildrenBulkInfoList()[0] != null) && getChildrenBulkInfoList()[0].isNotAssignedAll() )
                setChildrenBulkInfoList(null);
        else{
            UnifiedResourceBulkInfo[] temp = getChildrenBulkInfoList();
            for (int i=0; i<temp.length; i++)
                if (temp[i] != null) {
                    if (temp[i].isNotAssignedAll())
                        temp[i] = null;
                    else
                        temp[i].completeNotAssignedData();
                    }
            
            setChildrenBulkInfoList(temp);
            }
        }

        // This is the same numeric null value that setNullAll uses for maxQuantity.
        if (DOMAINentseqno.isNotAssigned(getMaxQuantity()))
            setMaxQuantity(DOMAINentseqno.NULL);

        if (DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
            setProcessMode(DOMAINrm1actprmd.NULL);

    }

    //=============================================================
    /**
     *  Each method returns true if the corresponding field is UNASSIGNED,
     *  else returns false.
     */
    public boolean isParentUnifiedResourceActivityInfoUnAssigned(){
        // Each of these mirrors the matching check in isNotAssignedAll.
        if (getParentUnifiedResourceActivityInfo() == null || 
                 !parentUnifiedResourceActivityInfo.isNotAssignedAll())
            return false;
    return true;
    }
    
    public boolean isChildrenBulkInfoListUnAssigned(){
        if (getChildrenBulkInfoList() == null || getChildrenBulkInfoList().length== 0 ||
            getChildrenBulkInfoList()[0] == null || !getChildrenBulkInfoList()[0].isNotAssignedAll()
                )
            return false;
    return true;
    }
    
    public boolean isMaxQuantityUnAssigned(){
        if (!DOMAINentseqno.isNotAssigned(getMaxQuantity()) )
            return false;
    return true;
    }
    
    public boolean isProcessModeUnAssigned(){
        if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode()) )
            return false;
    return true;
    }

    //=============================================================
    /**
     *   Each method returns true if the corresponding field is null.
     */
    public boolean isParentUnifiedResourceActivityInfoNull(){
        // For the object fields, null means a null reference; the two primitive-backed fields ask
        // their domain instead.
        if (getParentUnifiedResourceActivityInfo() == null )
            return true;
    return false;
    }
    
    public boolean isChildrenBulkInfoListNull(){
        if (getChildrenBulkInfoList() == null )
            return true;
     return false;
    }
    
    public boolean isMaxQuantityNull(){
        if (DOMAINentseqno.isNull(getMaxQuantity()) )
            return true;
     return false;
    }
    
    public boolean isProcessModeNull(){
        if (DOMAINrm1actprmd.isNull(getProcessMode()) )
            return true;
     return false;
    }


    //=============================================================
    /**
     *  Set all values of the entity (field by field) to their null value.
     */
    public void setNullAll(){
        // Parent and list become null, and checkData reports both as errors.
        setParentUnifiedResourceActivityInfo(null);
        setChildrenBulkInfoList(null);
        setMaxQuantity(DOMAINentseqno.NULL);
        setProcessMode(DOMAINrm1actprmd.NULL);
    }

    // rethrows any throwable unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked exceptions included, pass without being
        // declared. The RuntimeException return type only lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }

}
