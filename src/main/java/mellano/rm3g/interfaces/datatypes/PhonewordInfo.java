/*
 * Holds one phoneword record of six values: two int ids and four strings. It can copy itself,
 * check its values, print them and manage unassigned and NULL markers, using the DOMAIN helper
 * classes for every per-field rule. The no-argument constructor fills each field from its domain's
 * default, while the copy constructor, copyData and setCloneToPublic each copy all six fields
 * across. checkData tests every present field against its domain and reports all failing field
 * names together in one InvalidDataException. Only the four string fields take part in the
 * unassigned marker handling (setUnAssignedAll, isNotAssignedAll, completeNotAssignedData); the
 * two int ids have no setter here and are left alone by those methods.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1phwdnm;

import java.io.Serializable;
import java.util.HashSet;

// ----------------------------------------------------------------------------
/**
 *	This class represents the phoneword Info
 */
// ----------------------------------------------------------------------------
public class PhonewordInfo implements Cloneable, Serializable
{

	/**
	 * Index constants that number the six fields 0 to 5 in the order they are declared, matching
	 * the FN_ names below by position.
	 */
	public static final int FI_PHONEWORD_ID=0;
	public static final int FI_UNIFIED_RESOURCE_TYPE=1;
	public static final int FI_UNIFIED_RESOURCE_TYPE_NAME=2;
	public static final int FI_UNIFIED_RESOURCE_TYPE_ID=3;
	public static final int FI_PHONEWORD_NAME=4;
	public static final int FI_PHONEWORD_VALUE=5;

	/**
	 * Field names paired by position with the FI_ indices; checkData reports failures with the
	 * lower-camel field names such as "phonewordId", not with these strings.
	 */
	protected static final String FN_PHONEWORD_ID="PhonewordId";
	protected static final String FN_UNIFIED_RESOURCE_TYPE="UnifiedResourceType";
	protected static final String FN_UNIFIED_RESOURCE_TYPE_NAME="UnifiedResourceTypeName";
	protected static final String FN_UNIFIED_RESOURCE_TYPE_ID="UnifiedResourceTypeId";
	protected static final String FN_PHONEWORD_NAME="PhonewordName";
	protected static final String FN_PHONEWORD_VALUE="PhonewordValue";

	
	
	/**
	 * Both int ids are protected and have no setter in this class, so outside a subclass they
	 * change only through copyData or the copy and clone paths.
	 */
	protected int  phonewordId ;
	/**
	 * The four string fields are private and change through their setters, which store the given
	 * value without any domain check.
	 */
	private  String  unifiedResourceType ;
	private  String  unifiedResourceTypeName ;
	protected int  unifiedResourceTypeId ;
	private  String  phonewordName ;
	private  String  phonewordValue ;
	
	// ------------------------------------------------------------------------
	/**
	 *		Class Constructor.
	 */
	 // ------------------------------------------------------------------------
	 public PhonewordInfo( )
	 {
		 // init runs before the defaults below, so any value a subclass override of init gives
		 // these six fields is replaced by the lines that follow.
		 init();
		 // Both int ids start from the DOMAINentseqno default, and each string starts from the
		 // default of the domain that later validates it.
		 phonewordId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
	     unifiedResourceType = mellano.rm3g.domains.DOMAINrmtype.getDefaultValue();
	     unifiedResourceTypeName = mellano.rm3g.domains.DOMAINrmname.getDefaultValue();
	     unifiedResourceTypeId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
	     phonewordName = mellano.rm3g.domains.DOMAINurm1phwdnm.getDefaultValue();
	     phonewordValue = mellano.rm3g.domains.DOMAINrmid.getDefaultValue();
	 }

