/*
 * Pairs a resource status string with an int quantity, each with a getter and setter. It extends
 * BasicDataInt, so cloneMe returns BasicData and copyServerData accepts any BasicDataInt. copyData
 * takes the public PoolSummaryStatusCountData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PoolSummaryStatusCountData internal business object.
 *
 */

public interface PoolSummaryStatusCountDataInt extends BasicDataInt,
                                               InternalDatatype {

    /**
     * The quantity is a plain int, so nothing at the type level prevents a negative value.
     */
    int getRscQuantity();

    String getRscStatus();

    void setRscQuantity(int aRscQuantity);

    void setRscStatus(String aRscStatus);

    BasicData cloneMe();

    void copyData(PoolSummaryStatusCountData copyFrom);

    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
