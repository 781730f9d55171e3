/*
 * Gives NotificationModeInfo four fields that can be read and written as text, by name or by
 * number: mode, parameters, implementation class name and numeric id. Names resolve through the
 * shared static indexMap to numbers 100 to 103, and each case converts through a DOMAIN class.
 * Writes go through setters defined here, which assign the superclass fields directly.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINurm1ntfmode;
import mellano.rm3g.interfaces.datatypes.NotificationModeInfo;
import mellano.rm3g.internaldatatypes.interfaces.NotificationModeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class NotificationModeInfoExt extends NotificationModeInfo implements NotificationModeInfoInt {
  /**
   * Shared by every instance, filled once by the static block, and matched case-sensitively.
   */
  protected static HashMap indexMap = new HashMap();

      /**
       * Each number must equal the value stored for its name and the case labels in both
       * getData(int) and setData(int).
       */
      public static final int FI_NOTIFICATION_MODE = 100;

       public static final int FI_NOTIFICATION_PARAMS = 101;

       public static final int FI_NOTIFICATION_MODE_IMPL_CLASS = 102;

       public static final int FI_NOTIFICATION_MODE_ID = 103;

  
  protected static final String FN_NOTIFICATION_MODE = "NotificationMode";
  protected static final String FN_NOTIFICATION_PARAMS = "NotificationParams";
  protected static final String FN_NOTIFICATION_MODE_IMPL_CLASS = "NotificationModeImplClass";
  protected static final String FN_NOTIFICATION_MODE_ID = "NotificationModeId";

  

  static {
        indexMap.put(FN_NOTIFICATION_MODE,new Integer(FI_NOTIFICATION_MODE));
        indexMap.put(FN_NOTIFICATION_PARAMS,new Integer(FI_NOTIFICATION_PARAMS));
        indexMap.put(FN_NOTIFICATION_MODE_IMPL_CLASS,new Integer(FI_NOTIFICATION_MODE_IMPL_CLASS));
        indexMap.put(FN_NOTIFICATION_MODE_ID,new Integer(FI_NOTIFICATION_MODE_ID));
      }

  public NotificationModeInfoExt() {
  }

  public NotificationModeInfoExt(NotificationModeInfo other) {
    super(other);
    if(other instanceof NotificationModeInfoExt) {
      // here to add specific processing in case the param is also NotificationModeInfoExt
    }
  }

  
  public void init() {
  }

  public void init(NotificationModeInfo other) {
  }

  public void copyData(NotificationModeInfo other) {
	super.copyData(other);
    if(other instanceof NotificationModeInfoExt) {
      // here to add specific processing in case the param is also NotificationModeInfoExt
    }
  }

  
  /**
   * Goes straight to the superclass copyData, skipping the override above. other must be a
   * NotificationModeInfo at runtime or the cast throws ClassCastException.
   */
  public void copyServerData(NotificationModeInfoInt other) {
      super.copyData((NotificationModeInfo)other);
  }

  /**
   * The copy constructor keeps the clone an Ext instance behind the base return type.
   */
  public NotificationModeInfo cloneMe() {
    return (new NotificationModeInfoExt(this));
  }

  
    
   /**
    * These four setters assign the superclass's fields as given, with no conversion or checks.
    * setData(int) routes parsed text into them.
    */
   public void setNotificationModeId(int aNotificationModeId) {
    notificationModeId = aNotificationModeId;
  }
    
    
   public void setNotificationMode(String aNotificationMode) {
    notificationMode = aNotificationMode;
  }
    
    
   public void setNotificationParams(String aNotificationParams) {
    notificationParams = aNotificationParams;
  }
    
    
   public void setNotificationModeImplClass(String aNotificationModeImplClass) {
    notificationModeImplClass = aNotificationModeImplClass;
  }
    
    
    
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
      throw (new InvalidDataException(errFields));
    }
  
        
    }
    
  /**
   * For example, "NotificationModeId" resolves to 103, which returns
   * DOMAINentseqno.toString(getNotificationModeId()). An unknown name throws with the name itself.
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData( index.intValue());
    } else
      throw (new FieldNotFoundException(fieldName));
  }

    public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch (fieldNumber) {
      
        
            case FI_NOTIFICATION_MODE:
            return  DOMAINurm1ntfmode.toString(getNotificationMode());
                                    
        
            case FI_NOTIFICATION_PARAMS:
            return  DOMAINtext2000.toString(getNotificationParams());
                                    
        
            case FI_NOTIFICATION_MODE_IMPL_CLASS:
            return  DOMAINrmclassnm.toString(getNotificationModeImplClass());
                                    
        
            case FI_NOTIFICATION_MODE_ID:
            return  DOMAINentseqno.toString(getNotificationModeId());
                        
                                          // Numbers outside 100 to 103 throw, with the number as
                                          // decimal text.
                                          default:
        throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }


  /**
   * Resolves the name the same way as getData(String); unknown names throw before fieldValue is
   * touched.
   */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
   if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData( index.intValue(), fieldValue);
    } else
      throw (new FieldNotFoundException(fieldName));
  }

  /**
   * Every case casts fieldValue to String before parsing, so a non-String value throws
   * ClassCastException and leaves the field unchanged.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {  
      
        
            case FI_NOTIFICATION_MODE:
            setNotificationMode(DOMAINurm1ntfmode.parse((String)fieldValue));
            break;
                                    
        
            case FI_NOTIFICATION_PARAMS:
            setNotificationParams(DOMAINtext2000.parse((String)fieldValue));
            break;
                                    
        
            case FI_NOTIFICATION_MODE_IMPL_CLASS:
            setNotificationModeImplClass(DOMAINrmclassnm.parse((String)fieldValue));
            break;
                                    
        
            case FI_NOTIFICATION_MODE_ID:
            // DOMAINentseqno.parse feeds the int setter here, while the other three cases feed
            // String setters.
            setNotificationModeId(DOMAINentseqno.parse((String)fieldValue));
            break;
                                          default:
      throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }
  
  /**
   * Reports only whether the name is one of the four keys in indexMap.
   */
  public boolean isExist(String fieldName) {
   return indexMap.containsKey(fieldName);
  }
}
