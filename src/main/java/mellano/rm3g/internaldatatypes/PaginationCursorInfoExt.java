/*
 * Holds a first and a last CursorInfo record for pagination and exposes them through a name/index
 * accessor layer. A static map sends "FirstRecord" and "LastRecord" to indices 100 and 101, and
 * the name overloads delegate to the int overloads. Records pass through getData and setData as
 * objects, with no string conversion. Both setters copy into the existing record when the incoming
 * one has the same runtime class and replace the reference otherwise. init(PaginationCursorInfo)
 * creates, copies into or clears each record.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CursorInfo;
import mellano.rm3g.interfaces.datatypes.PaginationCursorInfo;
import mellano.rm3g.internaldatatypes.interfaces.PaginationCursorInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class PaginationCursorInfoExt extends PaginationCursorInfo implements PaginationCursorInfoInt
{
    /**
     * Static name-to-index table filled once below; the name-based accessors and isExist read it.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_FIRST_RECORD = 100;
    public static final int FI_LAST_RECORD = 101;

    protected static final String FN_FIRST_RECORD = "FirstRecord";
    protected static final String FN_LAST_RECORD = "LastRecord";

    static
    {
        indexMap.put( FN_FIRST_RECORD, new Integer(FI_FIRST_RECORD) );
        indexMap.put( FN_LAST_RECORD, new Integer(FI_LAST_RECORD) );
    }


    /**
     * default C'tor.
     */
    public PaginationCursorInfoExt()
    {
        super();
    }

    /**
     * copy C'tor.
     */
    public PaginationCursorInfoExt(PaginationCursorInfo aPaginationCursorInfo)
    {
        super(aPaginationCursorInfo);
        // The Ext branch is empty, so everything copied comes from the superclass constructor.
        if (aPaginationCursorInfo instanceof PaginationCursorInfoExt)
        {

        }
    }



    /**
     * Initialize object with default values.
     */
    public void init()
    {
        // Both records start as fresh CursorInfoExt objects, so getFirstRecordExt and
        // getLastRecordExt return non-null values after this call.
        setFirstRecord(new CursorInfoExt());
        setLastRecord(new CursorInfoExt());
    }

	/**
	 * Initialize object with given values.
	 * @param aPaginationCursorInfo -  copy of PaginationCursorInfo.
	 */
    public void init(PaginationCursorInfo aPaginationCursorInfo)
	{
        // Each record is handled on its own. A null source clears it, a missing own record gets a
        // new CursorInfoExt built from the source, and an existing own record is updated through
        // copyData. In that last case the record object stays the same, so references held
        // elsewhere see the new values.
        if (aPaginationCursorInfo.getFirstRecord() == null)
        {
            setFirstRecord(null);
        }
        else if (getFirstRecord() == null)
        {
            setFirstRecord(aPaginationCursorInfo.getFirstRecord()==null? null : new CursorInfoExt( aPaginationCursorInfo.getFirstRecord()));
        }
        else
        {
            getFirstRecord().copyData(aPaginationCursorInfo.getFirstRecord());
        }

        if (aPaginationCursorInfo.getLastRecord() == null)
        {
            setLastRecord(null);
        }
        else if (getLastRecord() == null)
        {
            setLastRecord(aPaginationCursorInfo.getLastRecord()==null? null : new CursorInfoExt( aPaginationCursorInfo.getLastRecord()));
        }
        else
        {
            getLastRecord().copyData(aPaginationCursorInfo.getLastRecord());
        }

    }

	/**
	 * Override of method copyData
	 * @param aPaginationCursorInfo -  copy of PaginationCursorInfo.
	 */
    public void copyData(PaginationCursorInfo aPaginationCursorInfo)
		{
        super.copyData(aPaginationCursorInfo);
        if (aPaginationCursorInfo instanceof PaginationCursorInfoExt)
        {

            }
        }

		/**
		 * Override of method copyServerData
		 */
    public void copyServerData(PaginationCursorInfoInt aPaginationCursorInfoInt)
		{
        // The argument must be a PaginationCursorInfo, since the cast is unconditional; the copy
        // itself is done entirely by the superclass.
        super.copyData((PaginationCursorInfo)aPaginationCursorInfoInt);
		}

		/**
		 * Override of method cloneMe
		 */
    public PaginationCursorInfo cloneMe()
		{
			return new PaginationCursorInfoExt(this);
		}


    /**
     * Get the retreived first record.
     * @return the retreived first record.
	 */
    public CursorInfo getFirstRecord()
	{
        return firstRecord;
	}

    /**
     * Get the retreived last record.
     * @return the retreived last record.
	 */
    public CursorInfo getLastRecord()
	{
        return lastRecord;
	}

    /**
     * Get the retreived first record.
     * @return the retreived first record.
	 */
    public CursorInfoExt getFirstRecordExt()
    {
        // Null returns null. A record of any CursorInfo type other than CursorInfoExt or its
        // subclasses throws ClassCastException.
        return (CursorInfoExt)getFirstRecord();
    }

    /**
     * Get the retreived last record.
     * @return the retreived last record.
	 */
    public CursorInfoExt getLastRecordExt()
    {
        return (CursorInfoExt)getLastRecord();
    }

    /**
     * Set the first record.
     * @param aFirstRecord - the first record.
	 */
    public void setFirstRecord(CursorInfo aFirstRecord)
	{
        // The comparison uses getClass equality, not instanceof, so a subclass instance counts as
        // different and is stored by reference. For example, current CursorInfoExt and argument
        // CursorInfoExt means copyData runs and the caller's object is not kept. A plain
        // CursorInfo argument, or null, replaces the reference.
        if (firstRecord != null && aFirstRecord != null && firstRecord.getClass() == aFirstRecord.getClass())
        {
            firstRecord.copyData(aFirstRecord);
        }
        else
        {
            firstRecord = aFirstRecord;
    }
    }

    /**
     * Set the last record.
     * @param aLastRecord - the last record.
	 */
    public void setLastRecord(CursorInfo aLastRecord)
	{
        // Follows the same copy-or-replace rule as setFirstRecord.
        if (lastRecord != null && aLastRecord != null && lastRecord.getClass() == aLastRecord.getClass())
        {
            lastRecord.copyData(aLastRecord);
        }
        else
        {
            lastRecord = aLastRecord;
        }
    }

    /**
     * Override @see checkData method from PaginationCursorInfo.
     */
	public void checkData() throws InvalidDataException
	{
		// Adds no checks of its own. errFields stays null, so only super.checkData can throw.
		super.checkData();
		HashSet errFields = null;

		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}


     public Object getData(String name) throws FieldNotFoundException
    {
        if( indexMap.containsKey( name ) )
        {
            Integer index = (Integer)indexMap.get( name );
            return getData( index.intValue() );
        }
        else
        {
            throw new FieldNotFoundException( name );
        }
    }

    public Object getData(int index) throws FieldNotFoundException
	{

        // Records are returned as objects, not strings. An index other than 100 or 101 throws
        // FieldNotFoundException with the number as text.
        switch( index )
        {
            case FI_FIRST_RECORD:
            {
                return getFirstRecord();
			}

            case FI_LAST_RECORD:
            {
                return getLastRecord();
			}

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    public void setData(String name, Object val) throws FieldNotFoundException
    {
        if( indexMap.containsKey( name ) )
        {
            Integer index = (Integer)indexMap.get( name );
            setData( index.intValue(), val );
        }
        else
        {
            throw new FieldNotFoundException( name );
        }
    }

    public void setData(int index, Object val) throws FieldNotFoundException
	{

        // val must be a CursorInfo or null, otherwise the cast throws ClassCastException. Routing
        // through the setters applies the same copy-or-replace rule as direct calls.
        switch( index )
        {
            case FI_FIRST_RECORD:
            {
                setFirstRecord( (CursorInfo)val );
                break;
			}

            case FI_LAST_RECORD:
            {
                setLastRecord( (CursorInfo)val );
                break;
			}

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    /**
     * True only for "FirstRecord" and "LastRecord".
     */
    public boolean isExist(String name)
	{
		return indexMap.containsKey(name);
	}

}
