/*
 * Declares the server-side contract for the criteria used to select orders. The criteria are an
 * exact list of file names, a file name pattern, a unified resource type, a list of order statuses
 * and an activity date range. The interface also requires clone, copy, validation and keyed lookup
 * methods.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;

import java.util.Date;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the OrderSelectionCriteriaInfo class.
 */
public  interface OrderSelectionCriteriaInfoInt extends InternalDatatype{  


  /**
   * The exact file name list and the file name pattern are independent properties with separate
   * setters.
   */
  public String[] getFileNameArray() ;
  public String getFileNamePattern() ;
  public String getUnifiedResourceType() ;
  public String[] getOrderStatusArray() ;
  /**
   * The from and to dates are separate Date properties, and nothing in this contract requires the
   * from date to precede the to date.
   */
  public Date getActivityFromDate() ;
  public Date getActivityToDate() ; 


  public void setFileNameArray( String[] fileNameArray) ;
  public void setFileNamePattern( String fileNamePattern) ;
  public void setUnifiedResourceType( String unifiedResourceType) ;
  public void setOrderStatusArray( String[] orderStatusArray) ;
  public void setActivityFromDate( Date activityFromDate) ;
  public void setActivityToDate( Date activityToDate) ; 

  /**
   * Cloning returns the client-side OrderSelectionCriteriaInfo.
   */
  public OrderSelectionCriteriaInfo cloneMe() ; 
  public void copyData (OrderSelectionCriteriaInfo source) ; 	  
  public void copyServerData (OrderSelectionCriteriaInfoInt source) ; 
  /**
   * Validation failures surface as InvalidDataException. The String-keyed getData on this line can
   * throw FieldNotFoundException.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
