/*
 * Internal result for one deleted order: a short status code together with the order's
 * OrderGeneralInfo, convertible to and from DeleteOrderOutputInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;

public interface DeleteOrderOutputInfoInt extends InternalDatatype {
	// =========== GET Methods ==========================
	public short getDeleteOrderStatus(); 
	public OrderGeneralInfo getOrderGeneralInfo();
	
	// =========== SET Methods ==========================
	public void setDeleteOrderStatus( short deleteOrderStatus );
	public void setOrderGeneralInfo( OrderGeneralInfo orderGeneralInfo );
	
	// InternalDatatype
	public DeleteOrderOutputInfo cloneMe();
	public void copyData( DeleteOrderOutputInfo info_object );
	public void copyServerData(DeleteOrderOutputInfoInt aDeleteOrderOutputInfoInt );
	public void checkData() throws InvalidDataException;
	public Object getData( String name ) throws FieldNotFoundException;
	public Object getData( int index) throws FieldNotFoundException;
}
