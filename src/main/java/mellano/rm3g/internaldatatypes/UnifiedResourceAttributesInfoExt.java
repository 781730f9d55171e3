/*
 * Extends the unified-resource attributes bean with deep initialisation from another bean and with
 * name- and number-based access to its two fields, a resource identifier and an attribute array.
 * init() sets an empty Ext identifier and a zero-length Ext array. init(other) mirrors the source,
 * reusing the identifier through copyData and rebuilding array elements as Ext copies. Field names
 * resolve through the shared static indexMap to numbers 100 and 101, and a switch maps each number
 * to its getter or setter; values pass unconverted.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceAttributesInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceAttributesInfoExt extends UnifiedResourceAttributesInfo implements UnifiedResourceAttributesInfoInt {
	public static final int	FI_UNIFIED_RESOURCE = 100 ;
	public static final int	FI_ACTIVITY_ATTRIBUTES = 101 ;

	protected static final String	FN_UNIFIED_RESOURCE = "UnifiedResource" ;
	protected static final String	FN_ACTIVITY_ATTRIBUTES = "ActivityAttributes" ;

	protected static HashMap indexMap = new HashMap() ;

	static
	{
		indexMap.put( FN_UNIFIED_RESOURCE, new Integer( FI_UNIFIED_RESOURCE ) ) ;
		indexMap.put( FN_ACTIVITY_ATTRIBUTES, new Integer( FI_ACTIVITY_ATTRIBUTES ) ) ;
	}

	public UnifiedResourceAttributesInfoExt()
	{
	}

	public UnifiedResourceAttributesInfoExt( UnifiedResourceAttributesInfo otherBean )
	{
		super( otherBean ) ;
		if ( otherBean instanceof UnifiedResourceAttributesInfoExt )
		{
		}
	}

	/**
	 * Ext-typed defaults keep getUnifiedResourceExt and getActivityAttributesExt from failing on a
	 * freshly initialised bean.
	 */
	public void init()
	{
        setUnifiedResource(new RMEntityIdInfoExt());
        setActivityAttributes(new AttributesDataExt[0]);
	}

	/**
	 * A null source field nulls the field here. An existing identifier is updated in place with
	 * copyData, and a missing one is replaced by a new Ext copy. The attribute array is
	 * reallocated only when it is null or its length differs. Example: holding 4 attributes and
	 * receiving a zero-length array allocates a new empty array, and the loop does nothing.
	 */
	public void init( UnifiedResourceAttributesInfo otherBean )
	{
        /**
         *  UnifiedResource
         */
        if (otherBean.getUnifiedResource() == null)
        {
            setUnifiedResource(null);
        }
        else
        {
            if (getUnifiedResource() == null )
            {
                setUnifiedResource(otherBean.getUnifiedResource()==null ? null : new RMEntityIdInfoExt(otherBean.getUnifiedResource()));
            }
            else //not a new object
            {
                getUnifiedResource().copyData(otherBean.getUnifiedResource());
            }
        }
        /**
         *  ActivityAttributes
         */
        if (otherBean.getActivityAttributes() == null)
        {
            setActivityAttributes(null);
        }
        else
        {
	        if ( getActivityAttributes() == null )
	        {
	            setActivityAttributes( new AttributesDataExt[otherBean.getActivityAttributes().length] );
	        }
	        else //not a new object
            if ( getActivityAttributes().length != otherBean.getActivityAttributes().length )
	        {
	            setActivityAttributes( new AttributesDataExt[otherBean.getActivityAttributes().length] );
	        }
	        for ( int i = 0; i < otherBean.getActivityAttributes().length; i++ )
	        {
	            // Each element becomes a new AttributesDataExt copy, and null source slots stay
	            // null.
	            getActivityAttributes()[i] = otherBean.getActivityAttributes()[i]==null ? null : new AttributesDataExt(otherBean.getActivityAttributes()[i]);
	        }
        }
	}

	public void copyData( UnifiedResourceAttributesInfo otherInfo )
	{
		super.copyData( otherInfo ) ;
		if ( otherInfo instanceof UnifiedResourceAttributesInfoExt )
		{
		}
	}

	/**
	 * Casts to the base bean and uses the base copyData; an argument of another class fails with
	 * ClassCastException.
	 */
	public void copyServerData( UnifiedResourceAttributesInfoInt other )
	{
		super.copyData( ( UnifiedResourceAttributesInfo ) other );
	}

	public UnifiedResourceAttributesInfo cloneMe()
	{
		return new UnifiedResourceAttributesInfoExt( this );
	}

    public RMEntityIdInfoExt getUnifiedResourceExt()
    {
        return (RMEntityIdInfoExt) getUnifiedResource();
    }
    /**
     * The cast succeeds only for arrays created as AttributesDataExt[], such as those from init;
     * an AttributesData[] stored through setData fails here.
     */
    public AttributesDataExt[] getActivityAttributesExt()
    {
        return (AttributesDataExt[]) getActivityAttributes();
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
			case FI_UNIFIED_RESOURCE :
				return getUnifiedResource() ;
			case FI_ACTIVITY_ATTRIBUTES :
				return getActivityAttributes() ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	/**
	 * Declares only FieldNotFoundException because neither field is parsed; a value of the wrong
	 * type still fails with ClassCastException in setData(int, Object).
	 */
	public void setData( String fieldName, Object fieldValue )
	throws FieldNotFoundException
	{
		if ( indexMap.containsKey( fieldName ) )
		{
			Integer index = ( Integer ) indexMap.get( fieldName ) ;
			setData( index.intValue(), fieldValue ) ;
		}
		else

			throw new FieldNotFoundException( fieldName ) ;
	}

	/**
	 * Number 100 expects an RMEntityIdInfo and 101 an AttributesData[]; each value goes to its
	 * setter as given.
	 */
	public void setData( int fieldNumber, Object fieldValue )
	throws FieldNotFoundException
	{
		switch ( fieldNumber )
		{
			case FI_UNIFIED_RESOURCE :
				setUnifiedResource( ( RMEntityIdInfo ) fieldValue ) ;
				break ;
			case FI_ACTIVITY_ATTRIBUTES :
				setActivityAttributes( ( AttributesData[] ) fieldValue ) ;
				break ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	/**
	 * Returns true only for "UnifiedResource" and "ActivityAttributes", matched exactly.
	 */
	public boolean isExist( String fieldName )
	{
		return indexMap.containsKey( fieldName );
	}

}
