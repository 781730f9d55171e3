/*
 * Describes one package type record. It has paired getters and setters for its name, description,
 * display and database formats, expiry date, attribute array, pool indicator byte, minimum and
 * maximum lengths and numeric id. It also declares cloning, copying, validation, server-string and
 * field lookup operations. Because it extends BasicDataInt, cloneMe returns the general BasicData
 * type and copyServerData accepts any BasicDataInt, while copyData takes only the public
 * PackageTypeDetailsData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;

/**
 * This interface defines the methods that can be used to operate on the 
 * PackageTypeDetailsData internal business object.
 *
 */

public interface PackageTypeDetailsDataInt extends BasicDataInt,
                                               InternalDatatype {

    String getPackageName();

    String getPackageDesc();

    String getPackageDisplayFormat();

    String getPackageDbFormat();

    java.util.Date getPackageTpExpDate();

    AttributesData[] getPackageAttributes();

    byte getCreatedInPoolInd();

    /**
     * Minimum and maximum lengths are independent int properties, and nothing in this contract
     * ties one to the other.
     */
    int getPackageMinLength();

    int getPackageMaxLength();

    int getPackageId();

    void setPackageName(String aPackageName);

    void setPackageDesc(String aPackageDesc);

    void setPackageDisplayFormat(String aPackageDisplayFormat);

    void setPackageDbFormat(String aPackageDbFormat);

    void setPackageTpExpDate(java.util.Date aPackageTpExpDate);

    void setPackageAttributes(AttributesData[] aPackageAttributes);

    void setCreatedInPoolInd(byte aCreatedInPoolInd);

    void setPackageMinLength(int aPackageMinLength);

    void setPackageMaxLength(int aPackageMaxLength);

    void setPackageId(int aPackageId);

    BasicData cloneMe();

    void copyData(PackageTypeDetailsData copyFrom);

    void copyServerData(BasicDataInt copyFrom);

    void checkData() throws InvalidDataException;

    String toServerString();

    /**
     * Fields can be read by name here or by numeric code below, and both forms declare
     * FieldNotFoundException.
     */
    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
