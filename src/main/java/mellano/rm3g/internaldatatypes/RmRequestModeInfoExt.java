package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1rqstmod;
import mellano.rm3g.interfaces.datatypes.RmRequestModeInfo;
import mellano.rm3g.internaldatatypes.interfaces.RmRequestModeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The data of the RmRequestModeInfo
 */
public class RmRequestModeInfoExt extends RmRequestModeInfo
    implements RmRequestModeInfoInt
{

    /**
     * Maps the single field name "Mode" to its field number, which getData and setData switch on.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_MODE = 100;

    protected static final String FN_MODE = "Mode";

    static
    {
        indexMap.put(FN_MODE, new Integer(FI_MODE));
    }

    /**
     * Constructor for <code>RmRequestModeInfoExt</code>.
     */
    public RmRequestModeInfoExt()
    {
        super();

    }

    /**
     * Constructor for <code>RmRequestModeInfoExt</code>, using another
     * <code>RmRequestModeInfo</code> object.
     *
     * @param other The <code>RmRequestModeInfo</code> object to be copied from.
     */
    public RmRequestModeInfoExt(RmRequestModeInfo other)
    {
        super(other);

        if (other instanceof RmRequestModeInfoExt)
        {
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
    public void init(RmRequestModeInfo other)
    {
    }

    /**
     * Copies the data from <code><i>other</i></code>, and references.
     *
     * @param other The object to copy the data from.
     */
    public void copyData(RmRequestModeInfo other)
    {
        super.copyData(other);

        if (other instanceof RmRequestModeInfoExt)
        {
        }
    }

    /**
     * Copies the server data from <code><i>other</i></code>.
     *
     * @param other The object to copy the data from.
     */
    public void copyServerData(RmRequestModeInfoInt other)
    {
        // The argument must also be a RmRequestModeInfo, or the cast throws ClassCastException.
        // Only the parent's data is copied.
        super.copyData((RmRequestModeInfo)other);
    }

    /**
     * Creates a copy (clone) of this object.
     *
     * @return a copy of this object.
     */
    public RmRequestModeInfo cloneMe()
    {
        return new RmRequestModeInfoExt(this);
    }

    /**
     * Checks the validity of all data fields of this object.
     *
     * @throws InvalidDataException if one or more of the data fields are invalid.
     */
    public void checkData() throws InvalidDataException
    {
        // This class adds no checks of its own, so only the parent's checks can throw.
        super.checkData();
        HashSet errFields = null;

        if (errFields != null)
        {
              throw new InvalidDataException(errFields);
        }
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
        case FI_MODE:
            // The mode is returned as text through DOMAINrm1rqstmod.toString.
            return DOMAINrm1rqstmod.toString(getMode());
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
        case FI_MODE:
            // The mode is expected as a String and is parsed by DOMAINrm1rqstmod. A non-String
            // value throws ClassCastException. Returning here has the same effect as a break.
            setMode(DOMAINrm1rqstmod.parse((String)fieldValue));
            return;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public boolean isExist(String fieldName)
    {
        // True only for "Mode".
        return indexMap.containsKey(fieldName);
    }

}
