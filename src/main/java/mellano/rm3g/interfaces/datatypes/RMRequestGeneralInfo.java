package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1desc200;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Value object for a request's general data. The int fields follow DOMAINentseqno rules and
 * requestDesc follows DOMAINgn1desc200 rules. Each field can hold a real value, the UnAssigned
 * marker or the Null marker, and most methods below treat these three states differently.
 */
public class RMRequestGeneralInfo implements Cloneable, Serializable {
  /**
   * Field indexes run from 0 to 4 in the same order as the data members below, so keep them in
   * step if a field is added or moved.
   */
  public static final int FI_REQUEST_PRIORITY = 0;
  public static final int FI_REQUEST_DESC = 1;
  public static final int FI_PARENT_REQUEST_ID = 2;
  public static final int FI_DEPEND_REQUEST_ID = 3;
  public static final int FI_REQUIESTER_USER_ID = 4;

  /**
   * These are the external field names, while checkData reports the lower-case member names
   * instead.
   */
  protected static final String FN_REQUEST_PRIORITY = "RequestPriority";
  protected static final String FN_REQUEST_DESC = "RequestDesc";
  protected static final String FN_PARENT_REQUEST_ID = "ParentRequestId";
  protected static final String FN_DEPEND_REQUEST_ID = "DependRequestId";
  protected static final String FN_REQUIESTER_USER_ID = "RequiesterUserId";

  private int requestPriority;

  private String requestDesc;

  private int parentRequestId;

  private int dependRequestId;

  private int requiesterUserId;

  /**
    * A default constructor..
    */
  public RMRequestGeneralInfo() {
    // This runs before any field is set, so an overriding init() sees every int field as 0 and
    // requestDesc as null.
    init();

    // initialize all the data members to be with the default value or null
    this.requestPriority = DOMAINentseqno.getDefaultValue();
    // requestDesc takes its default from DOMAINgn1desc200, while the four int fields share the
    // DOMAINentseqno default.
    this.requestDesc = DOMAINgn1desc200.getDefaultValue();
    this.parentRequestId = DOMAINentseqno.getDefaultValue();
    this.dependRequestId = DOMAINentseqno.getDefaultValue();
    this.requiesterUserId = DOMAINentseqno.getDefaultValue();
  }

  /**
    * A constructor (that gets an instance of this class as a parameter).
    * This constructor is used for cloneing/coping the instance.
    */
  public RMRequestGeneralInfo(RMRequestGeneralInfo other) {
    // This runs before the copy, so an override still sees this object's fields at 0 and null. A
    // null other throws NullPointerException at the first field read after the hook.
    init(other);

    // copy all the data fields from the other object
    this.requestPriority = other.requestPriority;
    this.requestDesc = other.requestDesc;
    this.parentRequestId = other.parentRequestId;
    this.dependRequestId = other.dependRequestId;
    this.requiesterUserId = other.requiesterUserId;
  }

  /**
   * Hook called at the beginning of the default constructor,
   * before the data members are initialized.
   */
  public void init() {
  }

  /**
    * Hook called at the beginning of the copy constructor,
    * before the data members are copied from the other object.
    */
  public void init(RMRequestGeneralInfo other) {
  }

  /**
    * copyData method - the method gets an instance of RMRequestGeneralInfo object
    * and copys all its fields into this object.
    */
  public void copyData(RMRequestGeneralInfo other) {
    // copy all the data fields from the other object
    this.requestPriority = other.requestPriority;
    // copyData overwrites every field, including UnAssigned and Null markers, and it does not call
    // init(other).
    this.requestDesc = other.requestDesc;
    this.parentRequestId = other.parentRequestId;
    this.dependRequestId = other.dependRequestId;
    this.requiesterUserId = other.requiesterUserId;
  }

  /**
    * cloneMe method - returns a new instance of this object which has the same
    * state of this object (the method uses the CONSTRUCTOR that gets an instance).
    */
  public RMRequestGeneralInfo cloneMe() {
    // The copy goes through the copy constructor, so init(other) runs on the new instance.
    return new RMRequestGeneralInfo(this);
  }

