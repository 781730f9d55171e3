package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds a list of request rows plus pagination. The 'not assigned' state of the list is a
 * one-element array whose row 0 has every field unassigned. Only element 0 is ever tested for that
 * marker; the other rows are ignored.
 */
public class RMRequestIdListInfo implements Cloneable , Serializable
{
    /**
     * index of first feature info within class
     */
	public static final int FI_REQUESTS_DATA_INFO = 0;
    public static final int FI_PAGINATION_INFO = 1;


    /**
     * name of first feature info within class
     */
	protected static final String FN_REQUESTS_DATA_INFO    = "RequestsDataInfo";
    protected static final String FN_PAGINATION_INFO    = "PaginationInfo";


    private RMRequestDataInfo[] requestsDataInfo;
    private PaginationInfo paginationInfo;


    /**
     * constructor
     */
    public RMRequestIdListInfo()
    {
        init();
    }
    /**
    * copy constructor
    * @param other The source object from which this new one should be initialized
    */
    public RMRequestIdListInfo( RMRequestIdListInfo other )
    {
            init( other );
    }

    /**
    * initializes a new message info
    */
    public void init()
    {
			// A fresh instance holds an empty array, not null. So isRequestsDataInfoNull and
			// isRequestsDataInfoUnAssigned are both false until the field is set.
			requestsDataInfo = new RMRequestDataInfo[0];      
      paginationInfo = new PaginationInfo();
    }
    /**
    * initializes this message info according to a source message info
    * @param other The source object from which this new one should be initialized
    */
    public void init( RMRequestIdListInfo other )
    {
			
			// Deep copy: a null source array stays null. Otherwise every non-null row is replaced
			// by its own cloneMe, so later edits to the source rows do not reach this copy. Null
			// rows stay null.
			if( other.requestsDataInfo == null )
				requestsDataInfo = null;
			else 
			{
				// The array clone only supplies an array of the right type and length. The loop
				// below overwrites every slot.
				requestsDataInfo = other.requestsDataInfo.clone();
				for( int i = 0; i<other.requestsDataInfo.length; i++ )
					this.requestsDataInfo[ i ] = other.requestsDataInfo[ i ] == null ? null : other.requestsDataInfo[ i ].cloneMe();
			}

      // Pagination is cloned, not shared with the source.
      paginationInfo = other.paginationInfo == null ? null : other.paginationInfo.cloneMe();
    }

    /**
    * copy the data fields from <code>other</code> into this message info
    * @param other The source object from which this message info should copy its data
    */

    public void copyData(RMRequestIdListInfo other)
    {
        // The current array is kept only when its length matches the source's; otherwise it is
        // replaced by a clone of the source array. In both cases every slot is then refilled with
        // a fresh cloneMe of the source row.
        if ( other.requestsDataInfo == null )
            requestsDataInfo = null;
        else {
            if ( requestsDataInfo == null )
                requestsDataInfo = other.requestsDataInfo.clone();
            else if ( requestsDataInfo.length != other.requestsDataInfo.length )
                requestsDataInfo = other.requestsDataInfo.clone();
            for( int i = 0; i<other.requestsDataInfo.length; i++ )
                this.requestsDataInfo[ i ] = other.requestsDataInfo[ i ] == null ? null : other.requestsDataInfo[ i ].cloneMe();
        }

        // A null source pagination sets null. An existing pagination is updated in place, so
        // references to it held elsewhere see the new values. Only when this pagination is null is
        // a clone made.
        if ( other.paginationInfo == null )
            paginationInfo = null;
        else if ( paginationInfo == null )
            paginationInfo = other.paginationInfo == null ? null : other.paginationInfo.cloneMe();
        else
            paginationInfo.copyData( other.paginationInfo );
    }
    /**
    * Creates and returns a deep copy clone of this message info
    */
    public RMRequestIdListInfo cloneMe()
    {
        return new RMRequestIdListInfo(this);
    }
    /**
    * Creates and returns a clone of this message info
    * without the protected status data
    */
    public RMRequestIdListInfo cloneToPublic()
    {
        // Starts from a default instance; setCloneToPublic then overwrites both fields.
        RMRequestIdListInfo tmp = new RMRequestIdListInfo();
        tmp.setCloneToPublic( this );
        return tmp;
    }


