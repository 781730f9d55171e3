package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;

import java.io.Serializable;

/**
 * Parameter CreateGroupUnifiedResourcesListBulkInfo.
 */


public class CreateGroupUnifiedResourcesListBulkInfo  implements Cloneable, Serializable {

    /** Identifier of the field GroupList */
    public static final int FI_GROUP_LIST = 0;

    /** Identifier of the field TotalGroups */
    public static final int FI_TOTAL_GROUPS = 1;

    /** Identifier of the field ProcessMode */
    public static final int FI_PROCESS_MODE = 2;

        
    /** Name of the field GroupList */
    protected static final String FN_GROUP_LIST = "GroupList";

    /** Name of the field TotalGroups */
    protected static final String FN_TOTAL_GROUPS = "TotalGroups";

    /** Name of the field ProcessMode */
    protected static final String FN_PROCESS_MODE = "ProcessMode";

        
    /** Array of groups of packages */
    private NewPackageInfo[] groupList;
        
    /** Total number of groups */
    private int totalGroups;
        
    /** Processing mode */
    private String processMode;
    

    /**
     * Creates new CreateGroupUnifiedResourcesListBulkInfo.
     * Constructor with default values for all fields.
     */
    public CreateGroupUnifiedResourcesListBulkInfo() {
        
        // The list starts as an empty array, not null. So a new instance reports isGroupListNull()
        // as false, and toString shows "0 items".
        init();
            
        totalGroups = DOMAINentseqno.getDefaultValue();
        processMode = DOMAINrm1actprmd.getDefaultValue();
    }
    
    /**
     * Creates new CreateGroupUnifiedResourcesListBulkInfo.
     * Constructor with initial values for all fields.
     * @param other initializing CreateGroupUnifiedResourcesListBulkInfo
     */
    public CreateGroupUnifiedResourcesListBulkInfo(CreateGroupUnifiedResourcesListBulkInfo other) {
        
        // The list is deep-copied through init(other). Unlike in the no-arg constructor, the list
        // stays null when the source's list is null.
        init(other);
        totalGroups = other.totalGroups;
        
        processMode = other.processMode;
        
    }
    
    /**
     * init internal references from initializing DO.
     */
    public void init() {
        groupList = new NewPackageInfo[0];        
    }
    
    /**
     * Init references from initializing DO.
     * @param other initializing CreateGroupUnifiedResourcesListBulkInfo
     */
    public void init (CreateGroupUnifiedResourcesListBulkInfo other) {
    
        try
        {
                    
            if( other.groupList == null )
            {
                groupList = null;

            }
            else
            {
                // clone() copies only the array of references. The loop then replaces each element
                // with its own cloneMe copy, so the two objects share no NewPackageInfo. Null
                // entries stay null.
                this.groupList = other.groupList.clone();

                for( int i = 0; i < other.groupList.length; i++)
                {
                    groupList[i] = (other.groupList[i] == null ? null : other.groupList[i].cloneMe());
                }
            }

                    
        }
        catch(Throwable ex)
        {
        // Whatever the element copy throws is rethrown unchanged, checked exceptions included,
        // without being declared.
        throw sneakyThrow(ex);
        }

    }
    
    /**
     * copy data from initializing DO.
     * @param other initializing CreateGroupUnifiedResourcesListBulkInfo
     */
    public void copyData(CreateGroupUnifiedResourcesListBulkInfo other) {
    
            
        try
        {
                    
          if( other.groupList == null )
          {
            groupList = null;
          }
          else
          {
            // The existing array is reused only when its length matches the source's; otherwise a
            // fresh array is made. Either way the loop overwrites every slot, so no old element
            // survives.
            if( groupList == null )
            {
              groupList = other.groupList.clone();
            }
            else
            {
              if( groupList.length != other.groupList.length )
              {
                groupList = other.groupList.clone();
              }
            }
    
            for( int i = 0; i < other.groupList.length; i++)
            {
              groupList[i] = (other.groupList[i] == null ? null : other.groupList[i].cloneMe());
            }
          }
    
            
        
        // These two fields are copied after the list inside the try. If the list copy throws, they
        // keep their old values.
        totalGroups = other.totalGroups;
        
            
        
        processMode = other.processMode;
        
                    
        }
        catch(Throwable ex)
        {
        throw sneakyThrow(ex);
        }

    }
    
    /**
     * Cloning current object
     * @return a clone of the subject object
     */
    public CreateGroupUnifiedResourcesListBulkInfo cloneMe() {
        
            return (new CreateGroupUnifiedResourcesListBulkInfo(this));
        
    }
    