  /**
    * cloneToPublic method - creates and returns a copy of this object, which
    * includes all the result data fields of this object only.
    */
  public RMRequestGeneralInfo cloneToPublic() {

    // This starts from the default constructor, so init() runs rather than init(other), and then
    // setCloneToPublic overwrites every field.
    RMRequestGeneralInfo tmp = new RMRequestGeneralInfo();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  /**
    * setCloneToPublic method - set all the result data fields of this object with the
    * other object fields.
    */
  protected void setCloneToPublic(RMRequestGeneralInfo other) {
    // All five fields are copied, and a subclass can override this protected method to limit what
    // cloneToPublic carries.
    this.requestPriority = other.requestPriority;
    this.requestDesc = other.requestDesc;
    this.parentRequestId = other.parentRequestId;
    this.dependRequestId = other.dependRequestId;
    this.requiesterUserId = other.requiesterUserId;
  }

  /**********************************/
  /*  GETTERS - DATA MEMBERS VALUES */
  /**********************************/
  public int getRequestPriority() { return this.requestPriority; }
  public String getRequestDesc() { return this.requestDesc; }
  public int getParentRequestId() { return this.parentRequestId; }
  public int getDependRequestId() { return this.dependRequestId; }
  public int getRequiesterUserId() { return this.requiesterUserId; }

  /**********************************/
  /*  SETTERS - DATA MEMBERS VALUES */
  /**********************************/
  public void setRequestPriority(int aRequestPriority) { this.requestPriority = aRequestPriority; }
  public void setRequestDesc(String aRequestDesc) { this.requestDesc = aRequestDesc; }
  public void setParentRequestId(int aParentRequestId) { this.parentRequestId = aParentRequestId; }
  public void setDependRequestId(int aDependRequestId) { this.dependRequestId = aDependRequestId; }
  public void setRequiesterUserId(int aRequiesterUserId) { this.requiesterUserId = aRequiesterUserId; }

  /********************/
  /*  EQUAL METHOD */
  /********************/
  public boolean equals(Object other) {
    // A null argument fails the instanceof test and returns false, and a subclass instance can
    // compare equal when its five fields match.
    if(!(other instanceof RMRequestGeneralInfo))
      return false;

    // requestDesc is compared through DOMAINgn1desc200.equal and the int fields by value, so two
    // objects both set by setNullAll compare equal.
    return
      this.requestPriority == ((RMRequestGeneralInfo)other).requestPriority &&
      DOMAINgn1desc200.equal(((RMRequestGeneralInfo)other).requestDesc, this.requestDesc) &&
      this.parentRequestId == ((RMRequestGeneralInfo)other).parentRequestId &&
      this.dependRequestId == ((RMRequestGeneralInfo)other).dependRequestId &&
      this.requiesterUserId == ((RMRequestGeneralInfo)other).requiesterUserId;
  }

  // Built from the fields that equals compares, so equal objects hash alike.
  public int hashCode() {
    return java.util.Objects.hash(requestPriority, requestDesc, parentRequestId, dependRequestId, requiesterUserId);
  }

  /****************************************/
  /*  CHECK DATA METHOD (all data fields) */
  /****************************************/
  public void checkData() throws InvalidDataException {
    // This stays null while every checked field passes, so the throw at the end happens only when
    // at least one name was added.
    HashSet errFields = null;

    // Go over all the data members in the VO object and check if they are valid
    if(!DOMAINentseqno.isNull(this.requestPriority)  &&  !DOMAINentseqno.isNotAssigned(this.requestPriority)) {
      // Only a field that is neither Null nor UnAssigned reaches checkValue, and those two states
      // are never validated here.
      try {
        DOMAINentseqno.checkValue(this.requestPriority);
      }
      catch(InvalidValueException ive) {
        // A failure does not stop the scan, so every invalid field is recorded and all of them are
        // reported together.
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("requestPriority");
      }
    }

    if(!DOMAINgn1desc200.isNull(this.requestDesc)  &&  !DOMAINgn1desc200.isNotAssigned(this.requestDesc)) {
      try {
        DOMAINgn1desc200.checkValue(this.requestDesc);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("requestDesc");
      }
    }

    if(!DOMAINentseqno.isNull(this.parentRequestId)  &&  !DOMAINentseqno.isNotAssigned(this.parentRequestId)) {
      try {
        DOMAINentseqno.checkValue(this.parentRequestId);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("parentRequestId");
      }
    }

    if(!DOMAINentseqno.isNull(this.dependRequestId)  &&  !DOMAINentseqno.isNotAssigned(this.dependRequestId)) {
      try {
        DOMAINentseqno.checkValue(this.dependRequestId);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("dependRequestId");
      }
    }

    if(!DOMAINentseqno.isNull(this.requiesterUserId)  &&  !DOMAINentseqno.isNotAssigned(this.requiesterUserId)) {
      try {
        DOMAINentseqno.checkValue(this.requiesterUserId);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("requiesterUserId");
      }
    }


    if(errFields != null) {
      // One exception carries the names of all failing members. For example, it holds
      // {"requestPriority", "dependRequestId"} when those two fields fail.
      throw new InvalidDataException(errFields);
    }
  }

  /***************************/
  /*  DUMP TO STRING METHOD  */
  /***************************/
  public String toString() {
    // The output has one "[name=value]" entry per line, and the last entry has no trailing
    // newline.
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append(  new StringBuffer().append("[requestPriority=").append(DOMAINentseqno.toString(this.requestPriority)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[requestDesc=").append(DOMAINgn1desc200.toString(this.requestDesc)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[parentRequestId=").append(DOMAINentseqno.toString(this.parentRequestId)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[dependRequestId=").append(DOMAINentseqno.toString(this.dependRequestId)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[requiesterUserId=").append(DOMAINentseqno.toString(this.requiesterUserId)).append("]").toString());
    return stringBuffer.toString();
  }

  /***************************************/
  /*  methods that handle UnAssigned data */
  /***************************************/
  /*  set all the data fields to be UnAssigned */
  public void setUnAssignedAll() {
    // Each call writes that field's UnAssigned marker, in field order.
    setRequestPriorityUnAssigned();
    setRequestDescUnAssigned();
    setParentRequestIdUnAssigned();
    setDependRequestIdUnAssigned();
    setRequiesterUserIdUnAssigned();
  }

  /* set data members that have UnAssigned value to be UnAssigned */
  public void setRequestPriorityUnAssigned() {
    // Integer.MAX_VALUE is the UnAssigned marker written for every int field in this class.
    setRequestPriority(Integer.MAX_VALUE);
  }
  public void setRequestDescUnAssigned() {
    // The text field uses the DOMAINgn1desc200.UNASSIGNED constant rather than an int marker.
    setRequestDesc(DOMAINgn1desc200.UNASSIGNED);
  }
  public void setParentRequestIdUnAssigned() {
    setParentRequestId(Integer.MAX_VALUE);
  }
  public void setDependRequestIdUnAssigned() {
    setDependRequestId(Integer.MAX_VALUE);
  }
  public void setRequiesterUserIdUnAssigned() {
    setRequiesterUserId(Integer.MAX_VALUE);
  }

  /* return true if all the data fields of this object are UnAssigned, false otherwise */
  public boolean isNotAssignedAll() {
    // This returns false at the first field that isNotAssigned rejects, so a single Null or real
    // value makes the whole result false.
    if(!DOMAINentseqno.isNotAssigned(getRequestPriority())) { return false; }
    if(!DOMAINgn1desc200.isNotAssigned(getRequestDesc())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getParentRequestId())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getDependRequestId())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getRequiesterUserId())) { return false; }

    return true;
  }

