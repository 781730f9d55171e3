package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;

/**
 * Same shape as UnifiedResourceListByPoolOutputInfoInt but a separate type, so an implementation
 * of one cannot be passed where the other is expected.
 */
public interface UnifiedResourceListOutputInfoInt extends InternalDatatype {

//	Methods:

	
	 // Getters
	public UnifiedResourceListInfo getUnifiedResourceListInfo();
  	public RMBulkRequestResponseInfo getRequestResponseInfo();

	// Setters
	public void setUnifiedResourceListInfo(UnifiedResourceListInfo unifiedResourceListInfo);
	public void setRequestResponseInfo(RMBulkRequestResponseInfo requestResponseInfo);
  	/**
  	 * Declared among the setters, but it is a plain getter paired with setLogicalNameOfApi below.
  	 */
  	public String getLogicalNameOfApi();
	// Setters
	public void setLogicalNameOfApi(String logicalNameOfApi);

	/**
	 * Used to return a new UnifiedResourceListOutputInfo with data from the current UnifiedResourceListOutputInfo
	 * @return a new instance of UnifiedResourceListOutputInfo with the data from the current UnifiedResourceListOutputInfo
	 */
	public UnifiedResourceListOutputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceListOutputInfo object
	 * @param data the UnifiedResourceListOutputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceListOutputInfo data);
	/**
	 * Accepts any implementation of this interface, while copyData needs the concrete
	 * UnifiedResourceListOutputInfo.
	 */
	public void copyServerData(UnifiedResourceListOutputInfoInt serverData);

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
