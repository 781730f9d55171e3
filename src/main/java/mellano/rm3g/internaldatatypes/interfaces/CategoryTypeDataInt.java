/*
 * Defines the internal contract for a category type carrying just its name, on top of the shared
 * BasicDataInt fields, with clone, copy from CategoryTypeData or any BasicDataInt, validation, and
 * field lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;

public interface CategoryTypeDataInt extends BasicDataInt, InternalDatatype {

	String getCatType();

	void setCatType(String catType);

	BasicData cloneMe();

	void copyData(CategoryTypeData source);

	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