  /* replace all the UnAssigned data members in this RMRequestGeneralInfo object with the relevant
     data members in the currentData object. */
  public void completeNotAssignedData(RMRequestGeneralInfo currentData) {
    // A null source leaves this object unchanged, including its UnAssigned fields.
    if(currentData == null)
      return;

    /*--- requestPriority ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestPriority())) {
      // The source value is copied as is, even when it is itself UnAssigned or Null, and fields
      // this object already holds are never overwritten.
      setRequestPriority(currentData.getRequestPriority());
    }

    /*--- requestDesc ---*/
    if(DOMAINgn1desc200.isNotAssigned(getRequestDesc())) {
      setRequestDesc(currentData.getRequestDesc());
    }

    /*--- parentRequestId ---*/
    if(DOMAINentseqno.isNotAssigned(getParentRequestId())) {
      setParentRequestId(currentData.getParentRequestId());
    }

    /*--- dependRequestId ---*/
    if(DOMAINentseqno.isNotAssigned(getDependRequestId())) {
      setDependRequestId(currentData.getDependRequestId());
    }

    /*--- requiesterUserId ---*/
    if(DOMAINentseqno.isNotAssigned(getRequiesterUserId())) {
      setRequiesterUserId(currentData.getRequiesterUserId());
    }
  }

