package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;

/**
 * Input datatype that does not extend UnifiedResourceInfoInt. It carries only the session, entity
 * id, request data and export flag declared here.
 */
public interface UnifiedResourceDetailsInputInfoInt extends InternalDatatype {

//	Methods:

	
	//	 Getters
  	public RMSessionData getRmSessionData();
  	public RMEntityIdInfo getUnifiedEntityIdInfo();
  	public RMRequestDataInfo getRequestDataInfo();
  		/**
  		 * Primitive byte, so unlike the other getters it is never null and holds only -128 to 127.
  		 */
  		public byte getExportToFile();

	// Setters
	public void setRmSessionData(RMSessionData rmSessionData);
	public void setUnifiedEntityIdInfo(RMEntityIdInfo unifiedEntityIdInfo);
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);
	public void setExportToFile(byte exportToFile);


	/**
	 * Used to return a new UnifiedResourceDetailsInputInfo with data from the current UnifiedResourceDetailsInputInfo
	 * @return a new instance of UnifiedResourceDetailsInputInfo with the data from the current UnifiedResourceDetailsInputInfo
	 */
	public UnifiedResourceDetailsInputInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceDetailsInputInfo object
	 * @param data the UnifiedResourceDetailsInputInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceDetailsInputInfo data);
	/**
	 * Takes the interface type, whereas copyData takes the concrete
	 * UnifiedResourceDetailsInputInfo class, so any implementation can serve as the source here.
	 */
	public void copyServerData(UnifiedResourceDetailsInputInfoInt serverData);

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
