package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;

/**
 * Holds general information of a list of resources.
*/

public class UnifiedResourceListInfo
implements Cloneable, Serializable
{
	public final static int FI_UNIFIED_RESOURCE_INFO_ARR = 0;	
	public final static int FI_PAGINATION_INFO = 1;	
	

	protected final static String FN_UNIFIED_RESOURCE_INFO_ARR = "UnifiedResourceInfoArr";
	protected final static String FN_PAGINATION_INFO = "PaginationInfo";
	

	public UnifiedResourceListInfo() {
		init();
	}
	
	public UnifiedResourceListInfo(UnifiedResourceListInfo obj) {
		init(obj);
	}
	
	public void init() {
		// Starts with an empty array rather than null, so getUnifiedResourceInfoArr returns a
		// zero-length array.
		unifiedResourceInfoArr = new UnifiedResourceInfo[0];
		paginationInfo = new PaginationInfo();
	}
	
    public void init(UnifiedResourceListInfo obj) {
    	try
    	{
			if (obj.unifiedResourceInfoArr == null)
				unifiedResourceInfoArr = null;
			else {
				// Cloning the source array gives an array of the same length and runtime type.
				// Every slot is then replaced by a deep copy.
				unifiedResourceInfoArr = obj.unifiedResourceInfoArr.clone();
				for (int i=0; i < obj.unifiedResourceInfoArr.length; i++){
					unifiedResourceInfoArr[i] = (obj.unifiedResourceInfoArr[i] == null) ? null : obj.unifiedResourceInfoArr[i].cloneMe();
				}
			}  
			
			paginationInfo = (obj.paginationInfo == null) ? null : obj.paginationInfo.cloneMe();
    	}
    	catch (Throwable e)
    	{
    		throw rethrow(e);
    	}
    }
    
	public void copyData(UnifiedResourceListInfo obj) {
    	try
    	{
			if (obj.unifiedResourceInfoArr == null)
				unifiedResourceInfoArr = null;
			else {
				// The existing array is reused only when its length matches the source. Otherwise
				// it is replaced by a clone of the source array. In both cases every slot is then
				// overwritten with a deep copy, so no element is shared with the source.
				if (unifiedResourceInfoArr == null) {
					unifiedResourceInfoArr = obj.unifiedResourceInfoArr.clone();
				} else if (unifiedResourceInfoArr.length != obj.unifiedResourceInfoArr.length) {
					unifiedResourceInfoArr = obj.unifiedResourceInfoArr.clone();
				}
				for (int i=0; i < obj.unifiedResourceInfoArr.length; i++){
					unifiedResourceInfoArr[i] = (obj.unifiedResourceInfoArr[i] == null) ? null : obj.unifiedResourceInfoArr[i].cloneMe();
				}
			}  
			
			if (obj.paginationInfo == null) {
				paginationInfo = null;
			} else if (paginationInfo == null) {				
			     paginationInfo = (obj.paginationInfo == null) ? null : obj.paginationInfo.cloneMe();
			} else {
  			    paginationInfo.copyData(obj.paginationInfo);
			}
    	}
    	catch (Throwable e)
    	{
    		throw rethrow(e);
    	}
    }

	public UnifiedResourceListInfo cloneMe() {
		return new UnifiedResourceListInfo(this);
	}

	/**
	 * Clone this object to a general sharable object.
	 */
	public UnifiedResourceListInfo cloneToPublic() {
		UnifiedResourceListInfo tmp = new UnifiedResourceListInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Clone this object to a general sharable object.
	 * @param copyFrom - Set in this object all data from 'copyFrom' object, deep cloning is done.
	 */	
	protected void setCloneToPublic(UnifiedResourceListInfo copyFrom) {
		UnifiedResourceInfo tmp1[] = copyFrom.getUnifiedResourceInfoArr();
		if (tmp1 == null) {
			unifiedResourceInfoArr = null;
		} else {
			unifiedResourceInfoArr = new UnifiedResourceInfo[tmp1.length];
			for (int i=0; i < unifiedResourceInfoArr.length; i++) {
				unifiedResourceInfoArr[i] = (tmp1[i] == null) ? null : tmp1[i].cloneToPublic();
			}
		}
		
		PaginationInfo tmp2 = copyFrom.getPaginationInfo();
		paginationInfo = (tmp2 == null) ? null : tmp2.cloneToPublic();
	}
	
	
	
	
	public UnifiedResourceInfo[] getUnifiedResourceInfoArr(){
		try {
		   UnifiedResourceInfo res[];
		   // Returns a deep copy, so changing the result never changes this object.
		   // getPaginationInfo, by contrast, returns the live instance.
		   if (unifiedResourceInfoArr == null) return null;
		   res = unifiedResourceInfoArr.clone();
           for (int i=0; i < unifiedResourceInfoArr.length; i++){
				res[i] = (unifiedResourceInfoArr[i] == null) ? null : unifiedResourceInfoArr[i].cloneMe();
			} 
		   return res;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	
	public PaginationInfo getPaginationInfo(){
		return paginationInfo;
	}
	
	public void setPaginationInfo(PaginationInfo aPaginationInfo) {
	   // Data is copied into the held instance only when both are non-null and of the same runtime
	   // class. Otherwise the argument itself is stored, so later changes to it show through here.
	   // Passing null clears the field.
	   if (paginationInfo != null && aPaginationInfo != null && paginationInfo.getClass() == aPaginationInfo.getClass()) {
			paginationInfo.copyData(aPaginationInfo);
		}
		else
		{
		   paginationInfo = aPaginationInfo;
		}
	}
	

	
	/**
	 * Returns true if and only if the argument is not null and is UnifiedResourceListInfo object 
	 * that contain the same values as this object.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof UnifiedResourceListInfo))  
			return false;

		return ((java.util.Arrays.equals(unifiedResourceInfoArr,((UnifiedResourceListInfo)obj).unifiedResourceInfoArr)) &&
		         (java.util.Objects.equals(paginationInfo, ((UnifiedResourceListInfo)obj).paginationInfo)));
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		return java.util.Objects.hash(java.util.Arrays.hashCode(unifiedResourceInfoArr), paginationInfo);
	}
	
	
	/**
	* Validate the current data of the struct 
	* @exception InvalidDataException when struct is invalid
	*/
	public void checkData() throws InvalidDataException {
        java.util.HashSet errFields = null;
		if (unifiedResourceInfoArr != null)
		{
		    try
	        {
				// The first invalid element ends the loop. The field name is recorded once, and
				// fully not-assigned elements are skipped.
				for (int i=0; i < unifiedResourceInfoArr.length; i++) 
					if ((unifiedResourceInfoArr[i] != null) && (!(unifiedResourceInfoArr[i].isNotAssignedAll())))
					   unifiedResourceInfoArr[i].checkData();
			}
			catch (InvalidDataException ide)
			{
			   if (errFields == null) errFields = new java.util.HashSet();
			   errFields.add("unifiedResourceInfoArr");
			}
		}
		if ((paginationInfo != null) && (!isPaginationInfoUnAssigned()))
		{
			try
			{
				paginationInfo.checkData();
			}
			catch (InvalidDataException ide)
			{
			   if (errFields == null) errFields = new java.util.HashSet();
			   errFields.add("paginationInfo");
			}
		}
		
		
		// All failing field names are reported together in one exception.
		if (errFields != null) 
			throw new InvalidDataException(errFields);
    }
    
	
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		// Only the element count is printed, not the elements.
		stringBuffer.append("[unifiedResourceInfoArr="+((unifiedResourceInfoArr == null) ? "null" : String.valueOf(unifiedResourceInfoArr.length))+" items]\n");
		stringBuffer.append("[paginationInfo="+String.valueOf(paginationInfo)+"]");
		
		return stringBuffer.toString();
	}

	
	/**
	 * Define a state of "NOT-ASSIGNED" to all items in this structure
	 * NOTICE: it doesn't imply on elements in sequences, Object, BigDecimal etc. items
	 */
	public void setUnAssignedAll(){
		setPaginationInfoUnAssigned();
	}
	
	
	/**
	 * Set the PaginationInfo field to a fully not-assigned instance
	 */
	public void setPaginationInfoUnAssigned(){
		PaginationInfo aPaginationInfo = new PaginationInfo();
		aPaginationInfo.setUnAssignedAll();
	   	setPaginationInfo(aPaginationInfo); 
	}
	
	
	/**
	 * Check if all struct container is not assigned
	 */
	public boolean isNotAssignedAll(){

		// Only paginationInfo decides this. The array never makes the structure count as not
		// assigned.
		if (getPaginationInfo() != null) {
			if (paginationInfo.isNotAssignedAll()) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Fill all fields in this structure that are NOT-ASSIGNED-ALL fields with the current data.
	 *<br>
	 * NOTICE: it doesn't imply on elements 
	 * in sequences, Object, BigDecimal etc. items
	 */
	public void completeNotAssignedData(UnifiedResourceListInfo currentData)
	{
		if (currentData == null) return;
		
		if (getPaginationInfo() != null) {
			// If currentData has no paginationInfo, this sets the field to null.
			if (getPaginationInfo().isNotAssignedAll()) {
				setPaginationInfo(currentData.getPaginationInfo());
			} else {
				getPaginationInfo().completeNotAssignedData(currentData.getPaginationInfo());
			}
		}
	}
	
	
	
	/**
	 * Set to null every struct field under this structure that is NOT-ASSIGNED-ALL,
	 * and complete the not-assigned data of the other struct fields.<br>
	 * <br>
	 * NOTICE: it doesn't imply on elements 
	 * in sequences, Object, BigDecimal etc. items
	 */
	public void completeNotAssignedData()
	{		
		if (getPaginationInfo() != null) {
			if (getPaginationInfo().isNotAssignedAll()) {
				setPaginationInfo(null);
			} else {
				getPaginationInfo().completeNotAssignedData();
			}
		}
	}
	
	
	/**
	 * Check if the PaginationInfo field is set and fully not assigned
	 */
	public boolean isPaginationInfoUnAssigned(){
		if (getPaginationInfo() != null) {
			if (paginationInfo.isNotAssignedAll()) {
				return true;
			}
		}
		return false;
	}	
	
	
	/**
	 * Check if the PaginationInfo field was set to null
	 */
	public boolean isPaginationInfoNull(){
		if (getPaginationInfo() == null) {
			return true;
		}
		return false;
	}	
	
	/**
	 * Set the PaginationInfo field to null
	 */
	public void setNullAll(){		
		setPaginationInfo(null);
	}
	
	
	/**
	 * Rethrows the given throwable as is, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, and callers infer T as RuntimeException, so checked
		// exceptions thrown by cloneMe or copyData propagate as they are, without wrapping. This
		// method never returns; its return type only lets callers write "throw rethrow(e)" so the
		// compiler treats that path as ending.
		throw (T) thrown;
	}
	
	
	protected UnifiedResourceInfo[] unifiedResourceInfoArr;	
	private PaginationInfo paginationInfo;
	
	
}
