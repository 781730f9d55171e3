package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * The PackageTypeDetailsData object contains package specific information.
 * This includes length constraints for sequence building and possible link
 * to pool containing ranges for created packages.
 */
public class PackageTypeDetailsData extends BasicData implements Cloneable, Serializable {

    /**
     * Field index of packageName
     */
    public static final int FI_PACKAGE_NAME = 1000;

    /**
     * Field index of packageDesc
     */
    public static final int FI_PACKAGE_DESC = 1001;

    /**
     * Field index of packageDisplayFormat
     */
    public static final int FI_PACKAGE_DISPLAY_FORMAT = 1002;

    /**
     * Field index of packageDbFormat
     */
    public static final int FI_PACKAGE_DB_FORMAT = 1003;

    /**
     * Field index of packageTpExpDate
     */
    public static final int FI_PACKAGE_TP_EXP_DATE = 1004;

    /**
     * Field index of packageAttributes
     */
    public static final int FI_PACKAGE_ATTRIBUTES = 1005;

    /**
     * Field index of createdInPoolInd
     */
    public static final int FI_CREATED_IN_POOL_IND = 1006;

    /**
     * Field index of packageMinLength
     */
    public static final int FI_PACKAGE_MIN_LENGTH = 1007;

    /**
     * Field index of packageMaxLength
     */
    public static final int FI_PACKAGE_MAX_LENGTH = 1008;

    /**
     * Mnemonic of packageName
     */
    protected static final String FN_PACKAGE_NAME = "PackageName";

    /**
     * Mnemonic of packageDesc
     */
    protected static final String FN_PACKAGE_DESC = "PackageDesc";

    /**
     * Mnemonic of packageDisplayFormat
     */
    protected static final String FN_PACKAGE_DISPLAY_FORMAT = "PackageDisplayFormat";

    /**
     * Mnemonic of packageDbFormat
     */
    protected static final String FN_PACKAGE_DB_FORMAT = "PackageDbFormat";

    /**
     * Mnemonic of packageTpExpDate
     */
    protected static final String FN_PACKAGE_TP_EXP_DATE = "PackageTpExpDate";

    /**
     * Mnemonic of packageAttributes
     */
    protected static final String FN_PACKAGE_ATTRIBUTES = "PackageAttributes";

    /**
     * Mnemonic of createdInPoolInd
     */
    protected static final String FN_CREATED_IN_POOL_IND = "CreatedInPoolInd";

    /**
     * Mnemonic of packageMinLength
     */
    protected static final String FN_PACKAGE_MIN_LENGTH = "PackageMinLength";

    /**
     * Mnemonic of packageMaxLength
     */
    protected static final String FN_PACKAGE_MAX_LENGTH = "PackageMaxLength";

    /**
     * the package name.
     */
    protected String packageName;

    /**
     * the package description.
     */
    protected String packageDesc;

    /**
     * the pattern formatted string of this package's name.
     */
    protected String packageDisplayFormat;

    /**
     * the SQL formatted string of this package's name.
     */
    protected String packageDbFormat;

    /**
     * the package expiry date. There may be no expiry date.
     */
    protected Date packageTpExpDate;

    /**
     * The package's third party attributes. There may be no attributes.
     */
    protected AttributesData[] packageAttributes;

    /**
     * determines whether a new range is created for each package created from the reservation.
     */
    protected byte createdInPoolInd;

    /**
     * the package minimum sequence length.
     */
    protected int packageMinLength;

    /**
     * the package maximum sequence length.
     */
    protected int packageMaxLength;

    /**
     * Construct a PackageTypeDetailsData instance with default values.
     */
    public PackageTypeDetailsData() {
        // The Javadoc for createdInPoolInd and the two length fields comes from the domain
        // classes; packageAttributes gets no value in this constructor.
        super();

        packageName = DOMAINrmname.getDefaultValue();
        packageDesc = DOMAINrmresdesc.getDefaultValue();
        packageDisplayFormat = DOMAINrmresformat.getDefaultValue();
        packageDbFormat = DOMAINrmid.getDefaultValue();
        packageTpExpDate = DOMAINdate.getDefaultValue();
        createdInPoolInd = DOMAINyesnoind.getDefaultValue();
        // The minimum and maximum lengths start from the same domain default, so a fresh object
        // has min equal to max.
        packageMinLength = DOMAINentseqno.getDefaultValue();
        packageMaxLength = DOMAINentseqno.getDefaultValue();

    }

