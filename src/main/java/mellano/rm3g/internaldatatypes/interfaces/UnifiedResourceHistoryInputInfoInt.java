package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;

/**
 * Declares the same fields as UnifiedResourceDetailsInputInfoInt but shares no supertype with it
 * beyond InternalDatatype, so neither can stand in for the other.
 */
public interface UnifiedResourceHistoryInputInfoInt extends InternalDatatype {
	
	//	Methods:

	
	//	Getters
  	public RMSessionData getRmSessionData();
  	public RMEntityIdInfo getUnifiedEntityIdInfo();
  	public RMRequestDataInfo getRequestDataInfo();
  		/**
  		 * Primitive byte, so it is never null and holds only -128 to 127.
  		 */
  		public byte getExportToFile();

	// Setters
	public void setRmSessionData(RMSessionData rmSessionData);
	public void setUnifiedEntityIdInfo(RMEntityIdInfo unifiedEntityIdInfo);
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);
	public void setExportToFile(byte exportToFile);

	/**
	 * Used to return a new UnifiedResourceHistoryInputInfo with data from the current UnifiedResourceHistoryInputInfo
	 * @return a new instance of UnifiedResourceHistoryInputInfo with the data from the current UnifiedResourceHistoryInputInfo
	 */
	public UnifiedResourceHistoryInputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceHistoryInputInfo object
	 * @param data the UnifiedResourceHistoryInputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceHistoryInputInfo data);
	/**
	 * Accepts any implementation of this interface, while copyData takes only the concrete
	 * UnifiedResourceHistoryInputInfo class.
	 */
	public void copyServerData(UnifiedResourceHistoryInputInfoInt serverData);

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
