package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmvarval;
import mellano.rm3g.interfaces.datatypes.RmGenericNameId;
import mellano.rm3g.internaldatatypes.interfaces.RmGenericNameIdInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RmGenericNameId
 */
public class RmGenericNameIdExt extends RmGenericNameId
    implements RmGenericNameIdInt
{

    /**
     * Maps each field name to its field number, which the int-keyed getData and setData switch on.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_RD_NAME = 100;
    public static final int FI_RD_ID = 101;

    protected static final String FN_RD_NAME = "RdName";
    protected static final String FN_RD_ID = "RdId";

    static
    {
        indexMap.put(FN_RD_NAME, new Integer(FI_RD_NAME));
        indexMap.put(FN_RD_ID, new Integer(FI_RD_ID));
    }

    /**
     * the serial number
     */
    protected int rdId;

    /**
     * The name of the serial number in the dictionary
     */
    protected String rdName;

    /**
     * Constructor for <code>RmGenericNameIdExt</code>.
     */
    public RmGenericNameIdExt()
    {
        super();

        rdId = DOMAINentseqno.getDefaultValue();
        // rdName goes through DOMAINrmvarval everywhere in this class: default, equality,
        // validation, text and parsing. Changing its domain means changing all of them together.
        rdName = DOMAINrmvarval.getDefaultValue();
    }

    /**
     * Constructor for <code>RmGenericNameIdExt</code>, using another
     * <code>RmGenericNameId</code> object.
     *
     * @param other The <code>RmGenericNameId</code> object to be copied from.
     */
    public RmGenericNameIdExt(RmGenericNameId other)
    {
        super(other);

        // Only an RmGenericNameIdExt source carries these fields. Any other source leaves them at
        // the domain defaults.
        if (other instanceof RmGenericNameIdExt)
        {
            this.rdId = ((RmGenericNameIdExt)other).rdId;
            this.rdName = ((RmGenericNameIdExt)other).rdName;
        }
        else
        {
            this.rdId = DOMAINentseqno.getDefaultValue();
            this.rdName = DOMAINrmvarval.getDefaultValue();
        }
    }

    public void init()
    {
    }

    /**
     * Initializes the data from <code><i>other</i></code>,
     * not the referenced data.
     *
     * @param other The other object to copy the data from.
     */
    public void init(RmGenericNameId other)
    {
    }

    /**
     * Copies the data from <code><i>other</i></code>, and references.
     *
     * @param other The object to copy the data from.
     */
    public void copyData(RmGenericNameId other)
    {
        super.copyData(other);

        // When the source is a plain RmGenericNameId, rdId and rdName keep their current values.
        // The copy constructor resets them to defaults instead.
        if (other instanceof RmGenericNameIdExt)
        {
            this.rdId = ((RmGenericNameIdExt)other).rdId;
            this.rdName = ((RmGenericNameIdExt)other).rdName;
        }
    }

    /**
     * Copies the server data from <code><i>other</i></code>.
     *
     * @param other The object to copy the data from.
     */
    public void copyServerData(RmGenericNameIdInt other)
    {
        super.copyData((RmGenericNameId)other);
        // The argument must be an RmGenericNameIdExt, or the cast throws ClassCastException. Both
        // fields are copied unconditionally.
        this.rdId = ((RmGenericNameIdExt)other).rdId;
        this.rdName = ((RmGenericNameIdExt)other).rdName;
    }

    /**
     * Creates a copy (clone) of this object.
     *
     * @return a copy of this object.
     */
    public RmGenericNameId cloneMe()
    {
        return new RmGenericNameIdExt(this);
    }

    /**
     * @return referenced <code>int</code> data
     */
    public int getRdId()
    {
        return this.rdId;
    }

    /**
     * @return referenced <code>String</code> data
     */
    public String getRdName()
    {
        return this.rdName;
    }

    /**
     * Sets referenced <code>int</code> data.
     *
     * @param aRdId
     */
    public void setRdId(int aRdId)
    {
        this.rdId = aRdId;
    }

    /**
     * Sets referenced <code>String</code> data.
     *
     * @param aRdName
     */
    public void setRdName(String aRdName)
    {
        this.rdName = aRdName;
    }

    /**
     * @param other the <code>RmGenericNameIdInt</code> to be compared against.
     * @return true if the data of this object equals to the other object.
     */
    public boolean equals(Object other)
    {
        // Only another RmGenericNameIdExt can be equal.
        if (false == (other instanceof RmGenericNameIdExt))
        {
            return false;
        }
        return super.equals(other)
            && this.rdId == ((RmGenericNameIdExt)other).rdId
            && DOMAINrmvarval.equal(((RmGenericNameIdExt)other).rdName, rdName)
            ;
    }

    /**
     * Checks the validity of all data fields of this object.
     *
     * @throws InvalidDataException if one or more of the data fields are invalid.
     */
    public void checkData() throws InvalidDataException
    {
        super.checkData();
        HashSet errFields = null;
        // Fields holding the domain's null value are not validated. Both fields are checked before
        // throwing, so one exception names every invalid field by its field name.
        if (!DOMAINentseqno.isNull(rdId))
        {
            try
            {
                DOMAINentseqno.checkValue(rdId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("rdId");
            }
        }
        if (!DOMAINrmvarval.isNull(rdName))
        {
            try
            {
                DOMAINrmvarval.checkValue(rdName);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("rdName");
            }
        }

        if (errFields != null)
        {
              throw new InvalidDataException(errFields);
        }
    }

    public String toServerString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        // Two bracketed entries separated by a newline, with no trailing newline.
        stringBuffer.append("[rdId=" + DOMAINentseqno.toString(rdId) + "]" + "\n");
        stringBuffer.append("[rdName=" + DOMAINrmvarval.toString(rdName) + "]");
        return stringBuffer.toString();
    }

    public Object getData(String fieldName) throws FieldNotFoundException
    {

        if (indexMap.containsKey(fieldName))
        {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);

    }

    public Object getData(int fieldNumber) throws FieldNotFoundException
    {

        switch (fieldNumber)
        {
        case FI_RD_NAME:
            // Fields come back as text through their domain's toString.
            return DOMAINrmvarval.toString(getRdName());
        case FI_RD_ID:
            return DOMAINentseqno.toString(getRdId());
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public void setData(String fieldName, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException
    {

        if (indexMap.containsKey(fieldName))
        {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
            return;
        }
        throw new FieldNotFoundException(fieldName);

    }

    public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException
    {

        switch (fieldNumber)
        {
        case FI_RD_NAME:
            // Values are expected as Strings and parsed by their domain. A non-String value throws
            // ClassCastException.
            setRdName(DOMAINrmvarval.parse((String)fieldValue));
            break;
        case FI_RD_ID:
            setRdId(DOMAINentseqno.parse((String)fieldValue));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public boolean isExist(String fieldName)
    {
        // True only for "RdName" and "RdId".
        return indexMap.containsKey(fieldName);
    }

}
