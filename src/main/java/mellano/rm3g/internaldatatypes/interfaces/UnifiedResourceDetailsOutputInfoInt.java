package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;

/**
 * Output datatype holding a single details entry rather than an array, together with the bulk
 * response info and the logical name of the API.
 */
public interface UnifiedResourceDetailsOutputInfoInt extends
		InternalDatatype {
	
	//	Methods:

	
	//	 Getters
	public UnifiedResourceDetailsInfo getUnifiedResourceDetailsInfo();
  	public RMBulkRequestResponseInfo getRequestResponseInfo();
  	 	/**
  	 	 * A String reference, so it may be null.
  	 	 */
  	 	public String getLogicalNameOfApi();

	// Setters
	public void setUnifiedResourceDetailsInfo(UnifiedResourceDetailsInfo unifiedResourceDetailsInfo);
	public void setRequestResponseInfo(RMBulkRequestResponseInfo requestResponseInfo);
	public void setLogicalNameOfApi(String logicalNameOfApi);

	/**
	 * Used to return a new UnifiedResourceDetailsOutputInfo with data from the current UnifiedResourceDetailsOutputInfo
	 * @return a new instance of UnifiedResourceDetailsOutputInfo with the data from the current UnifiedResourceDetailsOutputInfo
	 */
	public UnifiedResourceDetailsOutputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceDetailsOutputInfo object
	 * @param data the UnifiedResourceDetailsOutputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceDetailsOutputInfo data);
	/**
	 * Takes the interface, not the UnifiedResourceDetailsOutputInfo class that copyData requires,
	 * so any implementation of this interface can be the source.
	 */
	public void copyServerData(UnifiedResourceDetailsOutputInfoInt serverData);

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
