package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;

/**
 * This class contains aggregate Unified Resource information
 *
 */

public interface UnifiedResourceReportOutputInfoInt extends InternalDatatype{    

	/**
	 * Structure holding report data
	 * @return report data
	 */
	public UnifiedResourceReportFieldsInfo[] getReportFieldsInfos();
	
	/**
	 * Pagination info
	 * @return Pagination info
	 */
	public PaginationInfo getPaginationInfo();
	
	/**
	 * RequestResponseInfo from the BE
	 * @return RequestResponseInfo
	 */
	public RMBulkRequestResponseInfo getRequestResponseInfo();
	
	/**
	 * The name of the filter criteria (the GUI has its own display name)
	 * @return The name of the filter criteria (the GUI has its own display name)
	 */
	public String getLogicalNameOfApi();
	
	/**
	 * Structure holding report data
	 * @param reportFieldsInfos Structure holding report data
	 */
	public void setReportFieldsInfos(UnifiedResourceReportFieldsInfo[] reportFieldsInfos);
	
	/**
	 * Pagination info
	 * @param paginationInfo Pagination info
	 */
	public void setPaginationInfo(PaginationInfo paginationInfo);
	
	/**
	 * RequestResponseInfo from the BE
	 * @param requestResponseInfo RequestResponseInfo
	 */
	public void setRequestResponseInfo(RMBulkRequestResponseInfo requestResponseInfo);
	
	/**
	 * The name of the filter criteria (the GUI has its own display name)
	 * @param logicalName The name of the filter criteria (the GUI has its own display name)
	 */
	public void setLogicalNameOfApi(String logicalName);
	
    /**
     * Clone this UnifiedResourceReportOutputInfo object. That is, make a copy of it, and return
     * the copy.
     * 
     * @return A carbon copy of this UnifiedResourceReportOutputInfoInt object.
     */
    public UnifiedResourceReportOutputInfo cloneMe();

    /**
     * Copy the contents of the given UnifiedResourceReportOutputInfo object to this one.
     * 
     * @param data The UnifiedResourceReportOutputInfo object to copy from.
     */
    public void copyData(UnifiedResourceReportOutputInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UnifiedResourceReportOutputInfoInt	 serverData); 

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
