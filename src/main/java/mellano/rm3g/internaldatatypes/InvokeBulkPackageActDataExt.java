/*
 * Holds a bulk package activity request and adds generic field access plus initialisation of its
 * three array fields from another instance. Six scalar fields pass through domain-class formatters
 * and parsers in getData and setData, while the package values, parameter list and component
 * attributes are passed as arrays. A static map turns names into indices from 100 to 108, so the
 * by-name calls can reach the by-index ones. The getXExt accessors cast the arrays to Ext element
 * types, which holds for arrays created by either init method.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.internaldatatypes.interfaces.InvokeBulkPackageActDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class InvokeBulkPackageActDataExt extends InvokeBulkPackageActData implements InvokeBulkPackageActDataInt {
    /**
     * This map is separate from the one in HashTableDataExt; it holds this class's nine names, is
     * filled once at class load, and is read by getData, setData and isExist.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_COMPONENT_ATTR = 100;
    public static final int FI_FIRST_PACKAGE_ID = 101;
    public static final int FI_ACTIVITY = 102;
    public static final int FI_QUANTITY = 103;
    public static final int FI_ACTIVITY_DATE = 104;
    public static final int FI_PARAMS_LIST = 105;
    public static final int FI_PACKAGE_TYPE = 106;
    public static final int FI_PACKAGE_VALUES = 107;
    public static final int FI_SOURCE_POOL_ID = 108;

    protected static final String FN_COMPONENT_ATTR = "ComponentAttr";
    protected static final String FN_FIRST_PACKAGE_ID = "FirstPackageId";
    protected static final String FN_ACTIVITY = "Activity";
    protected static final String FN_QUANTITY = "Quantity";
    protected static final String FN_ACTIVITY_DATE = "ActivityDate";
    protected static final String FN_PARAMS_LIST = "ParamsList";
    protected static final String FN_PACKAGE_TYPE = "PackageType";
    protected static final String FN_PACKAGE_VALUES = "PackageValues";
    protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";

    static {
        indexMap.put(FN_COMPONENT_ATTR, new Integer(FI_COMPONENT_ATTR));
        indexMap.put(FN_FIRST_PACKAGE_ID, new Integer(FI_FIRST_PACKAGE_ID));
        indexMap.put(FN_ACTIVITY, new Integer(FI_ACTIVITY));
        indexMap.put(FN_QUANTITY, new Integer(FI_QUANTITY));
        indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
        indexMap.put(FN_PARAMS_LIST, new Integer(FI_PARAMS_LIST));
        indexMap.put(FN_PACKAGE_TYPE, new Integer(FI_PACKAGE_TYPE));
        indexMap.put(FN_PACKAGE_VALUES, new Integer(FI_PACKAGE_VALUES));
        indexMap.put(FN_SOURCE_POOL_ID, new Integer(FI_SOURCE_POOL_ID));
    }

    public InvokeBulkPackageActDataExt() {
    }

    public InvokeBulkPackageActDataExt(InvokeBulkPackageActData invokeBulkPackageActData) {
        super(invokeBulkPackageActData);
        if (invokeBulkPackageActData instanceof InvokeBulkPackageActDataExt) {
        }
        ;
    }

    /**
     * All three arrays get zero length rather than null and Ext element types, so the getXExt
     * casts succeed and loops over them run zero times.
     */
    public void init() {
        setPackageValues(new PackageIdDataExt[0]);
        setParamsList(new ParamsDataExt[0]);
        setComponentAttr(new AttributesDataExt[0]);
    }

    /**
     * Each of the three arrays is rebuilt in the same way. A null source array makes this one
     * null. Otherwise this array is reused when its length matches and is replaced by a new Ext
     * array when it is null or has a different length. Every element is then copied into a new Ext
     * object, and null elements stay null. For example, three source package values and a current
     * array of two give a new PackageIdDataExt[3] holding three new copies.
     */
    public void init(InvokeBulkPackageActData invokeBulkPackageActData) {
        if (invokeBulkPackageActData.getPackageValues() == null) {
            setPackageValues(null);
        }
        else {
            // A reused array is overwritten in place, so anything else that holds the same array
            // sees the new elements.
            if (getPackageValues() == null)
                setPackageValues(new PackageIdDataExt[invokeBulkPackageActData.getPackageValues().length]);
            else if (getPackageValues().length != invokeBulkPackageActData.getPackageValues().length)
                setPackageValues(new PackageIdDataExt[invokeBulkPackageActData.getPackageValues().length]);
            for (int i = 0; i < invokeBulkPackageActData.getPackageValues().length; i++) {
                // The copies are written into whatever getPackageValues() returns, so this relies
                // on the getter returning the array set just above.
                getPackageValues()[i] =
                    (invokeBulkPackageActData.getPackageValues()[i] == null) ? null : new PackageIdDataExt(invokeBulkPackageActData.getPackageValues()[i]);
            }
        }

        // The parameter list goes through the same null, reuse-or-reallocate and copy steps, with
        // ParamsDataExt elements.
        if (invokeBulkPackageActData.getParamsList() == null) {
            setParamsList(null);
        }
        else {
            if (getParamsList() == null)
                setParamsList(new ParamsDataExt[invokeBulkPackageActData.getParamsList().length]);
            else if (getParamsList().length != invokeBulkPackageActData.getParamsList().length)
                setParamsList(new ParamsDataExt[invokeBulkPackageActData.getParamsList().length]);
            for (int i = 0; i < invokeBulkPackageActData.getParamsList().length; i++) {
                getParamsList()[i] =
                    (invokeBulkPackageActData.getParamsList()[i] == null) ? null : new ParamsDataExt(invokeBulkPackageActData.getParamsList()[i]);
            }
        }

        // The component attributes go through the same steps, with AttributesDataExt elements.
        if (invokeBulkPackageActData.getComponentAttr() == null) {
            setComponentAttr(null);
        }
        else {
            if (getComponentAttr() == null)
                setComponentAttr(new AttributesDataExt[invokeBulkPackageActData.getComponentAttr().length]);
            else if (getComponentAttr().length != invokeBulkPackageActData.getComponentAttr().length)
                setComponentAttr(new AttributesDataExt[invokeBulkPackageActData.getComponentAttr().length]);
            for (int i = 0; i < invokeBulkPackageActData.getComponentAttr().length; i++) {
                getComponentAttr()[i] =
                    (invokeBulkPackageActData.getComponentAttr()[i] == null) ? null : new AttributesDataExt(invokeBulkPackageActData.getComponentAttr()[i]);
            }
        }
    }

    public void copyData(InvokeBulkPackageActData invokeBulkPackageActData) {
        super.copyData(invokeBulkPackageActData);
        if (invokeBulkPackageActData instanceof InvokeBulkPackageActDataExt) {
        }
    }

    /**
     * A non-null argument that is not an InvokeBulkPackageActData throws ClassCastException at the
     * cast.
     */
    public void copyServerData(InvokeBulkPackageActDataInt aInvokeBulkPackageActDataInt) {
        super.copyData((InvokeBulkPackageActData) aInvokeBulkPackageActDataInt);
    }

    public InvokeBulkPackageActData cloneMe() {
        return new InvokeBulkPackageActDataExt(this);
    }

    /**
     * The cast applies to the array itself: a null array gives null, and an array whose runtime
     * type is not PackageIdDataExt[] throws ClassCastException, for example one stored through
     * setData as a PackageIdData[].
     */
    public PackageIdDataExt[] getPackageValuesExt() {
        return (PackageIdDataExt[]) this.getPackageValues();
    }

    /**
     * The same array-cast rule applies here with ParamsDataExt[].
     */
    public ParamsDataExt[] getParamsListExt() {
        return (ParamsDataExt[]) this.getParamsList();
    }

    /**
     * The same array-cast rule applies here with AttributesDataExt[].
     */
    public AttributesDataExt[] getComponentAttrExt() {
        return (AttributesDataExt[]) this.getComponentAttr();
    }

    public void checkData() throws InvalidDataException {
        super.checkData();

        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Resolves the name to its index, for example "SourcePoolId" to 108; an unknown name throws
     * FieldNotFoundException naming it.
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return this.getData(index.intValue());
        }
        else
            throw new FieldNotFoundException(fieldName);
    }

    /**
     * The array fields (100, 105 and 107) are returned as their getters give them, without text
     * conversion; the other six are formatted by their domain class.
     */
    public Object getData(int index) throws FieldNotFoundException {
        switch (index) {
        case FI_COMPONENT_ATTR:
            return getComponentAttr();
        case FI_FIRST_PACKAGE_ID:
            return DOMAINrmid.toString(getFirstPackageId());
        case FI_ACTIVITY:
            return DOMAINrmdicvalue.toString(getActivity());
        case FI_QUANTITY:
            return DOMAINrmrsrqty.toString(getQuantity());
        case FI_ACTIVITY_DATE:
            return DOMAINdate.toString(getActivityDate());
        case FI_PARAMS_LIST:
            return getParamsList();
        case FI_PACKAGE_TYPE:
            return DOMAINrmname.toString(getPackageType());
        case FI_PACKAGE_VALUES:
            return getPackageValues();
        case FI_SOURCE_POOL_ID:
            return DOMAINentseqno.toString(getSourcePoolId());
        default:
            throw new FieldNotFoundException(String.valueOf(index));
        }
    }

    public void setData(String fieldName, Object value) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), value);
        }
        else
            throw new FieldNotFoundException(fieldName);
    }

    /**
     * Array fields expect an array of the base element type and are stored without being wrapped
     * into Ext elements; the other six expect a String for their parser. A wrong object type
     * throws ClassCastException. For example "Quantity" resolves to 103 and stores
     * DOMAINrmrsrqty.parse(value).
     */
    public void setData(int index, Object value) throws FieldNotFoundException, InvalidValueException {
        switch (index) {
        case FI_COMPONENT_ATTR:
            setComponentAttr((AttributesData[]) value);
            break;
        case FI_FIRST_PACKAGE_ID:
            setFirstPackageId(DOMAINrmid.parse((String) value));
            break;
        case FI_ACTIVITY:
            setActivity(DOMAINrmdicvalue.parse((String) value));
            break;
        case FI_QUANTITY:
            setQuantity(DOMAINrmrsrqty.parse((String) value));
            break;
        case FI_ACTIVITY_DATE:
            setActivityDate(DOMAINdate.parse((String) value));
            break;
        case FI_PARAMS_LIST:
            setParamsList((ParamsData[]) value);
            break;
        case FI_PACKAGE_TYPE:
            setPackageType(DOMAINrmname.parse((String) value));
            break;
        case FI_PACKAGE_VALUES:
            setPackageValues((PackageIdData[]) value);
            break;
        case FI_SOURCE_POOL_ID:
            setSourcePoolId(DOMAINentseqno.parse((String) value));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(index));
        }
    }

    /**
     * This checks only whether the name is one of the nine known fields.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