    /**
    * copies the data fields of a source message info
    * into this clone message info
    * <p> Note : this method is called while calling the method
    *           <code>cloneToPublic()</code>
    * @param other The source object whose data fields should be copied
    */
    protected void setCloneToPublic( RMRequestIdListInfo other )
    {
	// Rows and pagination are copied through their own cloneToPublic, so nested objects get the
	// public copy too. The new array has the source's length, and null rows stay null.
	RMRequestDataInfo[] tmp1 = other.getRequestsDataInfo();
			if( tmp1 == null )
				requestsDataInfo = null;
			else
			{
				requestsDataInfo = new RMRequestDataInfo[ tmp1.length ];
				for( int i = 0; i < requestsDataInfo.length; i++ )
					requestsDataInfo[ i ] = tmp1[ i ] == null ? null : tmp1[ i ].cloneToPublic();
			}

      PaginationInfo tmp2 = other.getPaginationInfo();
      paginationInfo = tmp2 == null ? null : tmp2.cloneToPublic();
    }
    /**
    * @return The field <code>requestsDataInfo</code>
    */
	public RMRequestDataInfo[] getRequestsDataInfo()
    {
		return requestsDataInfo;
    }

	    /**
    * @return The field <code>paginationInfo</code>
    */
	public PaginationInfo getPaginationInfo()
    {
		return paginationInfo;
    }


    /**
    * sets The field <code>requestsDataInfo</code>
    */
	public void setRequestsDataInfo( RMRequestDataInfo[] aRequestsDataInfo )
    {
		// Keeps the caller's array itself, not a copy. Later changes the caller makes to that
		// array show up here.
		requestsDataInfo=aRequestsDataInfo;
    }
	    /**
    * sets The field <code>paginationInfo</code>
    */
	public void setPaginationInfo( PaginationInfo aPaginationInfo )
    {

      // If the current and the new pagination are both non-null and of the same runtime class, the
      // values are copied into the current object and the argument is not kept. Otherwise the
      // reference is replaced, including by null.
      if ( paginationInfo != null && aPaginationInfo != null && paginationInfo.getClass() == aPaginationInfo.getClass() )
        paginationInfo.copyData( aPaginationInfo );
      else
        paginationInfo = aPaginationInfo;

    }


    /**
    * Compare two objects to see if they are logically equal
    * <p> Note : this method usually uses just the primary key fields
    *           of this message info (only when no primary keys are define,
    *           it uses all the other key fields or data fields)
    */
    public boolean equals(Object other)
    {
        if ( !(other instanceof RMRequestIdListInfo) )
            return false;

	// Arrays.equals compares rows one by one with equals, so length and order both matter.
	return (Arrays.equals(requestsDataInfo,((RMRequestIdListInfo)other).requestsDataInfo) && (paginationInfo == null ? ((RMRequestIdListInfo)other).paginationInfo == null : paginationInfo.equals(((RMRequestIdListInfo)other).paginationInfo)) );

    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(Arrays.hashCode(requestsDataInfo), paginationInfo);
    }


