/*
 * Defines the internal contract for a category: a type name, an expiry date for the type, an array
 * of category values and a sequence id. It has the same fields as CategoryInfoInt but also extends
 * BasicDataInt, so it carries the shared audit fields and accepts any BasicDataInt as a server
 * source.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;

import java.util.Date;

public interface CategoryDataInt extends BasicDataInt, InternalDatatype {

	String getCatType();

	Date getCatTpExpDate();

	/**
	 * Values are held as an array of public CategoryValueData objects that is exchanged whole.
	 */
	CategoryValueData[] getCatValue();

	int getCatSeqId();

	void setCatType(String catType);

	void setCatTpExpDate(Date catTpExpDate);

	void setCatValue(CategoryValueData[] catValue);

	void setCatSeqId(int catSeqId);

	BasicData cloneMe();

	void copyData(CategoryData source);

	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
