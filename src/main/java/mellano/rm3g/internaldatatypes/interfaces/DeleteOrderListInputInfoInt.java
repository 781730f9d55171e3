/*
 * Internal input for deleting a list of orders. It pairs the caller's RMSessionData with an array
 * of OrderGeneralInfo entries and converts to and from DeleteOrderListInputInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface DeleteOrderListInputInfoInt extends InternalDatatype {
	// =========== GET Methods ==========================
	public RMSessionData getRmSessionData(); 
    /**
     * There is one session for the whole array rather than one per order, so every order in a
     * single request shares the same session data.
     */
    public OrderGeneralInfo[] getListOfOrders();
	
	// =========== SET Methods ==========================
	public void setRmSessionData( RMSessionData rmSessionData);
	public void setListOfOrders(OrderGeneralInfo[] listOfOrders);

	// InternalDatatype
	public DeleteOrderListInputInfo cloneMe();
	public void copyData( DeleteOrderListInputInfo info_object );
	public void copyServerData(DeleteOrderListInputInfoInt aDeleteOrderListInputInfoInt );
	public void checkData() throws InvalidDataException;
	public Object getData( String name ) throws FieldNotFoundException;
	public Object getData( int index) throws FieldNotFoundException;
}
