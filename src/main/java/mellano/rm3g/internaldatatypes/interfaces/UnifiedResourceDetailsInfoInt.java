package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Extends UnifiedResourceInfoInt, so implementers also carry the id, status and parent fields.
 * They must provide both copyData overloads, since the one below takes a different parameter type.
 */
public interface UnifiedResourceDetailsInfoInt extends UnifiedResourceInfoInt,InternalDatatype {

//	Methods:

	
//	 Getters
  	public AttributesData[] getAttributesInfo();
	public UnifiedResourceCategoryInfo[] getCategoryInfo();
	/**
	 * Components are plain UnifiedResourceInfo entries, not details, so their attributes and
	 * categories cannot be reached through this getter.
	 */
	public UnifiedResourceInfo[] getComponentsInfo();

	 // Setters
	public void setAttributesInfo(AttributesData[] attributesInfo);
	public void setCategoryInfo(UnifiedResourceCategoryInfo[] categoryInfo);
	public void setComponentsInfo(UnifiedResourceInfo[] componentsInfo);

	/**
	 * Used to return a new UnifiedResourceInfo with data from the current UnifiedResourceInfo
	 * @return a new instance of UnifiedResourceInfo with the data from the current UnifiedResourceInfo
	 */
	public UnifiedResourceInfo cloneMe();

	/**
	 * Used to set data in the current object with data from another UnifiedResourceInfo object
	 * @param data the UnifiedResourceInfo from which to copy the data
	 */
	public void copyData(UnifiedResourceDetailsInfo data);
	/**
	 * Same signature as the parent's, so this is the single inherited copyServerData. It accepts
	 * any UnifiedResourceInfoInt, not only details.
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
