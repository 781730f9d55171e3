/*
 * Declares the server-side contract for the result of an order list query. The result is an array
 * of client-side OrderGeneralInfo entries together with the PaginationInfo that describes the page
 * returned, plus the usual clone, copy, validation and keyed lookup methods.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the OrderListOutputInfo class.
 */
public  interface OrderListOutputInfoInt extends InternalDatatype{  


  /**
   * The array holds client-side OrderGeneralInfo objects rather than OrderGeneralInfoInt.
   */
  public OrderGeneralInfo[] getOrderInfoArray() ;
  public PaginationInfo getPaginationInfo() ; 


  public void setOrderInfoArray( OrderGeneralInfo[] orderInfoArray) ;
  public void setPaginationInfo( PaginationInfo paginationInfo) ; 

  /**
   * cloneMe yields the client-side OrderListOutputInfo.
   */
  public OrderListOutputInfo cloneMe() ; 
  public void copyData (OrderListOutputInfo source) ; 	  
  public void copyServerData (OrderListOutputInfoInt source) ; 
  /**
   * The checkData and String-keyed getData declarations share this line.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
