/*
 * Defines the internal contract for one summary detail row: a resource quantity, a status string
 * and a category value, plus the shared BasicDataInt fields, with clone, copy, validation and
 * field lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;

public interface CategorySummaryDetailsDataInt extends BasicDataInt, InternalDatatype {

	/**
	 * The quantity is an int count tied to the status and category value in the same row.
	 */
	int getRscQuantity();

	String getRscStatus();

	String getCatValue();

    void setRscQuantity(int rscQuantity);

    void setRscStatus(String rscStatus);

    void setCatValue(String categoryValue);

    BasicData cloneMe();

    void copyData(CategorySummaryDetailsData source);

    void copyServerData(BasicDataInt serverData);

    void checkData() throws InvalidDataException;

    Object getData(String argFldNme) throws FieldNotFoundException;

    Object getData(int argFldIndx) throws FieldNotFoundException;

}
