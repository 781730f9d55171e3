/*
 * Internal result of a list delete: an array of DeleteOrderOutputInfo results, the public type
 * that DeleteOrderOutputInfoInt accepts in copyData. It converts to and from
 * DeleteOrderListOutputInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderOutputInfo;

public interface DeleteOrderListOutputInfoInt extends InternalDatatype {
	// =========== GET Methods ==========================
	public DeleteOrderOutputInfo[] getOrderOutputInfoArray();
	
	// =========== SET Methods ==========================
	public void setOrderOutputInfoArray(DeleteOrderOutputInfo[] orderOutputInfoArray);
	
	// InternalDatatype
	public DeleteOrderListOutputInfo cloneMe();
	public void copyData( DeleteOrderListOutputInfo info_object );
	public void copyServerData(DeleteOrderListOutputInfoInt aDeleteOrderListOutputInfoInt );
	public void checkData() throws InvalidDataException;
	public Object getData( String name ) throws FieldNotFoundException;
	public Object getData( int index) throws FieldNotFoundException;
}