	 // ------------------------------------------------------------------------
	 /**
	 	 *		Class Constructor.
	 	 *	@param	obj 	was a PhonewordInfo previously made
	 	 */
	 // ------------------------------------------------------------------------
	 public PhonewordInfo( PhonewordInfo obj )
	 {
		 // The init(obj) hook runs before the copy, so a subclass override can prepare its own
		 // state from obj first.
		 init( obj );

		 // Strings are immutable, so sharing the references with obj lets neither object change
		 // the other through these fields.
		 phonewordId = obj.phonewordId;
	     unifiedResourceType = obj.unifiedResourceType;
	     unifiedResourceTypeName = obj.unifiedResourceTypeName;
	     unifiedResourceTypeId = obj.unifiedResourceTypeId;
	     phonewordName = obj.phonewordName;
	     phonewordValue = obj.phonewordValue;
	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *	For use In subclasses to house hold init All values
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void init()
		 {


		 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *	For use In subclasses to house hold init All values
	 	 *  @param	obj 	the object that will be cloned
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void init( PhonewordInfo obj)
		 {


		 }
	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method copyData.
	 	 *  Copy data into itself
	 	 *	@param	obj		the object to copy data out from.
	 	 */
	 // ------------------------------------------------------------------------
	 public void copyData( PhonewordInfo obj )
	 {
		// Overwrites all six fields, including the two ids that have no public setter, so this is
		// the public way to change them on an existing object.
		phonewordId = obj.phonewordId;
	    unifiedResourceType = obj.unifiedResourceType;
	    unifiedResourceTypeName = obj.unifiedResourceTypeName;
	    unifiedResourceTypeId = obj.unifiedResourceTypeId;
	    phonewordName = obj.phonewordName;
	    phonewordValue = obj.phonewordValue;
	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method clone.
	 	 *	@return	PhonewordInfo	- returns the cloned object
	 	 */
	 // ----------------------------------------------------------------------------  
	 public PhonewordInfo cloneMe()
	 {
		 // Always builds a plain PhonewordInfo through the copy constructor, so a subclass
		 // instance comes back as the base type unless the subclass overrides this method.
		 return new PhonewordInfo( this );
	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method cloneToPublic.
	 	 *  @return 	this clone
	 	 */
	 // ----------------------------------------------------------------------------  
	 public PhonewordInfo cloneToPublic()
	 {
		 // Starts from a default-built object, so init() runs rather than init(obj), then
		 // overwrites all six values; a subclass overriding setCloneToPublic decides what this
		 // copy carries.
		 PhonewordInfo tmp = new PhonewordInfo();
		 tmp.setCloneToPublic( this );

		 return tmp;
	 }
	 // ----------------------------------------------------------------------------
	 /**
	 	 * This method set Data to Public Copy of it self<br> this method must be
	 	 * Consistent with the setCloneToPublic parameter
	 	 * @param	obj 	the object to set data from
	 	 */
	 // ----------------------------------------------------------------------------  
	 protected void setCloneToPublic( PhonewordInfo obj )
	 {
		 // Copies the same six fields as copyData; its own javadoc asks that it stay consistent
		 // with the public copy it serves.
		 phonewordId = obj.phonewordId;
		 unifiedResourceType = obj.unifiedResourceType;
		 unifiedResourceTypeName = obj.unifiedResourceTypeName;
		 unifiedResourceTypeId = obj.unifiedResourceTypeId;
		 phonewordName = obj.phonewordName;
		 phonewordValue = obj.phonewordValue;
	 }
	/**
	 * Getters hand back the stored int or String as is; both are immutable, so callers cannot
	 * alter this object through them.
	 */
	public int getPhonewordId() {
     
          return phonewordId ;
	}
	public String getUnifiedResourceType() {
     
          return unifiedResourceType ;
	}
	public String getUnifiedResourceTypeName() {
     
          return unifiedResourceTypeName ;
	}
	public int getUnifiedResourceTypeId() {
     
          return unifiedResourceTypeId ;
	}
	public String getPhonewordName() {
     
          return phonewordName ;
	}
	public String getPhonewordValue() {
     
          return phonewordValue ;
	}
	
	// ----------------------------------------------------------------------------
	 /**
	 	 * @param aUnifiedResourceType to set
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setUnifiedResourceType( String aUnifiedResourceType)
	 {
		  // No validation happens here; a bad value is only caught when checkData runs.
		  unifiedResourceType = aUnifiedResourceType;
	 }
	// ----------------------------------------------------------------------------
	 /**
	 	 * @param aUnifiedResourceTypeName to set
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setUnifiedResourceTypeName( String aUnifiedResourceTypeName)
	 {
		  unifiedResourceTypeName = aUnifiedResourceTypeName;
	 }
	// ----------------------------------------------------------------------------
	 /**
	 	 * @param aPhonewordName to set
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setPhonewordName( String aPhonewordName)
	 {
		  phonewordName = aPhonewordName;
	 }
	// ----------------------------------------------------------------------------
	 /**
	 	 * @param aPhonewordValue to set
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setPhonewordValue( String aPhonewordValue)
	 {
		  phonewordValue = aPhonewordValue;
	 }
	// ----------------------------------------------------------------------------
		 /**
		 	 * The method equals. <br>
		 	 *	Compare two objects looking for equals values
		 	 * @param	 obj 	the object to compare with
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean equals( Object obj )
		 {
			 // instanceof also rejects null, and a subclass instance can equal a base instance
			 // because only these six fields are compared.
			 if( ! ( obj instanceof PhonewordInfo ) )
			 {
				 return false;
			 }

			 			 // The ints are compared with ==, each string through its own domain's
			 			 // equal, with the other object's value passed first; the first mismatch
			 			 // short-circuits the rest.
			 			 return ( phonewordId == ((PhonewordInfo) obj).phonewordId )
			 	&&  (  mellano.rm3g.domains.DOMAINrmtype.equal(((PhonewordInfo) obj).unifiedResourceType,unifiedResourceType))
			 	&&  (  mellano.rm3g.domains.DOMAINrmname.equal(((PhonewordInfo) obj).unifiedResourceTypeName,unifiedResourceTypeName))
			 	&&  ( unifiedResourceTypeId == ((PhonewordInfo) obj).unifiedResourceTypeId )
			 	&&  (  mellano.rm3g.domains.DOMAINurm1phwdnm.equal(((PhonewordInfo) obj).phonewordName,phonewordName))
			 	&&  (  mellano.rm3g.domains.DOMAINrmid.equal(((PhonewordInfo) obj).phonewordValue,phonewordValue))
			;

		 }

		 // Hashes the fields equals compares, so equal objects share a hash.
		 public int hashCode()
		 {
			 // Objects.hash boxes the two ints and combines all six values in declaration order,
			 // giving a null string a hash of 0.
			 return java.util.Objects.hash(phonewordId, unifiedResourceType, unifiedResourceTypeName, unifiedResourceTypeId, phonewordName, phonewordValue);
		 }

		 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method checks the DomainStructur of the Object
		 	 * @exception  mellano.gen3g.exceptions.InvalidDataException
		 	 *		when the creater face error check in the data
		 	 */
		 // ----------------------------------------------------------------------------  
		 public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
		 {
			 
			 // errFields is created lazily, so it stays null while every field passes, and a
			 // non-null set at the end means the check failed.
			 HashSet		errFields;

			 errFields = null;

			 				// check phonewordId
			 				if( !mellano.gen3g.domains.DOMAINentseqno.isNull( phonewordId ) )
				 	 	    {									
								 // An id that its domain calls null is not checked at all;
								 // otherwise checkValue decides whether it is valid.
								 try
								 {
									 mellano.gen3g.domains.DOMAINentseqno.checkValue( phonewordId );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 // The field name is recorded and the loop goes on, so later
									 // fields are still checked instead of stopping at the first
									 // failure.
									 errFields.add( "phonewordId" );
								 }
				 	 	    }
		// skip null or unassigned values
		if( mellano.rm3g.domains.DOMAINrmtype.isNull( unifiedResourceType ) || mellano.rm3g.domains.DOMAINrmtype.isNotAssigned( unifiedResourceType ))
 	 	 	    {
 	 	 	    }
 	 	 	    else
			 				// check unifiedResourceType
			 				if( !mellano.rm3g.domains.DOMAINrmtype.isNull( unifiedResourceType ) )
				 	 	    {									
								 // Reached only when the value is neither null nor unassigned for
								 // DOMAINrmtype; a failed checkValue is caught and turned into an
								 // entry in errFields.
								 try
								 {
									 mellano.rm3g.domains.DOMAINrmtype.checkValue( unifiedResourceType );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 errFields.add( "unifiedResourceType" );
								 }
				 	 	    }
		// skip null or unassigned values
		if( mellano.rm3g.domains.DOMAINrmname.isNull( unifiedResourceTypeName ) || mellano.rm3g.domains.DOMAINrmname.isNotAssigned( unifiedResourceTypeName ))
 	 	 	    {
 	 	 	    }
 	 	 	    else
			 				// check unifiedResourceTypeName
			 				if( !mellano.rm3g.domains.DOMAINrmname.isNull( unifiedResourceTypeName ) )
				 	 	    {									
								 // Same pattern for the type name, validated by DOMAINrmname only
								 // when it holds a real value.
								 try
								 {
									 mellano.rm3g.domains.DOMAINrmname.checkValue( unifiedResourceTypeName );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 errFields.add( "unifiedResourceTypeName" );
								 }
				 	 	    }
			 				// check unifiedResourceTypeId
			 				if( !mellano.gen3g.domains.DOMAINentseqno.isNull( unifiedResourceTypeId ) )
				 	 	    {									
								 try
								 {
									 // The type id has no unassigned test, unlike the strings, so
									 // it is checked whenever DOMAINentseqno does not call it
									 // null.
									 mellano.gen3g.domains.DOMAINentseqno.checkValue( unifiedResourceTypeId );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 errFields.add( "unifiedResourceTypeId" );
								 }
				 	 	    }
		// skip null or unassigned values
		if( mellano.rm3g.domains.DOMAINurm1phwdnm.isNull( phonewordName ) || mellano.rm3g.domains.DOMAINurm1phwdnm.isNotAssigned( phonewordName ))
 	 	 	    {
 	 	 	    }
 	 	 	    else
			 				// check phonewordName
			 				if( !mellano.rm3g.domains.DOMAINurm1phwdnm.isNull( phonewordName ) )
				 	 	    {									
								 // The phoneword name is validated by DOMAINurm1phwdnm only when
								 // set to a real value; an unassigned marker passes untouched.
								 try
								 {
									 mellano.rm3g.domains.DOMAINurm1phwdnm.checkValue( phonewordName );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 errFields.add( "phonewordName" );
								 }
				 	 	    }
		// skip null or unassigned values
		if( mellano.rm3g.domains.DOMAINrmid.isNull( phonewordValue ) || mellano.rm3g.domains.DOMAINrmid.isNotAssigned( phonewordValue ))
 	 	 	    {
 	 	 	    }
 	 	 	    else
			 				// check phonewordValue
			 				if( !mellano.rm3g.domains.DOMAINrmid.isNull( phonewordValue ) )
				 	 	    {									
								 try
								 {
									 // The phoneword value is validated by DOMAINrmid under the
									 // same null and unassigned skip rules as the other strings.
									 mellano.rm3g.domains.DOMAINrmid.checkValue( phonewordValue );
								 }
								 catch( mellano.gen3g.exceptions.InvalidValueException ive )
								 {
									 if( errFields == null ){
										 errFields = new HashSet();
									 }
									 errFields.add( "phonewordValue" );
								 }
				 	 	    }

 			 // One exception carries every failing name; for example, if phonewordId and
 			 // phonewordValue both fail, the set holds both names and the caller sees them
 			 // together.
 			 if( errFields != null ){
 				 throw new mellano.gen3g.exceptions.InvalidDataException( errFields );
 			 }
		 }
		 // ------------------------------------------------------------------------
		 /**
		 	 * The method toString.
		 	 *	Display the object's data as String
		 	 *
		 	 * @return	String		this object display
		 	 */
		 // ------------------------------------------------------------------------
		 public String toString()
		 {
			 // Builds six bracketed lines of the form name=value, each value rendered by its
			 // domain's toString, so the printed text follows the domain's view rather than the
			 // raw field.
			 StringBuffer	stringBuffer;

			 stringBuffer = new StringBuffer();

		// Each line is assembled in its own StringBuffer, turned into a String and appended to the
		// outer buffer.
		stringBuffer.append( new StringBuffer().append( "[phonewordId=" ).append( DOMAINentseqno.toString( phonewordId ) ).append( "]\n").toString() );
		stringBuffer.append( new StringBuffer().append( "[unifiedResourceType=" ).append( DOMAINrmtype.toString( unifiedResourceType ) ).append( "]\n").toString() );
		stringBuffer.append( new StringBuffer().append( "[unifiedResourceTypeName=" ).append( DOMAINrmname.toString( unifiedResourceTypeName ) ).append( "]\n").toString() );
		stringBuffer.append( new StringBuffer().append( "[unifiedResourceTypeId=" ).append( DOMAINentseqno.toString( unifiedResourceTypeId ) ).append( "]\n").toString() );
		stringBuffer.append( new StringBuffer().append( "[phonewordName=" ).append( DOMAINurm1phwdnm.toString( phonewordName ) ).append( "]\n").toString() );
		// The last line has no trailing newline, so the result ends with "]".
		stringBuffer.append( new StringBuffer().append( "[phonewordValue=" ).append( DOMAINrmid.toString( phonewordValue ) ).append( "]").toString() );

			return stringBuffer.toString();
		 }

		 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method sets the object with un-assigned values
		 	 */
		 // ----------------------------------------------------------------------------
		 public void setUnAssignedAll()
		 {
			 
			 // Marks only the four string fields unassigned; both int ids keep whatever value they
			 // had.
			 setUnifiedResourceTypeUnAssigned();
			 setUnifiedResourceTypeNameUnAssigned();
			 setPhonewordNameUnAssigned();
			 setPhonewordValueUnAssigned();
		 }
		 
		 
		 public void setUnifiedResourceTypeUnAssigned()
		 	{
			  	// Goes through the public setter with the domain's UNASSIGNED marker, so a
			  	// subclass overriding the setter also sees this change.
			  	setUnifiedResourceType( DOMAINrmtype.UNASSIGNED );
		 	}
		 
		 
		 public void setUnifiedResourceTypeNameUnAssigned()
		 	{
			  	setUnifiedResourceTypeName( DOMAINrmname.UNASSIGNED );
		 	}
		 
		 
		 public void setPhonewordNameUnAssigned()
		 	{
			  	setPhonewordName( DOMAINurm1phwdnm.UNASSIGNED );
		 	}
		 
		 
		 public void setPhonewordValueUnAssigned()
		 	{
			  	setPhonewordValue( DOMAINrmid.UNASSIGNED );
		 	}
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method Checks if all of the Fields are "UnAssigned"
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isNotAssignedAll()
		 {
			 
			 // Returns false at the first string field that holds a real value; the ids are not
			 // looked at, so a record with ids set but all four strings unassigned still counts as
			 // all unassigned.
			 if( !DOMAINrmtype.isNotAssigned( getUnifiedResourceType() ) )
			 	   {
			 		   		return false;
						}
			 if( !DOMAINrmname.isNotAssigned( getUnifiedResourceTypeName() ) )
			 	   {
			 		   		return false;
						}
			 if( !DOMAINurm1phwdnm.isNotAssigned( getPhonewordName() ) )
			 	   {
			 		   		return false;
						}
			 if( !DOMAINrmid.isNotAssigned( getPhonewordValue() ) )
			 	   {
			 		   		return false;
						}
			 
		    return true;
		 }// ----------------------------------------------------------------------------
		 /**
		 	 * This method completes the not-assigned data from the passed object.
		 	 * @param	currentData		the object that will be used to complete the data
		 	 */
		 // ----------------------------------------------------------------------------  
		 public void completeNotAssignedData(PhonewordInfo currentData)
		 {
			 // A null source leaves this object unchanged instead of failing.
			 if(currentData == null)
				 {
				 return;
				 }
			 
			// Only unassigned fields take the value from currentData; for example, with the name
			// unassigned and the value set, the name is copied over and the value is kept, while
			// the ids are never copied.
			if( DOMAINrmtype.isNotAssigned( getUnifiedResourceType() ) )
				 {
				 setUnifiedResourceType(currentData.getUnifiedResourceType());
			}
			if( DOMAINrmname.isNotAssigned( getUnifiedResourceTypeName() ) )
				 {
				 setUnifiedResourceTypeName(currentData.getUnifiedResourceTypeName());
			}
			if( DOMAINurm1phwdnm.isNotAssigned( getPhonewordName() ) )
				 {
				 setPhonewordName(currentData.getPhonewordName());
			}
			if( DOMAINrmid.isNotAssigned( getPhonewordValue() ) )
				 {
				 setPhonewordValue(currentData.getPhonewordValue());
			}
		 }
		 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method completes the not-assigned data to NULL
		 	 */
		 // ----------------------------------------------------------------------------  
		 public void completeNotAssignedData()
		 {
			// Turns each remaining unassigned marker into its domain's NULL, leaving assigned
			// values and both ids unchanged.
			if( DOMAINrmtype.isNotAssigned( getUnifiedResourceType() ) )
				 {
				 setUnifiedResourceType(DOMAINrmtype.NULL);
			}
			if( DOMAINrmname.isNotAssigned( getUnifiedResourceTypeName() ) )
				 {
				 setUnifiedResourceTypeName(DOMAINrmname.NULL);
			}
			if( DOMAINurm1phwdnm.isNotAssigned( getPhonewordName() ) )
				 {
				 setPhonewordName(DOMAINurm1phwdnm.NULL);
			}
			if( DOMAINrmid.isNotAssigned( getPhonewordValue() ) )
				 {
				 setPhonewordValue(DOMAINrmid.NULL);
			}
		 }
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field unifiedResourceType to check if it's assigned or not
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isUnifiedResourceTypeUnAssigned()
		 {
			// Returns exactly what DOMAINrmtype.isNotAssigned reports for the current type,
			// written as an early return.
			if( ! DOMAINrmtype.isNotAssigned( getUnifiedResourceType() ) )
			 	   {
			 	   		return false;
			 	   }

			 return true;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field unifiedResourceTypeName to check if it's assigned or not
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isUnifiedResourceTypeNameUnAssigned()
		 {
			// Same test for the type name through DOMAINrmname.
			if( ! DOMAINrmname.isNotAssigned( getUnifiedResourceTypeName() ) )
			 	   {
			 	   		return false;
			 	   }

			 return true;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field phonewordName to check if it's assigned or not
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isPhonewordNameUnAssigned()
		 {
			// Same test for the phoneword name through DOMAINurm1phwdnm.
			if( ! DOMAINurm1phwdnm.isNotAssigned( getPhonewordName() ) )
			 	   {
			 	   		return false;
			 	   }

			 return true;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field phonewordValue to check if it's assigned or not
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isPhonewordValueUnAssigned()
		 {
			// Same test for the phoneword value through DOMAINrmid.
			if( ! DOMAINrmid.isNotAssigned( getPhonewordValue() ) )
			 	   {
			 	   		return false;
			 	   }

			 return true;
		 }

			 
		 
		 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field unifiedResourceType to check if it's a NULL
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isUnifiedResourceTypeNull()
		 {
			// Returns whatever DOMAINrmtype.isNull reports, so the NULL marker is defined by the
			// domain, not by a Java null check here.
			if( DOMAINrmtype.isNull( getUnifiedResourceType() ) )
			 	   {
			 	   		return true;
			 	   }

			 return false;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field unifiedResourceTypeName to check if it's a NULL
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isUnifiedResourceTypeNameNull()
		 {
			// Same NULL test for the type name through DOMAINrmname.
			if( DOMAINrmname.isNull( getUnifiedResourceTypeName() ) )
			 	   {
			 	   		return true;
			 	   }

			 return false;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field phonewordName to check if it's a NULL
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isPhonewordNameNull()
		 {
			// Same NULL test for the phoneword name through DOMAINurm1phwdnm.
			if( DOMAINurm1phwdnm.isNull( getPhonewordName() ) )
			 	   {
			 	   		return true;
			 	   }

			 return false;
		 }

			 
		 // ----------------------------------------------------------------------------
		 /**
		 	 * This method is for the field phonewordValue to check if it's a NULL
		 	 * @return	boolean
		 	 */
		 // ----------------------------------------------------------------------------
		 public boolean isPhonewordValueNull()
		 {
			// Same NULL test for the phoneword value through DOMAINrmid.
			if( DOMAINrmid.isNull( getPhonewordValue() ) )
			 	   {
			 	   		return true;
			 	   }

			 return false;
		 }

			 

	 // ----------------------------------------------------------------------------
	 /**
	 	 * This method sets the object with NULL values
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setNullAll()
	 {
		 
		 // Sets only the four string fields to their domain NULL through the setters; both int ids
		 // are left as they were.
		 setUnifiedResourceType( DOMAINrmtype.NULL );
		 setUnifiedResourceTypeName( DOMAINrmname.NULL );
		 setPhonewordName( DOMAINurm1phwdnm.NULL );
		 setPhonewordValue( DOMAINrmid.NULL );
	 }
	 
 
}
