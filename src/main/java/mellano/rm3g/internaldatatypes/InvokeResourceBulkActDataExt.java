/*
 * Extends the bulk-activity request data type with access to fields by name or by index, and with
 * deep copying of its nested members. A static map turns each external field name into an integer
 * index. getData and setData dispatch on that index: scalar fields are converted to and from
 * strings through their domain classes, while the range, value partitions, parameters and
 * attributes pass through as objects. The init methods create or copy those four nested members as
 * Ext instances, and the get...Ext accessors rely on this when they cast them back. Scalar state
 * lives in the superclass and is reached only through its getters and setters.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.InvokeResourceBulkActDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class InvokeResourceBulkActDataExt extends InvokeResourceBulkActData implements InvokeResourceBulkActDataInt {

    // Index map init part (start)
    protected static HashMap indexMap = new HashMap();
    /**
     * Field indices start at 100 and are the case labels of getData(int) and setData(int, Object).
     * Each index must stay distinct and must match the map entry built for its name below.
     */
    public final static int FI_OPERATOR_ID = 100;
    public final static int FI_PARAM_LIST = 101;
    public final static int FI_DL_UPDATE_DTAMP = 102;
    public final static int FI_POOL_ID = 103;
    public final static int FI_FIRST_RSC_VALUE = 104;
    public final static int FI_ATTRIBUTES = 105;
    public final static int FI_RSC_RANGE = 106;
    public final static int FI_RSC_VALUES = 107;
    public final static int FI_APPLICATION_ID = 108;
    public final static int FI_SYS_CREATION_DATE = 109;
    public final static int FI_SYS_UPDATE_DATE = 110;
    public final static int FI_ACT_NAME = 111;
    public final static int FI_REQ_TYPE = 112;
    public final static int FI_RSC_CATEGORY = 113;
    public final static int FI_RSC_TYPE = 114;
    public final static int FI_RSC_QUANTITY = 115;
    public final static int FI_DL_SERVICE_CODE = 116;
    public final static int FI_ACTIVITY_DATE = 117;

    /**
     * External field names accepted by getData(String), setData(String, Object) and isExist. The
     * map lookup is case-sensitive, so "PoolId" is found and "poolId" is not.
     */
    protected final static String FN_OPERATOR_ID = "OperatorId";
    protected final static String FN_PARAM_LIST = "ParamList";
    protected final static String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected final static String FN_POOL_ID = "PoolId";
    protected final static String FN_FIRST_RSC_VALUE = "FirstRscValue";
    protected final static String FN_ATTRIBUTES = "Attributes";
    protected final static String FN_RSC_RANGE = "RscRange";
    protected final static String FN_RSC_VALUES = "RscValues";
    protected final static String FN_APPLICATION_ID = "ApplicationId";
    protected final static String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected final static String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected final static String FN_ACT_NAME = "ActName";
    protected final static String FN_REQ_TYPE = "ReqType";
    protected final static String FN_RSC_CATEGORY = "RscCategory";
    protected final static String FN_RSC_TYPE = "RscType";
    protected final static String FN_RSC_QUANTITY = "RscQuantity";
    protected final static String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected final static String FN_ACTIVITY_DATE = "ActivityDate";

    static {
	// Runs once when the class loads and fills the one map shared by all instances. A name that is
	// declared but not put here is reported as unknown by the String-based accessors, even if its
	// index has a switch case.
	indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
	indexMap.put(FN_PARAM_LIST, new Integer(FI_PARAM_LIST));
	indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
	indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
	indexMap.put(FN_FIRST_RSC_VALUE, new Integer(FI_FIRST_RSC_VALUE));
	indexMap.put(FN_ATTRIBUTES, new Integer(FI_ATTRIBUTES));
	indexMap.put(FN_RSC_RANGE, new Integer(FI_RSC_RANGE));
	indexMap.put(FN_RSC_VALUES, new Integer(FI_RSC_VALUES));
	indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
	indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
	indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
	indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
	indexMap.put(FN_REQ_TYPE, new Integer(FI_REQ_TYPE));
	indexMap.put(FN_RSC_CATEGORY, new Integer(FI_RSC_CATEGORY));
	indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
	indexMap.put(FN_RSC_QUANTITY, new Integer(FI_RSC_QUANTITY));
	indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
    }
    // Index map init part (end)

    public InvokeResourceBulkActDataExt() {
    }

    /**
     * All copying is left to the superclass constructor; nothing of this class's own is copied
     * here.
     */
    public InvokeResourceBulkActDataExt(InvokeResourceBulkActData objVal) {
	super(objVal);
	if (objVal instanceof InvokeResourceBulkActDataExt) {
	}
    }

    /**
     * Puts the nested members into an empty state: a fresh Ext range and zero-length Ext arrays.
     * Callers can then read lengths without null checks, and the get...Ext casts succeed.
     */
    public void init() {
	setRscRange(new ResourceRangeDataExt());
	setRscValues(new ResourceValuePartitionIdDataExt[0]);
	setParamList(new ParamsDataExt[0]);
	setAttributes(new AttributesDataExt[0]);
    }

    /**
     * Copies only the four nested members from objVal and leaves scalar fields untouched; objVal
     * itself must not be null. A null member in the source makes the own member null. An existing
     * own range is reused and filled through its copyData. An own array is reused only when its
     * length matches the source; otherwise it is replaced, e.g. 3 own values against 2 source
     * values gives a new array of length 2.
     */
    public void init(InvokeResourceBulkActData objVal) {
	if (objVal.getRscRange() == null) {
	    setRscRange(null);
	}
	else {
	    if (getRscRange() == null) {
		setRscRange((objVal.getRscRange() == null) ? null : new ResourceRangeDataExt(objVal.getRscRange()));
	    }
	    else {
		getRscRange().copyData(objVal.getRscRange());
	    }
	}
	if (objVal.getRscValues() == null) {
	    setRscValues(null);
	}
	else {
	    if (getRscValues() == null) {
		// The new array is sized from the source so the loop below can fill every slot by index.
		setRscValues(new ResourceValuePartitionIdDataExt[objVal.getRscValues().length]);
	    }
	    else if (getRscValues().length != objVal.getRscValues().length) {
		setRscValues(new ResourceValuePartitionIdDataExt[objVal.getRscValues().length]);
	    }
	    for (int i = 0; i < objVal.getRscValues().length; i++) {
		// Each slot receives a new Ext object built from the source element, so the array holds
		// Ext instances as getRscValuesExt expects; null elements stay null.
		getRscValues()[i] = ((objVal.getRscValues()[i] == null) ? null : new ResourceValuePartitionIdDataExt(objVal.getRscValues()[i]));
	    }
	}
	if (objVal.getParamList() == null) {
	    setParamList(null);
	}
	else {
	    // Same reuse-or-resize pattern as for the resource values, applied to the parameter list.
	    if (getParamList() == null) {
		setParamList(new ParamsDataExt[objVal.getParamList().length]);
	    }
	    else if (getParamList().length != objVal.getParamList().length) {
		setParamList(new ParamsDataExt[objVal.getParamList().length]);
	    }
	    for (int i = 0; i < objVal.getParamList().length; i++) {
		getParamList()[i] = ((objVal.getParamList()[i] == null) ? null : new ParamsDataExt(objVal.getParamList()[i]));
	    }
	}
	if (objVal.getAttributes() == null) {
	    setAttributes(null);
	}
	else {
	    // Same reuse-or-resize pattern again, for the attributes.
	    if (getAttributes() == null) {
		setAttributes(new AttributesDataExt[objVal.getAttributes().length]);
	    }
	    else if (getAttributes().length != objVal.getAttributes().length) {
		setAttributes(new AttributesDataExt[objVal.getAttributes().length]);
	    }
	    for (int i = 0; i < objVal.getAttributes().length; i++) {
		getAttributes()[i] = ((objVal.getAttributes()[i] == null) ? null : new AttributesDataExt(objVal.getAttributes()[i]));
	    }
	}
    }

    public void copyData(InvokeResourceBulkActData objVal) {
	super.copyData(objVal);
	if (objVal instanceof InvokeResourceBulkActDataExt) {
	}
    }

    /**
     * Takes data through the superclass copyData. objVal must be a BasicData at run time, or the
     * cast throws ClassCastException.
     */
    public void copyServerData(BasicDataInt objVal) {
	super.copyData((BasicData) objVal);
    }

    /**
     * Builds the clone with the copy constructor, so the result is an Ext instance holding what
     * the superclass copies.
     */
    public BasicData cloneMe() {
	return new InvokeResourceBulkActDataExt(this);
    }

    /**
     * The cast works while the stored range is null or an Ext instance, as the init methods
     * create. A plain ResourceRangeData stored through setData makes it throw ClassCastException.
     */
    public ResourceRangeDataExt getRscRangeExt() {
	return (ResourceRangeDataExt) getRscRange();
    }

    /**
     * An array cast checks the array's own runtime type, not its elements. An array created as
     * ResourceValuePartitionIdData[] fails here even if every element is an Ext, while arrays made
     * by init or init(objVal) pass, and null passes through.
     */
    public ResourceValuePartitionIdDataExt[] getRscValuesExt() {
	return (ResourceValuePartitionIdDataExt[]) getRscValues();
    }

    public ParamsDataExt[] getParamListExt() {
	return (ParamsDataExt[]) getParamList();
    }

    public AttributesDataExt[] getAttributesExt() {
	return (AttributesDataExt[]) getAttributes();
    }

    /**
     * Field validation is delegated to the superclass, whose InvalidDataException reaches the
     * caller unchanged.
     */
    public void checkData() throws InvalidDataException {
	super.checkData();
	HashSet errFields = null;
	if (errFields != null)
	    throw new InvalidDataException(errFields);
    }

    /**
     * Maps the name to its index and reuses the index-based switch. For example, "PoolId" gives
     * 103, which returns DOMAINentseqno.toString(getPoolId()). An unknown name throws
     * FieldNotFoundException carrying the name.
     */
    public Object getData(String fn) throws FieldNotFoundException {
	if (indexMap.containsKey(fn)) {
	    Integer fi = (Integer) indexMap.get(fn);
	    return getData(fi.intValue());
	}
	throw new FieldNotFoundException(fn);
    }

    /**
     * Scalar fields come back as strings formatted by their domain class; the four nested members
     * come back as the stored object or array. An index outside 100 to 117 throws
     * FieldNotFoundException with the number as text.
     */
    public Object getData(int fi) throws FieldNotFoundException {
	switch (fi) {
	case FI_OPERATOR_ID:
	    return DOMAINoperid.toString(getOperatorId());
	case FI_PARAM_LIST:
	    return (getParamList());
	case FI_DL_UPDATE_DTAMP:
	    return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
	case FI_POOL_ID:
	    return DOMAINentseqno.toString(getPoolId());
	case FI_FIRST_RSC_VALUE:
	    return DOMAINrmid.toString(getFirstRscValue());
	case FI_ATTRIBUTES:
	    return (getAttributes());
	case FI_RSC_RANGE:
	    return (getRscRange());
	case FI_RSC_VALUES:
	    return (getRscValues());
	case FI_APPLICATION_ID:
	    return DOMAINapplid.toString(getApplicationId());
	case FI_SYS_CREATION_DATE:
	    return DOMAINdatetimex.toString(getSysCreationDate());
	case FI_SYS_UPDATE_DATE:
	    return DOMAINdatetimex.toString(getSysUpdateDate());
	case FI_ACT_NAME:
	    return DOMAINrmdicvalue.toString(getActName());
	case FI_REQ_TYPE:
	    return DOMAINyesnoind.toString(getReqType());
	case FI_RSC_CATEGORY:
	    return DOMAINrmcatval.toString(getRscCategory());
	case FI_RSC_TYPE:
	    return DOMAINrmrctp.toString(getRscType());
	case FI_RSC_QUANTITY:
	    return DOMAINrmrsrqty.toString(getRscQuantity());
	case FI_DL_SERVICE_CODE:
	    return DOMAINdlsrvcd.toString(getDlServiceCode());
	case FI_ACTIVITY_DATE:
	    return DOMAINdate.toString(getActivityDate());
	}
	throw new FieldNotFoundException(String.valueOf(fi));
    }

    public void setData(String fn, Object fv) throws FieldNotFoundException, InvalidValueException {
	if (indexMap.containsKey(fn)) {
	    Integer fi = (Integer) indexMap.get(fn);
	    setData(fi.intValue(), fv);
	    return;
	}
	throw new FieldNotFoundException(fn);
    }

    /**
     * Scalar values must be Strings, because each is cast and then parsed by its domain class; any
     * other type throws ClassCastException. Nested members take the matching data type or array,
     * e.g. a ParamsData[] for index 101, and go to the setter without conversion to Ext types.
     */
    public void setData(int fi, Object fv) throws FieldNotFoundException, InvalidValueException {
	switch (fi) {
	case FI_OPERATOR_ID:
	    setOperatorId(DOMAINoperid.parse((String) fv));
	    return;
	case FI_PARAM_LIST:
	    setParamList((ParamsData[]) fv);
	    return;
	case FI_DL_UPDATE_DTAMP:
	    setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fv));
	    return;
	case FI_POOL_ID:
	    setPoolId(DOMAINentseqno.parse((String) fv));
	    return;
	case FI_FIRST_RSC_VALUE:
	    setFirstRscValue(DOMAINrmid.parse((String) fv));
	    return;
	case FI_ATTRIBUTES:
	    setAttributes((AttributesData[]) fv);
	    return;
	case FI_RSC_RANGE:
	    setRscRange((ResourceRangeData) fv);
	    return;
	case FI_RSC_VALUES:
	    setRscValues((ResourceValuePartitionIdData[]) fv);
	    return;
	case FI_APPLICATION_ID:
	    setApplicationId(DOMAINapplid.parse((String) fv));
	    return;
	case FI_SYS_CREATION_DATE:
	    setSysCreationDate(DOMAINdatetimex.parse((String) fv));
	    return;
	case FI_SYS_UPDATE_DATE:
	    setSysUpdateDate(DOMAINdatetimex.parse((String) fv));
	    return;
	case FI_ACT_NAME:
	    setActName(DOMAINrmdicvalue.parse((String) fv));
	    return;
	case FI_REQ_TYPE:
	    setReqType(DOMAINyesnoind.parse((String) fv));
	    return;
	case FI_RSC_CATEGORY:
	    setRscCategory(DOMAINrmcatval.parse((String) fv));
	    return;
	case FI_RSC_TYPE:
	    setRscType(DOMAINrmrctp.parse((String) fv));
	    return;
	case FI_RSC_QUANTITY:
	    setRscQuantity(DOMAINrmrsrqty.parse((String) fv));
	    return;
	case FI_DL_SERVICE_CODE:
	    setDlServiceCode(DOMAINdlsrvcd.parse((String) fv));
	    return;
	case FI_ACTIVITY_DATE:
	    setActivityDate(DOMAINdate.parse((String) fv));
	    return;
	}
	throw new FieldNotFoundException(String.valueOf(fi));
    }

    /**
     * Answers from the name map alone, so it agrees with what the String-based accessors accept.
     */
    public boolean isExist(String fn) {
	return (indexMap.containsKey(fn));
    }

}
