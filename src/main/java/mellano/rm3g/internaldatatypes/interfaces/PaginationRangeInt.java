/*
 * Models a row range through from and to row numbers, each with a getter and setter. The interface
 * adds cloning into PaginationRange, copying from the public or internal form, validation, a
 * server string form through toServerString, and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationRange;

/**
 * This interface defines the methods that can be used to operate on the PaginationRange internal business object.
 *
 */

public interface PaginationRangeInt extends InternalDatatype {

	int getFromRowNumber();

    int getToRowNumber();

    void setFromRowNumber(int aFromRowNumber);

    void setToRowNumber(int aToRowNumber);

    PaginationRange cloneMe();

    void copyData(PaginationRange copyFrom);

    void copyServerData(PaginationRangeInt copyFrom);

    void checkData() throws InvalidDataException;

    String toServerString();

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
