/*
 * Defines the internal contract for a single category index value, with clone, copy from the
 * public or internal type, validation, and field lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategoryIndexInfo;

public interface CategoryIndexInfoInt extends InternalDatatype {

	int getCategoryIndex();

	void setCategoryIndex(int categoryIndex);

	CategoryIndexInfo cloneMe();

	void copyData(CategoryIndexInfo source);

	void copyServerData(CategoryIndexInfoInt serverData);

	void checkData() throws InvalidDataException;

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
