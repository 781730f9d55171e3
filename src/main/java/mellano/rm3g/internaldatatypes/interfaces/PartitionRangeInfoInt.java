package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PartitionRangeInfo;

/**
 * This interface defines the methods that can be used to operate on the
 * PartitionRangeInfo internal business object.
 *
 */

public interface PartitionRangeInfoInt extends InternalDatatype {

    /**
     * From and to are independent ints, and this interface requires no ordering between them.
     */
    int getFrom();

    int getTo();

    /**
     * Each bound has its own setter, so a range can be left half-updated between calls.
     */
    void setFrom(int aFrom);

    void setTo(int aTo);

    PartitionRangeInfo cloneMe();

    void copyData(PartitionRangeInfo copyFrom);

    void copyServerData(PartitionRangeInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
