/*
 * Defines the internal contract for a lightweight category value: a string with its integer id. It
 * provides clone, copy from CategoryValueInfo or another CategoryValueInfoInt, validation, a
 * server string and field lookup, without the BasicDataInt audit fields.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategoryValueInfo;

public interface CategoryValueInfoInt extends InternalDatatype {
	
	String getCategoryValue();

	int getCategoryValueId();

	void setCategoryValue(String categoryValue);

	void setCategoryValueId(int categoryValueId);

	CategoryValueInfo cloneMe();

	void copyData(CategoryValueInfo source);

	void copyServerData(CategoryValueInfoInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
