package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Unlike the details output, this holds an array of plain UnifiedResourceInfo entries rather than
 * one details entry, so attributes and categories are not included.
 */
public interface UnifiedResourceHistoryOutputInfoInt extends InternalDatatype {

//	Methods:

	
	
//	Getters
  	public UnifiedResourceInfo[] getUnifiedResourceInfoArray();
  	public RMBulkRequestResponseInfo getRequestResponseInfo();
  	 	/**
  	 	 * A String reference, so it may be null, unlike the primitive export flag in the inputs.
  	 	 */
  	 	public String getLogicalNameOfApi();

	// Setters
	public void setUnifiedResourceInfoArray(UnifiedResourceInfo[] unifiedResourceInfoArray);
	public void setRequestResponseInfo(RMBulkRequestResponseInfo requestResponseInfo);
	public void setLogicalNameOfApi(String logicalNameOfApi);
	/**
	 * Used to return a new UnifiedResourceHistoryOutputInfo with data from the current UnifiedResourceHistoryOutputInfo
	 * @return a new instance of UnifiedResourceHistoryOutputInfo with the data from the current UnifiedResourceHistoryOutputInfo
	 */
	public UnifiedResourceHistoryOutputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceHistoryOutputInfo object
	 * @param data the UnifiedResourceHistoryOutputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceHistoryOutputInfo data);
	/**
	 * The source may be any implementation of this interface, whereas copyData requires the
	 * concrete UnifiedResourceHistoryOutputInfo.
	 */
	public void copyServerData(UnifiedResourceHistoryOutputInfoInt serverData);

	/**
	 * @throws InvalidDataException if any data is invalid checkData will throw an exception
	 */
	public void checkData() throws InvalidDataException;
  	
  	/**
  	 * Returns the content of the given field name
  	 * @param fieldName
  	 * @return
  	 * @throws FieldNotFoundException
  	 */
  	public Object getData(String fieldName) throws FieldNotFoundException;
  	
  	/**
  	 * Returns the content of the given field index
  	 * @param fieldIndex
  	 * @return
  	 * @throws FieldNotFoundException
  	 */
  	public Object getData(int fieldIndex) throws FieldNotFoundException;

}
