/*
 * Extends the attribute record with four locally held properties and adds generic string-based
 * access to these and the inherited properties by field name or number. Constructors, copyData and
 * copyServerData move the four local fields alongside the inherited state. equals and checkData
 * fold them into comparison and validation, and toServerString renders only them. The static
 * indexMap translates names to numbers 100 to 117; the name-based getData and setData delegate to
 * number-based switches that convert through the domain class tied to each field, and unknown
 * names or numbers throw FieldNotFoundException.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINurm1poplvl;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.internaldatatypes.interfaces.AttributesDataInt;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class AttributesDataExt extends AttributesData implements AttributesDataInt {
	/**
	 * Shared by every instance and filled once in the static block; getData, setData and isExist
	 * all read it, so a name missing here cannot be reached by name even if its number has a
	 * switch case.
	 */
	protected static HashMap indexMap = new HashMap();
		/**
		 * Numbers run consecutively from 100 to 117 and are the case labels of both switch
		 * statements, so each must stay distinct or the switches will not compile.
		 */
		public static final int FI_OPERATOR_ID = 100;
		public static final int FI_DL_UPDATE_DTAMP = 101;
		public static final int FI_TYPE_ID = 102;
		public static final int FI_ATTR_IND = 103;
		public static final int FI_POPULATE_LEVEL = 104;
		public static final int FI_ATTR_RSC_IND = 105;
		public static final int FI_APPLICATION_ID = 106;
		public static final int FI_ATTR_ID = 107;
		public static final int FI_ATTR_QUERY_IND = 108;
		public static final int FI_ATTR_VALUE = 109;
		public static final int FI_ATTR_DESC = 110;
		public static final int FI_SYS_CREATION_DATE = 111;
		public static final int FI_SYS_UPDATE_DATE = 112;
		public static final int FI_ATTR_VALUE_PATTERN = 113;
		public static final int FI_ATTR_NAME = 114;
		public static final int FI_SEARCH_KEY1_IND = 115;
		public static final int FI_ATTR_UPDATE_IND = 116;
		public static final int FI_DL_SERVICE_CODE = 117;

	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_TYPE_ID = "TypeId";
	protected static final String FN_ATTR_IND = "AttrInd";
	protected static final String FN_POPULATE_LEVEL = "PopulateLevel";
	protected static final String FN_ATTR_RSC_IND = "AttrRscInd";
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_ATTR_ID = "AttrId";
	protected static final String FN_ATTR_QUERY_IND = "AttrQueryInd";
	protected static final String FN_ATTR_VALUE = "AttrValue";
	protected static final String FN_ATTR_DESC = "AttrDesc";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_ATTR_VALUE_PATTERN = "AttrValuePattern";
	protected static final String FN_ATTR_NAME = "AttrName";
	protected static final String FN_SEARCH_KEY1_IND = "SearchKey1Ind";
	protected static final String FN_ATTR_UPDATE_IND = "AttrUpdateInd";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

	static {
		indexMap.put(FN_OPERATOR_ID,new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_UPDATE_DTAMP,new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_TYPE_ID,new Integer(FI_TYPE_ID));
		indexMap.put(FN_ATTR_IND,new Integer(FI_ATTR_IND));
		indexMap.put(FN_POPULATE_LEVEL,new Integer(FI_POPULATE_LEVEL));
		indexMap.put(FN_ATTR_RSC_IND,new Integer(FI_ATTR_RSC_IND));
		indexMap.put(FN_APPLICATION_ID,new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_ATTR_ID,new Integer(FI_ATTR_ID));
		indexMap.put(FN_ATTR_QUERY_IND,new Integer(FI_ATTR_QUERY_IND));
		indexMap.put(FN_ATTR_VALUE,new Integer(FI_ATTR_VALUE));
		indexMap.put(FN_ATTR_DESC,new Integer(FI_ATTR_DESC));
		indexMap.put(FN_SYS_CREATION_DATE,new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_SYS_UPDATE_DATE,new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_ATTR_VALUE_PATTERN,new Integer(FI_ATTR_VALUE_PATTERN));
		indexMap.put(FN_ATTR_NAME,new Integer(FI_ATTR_NAME));
		indexMap.put(FN_SEARCH_KEY1_IND,new Integer(FI_SEARCH_KEY1_IND));
		indexMap.put(FN_ATTR_UPDATE_IND,new Integer(FI_ATTR_UPDATE_IND));
		indexMap.put(FN_DL_SERVICE_CODE,new Integer(FI_DL_SERVICE_CODE));
	}


	/**
	 * Starts the four local fields from their domain defaults, with populateLevel set to the
	 * literal MANUAL, so a new record does not hold the Java zero values 0 and null.
	 */
	public AttributesDataExt() {
		super();
		attrId = DOMAINentseqno.getDefaultValue();
		typeId = DOMAINentseqno.getDefaultValue();
		searchKey1Ind = DOMAINyesnoind.getDefaultValue();
		populateLevel = "MANUAL";
	}
	/**
	 * A plain AttributesData source has no local fields, so the else branch applies the same
	 * defaults as the no-argument constructor instead of leaving Java zero values.
	 */
	public AttributesDataExt(AttributesData other) {
		super(other);
		if (other instanceof AttributesDataExt) {
			this.attrId = ((AttributesDataExt)other).attrId;
			this.typeId = ((AttributesDataExt)other).typeId;
			this.searchKey1Ind = ((AttributesDataExt)other).searchKey1Ind;
			this.populateLevel = ((AttributesDataExt)other).populateLevel;
		}
		else {
		attrId = DOMAINentseqno.getDefaultValue();
		typeId = DOMAINentseqno.getDefaultValue();
		searchKey1Ind = DOMAINyesnoind.getDefaultValue();
		populateLevel = "MANUAL";
		}
	}

	public void init() {
	}

	public void init(AttributesData other) {
	}

	/**
	 * Unlike the copy constructor, a plain AttributesData source leaves the four local fields at
	 * their current values rather than resetting them.
	 */
	public void copyData(AttributesData other) {
		super.copyData(other);
		if (other instanceof AttributesDataExt) {
			this.attrId = ((AttributesDataExt)other).attrId;
			this.typeId = ((AttributesDataExt)other).typeId;
			this.searchKey1Ind = ((AttributesDataExt)other).searchKey1Ind;
			this.populateLevel = ((AttributesDataExt)other).populateLevel;
		}
	}

	/**
	 * The argument must be an AttributesDataExt at run time, or the casts below throw
	 * ClassCastException; because the inherited data is copied first, such a failure leaves that
	 * data already overwritten.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData)other);
		this.attrId = ((AttributesDataExt)other).attrId;
		this.typeId = ((AttributesDataExt)other).typeId;
		this.searchKey1Ind = ((AttributesDataExt)other).searchKey1Ind;
		this.populateLevel = ((AttributesDataExt)other).populateLevel;
	}

	@Override
	public BasicData cloneMe(){
		return new AttributesDataExt(this);
	}
	
	/**
	 * Local state not held by the parent. Both constructors set it and copyData and copyServerData
	 * copy it, so a new local field needs matching lines there as well as in equals, checkData and
	 * toServerString.
	 */
	protected int attrId;
	protected int typeId;
	protected byte searchKey1Ind;
	protected String populateLevel;
	
	public int getAttrId() {
		return attrId;
	}
	public int getTypeId() {
		return typeId;
	}
	public byte getSearchKey1Ind() {
		return searchKey1Ind;
	}
	public String getPopulateLevel() {
		return populateLevel;
	}
	public void setAttrId(int aAttrId) {
		this.attrId = aAttrId;
	}
	public void setTypeId(int aTypeId) {
		this.typeId = aTypeId;
	}
	public void setSearchKey1Ind(byte aSearchKey1Ind) {
		this.searchKey1Ind = aSearchKey1Ind;
	}
	public void setPopulateLevel(String aPopulateLevel) {
		this.populateLevel = aPopulateLevel;
	}

	/**
	 * Non-Ext objects, including null, compare unequal at once. Otherwise inherited equality must
	 * hold and the three numeric fields must match exactly, while populateLevel is compared
	 * through DOMAINurm1poplvl.equal rather than String.equals.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof AttributesDataExt)) {
			return false;
		}
		
		return super.equals(other) &&
			this.attrId == ((AttributesDataExt)other).attrId &&
			this.typeId == ((AttributesDataExt)other).typeId &&
			this.searchKey1Ind == ((AttributesDataExt)other).searchKey1Ind &&
			DOMAINurm1poplvl.equal(((AttributesDataExt)other).populateLevel,this.populateLevel);
	}

	/**
	 * Runs the inherited checks first, so an InvalidDataException from the parent stops validation
	 * before the local fields are examined. Each local field is checked only when its domain does
	 * not report it as null. Every failing field's name is gathered into one set, so a single
	 * exception lists them all; for example, an invalid attrId and populateLevel produce one
	 * exception carrying {attrId, populateLevel}.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		// Stays null until the first failure, so the throw at the end is skipped when every local
		// check passes.
		HashSet errFields = null;
		if (!DOMAINentseqno.isNull(attrId)) {
			try { 
				DOMAINentseqno.checkValue(attrId);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("attrId");
			} 
		} 
		if (!DOMAINentseqno.isNull(typeId)) {
			try { 
				DOMAINentseqno.checkValue(typeId);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("typeId");
			} 
		} 
		if (!DOMAINyesnoind.isNull(searchKey1Ind)) {
			try { 
				DOMAINyesnoind.checkValue(searchKey1Ind);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("searchKey1Ind");
			} 
		} 
		if (!DOMAINurm1poplvl.isNull(populateLevel)) {
			// populateLevel is checked for format and then against its allowed values; a failure
			// in the first skips the second, and either way the field name is recorded once.
			try { 
				DOMAINurm1poplvl.checkValue(populateLevel);
				DOMAINurm1poplvl.checkValidValues(populateLevel);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("populateLevel");
			} 
		} 
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * Renders only the four local fields as bracketed name=value entries, one per line, with no
	 * newline after the last entry, so the result has exactly four lines.
	 */
	public String toServerString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[attrId="+DOMAINentseqno.toString(attrId)+"]\n");
		stringBuffer.append("[typeId="+DOMAINentseqno.toString(typeId)+"]\n");
		stringBuffer.append("[searchKey1Ind="+DOMAINyesnoind.toString(searchKey1Ind)+"]\n");
		stringBuffer.append("[populateLevel="+DOMAINurm1poplvl.toString(populateLevel)+"]");
		return stringBuffer.toString();
	}

	/**
	 * Maps the name to its number and delegates. A name absent from indexMap throws
	 * FieldNotFoundException carrying that name, while an unknown number reaching the switch
	 * carries the number as text.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		} else {
			throw new FieldNotFoundException(fieldName);
       }
	}

    /**
     * Local and inherited fields share one numbering. Each case reads through the getter and
     * formats with the field's domain class, so the result is a string; for example, 107 returns
     * DOMAINentseqno.toString(getAttrId()).
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch(fieldNumber) {
			case FI_OPERATOR_ID:
			return DOMAINoperid.toString(getOperatorId());
			
			case FI_DL_UPDATE_DTAMP:
			return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			
			case FI_TYPE_ID:
			return DOMAINentseqno.toString(getTypeId());
			
			case FI_ATTR_IND:
			return DOMAINyesnoind.toString(getAttrInd());
			
			case FI_POPULATE_LEVEL:
			return DOMAINurm1poplvl.toString(getPopulateLevel());
			
			case FI_ATTR_RSC_IND:
			return DOMAINyesnoind.toString(getAttrRscInd());
			
			case FI_APPLICATION_ID:
			return DOMAINapplid.toString(getApplicationId());
			
			case FI_ATTR_ID:
			return DOMAINentseqno.toString(getAttrId());
			
			case FI_ATTR_QUERY_IND:
			return DOMAINyesnoind.toString(getAttrQueryInd());
			
			case FI_ATTR_VALUE:
			return DOMAINrmattrval.toString(getAttrValue());
			
			case FI_ATTR_DESC:
			return DOMAINrmresdesc.toString(getAttrDesc());
			
			case FI_SYS_CREATION_DATE:
			return DOMAINdatetimex.toString(getSysCreationDate());
			
			case FI_SYS_UPDATE_DATE:
			return DOMAINdatetimex.toString(getSysUpdateDate());
			
			case FI_ATTR_VALUE_PATTERN:
			return DOMAINrmid.toString(getAttrValuePattern());
			
			case FI_ATTR_NAME:
			return DOMAINrmattrnm.toString(getAttrName());
			
			case FI_SEARCH_KEY1_IND:
			return DOMAINyesnoind.toString(getSearchKey1Ind());
			
			case FI_ATTR_UPDATE_IND:
			return DOMAINyesnoind.toString(getAttrUpdateInd());
			
			case FI_DL_SERVICE_CODE:
			return DOMAINdlsrvcd.toString(getDlServiceCode());
			

			default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName,Object fieldValue) throws FieldNotFoundException,InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(),fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
    }

	/**
	 * fieldValue is cast to String, so any other type throws ClassCastException; if parsing throws
	 * InvalidValueException, the setter is skipped and the field keeps its previous value.
	 */
	public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch(fieldNumber) {
			case FI_OPERATOR_ID:
			setOperatorId(DOMAINoperid.parse((String)fieldValue));
			break;
			
			case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
			break;
			
			case FI_TYPE_ID:
			setTypeId(DOMAINentseqno.parse((String)fieldValue));
			break;
			
			case FI_ATTR_IND:
			setAttrInd(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_POPULATE_LEVEL:
			setPopulateLevel(DOMAINurm1poplvl.parse((String)fieldValue));
			break;
			
			case FI_ATTR_RSC_IND:
			setAttrRscInd(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_APPLICATION_ID:
			setApplicationId(DOMAINapplid.parse((String)fieldValue));
			break;
			
			case FI_ATTR_ID:
			setAttrId(DOMAINentseqno.parse((String)fieldValue));
			break;
			
			case FI_ATTR_QUERY_IND:
			setAttrQueryInd(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_ATTR_VALUE:
			setAttrValue(DOMAINrmattrval.parse((String)fieldValue));
			break;
			
			case FI_ATTR_DESC:
			setAttrDesc(DOMAINrmresdesc.parse((String)fieldValue));
			break;
			
			case FI_SYS_CREATION_DATE:
			setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
			break;
			
			case FI_SYS_UPDATE_DATE:
			setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
			break;
			
			case FI_ATTR_VALUE_PATTERN:
			setAttrValuePattern(DOMAINrmid.parse((String)fieldValue));
			break;
			
			case FI_ATTR_NAME:
			setAttrName(DOMAINrmattrnm.parse((String)fieldValue));
			break;
			
			case FI_SEARCH_KEY1_IND:
			setSearchKey1Ind(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_ATTR_UPDATE_IND:
			setAttrUpdateInd(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_DL_SERVICE_CODE:
			setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
			break;
			

			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	/**
	 * Answers from indexMap, so it agrees exactly with the names accepted by the name-based
	 * getData and setData.
	 */
	public boolean isExist(String key) {
		return indexMap.containsKey(key);
	}

}
