package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;

/**
 * Same fields as the by-pool input, except that search criteria replace the pool id. The two share
 * no supertype beyond InternalDatatype.
 */
public interface UnifiedResourceListInputInfoInt extends InternalDatatype {

//	Methods:

	
	
	
//	 Getters
  	public RMSessionData getRmSessionData();
  	/**
  	 * The criteria object takes the place of a single id, so what is listed depends on it alone,
  	 * together with the pagination.
  	 */
  	public UnifiedResourceCriteriaInfo getUnifiedResourceCriteriaInfo();
  	public PaginationInfo getPaginationInfo();
  	public RMRequestDataInfo getRequestDataInfo();
  		/**
  		 * Primitive byte, so it is never null and holds only -128 to 127.
  		 */
  		public byte getExportToFile();

	 // Setters
	public void setRmSessionData(RMSessionData rmSessionData);
	public void setUnifiedResourceCriteriaInfo(
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo);
	public void setPaginationInfo(PaginationInfo paginationInfo);
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);
	public void setExportToFile(byte exportToFile);

	/**
	 * Used to return a new UnifiedResourceListInputInfo with data from the current UnifiedResourceListInputInfo
	 * @return a new instance of UnifiedResourceListInputInfo with the data from the current UnifiedResourceListInputInfo
	 */
	public UnifiedResourceListInputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceListInputInfo object
	 * @param data the UnifiedResourceListInputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceListInputInfo data);
	/**
	 * Any implementation of this interface can be the source, whereas copyData requires the
	 * concrete UnifiedResourceListInputInfo.
	 */
	public void copyServerData(UnifiedResourceListInputInfoInt serverData);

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
