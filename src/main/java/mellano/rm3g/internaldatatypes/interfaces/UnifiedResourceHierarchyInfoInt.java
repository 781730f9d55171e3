package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Adds only the hierarchy content array to the base resource fields. Its elements are of this same
 * datatype, so the tree can nest to any depth.
 */
public interface UnifiedResourceHierarchyInfoInt extends UnifiedResourceInfoInt,InternalDatatype {

//	Methods:

	
	
//	 Getters
  	public UnifiedResourceHierarchyInfo[] getUnifiedResourceHierarchyContent();
  	
	 // Setters
	public void setUnifiedResourceHierarchyContent(UnifiedResourceHierarchyInfo[] unifiedResourceHierarchyContent);

	/**
	 * Used to return a new UnifiedResourceInfo with data from the current UnifiedResourceInfo
	 * @return a new instance of UnifiedResourceInfo with the data from the current UnifiedResourceInfo
	 */
	public UnifiedResourceInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceInfo object
	 * @param data the UnifiedResourceInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceHierarchyInfo data);
	/**
	 * Same signature as in UnifiedResourceInfoInt, so it accepts any resource info, while copyData
	 * requires a UnifiedResourceHierarchyInfo.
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
