package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.internaldatatypes.stubs.UnifiedResourceLevelsAttributesInfoStub;

/**
 * Unlike its neighbours, the clone and copy methods here use
 * UnifiedResourceLevelsAttributesInfoStub instead of a datatype class. This type also declares
 * toServerString.
 */
public interface UnifiedResourceLevelsAttributesInfoInt extends InternalDatatype{
	
//	 Getters
  	public AttributesData[] getCategoryAttsValues ();
  	/**
  	 * The count is a separate int with its own setter. This interface does not tie it to the
  	 * length of the array returned by getCategoryAttsValues.
  	 */
  	public  int  getCategoryAttsIdsNum ();
  	public AttributesData[] getResourceAttsValues ();
  	/**
  	 * Same arrangement as the category count: it is kept apart from the resource values array.
  	 */
  	public  int  getResourceAttsIdsNum ();
  	public AttributesData[] getPoolAttsValues ();
  	/**
  	 * Likewise kept apart from the pool values array.
  	 */
  	public  int  getPoolAttsIdsNum ();
  	public  int  getUniqueCategoriesTypesNum ();
  	/**
  	 * A String array, so both the array and its entries may be null.
  	 */
  	public String[] getSearchKey1Values ();

	// Setters
	public void setCategoryAttsValues(AttributesData[] categoryAttsValues);
	public void setCategoryAttsIdsNum(int categoryAttsIdsNum);
	public void setResourceAttsValues(AttributesData[] resourceAttsValues);
	public void setResourceAttsIdsNum(int resourceAttsIdsNum);
	public void setPoolAttsValues(AttributesData[] poolAttsValues);
	public void setPoolAttsIdsNum(int poolAttsIdsNum);
	public void setUniqueCategoriesTypesNum(int uniqueCategoriesTypesNum);
	public void setSearchKey1Values(String[] searchKey1Values);

  	/**
  	 * Used to return a new UnifiedResourceLevelsAttributesInfo with data from the current UnifiedResourceLevelsAttributesInfo
  	 * @return a new instance of UnifiedResourceLevelsAttributesInfo with the data from the current UnifiedResourceLevelsAttributesInfo
  	 */
  	public UnifiedResourceLevelsAttributesInfoStub cloneMe();
  	
  	/**
  	 * Used to set data in the current object with data from another UnifiedResourceLevelsAttributesInfo object
  	 * @param data the UnifiedResourceLevelsAttributesInfo from which to copy the data
  	 */
  	public void copyData(UnifiedResourceLevelsAttributesInfoStub data);
  	/**
  	 * Takes the interface type, while copyData takes the stub class.
  	 */
  	public void copyServerData(UnifiedResourceLevelsAttributesInfoInt serverData);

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