    /**
     * Construct a PackageTypeDetailsData from another PackageTypeDetailsData instance.
     */
    public PackageTypeDetailsData(PackageTypeDetailsData otherData) {
        // The base class copies its own state first; init(otherData) then builds a separate
        // attributes array so the two objects share no AttributesData element.
        super(otherData);
        init(otherData);

        // Strings are immutable, so sharing these references is enough for an independent copy.
        packageName = otherData.packageName;
        packageDesc = otherData.packageDesc;
        packageDisplayFormat = otherData.packageDisplayFormat;
        packageDbFormat = otherData.packageDbFormat;
        // The expiry Date is mutable, so it is cloned; changing the source's Date later does not
        // alter this copy. A null date stays null.
        packageTpExpDate = otherData.packageTpExpDate == null ? null : (Date) otherData.packageTpExpDate.clone();
        createdInPoolInd = otherData.createdInPoolInd;
        packageMinLength = otherData.packageMinLength;
        packageMaxLength = otherData.packageMaxLength;

    }

    /**
     * Fill the attributes with initial values;
     * don't do a copy/clean procedure since there're no links;
     * also don't do high-level construction.
     */
    @SuppressWarnings({"RedundantEmptyArray"})
    public void init() {
        super.init();
        // An empty array rather than null, so a freshly initialised object reports zero attributes
        // instead of none.
        packageAttributes = new AttributesData[0];

    }

    /**
     * Fill the attributes from another instance;
     * don't do a copy/clean procedure since there're no links;
     * also don't do high-level construction.
     */
    public void init(PackageTypeDetailsData otherData) {
        // A null attributes array is kept as null, not turned into an empty array, so "no list"
        // and "empty list" stay distinct.
        if (otherData.packageAttributes == null) {
            packageAttributes = null;
        } else {
            // The array clone gives the right length and type; every slot is then replaced with a
            // cloned element so no element object is shared. Null slots stay null.
            packageAttributes = otherData.packageAttributes.clone();
            for (int i = 0; i < otherData.packageAttributes.length; i++) {
                packageAttributes[i] = otherData.packageAttributes[i] == null ? null : (AttributesData) otherData.packageAttributes[i].cloneMe();
            }
        }

    }

    /**
     * Copy all attributes from another instance, making sure that the copied attributes no longer point to the old values.
     */
    public void copyData(PackageTypeDetailsData otherData) {
        // The base-class state is copied before this class's fields.
        super.copyData(otherData);

        packageName = otherData.packageName;
        packageDesc = otherData.packageDesc;
        packageDisplayFormat = otherData.packageDisplayFormat;
        packageDbFormat = otherData.packageDbFormat;
        packageTpExpDate = otherData.packageTpExpDate;
        if (otherData.packageAttributes == null) {
            packageAttributes = null;
        } else {
            // An existing array of the same length is reused and every slot is overwritten below,
            // so no old element survives. A new array is needed only when there is none or the
            // lengths differ, for example 3 slots here and 5 in otherData.
            if (packageAttributes == null) {
                packageAttributes = otherData.packageAttributes.clone();
            } else if (packageAttributes.length != otherData.packageAttributes.length) {
                // different lengths, create new array
                packageAttributes = otherData.packageAttributes.clone();
            }
            // Each element is cloned, not shared, whether the array was reused or newly created.
            for (int i = 0; i < otherData.packageAttributes.length; i++) {
                packageAttributes[i] = otherData.packageAttributes[i] == null ? null : (AttributesData) otherData.packageAttributes[i].cloneMe();
            }
        }
        createdInPoolInd = otherData.createdInPoolInd;
        packageMinLength = otherData.packageMinLength;
        packageMaxLength = otherData.packageMaxLength;

    }

    /**
     * Return a clone of this object with different references.
     */
    public BasicData cloneMe() {
        // Cloning goes through the copy constructor, so the expiry date and every attribute
        // element are copied too.
        return new PackageTypeDetailsData(this);
    }