    /**
     * Cloning current object to it's equivalent public object
     * @return a clone of the subject object as public object
     */
    public CreateGroupUnifiedResourcesListBulkInfo cloneToPublic() {
        CreateGroupUnifiedResourcesListBulkInfo tmp = new CreateGroupUnifiedResourcesListBulkInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Copying the current object to it's equivalent public object
     * @param other the source to copy
     */
    protected void setCloneToPublic(CreateGroupUnifiedResourcesListBulkInfo other) {
        
            
                
            // Unlike cloneMe, this allocates a fresh array and converts each element with
            // cloneToPublic instead of cloneMe.
            NewPackageInfo[] tmp1 = other.getGroupList();
            if (tmp1 == null)
                groupList = null;
            else
            {
                groupList = new NewPackageInfo[tmp1.length];
                for (int i = 0; i < groupList.length; i++)
                    groupList[i] = (tmp1[i] == null ? null : tmp1[i].cloneToPublic());
            }
        
        totalGroups = other.totalGroups;
        processMode = other.processMode;
                
    }    
    
    /**
     * Getter for field GroupList.
     * Array of groups of packages 
     * @return GroupList
     * 
     */
    public NewPackageInfo[] getGroupList() {
        return groupList;
    }
        
    /**
     * Getter for field TotalGroups.
     * Total number of groups 
     * @return TotalGroups
     * 
     */
    public int getTotalGroups() {
        return totalGroups;
    }
        
    /**
     * Getter for field ProcessMode.
     * Processing mode 
     * @return ProcessMode
     * 
     */
    public String getProcessMode() {
        return processMode;
    }
        
    
    /**
     * Setter for field GroupList.
     * Array of groups of packages
     * @param aGroupList
     */
    public void setGroupList(NewPackageInfo[] aGroupList) {
        // The caller's array is stored without copying, so later changes to that array show up
        // here.
        groupList = aGroupList;
    }
        
    /**
     * Setter for field TotalGroups.
     * Total number of groups
     * @param aTotalGroups
     */
    public void setTotalGroups(int aTotalGroups) {
        totalGroups = aTotalGroups;
    }
        
    /**
     * Setter for field ProcessMode.
     * Processing mode
     * @param aProcessMode
     */
    public void setProcessMode(String aProcessMode) {
        processMode = aProcessMode;
    }
        
    
    /**
     * Equality check for all fields in current CreateGroupUnifiedResourcesListBulkInfo
     * @param other object for equality check with this object
     * @return true if other object is equal to this object; otherwise, false
     */ 
    public boolean equals(Object other) {
        if (!(other instanceof CreateGroupUnifiedResourcesListBulkInfo))    
            return false;
                    
        // Arrays.equals compares element by element using NewPackageInfo.equals. Two null lists
        // are equal, and order matters.
        return 
                java.util.Arrays.equals(
            groupList, 
                ((CreateGroupUnifiedResourcesListBulkInfo)other).groupList )
             &&
                
                    totalGroups == ((CreateGroupUnifiedResourcesListBulkInfo)other).totalGroups && 
                
                    DOMAINrm1actprmd.equal
                    (
                    ((CreateGroupUnifiedResourcesListBulkInfo)other).processMode,
                    processMode    
                    ) &&
                true;
    }

    public int hashCode() {
        return java.util.Objects.hash(java.util.Arrays.hashCode(groupList), totalGroups, processMode);
    }
                
    /**
     * This function goes over the fields and checks semantic correctness of the fields individually.<br> 
     * The return value indicates which fields are invalid and which are not.<br>
     * No check against the data base is performed.<br>
     * isNull and isNotAssigned are not considered invalid.<br>
     * This causes these checks to be redundant in other functions such as isNullAll 
     * @throws mellano.gen3g.exceptions.InvalidDataException
     */
    public void checkData() throws InvalidDataException {
        

        java.util.HashSet errFields = null;
        
		// A null list, or one holding the unassigned marker, is skipped rather than reported.
		if ((groupList == null) || isGroupListUnAssigned())
		{
		     //don't check
		}
		else
		{
             
                    try
                    {
          	     // Null or wholly unassigned elements are skipped. The first invalid element ends
          	     // the loop, and the whole list is reported as the single field "groupList".
          	     for (int i = 0; i < groupList.length; ++i)
                          
                          if (!(groupList[i] == null || groupList[i].isNotAssignedAll()))
                            groupList[i].checkData();
                    }
                    catch (mellano.gen3g.exceptions.InvalidDataException ide)
                    {
                            if (errFields == null) {
                                errFields = new java.util.HashSet();
                            }
                            errFields.add("groupList");
                    }
                
		}        
         
        
	// NULL and UNASSIGNED values are not validated
        if (DOMAINentseqno.isNull(totalGroups) ||     DOMAINentseqno.isNotAssigned(totalGroups))    
        {
        }    
        else
        {
        try
        {
                    
                DOMAINentseqno.checkValue(totalGroups); 
                    
        }
        catch(InvalidValueException ive)
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("totalGroups");
        }
        }        
        
	// NULL and UNASSIGNED values are not validated
        if (DOMAINrm1actprmd.isNull(processMode) ||     DOMAINrm1actprmd.isNotAssigned(processMode))    
        {
        }    
        else
        {
        try
        {
                    
                DOMAINrm1actprmd.checkValue(processMode); 
                    
        }
        catch(InvalidValueException ive)
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("processMode");
        }
        }        
                
