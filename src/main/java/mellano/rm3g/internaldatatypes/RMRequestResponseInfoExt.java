/*
 * Extends the base request-response data with a clob response text and a compress indicator, and
 * exposes four fields, two inherited and two added, through name- and number-based accessors. A
 * static map, filled once when the class loads and shared by every instance, turns the field names
 * into the numbers 100 to 103. The by-name getData and setData look up that number and switch on
 * it, converting values to and from strings with the matching domain class. Copying, cloning,
 * equality and validation first delegate to the superclass and then handle the two added fields,
 * while the server string lists only the added fields.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1clob;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestResponseInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *	
 *	Response data of a request, extended with a clob response field (responseLob)
 * and an indicator telling whether the response content is compressed (responseCompressInd).
 *	
 */

public class RMRequestResponseInfoExt extends RMRequestResponseInfo implements RMRequestResponseInfoInt
{
	/**
	 * -----------------	Constants	------------------------
	 */
	
	protected static HashMap indexMap;
	
	//constants
	public static final int FI_RESPONSE = 100;
	/**
	 * These numbers must agree with the indexMap entries below and with the switch cases in
	 * getData and setData; a number that is missing from a switch makes that field unreachable and
	 * is reported as FieldNotFoundException.
	 */
	public static final int FI_PROCESSED_QUANTITY = 101;
	public static final int FI_RESPONSE_LOB = 102;
	public static final int FI_RESPONSE_COMPRESS_IND = 103;
	
	protected static final String FN_RESPONSE = "Response";
	protected static final String FN_PROCESSED_QUANTITY = "ProcessedQuantity";
	protected static final String FN_RESPONSE_LOB = "ResponseLob";
	protected static final String FN_RESPONSE_COMPRESS_IND = "ResponseCompressInd";
	
	static
	{
		// Built in the static initializer, so the map exists before any instance looks a name up;
		// nothing in this class changes it afterwards, so all instances can share it.
		indexMap = new HashMap();
		
		//constants
		indexMap.put(FN_RESPONSE, new Integer(FI_RESPONSE));
		indexMap.put(FN_PROCESSED_QUANTITY, new Integer(FI_PROCESSED_QUANTITY));
		indexMap.put(FN_RESPONSE_LOB, new Integer(FI_RESPONSE_LOB));
		indexMap.put(FN_RESPONSE_COMPRESS_IND, new Integer(FI_RESPONSE_COMPRESS_IND));
		
	}
	
	/**
	 * -----------------	Fields	------------------------
	 */
	
	//fields
	protected String responseLob;
	/**
	 * Stored as a byte holding a DOMAINyesnoind value; checkData validates it only when that
	 * domain does not treat it as null.
	 */
	protected byte responseCompressInd;
	
	/**
	 * -----------------	Constructors	------------------------
	 */
	
	public RMRequestResponseInfoExt()
	{
	//basic constructor
		
		responseLob = DOMAINgn1clob.getDefaultValue();
		// Both added fields start from their domain defaults, while the inherited fields are set
		// by the implicit call to the superclass's no-argument constructor.
		responseCompressInd = DOMAINyesnoind.getDefaultValue();
		
	}
	
	public RMRequestResponseInfoExt(RMRequestResponseInfo other)
	{
	//copy constructor
		
		super(other);
		// Only an Ext source carries the two added fields; for a plain base source they fall back
		// to their domain defaults.
		if(other instanceof RMRequestResponseInfoExt)
		{
			responseLob = ((RMRequestResponseInfoExt)other).responseLob;
			responseCompressInd = ((RMRequestResponseInfoExt)other).responseCompressInd;
		}
		else
		{
			this.responseLob = DOMAINgn1clob.getDefaultValue();
			this.responseCompressInd = DOMAINyesnoind.getDefaultValue();
		}
	}
	
	public void init()
	{
	//initialization for crating with default values
		
	}
	
	public void init(RMRequestResponseInfo other)
	{
	//initialization for creating with values from other object
		
	}
	
	public void copyData(RMRequestResponseInfo other)
	{
	//copy data from other object
		
		super.copyData(other);
		// Unlike the copy constructor, this leaves responseLob and responseCompressInd unchanged
		// when the source is a plain base object, instead of resetting them to defaults.
		if(other instanceof RMRequestResponseInfoExt)
		{
			responseLob = ((RMRequestResponseInfoExt)other).responseLob;
			responseCompressInd = ((RMRequestResponseInfoExt)other).responseCompressInd;
		}
	}
	
	public void copyServerData(RMRequestResponseInfoInt other)
	{
	//copy data from Server other object - with all server fields
		
		super.copyData((RMRequestResponseInfo)other);
		// The cast assumes other is an RMRequestResponseInfoExt; any other implementation of the
		// interface throws ClassCastException here, after the inherited fields have already been
		// copied.
		responseLob = ((RMRequestResponseInfoExt)other).responseLob;
		responseCompressInd = ((RMRequestResponseInfoExt)other).responseCompressInd;
	}
	
