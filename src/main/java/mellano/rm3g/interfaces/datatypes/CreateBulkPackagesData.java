package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Represents data for field Resource Package.
 */
public class CreateBulkPackagesData extends BasicData implements Cloneable, Serializable {

    /**
     * packageType field Id.
     */
    public static final int  FI_PACKAGE_TYPE = 1000;
    /**
     * packageValues field Id.
     */
    public static final int  FI_PACKAGE_VALUES = 1001;
    /**
     * rscTypeForId field Id.
     */
    public static final int  FI_RSC_TYPE_FOR_ID = 1002;
    /**
     * packageRscCriterias field Id.
     */
    public static final int  FI_PACKAGE_RSC_CRITERIAS = 1003;
    /**
     * packageSubPckgCriterias field Id.
     */
    public static final int  FI_PACKAGE_SUB_PCKG_CRITERIAS = 1004;
    /**
     * quantity field Id.
     */
    public static final int  FI_QUANTITY = 1005;
    /**
     * poolId field Id.
     */
    public static final int  FI_POOL_ID = 1006;
    /**
     * pckgAttr field Id.
     */
    public static final int  FI_PCKG_ATTR = 1007;

    /**
     * The name of packageType field.
     */
    protected static final String FN_PACKAGE_TYPE = "PackageType";
    /**
     * The name of packageValues field.
     */
    protected static final String FN_PACKAGE_VALUES = "PackageValues";
    /**
     * The name of rscTypeForId field.
     */
    protected static final String FN_RSC_TYPE_FOR_ID = "RscTypeForId";
    /**
     * The name of packageRscCriterias field.
     */
    protected static final String FN_PACKAGE_RSC_CRITERIAS = "PackageRscCriterias";
    /**
     * The name of packageSubPckgCriterias field.
     */
    protected static final String FN_PACKAGE_SUB_PCKG_CRITERIAS = "PackageSubPckgCriterias";
    /**
     * The name of quantity field.
     */
    protected static final String FN_QUANTITY = "Quantity";
    /**
     * The name of poolId field.
     */
    protected static final String FN_POOL_ID = "PoolId";
    /**
     * The name of pckgAttr field.
     */
    protected static final String FN_PCKG_ATTR = "PckgAttr";

    /**
     * packageType field.
     * @serial
     */
    private String packageType;
    /**
     * packageValues field.
     * @serial
     */
    private PackageIdData[] packageValues;
    /**
     * rscTypeForId field.
     * @serial
     */
    private String rscTypeForId;
    /**
     * packageRscCriterias field.
     * @serial
     */
    private CreateBulkPackagesCriteriaData[] packageRscCriterias;
    /**
     * packageSubPckgCriterias field.
     * @serial
     */
    private CreateBulkPackagesPckgCriteriaData[] packageSubPckgCriterias;
    /**
     * quantity field.
     * @serial
     */
    private int quantity;
    /**
     * poolId field.
     * @serial
     */
    private int poolId;
    /**
     * pckgAttr field.
     * @serial
     */
    private AttributesData[] pckgAttr;

    /**
     * Constructs <code>CreateBulkPackagesData</code> with default values.
     */
    public CreateBulkPackagesData() {
        // The default constructor takes its scalar defaults from the domain classes and assigns
        // none of the four array fields itself. init() is the method that sets them to empty
        // arrays.
        super();
        packageType = DOMAINrmname.getDefaultValue();
        rscTypeForId = DOMAINrmrctp.getDefaultValue();
        quantity = DOMAINrmrsrqty.getDefaultValue();
        poolId = DOMAINentseqno.getDefaultValue();
    }

    /**
     * Constructs <code>CreateBulkPackagesData</code> with all values from src.
     * @param src - source object to copy data from
     */
    public CreateBulkPackagesData(CreateBulkPackagesData src) {
        // Deep copy. init(src) gives this object its own arrays and its own copy of every element,
        // so changing the copy's arrays or elements never touches src. The String and int fields
        // are copied by reference or by value, which is enough because neither can be mutated.
        super(src);
        init(src);
        packageType = src.packageType;
        rscTypeForId = src.rscTypeForId;
        quantity = src.quantity;
        poolId = src.poolId;
    }

    /**
     * Initializes data object with default vlaues.
     */
    public  void init() {
        // These are empty arrays, not null and not the one-element "unassigned" marker. An empty
        // array counts as neither null (is...Null) nor unassigned (is...UnAssigned), and checkData
        // finds nothing in it to check.
        super.init();
        packageValues = new PackageIdData[0];
        packageRscCriterias = new CreateBulkPackagesCriteriaData[0];
        packageSubPckgCriterias = new CreateBulkPackagesPckgCriteriaData[0];
        pckgAttr = new AttributesData[0];
    }

