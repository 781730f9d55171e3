/*
 * Declares the server-side contract for a notification mode record, which holds an int id, a mode
 * string, a parameter string and an implementation class name. Alongside the getters and setters,
 * cloneMe produces the client-side NotificationModeInfo. copyData and copyServerData fill an
 * instance from the client or the server form.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.NotificationModeInfo;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the NotificationModeInfo class.
 */
public  interface NotificationModeInfoInt extends InternalDatatype{  


  public int getNotificationModeId() ;
  public String getNotificationMode() ;
  public String getNotificationParams() ;
  public String getNotificationModeImplClass() ; 


  /**
   * The setter parameters use shortened names such as notModeId, but each setter pairs with the
   * getter of the same property.
   */
  public void setNotificationModeId( int notModeId) ;
  public void setNotificationMode( String notMode) ;
  public void setNotificationParams( String notParams) ;
  public void setNotificationModeImplClass( String notModeImplClass) ; 

  /**
   * Cloning yields the client-side type rather than another NotificationModeInfoInt.
   */
  public NotificationModeInfo cloneMe() ; 
  public void copyData (NotificationModeInfo source) ; 	  
  public void copyServerData (NotificationModeInfoInt source) ; 
  /**
   * checkData and the String-keyed getData share this line; they throw InvalidDataException and
   * FieldNotFoundException respectively.
   */
  public void checkData() throws InvalidDataException ; 	public Object getData(String keyField)throws FieldNotFoundException ;		
  public Object getData(int keyField) throws FieldNotFoundException ;

}
