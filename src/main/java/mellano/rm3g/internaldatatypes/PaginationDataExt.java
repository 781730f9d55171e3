/*
 * Exposes pagination values (rows and pages in a section, page number, page size, a refresh flag
 * and a more-rows flag) through a name/index accessor layer. Row count and page size use
 * DOMAINgnpagesize, page count and page number use DOMAINgnpagenum, and both flags use
 * DOMAINyesnoind. Both directions convert through these domains to and from strings. Copying,
 * cloning and checking delegate entirely to the superclass, and both init methods do nothing.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINgnpagenum;
import mellano.gen3g.domains.DOMAINgnpagesize;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.internaldatatypes.interfaces.PaginationDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This class contains a data for pagination .
 */
public class PaginationDataExt extends PaginationData implements PaginationDataInt
{

    /**
     * Static map from the six FN_ names to FI_ indices, read by the name-based accessors and
     * isExist.
     */
    protected static HashMap indexMap = new HashMap();

    /** field index for the getData and setData methods.
    */
    public static final int FI_ROW_COUNT_IN_SECTION = 100;
    /**
     * Indices 100 to 105 must each match a case in both int-based switches, or the default branch
     * throws FieldNotFoundException.
     */
    public static final int FI_NUM_PAGES_IN_SECTION = 101;
    public static final int FI_PAGE_NUMBER = 102;
    public static final int FI_PAGE_SIZE = 103;
    public static final int FI_REFRESH_IND = 104;
    public static final int FI_HAS_MORE_ROWS = 105;

    /** field name for the getData and setData methods.
    */
    protected static final String FN_ROW_COUNT_IN_SECTION = "RowCountInSection";
    protected static final String FN_NUM_PAGES_IN_SECTION = "NumPagesInSection";
    protected static final String FN_PAGE_NUMBER = "PageNumber";
    protected static final String FN_PAGE_SIZE = "PageSize";
    protected static final String FN_REFRESH_IND = "RefreshInd";
    protected static final String FN_HAS_MORE_ROWS = "HasMoreRows";


	 static
	 {
	    // A new field needs an entry here in addition to its constants and switch cases.
	    indexMap.put( FN_ROW_COUNT_IN_SECTION, new Integer(FI_ROW_COUNT_IN_SECTION) );
	    indexMap.put( FN_NUM_PAGES_IN_SECTION, new Integer(FI_NUM_PAGES_IN_SECTION) );
	    indexMap.put( FN_PAGE_NUMBER, new Integer(FI_PAGE_NUMBER) );
	    indexMap.put( FN_PAGE_SIZE, new Integer(FI_PAGE_SIZE) );
	    indexMap.put( FN_REFRESH_IND, new Integer(FI_REFRESH_IND) );
	    indexMap.put( FN_HAS_MORE_ROWS, new Integer(FI_HAS_MORE_ROWS) );

	 }

    /**
     * default C'tor.
     */
    public PaginationDataExt()
    {
        super();
    }

    /**
     * copy C'tor.
     */
    public PaginationDataExt(PaginationData aPaginationData)
    {
        super(aPaginationData);
        // The Ext branch is empty, so the copy holds exactly what the superclass constructor
        // copied.
        if (aPaginationData instanceof PaginationDataExt)
        {

        }
    }

    /**
     * Initialize object with default values.
     */
    public void init()
    {

    }

	/**
	 * Initialize object with given values.
	 * @param aPaginationData -  copy of PaginationData.
	 */
	public void init(PaginationData aPaginationData)
	{
	}

	/**
	 * Override of method copyData
	 * @param aPaginationData -  copy of PaginationData.
	 */
public void copyData(PaginationData aPaginationData)
	{
	 	super.copyData(aPaginationData);
	 	// No extra state exists in this class, so the instanceof branch adds nothing to the
	 	// superclass copy.
	 	if (aPaginationData instanceof PaginationDataExt)
	 	{

  			}
	}

	/**
	 * Override of method copyServerData
	 */
public void copyServerData(PaginationDataInt paginationDataInt)
	{
	 	// The argument must be a PaginationData, since the cast is unconditional.
	 	super.copyData((PaginationData)paginationDataInt);
	}

	/**
	 * Override of method cloneMe
	 */
public PaginationData cloneMe()
		{
			// Cloning goes through the copy constructor and so copies only superclass state.
			return new PaginationDataExt(this);
		}

    /**
     * Override @see checkData method from PaginationData.
     */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
        // errFields is never filled, so this method throws only when super.checkData does.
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
        // Every case returns a String formatted by its domain. An unmapped index throws
        // FieldNotFoundException with the index as text.
        switch( index )
        {
            case FI_ROW_COUNT_IN_SECTION:
            {
                // Row count shares the page-size domain, and setData parses it back with the same
                // domain.
                return DOMAINgnpagesize.toString( getRowCountInSection() );
            }

	        case FI_NUM_PAGES_IN_SECTION:
            {
                return DOMAINgnpagenum.toString( getNumPagesInSection() );
            }

	        case FI_PAGE_NUMBER:
            {
                return DOMAINgnpagenum.toString( getPageNumber() );
            }

	        case FI_PAGE_SIZE:
            {
                return DOMAINgnpagesize.toString( getPageSize() );
            }

	        case FI_REFRESH_IND:
            {
                return DOMAINyesnoind.toString( getRefreshInd() );
            }

	        case FI_HAS_MORE_ROWS:
            {
                return DOMAINyesnoind.toString( getHasMoreRows() );
            }

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    public void setData(String name, Object val) throws FieldNotFoundException, InvalidValueException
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

    public void setData(int index, Object val) throws FieldNotFoundException, InvalidValueException
	{

        // val must be a String in every case, or the cast throws ClassCastException. The parse
        // happens before the setter, so an InvalidValueException leaves the field unchanged.
        switch( index )
        {
            case FI_ROW_COUNT_IN_SECTION:
            {
                setRowCountInSection( DOMAINgnpagesize.parse( (String)val ) );
                break;
			}

            case FI_NUM_PAGES_IN_SECTION:
            {
                setNumPagesInSection( DOMAINgnpagenum.parse( (String)val ) );
                break;
			}

            case FI_PAGE_NUMBER:
            {
                setPageNumber( DOMAINgnpagenum.parse( (String)val ) );
                break;
			}

            case FI_PAGE_SIZE:
            {
                setPageSize( DOMAINgnpagesize.parse( (String)val ) );
                break;
			}

            case FI_REFRESH_IND:
            {
                setRefreshInd( DOMAINyesnoind.parse( (String)val ) );
                break;
			}

            case FI_HAS_MORE_ROWS:
            {
                setHasMoreRows( DOMAINyesnoind.parse( (String)val ) );
                break;
			}

            default:
            {
                throw new FieldNotFoundException( String.valueOf(index) );
            }
        }
	}

    public boolean isExist(String name)
	{
		// True only for the six names registered in the static block.
		return indexMap.containsKey(name);
	}
}
