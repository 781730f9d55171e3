package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * PoolIdInfo internal business object.
 *
 */

public interface PoolIdInfoInt extends InternalDatatype {

    /**
     * Has the same fields as PoolIdDataInt, but does not extend BasicDataInt, so the clone and
     * server copy are typed to PoolIdInfo itself.
     */
    int getPoolId();

    String getResourceType();

    void setPoolId(int aPoolId);

    void setResourceType(String aResourceType);

    PoolIdInfo cloneMe();

    void copyData(PoolIdInfo copyFrom);

    void copyServerData(PoolIdInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
