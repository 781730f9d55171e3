package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Response holder. Its getters return copies, and its not-assigned methods do nothing, so this
 * type is always treated as fully assigned.
 */
public class UnifiedResourceDetailsOutputInfo  implements Cloneable, Serializable{



	/**
	 * Field index definitions
	 */
	public static final int FI_UNIFIED_RESOURCE_DETAILS_INFO = 0;
	public static final int FI_REQUEST_RESPONSE_INFO = FI_UNIFIED_RESOURCE_DETAILS_INFO +1;
	public static final int FI_LOGICAL_NAME_OF_API = FI_REQUEST_RESPONSE_INFO +1;


	/**
	 * Field name definitions
	 */
	protected static final String FN_UNIFIED_RESOURCE_DETAILS_INFO = "UnifiedResourceDetailsInfo";
	protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
	protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

	/**
	 * The data holders
	 */
	protected UnifiedResourceDetailsInfo	unifiedResourceDetailsInfo;
	protected RMBulkRequestResponseInfo		requestResponseInfo;
	protected String 						logicalNameOfApi;

	/** 
	  * Construct of UnifiedResourceDetailsOutputInfo when all the attributes or composites are optional
	  * and then we need to set the defaults
	*/
	public UnifiedResourceDetailsOutputInfo()
	{
		init();

		// init() has already built the sub-objects, so only the text field still needs its
		// default.
		this.logicalNameOfApi = DOMAINtext2000.getDefaultValue();

	}

	/** 
	  * Copy Construct of UnifiedResourceDetailsOutputInfo when all the attributes or composites are optional
	  * and then we need to set the defaults
	  * @param other		the other object to copy the data from
	*/
	public UnifiedResourceDetailsOutputInfo(UnifiedResourceDetailsOutputInfo other)
	{
		init(other);

		// Strings are immutable, so sharing the reference gives the copy its own value.
		this.logicalNameOfApi              = other.logicalNameOfApi;

	}


	/** 
	  * Init the UnifiedResourceDetailsOutputInfo - build all sub objects
	*/
	public void init()
	{

		this.unifiedResourceDetailsInfo = new UnifiedResourceDetailsInfo();
		this.requestResponseInfo = new RMBulkRequestResponseInfo();

	}


	/** 
	  * Init the UnifiedResourceDetailsOutputInfo - from the other, 
	  * this is used to speed the copy case by calling cloneMe for sub objects instead of init()
	  * @param other		the other object to copy the data from
	*/
	public void init(UnifiedResourceDetailsOutputInfo other)
	{

		// A null part in other stays null rather than being rebuilt with defaults.
		this.unifiedResourceDetailsInfo = (other.unifiedResourceDetailsInfo == null ? null : (UnifiedResourceDetailsInfo)other.unifiedResourceDetailsInfo.cloneMe());
		this.requestResponseInfo = (other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe());

	}


	/** 
	  * Copy the other UnifiedResourceDetailsOutputInfo data to this, 
	  * this is performed by calling copyData and not by setting the other object as the object data
	  * @param other		the other object to copy the data from
	*/
	public void copyData(UnifiedResourceDetailsOutputInfo other)
	{
		// Same rules as in the input holder: null in other makes ours null, a null of ours gets a
		// clone, and otherwise values are copied into the existing object.
		if (other.unifiedResourceDetailsInfo == null)
			this.unifiedResourceDetailsInfo = null;
		else if (this.unifiedResourceDetailsInfo == null)
			this.unifiedResourceDetailsInfo = (other.unifiedResourceDetailsInfo == null ? null : (UnifiedResourceDetailsInfo)other.unifiedResourceDetailsInfo.cloneMe());
		else
			this.unifiedResourceDetailsInfo.copyData(other.unifiedResourceDetailsInfo);
		if (other.requestResponseInfo == null)
			this.requestResponseInfo = null;
		else if (this.requestResponseInfo == null)
			this.requestResponseInfo = (other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe());
		else
			this.requestResponseInfo.copyData(other.requestResponseInfo);

		
		this.logicalNameOfApi              = other.logicalNameOfApi;

	}


	/** 
	  * The cloneMe methos which use the copy constructor to create a clone of the other
	*/
	public UnifiedResourceDetailsOutputInfo cloneMe()
	{
		return new UnifiedResourceDetailsOutputInfo(this);
	}

