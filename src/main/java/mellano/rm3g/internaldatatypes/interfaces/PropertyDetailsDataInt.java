/*
 * Describes one property through four strings: name, description, current value and default value.
 * It extends BasicDataInt, so cloneMe returns the general BasicData type and copyServerData
 * accepts any BasicDataInt. copyData takes the public PropertyDetailsData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PropertyDetailsData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PropertyDetailsData internal business object.
 *
 */

public interface PropertyDetailsDataInt extends BasicDataInt,
                                               InternalDatatype {

    String getPropertyName();

    String getPropertyDescription();

    /**
     * The current value and the default value below are separate strings, and neither is derived
     * from the other here.
     */
    String getPropertyValue();

    String getPropertyDfltValue();

    void setPropertyName(String aPropertyName);

    void setPropertyDescription(String aPropertyDescription);

    void setPropertyValue(String aPropertyValue);

    void setPropertyDfltValue(String aPropertyDfltValue);

    BasicData cloneMe();

    void copyData(PropertyDetailsData copyFrom);

    void copyServerData(BasicDataInt copyFrom);
    
    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