    /**
    * Initializes data object with default values, but inner object are cloned from src.
    * @param src - source object to copy inner data from
    */
    public  void init(CreateBulkPackagesData src) {
        // A null source array stays null, so the difference between a null and a non-null array
        // field survives the copy.
        if (src.packageValues == null) {
            packageValues = null;
        } else {
            // clone() only supplies an array of the right type and length. Every slot is
            // overwritten just below with a cloneMe() copy, so no element object is shared with
            // src, and null slots stay null.
            packageValues = src.packageValues.clone();
            for (int i=0; i < src.packageValues.length; i++) {
                packageValues[i] = (src.packageValues[i] == null) ? null : src.packageValues[i].cloneMe();
            }
        }
        if (src.packageRscCriterias == null) {
            packageRscCriterias = null;
        } else {
            packageRscCriterias = src.packageRscCriterias.clone();
            for (int i=0; i < src.packageRscCriterias.length; i++) {
                packageRscCriterias[i] = (src.packageRscCriterias[i] == null) ? null : (CreateBulkPackagesCriteriaData)src.packageRscCriterias[i].cloneMe();
            }
        }
        if (src.packageSubPckgCriterias == null) {
            packageSubPckgCriterias = null;
        } else {
            packageSubPckgCriterias = src.packageSubPckgCriterias.clone();
            for (int i=0; i < src.packageSubPckgCriterias.length; i++) {
                packageSubPckgCriterias[i] = (src.packageSubPckgCriterias[i] == null) ? null : (CreateBulkPackagesPckgCriteriaData)src.packageSubPckgCriterias[i].cloneMe();
            }
        }
        if (src.pckgAttr == null) {
            pckgAttr = null;
        } else {
            pckgAttr = src.pckgAttr.clone();
            for (int i=0; i < src.pckgAttr.length; i++) {
                pckgAttr[i] = (src.pckgAttr[i] == null) ? null : (AttributesData)src.pckgAttr[i].cloneMe();
            }
        }
    }

    /**
     * Performs copying data from src object to current one.
     * Clones own resource and reuse arrays for inner data if possible.
     * @param src - source object to copy data from
     */
    public  void copyData(CreateBulkPackagesData src) {
        // Base fields are copied first, then own fields in declaration order.
        super.copyData(src);
        packageType = src.packageType;
        // Unlike init(src), this reuses an existing array of the same length and overwrites it in
        // place. Any caller still holding the array from getPackageValues() will therefore see the
        // new elements. A null or differently sized target is replaced by a fresh array. For
        // example, with a target of length 3 and a source of length 3, the same array object gets
        // three new elements. With a source of length 2, a new array of length 2 is used.
        if (src.packageValues == null) {
            packageValues = null;
        } else {
            if (packageValues == null) {
                packageValues = src.packageValues.clone();
            } else {
                if (packageValues.length != src.packageValues.length) {
                    packageValues = src.packageValues.clone();
                }
            }
            // Every slot is overwritten in both branches, so no old element survives when the
            // array is reused.
            for (int i=0; i < src.packageValues.length; i++) {
                packageValues[i] = (src.packageValues[i] == null) ? null : src.packageValues[i].cloneMe();
            }
        }
        rscTypeForId = src.rscTypeForId;
        if (src.packageRscCriterias == null) {
            packageRscCriterias = null;
        } else {
            if (packageRscCriterias == null) {
                packageRscCriterias = src.packageRscCriterias.clone();
            } else {
                if (packageRscCriterias.length != src.packageRscCriterias.length) {
                    packageRscCriterias = src.packageRscCriterias.clone();
                }
            }
            for (int i=0; i < src.packageRscCriterias.length; i++) {
                packageRscCriterias[i] = (src.packageRscCriterias[i] == null) ? null : (CreateBulkPackagesCriteriaData)src.packageRscCriterias[i].cloneMe();
            }
        }
        if (src.packageSubPckgCriterias == null) {
            packageSubPckgCriterias = null;
        } else {
            if (packageSubPckgCriterias == null) {
                packageSubPckgCriterias = src.packageSubPckgCriterias.clone();
            } else {
                if (packageSubPckgCriterias.length != src.packageSubPckgCriterias.length) {
                    packageSubPckgCriterias = src.packageSubPckgCriterias.clone();
                }
            }
            for (int i=0; i < src.packageSubPckgCriterias.length; i++) {
                packageSubPckgCriterias[i] = (src.packageSubPckgCriterias[i] == null) ? null : (CreateBulkPackagesPckgCriteriaData)src.packageSubPckgCriterias[i].cloneMe();
            }
        }
        quantity = src.quantity;
        poolId = src.poolId;
        if (src.pckgAttr == null) {
            pckgAttr = null;
        } else {
            if (pckgAttr == null) {
                pckgAttr = src.pckgAttr.clone();
            } else {
                if (pckgAttr.length != src.pckgAttr.length) {
                    pckgAttr = src.pckgAttr.clone();
                }
            }
            for (int i=0; i < src.pckgAttr.length; i++) {
                pckgAttr[i] = (src.pckgAttr[i] == null) ? null : (AttributesData)src.pckgAttr[i].cloneMe();
            }
        }
    }

    /**
     * Creates copy of the object - it clones inner java objects to create and return new object.
     * @return copy of the object
     */
    public BasicData cloneMe() {
        // The copy constructor does the deep copy of arrays and elements.
        return new CreateBulkPackagesData(this);
    }

