package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINurm1ntfmode;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Standalone value class with no superclass state. Its fields have no public setters, so they
 * change only through copyData, setCloneToPublic or protected access.
 */
public class NotificationModeInfo implements Cloneable, Serializable
{

  /**
  *The field index in the BE fields table
  */
  public static final int FI_NOTIFICATION_MODE_ID     = 0;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_NOTIFICATION_MODE     = 1;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_NOTIFICATION_PARAMS     = 2;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_NOTIFICATION_MODE_IMPL_CLASS     = 3;

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_NOTIFICATION_MODE_ID     = "NotificationModeId";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_NOTIFICATION_MODE     = "NotificationMode";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_NOTIFICATION_PARAMS     = "NotificationParams";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_NOTIFICATION_MODE_IMPL_CLASS     = "NotificationModeImplClass";

  /**
   * NotificationModeInfo Constructor.
   */
  public NotificationModeInfo()
  {
    // init() is empty here. It is called before the defaults are set, so an override that writes
    // fields would be overwritten by the lines below.
    super();
    init();
    // Each field starts at its domain's default value.
    notificationModeId=DOMAINentseqno.getDefaultValue();
    notificationMode=DOMAINurm1ntfmode.getDefaultValue();
    notificationParams=DOMAINtext2000.getDefaultValue();
    notificationModeImplClass=DOMAINrmclassnm.getDefaultValue();
  }
  /**
   * Copy constructor. The String fields share references with the source, and a null source throws
   * NullPointerException on the first field read.
   */
  public NotificationModeInfo(NotificationModeInfo aNotificationModeInfo)
  {
    super();
    init(aNotificationModeInfo);
    notificationModeId=aNotificationModeInfo.notificationModeId;
    notificationMode=aNotificationModeInfo.notificationMode;
    notificationParams=aNotificationModeInfo.notificationParams;
    notificationModeImplClass=aNotificationModeInfo.notificationModeImplClass;
  }

  /**
   * Initialize class level members.
   */
  public void init() {

  }

  /**
  * Initialize payload.
  */
  public void init(NotificationModeInfo aNotificationModeInfo) {


  }

  /**
  * copy data to payload.
  */
  public void copyData( NotificationModeInfo aNotificationModeInfo ) {
    // Plain field copy with no base call, because there is no base state to carry.
    notificationModeId=aNotificationModeInfo.notificationModeId;
    notificationMode=aNotificationModeInfo.notificationMode;
    notificationParams=aNotificationModeInfo.notificationParams;
    notificationModeImplClass=aNotificationModeInfo.notificationModeImplClass;

  }
    /**
     * Unlike BasicData subclasses, this returns the concrete type, so no cast is needed.
     */
    public NotificationModeInfo cloneMe() {
      return new NotificationModeInfo(this);
    }

    /**
     * Builds a default instance and then overwrites all four fields, which gives the same contents
     * as cloneMe.
     */
    public NotificationModeInfo cloneToPublic() {
      NotificationModeInfo tmp = new NotificationModeInfo();
      tmp.setCloneToPublic(this);
      return tmp;
    }
    protected void setCloneToPublic(NotificationModeInfo aNotificationModeInfo){
      notificationModeId=aNotificationModeInfo.notificationModeId;
      notificationMode=aNotificationModeInfo.notificationMode;
      notificationParams=aNotificationModeInfo.notificationParams;
      notificationModeImplClass=aNotificationModeInfo.notificationModeImplClass;
     }

  /**
   * Gets the value of notificationModeId field
   * @return The value of notificationModeId field
   */
  public int getNotificationModeId() {
    return notificationModeId;
  }

  /**
   * Gets the value of notificationMode field
   * @return The value of notificationMode field
   */
  public String getNotificationMode() {
    return notificationMode;
  }

  /**
   * Gets the value of notificationParams field
   * @return The value of notificationParams field
   */
  public String getNotificationParams() {
    return notificationParams;
  }

  /**
   * Gets the value of notificationModeImplClass field
   * @return The value of notificationModeImplClass field
   */
  public String getNotificationModeImplClass() {
    return notificationModeImplClass;
  }