    /**
    * checks the relevant field for correctness within this message info
    * @exception InvalidDataException Thrown when error is encountered in the data fields
    */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
        // Failures are collected per field, so a single InvalidDataException names every failing
        // field.
        HashSet errFields = null; //init only when needed
        // A null array and the unassigned marker are not checked. Inside the loop, null rows and
        // all-unassigned rows are skipped.
        if ( requestsDataInfo != null && !isRequestsDataInfoUnAssigned() )
        {
          // The try wraps the whole loop, so the first failing row stops checking of later rows.
          // The field name is added once, however many rows are bad.
          try
          {
          
            for (int i = 0; i < requestsDataInfo.length; i++)
            {
              if(requestsDataInfo[i] == null)
                  continue;

              if(!requestsDataInfo[i].isNotAssignedAll())
              {                
                requestsDataInfo[i].checkData();
              }
            }
          }
          catch (InvalidDataException ide)
          {
		        if ( errFields == null ) //init only when needed
            errFields = new HashSet();
            
            errFields.add( "requestsDataInfo" );
          }
        }

        if ( paginationInfo != null && !isPaginationInfoUnAssigned() )
        {
          try
          {
            paginationInfo.checkData();
          }
          catch (InvalidDataException ide)
          {
		        if ( errFields == null ) //init only when needed
            errFields = new HashSet();
            
            errFields.add( "paginationInfo" );
          }
        }

