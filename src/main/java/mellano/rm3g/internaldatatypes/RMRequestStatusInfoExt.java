/*
 * Holds a request's status and its request, issue and last process dates, all declared in the
 * superclass, and adds name- and number-based access that converts them to and from strings. A
 * static map shared by every instance turns the four names into the numbers 100 to 103. getData
 * formats the dates with DOMAINdatetime and the status with DOMAINrm1rqststs, and setData parses
 * strings back through the same classes. Copying, cloning and validation delegate entirely to the
 * superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1rqststs;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestStatusInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *	
 *	Status details of a request: its status and the request, issue and last process dates.
 *	
 */

public class RMRequestStatusInfoExt extends RMRequestStatusInfo implements RMRequestStatusInfoInt
{
	/**
	 * -----------------	Constants	------------------------
	 */
	
	protected static HashMap indexMap;
	
	//constants
	public static final int FI_LAST_PROCESS_DATE = 100;
	public static final int FI_REQUEST_ISSUE_DATE = 101;
	/**
	 * The numbers are scoped to each class. FI_REQUEST_STATUS here selects the status code, while
	 * the same value 102 in RMRequestReturnStatusDetailsInfoExt selects a whole status object.
	 */
	public static final int FI_REQUEST_STATUS = 102;
	public static final int FI_REQUEST_DATE = 103;
	
	protected static final String FN_LAST_PROCESS_DATE = "LastProcessDate";
	protected static final String FN_REQUEST_ISSUE_DATE = "RequestIssueDate";
	protected static final String FN_REQUEST_STATUS = "RequestStatus";
	protected static final String FN_REQUEST_DATE = "RequestDate";
	
	static
	{
		indexMap = new HashMap();
		
		//constants
		indexMap.put(FN_LAST_PROCESS_DATE, new Integer(FI_LAST_PROCESS_DATE));
		indexMap.put(FN_REQUEST_ISSUE_DATE, new Integer(FI_REQUEST_ISSUE_DATE));
		indexMap.put(FN_REQUEST_STATUS, new Integer(FI_REQUEST_STATUS));
		indexMap.put(FN_REQUEST_DATE, new Integer(FI_REQUEST_DATE));
		
	}
	
	public RMRequestStatusInfoExt()
	{
	//basic constructor
		
	}
	
	/**
	 * Every field lives in the superclass, so the superclass constructor does all the copying.
	 */
	public RMRequestStatusInfoExt(RMRequestStatusInfo other)
	{
	//copy constructor
		
		super(other);
		if(other instanceof RMRequestStatusInfoExt)
		{
		}
	}
	
	public void init()
	{
	//initialization for crating with default values
		
	}
	
	public void init(RMRequestStatusInfo other)
	{
	//initialization for creating with values from other object
		
	}
	
	public void copyData(RMRequestStatusInfo other)
	{
	//copy data from other object
		
		super.copyData(other);
		if(other instanceof RMRequestStatusInfoExt)
		{
		}
	}
	
	/**
	 * other must be an RMRequestStatusInfo, or the cast throws ClassCastException.
	 */
	public void copyServerData(RMRequestStatusInfoInt other)
	{
	//copy data from Server other object - with all server fields
		
		super.copyData((RMRequestStatusInfo)other);
	}
	
	/**
	 * The clone goes through the copy constructor and therefore holds the same superclass field
	 * values.
	 */
	public RMRequestStatusInfo cloneMe()
	{
	//clone me by creating a copy
		
		return new RMRequestStatusInfoExt(this);
		
	}
	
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
		// An unknown name throws FieldNotFoundException carrying the name; a known one is passed
		// on to the number overload.
		if( indexMap.containsKey(fieldName) )
		{
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
		
		throw new FieldNotFoundException(fieldName);
		
	}
	
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		// Each branch returns text from the domain class, so callers never see the raw date or
		// status values.
		switch(fieldNumber)
		{
			
			case FI_LAST_PROCESS_DATE:
			return DOMAINdatetime.toString(getLastProcessDate());
			
			case FI_REQUEST_ISSUE_DATE:
			return DOMAINdatetime.toString(getRequestIssueDate());
			
			case FI_REQUEST_STATUS:
			return DOMAINrm1rqststs.toString(getRequestStatus());
			
			case FI_REQUEST_DATE:
			return DOMAINdatetime.toString(getRequestDate());
			
			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		if( indexMap.containsKey(fieldName) )
		{
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}
		
		throw new FieldNotFoundException(fieldName);
	}
	
	public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		// fieldValue must be a String, and any other type throws ClassCastException. A parse that
		// throws InvalidValueException happens before the setter, so that field keeps its old
		// value.
		switch(fieldNumber)
		{
			
			case FI_LAST_PROCESS_DATE:
			setLastProcessDate(DOMAINdatetime.parse((String)fieldValue));
			break;
			
			case FI_REQUEST_ISSUE_DATE:
			setRequestIssueDate(DOMAINdatetime.parse((String)fieldValue));
			break;
			
			case FI_REQUEST_STATUS:
			setRequestStatus(DOMAINrm1rqststs.parse((String)fieldValue));
			break;
			
			case FI_REQUEST_DATE:
			setRequestDate(DOMAINdatetime.parse((String)fieldValue));
			break;
			
			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	public boolean isExist(String fieldName)
	{
		// Checks only this class's map of four names.
		return indexMap.containsKey(fieldName);
	}
	
}
