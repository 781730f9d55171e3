/*
 * Declares the server-side contract for an order summary. It holds an int order id, the current
 * and last order status, a unified resource type, a file name, success and error counts, a last
 * activity date and a priority. The interface also requires cloning to the client-side
 * OrderGeneralInfo, copying from either form, validation, and field lookup by name or int key.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;

import java.util.Date;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the OrderGeneralInfo class.
 */
public  interface OrderGeneralInfoInt extends InternalDatatype{  


  public int getOrderId() ;
  public String getOrderStatus() ;
  public String getUnifiedResType() ;
  public String getFileName() ;
  public int getSuccessCount() ;
  public int getErrorCount() ;
  /**
   * The last status is its own property with its own setter, so a caller that changes one status
   * must set the other explicitly if both should move.
   */
  public String getLastOrderStatus() ;
  /**
   * The property is a mutable java.util.Date, and this contract does not say whether getter or
   * setter copy it.
   */
  public Date getLastActivityDate() ;
  public int getPriority() ; 


  public void setOrderId( int orderId) ;
  public void setOrderStatus( String orderStatus) ;
  public void setUnifiedResType( String unifiedResType) ;
  public void setFileName( String fileName) ;
  public void setSuccessCount( int successCount) ;
  public void setErrorCount( int errorCount) ;
  public void setLastOrderStatus( String lastOrderStatus) ;
  public void setLastActivityDate( Date lastActivityDate) ;
  public void setPriority( int priority) ; 

  /**
   * cloneMe returns the client-side OrderGeneralInfo.
   */
  public OrderGeneralInfo cloneMe() ; 
  public void copyData (OrderGeneralInfo source) ; 	  
  public void copyServerData (OrderGeneralInfoInt source) ; 
  /**
   * checkData can reject content with InvalidDataException. The String-keyed getData on the same
   * line can throw FieldNotFoundException.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
