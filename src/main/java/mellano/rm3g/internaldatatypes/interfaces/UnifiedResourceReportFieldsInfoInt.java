package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;

/**
 * This class holds the fields of a single unified resource report entry:
 * resource type and value, status, pool, category index, parent package and count.
 *
 */
public interface UnifiedResourceReportFieldsInfoInt extends InternalDatatype{    

	/**
	 * The group/category level value
	 * @return The group/category level value
	 */
	public String getUnifiedResourceType();
	
	/**
	 * The single/unit level value
	 * @return The single/unit level value
	 */
	public String getUnifiedResourceValue();
	
	/**
	 * The status
	 * @return The status
	 */
	public String getStatus();
	
	/**
	 * The pool description
	 * @return The pool description
	 */
	public String getPoolDesc();
	
	/**
	 * The category index of a pool
	 * @return The category index of a pool
	 */
	public int getCategoryIndex();
	
	/**
	 * The type of the parent package
	 * @return The type of the parent package
	 */
	public String getParentPackageType();
	
	/**
	 * The value of the parent package
	 * @return The value of the parent package
	 */
	public String getParentPackageValue();
	
	/**
	 * The quantity
	 * @return The quantity
	 */
	public long getCount();
	
	/**
	 * Set the group/category level value
	 * @param unifiedResourceType The group/category level value
	 */
	public void setUnifiedResourceType(String unifiedResourceType);
		
	/**
	 * Set the single/unit level value
	 * @param unifiedResourceValue The single/unit level value
	 */
	public void setUnifiedResourceValue(String unifiedResourceValue);
	
	/**
	 * Set the status
	 * @param status The status
	 */
	public void setStatus(String status);
	
	/**
	 * Set the pool description
	 * @param poolDesc The pool description
	 */
	public void setPoolDesc(String poolDesc);
	
	/**
	 * Set the pool category index
	 * @param categoryIndex The category index of a pool
	 */
	public void setCategoryIndex(int categoryIndex);

	/**
	 * Set the type of the parent package
	 * @param packageType The type of the parent package
	 */
	public void setParentPackageType(String packageType);
	
	/**
	 * Set the value of the parent package
	 * @param packageValue The value of the parent package
	 */
	public void setParentPackageValue(String packageValue);
	
	/**
	 * Set the quantity
	 * @param count The quantity
	 */
	public void setCount(long count);
	
    /**
     * Clone this UnifiedResourceReportFieldsInfo object. That is, make a copy of it, and return
     * the copy.
     * 
     * @return A carbon copy of this UnifiedResourceReportFieldsInfoInt object.
     */
    public UnifiedResourceReportFieldsInfo cloneMe();

    /**
     * Copy the contents of the given UnifiedResourceReportFieldsInfo object to this one.
     * 
     * @param data The UnifiedResourceReportFieldsInfo object to copy from.
     */
    public void copyData(UnifiedResourceReportFieldsInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UnifiedResourceReportFieldsInfoInt	 serverData); 

    /**
     * Check data to be sure that the "internal representation" of this object
     * is correct.
     * 
     * <B>Note:</B> The contract of this method is that this internal representation
     * must be <B>correct</B> when this method returns <I>successfully</I>. This
     * means that other code that uses this object can use it without worrying about
     * whether or not something is wrong with the internal representation.
     * 
     * @exception InvalidDataException  This object's internal representation
     * is incorrect for some reason.
     */
    public void checkData() throws InvalidDataException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldName is the name of the field to be retrieved.
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldID is the id of the field to be retrieved. 
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException
     */
    public Object getData(int fieldID) throws FieldNotFoundException;

}
