package mellano.rm3g.interfaces.datatypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

// ----------------------------------------------------------------------------
/**
 *	This class represents the phoneword List Info
 */
// ----------------------------------------------------------------------------
public class PhonewordListInfo implements Cloneable, Serializable
{

	/**
	 * Index 0 goes with FN_PHONEWORD_INFOS and index 1 with FN_PAGINATION_INFO.
	 */
	public static final int FI_PHONEWORD_INFOS=0;
	public static final int FI_PAGINATION_INFO=1;

	protected static final String FN_PHONEWORD_INFOS="PhonewordInfos";
	protected static final String FN_PAGINATION_INFO="PaginationInfo";

	
	
	/**
	 * init() sets an empty array and a fresh PaginationInfo, but the copy paths can leave either
	 * field null.
	 */
	protected  PhonewordInfo[]  phonewordInfos ;
	protected  PaginationInfo  paginationInfo ;
	
	// ------------------------------------------------------------------------
	/**
	 *		Class Constructor.
	 */
	 // ------------------------------------------------------------------------
	 public PhonewordListInfo( )
	 {
		 // The array starts empty rather than null, so toString reports "0 items".
		 init();
	 }

	 // ------------------------------------------------------------------------
	 /**
	 	 *		Class Constructor.
	 	 *	@param	obj 	was a PhonewordListInfo previously made
	 	 */
	 // ------------------------------------------------------------------------
	 public PhonewordListInfo( PhonewordListInfo obj )
	 {
		 // All copying happens in init(obj); a null obj gives a NullPointerException there.
		 init( obj );

	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *	For use In subclasses to house hold init All values
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void init()
		 {
			 phonewordInfos = new PhonewordInfo[ 0 ];	
			 paginationInfo = new PaginationInfo();


		 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *	For use In subclasses to house hold init All values
	 	 *  @param	obj 	the object that will be cloned
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void init( PhonewordListInfo obj)
		 {
			 if(	obj.phonewordInfos == null)
				 {
				 phonewordInfos= null;

				 }
			 else
				 {
					 // The array clone has the source's length. Each slot is then replaced by a
					 // cloneMe copy, so the two lists share no PhonewordInfo. For example, [a,
					 // null, b] becomes [a', null, b'].
					 phonewordInfos= obj.phonewordInfos.clone();

					 for( int i=0; i < obj.phonewordInfos.length; i++ )
	{
		 phonewordInfos[ i ] = obj.phonewordInfos[ i ] == null ? null : obj.phonewordInfos[ i ].cloneMe();
	}
				 }
			 // The pagination is deep-copied, or stays null when the source's is null.
			 paginationInfo = obj.paginationInfo == null ? null : obj.paginationInfo.cloneMe();


		 }
	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method copyData.
	 	 *  Copy data into itself
	 	 *	@param	obj		the object to copy data out from.
	 	 */
	 // ------------------------------------------------------------------------
	 public void copyData( PhonewordListInfo obj )
	 {
			 if(	obj.phonewordInfos == null)
				 {
				 phonewordInfos= null;

				 }
			 else
				 {
					 // The existing array is kept only when it is non-null and the same length as
					 // the source's; otherwise it is replaced by a source-length array. The loop
					 // below overwrites every slot either way, so no old entry survives.
					 if( phonewordInfos == null )
	 {
		 phonewordInfos= obj.phonewordInfos.clone();
	 }
	 else
	 {
		 if( phonewordInfos.length != obj.phonewordInfos.length )
		 {
			 phonewordInfos= obj.phonewordInfos.clone();
		 }
	 }

					 for( int i=0; i < obj.phonewordInfos.length; i++ )
	{
		 phonewordInfos[ i ] = obj.phonewordInfos[ i ] == null ? null : obj.phonewordInfos[ i ].cloneMe();
	}
				 }
			 if(	obj.paginationInfo == null)
				 {
				 paginationInfo= null;

				 }
			 else
				 {
				 // An existing PaginationInfo is updated in place by its copyData. A clone is made
				 // only when this side has none.
				 if( paginationInfo == null ) 
	 {
		 paginationInfo = obj.paginationInfo == null ? null : obj.paginationInfo.cloneMe();
	 }
	 else
	 {
		 paginationInfo.copyData( obj.paginationInfo );
	 }
				 }

	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method clone.
	 	 *	@return	PhonewordListInfo	- returns the cloned object
	 	 */
	 // ----------------------------------------------------------------------------  
	 public PhonewordListInfo cloneMe()
	 {
		 return new PhonewordListInfo( this );
	 }

	 // ----------------------------------------------------------------------------
	 /**
	 	 *  The method cloneToPublic.
	 	 *  @return 	this clone
	 	 */
	 // ----------------------------------------------------------------------------  
	 public PhonewordListInfo cloneToPublic()
	 {
		 // The default empty array and PaginationInfo made here are discarded by setCloneToPublic.
		 PhonewordListInfo tmp = new PhonewordListInfo();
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
	 protected void setCloneToPublic( PhonewordListInfo obj )
	 {

// The getter already returns deep copies, and each element is then passed through cloneToPublic.
// Null slots stay null, and the array keeps the source's length.
PhonewordInfo[] 	tmp1 = obj.getPhonewordInfos();
if( tmp1 == null )
	 {
	phonewordInfos= null;
 	 }
 else
 	{
 		phonewordInfos= new PhonewordInfo[ tmp1.length ];
	for( int i=0; i < phonewordInfos.length; i++ )
	{
		phonewordInfos[ i ] = tmp1[ i ] == null ? null : tmp1[ i ].cloneToPublic();
	}
			}
PaginationInfo 	tmp2 = obj.getPaginationInfo();
 paginationInfo = tmp2 == null ? null : tmp2.cloneToPublic();


	 }
	/**
	 * Each call returns a new array of new copies; three entries give three new PhonewordInfo
	 * objects. Changing the result never affects this object, and a null field returns null.
	 */
	public PhonewordInfo[] getPhonewordInfos() {
     if( phonewordInfos==null)
         {
	
	return null ;
         }
     else
         {
		PhonewordInfo[]	res = phonewordInfos.clone();
		for( int i=0; i < phonewordInfos.length; i++ )
	{
		res[ i ] = phonewordInfos[ i ] == null ? null : phonewordInfos[ i ].cloneMe();
	}

     return res;
         }
	}
	public PaginationInfo getPaginationInfo() {
     
          // The pagination is returned as a copy, or null.
          return paginationInfo == null ? null : paginationInfo.cloneMe() ;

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
		 if( ! ( obj instanceof PhonewordListInfo ) )
		 {
			 return false;
		 }

			 // Arrays.equals treats two null arrays as equal and requires equal lengths. It
			 // compares element by element with PhonewordInfo.equals, where a null slot matches
			 // only null.
			 return ( Arrays.equals(phonewordInfos,((PhonewordListInfo) obj).phonewordInfos))
		 		&&  (  paginationInfo == null ? ((PhonewordListInfo) obj).paginationInfo == null : paginationInfo.equals(((PhonewordListInfo) obj).paginationInfo))
		;

	 }

	 // Hashes the fields equals compares, so equal objects share a hash.
	 public int hashCode()
	 {
		 return java.util.Objects.hash(Arrays.hashCode(phonewordInfos), paginationInfo);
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
		 
		 HashSet		errFields;

		 errFields = null;

				 // check phonewordInfos
				 if( phonewordInfos != null )
	 	 	    {
					 	 // The try wraps the whole loop, so the first failing entry stops the
					 	 // check of later entries. Only "phonewordInfos" is recorded, not the
					 	 // index. Null and all-unassigned entries are skipped.
					 	 try
						 {
							 for( int i=0; i < phonewordInfos.length; i++ )
							 {
							 	if( phonewordInfos[ i ] != null )
							 	{
							 		if( ! phonewordInfos[ i ].isNotAssignedAll() )
							 		{
							 	 		phonewordInfos[ i ].checkData();
							 	 	}
							 	}
							 }
						 }
						 catch( mellano.gen3g.exceptions.InvalidDataException ide )
						 {
							 if( errFields == null ){
								 errFields = new HashSet();
							 }
							 errFields.add( "phonewordInfos" );
						 }
			 	 	    	}
				 // check paginationInfo
				 if( paginationInfo != null )
	 	 	    {
					 	 try
						 {
							 paginationInfo.checkData();
						 }
						 catch( mellano.gen3g.exceptions.InvalidDataException ide )
						 {
							 if( errFields == null ){
								 errFields = new HashSet();
							 }
							 errFields.add( "paginationInfo" );
						 }
			 	 	    	}

	 		 // Failures of both fields are collected before the single throw.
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
		 StringBuffer	stringBuffer;

		 stringBuffer = new StringBuffer();

		// Only the entry count is printed, for example "[phonewordInfos=3 items]". String.valueOf
		// prints "null" for a missing pagination.
		stringBuffer.append( new StringBuffer().append("[phonewordInfos=").append( phonewordInfos == null ? "null" : String.valueOf( phonewordInfos.length ) ).append(" items]\n" ).toString()  );
		stringBuffer.append( new StringBuffer().append("[paginationInfo=").append( String.valueOf( paginationInfo ) ).append( "]" ).toString()  );

		return stringBuffer.toString();
	 }

	 
	 // ----------------------------------------------------------------------------
	 /**
	 	 * This method sets the object with un-assigned values
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setUnAssignedAll()
	 {
		 
	 }// ----------------------------------------------------------------------------
	 /**
	 	 * This method Checks if all of the Fields are "UnAssigned"
	 	 * @return	boolean
	 	 */
	 // ----------------------------------------------------------------------------
	 public boolean isNotAssignedAll()
	 {
		 
	    // This always returns false, so a list never counts as all-unassigned.
	    return false;
	 }// ----------------------------------------------------------------------------
	 /**
	 	 * This method completes the not-assigned data from the passed object.
	 	 * @param	currentData		the object that will be used to complete the data
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void completeNotAssignedData(PhonewordListInfo currentData)
	 {
		 if(currentData == null)
			 {
			 return;
			 }
		 
	 }
	 
	 // ----------------------------------------------------------------------------
	 /**
	 	 * This method completes the not-assigned data to NULL
	 	 */
	 // ----------------------------------------------------------------------------  
	 public void completeNotAssignedData()
	 {
	 }
	 // ----------------------------------------------------------------------------
	 // ----------------------------------------------------------------------------
	 /**
	 	 * This method sets the object with NULL values
	 	 */
	 // ----------------------------------------------------------------------------
	 public void setNullAll()
	 {
		 
	 }
	 
}
