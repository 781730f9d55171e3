package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Holds a request text and a quantity. Each field has three states: a real value, 'not assigned'
 * and NULL. This class writes DOMAINtext4000.UNASSIGNED and Integer.MAX_VALUE for 'not assigned',
 * and DOMAINtext4000.NULL and -1061109568 for NULL.
 */
public class RMRequestInfo implements Cloneable , Serializable
{
    /**
     * index of first feature info within class
     */
    public static final int FI_REQUEST = 0;
    public static final int FI_REQUESTED_QUANTITY = 1;
    protected static final String FN_REQUEST = "Request";
    protected static final String FN_REQUESTED_QUANTITY = "RequestedQuantity";


    private String request;
    private int requestedQuantity;


    /**
     * Constructor
     */
    public RMRequestInfo()
    {
        init();
        // init() does nothing here, so both fields start from the domain defaults set after it.
        request =  DOMAINtext4000.getDefaultValue();
        requestedQuantity =  DOMAINentseqno.getDefaultValue();
    }
    /**
     * copy constructor
     * @param other The source object from which this new one should be initialized
     */
    public RMRequestInfo( RMRequestInfo other )
    {
            // init(other) is empty, so both fields are copied here. A String is immutable, so
            // sharing it is a full copy.
            init( other );
            request = other.request;
            requestedQuantity = other.requestedQuantity;
    }

    /**
     * initializes a new message info
     */
    public void init()
    {
    }
    /**
     * initializes this message info according to a source message info
     * @param other The source object from which this new one should be initialized
     */
    public void init( RMRequestInfo other )
    {
    }

    /**
     * copy the data fields from <code>other</code> into this message info
     * @param other The source object from which this message info should copy its data
     */
    public void copyData(RMRequestInfo other)
    {
        request = other.request;
        requestedQuantity = other.requestedQuantity;
    }
    /**
     * Creates and returns a deep copy clone of this message info
     */
    public RMRequestInfo cloneMe()
    {
        return( new RMRequestInfo(this) );
    }
    /**
     * Creates and returns a clone of this message info
     * without the protected status data
     */
    public RMRequestInfo cloneToPublic()
    {
        RMRequestInfo tmp = new RMRequestInfo();
        tmp.setCloneToPublic( this );
        return( tmp );
    }


    /**
     * copies the data fields of a source message info
     * into this clone message info
     * <p> Note : this method is called while calling the method
     *           <code>cloneToPublic()</code>
     * @param other The source object whose data fields should be copied
     */
    protected void setCloneToPublic( RMRequestInfo other )
    {
        request = other.request;
        requestedQuantity = other.requestedQuantity;
    }
    /**
     * @return The field <code>request</code>
     */
    public String getRequest()
    {
        return request;
    }
    /**
     * @return The field <code>requestedQuantity</code>
     */
    public int getRequestedQuantity()
    {
        return requestedQuantity;
    }


    /**
     * sets The field <code>request</code>
     */
    public void setRequest( String aRequest )
    {
        request = aRequest;
    }
    /**
     * sets The field <code>requestedQuantity</code>
     */
    public void setRequestedQuantity( int aRequestedQuantity )
    {
        requestedQuantity = aRequestedQuantity;
    }


    /**
     * Compare two objects to see if they are logically equal
     * <p> Note : this method usually uses just the primary key fields
     *           of this message info (only when no primary keys are define,
     *           it uses all the other key fields or data fields)
     */
    public boolean equals(Object other)
    {
        if ( !(other instanceof RMRequestInfo) )
            return false;

        // The text is compared through DOMAINtext4000.equal and the quantity with ==. A NULL or
        // unassigned quantity therefore equals only the same int.
        return ( DOMAINtext4000.equal( ((RMRequestInfo)other).request, request ) && ((RMRequestInfo)other).requestedQuantity==requestedQuantity );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(request, requestedQuantity);
    }

