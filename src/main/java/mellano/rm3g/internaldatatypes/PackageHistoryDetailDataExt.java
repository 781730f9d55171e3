/*
 * Adds generic field access and list initialisation to a package history record whose only nested
 * part is a list of package stock entries. Field names go through the static indexMap to numbers
 * 100 to 106, which select the getData and setData branches. The six scalar fields travel as
 * DOMAIN-formatted strings, while the package detail list is passed as the array itself. init()
 * leaves an empty Ext-typed list, and init(other) rebuilds the list as fresh PackageInStockDataExt
 * copies of the other record's entries.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageHistoryDetailDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageHistoryDetailDataExt extends PackageHistoryDetailData 
	implements PackageHistoryDetailDataInt {
	
		/**
		 * These numbers apply only to this class; PackageDataExt and PackageDetailDataExt use the
		 * same values for different fields.
		 */
		public  static final int FI_SYS_UPDATE_DATE = 100;
	public  static final int FI_OPERATOR_ID = 101;
	public  static final int FI_PACKAGE_DETAIL_LIST = 102;
	public  static final int FI_DL_SERVICE_CODE = 103;
	public  static final int FI_DL_UPDATE_DTAMP = 104;
	public  static final int FI_SYS_CREATION_DATE = 105;
	public  static final int FI_APPLICATION_ID = 106;
	
	// Field Names
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_PACKAGE_DETAIL_LIST = "PackageDetailList";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_APPLICATION_ID = "ApplicationId";

	/**
	 * This class's own name-to-number map, filled once by the static block and used by getData,
	 * setData and isExist.
	 */
	protected static HashMap indexMap = new HashMap();
	
	static {
			indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_PACKAGE_DETAIL_LIST, new Integer(FI_PACKAGE_DETAIL_LIST));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
	}

	public PackageHistoryDetailDataExt() {
		super();
	}
	
	/**
	 * Copy constructor; the superclass constructor copies the fields, and cloneMe relies on it.
	 */
	public PackageHistoryDetailDataExt(PackageHistoryDetailData other) {
		super(other);
		if ( other instanceof PackageHistoryDetailDataExt );
	}

	/** initialize the class
	 */
	public void init() {
			// Starts with an empty PackageInStockDataExt[] rather than null, so loops need no null
			// check and the getPackageDetailListExt cast succeeds.
			setPackageDetailList(new PackageInStockDataExt[0]);
	}

	/** initialize the class with other object's value
	 */
	public void init(PackageHistoryDetailData other) {
			// A null list on the other side makes this list null. Otherwise the array is replaced
			// unless its length already matches; for example, 4 entries here and 1 there gives a
			// new one-element array.
			if ( other.getPackageDetailList() == null )
			setPackageDetailList(null);
		else {
			if ( this.getPackageDetailList() == null )
				setPackageDetailList(new PackageInStockDataExt[other.getPackageDetailList().length]);
			else if ( this.getPackageDetailList().length != other.getPackageDetailList().length )
				setPackageDetailList(new PackageInStockDataExt[other.getPackageDetailList().length]);
			
			// Every entry is replaced by a new PackageInStockDataExt copy, with null staying null,
			// so no entry object is shared with the other record. A reused array keeps its old
			// runtime type.
			for ( int i = 0 ; i < other.getPackageDetailList().length ; i++ )
				this.getPackageDetailList()[i] = ( other.getPackageDetailList()[i] == null ? null :
						new PackageInStockDataExt(other.getPackageDetailList()[i]) );
		}
	}

	/**
	Copy data from <code>other</code> object's data
	@param other - the object to take from
	*/
	public void copyData(PackageHistoryDetailData other) {
		super.copyData(other);
		if ( other instanceof PackageHistoryDetailDataExt );
	}

	public void copyServerData(BasicDataInt other) {
		// Casts to BasicData, so an argument that is only a BasicDataInt throws
		// ClassCastException.
		super.copyData((BasicData)other);
	}
	
	public BasicData cloneMe() {
		// The clone is built by the copy constructor, so it is always a
		// PackageHistoryDetailDataExt.
		return new PackageHistoryDetailDataExt(this);
	}


		/**
		Get the value inPackageInStockData[]
	*/
	public PackageInStockData[] getPackageDetailList() {
		// Returns the array itself, so changing an element changes this record.
		return packageDetailList;
	}

	/**
	<br> Return The PackageInStockData in the dynamic type
	<br>
	@return The PackageInStockData in the dynamic type
	*/
	public PackageInStockDataExt[] getPackageDetailListExt() {
		// Succeeds only if the array was created as PackageInStockDataExt[], as init() and a new
		// allocation in init(other) do. An array created with the base element type throws
		// ClassCastException, and null returns null.
		return (PackageInStockDataExt[])getPackageDetailList();
	}

	/**
		Set the value from aPackageDetailList
		@param aPackageDetailList
	*/
	public void setPackageDetailList(PackageInStockData[] aPackageDetailList) {
		// Stores the caller's array reference without copying it or converting its elements.
		packageDetailList = aPackageDetailList;
	}


	public void checkData() throws InvalidDataException {
		// Validation comes entirely from the superclass, and any InvalidDataException it throws
		// reaches the caller.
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

		// The detail list is returned as the stored array, and every other field is returned as
		// text formatted by its DOMAIN class. An unmapped number throws FieldNotFoundException
		// carrying that number as text.
		switch ( fieldNumber ) {
						case FI_SYS_UPDATE_DATE: return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_OPERATOR_ID: return DOMAINoperid.toString(getOperatorId());
			case FI_PACKAGE_DETAIL_LIST: return getPackageDetailList();
			case FI_DL_SERVICE_CODE: return DOMAINdlsrvcd.toString(getDlServiceCode());
			case FI_DL_UPDATE_DTAMP: return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_SYS_CREATION_DATE: return DOMAINdatetimex.toString(getSysCreationDate());
			case FI_APPLICATION_ID: return DOMAINapplid.toString(getApplicationId());
			default:
				throw new FieldNotFoundException((String.valueOf(fieldNumber)));
		}

	} // getData(int)


	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#setData(java.lang.String, java.lang.Object)
	 */
	public void setData(String fieldName, Object fieldValue) 
	throws FieldNotFoundException, InvalidValueException {
		Integer index;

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
		// The detail list must be passed as a PackageInStockData[] and is stored without copying.
		// All other fields must be Strings, which are parsed by their DOMAIN classes. A value of
		// the wrong type throws ClassCastException.
		switch ( fieldNumber)
		{
											case FI_SYS_UPDATE_DATE: 
									setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue)); 
									break;
			case FI_OPERATOR_ID: 
									setOperatorId(DOMAINoperid.parse((String)fieldValue)); 
									break;
			case FI_PACKAGE_DETAIL_LIST: 
									setPackageDetailList((PackageInStockData[])fieldValue); 
									break;
			case FI_DL_SERVICE_CODE: 
									setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue)); 
				 					break;
			case FI_DL_UPDATE_DTAMP: 
									setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue)); 
									break;
			case FI_SYS_CREATION_DATE: 
									setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue)); 
									break;
			case FI_APPLICATION_ID: 
									setApplicationId(DOMAINapplid.parse((String)fieldValue)); 
									break;
			default:
				throw new FieldNotFoundException((String.valueOf(fieldNumber)));
 		}
		
	} // setData(int)

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#isExist(java.lang.String)
	 */
	public boolean isExist(String fieldName) {
		// True for any name in indexMap, whatever the field's current value is; field numbers are
		// not accepted here.
		if ( indexMap.containsKey(fieldName) )
			return true;
		else
			return false;
	}

	}
