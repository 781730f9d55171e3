package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;

/**
 * Input for listing by pool: a pool id and pagination info stand where the details and history
 * inputs have an entity id.
 */
public interface UnifiedResourceListByPoolInputInfoInt extends InternalDatatype {

	//	Methods:

	
	
	
//	 Getters
  	public RMSessionData getRmSessionData();
  	public PoolIdInfo getPoolIdInfo();
  	/**
  	 * Pagination is sent with the request, and UnifiedResourceListInfoInt carries a PaginationInfo
  	 * back with the results.
  	 */
  	public PaginationInfo getPaginationInfo();
  	public RMRequestDataInfo getRequestDataInfo();
  		/**
  		 * Primitive byte, so it is never null and holds only -128 to 127.
  		 */
  		public byte getExportToFile();

	 // Setters
	public void setRmSessionData(RMSessionData rmSessionData);
	public void setPoolIdInfo(PoolIdInfo poolIdInfo);
	public void setPaginationInfo(PaginationInfo paginationInfo);
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);
	public void setExportToFile(byte exportToFile);

	/**
	 * Used to return a new UnifiedResourceListByPoolInputInfo with data from the current UnifiedResourceListByPoolInputInfo
	 * @return a new instance of UnifiedResourceListByPoolInputInfo with the data from the current UnifiedResourceListByPoolInputInfo
	 */
	public UnifiedResourceListByPoolInputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceListByPoolInputInfo object
	 * @param data the UnifiedResourceListByPoolInputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceListByPoolInputInfo data);
	/**
	 * Accepts any implementation of this interface, whereas copyData requires the concrete
	 * UnifiedResourceListByPoolInputInfo.
	 */
	public void copyServerData(UnifiedResourceListByPoolInputInfoInt serverData);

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
