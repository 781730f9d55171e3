package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;

/**
 * One page of results. The resource array and the PaginationInfo describing it travel together,
 * and both list outputs return this datatype.
 */
public interface UnifiedResourceListInfoInt extends InternalDatatype {

//	Methods:

	
	// Getters
  	public UnifiedResourceInfo[] getUnifiedResourceInfoArr();
  	/**
  	 * Set separately from the array, so this interface does not keep the two consistent.
  	 */
  	public PaginationInfo getPaginationInfo();

	 // Setters
	public void setUnifiedResourceInfoArr(UnifiedResourceInfo[] unifiedResourceInfoArr);
	public void setPaginationInfo(PaginationInfo paginationInfo);

	/**
	 * Used to return a new UnifiedResourceListInfo with data from the current UnifiedResourceListInfo
	 * @return a new instance of UnifiedResourceListInfo with the data from the current UnifiedResourceListInfo
	 */
	public UnifiedResourceListInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceListInfo object
	 * @param data the UnifiedResourceListInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceListInfo data);
	/**
	 * Accepts any implementation of this interface, while copyData takes only the concrete
	 * UnifiedResourceListInfo.
	 */
	public void copyServerData(UnifiedResourceListInfoInt serverData);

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
