package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;

/**
 * This class contains input parameters to the generateUnifiedResourceReport API
 *
 */

public interface UnifiedResourceReportInputInfoInt extends InternalDatatype{    

	/**
	 * Input criteria of the generateUnifiedResourceReport API
	 * @return Input criteria of the generateUnifiedResourceReport API
	 */
	public UnifiedResourceReportCriteriaInfo getUnifiedResourceReportCriteriaInfo();
	
	/**
	 * The fields which the report is based on
	 * @return The fields which the report is based on
	 */
	public String[] getGroupByFields();
	
	/**
	 * Pagination info
	 * @return Pagination info
	 */
	public PaginationInfo getPaginationInfo();
	
	/**
	 * Common RM parameters
	 * @return Common RM parameters
	 */
	public RMRequestDataInfo getRequestDataInfo();
	
	/**
	 * Export to File Indicator
	 * @return Export to File Indicator
	 */
	public byte getExportToFile();
	
	/**
	 * Input criteria of the generateUnifiedResourceReport API
	 * @param resourceReportCriteriaInfo Input criteria of the generateUnifiedResourceReport API
	 */
	public void setUnifiedResourceReportCriteriaInfo(UnifiedResourceReportCriteriaInfo resourceReportCriteriaInfo);
	
	/**
	 * The fields which the report is based on
	 * @param groupByFields The fields which the report is based on
	 */
	public void setGroupByFields(String[] groupByFields);
	
	/**
	 * Pagination info
	 * @param paginationInfo Pagination info
	 */
	public void setPaginationInfo(PaginationInfo paginationInfo);
	
	/**
	 * Common RM parameters
	 * @param requestDataInfo Common RM parameters
	 */
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);
	
	/**
	 * Export to File Indicator
	 * @param exportIndicator Export to File Indicator
	 */
	public void setExportToFile(byte exportIndicator);
	
    /**
     * Clone this UnifiedResourceReportInputInfo object. That is, make a copy of it, and return
     * the copy.
     * 
     * @return A carbon copy of this UnifiedResourceReportInputInfoInt object.
     */
    public UnifiedResourceReportInputInfo cloneMe();

    /**
     * Copy the contents of the given UnifiedResourceReportInputInfo object to this one.
     * 
     * @param data The UnifiedResourceReportInputInfo object to copy from.
     */
    public void copyData(UnifiedResourceReportInputInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UnifiedResourceReportInputInfoInt	 serverData); 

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
