/*
 * Describes a partition through two PartitionRangeInfo values, a type key and a value key, plus a
 * plain string partition key. The interface adds cloning into PartitionInfo, copying from the
 * public or internal form, validation, a server string form, and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PartitionInfo;
import mellano.rm3g.interfaces.datatypes.PartitionRangeInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * PartitionInfo internal business object.
 *
 */

public interface PartitionInfoInt extends InternalDatatype {

    /**
     * Both range keys use the public PartitionRangeInfo type, not its internal
     * PartitionRangeInfoInt counterpart.
     */
    PartitionRangeInfo getPartitionTypeKey();

    PartitionRangeInfo getPartitionValueKey();

    String getPartitionKey();

    void setPartitionTypeKey(PartitionRangeInfo aPartitionTypeKey);

    void setPartitionValueKey(PartitionRangeInfo aPartitionValueKey);

    void setPartitionKey(String aPartitionKey);

    PartitionInfo cloneMe();

    void copyData(PartitionInfo copyFrom);

    void copyServerData(PartitionInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    String toServerString();

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
