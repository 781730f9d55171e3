/*
 * Defines the internal contract for a category value: the value string, its attributes as an
 * AttributesData array, an expiry date and a category sequence id. It extends BasicDataInt, copies
 * from CategoryValueData or any BasicDataInt, and offers a server string form.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;

import java.util.Date;

public interface CategoryValueDataInt extends BasicDataInt, InternalDatatype {

	String getCatValue();

	/**
	 * The accessor names use the spelling CatAttriutes, so any implementation must match it
	 * exactly.
	 */
	AttributesData[] getCatAttriutes();

	Date getExpDate();

	int getCategorySeqId();

	void setCatValue(String catValue);

	void setCatAttriutes(AttributesData[] catAttriutes);

	void setExpDate(Date expDate);

	void setCategorySeqId(int categorySeqId);

	BasicData cloneMe();

	void copyData(CategoryValueData source);

	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