  /**
   * checks equality of <code>Object</code> to this.
   * @param aObject <code>Object</code> to compare to.
   * @return <code>true</code> if the objects are equal; <code>false</code> otherwise.
   */

  public boolean equals(Object aObject) {
    // instanceof also rejects null, so equals(null) returns false.
    if (! (aObject instanceof NotificationModeInfo)) {
      return false;
      }
    // notificationModeId is compared with ==, and the String fields through each domain's equal
    // method.
    return
    ((NotificationModeInfo)aObject).notificationModeId == this.notificationModeId &&
    DOMAINurm1ntfmode.equal(((NotificationModeInfo)aObject).notificationMode,this.notificationMode) &&
    DOMAINtext2000.equal(((NotificationModeInfo)aObject).notificationParams,this.notificationParams) &&
    DOMAINrmclassnm.equal(((NotificationModeInfo)aObject).notificationModeImplClass,this.notificationModeImplClass);
  }

  /**
   * Returns a hash code consistent with equals, over the same fields.
   * @return the hash code of this object
   */
  public int hashCode() {
    return java.util.Objects.hash(notificationModeId, notificationMode, notificationParams, notificationModeImplClass);
  }

  /**
   * checks if the data is valid
   * @throws InvalidDataException if any field is found invalid during validation
   */
  public void checkData() throws InvalidDataException {

    // Every field is optional. Only NULL values skip checkValue, and unlike the BasicData classes
    // there is no not-assigned exemption.
    HashSet errFields=null;
    if(!DOMAINentseqno.isNull(notificationModeId)){
      try{
        DOMAINentseqno.checkValue(notificationModeId);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("notificationModeId");
      }
    }
    if(!DOMAINurm1ntfmode.isNull(notificationMode)){
      try{
        DOMAINurm1ntfmode.checkValue(notificationMode);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("notificationMode");
      }
    }
    if(!DOMAINtext2000.isNull(notificationParams)){
      try{
        DOMAINtext2000.checkValue(notificationParams);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("notificationParams");
      }
    }
    if(!DOMAINrmclassnm.isNull(notificationModeImplClass)){
      try{
        DOMAINrmclassnm.checkValue(notificationModeImplClass);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("notificationModeImplClass");
      }
    }

    // Failures are collected so that a single exception lists every field that failed checkValue.
    if (errFields!=null){throw new InvalidDataException(errFields);}

  }


  /**
  * Dumps the contents of this <code> NotificationModeInfo </code>
  */
  public String toString() {

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[notificationModeId=" + DOMAINentseqno.toString(this.notificationModeId)+"]\n");
    stringBuffer.append("[notificationMode=" + DOMAINurm1ntfmode.toString(this.notificationMode)+"]\n");
    stringBuffer.append("[notificationParams=" + DOMAINtext2000.toString(this.notificationParams)+"]\n");
    stringBuffer.append("[notificationModeImplClass=" + DOMAINrmclassnm.toString(this.notificationModeImplClass)+"]");

    return stringBuffer.toString();
}
  /**
  * Does nothing; this class has no fields to set to <code> UNASSIGNED </code>
  */
  public void setUnAssignedAll() {

  }

  /**
   *  Not supported by this class
   *@return	always false
   */
  public boolean isNotAssignedAll() {



    // Always false, even when the fields hold values a domain would treat as not assigned.
    return false;
  }


  /**
  *  Does nothing; this class has no not assigned fields to complete
  *@param currentData ignored
  */
   public void completeNotAssignedData(NotificationModeInfo currentData) {
        // The null guard and the empty tail behave the same way, since nothing is copied in either
        // case.
        if( currentData == null ) { return; }

  }

  /**
  *  Does nothing; this class has no not assigned fields to complete
  */
   public void completeNotAssignedData() {

  }


  /**
  * Does nothing; this class has no fields to set to <code> NULL </code>
  */

  public void setNullAll() {

  }

  /**
  * notificationModeId field
  */
  protected int notificationModeId;

  /**
  * notificationMode field
  */
  protected String notificationMode;

  /**
  * notificationParams field
  */
  protected String notificationParams;

  /**
  * notificationModeImplClass field
  */
  protected String notificationModeImplClass;
}
