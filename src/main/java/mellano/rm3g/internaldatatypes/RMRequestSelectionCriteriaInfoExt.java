/*
 * Holds the three parts of a request search (general criteria, status criteria and a date range)
 * and gives name- and number-based access to them as whole objects. A static map shared by all
 * instances turns the part names into the numbers 100 to 102, and getData and setData switch on
 * that number. init() fills each part with a fresh Ext object, and init(other) copies another
 * instance part by part. The get...Ext getters cast the stored parts back to their Ext types, so
 * they need the parts to have been stored as Ext objects.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DateRangeInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestSelectionCriteriaInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *	
 *	Selection criteria for requests, made of general criteria, status criteria and a date range.
 *	
 */

public class RMRequestSelectionCriteriaInfoExt extends RMRequestSelectionCriteriaInfo implements RMRequestSelectionCriteriaInfoInt
{
	/**
	 * -----------------	Constants	------------------------
	 */
	
	protected static HashMap indexMap;
	
	//constants
	public static final int FI_GENERAL_SELECTION_CRITERIA = 100;
	public static final int FI_STATUS_SELECTION_CRITERIA = 101;
	public static final int FI_DATE_RANGE = 102;
	
	protected static final String FN_GENERAL_SELECTION_CRITERIA = "GeneralSelectionCriteria";
	protected static final String FN_STATUS_SELECTION_CRITERIA = "StatusSelectionCriteria";
	protected static final String FN_DATE_RANGE = "DateRange";
	
	static
	{
		// Filled once at class load; each name must map to a number that both switches handle, or
		// access by name ends in FieldNotFoundException.
		indexMap = new HashMap();
		
		//constants
		indexMap.put(FN_GENERAL_SELECTION_CRITERIA, new Integer(FI_GENERAL_SELECTION_CRITERIA));
		indexMap.put(FN_STATUS_SELECTION_CRITERIA, new Integer(FI_STATUS_SELECTION_CRITERIA));
		indexMap.put(FN_DATE_RANGE, new Integer(FI_DATE_RANGE));
		
	}
	
	/**
	 * Leaves the parts as the superclass constructor sets them; call init() to create them as Ext
	 * objects.
	 */
	public RMRequestSelectionCriteriaInfoExt()
	{
	//basic constructor
		
	}
	
	public RMRequestSelectionCriteriaInfoExt(RMRequestSelectionCriteriaInfo other)
	{
	//copy constructor
		
		super(other);
		if(other instanceof RMRequestSelectionCriteriaInfoExt)
		{
		}
	}
	
	/**
	 * Replaces any existing parts. The status criteria uses RMRequestStatusInfoExt, the same type
	 * that holds a request's status details, so its status and date fields act as the filter
	 * values.
	 */
	public void init()
	{
	//initialization for crating with default values
		
		setDateRange(new DateRangeInfoExt());
		setGeneralSelectionCriteria(new RMRequestGeneralInfoExt());
		setStatusSelectionCriteria(new RMRequestStatusInfoExt());
	}
	
	/**
	 * other must be non-null. For each part, a null source makes the local part null, a missing
	 * local part is created as a new Ext copy, and an existing one keeps its identity and receives
	 * the data through copyData.
	 */
	public void init(RMRequestSelectionCriteriaInfo other)
	{
	//initialization for creating with values from other object
		
		// each aggregated object is set to null, copied into a new Ext object, or copied into the existing one
		if( other.getDateRange() == null )
			setDateRange(null);
		else if( getDateRange() == null )
			setDateRange( (other.getDateRange() == null) ? null : new DateRangeInfoExt(other.getDateRange()) );
		else 
			getDateRange().copyData(other.getDateRange());
		
		// A new general-criteria part is built with RMRequestGeneralInfoExt's copy constructor, so
		// a non-Ext source part still yields an Ext object here.
		if( other.getGeneralSelectionCriteria() == null )
			setGeneralSelectionCriteria(null);
		else if( getGeneralSelectionCriteria() == null )
			setGeneralSelectionCriteria( (other.getGeneralSelectionCriteria() == null) ? null : new RMRequestGeneralInfoExt(other.getGeneralSelectionCriteria()) );
		else 
			getGeneralSelectionCriteria().copyData(other.getGeneralSelectionCriteria());
		
		// RMRequestStatusInfoExt's copy constructor and copyData only delegate to the superclass,
		// so the copied status criteria carries exactly the base fields.
		if( other.getStatusSelectionCriteria() == null )
			setStatusSelectionCriteria(null);
		else if( getStatusSelectionCriteria() == null )
			setStatusSelectionCriteria( (other.getStatusSelectionCriteria() == null) ? null : new RMRequestStatusInfoExt(other.getStatusSelectionCriteria()) );
		else 
			getStatusSelectionCriteria().copyData(other.getStatusSelectionCriteria());
	}
	