	/** 
	  * The cloneToPublic method which create the a new UnifiedResourceDetailsOutputInfo and set the load (this data) into it 
	  * in order to return this object to the customer
	*/
	public UnifiedResourceDetailsOutputInfo cloneToPublic()
	{
		// The default constructor builds fresh sub-objects, and setCloneToPublic then replaces
		// them.
		UnifiedResourceDetailsOutputInfo tmp = new UnifiedResourceDetailsOutputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	
	/** 
	  * The setCloneToPublic method which setting the new object with the data of this
	*/
	protected void setCloneToPublic(UnifiedResourceDetailsOutputInfo other)
	{
		// The getter already returns a copy, so cloneToPublic works on that copy and the source
		// object is never shared with the result.
		UnifiedResourceDetailsInfo tmp1 = other.getUnifiedResourceDetailsInfo();
		this.unifiedResourceDetailsInfo = (tmp1 == null ? null : (UnifiedResourceDetailsInfo)tmp1.cloneToPublic());
		RMBulkRequestResponseInfo tmp2 = other.getRequestResponseInfo();
		this.requestResponseInfo = (tmp2 == null ? null : tmp2.cloneToPublic());

		this.logicalNameOfApi              = other.logicalNameOfApi;

	}

	
	/**
	 *	Get of the data for the fields,
	 *	the getters are public so we will return the data by clone or primitive type only!
	**/                         
	public UnifiedResourceDetailsInfo getUnifiedResourceDetailsInfo()
	{
		// This class has no setters, and callers get a new copy on each call. Changes to a
		// returned object never reach this holder; its fields change only through init, copyData
		// or direct access from subclasses and the package.
		return (this.unifiedResourceDetailsInfo == null ? null : (UnifiedResourceDetailsInfo)this.unifiedResourceDetailsInfo.cloneMe());
	}
	public RMBulkRequestResponseInfo getRequestResponseInfo()
	{
		return (this.requestResponseInfo == null ? null : this.requestResponseInfo.cloneMe());
	}

	public String getLogicalNameOfApi()
	{
		return (this.logicalNameOfApi);
	}


	/**
	 *	compare with other object of this type
	 *	@param other		the object to compare
	**/                  
	public boolean equals(Object other)
	{
		// Parts are compared with their own equals, and the text is compared through
		// DOMAINtext2000.equal.
		if (!(other instanceof UnifiedResourceDetailsOutputInfo))
			return false;
		else
			return ((this.unifiedResourceDetailsInfo == null ? ((UnifiedResourceDetailsOutputInfo)other).unifiedResourceDetailsInfo == null : this.unifiedResourceDetailsInfo.equals(((UnifiedResourceDetailsOutputInfo)other).unifiedResourceDetailsInfo)) &&
			        (this.requestResponseInfo == null ? ((UnifiedResourceDetailsOutputInfo)other).requestResponseInfo == null : this.requestResponseInfo.equals(((UnifiedResourceDetailsOutputInfo)other).requestResponseInfo)) &&
			        DOMAINtext2000.equal(((UnifiedResourceDetailsOutputInfo)other).logicalNameOfApi,this.logicalNameOfApi));
	}

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(unifiedResourceDetailsInfo, requestResponseInfo, logicalNameOfApi);
	}


	/**
	 *	Check all the data and verify the the data is valid for all fields
	**/                  
	public void checkData() throws InvalidDataException
	{
		// A failing part is recorded and checking continues, so one exception lists every bad
		// field. Null parts are skipped, with no not-assigned test as the input holder has.
		HashSet errFields = null; 	// hold all the error fileds for later throw if found..


		if (unifiedResourceDetailsInfo != null)
		{
		
			try 
			{
				unifiedResourceDetailsInfo.checkData();					
			}
			catch (InvalidDataException ide)
			{				
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("unifiedResourceDetailsInfo");				
			}
		}


		if (requestResponseInfo != null)
		{
		
			try 
			{
				requestResponseInfo.checkData();					
			}
			catch (InvalidDataException ide)
			{				
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("requestResponseInfo");				
			}
		}

		// A domain-null text is accepted without a value check.
		if (!DOMAINtext2000.isNull(logicalNameOfApi))
		{
			try
			{
				DOMAINtext2000.checkValue(logicalNameOfApi);

			}
			catch (InvalidValueException ive)
			{
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("logicalNameOfApi");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 *	return a string presentation of the data
	**/                  
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();

		final String initTxt = "[";

		final String endTxt = "]\n";
		final String endFinalTxt = "]";
		
		stringBuffer.append(new StringBuffer().append(initTxt).append("unifiedResourceDetailsInfo").append("=").append(unifiedResourceDetailsInfo).append(endTxt).toString());
		stringBuffer.append(new StringBuffer().append(initTxt).append("requestResponseInfo").append("=").append(requestResponseInfo).append(endTxt).toString());

		stringBuffer.append(new StringBuffer().append(initTxt).append("logicalNameOfApi").append("=").append(DOMAINtext2000.toString(logicalNameOfApi)).append(endFinalTxt).toString());
		

		return (stringBuffer.toString());
	}

   /**
	* Does nothing for this output type.
	**/
	public void setUnAssignedAll()
	{

	}



   /**
	* This output type is never treated as not assigned.
	* @return always false
	**/
	public boolean isNotAssignedAll()
	{

		// Always false, so callers never treat this output as unassigned or complete it from other
		// data.
		return(false);
	}


   /**
	* Nothing is completed from the given object for this output type.
	* 
	* @param currentData - object (usually current data)
	**/
	public void completeNotAssignedData(UnifiedResourceDetailsOutputInfo currentData)
	{
		if (currentData == null)
			return;

	}


   /**
	* Does nothing for this output type.
	**/
	public void completeNotAssignedData()
	{


	}


   /**
	* Does nothing for this output type.
	**/
	public void setNullAll()
	{

	}


}
