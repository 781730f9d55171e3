/*
 * Defines the internal contract for one category assignment, made of a category index, a category
 * value with its id, and a resource type id. It offers clone, copy from the public
 * CategoryAssignmentsInfo type or from another instance of this interface, validation, and field
 * lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategoryAssignmentsInfo;

public interface CategoryAssignmentsInfoInt extends InternalDatatype {

	/**
	 * The index and the two ids are plain ints, so an unset value reads as whatever the
	 * implementation initialises it to.
	 */
	int getCategoryIndex();
	
    int getCategoryValueId();

    String getCategoryValue();
    
    int getResourceTypeId();

    void setCategoryIndex(int categoryIndex);
    
    void setCategoryValueId(int categoryValueId);

    void setCategoryValue(String categoryValue);
    
    void setResourceTypeId(int resourceTypeId);

    CategoryAssignmentsInfo cloneMe();

    void copyData(CategoryAssignmentsInfo source);

    void copyServerData(CategoryAssignmentsInfoInt serverData);

    void checkData() throws InvalidDataException;

    Object getData(String argFldNme) throws FieldNotFoundException;

    Object getData(int argFldIndx) throws FieldNotFoundException;

}