    /**
     * checks the relevant field for correctness within this message info
     * @exception InvalidDataException Thrown when error is encountered in the data fields
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
        // Both fields are checked before anything is thrown, so the exception lists every bad
        // field.
        HashSet errFields = null; //init only when needed


        // NULL and unassigned values skip checkValue, so they never raise InvalidDataException
        // here.
        if ( !DOMAINtext4000.isNull(request) && !DOMAINtext4000.isNotAssigned(request))
        {
            try
            {
                DOMAINtext4000.checkValue( request );
            }
            catch ( InvalidValueException ive )
            {
                        if ( errFields == null ) //init only when needed
                    errFields = new HashSet();
                errFields.add( "request" );
            }
        }
        if ( !DOMAINentseqno.isNull(requestedQuantity) && !DOMAINentseqno.isNotAssigned(requestedQuantity))
        {
            try
            {
                DOMAINentseqno.checkValue( requestedQuantity );
            }
            catch ( InvalidValueException ive )
            {
                        if ( errFields == null ) //init only when needed
                    errFields = new HashSet();
                errFields.add( "requestedQuantity" );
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

        stringBuffer.append( "[request=" + DOMAINtext4000.toString( request ) + "]\n" );
        stringBuffer.append( "[requestedQuantity=" + DOMAINentseqno.toString( requestedQuantity ) + "]" );
        return stringBuffer.toString();
    }

    /**
     * set all fields to 'not assigned' value
     */
    public void setUnAssignedAll()
    {
        setRequestUnAssigned();
        setRequestedQuantityUnAssigned();
    }

    /**
     * set the field request to 'not assigned' value
     */
    public void setRequestUnAssigned()
    {
        setRequest(DOMAINtext4000.UNASSIGNED);
    }

    /**
     * set the field requestedQuantity to 'not assigned' value
     */
    public void setRequestedQuantityUnAssigned()
    {
        // Integer.MAX_VALUE is the int this class writes for an unassigned quantity. Anything that
        // tests for 'not assigned' must agree with it.
        setRequestedQuantity(Integer.MAX_VALUE);
    }

    /**
     * check if all fields with no exception are 'not assigned'
     * @return boolean
     */
    public boolean isNotAssignedAll()
    {
        if(!DOMAINtext4000.isNotAssigned(getRequest()))
            return false;

        if(!DOMAINentseqno.isNotAssigned(getRequestedQuantity()))
            return false;

        return true;
    }


    /**
     * complete not assigned data to specified currentData value
     * if currentData is null, no completion is performed
     * @param currentData
     */
    public void completeNotAssignedData(RMRequestInfo currentData)
    {
        // Only unassigned fields take currentData's values. Assigned and NULL fields keep their
        // own.
        if(currentData == null)
            return;

        if(DOMAINtext4000.isNotAssigned(getRequest()))
            setRequest(currentData.getRequest());

        if(DOMAINentseqno.isNotAssigned(getRequestedQuantity()))
            setRequestedQuantity(currentData.getRequestedQuantity());
    }

    /**
     * complete not assigned data to NULL values
     */
    public void completeNotAssignedData()
    {
        // Turns each unassigned field into its NULL value. Assigned fields are left alone.
        if(DOMAINtext4000.isNotAssigned(getRequest()))
            setRequest(DOMAINtext4000.NULL);

        if(DOMAINentseqno.isNotAssigned(getRequestedQuantity()))
            setRequestedQuantity(DOMAINentseqno.NULL);
    }

    /**
     * check if request is not assigned value
     * @return boolean
     */
    public boolean isRequestUnAssigned()
    {
        if(!DOMAINtext4000.isNotAssigned(getRequest()))
            return false;

        return true;
    }

    /**
     * check if requestedQuantity is not assigned value
     * @return boolean
     */
    public boolean isRequestedQuantityUnAssigned()
    {
        if(!DOMAINentseqno.isNotAssigned(getRequestedQuantity()))
            return false;

        return true;
    }

    /**
     * check if request is NULL value
     * @return boolean
     */
    public boolean isRequestNull()
    {
        if(DOMAINtext4000.isNull(getRequest()))
            return true;

        return false;
    }

    /**
     * check if requestedQuantity is NULL value
     * @return boolean
     */
    public boolean isRequestedQuantityNull()
    {
        if(DOMAINentseqno.isNull(getRequestedQuantity()))
            return true;

        return false;
    }

    /**
     * set all fields to 'null' value
     */
    public void setNullAll()
    {
        setRequest(DOMAINtext4000.NULL);
        // Must match the NULL quantity written by completeNotAssignedData().
        setRequestedQuantity(DOMAINentseqno.NULL);
    }


}