    /**
     * Creates public interface data object, which represents same data with all UIC-specific information removed.
     * @return clone of the object - only data visible to the public will remain
     */
    public  BasicData cloneToPublic() {
        // Starts from a default-constructed object, then overwrites every own field. The
        // base-class fields are filled by super.setCloneToPublic at the end of setCloneToPublic.
        CreateBulkPackagesData tmp = new CreateBulkPackagesData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
    * Extracts data visible to the public from data object.
    * @param src - source object to copy public data from
    */
    protected void setCloneToPublic(CreateBulkPackagesData src) {
        packageType = src.packageType;
        // The source is read through its getter rather than the field, so an override of
        // getPackageValues in a subclass decides what is exported.
        PackageIdData[] tmpPackageValues = src.getPackageValues();
        if (tmpPackageValues == null) {
            packageValues = null;
        } else {
            // A new array of the same length is built instead of using clone(), because each
            // element is replaced by its own public form from cloneToPublic(). Null slots stay
            // null.
            packageValues = new PackageIdData[tmpPackageValues.length];
            for (int j=0; j < packageValues.length; j++) {
                packageValues[j] = (tmpPackageValues[j] == null) ? null : tmpPackageValues[j].cloneToPublic();
            }
        }
        rscTypeForId = src.rscTypeForId;
        CreateBulkPackagesCriteriaData[] tmpPackageRscCriterias = src.getPackageRscCriterias();
        if (tmpPackageRscCriterias == null) {
            packageRscCriterias = null;
        } else {
            packageRscCriterias = new CreateBulkPackagesCriteriaData[tmpPackageRscCriterias.length];
            for (int j=0; j < packageRscCriterias.length; j++) {
                packageRscCriterias[j] = (tmpPackageRscCriterias[j] == null) ? null : (CreateBulkPackagesCriteriaData)tmpPackageRscCriterias[j].cloneToPublic();
            }
        }
        CreateBulkPackagesPckgCriteriaData[] tmpPackageSubPckgCriterias = src.getPackageSubPckgCriterias();
        if (tmpPackageSubPckgCriterias == null) {
            packageSubPckgCriterias = null;
        } else {
            packageSubPckgCriterias = new CreateBulkPackagesPckgCriteriaData[tmpPackageSubPckgCriterias.length];
            for (int j=0; j < packageSubPckgCriterias.length; j++) {
                packageSubPckgCriterias[j] = (tmpPackageSubPckgCriterias[j] == null) ? null : (CreateBulkPackagesPckgCriteriaData)tmpPackageSubPckgCriterias[j].cloneToPublic();
            }
        }
        quantity = src.quantity;
        poolId = src.poolId;
        AttributesData[] tmpPckgAttr = src.getPckgAttr();
        if (tmpPckgAttr == null) {
            pckgAttr = null;
        } else {
            pckgAttr = new AttributesData[tmpPckgAttr.length];
            for (int j=0; j < pckgAttr.length; j++) {
                pckgAttr[j] = (tmpPckgAttr[j] == null) ? null : (AttributesData)tmpPckgAttr[j].cloneToPublic();
            }
        }

        // Base-class fields are copied last, after all own fields.
        super.setCloneToPublic(src);
    }

    /* following getters return field values, without any conversion */
    /**
     * Returns packageType field.
     * @return value of packageType field
     */
    public String getPackageType() {
        return packageType;
    }
    /**
     * Returns packageValues field.
     * @return value of packageValues field
     */
    public PackageIdData[] getPackageValues() {
        // Returns the internal array itself. Changes to the array or its elements change this
        // object.
        return packageValues;
    }
    /**
     * Returns rscTypeForId field.
     * @return value of rscTypeForId field
     */
    public String getRscTypeForId() {
        return rscTypeForId;
    }
    /**
     * Returns packageRscCriterias field.
     * @return value of packageRscCriterias field
     */
    public CreateBulkPackagesCriteriaData[] getPackageRscCriterias() {
        return packageRscCriterias;
    }
    /**
     * Returns packageSubPckgCriterias field.
     * @return value of packageSubPckgCriterias field
     */
    public CreateBulkPackagesPckgCriteriaData[] getPackageSubPckgCriterias() {
        return packageSubPckgCriterias;
    }
    /**
     * Returns quantity field.
     * @return value of quantity field
     */
    public int getQuantity() {
        return quantity;
    }
    /**
     * Returns poolId field.
     * @return value of poolId field
     */
    public int getPoolId() {
        return poolId;
    }
    /**
     * Returns pckgAttr field.
     * @return value of pckgAttr field
     */
    public AttributesData[] getPckgAttr() {
        return pckgAttr;
    }

    /* following setters set value to field names */
    /**
     * Sets value to packageType field.
     * @param aPackageType - new value of packageType field
     */
    public void setPackageType(String aPackageType) {
        packageType = aPackageType;
    }
    /**
     * Sets value to packageValues field.
     * @param aPackageValues - new value of packageValues field
     */
    public void setPackageValues(PackageIdData[] aPackageValues) {
        // Stores the caller's array by reference, without copying. A null argument puts the field
        // in its "null" state.
        packageValues = aPackageValues;
    }
    /**
     * Sets value to rscTypeForId field.
     * @param aRscTypeForId - new value of rscTypeForId field
     */
    public void setRscTypeForId(String aRscTypeForId) {
        rscTypeForId = aRscTypeForId;
    }
    /**
     * Sets value to packageRscCriterias field.
     * @param aPackageRscCriterias - new value of packageRscCriterias field
     */
    public void setPackageRscCriterias(CreateBulkPackagesCriteriaData[] aPackageRscCriterias) {
        packageRscCriterias = aPackageRscCriterias;
    }
    /**
     * Sets value to packageSubPckgCriterias field.
     * @param aPackageSubPckgCriterias - new value of packageSubPckgCriterias field
     */
    public void setPackageSubPckgCriterias(CreateBulkPackagesPckgCriteriaData[] aPackageSubPckgCriterias) {
        packageSubPckgCriterias = aPackageSubPckgCriterias;
    }
    /**
     * Sets value to quantity field.
     * @param aQuantity - new value of quantity field
     */
    public void setQuantity(int aQuantity) {
        quantity = aQuantity;
    }
    /**
     * Sets value to poolId field.
     * @param aPoolId - new value of poolId field
     */
    public void setPoolId(int aPoolId) {
        poolId = aPoolId;
    }
    /**
     * Sets value to pckgAttr field.
     * @param aPckgAttr - new value of pckgAttr field
     */
    public void setPckgAttr(AttributesData[] aPckgAttr) {
        pckgAttr = aPckgAttr;
    }

    /**
     * Compares two block objects.
     * @param that object to compare to
     * @return true if objects are equal
     */
    public boolean equals(Object that) {
        // Any object that is not a CreateBulkPackagesData, including null, is unequal. instanceof
        // also admits subclasses.
        if (!(that instanceof CreateBulkPackagesData)) {
            return false;
        }
        // Base fields are compared first. Array fields use Arrays.equals: same length, same order,
        // element-wise equals. Two null arrays are equal, but a null array and an empty one are
        // not.
        return super.equals(that)
                && DOMAINrmname.equal(((CreateBulkPackagesData)that).packageType, packageType)
                && Arrays.equals(packageValues, ((CreateBulkPackagesData)that).packageValues)
                && DOMAINrmrctp.equal(((CreateBulkPackagesData)that).rscTypeForId, rscTypeForId)
                && Arrays.equals(packageRscCriterias, ((CreateBulkPackagesData)that).packageRscCriterias)
                && Arrays.equals(packageSubPckgCriterias, ((CreateBulkPackagesData)that).packageSubPckgCriterias)
                && quantity == ((CreateBulkPackagesData)that).quantity
                && poolId == ((CreateBulkPackagesData)that).poolId
                && Arrays.equals(pckgAttr, ((CreateBulkPackagesData)that).pckgAttr);
    }

    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), packageType, Arrays.hashCode(packageValues), rscTypeForId, Arrays.hashCode(packageRscCriterias), Arrays.hashCode(packageSubPckgCriterias), quantity, poolId, Arrays.hashCode(pckgAttr));
    }

    /**
     * Throws <code>InvalidDataException</code> if data is invalid.
     * @exception InvalidDataException if object contains invalid data
     */
    public void checkData() throws InvalidDataException {
        // The base check runs first. If it throws, none of this class's fields are checked. After
        // that, every failing field name is gathered and one InvalidDataException carries them
        // all.
        super.checkData();
        // The set is created only on the first error, so a null set at the end means the data
        // passed. The recorded names are the Java field names, such as "packageType", not the FN_
        // constants such as "PackageType".
        HashSet errFields = null;
        // packageType is mandatory. An empty value is reported without calling checkValue.
        if (DOMAINrmname.isEmpty(packageType)) {
            if (errFields == null) {
                errFields = new HashSet();
            }
            errFields.add("packageType");
        } else {
            try {
                DOMAINrmname.checkValue(packageType);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageType");
            }
        }
        // Array fields are optional. A null array or the "unassigned" marker skips validation of
        // that field entirely.
        if (packageValues != null && !(isPackageValuesUnAssigned())) {
            try {
                // The try wraps the whole loop, so the first invalid element ends the scan of this
                // array and later elements go unchecked. Only the field name is reported, not the
                // index.
                for (int j=0; j < packageValues.length; j++) {
                    // Null elements and elements with every field unassigned are skipped.
                    if ((packageValues[j] != null) && (!packageValues[j].isNotAssignedAll())) {
                        packageValues[j].checkData();
                    }
                }
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageValues");
            }
        }
        // rscTypeForId is optional. A null or unassigned value is not checked at all.
        if (!(DOMAINrmrctp.isNull(rscTypeForId))
            && !(DOMAINrmrctp.isNotAssigned(rscTypeForId))) {
            try {
                DOMAINrmrctp.checkValue(rscTypeForId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("rscTypeForId");
            }
        }
        if (packageRscCriterias != null && !(isPackageRscCriteriasUnAssigned())) {
            try {
                for (int j=0; j < packageRscCriterias.length; j++) {
                    if ((packageRscCriterias[j] != null) && (!packageRscCriterias[j].isNotAssignedAll())) {
                        packageRscCriterias[j].checkData();
                    }
                }
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageRscCriterias");
            }
        }
        if (packageSubPckgCriterias != null && !(isPackageSubPckgCriteriasUnAssigned())) {
            try {
                for (int j=0; j < packageSubPckgCriterias.length; j++) {
                    if ((packageSubPckgCriterias[j] != null) && (!packageSubPckgCriterias[j].isNotAssignedAll())) {
                        packageSubPckgCriterias[j].checkData();
                    }
                }
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("packageSubPckgCriterias");
            }
        }
        // quantity is mandatory, like packageType.
        if (DOMAINrmrsrqty.isEmpty(quantity)) {
            if (errFields == null) {
                errFields = new HashSet();
            }
            errFields.add("quantity");
        } else {
            try {
                DOMAINrmrsrqty.checkValue(quantity);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("quantity");
            }
        }
        // poolId is optional, like rscTypeForId.
        if (!(DOMAINentseqno.isNull(poolId))
            && !(DOMAINentseqno.isNotAssigned(poolId))) {
            try {
                DOMAINentseqno.checkValue(poolId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("poolId");
            }
        }
        if (pckgAttr != null && !(isPckgAttrUnAssigned())) {
            try {
                for (int j=0; j < pckgAttr.length; j++) {
                    if ((pckgAttr[j] != null) && (!pckgAttr[j].isNotAssignedAll())) {
                        pckgAttr[j].checkData();
                    }
                }
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("pckgAttr");
            }
        }
        // Thrown once, after every field has been examined.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Returns string representation of the object (just element values, no names).
     * @return string with values of all data elements
     */
    public String toString() {
        // Array fields print only as counts, e.g. "[packageValues=3 items]", or
        // "[packageValues=null items]" for a null array. Element contents are not shown, and the
        // last line has no trailing newline.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[" + "packageType=" + DOMAINrmname.toString(packageType) + "]\n");
        stringBuffer.append("[" + "packageValues=" + ((packageValues == null)?"null":String.valueOf(packageValues.length)) + " items]\n");
        stringBuffer.append("[" + "rscTypeForId=" + DOMAINrmrctp.toString(rscTypeForId) + "]\n");
        stringBuffer.append("[" + "packageRscCriterias=" + ((packageRscCriterias == null)?"null":String.valueOf(packageRscCriterias.length)) + " items]\n");
        stringBuffer.append("[" + "packageSubPckgCriterias=" + ((packageSubPckgCriterias == null)?"null":String.valueOf(packageSubPckgCriterias.length)) + " items]\n");
        stringBuffer.append("[" + "quantity=" + DOMAINrmrsrqty.toString(quantity) + "]\n");
        stringBuffer.append("[" + "poolId=" + DOMAINentseqno.toString(poolId) + "]\n");
        stringBuffer.append("[" + "pckgAttr=" + ((pckgAttr == null)?"null":String.valueOf(pckgAttr.length)) + " items]");
        return stringBuffer.toString();
    }

    /**
     * Sets all fields in data block to "unassigned" value.
     */
    public void  setUnAssignedAll() {
        // Own fields are set first and the base class last.
        setPackageTypeUnAssigned();
        setPackageValuesUnAssigned();
        setRscTypeForIdUnAssigned();
        setPackageRscCriteriasUnAssigned();
        setPackageSubPckgCriteriasUnAssigned();
        setQuantityUnAssigned();
        setPoolIdUnAssigned();
        setPckgAttrUnAssigned();
        super.setUnAssignedAll();
    }

    /**
     * Sets packageType field to "unassigned" value.
     */
    public void setPackageTypeUnAssigned(){
        setPackageType(DOMAINrmname.UNASSIGNED);
    }
    /**
     * Sets packageValues field to "unassigned" value.
     */
    public void setPackageValuesUnAssigned(){
        // For an array field, "unassigned" is a one-element array whose element has every field
        // unassigned. The is...UnAssigned methods look only at element 0.
        PackageIdData[] temp = new PackageIdData[1];
        temp[0] = new PackageIdData();
        temp[0].setUnAssignedAll();
        setPackageValues(temp);
    }
    /**
     * Sets rscTypeForId field to "unassigned" value.
     */
    public void setRscTypeForIdUnAssigned(){
        setRscTypeForId(DOMAINrmrctp.UNASSIGNED);
    }
    /**
     * Sets packageRscCriterias field to "unassigned" value.
     */
    public void setPackageRscCriteriasUnAssigned(){
        CreateBulkPackagesCriteriaData[] temp = new CreateBulkPackagesCriteriaData[1];
        temp[0] = new CreateBulkPackagesCriteriaData();
        temp[0].setUnAssignedAll();
        setPackageRscCriterias(temp);
    }
    /**
     * Sets packageSubPckgCriterias field to "unassigned" value.
     */
    public void setPackageSubPckgCriteriasUnAssigned(){
        CreateBulkPackagesPckgCriteriaData[] temp = new CreateBulkPackagesPckgCriteriaData[1];
        temp[0] = new CreateBulkPackagesPckgCriteriaData();
        temp[0].setUnAssignedAll();
        setPackageSubPckgCriterias(temp);
    }
    /**
     * Sets quantity field to "unassigned" value.
     */
    public void setQuantityUnAssigned(){
        // Writes Integer.MAX_VALUE directly, not a domain constant. This is the value the int
        // fields are given when marked unassigned, while the String fields use the
        // DOMAIN...UNASSIGNED constants.
        setQuantity(Integer.MAX_VALUE);
    }
    /**
     * Sets poolId field to "unassigned" value.
     */
    public void setPoolIdUnAssigned(){
        setPoolId(Integer.MAX_VALUE);
    }
    /**
     * Sets pckgAttr field to "unassigned" value.
     */
    public void setPckgAttrUnAssigned(){
        AttributesData[] temp = new AttributesData[1];
        temp[0] = new AttributesData();
        temp[0].setUnAssignedAll();
        setPckgAttr(temp);
    }
    /**
    * Checks if all fields in data are not assigned any value
    * @return true if all fields have "unassigned" values.
    */
    public boolean isNotAssignedAll(){
        // True only if every own field and the base class are unassigned. A null or empty array
        // makes the result false, and so does any array whose element 0 is null or partly
        // assigned.
        if ( (!DOMAINrmname.isNotAssigned(getPackageType())) ) {
            return false;
        }
        if ( (getPackageValues() == null) || (getPackageValues().length == 0) ) {
            return false;
        }
        if ( (getPackageValues()[0] == null) || (!getPackageValues()[0].isNotAssignedAll()) ) {
            return false;
        }
        if ( (!DOMAINrmrctp.isNotAssigned(getRscTypeForId())) ) {
            return false;
        }
        if ( (getPackageRscCriterias() == null) || (getPackageRscCriterias().length == 0) ) {
            return false;
        }
        if ( (getPackageRscCriterias()[0] == null) || (!getPackageRscCriterias()[0].isNotAssignedAll()) ) {
            return false;
        }
        if ( (getPackageSubPckgCriterias() == null) || (getPackageSubPckgCriterias().length == 0) ) {
            return false;
        }
        if ( (getPackageSubPckgCriterias()[0] == null) || (!getPackageSubPckgCriterias()[0].isNotAssignedAll()) ) {
            return false;
        }
        if ( (!DOMAINrmrsrqty.isNotAssigned(getQuantity())) ) {
            return false;
        }
        if ( (!DOMAINentseqno.isNotAssigned(getPoolId())) ) {
            return false;
        }
        if ( (getPckgAttr() == null) || (getPckgAttr().length == 0) ) {
            return false;
        }
        if ( (getPckgAttr()[0] == null) || (!getPckgAttr()[0].isNotAssignedAll()) ) {
            return false;
        }
        if ( !super.isNotAssignedAll() ) {
            return false;
        }
        return true;
    }

    /**
     * This method gets data (same class) and update the current data with the
     * value from that data where the corresponding field in current data is "unassigned".
     * For example, if some data is a block b1, and pData is an object from same block -
     * b1.completeNotAssignedData(pData) - it updates all "unassigned" fields in b1 with values from pData
     *
     * @param pData the object with data for "unassigned" fields
     */
    public void completeNotAssignedData(CreateBulkPackagesData pData) {
        // A null pData leaves this object unchanged. Otherwise the base-class fields are completed
        // first.
        if (pData == null) {
            return;
        }
        super.completeNotAssignedData(pData);
        // A scalar is replaced only while it is unassigned. The value taken from pData may itself
        // be unassigned or null.
        if (DOMAINrmname.isNotAssigned(getPackageType())) {
            setPackageType(pData.getPackageType());
        }
        // A null or empty own array is left as it is and is not filled from pData.
        if ( (getPackageValues() != null) && (getPackageValues().length > 0) ) {
            // If element 0 marks the field unassigned, the whole field takes pData's array by
            // reference, not a copy. The field may become null this way.
            if ( (getPackageValues()[0] != null) && (getPackageValues()[0].isNotAssignedAll()) ) {
                setPackageValues(pData.getPackageValues());
            } else {
                PackageIdData[] temp =  getPackageValues();
                // In this branch pData's array must not be null, or reading its length throws
                // NullPointerException. Merging covers only the shorter length: with an own length
                // of 3 and a pData length of 2, indices 0 and 1 are merged and index 2 is left as
                // is.
                int arraySize = pData.getPackageValues().length;
                if (temp.length < arraySize) {
                    arraySize = temp.length;
                }
                for (int i=0; i < arraySize; i++) {
                    // Null own elements stay null. An element with every field unassigned is
                    // replaced by pData's element at the same index, shared and possibly null.
                    // Other elements are completed field by field.
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = pData.getPackageValues()[i];
                        } else {
                            temp[i].completeNotAssignedData(pData.getPackageValues()[i]);
                        }
                    }
                }
                // temp is the same array object that was modified in place.
                setPackageValues(temp);
            }
        }
        if (DOMAINrmrctp.isNotAssigned(getRscTypeForId())) {
            setRscTypeForId(pData.getRscTypeForId());
        }
        if ( (getPackageRscCriterias() != null) && (getPackageRscCriterias().length > 0) ) {
            if ( (getPackageRscCriterias()[0] != null) && (getPackageRscCriterias()[0].isNotAssignedAll()) ) {
                setPackageRscCriterias(pData.getPackageRscCriterias());
            } else {
                CreateBulkPackagesCriteriaData[] temp =  getPackageRscCriterias();
                int arraySize = pData.getPackageRscCriterias().length;
                if (temp.length < arraySize) {
                    arraySize = temp.length;
                }
                for (int i=0; i < arraySize; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = pData.getPackageRscCriterias()[i];
                        } else {
                            temp[i].completeNotAssignedData(pData.getPackageRscCriterias()[i]);
                        }
                    }
                }
                setPackageRscCriterias(temp);
            }
        }
        if ( (getPackageSubPckgCriterias() != null) && (getPackageSubPckgCriterias().length > 0) ) {
            if ( (getPackageSubPckgCriterias()[0] != null) && (getPackageSubPckgCriterias()[0].isNotAssignedAll()) ) {
                setPackageSubPckgCriterias(pData.getPackageSubPckgCriterias());
            } else {
                CreateBulkPackagesPckgCriteriaData[] temp =  getPackageSubPckgCriterias();
                int arraySize = pData.getPackageSubPckgCriterias().length;
                if (temp.length < arraySize) {
                    arraySize = temp.length;
                }
                for (int i=0; i < arraySize; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = pData.getPackageSubPckgCriterias()[i];
                        } else {
                            temp[i].completeNotAssignedData(pData.getPackageSubPckgCriterias()[i]);
                        }
                    }
                }
                setPackageSubPckgCriterias(temp);
            }
        }
        if (DOMAINrmrsrqty.isNotAssigned(getQuantity())) {
            setQuantity(pData.getQuantity());
        }
        if (DOMAINentseqno.isNotAssigned(getPoolId())) {
            setPoolId(pData.getPoolId());
        }
        if ( (getPckgAttr() != null) && (getPckgAttr().length > 0) ) {
            if ( (getPckgAttr()[0] != null) && (getPckgAttr()[0].isNotAssignedAll()) ) {
                setPckgAttr(pData.getPckgAttr());
            } else {
                AttributesData[] temp =  getPckgAttr();
                int arraySize = pData.getPckgAttr().length;
                if (temp.length < arraySize) {
                    arraySize = temp.length;
                }
                for (int i=0; i < arraySize; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = pData.getPckgAttr()[i];
                        } else {
                            temp[i].completeNotAssignedData(pData.getPckgAttr()[i]);
                        }
                    }
                }
                setPckgAttr(temp);
            }
        }
    }

    /**
     * Sets all "unassigned" fields (including fields in inner objects) to "null" value.
     */
    public void completeNotAssignedData() {
        // The base class is handled first. Every unassigned value is then turned into its "null"
        // form: the DOMAIN...NULL constant for Strings, the same int that setNullAll writes for
        // ints, and Java null for arrays and elements.
        super.completeNotAssignedData();
        if (DOMAINrmname.isNotAssigned(getPackageType())) {
            setPackageType(DOMAINrmname.NULL);
        }
        if ( (getPackageValues() != null) && (getPackageValues().length > 0) ) {
            // An unassigned marker array turns the whole field null. Otherwise each element with
            // every field unassigned becomes a null slot, the array keeps its length, and the
            // other elements are completed recursively. Null or empty arrays are left as they are.
            if ( (getPackageValues()[0] != null) && (getPackageValues()[0].isNotAssignedAll()) ) {
                setPackageValues(null);
            } else {
                PackageIdData[] temp =  getPackageValues();
                for (int i=0; i < temp.length; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = null;
                        } else {
                            temp[i].completeNotAssignedData();
                        }
                    }
                }
                setPackageValues(temp);
            }
        }
        if (DOMAINrmrctp.isNotAssigned(getRscTypeForId())) {
            setRscTypeForId(DOMAINrmrctp.NULL);
        }
        if ( (getPackageRscCriterias() != null) && (getPackageRscCriterias().length > 0) ) {
            if ( (getPackageRscCriterias()[0] != null) && (getPackageRscCriterias()[0].isNotAssignedAll()) ) {
                setPackageRscCriterias(null);
            } else {
                CreateBulkPackagesCriteriaData[] temp =  getPackageRscCriterias();
                for (int i=0; i < temp.length; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = null;
                        } else {
                            temp[i].completeNotAssignedData();
                        }
                    }
                }
                setPackageRscCriterias(temp);
            }
        }
        if ( (getPackageSubPckgCriterias() != null) && (getPackageSubPckgCriterias().length > 0) ) {
            if ( (getPackageSubPckgCriterias()[0] != null) && (getPackageSubPckgCriterias()[0].isNotAssignedAll()) ) {
                setPackageSubPckgCriterias(null);
            } else {
                CreateBulkPackagesPckgCriteriaData[] temp =  getPackageSubPckgCriterias();
                for (int i=0; i < temp.length; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = null;
                        } else {
                            temp[i].completeNotAssignedData();
                        }
                    }
                }
                setPackageSubPckgCriterias(temp);
            }
        }
        if (DOMAINrmrsrqty.isNotAssigned(getQuantity())) {
            // This is the same int that setNullAll writes as the "null" value of quantity and
            // poolId.
            setQuantity(DOMAINrmrsrqty.NULL);
        }
        if (DOMAINentseqno.isNotAssigned(getPoolId())) {
            setPoolId(DOMAINentseqno.NULL);
        }
        if ( (getPckgAttr() != null) && (getPckgAttr().length > 0) ) {
            if ( (getPckgAttr()[0] != null) && (getPckgAttr()[0].isNotAssignedAll()) ) {
                setPckgAttr(null);
            } else {
                AttributesData[] temp =  getPckgAttr();
                for (int i=0; i < temp.length; i++) {
                    if (temp[i] != null) {
                        if (temp[i].isNotAssignedAll()) {
                            temp[i] = null;
                        } else {
                            temp[i].completeNotAssignedData();
                        }
                    }
                }
                setPckgAttr(temp);
            }
        }
    }

    /**
     * Checks if packageType field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPackageTypeUnAssigned() {
        if (!DOMAINrmname.isNotAssigned(getPackageType())) {
            return false;
        }
        return true;
    }
    /**
     * Checks if packageValues field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPackageValuesUnAssigned() {
        // Null and empty arrays are not "unassigned". Only element 0 is inspected, so an array of
        // length 5 whose first element is wholly unassigned counts as unassigned whatever the
        // other four hold.
        if ( (getPackageValues() == null) || (getPackageValues().length == 0) ) {
            return false;
        }
        if ( (getPackageValues()[0] == null) || (!getPackageValues()[0].isNotAssignedAll()) ) {
            return false;
        }
        return true;
    }
    /**
     * Checks if rscTypeForId field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isRscTypeForIdUnAssigned() {
        if (!DOMAINrmrctp.isNotAssigned(getRscTypeForId())) {
            return false;
        }
        return true;
    }
    /**
     * Checks if packageRscCriterias field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPackageRscCriteriasUnAssigned() {
        if ( (getPackageRscCriterias() == null) || (getPackageRscCriterias().length == 0) ) {
            return false;
        }
        if ( (getPackageRscCriterias()[0] == null) || (!getPackageRscCriterias()[0].isNotAssignedAll()) ) {
            return false;
        }
        return true;
    }
    /**
     * Checks if packageSubPckgCriterias field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPackageSubPckgCriteriasUnAssigned() {
        if ( (getPackageSubPckgCriterias() == null) || (getPackageSubPckgCriterias().length == 0) ) {
            return false;
        }
        if ( (getPackageSubPckgCriterias()[0] == null) || (!getPackageSubPckgCriterias()[0].isNotAssignedAll()) ) {
            return false;
        }
        return true;
    }
    /**
     * Checks if quantity field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isQuantityUnAssigned() {
        if (!DOMAINrmrsrqty.isNotAssigned(getQuantity())) {
            return false;
        }
        return true;
    }
    /**
     * Checks if poolId field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPoolIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getPoolId())) {
            return false;
        }
        return true;
    }
    /**
     * Checks if pckgAttr field has "unassigned" value.
     * @return true if the field has "unassigned" value
     */
    public boolean isPckgAttrUnAssigned() {
        if ( (getPckgAttr() == null) || (getPckgAttr().length == 0) ) {
            return false;
        }
        if ( (getPckgAttr()[0] == null) || (!getPckgAttr()[0].isNotAssignedAll()) ) {
            return false;
        }
        return true;
    }

    /**
     * Checks if packageType field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPackageTypeNull() {
        if (DOMAINrmname.isNull(getPackageType())) {
            return true;
        }
        return false;
    }
    /**
     * Checks if packageValues field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPackageValuesNull() {
        // For array fields, "null" means only the Java null. An empty array or an unassigned
        // marker is not null.
        if (getPackageValues() == null) {
            return true;
        }
        return false;
    }
    /**
     * Checks if rscTypeForId field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isRscTypeForIdNull() {
        if (DOMAINrmrctp.isNull(getRscTypeForId())) {
            return true;
        }
        return false;
    }
    /**
     * Checks if packageRscCriterias field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPackageRscCriteriasNull() {
        if (getPackageRscCriterias() == null) {
            return true;
        }
        return false;
    }
    /**
     * Checks if packageSubPckgCriterias field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPackageSubPckgCriteriasNull() {
        if (getPackageSubPckgCriterias() == null) {
            return true;
        }
        return false;
    }
    /**
     * Checks if quantity field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isQuantityNull() {
        if (DOMAINrmrsrqty.isNull(getQuantity())) {
            return true;
        }
        return false;
    }
    /**
     * Checks if poolId field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPoolIdNull() {
        if (DOMAINentseqno.isNull(getPoolId())) {
            return true;
        }
        return false;
    }
    /**
     * Checks if pckgAttr field has "null" value.
     * @return true if the field has "null" value
     */
    public boolean isPckgAttrNull() {
        if (getPckgAttr() == null) {
            return true;
        }
        return false;
    }
    /**
    * Sets all fields in data block to "null" value.
    */
    public void setNullAll() {
        // Own fields are set first and the base class last. The int written for quantity and
        // poolId matches the one completeNotAssignedData() writes for unassigned ints.
        setPackageType(DOMAINrmname.NULL);
        setPackageValues(null);
        setRscTypeForId(DOMAINrmrctp.NULL);
        setPackageRscCriterias(null);
        setPackageSubPckgCriterias(null);
        setQuantity(DOMAINrmrsrqty.NULL);
        setPoolId(DOMAINentseqno.NULL);
        setPckgAttr(null);
        super.setNullAll();
    }

}
