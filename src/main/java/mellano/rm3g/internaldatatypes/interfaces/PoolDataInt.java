/*
 * Describes a pool through a byte pool type, a description, an AttributesData array, an int id and
 * an expiry date. Because it extends BasicDataInt, cloneMe returns the general BasicData type and
 * copyServerData accepts any BasicDataInt, while copyData takes the public PoolData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PoolData internal business object.
 *
 */

public interface PoolDataInt extends BasicDataInt,
                                               InternalDatatype {

    /**
     * The pool type is a byte code rather than a string or enum.
     */
    byte getPoolType();

    String getPoolDescription();

    AttributesData[] getPoolAttr();

    int getPoolId();

    /**
     * The expiry date uses the mutable java.util.Date type.
     */
    java.util.Date getPoolExpDate();

    void setPoolType(byte aPoolType);

    void setPoolDescription(String aPoolDescription);

    void setPoolAttr(AttributesData[] aPoolAttr);

    void setPoolId(int aPoolId);

    void setPoolExpDate(java.util.Date aPoolExpDate);

    BasicData cloneMe();

    void copyData(PoolData copyFrom);

    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
