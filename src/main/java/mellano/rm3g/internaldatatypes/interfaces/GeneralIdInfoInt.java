/*
 * Internal wrapper around a single integer id, convertible to and from GeneralIdInfo, with
 * validation, a server string form and field lookup by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.GeneralIdInfo;

public interface GeneralIdInfoInt extends InternalDatatype
{
	public int getGeneralId();
	public void setGeneralId( int generalId );
	
	// InternalDatatype:
	public GeneralIdInfo cloneMe();
	public void copyData( GeneralIdInfo info_object );
	public void copyServerData(GeneralIdInfoInt aGeneralIdInfoInt );
	public void checkData()
		throws InvalidDataException;
	/**
	 * Only this interface and CategoryValueInt declare toServerString; none of the other
	 * interfaces here do.
	 */
	public String toServerString();
	public Object getData( String name )
		throws FieldNotFoundException;
	public Object getData( int index )
		throws FieldNotFoundException;
}
