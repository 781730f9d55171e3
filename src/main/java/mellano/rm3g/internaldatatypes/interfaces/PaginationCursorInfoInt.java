/*
 * Holds two CursorInfo values marking the first and last records of a page, with getters and
 * setters for each. cloneMe yields the public PaginationCursorInfo type, and copyData copies from
 * that public type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CursorInfo;
import mellano.rm3g.interfaces.datatypes.PaginationCursorInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * PaginationCursorInfo internal business object.
 *
 */

public interface PaginationCursorInfoInt extends InternalDatatype {

    CursorInfo getFirstRecord();

    CursorInfo getLastRecord();

    void setFirstRecord(CursorInfo aFirstRecord);

    void setLastRecord(CursorInfo aLastRecord);

    PaginationCursorInfo cloneMe();

    void copyData(PaginationCursorInfo copyFrom);

    /**
     * This interface does not extend BasicDataInt, so the copy source is typed as this same
     * interface rather than the general one.
     */
    void copyServerData(PaginationCursorInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
