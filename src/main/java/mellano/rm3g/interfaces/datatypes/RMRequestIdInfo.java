package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Value object holding the keys that identify a request, where all four fields are ints following
 * DOMAINentseqno rules. Each key can hold a real value, the UnAssigned marker or the Null marker.
 */
public class RMRequestIdInfo implements Cloneable, Serializable {
  /**
   * Indexes 0 to 3 follow the data member order below.
   */
  public static final int FI_REQUEST_PERIOD_KEY = 0;
  public static final int FI_ENTITY_TYPE_KEY = 1;
  public static final int FI_ENTITY_VALUE_KEY = 2;
  public static final int FI_REQUEST_ID = 3;

  /**
   * These are the external names, while checkData reports the member names instead.
   */
  protected static final String FN_REQUEST_PERIOD_KEY = "RequestPeriodKey";
  protected static final String FN_ENTITY_TYPE_KEY = "EntityTypeKey";
  protected static final String FN_ENTITY_VALUE_KEY = "EntityValueKey";
  protected static final String FN_REQUEST_ID = "RequestId";

  private int requestPeriodKey;

  private int entityTypeKey;

  private int entityValueKey;

  private int requestId;

  /**
    * A default constructor..
    */
  public RMRequestIdInfo() {
    // This is called before any field is set, so an override sees all four keys as 0.
    init();

    // initialize all the data members to be with the default value or null
    this.requestPeriodKey = DOMAINentseqno.getDefaultValue();
    this.entityTypeKey = DOMAINentseqno.getDefaultValue();
    this.entityValueKey = DOMAINentseqno.getDefaultValue();
    this.requestId = DOMAINentseqno.getDefaultValue();
  }

