/*
 * Gives a package record generic, name- or number-keyed access to its ten fields, on top of the
 * accessors it inherits from PackageData. A caller's field name is looked up in the static
 * indexMap to get a field number, and that number selects a switch branch in getData or setData.
 * Reads render every field as text through its DOMAIN class's toString. Writes expect a String,
 * which the matching DOMAIN class parses before the field's setter stores it, so a value that is
 * read out can be passed straight back in. Copying and cloning go through the superclass copy
 * logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageDataExt extends PackageData implements PackageDataInt {

	/**
	 * Field numbers 100 to 109 are the labels of the getData(int) and setData(int) switches. They
	 * only have meaning within this class, because PackageDetailDataExt uses the same numbers for
	 * different fields (100 is ResourceList there).
	 */
	public  static final int FI_PACKAGE_NAME = 100;
	public  static final int FI_APPLICATION_ID = 101;
	public  static final int FI_SYS_CREATION_DATE = 102;
	public  static final int FI_SEQ_ID = 103;
	public  static final int FI_POOL_ID = 104;
	public  static final int FI_SYS_UPDATE_DATE = 105;
	public  static final int FI_DL_UPDATE_DTAMP = 106;
	public  static final int FI_OPERATOR_ID = 107;
	public  static final int FI_DL_SERVICE_CODE = 108;
	public  static final int FI_PACKAGE_VALUE = 109;
	
	// Field Names
	protected static final String FN_PACKAGE_NAME = "PackageName";
	/**
	 * These names are the exact, case-sensitive keys of indexMap, so a name spelled with different
	 * letter case is not found.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SEQ_ID = "SeqId";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_PACKAGE_VALUE = "PackageValue";
	
	/**
	 * Shared by all instances and filled once by the static block below, mapping each name to its
	 * boxed field number. A name missing from this map is rejected by getData, setData and isExist
	 * even when a switch case exists for its number.
	 */
	protected static HashMap indexMap = new HashMap();

	static {
		indexMap.put(FN_PACKAGE_NAME, new Integer(FI_PACKAGE_NAME));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_SEQ_ID, new Integer(FI_SEQ_ID));
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_PACKAGE_VALUE, new Integer(FI_PACKAGE_VALUE));
	}

	public PackageDataExt() {
		super();
	}
	
	/**
	 * Copy constructor; the superclass constructor does the field copy, and cloneMe relies on this
	 * constructor.
	 */
	public PackageDataExt(PackageData other) {
		super(other);
		if ( other instanceof PackageDataExt );
	}
	
	/** initialize the class
	 */
	public void init() {
	}

	/** initialize the class with other object's value
	 */
	public void init(PackageData other) {
	}

	/**
	Copy data from <code>other</code> object's data
	@param other - the object to take from
	*/
	public void copyData(PackageData other) {
		super.copyData(other);
		if ( other instanceof PackageDataExt );
	}

	/**
	 * Accepts any BasicDataInt but casts it to BasicData, so an argument that is not also a
	 * BasicData throws ClassCastException before anything is copied.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData)other);
	}
	
	public BasicData cloneMe() {
		// Cloning goes through the copy constructor, so the clone is a PackageDataExt even when
		// this method is reached through a BasicData reference.
		return new PackageDataExt(this);
	}


	public void checkData() throws InvalidDataException {
		// All field validation comes from the superclass, and any InvalidDataException it throws
		// passes straight to the caller.
		super.checkData();
		HashSet errFields = null;

		if ( errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#getData(java.lang.String)
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		Integer index;

		// The name must match a key exactly. A null or unknown name throws FieldNotFoundException
		// carrying that name.
		if ( indexMap.containsKey(fieldName) ) {
			index =(Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
			throw new FieldNotFoundException(fieldName);	
	}


	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#getData(int)
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {

		// Each branch formats the field with its DOMAIN class, so callers always get text rather
		// than the stored type. SeqId and PoolId share DOMAINentseqno, and PackageValue uses
		// DOMAINrmid. An unmapped number such as 110 throws FieldNotFoundException with the text
		// "110".
		switch ( fieldNumber ) {
			case FI_PACKAGE_NAME: return DOMAINrmname.toString(getPackageName());
			case FI_APPLICATION_ID: return DOMAINapplid.toString(getApplicationId());
			case FI_SYS_CREATION_DATE: return DOMAINdatetimex.toString(getSysCreationDate());
			case FI_SEQ_ID: return DOMAINentseqno.toString(getSeqId());
			case FI_POOL_ID: return DOMAINentseqno.toString(getPoolId());
			case FI_SYS_UPDATE_DATE: return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_DL_UPDATE_DTAMP: return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_OPERATOR_ID: return DOMAINoperid.toString(getOperatorId());
			case FI_DL_SERVICE_CODE: return DOMAINdlsrvcd.toString(getDlServiceCode());
			case FI_PACKAGE_VALUE: return DOMAINrmid.toString(getPackageValue());
			default:
				throw new FieldNotFoundException((String.valueOf(fieldNumber)));
		}

	}



	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#setData(java.lang.String, java.lang.Object)
	 */
	public void setData(String fieldName, Object fieldValue) 
	throws FieldNotFoundException, InvalidValueException {
		Integer index;

		// Same name lookup as getData(String): the name is resolved to its number and the number
		// overload does the work, and an unknown or null name throws FieldNotFoundException.
		if ( indexMap.containsKey(fieldName) ) {
			index =(Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}


	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#setData(int, java.lang.Object)
	 */
	public void setData(int fieldNumber,Object fieldValue) 
	throws FieldNotFoundException, InvalidValueException { 
		// Every branch casts fieldValue to String before parsing it, so a non-String value throws
		// ClassCastException. Example: setData(FI_POOL_ID, s) parses s with DOMAINentseqno and
		// stores the result through setPoolId.
		switch ( fieldNumber)
		{
			case FI_PACKAGE_NAME: 
									setPackageName(DOMAINrmname.parse((String)fieldValue)); 
									break;
			case FI_APPLICATION_ID: 
									setApplicationId(DOMAINapplid.parse((String)fieldValue)); 
									break;
			case FI_SYS_CREATION_DATE: 
									setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue)); 
									break;
			case FI_SEQ_ID:
								setSeqId(DOMAINentseqno.parse((String)fieldValue));
								break;
			case FI_POOL_ID: 
									setPoolId(DOMAINentseqno.parse((String)fieldValue)); 
									break;
			case FI_SYS_UPDATE_DATE: 
									setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue)); 
									break;
			case FI_DL_UPDATE_DTAMP: 
									setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue)); 
									break;
			case FI_OPERATOR_ID: 
									setOperatorId(DOMAINoperid.parse((String)fieldValue)); 
									break;
			case FI_DL_SERVICE_CODE: 
									setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue)); 
				 					break;
			case FI_PACKAGE_VALUE: 
									setPackageValue(DOMAINrmid.parse((String)fieldValue)); 
									break;
			default:
				throw new FieldNotFoundException((String.valueOf(fieldNumber)));
 		}
		
	}

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#isExist(java.lang.String)
	 */
	public boolean isExist(String fieldName) {
		// Only names are checked; there is no equivalent test for field numbers. A name listed in
		// indexMap counts as existing whatever the field's current value is.
		if ( indexMap.containsKey(fieldName) )
			return true;
		else
			return false;
	}

}
