package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceLifeCycle;

/**
 * Flat datatype of strings and ints with a toServerString form and no nested datatypes.
 */
public interface UnifiedResourceLifeCycleInt extends InternalDatatype{
	
//	Getters
  	public String getEntityType();
  	public String getType();
  	public int getEntryId();
  	public int getLifeCycleId();
  	/**
  	 * Holds a class name only as a String; nothing declared here loads or checks it.
  	 */
  	public String getImplClassName();
  	public int getTypeId();
	
	// Setters
	public void setEntityType(String entityType);
	public void setType(String Type);
	public void setEntryId(int entryId);
	public void setLifeCycleId(int lifeCycleId);
	public void setImplClassName(String implClassName);
	/**
	 * The parameter is named entityId, but it sets the value returned by getTypeId.
	 */
	public void setTypeId(int entityId);
	
  	/**
  	 * Used to return a new UnifiedResourceLifeCycle with data from the current UnifiedResourceLifeCycle
  	 * @return a new instance of UnifiedResourceLifeCycle with the data from the current UnifiedResourceLifeCycle
  	 */
  	public UnifiedResourceLifeCycle cloneMe();
  	
  	/**
  	 * Used to set data in the current object with data from another UnifiedResourceLifeCycle object
  	 * @param data the UnifiedResourceLifeCycle from which to copy the data
  	 */
  	public void copyData(UnifiedResourceLifeCycle data);
  	/**
  	 * The source is any implementation of this interface, unlike copyData, which needs the
  	 * UnifiedResourceLifeCycle class.
  	 */
  	public void copyServerData(UnifiedResourceLifeCycleInt data);
  	
  	/**
  	 * @throws InvalidDataException if any data is invalid checkData will throw an exception
  	 */
  	public void checkData() throws InvalidDataException;
  	
	/**
	 * Returns a string containing all data separated by delimiters.
	 * This is used when sending data to the server.
	 * @return the data of the object converted to a string
	 */
	public String toServerString();
	
	/**
	 * Returns the content of the given field name
	 * 
	 * @param fieldName
	 * @return
	 * @throws FieldNotFoundException
	 */
	public Object getData(String fieldName) throws FieldNotFoundException;

	/**
	 * Returns the content of the given field index
	 * 
	 * @param fieldIndex
	 * @return
	 * @throws FieldNotFoundException
	 */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