	/**
	 * Goes through the copy constructor, so the clone gets the inherited fields and both added
	 * fields; the lob String is shared by reference, which is harmless because Strings are
	 * immutable.
	 */
	public RMRequestResponseInfo cloneMe()
	{
	//clone me by creating a copy
		
		return new RMRequestResponseInfoExt(this);
		
	}
	
	/**
	 * -----------------	Getters and Setters	------------------------
	 */
	
	public String getResponseLob() { return responseLob; }
	public byte getResponseCompressInd() { return responseCompressInd; }
	
	public void setResponseLob(String aResponseLob) { responseLob = aResponseLob; }
	public void setResponseCompressInd(byte aResponseCompressInd) { responseCompressInd = aResponseCompressInd; }
	
	
	/**
	 * -----------------	Other Methods	------------------------
	 */
	
	public boolean equals(Object other)
	{
	//check for equal data between objects
		
		if(!(other instanceof RMRequestResponseInfoExt))
			return false;
		
		// Both objects must be Ext. The chain short-circuits, so a superclass mismatch skips the
		// field checks; the lob is compared through DOMAINgn1clob.equal and the indicator as a
		// plain byte.
		return 	super.equals(other) &&
			DOMAINgn1clob.equal(((RMRequestResponseInfoExt)other).responseLob, responseLob) &&
			((RMRequestResponseInfoExt)other).responseCompressInd == responseCompressInd;
		
	}
	
	public void checkData() throws InvalidDataException
	{
	//check data according to syntax rules.  Throw InvalidDataException if data is illegal.
		
		super.checkData();
		
		// The set is created only on the first failure, and each bad field adds its name to it;
		// one exception at the end then reports all of them, e.g. both fields invalid gives
		// {responseLob, responseCompressInd}. An exception from super.checkData escapes before
		// these checks run.
		HashSet errFields = null;
		
		// A null value is accepted and skipped; only a value that is present must pass checkValue.
		if( !DOMAINgn1clob.isNull(responseLob) )
		{
			try { DOMAINgn1clob.checkValue(responseLob); }
			catch(InvalidValueException ive)
			{ if( errFields == null ) errFields = new HashSet(); errFields.add("responseLob"); }
		}
		
		if( !DOMAINyesnoind.isNull(responseCompressInd) )
		{
			try { DOMAINyesnoind.checkValue(responseCompressInd); }
			catch(InvalidValueException ive)
			{ if( errFields == null ) errFields = new HashSet(); errFields.add("responseCompressInd"); }
		}
		
		if(errFields != null ) throw new InvalidDataException(errFields);
	}
	public String toServerString()
	{
	//create a string with all fields values including server only fields
		
		StringBuffer stringBuffer = new StringBuffer();
		// Produces one bracketed entry per line, e.g. [responseLob=...] followed by a newline and
		// then [responseCompressInd=...]; no inherited field appears here.
		stringBuffer.append("[responseLob=" + DOMAINgn1clob.toString(responseLob) + "]\n");
		stringBuffer.append("[responseCompressInd=" + DOMAINyesnoind.toString(responseCompressInd) + "]");
		return stringBuffer.toString();
	}
	
	/**
	 * -----------------	Getters and Setters by Reflection	------------------------
	 */
	
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// The name must match one of the four FN_ keys exactly. An unknown name throws
		// FieldNotFoundException carrying the name, while the number overload reports the number
		// instead.
		if( indexMap.containsKey(fieldName) )
		{
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
		
		throw new FieldNotFoundException(fieldName);
		
	}
	
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		// Each branch returns the text that the field's domain class produces, not the raw String
		// or byte value.
		switch(fieldNumber)
		{
			
			case FI_RESPONSE:
			return DOMAINtext4000.toString(getResponse());
			
			case FI_PROCESSED_QUANTITY:
			return DOMAINentseqno.toString(getProcessedQuantity());
			
			case FI_RESPONSE_LOB:
			return DOMAINgn1clob.toString(getResponseLob());
			
			case FI_RESPONSE_COMPRESS_IND:
			return DOMAINyesnoind.toString(getResponseCompressInd());
			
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
		// fieldValue must be a String, and any other type throws ClassCastException. Each domain's
		// parse runs before its setter, so when parse throws InvalidValueException the field keeps
		// its old value.
		switch(fieldNumber)
		{
			
			case FI_RESPONSE:
			setResponse(DOMAINtext4000.parse((String)fieldValue));
			break;
			
			case FI_PROCESSED_QUANTITY:
			setProcessedQuantity(DOMAINentseqno.parse((String)fieldValue));
			break;
			
			case FI_RESPONSE_LOB:
			setResponseLob(DOMAINgn1clob.parse((String)fieldValue));
			break;
			
			case FI_RESPONSE_COMPRESS_IND:
			setResponseCompressInd(DOMAINyesnoind.parse((String)fieldValue));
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
