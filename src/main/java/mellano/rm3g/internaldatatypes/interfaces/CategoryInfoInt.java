/*
 * Defines the internal contract for category information: type name, type expiry date, an array of
 * values and a sequence id. It does not extend BasicDataInt, so server data must come from another
 * CategoryInfoInt rather than any basic datatype.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategoryInfo;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;

import java.util.Date;

public interface CategoryInfoInt extends InternalDatatype {

	String getCatType();

	Date getCatTpExpDate();

	CategoryValueData[] getCatValue();

	int getCatSeqId();

	void setCatType(String catType);

	void setCatTpExpDate(Date catTpExpDate);

	void setCatValue(CategoryValueData[] catValue);

	void setCatSeqId(int catSeqId);

	CategoryInfo cloneMe();

	void copyData(CategoryInfo source);

	void copyServerData(CategoryInfoInt serverData);

	void checkData() throws InvalidDataException;

	/**
	 * Produces the server string form, as CategoryDataInt and the other value-bearing types here
	 * also declare.
	 */
	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
