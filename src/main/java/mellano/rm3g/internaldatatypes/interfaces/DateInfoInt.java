/*
 * Internal wrapper around a single java.util.Date, with copying to and from the public DateInfo
 * type, validation through checkData and field lookup by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DateInfo;

import java.util.Date;

public interface DateInfoInt extends InternalDatatype{
	/**
	 * Date is mutable, so a caller changing the returned value may also change the held one unless
	 * the implementation copies it.
	 */
	public Date getDate();

	public void setDate( Date date );
	
    // InternalDatatype:
    public DateInfo cloneMe();
    public void copyData( DateInfo info_object );
    public void copyServerData( DateInfoInt aDateInfoInt );
    public void checkData()
        throws InvalidDataException;
    public Object getData( String name )
        throws FieldNotFoundException;
    public Object getData( int index )
        throws FieldNotFoundException;
}