        // Every field is checked before throwing, so the exception lists all failing fields
        // together.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Return a string representation of this object.
     * @return the string representation
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

            
        // Only the item count is printed, never the elements. For example, "[groupList=3 items]",
        // or "[groupList=null items]" for a null list.
        stringBuffer.append("[groupList="
            + (groupList == null ? "null" : String.valueOf(groupList.length)) + " items]" + "\n");
            
        stringBuffer.append("[totalGroups=" +
        
            DOMAINentseqno.toString(totalGroups)
        
        + "]\n");
            
        stringBuffer.append("[processMode=" +
        
            DOMAINrm1actprmd.toString(processMode)
        
        +"]");

        return stringBuffer.toString();
    }

	        
    /**
     * This method is for setting value UNASSIGNED in all possible fields of CreateGroupUnifiedResourcesListBulkInfo
     */
    public void setUnAssignedAll() {
        
        // This class has no superclass state, so there is no super call as in the criteria class.
        setGroupListUnAssigned();
        
        setTotalGroupsUnAssigned();
        
            setProcessModeUnAssigned();
        
    }
	        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in GroupList of CreateGroupUnifiedResourcesListBulkInfo
     */
    public void setGroupListUnAssigned() {
        
            //set the first item to UnAssigned
            NewPackageInfo[] temp = new NewPackageInfo[1];
            // The list's unassigned marker is a one-element array whose only entry has had
            // setUnAssignedAll applied. isGroupListUnAssigned looks only at that first entry.
            temp[0] = new NewPackageInfo();
            temp[0].setUnAssignedAll();
            setGroupList(temp);
        
    }
        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in TotalGroups of CreateGroupUnifiedResourcesListBulkInfo
     */
    public void setTotalGroupsUnAssigned(){
    
        // Integer.MAX_VALUE is written as the unassigned marker, while setNullAll writes a
        // different value.
        setTotalGroups(Integer.MAX_VALUE);
    
        
    }
        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in ProcessMode of CreateGroupUnifiedResourcesListBulkInfo
     */
    public void setProcessModeUnAssigned(){
    
        setProcessMode(DOMAINrm1actprmd.UNASSIGNED);
    
        
    }
        
    
    /**
     * This method checks whether all fields in CreateGroupUnifiedResourcesListBulkInfo hold with UNASSIGNED value
     * @return true if fields were not initialized; otherwise, false
     */
    public boolean isNotAssignedAll() {
    
        // Only the first element is inspected. A null or empty list counts as assigned, so this
        // returns false for it.
        if(getGroupList() != null && getGroupList().length != 0)
        {
            if(getGroupList()[0] == null || !getGroupList()[0].isNotAssignedAll())
                return false;
        }
        else
			return false;
                
            if (!DOMAINentseqno.isNotAssigned (getTotalGroups()))
                return false;
        
            if (!DOMAINrm1actprmd.isNotAssigned (getProcessMode()))
                return (false);
        
    	return true;
	}
        
    
    /**
     * This method completes all unassigned fields in CreateGroupUnifiedResourcesListBulkInfo using current instance
     * @param currentData CreateGroupUnifiedResourcesListBulkInfo from which the unassigned values will be completed to the original instance
     */
    public void completeNotAssignedData(CreateGroupUnifiedResourcesListBulkInfo currentData) {

        if (currentData == null) return;

        
                // A null or empty list is left as it is, and nothing is taken from currentData for
                // it.
                if ((getGroupList() == null) || (getGroupList().length <= 0))
                    ;//GroupList is not assigned.
                else
                {
                    //Checking if only part of the embedded list is assigned
                    if( (getGroupList()[0] == null) || (!getGroupList()[0].isNotAssignedAll()) )
                    {
                        // If the first entry is null or assigned, the lists are merged element by
                        // element. Otherwise the whole list is replaced by currentData's array,
                        // which is shared, not copied.
                        NewPackageInfo[] temp = getGroupList();
        
                            // Only the overlapping prefix is merged. With 5 local entries and 3
                            // source entries, entries 3 and 4 stay as they were.
                            int arraySize = (currentData.getGroupList() == null) ? 0 : currentData.getGroupList().length;
                            if (temp.length < arraySize)
                                arraySize = temp.length;
                        
                               for( int i = 0; i < arraySize; i++)
                               {
                                   // Null local entries stay null and take nothing from
                                   // currentData.
                                   if(temp[i] != null)
                                   {
                                        if(temp[i].isNotAssignedAll())
                                        {
                                            // A wholly unassigned entry is replaced by
                                            // currentData's element itself, so both objects then
                                            // hold the same NewPackageInfo.
                                            temp[i] = currentData.getGroupList()[i];
                                        }
                                        else
                                        {	
                                            temp[i].completeNotAssignedData(currentData.getGroupList()[i]);
                                        }
                                   }
                               }
                                
                         // temp is the array getGroupList returned, so the entries were already
                         // changed in place before this call.
                         setGroupList(temp);
                    }
                    else
                    {
                        setGroupList(currentData.getGroupList());
                    }

                }
            
                if(DOMAINentseqno.isNotAssigned (getTotalGroups()))
                    setTotalGroups(currentData.getTotalGroups());
        
                if(DOMAINrm1actprmd.isNotAssigned (getProcessMode()))
                    setProcessMode(currentData.getProcessMode());
        
    }
        
    
    /**
     * This method completes all unassigned fields in CreateGroupUnifiedResourcesListBulkInfo from new instance
     */
    public void completeNotAssignedData() {

        

                if ((getGroupList() == null) || (getGroupList().length <= 0))
                    ;//GroupList is not assigned.
                else
                {
                     //Checking if only part of the embedded list is assigned
                     if( (getGroupList()[0] == null) || (!getGroupList()[0].isNotAssignedAll()) )
                     {
                        // Wholly unassigned entries become null, and the others complete their own
                        // fields. The array keeps its length.
                        NewPackageInfo[] temp = getGroupList();
        
                                for( int i = 0; i<temp.length; i++)
                                {
                                    if(temp[i] != null)
                                    {
                                         if(temp[i].isNotAssignedAll())
                                         {
                                             temp[i] = null;
                                         }
                                         else
                                         {	
                                             temp[i].completeNotAssignedData();
                                         }
                                    }
                                }
                                
                         setGroupList(temp);
                     }
                     else
                     {
                        // A list holding only the unassigned marker becomes null.
                        setGroupList(null);
                     }
                }
            
                if(DOMAINentseqno.isNotAssigned (getTotalGroups()))
                    setTotalGroups(DOMAINentseqno.NULL);
        
                if(DOMAINrm1actprmd.isNotAssigned (getProcessMode()))
                    setProcessMode(DOMAINrm1actprmd.NULL);
        
    }
        
    
    /**
     * This method checks whether GroupList hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isGroupListUnAssigned() {
           
        if(getGroupList() != null && getGroupList().length != 0)
        {
            if(getGroupList()[0] == null || !getGroupList()[0].isNotAssignedAll())
                return (false);
        }
        else
			return (false);
        return true;
           
    }
        
    /**
     * This method checks whether TotalGroups hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isTotalGroupsUnAssigned() {
           
        if (!DOMAINentseqno.isNotAssigned (getTotalGroups()))
            return false;
        else
            return true;
           
    }
        
    /**
     * This method checks whether ProcessMode hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isProcessModeUnAssigned() {
           
        if (!DOMAINrm1actprmd.isNotAssigned (getProcessMode()))
            return false;
        else
            return true;
           
    }
        
    
    /**
     * Only the reference is tested, so an empty array is not null.
     */
    public boolean isGroupListNull() 
    {
        if (getGroupList() == null)
            return true;
        
        else
            return false;
            
    }
    
        
    
    /**
     * This method checks whether TotalGroups holds with NULL value
     * @return isTotalGroupsNull
     */
    public boolean isTotalGroupsNull() {
                
        if (DOMAINentseqno.isNull(getTotalGroups()))
            return true;
        
        else
            return false;
            
    }
        
    
    /**
     * This method checks whether ProcessMode holds with NULL value
     * @return isProcessModeNull
     */
    public boolean isProcessModeNull() {
                
        if (DOMAINrm1actprmd.isNull(getProcessMode()))
            return true;
        
        else
            return false;
            
    }
        
        
   
    
    /**
     * This method is for Unassible usage for setting value NULL in all possible fields of CreateGroupUnifiedResourcesListBulkInfo
     */
    public void setNullAll() {
          
        setGroupList(null);
             
        setTotalGroups(DOMAINentseqno.NULL);
             
        setProcessMode(DOMAINrm1actprmd.NULL);
             
    }
	        
    
    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(ex)"; nothing is
        // ever returned.
        throw (T) thrown;
    }
}