  /* replace all the UnAssigned data members in this RMRequestGeneralInfo object with
     Null values. */
  public void completeNotAssignedData() {
    /*--- requestPriority ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestPriority())) {
      // This is the same value that setNullAll writes, and fields that are already assigned keep
      // their values.
      setRequestPriority(DOMAINentseqno.NULL);
    }

    /*--- requestDesc ---*/
    if(DOMAINgn1desc200.isNotAssigned(getRequestDesc())) {
      setRequestDesc(DOMAINgn1desc200.NULL);
    }

    /*--- parentRequestId ---*/
    if(DOMAINentseqno.isNotAssigned(getParentRequestId())) {
      setParentRequestId(DOMAINentseqno.NULL);
    }

    /*--- dependRequestId ---*/
    if(DOMAINentseqno.isNotAssigned(getDependRequestId())) {
      setDependRequestId(DOMAINentseqno.NULL);
    }

    /*--- requiesterUserId ---*/
    if(DOMAINentseqno.isNotAssigned(getRequiesterUserId())) {
      setRequiesterUserId(DOMAINentseqno.NULL);
    }
  }

  /* return true if a important (UnAssigned is allowed) data field of this object is UnAssigned, false otherwise */
  public boolean isRequestPriorityUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getRequestPriority())) { return true; }
    return false;
  }
  public boolean isRequestDescUnAssigned() {
    if(DOMAINgn1desc200.isNotAssigned(getRequestDesc())) { return true; }
    return false;
  }
  public boolean isParentRequestIdUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getParentRequestId())) { return true; }
    return false;
  }
  public boolean isDependRequestIdUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getDependRequestId())) { return true; }
    return false;
  }
  public boolean isRequiesterUserIdUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getRequiesterUserId())) { return true; }
    return false;
  }

  /********************************/
  /*  methods that handle Null data */
  /********************************/
  public boolean isRequestPriorityNull() {
    if(DOMAINentseqno.isNull(getRequestPriority())) { return true; }
    return false;
  }
  public boolean isRequestDescNull() {
    if(DOMAINgn1desc200.isNull(getRequestDesc())) { return true; }
    return false;
  }
  public boolean isParentRequestIdNull() {
    if(DOMAINentseqno.isNull(getParentRequestId())) { return true; }
    return false;
  }
  public boolean isDependRequestIdNull() {
    if(DOMAINentseqno.isNull(getDependRequestId())) { return true; }
    return false;
  }
  public boolean isRequiesterUserIdNull() {
    if(DOMAINentseqno.isNull(getRequiesterUserId())) { return true; }
    return false;
  }

  /**
   * Set all the data fields to a Null value.
   */
  public void setNullAll() {
    // Every field is overwritten, including fields holding real values, whereas
    // completeNotAssignedData() changes only UnAssigned fields.
    setRequestPriority(DOMAINentseqno.NULL);
    setRequestDesc(DOMAINgn1desc200.NULL);
    setParentRequestId(DOMAINentseqno.NULL);
    setDependRequestId(DOMAINentseqno.NULL);
    setRequiesterUserId(DOMAINentseqno.NULL);
  }
}