	public void copyData(RMRequestSelectionCriteriaInfo other)
	{
	//copy data from other object
		
		super.copyData(other);
		if(other instanceof RMRequestSelectionCriteriaInfoExt)
		{
		}
	}
	
	/**
	 * Copies through the base copyData only, and other must be an RMRequestSelectionCriteriaInfo
	 * or the cast throws ClassCastException.
	 */
	public void copyServerData(RMRequestSelectionCriteriaInfoInt other)
	{
	//copy data from Server other object - with all server fields
		
		super.copyData((RMRequestSelectionCriteriaInfo)other);
	}
	
	public RMRequestSelectionCriteriaInfo cloneMe()
	{
	//clone me by creating a copy
		
		return new RMRequestSelectionCriteriaInfoExt(this);
		
	}
	
	/**
	 * -----------------	Getters and Setters	------------------------
	 */
	
	public DateRangeInfoExt getDateRangeExt() { return (DateRangeInfoExt)super.getDateRange(); }
	/**
	 * These casts throw ClassCastException when a base-class part is stored, for example through
	 * setData, and they return null for a null part.
	 */
	public RMRequestGeneralInfoExt getGeneralSelectionCriteriaExt() { return (RMRequestGeneralInfoExt)super.getGeneralSelectionCriteria(); }
	public RMRequestStatusInfoExt getStatusSelectionCriteriaExt() { return (RMRequestStatusInfoExt)super.getStatusSelectionCriteria(); }
	
	
	/**
	 * -----------------	Other Methods	------------------------
	 */
	
	public void checkData() throws InvalidDataException
	{
	//check data according to syntax rules.  Throw InvalidDataException if data is illegal.
		
		super.checkData();
		
		HashSet errFields = null;
		
		if(errFields != null ) throw new InvalidDataException(errFields);
	}
	
	/**
	 * -----------------	Getters and Setters by Reflection	------------------------
	 */
	
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		if( indexMap.containsKey(fieldName) )
		{
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
		
		throw new FieldNotFoundException(fieldName);
		
	}
	
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		// Returns the part objects as the getters give them, without any string conversion.
		switch(fieldNumber)
		{
			
			case FI_GENERAL_SELECTION_CRITERIA:
			return getGeneralSelectionCriteria();
			
			case FI_STATUS_SELECTION_CRITERIA:
			return getStatusSelectionCriteria();
			
			case FI_DATE_RANGE:
			return getDateRange();
			
			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException
	{
		if( indexMap.containsKey(fieldName) )
		{
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}
		
		throw new FieldNotFoundException(fieldName);
	}
	
	public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException
	{
		// fieldValue is cast to the part's base type, so a wrong type throws ClassCastException. A
		// non-Ext value passes the cast, but the matching get...Ext getter later fails; a null is
		// handed to the setter unchanged.
		switch(fieldNumber)
		{
			
			case FI_GENERAL_SELECTION_CRITERIA:
			setGeneralSelectionCriteria((RMRequestGeneralInfo)fieldValue);
			break;
			
			case FI_STATUS_SELECTION_CRITERIA:
			setStatusSelectionCriteria((RMRequestStatusInfo)fieldValue);
			break;
			
			case FI_DATE_RANGE:
			setDateRange((DateRangeInfo)fieldValue);
			break;
			
			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	public boolean isExist(String fieldName)
	{
		// Checks only this class's map of three names.
		return indexMap.containsKey(fieldName);
	}
	
}
