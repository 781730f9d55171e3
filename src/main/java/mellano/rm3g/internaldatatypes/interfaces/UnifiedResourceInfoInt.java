package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Base resource datatype extended by the details and hierarchy interfaces. A signature changed
 * here changes for all of them.
 */
public interface UnifiedResourceInfoInt extends InternalDatatype {

//	Methods:

	
	
//	 Getters
	public RMEntityIdInfo getUnifiedResourceIdInfo();
	public StatusInfo getStatusInfo();
	/**
	 * Same type as the resource's own id, so a parent is identified the same way as the resource
	 * itself.
	 */
	public RMEntityIdInfo getParentIdInfo();

	 // Setters
	public void setUnifiedResourceIdInfo(RMEntityIdInfo unifiedResourceIdInfo);
	public void setStatusInfo(StatusInfo statusInfo);
	public void setParentIdInfo(RMEntityIdInfo parentIdInfo);

  	/**
  	 * Used to return a new UnifiedResourceInfo with data from the current UnifiedResourceInfo
  	 * @return a new instance of UnifiedResourceInfo with the data from the current UnifiedResourceInfo
  	 */
  	public UnifiedResourceInfo cloneMe();
  	
  	/**
  	 * Used to set data in the current object with data from another UnifiedResourceInfo object
  	 * @param data the UnifiedResourceInfo from which to copy the data
  	 */
  	public void copyData(UnifiedResourceInfo data);
	/**
	 * Subinterfaces redeclare this exact signature, so one implementation serves all of them and
	 * must cope with any UnifiedResourceInfoInt as the source.
	 */
	public void copyServerData(UnifiedResourceInfoInt serverData);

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
