/*
 * Extends the bulk activity list bean, which holds an array of unified-resource activities and a
 * process mode, with deep initialisation and name- or number-based field access. init(other)
 * rebuilds the list as UnifiedResourceActivityInfoExt copies, each made through that class's copy
 * constructor. ListOfValues is exchanged as an array without conversion, while ProcessMode travels
 * as a String converted by DOMAINrm1actprmd. Lookups go from name to number through the shared
 * static indexMap, then through a switch, and unknown keys raise FieldNotFoundException.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceBulkActivityListInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceBulkActivityListInfoExt extends UnifiedResourceBulkActivityListInfo implements UnifiedResourceBulkActivityListInfoInt {
	public static final int	FI_LIST_OF_VALUES = 100 ;
	public static final int	FI_PROCESS_MODE = 101 ;

	protected static final String	FN_LIST_OF_VALUES = "ListOfValues" ;
	protected static final String	FN_PROCESS_MODE = "ProcessMode" ;

	protected static HashMap indexMap = new HashMap() ;

	static
	{
		indexMap.put( FN_LIST_OF_VALUES, new Integer( FI_LIST_OF_VALUES ) ) ;
		indexMap.put( FN_PROCESS_MODE, new Integer( FI_PROCESS_MODE ) ) ;
	}

	public UnifiedResourceBulkActivityListInfoExt()
	{
	}

	public UnifiedResourceBulkActivityListInfoExt( UnifiedResourceBulkActivityListInfo otherBean )
	{
		super( otherBean ) ;
		if ( otherBean instanceof UnifiedResourceBulkActivityListInfoExt )
		{
		}
	}

	public void init()
	{
        // Starts with an empty Ext array, not null, so getListOfValuesExt can cast it.
        setListOfValues(new UnifiedResourceActivityInfoExt[0]);
	}

	/**
	 * A null source list nulls the list here. Otherwise the array is kept when its length matches
	 * and replaced when it is null or a different length. Example: holding 5 entries and receiving
	 * 2 creates a new array of 2, and then both slots are filled.
	 */
	public void init( UnifiedResourceBulkActivityListInfo otherBean )
	{
        /**
         *  ListOfValues
         */
        if (otherBean.getListOfValues() == null)
        {
            setListOfValues(null);
        }
        else
        {
	        if ( getListOfValues() == null )
	        {
	            setListOfValues( new UnifiedResourceActivityInfoExt[otherBean.getListOfValues().length] );
	        }
	        else //not a new object
            if ( getListOfValues().length != otherBean.getListOfValues().length )
	        {
	            setListOfValues( new UnifiedResourceActivityInfoExt[otherBean.getListOfValues().length] );
	        }
	        for ( int i = 0; i < otherBean.getListOfValues().length; i++ )
	        {
	            // Every entry is rebuilt as a new Ext copy rather than copied into the existing
	            // entry; null entries stay null.
	            getListOfValues()[i] = otherBean.getListOfValues()[i]==null ? null : new UnifiedResourceActivityInfoExt(otherBean.getListOfValues()[i]);
	        }
        }
	}

	public void copyData( UnifiedResourceBulkActivityListInfo otherInfo )
	{
		super.copyData( otherInfo ) ;
		if ( otherInfo instanceof UnifiedResourceBulkActivityListInfoExt )
		{
		}
	}

	public void copyServerData( UnifiedResourceBulkActivityListInfoInt other )
	{
		// Casts to the base bean and copies with the base copyData; an argument of another class
		// fails with ClassCastException.
		super.copyData( ( UnifiedResourceBulkActivityListInfo ) other );
	}

	public UnifiedResourceBulkActivityListInfo cloneMe()
	{
		return new UnifiedResourceBulkActivityListInfoExt( this );
	}

    /**
     * The cast succeeds only when the stored array was created as
     * UnifiedResourceActivityInfoExt[], as both init methods do. An array stored through setData
     * with another element type throws ClassCastException here.
     */
    public UnifiedResourceActivityInfoExt[] getListOfValuesExt()
    {
        return (UnifiedResourceActivityInfoExt[]) getListOfValues();
    }

	// Check data field errors
	public void checkData()
		throws InvalidDataException
	{
		super.checkData() ;
		HashSet errFields = null ;

		if ( errFields != null )
			throw new InvalidDataException( errFields ) ;
	}

	public Object getData( String fieldName )
	throws FieldNotFoundException
	{
		if ( indexMap.containsKey( fieldName ) )
		{
			Integer index = ( Integer ) indexMap.get( fieldName ) ;
			return getData( index.intValue() ) ;
		}

		throw new FieldNotFoundException( fieldName ) ;
	}

	public Object getData( int fieldNumber )
	throws FieldNotFoundException
	{
		switch ( fieldNumber )
		{
			case FI_LIST_OF_VALUES :
				return getListOfValues() ;
			case FI_PROCESS_MODE :
				// ProcessMode is returned as text from DOMAINrm1actprmd.toString, while the list
				// is returned as the stored array.
				return DOMAINrm1actprmd.toString( getProcessMode() ) ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	public void setData( String fieldName, Object fieldValue )
	throws FieldNotFoundException, InvalidValueException
	{
		if ( indexMap.containsKey( fieldName ) )
		{
			Integer index = ( Integer ) indexMap.get( fieldName ) ;
			setData( index.intValue(), fieldValue ) ;
		}
		else

			throw new FieldNotFoundException( fieldName ) ;
	}

	public void setData( int fieldNumber, Object fieldValue )
	throws FieldNotFoundException, InvalidValueException
	{
		// ListOfValues needs a UnifiedResourceActivityInfo[] and ProcessMode a String for
		// DOMAINrm1actprmd.parse; any other value type throws ClassCastException.
		switch ( fieldNumber )
		{
			case FI_LIST_OF_VALUES :
				setListOfValues( ( UnifiedResourceActivityInfo[] ) fieldValue ) ;
				break ;
			case FI_PROCESS_MODE :
				setProcessMode( DOMAINrm1actprmd.parse( ( String ) fieldValue ) ) ;
				break ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	/**
	 * Returns true only for "ListOfValues" and "ProcessMode", matched exactly.
	 */
	public boolean isExist( String fieldName )
	{
		return indexMap.containsKey( fieldName );
	}

}
