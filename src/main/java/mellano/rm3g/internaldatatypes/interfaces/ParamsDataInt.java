/*
 * Declares the same name and value string properties as ParamsDataInfoInt, along with cloning,
 * copying, validation and lookup. The difference is that copyData takes the public ParamsData
 * type. It also extends BasicDataInt, so cloneMe returns BasicData and copyServerData accepts any
 * BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ParamsData;

/**
 * This interface defines the methods that can be used to operate on the
 * ParamsData internal business object.
 *
 */

public interface ParamsDataInt extends BasicDataInt, InternalDatatype {

    String getParamName();

    String getParamValue();

    void setParamName(String aParamName);

    void setParamValue(String aParamValue);

    BasicData cloneMe();

    void copyData(ParamsData copyFrom);

    void copyServerData(BasicDataInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
