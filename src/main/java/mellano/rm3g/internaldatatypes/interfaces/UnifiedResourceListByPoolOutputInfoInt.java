package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;

/**
 * Wraps one UnifiedResourceListInfo, which holds both the resource array and its pagination,
 * rather than a bare array.
 */
public interface UnifiedResourceListByPoolOutputInfoInt  extends InternalDatatype{
	
//	Methods:

	
//	 Getters
	public UnifiedResourceListInfo getUnifiedResourceListInfo();
  	public RMBulkRequestResponseInfo getRequestResponseInfo();

	// Setters
	public void setUnifiedResourceListInfo(UnifiedResourceListInfo unifiedResourceListInfo);
	public void setRequestResponseInfo(RMBulkRequestResponseInfo requestResponseInfo);
  	/**
  	 * Declared after the setters, but it is a plain getter paired with setLogicalNameOfApi below.
  	 */
  	public String getLogicalNameOfApi();
	// Setters
	public void setLogicalNameOfApi(String logicalNameOfApi);

	/**
	 * Used to return a new UnifiedResourceListByPoolOutputInfo with data from the current UnifiedResourceListByPoolOutputInfo
	 * @return a new instance of UnifiedResourceListByPoolOutputInfo with the data from the current UnifiedResourceListByPoolOutputInfo
	 */
	public UnifiedResourceListByPoolOutputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceListByPoolOutputInfo object
	 * @param data the UnifiedResourceListByPoolOutputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceListByPoolOutputInfo data);
	/**
	 * Any implementation of this interface can be the source, while copyData needs the concrete
	 * UnifiedResourceListByPoolOutputInfo.
	 */
	public void copyServerData(UnifiedResourceListByPoolOutputInfoInt serverData);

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
