/*
 * Internal filter entry that adds a one-byte filter indicator to BasicDataInt and converts to and
 * from FilterData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.FilterData;

public interface FilterDataInt extends BasicDataInt, InternalDatatype {

	public byte getFilterIndicator();
	public void setFilterIndicator(byte aFilterIndicator);

	/**
	 * Returns the general BasicData, and copyServerData accepts any BasicDataInt, so
	 * filter-specific use needs a cast.
	 */
	public BasicData cloneMe();

	public void copyData( FilterData info_object );

	public void copyServerData( BasicDataInt aFilterDataInt );

	public void checkData()throws InvalidDataException;

	public Object getData( String name )throws FieldNotFoundException;

	public Object getData( int index ) throws FieldNotFoundException;

}
