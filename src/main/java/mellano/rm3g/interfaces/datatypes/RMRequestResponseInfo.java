package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Holds a response text and a processed quantity. Each field has three states: a real value, 'not
 * assigned' and NULL. This class writes DOMAINtext4000.UNASSIGNED and Integer.MAX_VALUE for 'not
 * assigned', and DOMAINtext4000.NULL and -1061109568 for NULL.
 */
public class RMRequestResponseInfo implements Cloneable , Serializable
{
    /**
     * index of first feature info within class
     */
    public static final int FI_RESPONSE = 0;
    public static final int FI_PROCESSED_QUANTITY = 1;
    protected static final String FN_RESPONSE = "Response";
    protected static final String FN_PROCESSED_QUANTITY = "ProcessedQuantity";


    private String response;
    private int processedQuantity;


    /**
     * Constructor
     */
    public RMRequestResponseInfo()
    {
        init();
        // init() does nothing here, so both fields start from the domain defaults set after it.
        response =  DOMAINtext4000.getDefaultValue();
        processedQuantity =  DOMAINentseqno.getDefaultValue();
    }
    /**
     * copy constructor
     * @param other The source object from which this new one should be initialized
     */
    public RMRequestResponseInfo( RMRequestResponseInfo other )
    {
            // init(other) is empty, so both fields are copied here. A String is immutable, so
            // sharing it is a full copy.
            init( other );
            response = other.response;
            processedQuantity = other.processedQuantity;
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
    public void init( RMRequestResponseInfo other )
    {
    }

    /**
     * copy the data fields from <code>other</code> into this message info
     * @param other The source object from which this message info should copy its data
     */
    public void copyData(RMRequestResponseInfo other)
    {
        response = other.response;
        processedQuantity = other.processedQuantity;
    }
    /**
     * Creates and returns a deep copy clone of this message info
     */
    public RMRequestResponseInfo cloneMe()
    {
        return( new RMRequestResponseInfo(this) );
    }
    /**
     * Creates and returns a clone of this message info
     * without the protected status data
     */
    public RMRequestResponseInfo cloneToPublic()
    {
        RMRequestResponseInfo tmp = new RMRequestResponseInfo();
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
    protected void setCloneToPublic( RMRequestResponseInfo other )
    {
        response = other.response;
        processedQuantity = other.processedQuantity;
    }
    /**
     * @return The field <code>response</code>
     */
    public String getResponse()
    {
        return response;
    }
    /**
     * @return The field <code>processedQuantity</code>
     */
    public int getProcessedQuantity()
    {
        return processedQuantity;
    }


    /**
     * sets The field <code>response</code>
     */
    public void setResponse( String aResponse )
    {
        response = aResponse;
    }
    /**
     * sets The field <code>processedQuantity</code>
     */
    public void setProcessedQuantity( int aProcessedQuantity )
    {
        processedQuantity = aProcessedQuantity;
    }


    /**
     * Compare two objects to see if they are logically equal
     * <p> Note : this method usually uses just the primary key fields
     *           of this message info (only when no primary keys are define,
     *           it uses all the other key fields or data fields)
     */
    public boolean equals(Object other)
    {
        if ( !(other instanceof RMRequestResponseInfo) )
            return false;

        // The text is compared through DOMAINtext4000.equal and the quantity with ==. A NULL or
        // unassigned quantity therefore equals only the same int.
        return ( DOMAINtext4000.equal( ((RMRequestResponseInfo)other).response, response ) && ((RMRequestResponseInfo)other).processedQuantity==processedQuantity );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(response, processedQuantity);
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
        if ( !DOMAINtext4000.isNull(response) && !DOMAINtext4000.isNotAssigned(response))
        {
            try
            {
                DOMAINtext4000.checkValue( response );
            }
            catch ( InvalidValueException ive )
            {
                        if ( errFields == null ) //init only when needed
                    errFields = new HashSet();
                errFields.add( "response" );
            }
        }
        if ( !DOMAINentseqno.isNull(processedQuantity) && !DOMAINentseqno.isNotAssigned(processedQuantity))
        {
            try
            {
                DOMAINentseqno.checkValue( processedQuantity );
            }
            catch ( InvalidValueException ive )
            {
                        if ( errFields == null ) //init only when needed
                    errFields = new HashSet();
                errFields.add( "processedQuantity" );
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

        stringBuffer.append( "[response=" + DOMAINtext4000.toString( response ) + "]\n" );
        stringBuffer.append( "[processedQuantity=" + DOMAINentseqno.toString( processedQuantity ) + "]" );
        return stringBuffer.toString();
    }

    /**
     * set all fields to 'not assigned' value
     */
    public void setUnAssignedAll()
    {
        setResponseUnAssigned();
        setProcessedQuantityUnAssigned();
    }

    /**
     * set the field response to 'not assigned' value
     */
    public void setResponseUnAssigned()
    {
        setResponse(DOMAINtext4000.UNASSIGNED);
    }

    /**
     * set the field processedQuantity to 'not assigned' value
     */
    public void setProcessedQuantityUnAssigned()
    {
        // Integer.MAX_VALUE is the int this class writes for an unassigned quantity. Anything that
        // tests for 'not assigned' must agree with it.
        setProcessedQuantity(Integer.MAX_VALUE);
    }

    /**
     * check if all fields with no exception are 'not assigned'
     * @return boolean
     */
    public boolean isNotAssignedAll()
    {
        if(!DOMAINtext4000.isNotAssigned(getResponse()))
            return false;

        if(!DOMAINentseqno.isNotAssigned(getProcessedQuantity()))
            return false;

        return true;
    }


    /**
     * complete not assigned data to specified currentData value
     * if currentData is null, no completion is performed
     * @param currentData
     */
    public void completeNotAssignedData(RMRequestResponseInfo currentData)
    {
        // Only unassigned fields take currentData's values. Assigned and NULL fields keep their
        // own.
        if(currentData == null)
            return;

        if(DOMAINtext4000.isNotAssigned(getResponse()))
            setResponse(currentData.getResponse());

        if(DOMAINentseqno.isNotAssigned(getProcessedQuantity()))
            setProcessedQuantity(currentData.getProcessedQuantity());
    }

    /**
     * complete not assigned data to NULL values
     */
    public void completeNotAssignedData()
    {
        // Turns each unassigned field into its NULL value. Assigned fields are left alone.
        if(DOMAINtext4000.isNotAssigned(getResponse()))
            setResponse(DOMAINtext4000.NULL);

        if(DOMAINentseqno.isNotAssigned(getProcessedQuantity()))
            setProcessedQuantity(DOMAINentseqno.NULL);
    }

    /**
     * check if response is not assigned value
     * @return boolean
     */
    public boolean isResponseUnAssigned()
    {
        if(!DOMAINtext4000.isNotAssigned(getResponse()))
            return false;

        return true;
    }

    /**
     * check if processedQuantity is not assigned value
     * @return boolean
     */
    public boolean isProcessedQuantityUnAssigned()
    {
        if(!DOMAINentseqno.isNotAssigned(getProcessedQuantity()))
            return false;

        return true;
    }

    /**
     * check if response is NULL value
     * @return boolean
     */
    public boolean isResponseNull()
    {
        if(DOMAINtext4000.isNull(getResponse()))
            return true;

        return false;
    }

    /**
     * check if processedQuantity is NULL value
     * @return boolean
     */
    public boolean isProcessedQuantityNull()
    {
        if(DOMAINentseqno.isNull(getProcessedQuantity()))
            return true;

        return false;
    }

    /**
     * set all fields to 'null' value
     */
    public void setNullAll()
    {
        setResponse(DOMAINtext4000.NULL);
        // Must match the NULL quantity written by completeNotAssignedData().
        setProcessedQuantity(DOMAINentseqno.NULL);
    }


}