    /**
     * Return a clone without ABs containing only public fields. If no fields are defined the returned object might be empty.
     */
    public BasicData cloneToPublic() {
        // The target starts from default values, and every field is then overwritten from this
        // object.
        PackageTypeDetailsData tmp = new PackageTypeDetailsData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Sets this object to be a clone to the other object with only public fields filled. Clones the filled values with different references.
     * Forces transferring BasicData's public items too.
     */
    protected void setCloneToPublic(PackageTypeDetailsData otherData) {

        packageName = otherData.packageName;
        packageDesc = otherData.packageDesc;
        packageDisplayFormat = otherData.packageDisplayFormat;
        packageDbFormat = otherData.packageDbFormat;
        // The getters already return copies, so nothing read here is shared with otherData.
        Date expDate = otherData.getPackageTpExpDate();
        packageTpExpDate = expDate == null ? null : (Date) expDate.clone();
        AttributesData[] attributes = otherData.getPackageAttributes();
        if (attributes == null) {
            packageAttributes = null;
        } else {
            packageAttributes = new AttributesData[attributes.length];
            for (int i = 0; i < packageAttributes.length; i++) {
                // Elements are reduced with cloneToPublic rather than cloneMe, so nested
                // attributes also keep only their public fields.
                packageAttributes[i] = (attributes[i] == null) ? null : (AttributesData) attributes[i].cloneToPublic();
            }
        }
        createdInPoolInd = otherData.createdInPoolInd;
        packageMinLength = otherData.packageMinLength;
        packageMaxLength = otherData.packageMaxLength;

        // The base class's public items are transferred last, after this class's own fields.
        super.setCloneToPublic(otherData);
    }

    /**
     * Returns the attribute - packageName. The package name.
     *
     * @return the package name.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the attribute - packageDesc. The package description.
     *
     * @return the package description.
     */
    public String getPackageDesc() {
        return packageDesc;
    }

    /**
     * Returns the attribute - packageDisplayFormat. The pattern formatted string of this package's name.
     *
     * @return the pattern formatted string of this package's name.
     */
    public String getPackageDisplayFormat() {
        return packageDisplayFormat;
    }

    /**
     * Returns the attribute - packageDbFormat. The SQL formatted string of this package's name.
     *
     * @return the SQL formatted string of this package's name.
     */
    public String getPackageDbFormat() {
        return packageDbFormat;
    }

    /**
     * Returns the attribute - packageTpExpDate. The package expiry date. There may be no expiry date.
     *
     * @return the package expiry date. There may be no expiry date.
     */
    public Date getPackageTpExpDate() {
        // Returns a copy, so a caller that mutates the returned Date does not change this object.
        return packageTpExpDate == null ? null : (Date) packageTpExpDate.clone();
    }

    /**
     * Returns the attribute - packageAttributes. The package's third party attributes. There may be no attributes.
     *
     * @return the package's third party attributes. There may be no attributes.
     */
    public AttributesData[] getPackageAttributes() {
        // Null stays null, so callers must handle both a null array and an empty array.
        if (packageAttributes == null) {
            return null;
        }
        // Deep copy: the caller gets a new array with cloned elements, and changing them leaves
        // this object unchanged.
        AttributesData[] tmp = packageAttributes.clone();
        for (int i = 0; i < packageAttributes.length; i++) {
            tmp[i] = (packageAttributes[i] == null) ? null : (AttributesData) packageAttributes[i].cloneMe();
        }
        return tmp;
    }

    /**
     * Returns the attribute - createdInPoolInd. Determines whether a new range is created for each package created from the reservation.
     *
     * @return determines whether a new range is created for each package created from the reservation.
     */
    public byte getCreatedInPoolInd() {
        return createdInPoolInd;
    }

    /**
     * Returns the attribute - packageMinLength. The package minimum sequence length.
     *
     * @return the package minimum sequence length.
     */
    public int getPackageMinLength() {
        return packageMinLength;
    }

    /**
     * Returns the attribute - packageMaxLength. The package maximum sequence length.
     *
     * @return the package maximum sequence length.
     */
    public int getPackageMaxLength() {
        return packageMaxLength;
    }

    /**
     * Compares this object to other object
     *
     * @param other the value to compare against
     * @return true if this object is equal to the other object
     */
    public boolean equals(Object other) {
        if (!(other instanceof PackageTypeDetailsData)) {
            return false;
        }
        // Attributes are compared element by element with equals, in order; a null array equals
        // only another null array. Every other field uses its domain's equality or a plain == on
        // primitives.
        return (super.equals(other) && DOMAINrmname.equal(((PackageTypeDetailsData) other).packageName, packageName) && DOMAINrmresdesc.equal(((PackageTypeDetailsData) other).packageDesc, packageDesc) && DOMAINrmresformat.equal(((PackageTypeDetailsData) other).packageDisplayFormat, packageDisplayFormat) && DOMAINrmid.equal(((PackageTypeDetailsData) other).packageDbFormat, packageDbFormat) && DOMAINdate.equal(((PackageTypeDetailsData) other).packageTpExpDate, packageTpExpDate) && Arrays.equals(packageAttributes, ((PackageTypeDetailsData) other).packageAttributes) && createdInPoolInd == ((PackageTypeDetailsData) other).createdInPoolInd && packageMinLength == ((PackageTypeDetailsData) other).packageMinLength && packageMaxLength == ((PackageTypeDetailsData) other).packageMaxLength);

    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), packageName, packageDesc, packageDisplayFormat, packageDbFormat, packageTpExpDate, Arrays.hashCode(packageAttributes), createdInPoolInd, packageMinLength, packageMaxLength);
    }

    /**
     * Validates all field values of this data object. These checks should validate the fields of the object, but must not check conditions that refer to both this and the current object.
     *
     * @throws mellano.gen3g.exceptions.InvalidDataException the invalid fields in this data object
     */
    public void checkData() throws InvalidDataException {
        super.checkData();

        // Failures are collected instead of thrown at the first bad field, so one
        // InvalidDataException lists every invalid field by its field name, not its mnemonic.
        HashSet errFields = null;

        // A field holding its domain's null value is skipped, so an unset field never counts as
        // invalid.
        if (!DOMAINrmname.isNull(packageName)) {
            try {
                DOMAINrmname.checkValue(packageName);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageName");
            }
        }
        if (!DOMAINrmresdesc.isNull(packageDesc)) {
            try {
                DOMAINrmresdesc.checkValue(packageDesc);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageDesc");
            }
        }
        if (!DOMAINrmresformat.isNull(packageDisplayFormat)) {
            try {
                DOMAINrmresformat.checkValue(packageDisplayFormat);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageDisplayFormat");
            }
        }
        if (!DOMAINrmid.isNull(packageDbFormat)) {
            try {
                DOMAINrmid.checkValue(packageDbFormat);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageDbFormat");
            }
        }
        if (!DOMAINdate.isNull(packageTpExpDate)) {
            try {
                DOMAINdate.checkValue(packageTpExpDate);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageTpExpDate");
            }
        }
        if (packageAttributes != null) {
            try {
                for (int i = 0; i < packageAttributes.length; i++) {
                    // Null elements and elements with every attribute unassigned are not
                    // validated. The first failing element ends the loop, and "packageAttributes"
                    // is recorded once however many elements are bad.
                    if (packageAttributes[i] != null && !packageAttributes[i].isNotAssignedAll()) {
                        packageAttributes[i].checkData();
                    }
                }
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageAttributes");
            }
        }
        if (!DOMAINyesnoind.isNull(createdInPoolInd)) {
            try {
                DOMAINyesnoind.checkValue(createdInPoolInd);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("createdInPoolInd");
            }
        }
        if (!DOMAINentseqno.isNull(packageMinLength)) {
            try {
                DOMAINentseqno.checkValue(packageMinLength);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageMinLength");
            }
        }
        if (!DOMAINentseqno.isNull(packageMaxLength)) {
            try {
                DOMAINentseqno.checkValue(packageMaxLength);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageMaxLength");
            }
        }

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }

    }

    /**
     * Retrieves this PackageTypeDetailsData's values in a printable format
     *
     * @return this object's values in printable format
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(super.toString() + "\n");

        stringBuffer.append("[packageName=").append(DOMAINrmname.toString(packageName)).append("]\n");
        stringBuffer.append("[packageDesc=").append(DOMAINrmresdesc.toString(packageDesc)).append("]\n");
        stringBuffer.append("[packageDisplayFormat=").append(DOMAINrmresformat.toString(packageDisplayFormat)).append("]\n");
        stringBuffer.append("[packageDbFormat=").append(DOMAINrmid.toString(packageDbFormat)).append("]\n");
        stringBuffer.append("[packageTpExpDate=").append(DOMAINdate.toString(packageTpExpDate)).append("]\n");
        // Only the element count is printed, for example "[packageAttributes=3 items]"; a null
        // array prints "null items".
        stringBuffer.append("[packageAttributes=").append(packageAttributes == null ? "null" : String.valueOf(packageAttributes.length)).append(" items]\n");
        stringBuffer.append("[createdInPoolInd=").append(DOMAINyesnoind.toString(createdInPoolInd)).append("]\n");
        stringBuffer.append("[packageMinLength=").append(DOMAINentseqno.toString(packageMinLength)).append("]\n");
        stringBuffer.append("[packageMaxLength=").append(DOMAINentseqno.toString(packageMaxLength)).append("]");
        return stringBuffer.toString();
    }

    /**
     * Set all attributes to an UnAssigned value. This is not a legal value for the attributes, but is used to flag when the user do not
     * assign values to the attributes.
     */
    public void setUnAssignedAll() {
        // This class adds no fields of its own to the unassigned handling below; each of these
        // methods only delegates to the base class.
        super.setUnAssignedAll();

    }

    /**
     * Check if all attributes are not assigned
     *
     * @return true if all attributes are not assigned
     */
    public boolean isNotAssignedAll() {
        return (super.isNotAssignedAll());

    }

    /**
     * Set the empty attribute values to be equal to the values in the input parameter
     *
     * @param currentData the current value that is used to fill the empty values
     */
    public void completeNotAssignedData(PackageTypeDetailsData currentData) {
        // A null currentData leaves this object unchanged.
        if (currentData == null) {
            return;
        }
        super.completeNotAssignedData(currentData);

    }

    /**
     * Set the empty attribute values to be equal to the default values
     */
    public void completeNotAssignedData() {
        super.completeNotAssignedData();

    }

    /**
     * Set all attributes to null values
     */
    public void setNullAll() {
        super.setNullAll();

    }
}
