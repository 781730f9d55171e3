/*
 * Describes a paging request: page size and number, a byte direction, a row count with its own
 * byte indicator, and a nested PaginationCursorInfo. It also declares cloning into the public
 * PaginationInfo type, copying from the public or internal form, validation, and field lookup by
 * name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationCursorInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;

/**
 * The public methods supported by the PaginationInfo internal business object.
 * 
 */
public interface PaginationInfoInt extends InternalDatatype {

	  int getPageSize();

	    int getPageNumber();

	    /**
	     * The row count and its indicator are separate properties, so setting one leaves the other
	     * as it was unless an implementation links them.
	     */
	    byte getNumberOfRowsInd();

	    int getNumberOfRows();

	    byte getDirection();

	    PaginationCursorInfo getPaginationCursorInfo();

	    void setPageSize(int aPageSize);

	    void setPageNumber(int aPageNumber);

	    void setNumberOfRowsInd(byte aNumberOfRowsInd);

	    void setNumberOfRows(int aNumberOfRows);

	    void setDirection(byte aDirection);

	    void setPaginationCursorInfo(PaginationCursorInfo aPaginationCursorInfo);

	    PaginationInfo cloneMe();

	    void copyData(PaginationInfo copyFrom);

	    void copyServerData(PaginationInfoInt copyFrom);

	    void checkData() throws InvalidDataException;

	    Object getData(String fieldName) throws FieldNotFoundException;

	    Object getData(int fieldCode) throws FieldNotFoundException;

}