  /**
    * A constructor (that gets an instance of this class as a parameter).
    * This constructor is used for cloneing/coping the instance.
    */
  public RMRequestIdInfo(RMRequestIdInfo other) {
    // This is called before the copy, and a null other throws NullPointerException when its first
    // field is read.
    init(other);

    // copy all the data fields from the other object
    this.requestPeriodKey = other.requestPeriodKey;
    this.entityTypeKey = other.entityTypeKey;
    this.entityValueKey = other.entityValueKey;
    this.requestId = other.requestId;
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
  public void init(RMRequestIdInfo other) {
  }

  /**
    * copyData method - the method gets an instance of RMRequestIdInfo object
    * and copys all its fields into this object.
    */
  public void copyData(RMRequestIdInfo other) {
    // copy all the data fields from the other object
    this.requestPeriodKey = other.requestPeriodKey;
    // copyData overwrites all four keys unconditionally, including markers, and does not call
    // init(other).
    this.entityTypeKey = other.entityTypeKey;
    this.entityValueKey = other.entityValueKey;
    this.requestId = other.requestId;
  }

  /**
    * cloneMe method - returns a new instance of this object which has the same
    * state of this object (the method uses the CONSTRUCTOR that gets an instance).
    */
  public RMRequestIdInfo cloneMe() {
    // This uses the copy constructor, so init(other) runs on the result.
    return new RMRequestIdInfo(this);
  }

  /**
    * cloneToPublic method - creates and returns a copy of this object, which
    * includes all the result data fields of this object only.
    */
  public RMRequestIdInfo cloneToPublic() {

    // The object is built with the default constructor, so init() runs, and then setCloneToPublic
    // overwrites every key.
    RMRequestIdInfo tmp = new RMRequestIdInfo();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  /**
    * setCloneToPublic method - set all the result data fields of this object with the
    * other object fields.
    */
  protected void setCloneToPublic(RMRequestIdInfo other) {
    // All four keys are copied, and a subclass may override this protected method to narrow what
    // cloneToPublic returns.
    this.requestPeriodKey = other.requestPeriodKey;
    this.entityTypeKey = other.entityTypeKey;
    this.entityValueKey = other.entityValueKey;
    this.requestId = other.requestId;
  }

  /**********************************/
  /*  GETTERS - DATA MEMBERS VALUES */
  /**********************************/
  public int getRequestPeriodKey() { return this.requestPeriodKey; }
  public int getEntityTypeKey() { return this.entityTypeKey; }
  public int getEntityValueKey() { return this.entityValueKey; }
  public int getRequestId() { return this.requestId; }

  /**********************************/
  /*  SETTERS - DATA MEMBERS VALUES */
  /**********************************/
  public void setRequestPeriodKey(int aRequestPeriodKey) { this.requestPeriodKey = aRequestPeriodKey; }
  public void setEntityTypeKey(int aEntityTypeKey) { this.entityTypeKey = aEntityTypeKey; }
  public void setEntityValueKey(int aEntityValueKey) { this.entityValueKey = aEntityValueKey; }
  public void setRequestId(int aRequestId) { this.requestId = aRequestId; }

  /********************/
  /*  EQUAL METHOD */
  /********************/
  public boolean equals(Object other) {
    // null is not an instance, so equals(null) returns false.
    if(!(other instanceof RMRequestIdInfo))
      return false;

    // All four keys must match by value with no special case for markers, so two objects both set
    // by setNullAll are equal.
    return
      this.requestPeriodKey == ((RMRequestIdInfo)other).requestPeriodKey &&
      this.entityTypeKey == ((RMRequestIdInfo)other).entityTypeKey &&
      this.entityValueKey == ((RMRequestIdInfo)other).entityValueKey &&
      this.requestId == ((RMRequestIdInfo)other).requestId;
  }

  public int hashCode() {
    int result = this.requestPeriodKey;
    result = 31 * result + this.entityTypeKey;
    result = 31 * result + this.entityValueKey;
    result = 31 * result + this.requestId;
    return result;
  }

  /****************************************/
  /*  CHECK DATA METHOD (all data fields) */
  /****************************************/
  public void checkData() throws InvalidDataException {
    // This remains null unless a check fails, and only then is InvalidDataException thrown.
    HashSet errFields = null;

    // Go over all the data members in the VO object and check if they are valid
    if(!DOMAINentseqno.isNull(this.requestPeriodKey)  &&  !DOMAINentseqno.isNotAssigned(this.requestPeriodKey)) {
      // Only keys that are neither Null nor UnAssigned are validated.
      try {
        DOMAINentseqno.checkValue(this.requestPeriodKey);
      }
      catch(InvalidValueException ive) {
        // The scan continues after a failure, so all invalid keys are reported at once.
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("requestPeriodKey");
      }
    }

    if(!DOMAINentseqno.isNull(this.entityTypeKey)  &&  !DOMAINentseqno.isNotAssigned(this.entityTypeKey)) {
      try {
        DOMAINentseqno.checkValue(this.entityTypeKey);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("entityTypeKey");
      }
    }

    if(!DOMAINentseqno.isNull(this.entityValueKey)  &&  !DOMAINentseqno.isNotAssigned(this.entityValueKey)) {
      try {
        DOMAINentseqno.checkValue(this.entityValueKey);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("entityValueKey");
      }
    }

    if(!DOMAINentseqno.isNull(this.requestId)  &&  !DOMAINentseqno.isNotAssigned(this.requestId)) {
      try {
        DOMAINentseqno.checkValue(this.requestId);
      }
      catch(InvalidValueException ive) {
        if(errFields == null)
          errFields = new HashSet();

        errFields.add("requestId");
      }
    }


    if(errFields != null) {
      // For example, if only entityTypeKey and requestId fail, the set holds exactly those two
      // names.
      throw new InvalidDataException(errFields);
    }
  }

  /***************************/
  /*  DUMP TO STRING METHOD  */
  /***************************/
  public String toString() {
    // The output has four bracketed entries separated by newlines, with no newline after the last.
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append(  new StringBuffer().append("[requestPeriodKey=").append(DOMAINentseqno.toString(this.requestPeriodKey)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[entityTypeKey=").append(DOMAINentseqno.toString(this.entityTypeKey)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[entityValueKey=").append(DOMAINentseqno.toString(this.entityValueKey)).append("]\n").toString());
    stringBuffer.append(  new StringBuffer().append("[requestId=").append(DOMAINentseqno.toString(this.requestId)).append("]").toString());
    return stringBuffer.toString();
  }

  /***************************************/
  /*  methods that handle UnAssigned data */
  /***************************************/
  /*  set all the data fields to be UnAssigned */
  public void setUnAssignedAll() {
    setRequestPeriodKeyUnAssigned();
    setEntityTypeKeyUnAssigned();
    setEntityValueKeyUnAssigned();
    setRequestIdUnAssigned();
  }

  /* set data members that have UnAssigned value to be UnAssigned */
  public void setRequestPeriodKeyUnAssigned() {
    // Integer.MAX_VALUE is the UnAssigned marker for every key here.
    setRequestPeriodKey(Integer.MAX_VALUE);
  }
  public void setEntityTypeKeyUnAssigned() {
    setEntityTypeKey(Integer.MAX_VALUE);
  }
  public void setEntityValueKeyUnAssigned() {
    setEntityValueKey(Integer.MAX_VALUE);
  }
  public void setRequestIdUnAssigned() {
    setRequestId(Integer.MAX_VALUE);
  }

  /* return true if all the data fields of this object are UnAssigned, false otherwise */
  public boolean isNotAssignedAll() {
    // This stops at the first key that isNotAssigned rejects, so one Null key makes the result
    // false.
    if(!DOMAINentseqno.isNotAssigned(getRequestPeriodKey())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getEntityTypeKey())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getEntityValueKey())) { return false; }
    if(!DOMAINentseqno.isNotAssigned(getRequestId())) { return false; }

    return true;
  }

  /* replace all the UnAssigned data members in this RMRequestIdInfo object with the relevant
     data members in the currentData object. */
  public void completeNotAssignedData(RMRequestIdInfo currentData) {
    // With a null source, nothing is filled in.
    if(currentData == null)
      return;

    /*--- requestPeriodKey ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestPeriodKey())) {
      // The value is copied as is, even if the source key is UnAssigned or Null, and keys already
      // set here are kept.
      setRequestPeriodKey(currentData.getRequestPeriodKey());
    }

    /*--- entityTypeKey ---*/
    if(DOMAINentseqno.isNotAssigned(getEntityTypeKey())) {
      setEntityTypeKey(currentData.getEntityTypeKey());
    }

    /*--- entityValueKey ---*/
    if(DOMAINentseqno.isNotAssigned(getEntityValueKey())) {
      setEntityValueKey(currentData.getEntityValueKey());
    }

    /*--- requestId ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestId())) {
      setRequestId(currentData.getRequestId());
    }
  }

  /* replace all the UnAssigned data members in this RMRequestIdInfo object with
     Null values. */
  public void completeNotAssignedData() {
    /*--- requestPeriodKey ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestPeriodKey())) {
      // This is the same value setNullAll uses for Null, and keys that are already assigned are
      // left alone.
      setRequestPeriodKey(DOMAINentseqno.NULL);
    }

    /*--- entityTypeKey ---*/
    if(DOMAINentseqno.isNotAssigned(getEntityTypeKey())) {
      setEntityTypeKey(DOMAINentseqno.NULL);
    }

    /*--- entityValueKey ---*/
    if(DOMAINentseqno.isNotAssigned(getEntityValueKey())) {
      setEntityValueKey(DOMAINentseqno.NULL);
    }

    /*--- requestId ---*/
    if(DOMAINentseqno.isNotAssigned(getRequestId())) {
      setRequestId(DOMAINentseqno.NULL);
    }
  }

  /* return true if a important (UnAssigned is allowed) data field of this object is UnAssigned, false otherwise */
  public boolean isRequestPeriodKeyUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getRequestPeriodKey())) { return true; }
    return false;
  }
  public boolean isEntityTypeKeyUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getEntityTypeKey())) { return true; }
    return false;
  }
  public boolean isEntityValueKeyUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getEntityValueKey())) { return true; }
    return false;
  }
  public boolean isRequestIdUnAssigned() {
    if(DOMAINentseqno.isNotAssigned(getRequestId())) { return true; }
    return false;
  }

  /********************************/
  /*  methods that handle Null data */
  /********************************/
  public boolean isRequestPeriodKeyNull() {
    if(DOMAINentseqno.isNull(getRequestPeriodKey())) { return true; }
    return false;
  }
  public boolean isEntityTypeKeyNull() {
    if(DOMAINentseqno.isNull(getEntityTypeKey())) { return true; }
    return false;
  }
  public boolean isEntityValueKeyNull() {
    if(DOMAINentseqno.isNull(getEntityValueKey())) { return true; }
    return false;
  }
  public boolean isRequestIdNull() {
    if(DOMAINentseqno.isNull(getRequestId())) { return true; }
    return false;
  }

  /**
   * Set all the data fields to a Null value.
   */
  public void setNullAll() {
    // Every key is overwritten, including real values, whereas completeNotAssignedData() changes
    // only UnAssigned keys.
    setRequestPeriodKey(DOMAINentseqno.NULL);
    setEntityTypeKey(DOMAINentseqno.NULL);
    setEntityValueKey(DOMAINentseqno.NULL);
    setRequestId(DOMAINentseqno.NULL);
  }
}
