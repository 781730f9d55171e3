/*
 * Holds the three parts of a request's return-status details (the request id data, the response
 * data and the status data) and gives name- and number-based access to them as whole objects. A
 * static map shared by all instances turns the part names into the numbers 100 to 102, and getData
 * and setData switch on that number. init() fills each part with a fresh Ext object, and
 * init(other) copies another instance part by part. The get...Ext getters cast the stored parts
 * back to their Ext types, so they need the parts to have been stored as Ext objects.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestReturnStatusDetailsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *	
 *	Aggregates three data objects of a request: "requested" with the request details,
 * "requestStatus" with the status of the request, and "response" with its response.
 *	
 */

public class RMRequestReturnStatusDetailsInfoExt extends RMRequestReturnStatusDetailsInfo implements RMRequestReturnStatusDetailsInfoInt
{
	/**
	 * -----------------	Constants	------------------------
	 */
	
	protected static HashMap indexMap;
	
	//constants
	public static final int FI_RESPONSE = 100;
	public static final int FI_REQUESTED = 101;
	public static final int FI_REQUEST_STATUS = 102;
	
	protected static final String FN_RESPONSE = "Response";
	protected static final String FN_REQUESTED = "Requested";
	protected static final String FN_REQUEST_STATUS = "RequestStatus";
	
	static
	{
		// Filled once at class load and shared by every instance; its numbers must match the
		// switch cases in getData and setData.
		indexMap = new HashMap();
		
		//constants
		indexMap.put(FN_RESPONSE, new Integer(FI_RESPONSE));
		indexMap.put(FN_REQUESTED, new Integer(FI_REQUESTED));
		indexMap.put(FN_REQUEST_STATUS, new Integer(FI_REQUEST_STATUS));
		
	}
	
	/**
	 * Leaves the three parts as the superclass constructor sets them; call init() to give each
	 * part a fresh Ext object.
	 */
	public RMRequestReturnStatusDetailsInfoExt()
	{
	//basic constructor
		
	}
	
	public RMRequestReturnStatusDetailsInfoExt(RMRequestReturnStatusDetailsInfo other)
	{
	//copy constructor
		
		super(other);
		if(other instanceof RMRequestReturnStatusDetailsInfoExt)
		{
		}
	}
	
	/**
	 * Replaces any existing parts, so afterwards every get...Ext cast succeeds.
	 */
	public void init()
	{
	//initialization for crating with default values
		
		setRequested(new RMRequestIdInfoExt());
		setResponse(new RMRequestResponseInfoExt());
		setRequestStatus(new RMRequestStatusInfoExt());
	}
	
	/**
	 * other must be non-null. When a local part already exists, the object itself is kept and only
	 * its data changes, so references already held to it see the new values; e.g. with an existing
	 * response object R, R receives other's response data.
	 */
	public void init(RMRequestReturnStatusDetailsInfo other)
	{
	//initialization for creating with values from other object
		
		// each aggregated object is set to null, copied into a new Ext object, or copied into the existing one
		if( other.getRequested() == null )
			setRequested(null);
		else if( getRequested() == null )
			setRequested( (other.getRequested() == null) ? null : new RMRequestIdInfoExt(other.getRequested()) );
		else 
			getRequested().copyData(other.getRequested());
		
		// The response part goes through RMRequestResponseInfoExt's copy constructor or copyData,
		// so the lob and the compress indicator are copied only when the source part is itself
		// Ext.
		if( other.getResponse() == null )
			setResponse(null);
		else if( getResponse() == null )
			setResponse( (other.getResponse() == null) ? null : new RMRequestResponseInfoExt(other.getResponse()) );
		else 
			getResponse().copyData(other.getResponse());
		
		if( other.getRequestStatus() == null )
			setRequestStatus(null);
		else if( getRequestStatus() == null )
			setRequestStatus( (other.getRequestStatus() == null) ? null : new RMRequestStatusInfoExt(other.getRequestStatus()) );
		else 
			getRequestStatus().copyData(other.getRequestStatus());
	}
	
	public void copyData(RMRequestReturnStatusDetailsInfo other)
	{
	//copy data from other object
		
		super.copyData(other);
		if(other instanceof RMRequestReturnStatusDetailsInfoExt)
		{
		}
	}
	
	/**
	 * Copies through the base copyData only, and other must be an RMRequestReturnStatusDetailsInfo
	 * or the cast throws ClassCastException.
	 */
	public void copyServerData(RMRequestReturnStatusDetailsInfoInt other)
	{
	//copy data from Server other object - with all server fields
		
		super.copyData((RMRequestReturnStatusDetailsInfo)other);
	}
	
	public RMRequestReturnStatusDetailsInfo cloneMe()
	{
	//clone me by creating a copy
		
		return new RMRequestReturnStatusDetailsInfoExt(this);
		
	}
	
	/**
	 * -----------------	Getters and Setters	------------------------
	 */
	
	public RMRequestIdInfoExt getRequestedExt() { return (RMRequestIdInfoExt)super.getRequested(); }
	/**
	 * Each get...Ext getter throws ClassCastException if the part it holds is a base-class object,
	 * for example one stored through setData; a null part comes back as null.
	 */
	public RMRequestResponseInfoExt getResponseExt() { return (RMRequestResponseInfoExt)super.getResponse(); }
	public RMRequestStatusInfoExt getRequestStatusExt() { return (RMRequestStatusInfoExt)super.getRequestStatus(); }
	
	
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
		// Returns the part objects as the getters give them, with no string conversion, so a null
		// part is returned as null.
		switch(fieldNumber)
		{
			
			case FI_RESPONSE:
			return getResponse();
			
			case FI_REQUESTED:
			return getRequested();
			
			case FI_REQUEST_STATUS:
			return getRequestStatus();
			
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
		// fieldValue is cast to the part's base type, so any implementation of that type passes,
		// including a non-Ext one that later breaks the get...Ext casts. A null passes the cast
		// and is handed to the setter.
		switch(fieldNumber)
		{
			
			case FI_RESPONSE:
			setResponse((RMRequestResponseInfo)fieldValue);
			break;
			
			case FI_REQUESTED:
			setRequested((RMRequestIdInfo)fieldValue);
			break;
			
			case FI_REQUEST_STATUS:
			setRequestStatus((RMRequestStatusInfo)fieldValue);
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