        if ( errFields != null )
            throw new InvalidDataException( errFields );
    }
    /**
    * @return The Data Fields included within this message info
    */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        // Prints only the row count, not the rows. For example, three rows give
        // "[requestsDataInfo=3 items]".
        stringBuffer.append( "[requestsDataInfo=" + (requestsDataInfo==null ? "null" : String.valueOf( requestsDataInfo.length )) + " items]\n" );
        stringBuffer.append( "[paginationInfo=" + String.valueOf( paginationInfo ) + "]" );
        return stringBuffer.toString();
    }
    /**
     * set all fields to 'not assigned' value
     */
    public void setUnAssignedAll()
    {
        setRequestsDataInfoUnAssigned();
        setPaginationInfoUnAssigned();
    }

    /**
     * set the field requestsDataInfo to 'not assigned' value
    */
    public void setRequestsDataInfoUnAssigned()
    {
        // Writes the list marker: exactly one row, with all its fields unassigned.
        RMRequestDataInfo[] temp = new RMRequestDataInfo[1];
        temp[0] = new RMRequestDataInfo();

        temp[0].setUnAssignedAll();

        setRequestsDataInfo(temp);
    }

    /**
     * set the field paginationInfo to 'not assigned' value
    */
    public void setPaginationInfoUnAssigned()
    {
        // Goes through setPaginationInfo. If the current pagination has the same runtime class, it
        // is reset in place rather than replaced.
        PaginationInfo aPaginationInfo = new PaginationInfo();
        aPaginationInfo.setUnAssignedAll();
        setPaginationInfo(aPaginationInfo);
    }

 
    /**
     * @return boolean
     * check if all fields with no exception are 'not assigned'
     */
    public boolean isNotAssignedAll()
    {
        // True only when both fields carry their unassigned markers. A null or empty array counts
        // as assigned.
        if(getRequestsDataInfo() == null || getRequestsDataInfo().length == 0)
            return false;

        if(getRequestsDataInfo()[0] == null || !getRequestsDataInfo()[0].isNotAssignedAll())
            return false;

        if(getPaginationInfo() == null || !getPaginationInfo().isNotAssignedAll())
            return false;

        return true;
    }


    /**
     * @param currentData
     * complete not assigned data to specified currentData value
     * if currentData is null, no completion is performed
     */
    public void completeNotAssignedData(RMRequestIdListInfo currentData)
    {
        if(currentData == null)
            return;

        // If this list is the marker, the whole array becomes currentData's array, shared and not
        // copied. Otherwise rows are completed pairwise up to the shorter length. Example: with 5
        // rows here and 3 in currentData, rows 3 and 4 are left untouched.
        if(getRequestsDataInfo() != null && getRequestsDataInfo().length > 0)
        {
            if(getRequestsDataInfo()[0] != null && getRequestsDataInfo()[0].isNotAssignedAll())
                setRequestsDataInfo(currentData.getRequestsDataInfo());
            else   
            {
                // run over all rows     
                RMRequestDataInfo temp[] = getRequestsDataInfo();            
                // A null array in currentData completes nothing.
                int arraySize = currentData.getRequestsDataInfo() == null ? 0 : currentData.getRequestsDataInfo().length;
                if(temp.length < arraySize)
                    arraySize = temp.length;
                    
                for(int i = 0; i < arraySize; i++)
                {
                    if(temp[i] == null)
                        continue;
                    
                    // An all-unassigned row is replaced by currentData's row object itself. Any
                    // other row fills in only its unassigned fields.
                    if(temp[i].isNotAssignedAll())
                        temp[i] = currentData.getRequestsDataInfo()[i];
                    else
                        temp[i].completeNotAssignedData(currentData.getRequestsDataInfo()[i]);
                }
                
                setRequestsDataInfo(temp);
            }                
        }

        // A null pagination stays null. A fully unassigned one takes currentData's pagination,
        // which may be null. A partly assigned one is completed field by field.
        if(getPaginationInfo() != null)
        {
            if(getPaginationInfo().isNotAssignedAll())
                setPaginationInfo(currentData.getPaginationInfo());
            else
                getPaginationInfo().completeNotAssignedData(currentData.getPaginationInfo());
        }
    }

    /**
     * complete not assigned data to NULL values
     */
    public void completeNotAssignedData()
    {
        // With no source, the list marker turns the array into null, and each all-unassigned row
        // becomes a null slot. The array length is kept.
        if(getRequestsDataInfo() != null && getRequestsDataInfo().length > 0)
        {
            if(getRequestsDataInfo()[0] != null && getRequestsDataInfo()[0].isNotAssignedAll())
                setRequestsDataInfo(null);
            else     
            {
                // run over all rows     
                RMRequestDataInfo temp[] = getRequestsDataInfo();            
                for(int i = 0; i < temp.length; i++)
                {
                    if(temp[i] == null)
                        continue;
                    
                    if(temp[i].isNotAssignedAll())
                        temp[i] = null;
                    else
                        temp[i].completeNotAssignedData();
                }
                
                setRequestsDataInfo(temp);                
            }                
        }

        // A fully unassigned pagination becomes null.
        if(getPaginationInfo() != null)
        {
            if(getPaginationInfo().isNotAssignedAll())
                setPaginationInfo(null);
            else
                getPaginationInfo().completeNotAssignedData();
        }
    }

    /**
     * @return boolean
     * check if requestsDataInfo is not assigned value
     */
    public boolean isRequestsDataInfoUnAssigned()
    {
        // Only row 0 decides the result, and an empty array is never unassigned.
        if(getRequestsDataInfo() == null || getRequestsDataInfo().length == 0)
            return false;

        if(getRequestsDataInfo()[0] == null || !getRequestsDataInfo()[0].isNotAssignedAll())
            return false;

        return true;
    }

    /**
     * @return boolean
     * check if paginationInfo is not assigned value
     */
    public boolean isPaginationInfoUnAssigned()
    {
        if(getPaginationInfo() == null || !getPaginationInfo().isNotAssignedAll())
            return false;

        return true;
    }

    /**
     * @return boolean
     * check if requestsDataInfo is NULL value
     */
    public boolean isRequestsDataInfoNull()
    {
        if(getRequestsDataInfo() == null)
            return true;

        return false;
    }

    /**
     * @return boolean
     * check if paginationInfo is NULL value
     */
    public boolean isPaginationInfoNull()
    {
        if(getPaginationInfo() == null)
            return true;

        return false;
    }

    /**
     * set all fields to 'null' value
     */
    public void setNullAll()
    {
        // setPaginationInfo(null) always replaces the reference, because the in-place copy needs
        // both sides non-null.
        setRequestsDataInfo(null);
        setPaginationInfo(null);
    }

    
}
