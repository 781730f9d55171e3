/*
 * Pairs an int pool id with a resource type string. It declares the same properties as
 * PoolIdInfoInt, but this interface extends BasicDataInt, so cloneMe returns BasicData and
 * copyServerData accepts any BasicDataInt. copyData takes the public PoolIdData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PoolIdData internal business object.
 *
 */

public interface PoolIdDataInt extends BasicDataInt,
                                               InternalDatatype {

    int getPoolId();

    String getResourceType();

    void setPoolId(int aPoolId);

    void setResourceType(String aResourceType);

    BasicData cloneMe();

    void copyData(PoolIdData copyFrom);

    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
