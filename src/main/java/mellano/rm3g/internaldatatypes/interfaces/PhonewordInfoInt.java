/*
 * Describes one phoneword through its int id, name and value. It also records the unified resource
 * type in three forms: a string type, a string type name and an int type id. The interface adds
 * cloning into PhonewordInfo, copying from the public or internal form, validation, and field
 * lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;

/**
 * The public methods supported by the PhonewordInfo internal business object.
 * 
 */
public interface PhonewordInfoInt extends InternalDatatype {

	int getPhonewordId();

    /**
     * The three resource type properties are set separately, and nothing in this contract keeps
     * them consistent with one another.
     */
    String getUnifiedResourceType();

    String getUnifiedResourceTypeName();

    int getUnifiedResourceTypeId();

    String getPhonewordName();

    String getPhonewordValue();

    void setPhonewordId(int aPhonewordId);

    void setUnifiedResourceType(String aUnifiedResourceType);

    void setUnifiedResourceTypeName(String aUnifiedResourceTypeName);

    void setUnifiedResourceTypeId(int aUnifiedResourceTypeId);

    void setPhonewordName(String aPhonewordName);

    void setPhonewordValue(String aPhonewordValue);

    PhonewordInfo cloneMe();

    void copyData(PhonewordInfo copyFrom);

    void copyServerData(PhonewordInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
