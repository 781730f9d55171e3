/*
 * Wraps an array of PhonewordInfo entries together with the PaginationInfo that describes the page
 * they belong to. The interface adds cloning into PhonewordListInfo, copying from the public or
 * internal form, validation, and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;

/**
 * The public methods supported by the PhonewordListInfo internal business object.
 * 
 */
public interface PhonewordListInfoInt extends InternalDatatype {

    /**
     * The entries are exposed as a plain array, so callers and implementations must handle a null
     * or empty array themselves.
     */
    PhonewordInfo[] getPhonewordInfos();

    PaginationInfo getPaginationInfo();

    void setPhonewordInfos(PhonewordInfo[] aPhonewordInfos);

    void setPaginationInfo(PaginationInfo aPaginationInfo);

    PhonewordListInfo cloneMe();

    void copyData(PhonewordListInfo copyFrom);

    void copyServerData(PhonewordListInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
