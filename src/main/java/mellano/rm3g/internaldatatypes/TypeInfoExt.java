/*
 * Extends the type bean with name- and number-based access to three fields, so generic code can
 * read and write them as strings. A field name is looked up in the shared static indexMap to get a
 * field number, and the number selects the field in a switch. Each field passes through a domain
 * class: toString on read, parse on write. Unknown names or numbers raise FieldNotFoundException,
 * and the three setters write the inherited fields directly.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.TypeInfo;
import mellano.rm3g.internaldatatypes.interfaces.TypeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class TypeInfoExt extends TypeInfo implements TypeInfoInt {
	/**
	 * Field numbers start at 100 and are the keys for getData(int) and setData(int, Object); each
	 * one must match an entry put into indexMap in the static block.
	 */
	public static final int	FI_IS_PACKAGE = 100 ;
	public static final int	FI_TYPE_ID = 101 ;
	public static final int	FI_ENTITY_TYPE = 102 ;

	protected static final String	FN_IS_PACKAGE = "IsPackage" ;
	protected static final String	FN_TYPE_ID = "TypeId" ;
	protected static final String	FN_ENTITY_TYPE = "EntityType" ;

	/**
	 * Static and shared by every instance; it is filled once when the class loads and only read
	 * afterwards. Adding a field needs a new number and name pair, an entry here and a case in
	 * both switches.
	 */
	protected static HashMap indexMap = new HashMap() ;

	static
	{
		indexMap.put( FN_IS_PACKAGE, new Integer( FI_IS_PACKAGE ) ) ;
		indexMap.put( FN_TYPE_ID, new Integer( FI_TYPE_ID ) ) ;
		indexMap.put( FN_ENTITY_TYPE, new Integer( FI_ENTITY_TYPE ) ) ;
	}

	public TypeInfoExt()
	{
	}

	public TypeInfoExt( TypeInfo otherBean )
	{
		super( otherBean ) ;
		if ( otherBean instanceof TypeInfoExt )
		{
		}
	}

	public void init()
	{
	}

	public void init( TypeInfo otherBean )
	{
	}

	public void copyData( TypeInfo otherInfo )
	{
		super.copyData( otherInfo ) ;
		if ( otherInfo instanceof TypeInfoExt )
		{
		}
	}

	/**
	 * Casts the interface argument to the base bean and copies it with the base copyData; an
	 * argument that is not a TypeInfo fails with ClassCastException.
	 */
	public void copyServerData( TypeInfoInt other )
	{
		super.copyData( ( TypeInfo ) other );
	}

	public TypeInfo cloneMe()
	{
		return new TypeInfoExt( this );
	}

	public void setTypeId( int aTypeId )
	{
		this.typeId = aTypeId;
	}

	public void setEntityType( String aEntityType )
	{
		this.entityType = aEntityType;
	}

	public void setIsPackage( byte aIsPackage )
	{
		this.isPackage = aIsPackage;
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

	/**
	 * Resolves the name through indexMap and delegates to getData(int). For example, "TypeId" maps
	 * to 101 and returns DOMAINentseqno.toString(getTypeId()). Names must match exactly, including
	 * case.
	 */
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
			case FI_IS_PACKAGE :
				return DOMAINyesnoind.toString( getIsPackage() ) ;
			case FI_TYPE_ID :
				return DOMAINentseqno.toString( getTypeId() ) ;
			case FI_ENTITY_TYPE :
				return DOMAINrmrctp.toString( getEntityType() ) ;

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
	 * Every field expects a String here; a value of another type fails with ClassCastException
	 * before it is parsed.
	 */
	public void setData( int fieldNumber, Object fieldValue )
	throws FieldNotFoundException, InvalidValueException
	{
		switch ( fieldNumber )
		{
			case FI_IS_PACKAGE :
				setIsPackage( DOMAINyesnoind.parse( ( String ) fieldValue ) ) ;
				break ;
			case FI_TYPE_ID :
				setTypeId( DOMAINentseqno.parse( ( String ) fieldValue ) ) ;
				break ;
			case FI_ENTITY_TYPE :
				setEntityType( DOMAINrmrctp.parse( ( String ) fieldValue ) ) ;
				break ;

			default :
				throw new FieldNotFoundException( String.valueOf( fieldNumber ) ) ;
		}
	}

	public boolean isExist( String fieldName )
	{
		return indexMap.containsKey( fieldName );
	}

}
