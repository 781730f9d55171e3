/*
 * Carries paging state: page size, page number, a refresh indicator, the page count and row count
 * within a section, and a has-more-rows flag. The interface also declares cloning into
 * PaginationData, copying from the public or internal form, validation through checkData, and
 * field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PaginationData internal business object.
 *
 */

public interface PaginationDataInt extends InternalDatatype {
                                          
    int getPageSize();

    int getPageNumber();

    /**
     * The refresh indicator and the has-more-rows flag below are typed as byte, not boolean, so
     * callers must set them with whatever byte codes implementations define.
     */
    byte getRefreshInd();

    int getNumPagesInSection();

    byte getHasMoreRows();

    int getRowCountInSection();

    void setPageSize(int aPageSize);

    void setPageNumber(int aPageNumber);

    void setRefreshInd(byte aRefreshInd);

    void setNumPagesInSection(int aNumPagesInSection);

    void setHasMoreRows(byte aHasMoreRows);

    void setRowCountInSection(int aRowCountInSection);

    PaginationData cloneMe();

    void copyData(PaginationData copyFrom);

    void copyServerData(PaginationDataInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
