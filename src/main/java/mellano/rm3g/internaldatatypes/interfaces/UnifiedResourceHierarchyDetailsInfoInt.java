package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Like UnifiedResourceDetailsInfoInt, but with nested hierarchy content in place of components.
 * The copyData below overloads the parent's instead of replacing it, so both must be implemented.
 */
public interface UnifiedResourceHierarchyDetailsInfoInt extends UnifiedResourceInfoInt,InternalDatatype {

//	Methods:

	
//	 Getters
  	public AttributesData[] getAttributesInfo();
	public UnifiedResourceCategoryInfo[] getCategoryInfo();
	/**
	 * Elements are of this same datatype, so the content can nest to any depth. Code that walks it
	 * must recurse or iterate.
	 */
	public UnifiedResourceHierarchyDetailsInfo[] getUnifiedResourceHierarchyContentDetails();

	 // Setters
	public void setAttributesInfo(AttributesData[] attributesInfo);
	public void setCategoryInfo(UnifiedResourceCategoryInfo[] categoryInfo);
	public void setUnifiedResourceHierarchyContentDetails(
			UnifiedResourceHierarchyDetailsInfo[] unifiedResourceHierarchyContentDetails);

	/**
	 * Used to return a new UnifiedResourceInfo with data from the current UnifiedResourceInfo
	 * @return a new instance of UnifiedResourceInfo with the data from the current UnifiedResourceInfo
	 */
	public UnifiedResourceInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceInfo object
	 * @param data the UnifiedResourceInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceHierarchyDetailsInfo data);
	/**
	 * Inherited signature: any UnifiedResourceInfoInt is accepted as the source, including ones
	 * without attributes or hierarchy content.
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
