/*
 * Key/value pair of text fields on top of BasicData, both checked against the DOMAINtext50 domain.
 * Copying, cloning, equality, hashing and printing each run the BasicData step and also handle
 * fieldKey and fieldValue. The assignment-state methods (setUnAssignedAll, isNotAssignedAll,
 * completeNotAssignedData, setNullAll) only delegate to BasicData.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class HashTableData extends BasicData
    implements Cloneable, Serializable
{

    public HashTableData()
    {
        fieldKey = DOMAINtext50.getDefaultValue();
        fieldValue = DOMAINtext50.getDefaultValue();
    }

    /**
     * super(src) copies the inherited state first. init(src) has nothing to copy, and the two
     * strings are then assigned directly.
     */
    public HashTableData(HashTableData src)
    {
        super(src);
        init(src);
        fieldKey = src.fieldKey;
        fieldValue = src.fieldValue;
    }

    public void init()
    {
        super.init();
    }

    public void init(HashTableData src)
    {
    }

    /**
     * The BasicData part is copied through super.copyData, then the two strings are assigned.
     */
    public void copyData(HashTableData src)
    {
        super.copyData(src);
        fieldKey = src.fieldKey;
        fieldValue = src.fieldValue;
    }

    public BasicData cloneMe()
    {
        return new HashTableData(this);
    }

    public BasicData cloneToPublic()
    {
        HashTableData tmp = new HashTableData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * The two strings are set before the BasicData part is filled in through
     * super.setCloneToPublic.
     */
    protected void setCloneToPublic(HashTableData src)
    {
        fieldKey = src.fieldKey;
        fieldValue = src.fieldValue;
        super.setCloneToPublic(src);
    }

    public String getFieldKey()
    {
        return fieldKey;
    }

    public String getFieldValue()
    {
        return fieldValue;
    }

    /**
     * Requires equal BasicData state, then compares both strings with DOMAINtext50.equal rather
     * than String.equals.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof HashTableData))
            return false;
        else
            return super.equals(other) && DOMAINtext50.equal(((HashTableData)other).fieldKey, fieldKey) && DOMAINtext50.equal(((HashTableData)other).fieldValue, fieldValue);
    }

    public int hashCode()
    {
        return java.util.Objects.hash(super.hashCode(), fieldKey, fieldValue);
    }

    /**
     * super.checkData runs first, so a failure in BasicData throws before fieldKey and fieldValue
     * are checked. Null values are skipped, and each field that fails DOMAINtext50.checkValue adds
     * its name to the exception's set.
     */
    public void checkData()
        throws InvalidDataException
    {
        super.checkData();
        HashSet errFields = null;
        if(!DOMAINtext50.isNull(fieldKey))
            try
            {
                DOMAINtext50.checkValue(fieldKey);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("fieldKey");
            }
        if(!DOMAINtext50.isNull(fieldValue))
            try
            {
                DOMAINtext50.checkValue(fieldValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("fieldValue");
            }
        if(errFields != null)
            throw new InvalidDataException(errFields);
        else
            return;
    }

    public String toString()
    {
        StringBuffer stringBuffer;
        (stringBuffer = new StringBuffer()).append((new StringBuffer()).append(super.toString()).append("\n").toString());
        stringBuffer.append((new StringBuffer()).append("[fieldKey=").append(DOMAINtext50.toString(fieldKey)).append("]\n").toString());
        stringBuffer.append((new StringBuffer()).append("[fieldValue=").append(DOMAINtext50.toString(fieldValue)).append("]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll()
    {
        super.setUnAssignedAll();
    }

    public boolean isNotAssignedAll()
    {
        return super.isNotAssignedAll();
    }

    /**
     * A null currentData leaves this object unchanged; otherwise only the BasicData part is
     * completed.
     */
    public void completeNotAssignedData(HashTableData currentData)
    {
        if(currentData == null)
        {
            return;
        } else
        {
            super.completeNotAssignedData(currentData);
            return;
        }
    }

    public void completeNotAssignedData()
    {
        super.completeNotAssignedData();
    }

    public void setNullAll()
    {
        super.setNullAll();
    }

    /**
     * Numeric indexes and names for the two fields.
     */
    public static final int FI_FIELD_KEY = 1000;
    public static final int FI_FIELD_VALUE = 1001;
    protected static final String FN_FIELD_KEY = "FieldKey";
    protected static final String FN_FIELD_VALUE = "FieldValue";
    protected String fieldKey;
    protected String fieldValue;
}
