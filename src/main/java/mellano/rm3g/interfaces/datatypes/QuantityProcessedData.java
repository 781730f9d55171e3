/*
 * Wraps a single int count of processed quantity, which is given its default, validated and
 * printed through DOMAINentseqno. Besides ordinary values, the int is tested against a
 * not-assigned marker with DOMAINentseqno.isNotAssigned and against a null marker with
 * DOMAINentseqno.isNull. setUnAssignedAll and setNullAll write those markers.
 * completeNotAssignedData(currentData) replaces a not-assigned value with currentData's count, and
 * the no-argument form replaces it with DOMAINentseqno.NULL. Every copy path copies the primitive
 * directly.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class QuantityProcessedData
implements     Cloneable, Serializable
{
    //===========================================================================
    //  Variables:
    //===========================================================================

    // Index for fields
    public static final int FI_QUANTITY_PROCESSED = 0;

    // Field names
    protected static final String FN_QUANTITY_PROCESSED = "QuantityProcessed";

    // field's value
    private int quantityProcessed;

    //===========================================================================
    //  Constructor:
    //===========================================================================

    public QuantityProcessedData()
    {
        // init has an empty body, so the starting value comes from the domain default set next.
        init();
        
        this.quantityProcessed = DOMAINentseqno.getDefaultValue();
    }

	//===========================================================================
    //  Clone:
    //===========================================================================

    public QuantityProcessedData(QuantityProcessedData one)
    {
        // init(one) does nothing, so the copy consists solely of the int assignment that follows.
        init(one);
        this.quantityProcessed = one.quantityProcessed;
    }

    //===========================================================================
    //  Initialization:
    //===========================================================================

    public void init()
    {
                
    }

    //===========================================================================
    //  Initialization from other QuantityProcessedData:
    //===========================================================================

    public void init(QuantityProcessedData one)
    {
        
    }

    //===========================================================================
    //  Copy Method:
    //===========================================================================

    public void copyData(QuantityProcessedData one)
    {
        // copyData, the copy constructor and setCloneToPublic all copy the int the same way, so
        // the three paths give equal results.
        this.quantityProcessed = one.quantityProcessed;

        
    }

 
    //===========================================================================
    //  Clone Method:
    //===========================================================================

    public QuantityProcessedData cloneMe()
    {
        return new QuantityProcessedData(this);
    }

    //===========================================================================
    //  CLONE new objects for setting all public fields prior to returning
    //===========================================================================

    public QuantityProcessedData cloneToPublic()
    {
        QuantityProcessedData tmp = new QuantityProcessedData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(QuantityProcessedData one)
    {
        this.quantityProcessed = one.quantityProcessed;
        
    }

    //===========================================================================
    //  ACCESSORS:
    //===========================================================================

    public int getQuantityProcessed()
    {
        return this.quantityProcessed;
    }

    

    //===========================================================================
    //  MUTATORS:
    //===========================================================================

    public void setQuantityProcessed(int aQuantityProcessed)
    {
        // Stores any int without a check, the marker values included, and validation happens only
        // in checkData.
        this.quantityProcessed = aQuantityProcessed;
    }

    

    //===========================================================================
    //  EQUALS Method:
    //===========================================================================

    public boolean equals(Object one)
    {
        if (!(one instanceof QuantityProcessedData))
        {
            return false;
        }

        // Compares the raw int, so two objects that hold the same marker value are equal.
        return 
        (this.quantityProcessed == ((QuantityProcessedData)one).quantityProcessed);
      }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        // The value itself is the hash, so equal counts hash alike; for example, a count of 42
        // hashes to 42.
        return quantityProcessed;
    }

    //===========================================================================
    //  CheckData Method:
    //===========================================================================

    public void checkData()
        throws InvalidDataException
    {
        HashSet errFields = null;

        
        // Values that the domain treats as null or as not assigned are skipped, so both markers
        // pass checkData and only other values reach checkValue.
        if (!DOMAINentseqno.isNull(this.quantityProcessed) &&
            !DOMAINentseqno.isNotAssigned(this.quantityProcessed))
        {
            try
            {
                DOMAINentseqno.checkValue(this.quantityProcessed);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                // Only the field name is kept from the failure, and with a single field the set
                // holds at most that one name.
                errFields.add("quantityProcessed");
            }
        }
        // Check the status of the errFields
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    //===========================================================================
    //  ToString Method:
    //===========================================================================

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        
        // Printing goes through the domain's toString, so the markers appear however that method
        // renders them.
        stringBuffer.append("[quantityProcessed=" + DOMAINentseqno.toString(quantityProcessed) + "]");
        return stringBuffer.toString();
    }

    //===========================================================================
    //  UnAssigned Methods:
    //===========================================================================

    public void setUnAssignedAll()
    {
        // Writes the not-assigned marker to the only field.
        this.setQuantityProcessedUnAssigned();
        
    }

    public void setQuantityProcessedUnAssigned()
    {
        // not-assigned marker value
        this.setQuantityProcessed(Integer.MAX_VALUE);
    }

    
    //===========================================================================
    //  IsNotAssignedAll and CompleteNotAssignedData Methods:
    //===========================================================================

    public boolean isNotAssignedAll()
    {
        // Reduces to isQuantityProcessedUnAssigned, since there is only one field.
        if (!(
                this.isQuantityProcessedUnAssigned()

        
        ))
            return false;
        return true;
    }
    
    public void completeNotAssignedData(QuantityProcessedData currentData)
    {
        // A null currentData leaves the count as it is.
        if (currentData == null)
            return;

        
        // QuantityProcessed
        if (DOMAINentseqno.isNotAssigned(this.getQuantityProcessed()))
        {
            // Only a value for which isNotAssigned is true is replaced. For example, if the stored
            // value is the marker and currentData holds 7, the count becomes 7.
            this.setQuantityProcessed(currentData.getQuantityProcessed());
        }
        
    }
    

    //===========================================================================
    //  CompleteNotAssignedData Method:
    //===========================================================================

    public void completeNotAssignedData()
    {
        
        // QuantityProcessed: replace the not-assigned marker with the null marker value
        if (DOMAINentseqno.isNotAssigned(this.getQuantityProcessed()))
        {
            this.setQuantityProcessed(DOMAINentseqno.NULL);
        }
        
    }

    
    //===========================================================================
    //  IsUnAssigned Methods:
    //===========================================================================

    public boolean isQuantityProcessedUnAssigned()
    {
        // QuantityProcessed
        if (DOMAINentseqno.isNotAssigned(this.getQuantityProcessed()))
            return true;
        // Reached for any value that isNotAssigned rejects, the null marker included unless the
        // domain treats it as not assigned.
        return false;
    }

    public boolean isQuantityProcessedNull()
    {
        // QuantityProcessed
        if (DOMAINentseqno.isNull(this.getQuantityProcessed()))
            return true;
        // Tests only for the null marker, separately from the not-assigned marker.
        return false;
    }

    //===========================================================================
    //  Null Methods:
    //===========================================================================

    public void setNullAll()
    {
        // null marker value
        this.setQuantityProcessed(DOMAINentseqno.NULL);
        
    }

    
}
