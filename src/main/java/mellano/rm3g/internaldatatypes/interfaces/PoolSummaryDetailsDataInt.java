/*
 * Pairs an int pool id with the RscType string, each with a getter and setter. It extends
 * BasicDataInt, so cloneMe returns the general BasicData type and copyServerData accepts any
 * BasicDataInt. copyData takes the public PoolSummaryDetailsData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PoolSummaryDetailsData internal business object.
 *
 */

public interface PoolSummaryDetailsDataInt extends BasicDataInt,
                                               InternalDatatype {

    int getPoolId();

    String getRscType();

    void setPoolId(int aPoolId);

    void setRscType(String aRscType);

    BasicData cloneMe();

    void copyData(PoolSummaryDetailsData copyFrom);

    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
