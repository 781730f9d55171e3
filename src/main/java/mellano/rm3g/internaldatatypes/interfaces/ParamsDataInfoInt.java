/*
 * Holds a parameter name and value as strings, with a getter and setter for each. Because it
 * extends BasicDataInt, cloneMe returns the general BasicData type and copyServerData accepts any
 * BasicDataInt, while copyData takes the public ParamsDataInfo type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ParamsDataInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * ParamsDataInfo internal business object.
 *
 */

public interface ParamsDataInfoInt extends BasicDataInt,
                                           InternalDatatype {

    String getParamName();

    String getParamValue();

    void setParamName(String aParamName);

    void setParamValue(String aParamValue);

    BasicData cloneMe();

    void copyData(ParamsDataInfo copyFrom);

    /**
     * The source is typed as BasicDataInt, so the compiler does not limit it to another
     * ParamsDataInfoInt.
     */
    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
