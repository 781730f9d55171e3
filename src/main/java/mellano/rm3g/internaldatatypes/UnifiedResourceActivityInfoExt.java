/*
 * Extends the unified-resource activity bean with deep initialisation from another bean and with
 * name- and number-based access to its five fields. init() supplies empty Ext-typed nested objects
 * and zero-length Ext arrays. init(other) copies nested objects and array elements into Ext-typed
 * instances, reusing what this bean already holds where it can. getData and setData resolve a name
 * through the shared indexMap to a field number and switch on it; only LoadString is converted
 * through a domain class, while the other fields pass as objects. The get*Ext accessors cast
 * stored values back to the Ext types that init creates.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrscattr;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceActivityInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceActivityInfoExt extends UnifiedResourceActivityInfo implements UnifiedResourceActivityInfoInt {
	public static final int	FI_ACTIVITY_PARAMETERS = 100 ;
	public static final int	FI_UNIFIED_RESOURCE = 101 ;
	public static final int	FI_LOAD_STRING = 102 ;
	public static final int	FI_ACTIVITY = 103 ;
	public static final int	FI_ACTIVITY_ATTRIBUTES = 104 ;

	protected static final String	FN_ACTIVITY_PARAMETERS = "ActivityParameters" ;
	protected static final String	FN_UNIFIED_RESOURCE = "UnifiedResource" ;
	protected static final String	FN_LOAD_STRING = "LoadString" ;
	protected static final String	FN_ACTIVITY = "Activity" ;
	protected static final String	FN_ACTIVITY_ATTRIBUTES = "ActivityAttributes" ;

	protected static HashMap indexMap = new HashMap() ;

	static
	{
		indexMap.put( FN_ACTIVITY_PARAMETERS, new Integer( FI_ACTIVITY_PARAMETERS ) ) ;
		indexMap.put( FN_UNIFIED_RESOURCE, new Integer( FI_UNIFIED_RESOURCE ) ) ;
		indexMap.put( FN_LOAD_STRING, new Integer( FI_LOAD_STRING ) ) ;
		indexMap.put( FN_ACTIVITY, new Integer( FI_ACTIVITY ) ) ;
		indexMap.put( FN_ACTIVITY_ATTRIBUTES, new Integer( FI_ACTIVITY_ATTRIBUTES ) ) ;
	}

	public UnifiedResourceActivityInfoExt()
	{
	}

	public UnifiedResourceActivityInfoExt( UnifiedResourceActivityInfo otherBean )
	{
		super( otherBean ) ;
		if ( otherBean instanceof UnifiedResourceActivityInfoExt )
		{
		}
	}

	/**
	 * Creates Ext-typed defaults so the get*Ext casts succeed afterwards; both arrays start empty
	 * rather than null.
	 */
	public void init()
	{
        setActivity(new ActivityInfoExt());
        setUnifiedResource(new RMEntityIdInfoExt());
        setActivityParameters(new ParamsDataExt[0]);
        setActivityAttributes(new AttributesDataExt[0]);
	}

	/**
	 * A null field in the source makes the matching field null here. A non-null nested object is
	 * copied with copyData into the one this bean already holds, or wrapped in a new Ext copy if
	 * there is none. An array is reallocated only when it is missing or has a different length,
	 * but every element is then replaced with a fresh Ext copy or null. Example: holding 2
	 * parameters and receiving 3 creates a new array of 3 and fills it; receiving 3 while holding
	 * 3 keeps the array and overwrites its slots.
	 */
	public void init( UnifiedResourceActivityInfo otherBean )
	{
        /**
         *  Activity
         */
        if (otherBean.getActivity() == null)
        {
            setActivity(null);
        }
        else
        {
            if (getActivity() == null )
            {
                setActivity(otherBean.getActivity()==null ? null : new ActivityInfoExt(otherBean.getActivity()));
            }
            else //not a new object
            {
                getActivity().copyData(otherBean.getActivity());
            }
        }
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
         *  ActivityParameters
         */
        if (otherBean.getActivityParameters() == null)
        {
            setActivityParameters(null);
        }
        else
        {
	        if ( getActivityParameters() == null )
	        {
	            setActivityParameters( new ParamsDataExt[otherBean.getActivityParameters().length] );
	        }
	        else //not a new object
            if ( getActivityParameters().length != otherBean.getActivityParameters().length )
	        {
	            setActivityParameters( new ParamsDataExt[otherBean.getActivityParameters().length] );
	        }
	        // Elements are always rebuilt here, never copied into the old ones, so references to
	        // the previous element objects keep their old content.
	        for ( int i = 0; i < otherBean.getActivityParameters().length; i++ )
	        {
	            getActivityParameters()[i] = otherBean.getActivityParameters()[i]==null ? null : new ParamsDataExt(otherBean.getActivityParameters()[i]);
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
	            // A null slot in the source stays null, so later code reading these arrays must
	            // allow null entries.
	            getActivityAttributes()[i] = otherBean.getActivityAttributes()[i]==null ? null : new AttributesDataExt(otherBean.getActivityAttributes()[i]);
	        }
        }
	}

	public void copyData( UnifiedResourceActivityInfo otherInfo )
	{
		super.copyData( otherInfo ) ;
		if ( otherInfo instanceof UnifiedResourceActivityInfoExt )
		{
		}
	}

	/**
	 * Casts the interface argument to the base bean and copies with the base copyData; an argument
	 * of another class fails with ClassCastException.
	 */
	public void copyServerData( UnifiedResourceActivityInfoInt other )
	{
		super.copyData( ( UnifiedResourceActivityInfo ) other );
	}

	public UnifiedResourceActivityInfo cloneMe()
	{
		return new UnifiedResourceActivityInfoExt( this );
	}

    /**
     * The cast succeeds only when the stored object is an ActivityInfoExt, as both init methods
     * create. A plain ActivityInfo stored through setActivity or setData makes it throw
     * ClassCastException.
     */
    public ActivityInfoExt getActivityExt()
    {
        return (ActivityInfoExt) getActivity();
    }
    public RMEntityIdInfoExt getUnifiedResourceExt()
    {
        return (RMEntityIdInfoExt) getUnifiedResource();
    }
    /**
     * Array casts check the array's own runtime type, not its elements. An array created as
     * ParamsData[] fails here even if every element is a ParamsDataExt.
     */
    public ParamsDataExt[] getActivityParametersExt()
    {
        return (ParamsDataExt[]) getActivityParameters();
    }
    public AttributesDataExt[] getActivityAttributesExt()
    {
        return (AttributesDataExt[]) getActivityAttributes();
    }

    /**
     * Writes the inherited field directly; setData runs the value through DOMAINrmrscattr.parse
     * first.
     */
    public void setLoadString( String aLoadString )
    {
        this.loadString = aLoadString;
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

	/**
	 * Nested objects and arrays are returned as the getters give them, without conversion; only
	 * LoadString is rendered with DOMAINrmrscattr.toString.
	 */
	public Object getData( int fieldNumber )
	throws FieldNotFoundException
	{
		switch ( fieldNumber )
		{
			case FI_ACTIVITY_PARAMETERS :
				return getActivityParameters() ;
			case FI_UNIFIED_RESOURCE :
				return getUnifiedResource() ;
			case FI_LOAD_STRING :
				return DOMAINrmrscattr.toString( getLoadString() );
			case FI_ACTIVITY :
				return getActivity() ;
			case FI_ACTIVITY_ATTRIBUTES :
				return getActivityAttributes() ;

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

	/**
	 * Object and array fields are passed to their setters as given and must already have the
	 * matching type, or the cast throws ClassCastException. LoadString must be a String so it can
	 * be parsed.
	 */
	public void setData( int fieldNumber, Object fieldValue )
	throws FieldNotFoundException, InvalidValueException
	{
		switch ( fieldNumber )
		{
			case FI_ACTIVITY_PARAMETERS :
				setActivityParameters( ( ParamsData[] ) fieldValue ) ;
				break ;
			case FI_UNIFIED_RESOURCE :
				setUnifiedResource( ( RMEntityIdInfo ) fieldValue ) ;
				break ;
			case FI_LOAD_STRING :
				setLoadString( DOMAINrmrscattr.parse((String) fieldValue) );
				break;

			case FI_ACTIVITY :
				setActivity( ( ActivityInfo ) fieldValue ) ;
				break ;
			case FI_ACTIVITY_ATTRIBUTES :
				setActivityAttributes( ( AttributesData[] ) fieldValue ) ;
				break ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	/**
	 * Returns true only for the five names in indexMap, matched exactly.
	 */
	public boolean isExist( String fieldName )
	{
		return indexMap.containsKey( fieldName );
	}

}
