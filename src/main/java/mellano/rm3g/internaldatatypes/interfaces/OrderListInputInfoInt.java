/*
 * Declares the server-side contract for the input of an order list query. It bundles session data,
 * order selection criteria and pagination info, each held as a client-side datatype. The usual
 * clone, copy, validation and keyed lookup methods complete the contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the OrderListInputInfo class.
 */
public  interface OrderListInputInfoInt extends InternalDatatype{  


  /**
   * All three properties use client-side types (RMSessionData, OrderSelectionCriteriaInfo,
   * PaginationInfo), not their server-side interfaces.
   */
  public RMSessionData getRmSessionData() ;
  public OrderSelectionCriteriaInfo getOrderSelectionCriteria() ;
  public PaginationInfo getPaginationInfo() ; 


  public void setRmSessionData( RMSessionData rmSessionData) ;
  public void setOrderSelectionCriteria( OrderSelectionCriteriaInfo orderSelectionCriteria) ;
  public void setPaginationInfo( PaginationInfo paginationInfo) ; 

  /**
   * Cloning returns the client-side OrderListInputInfo, and copyData accepts the same type.
   */
  public OrderListInputInfo cloneMe() ; 
  public void copyData (OrderListInputInfo source) ; 	  
  public void copyServerData (OrderListInputInfoInt source) ; 
  /**
   * checkData throws InvalidDataException, and the String-keyed getData sharing this line throws
   * FieldNotFoundException.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
