package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINtext100;
import mellano.gen3g.domains.DOMAINtext80;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Administrative information, such as environment information, About the current work session
 */
public class AdminData implements Cloneable, Serializable
{

  //***** Fields Indices *****
  public static final int FI_OPERATOR_ID = 0;
  /**
   * Indices 0 to 4 follow field declaration order and pair with the FN_ names below.
   */
  public static final int FI_SESSION_ID = 1;
  public static final int FI_AUTO_COMMIT_IND = 2;
  public static final int FI_APPLICATION_ID = 3;
  public static final int FI_ENV_NAME = 4;

  //***** Fields Names *****
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_SESSION_ID = "SessionId";
  protected static final String FN_AUTO_COMMIT_IND = "AutoCommitInd";
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_ENV_NAME = "EnvName";

  //***** Data members *****

  /**
   * Operator name
   */
  private String operatorId;

  /**
   * The session ID
   */
  private String sessionId;

  /**
   * If this flag is set to Yes, any update received from an external system is automatically applied to the
   * appropriate DB table without waiting for a specific commit command.
   */
  private byte autoCommitInd;

  /**
   * KEY :  application id   RSF_APPLICATION  DN  1-1 
RSF app id
(e.g., AA = products,CC = config )
   */
  private String applicationId;

  /**
   * KEY :  environment name   RSF_ENVIRONMENT  DN  1-2 
RSF environment name
   */
  private String envName;

  //***** Constructors *****

  /**
   * Constructor: This public constructor ensures that an instance of this class has all its attributes initialized.
   *              All predefined attributes are set to their domain default values.
   */
  public AdminData()
  {
    // All fields start at their domain defaults. init() is called first, so anything an overriding
    // init() sets through the setters is overwritten here.
    init();
    this.operatorId = DOMAINtext100.getDefaultValue();
    this.sessionId = DOMAINtext100.getDefaultValue();
    this.autoCommitInd = DOMAINyesnoind.getDefaultValue();
    this.applicationId = DOMAINapplid.getDefaultValue();
    this.envName = DOMAINtext80.getDefaultValue();
  }

  /**
   * Copy constructor: This public constructor is used for deep clone.
   * All predefined attributes are set to reference to the copied object's attributes.
   * @param other the copied object for clone.
   */
  public AdminData(AdminData other)
  {
    init(other);
    // Every field is a String or a byte, so copying the references gives a full deep copy without
    // cloning.
    this.operatorId = other.operatorId;
    this.sessionId = other.sessionId;
    this.autoCommitInd = other.autoCommitInd;
    this.applicationId = other.applicationId;
    this.envName = other.envName;
  }

  public void init()  /* System Init */
  {
  }

  public void init(AdminData other)  /* System Init */
  {
  }

  public void copyData(AdminData other)
  {
    // This is the same field-by-field copy as the copy constructor; there are no mutable members
    // to share.
    this.operatorId = other.operatorId;
    this.sessionId = other.sessionId;
    this.autoCommitInd = other.autoCommitInd;
    this.applicationId = other.applicationId;
    this.envName = other.envName;
  }

  /**
   * Clone method.
   * @return deep clone of this object.
   */
  public AdminData cloneMe()
  {
    return new AdminData(this);
  }

  public AdminData cloneToPublic()
  {
    // This starts from domain defaults and overwrites every field; unlike cloneMe, init(other) is
    // not called.
    AdminData tmp = new AdminData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(AdminData other)
  {
    this.operatorId = other.operatorId;
    this.sessionId = other.sessionId;
    this.autoCommitInd = other.autoCommitInd;
    this.applicationId = other.applicationId;
    this.envName = other.envName;
  }

  //***** Access methods *****

  /**
   * Returns the value of the attribute operatorId.
   * @return Operator name
   */
  public String getOperatorId()
  {
    return operatorId;
  }

  /**
   * Returns the value of the attribute sessionId.
   * @return The session ID
   */
  public String getSessionId()
  {
    return sessionId;
  }

  /**
   * Returns the value of the attribute autoCommitInd.
   * @return If this flag is set to Yes, any update received from an external system is automatically applied to the
   appropriate DB table without waiting for a specific commit command.
   */
  public byte getAutoCommitInd()
  {
    return autoCommitInd;
  }

  /**
   * Returns the value of the attribute applicationId.
   * @return KEY :  application id   RSF_APPLICATION  DN  1-1 
RSF app id
(e.g., AA = products,CC = config )
   */
  public String getApplicationId()
  {
    return applicationId;
  }

  /**
   * Returns the value of the attribute envName.
   * @return KEY :  environment name   RSF_ENVIRONMENT  DN  1-2 
RSF environment name
   */
  public String getEnvName()
  {
    return envName;
  }

  //***** Method for updating values *****

  /**
   * Sets new value for the attribute operatorId.
   * @param aOperatorId Operator name
   */
  public void setOperatorId(String aOperatorId)
  {
    this.operatorId = aOperatorId;
  }

  /**
   * Sets new value for the attribute sessionId.
   * @param aSessionId The session ID
   */
  public void setSessionId(String aSessionId)
  {
    this.sessionId = aSessionId;
  }

  /**
   * Sets new value for the attribute autoCommitInd.
   * @param aAutoCommitInd If this flag is set to Yes, any update received from an external system is automatically applied to the
   appropriate DB table without waiting for a specific commit command.
   */
  public void setAutoCommitInd(byte aAutoCommitInd)
  {
    this.autoCommitInd = aAutoCommitInd;
  }

  /**
   * Sets new value for the attribute applicationId.
   * @param aApplicationId KEY :  application id   RSF_APPLICATION  DN  1-1 
RSF app id
(e.g., AA = products,CC = config )
   */
  public void setApplicationId(String aApplicationId)
  {
    this.applicationId = aApplicationId;
  }

  /**
   * Sets new value for the attribute envName.
   * @param aEnvName KEY :  environment name   RSF_ENVIRONMENT  DN  1-2 
RSF environment name
   */
  public void setEnvName(String aEnvName)
  {
    this.envName = aEnvName;
  }

  //***** equality method  *****

  /**
   * Returns true if the object given as parameter equals to this object.
   * @param other the other object to be compared to this object.
   * @return Is this equals to other object's data.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof AdminData))
    {
      return false;
    }

    // All five fields must match. autoCommitInd is a primitive byte and is compared with ==.
    return (DOMAINtext100.equal(((AdminData)other).operatorId, this.operatorId) &&
            DOMAINtext100.equal(((AdminData)other).sessionId, this.sessionId) &&
            (this.autoCommitInd == ((AdminData)other).autoCommitInd) &&
            DOMAINapplid.equal(((AdminData)other).applicationId, this.applicationId) &&
            DOMAINtext80.equal(((AdminData)other).envName, this.envName));
  }

  public int hashCode()
  {
    return java.util.Objects.hash(operatorId, sessionId, autoCommitInd, applicationId, envName);
  }

  /**
   * The member variables of this class are validated (syntactically).
   * The exception message enumerates the invalid fields.
   */
  public void checkData()
    throws InvalidDataException
  {
    HashSet errFields = null;

    // Null and unassigned values are skipped; only assigned values are validated. All invalid
    // fields are collected before one exception is thrown.
    if (!DOMAINtext100.isNull(this.operatorId) &&
        !DOMAINtext100.isNotAssigned(this.operatorId))
    {
      try
      {
        DOMAINtext100.checkValue(this.operatorId);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("operatorId");
      }
    }

    // sessionId is the one required field. When DOMAINtext100.isEmpty holds it is always reported,
    // with no skipping for null or unassigned; otherwise it is validated like the rest.
    if (DOMAINtext100.isEmpty(this.sessionId))
    {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
      errFields.add("sessionId");
    }
    else
    {
      try
      {
        DOMAINtext100.checkValue(this.sessionId);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("sessionId");
      }
    }

    if (!DOMAINyesnoind.isNull(this.autoCommitInd) &&
        !DOMAINyesnoind.isNotAssigned(this.autoCommitInd))
    {
      try
      {
        DOMAINyesnoind.checkValue(this.autoCommitInd);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("autoCommitInd");
      }
    }

    if (!DOMAINapplid.isNull(this.applicationId) &&
        !DOMAINapplid.isNotAssigned(this.applicationId))
    {
      try
      {
        DOMAINapplid.checkValue(this.applicationId);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("applicationId");
      }
    }

    if (!DOMAINtext80.isNull(this.envName) &&
        !DOMAINtext80.isNotAssigned(this.envName))
    {
      try
      {
        DOMAINtext80.checkValue(this.envName);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("envName");
      }
    }

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns a string representing this object's fields.
   * @return a string representing this object
   */
  public String toString()
  {
    // There is one bracketed line per field in declaration order, joined by newlines, and the last
    // has none.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[operatorId=").append(DOMAINtext100.toString(this.operatorId)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[sessionId=").append(DOMAINtext100.toString(this.sessionId)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[autoCommitInd=").append(DOMAINyesnoind.toString(this.autoCommitInd)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[applicationId=").append(DOMAINapplid.toString(this.applicationId)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[envName=").append(DOMAINtext80.toString(this.envName)).append("]").toString());

    return stringBuffer.toString();
  }

  /*** the following methods are used for assignment and set of null ***/

  /**
   * Mark all member variables as unassigned
   */
  public void setUnAssignedAll()
  {
    // After this isNotAssignedAll returns true, as long as each marker written below is recognised
    // by its domain's isNotAssigned.
    setOperatorIdUnAssigned();
    setSessionIdUnAssigned();
    setAutoCommitIndUnAssigned();
    setApplicationIdUnAssigned();
    setEnvNameUnAssigned();
  }

  /**
   * Mark operatorId as unassigned
   */
  public void setOperatorIdUnAssigned()
  {
    setOperatorId(DOMAINtext100.UNASSIGNED);
  }

  /**
   * Mark sessionId as unassigned
   */
  public void setSessionIdUnAssigned()
  {
    setSessionId(DOMAINtext100.UNASSIGNED);
  }

  /**
   * Mark autoCommitInd as unassigned
   */
  public void setAutoCommitIndUnAssigned()
  {
    setAutoCommitInd(DOMAINyesnoind.UNASSIGNED);
  }

  /**
   * Mark applicationId as unassigned
   */
  public void setApplicationIdUnAssigned()
  {
    setApplicationId(DOMAINapplid.UNASSIGNED);
  }

  /**
   * Mark envName as unassigned
   */
  public void setEnvNameUnAssigned()
  {
    setEnvName(DOMAINtext80.UNASSIGNED);
  }

  /**
   * Returns true if all member variables are unassigned
   */
  public boolean isNotAssignedAll()
  {
    // This returns false at the first assigned field and true only when all five are unassigned.
    if (!DOMAINtext100.isNotAssigned(getOperatorId()))
    {
      return false;
    }
    if (!DOMAINtext100.isNotAssigned(getSessionId()))
    {
      return false;
    }
    if (!DOMAINyesnoind.isNotAssigned(getAutoCommitInd()))
    {
      return false;
    }
    if (!DOMAINapplid.isNotAssigned(getApplicationId()))
    {
      return false;
    }
    if (!DOMAINtext80.isNotAssigned(getEnvName()))
    {
      return false;
    }
    return true;
  }

  /**
   * This method receives object Data by parameter. It copies all unAssigned fields (only)
   * from new data object.
   * @param currentData - Administrative information, such as environment information, About the current work session
   */
  public void completeNotAssignedData(AdminData currentData)
  {
    // A null source is a no-op. Only unassigned fields are filled; fields holding null or a value
    // are kept.
    if (currentData == null)
    {
      return;
    }
    if (DOMAINtext100.isNotAssigned(getOperatorId()))
    {
      setOperatorId(currentData.getOperatorId());
    }
    if (DOMAINtext100.isNotAssigned(getSessionId()))
    {
      setSessionId(currentData.getSessionId());
    }
    if (DOMAINyesnoind.isNotAssigned(getAutoCommitInd()))
    {
      setAutoCommitInd(currentData.getAutoCommitInd());
    }
    if (DOMAINapplid.isNotAssigned(getApplicationId()))
    {
      setApplicationId(currentData.getApplicationId());
    }
    if (DOMAINtext80.isNotAssigned(getEnvName()))
    {
      setEnvName(currentData.getEnvName());
    }
  }

  /**
   * This method sets all unassigned member variables to null.
   */
  public void completeNotAssignedData()
  {
    // After this no field is unassigned, because each unassigned one becomes its domain's null
    // value.
    if (DOMAINtext100.isNotAssigned(getOperatorId()))
    {
      setOperatorId(DOMAINtext100.NULL);
    }
    if (DOMAINtext100.isNotAssigned(getSessionId()))
    {
      setSessionId(DOMAINtext100.NULL);
    }
    if (DOMAINyesnoind.isNotAssigned(getAutoCommitInd()))
    {
      setAutoCommitInd(DOMAINyesnoind.NULL);
    }
    if (DOMAINapplid.isNotAssigned(getApplicationId()))
    {
      setApplicationId(DOMAINapplid.NULL);
    }
    if (DOMAINtext80.isNotAssigned(getEnvName()))
    {
      setEnvName(DOMAINtext80.NULL);
    }
  }

  /**
   * Returns true if operatorId is unassigned
   */
  public boolean isOperatorIdUnAssigned()
  {
    if (!DOMAINtext100.isNotAssigned(getOperatorId()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if sessionId is unassigned
   */
  public boolean isSessionIdUnAssigned()
  {
    if (!DOMAINtext100.isNotAssigned(getSessionId()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if autoCommitInd is unassigned
   */
  public boolean isAutoCommitIndUnAssigned()
  {
    if (!DOMAINyesnoind.isNotAssigned(getAutoCommitInd()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if applicationId is unassigned
   */
  public boolean isApplicationIdUnAssigned()
  {
    if (!DOMAINapplid.isNotAssigned(getApplicationId()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if envName is unassigned
   */
  public boolean isEnvNameUnAssigned()
  {
    if (!DOMAINtext80.isNotAssigned(getEnvName()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if operatorId is null
   */
  public boolean isOperatorIdNull()
  {
    if (DOMAINtext100.isNull(getOperatorId()))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if sessionId is null
   */
  public boolean isSessionIdNull()
  {
    if (DOMAINtext100.isNull(getSessionId()))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if autoCommitInd is null
   */
  public boolean isAutoCommitIndNull()
  {
    if (DOMAINyesnoind.isNull(getAutoCommitInd()))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if applicationId is null
   */
  public boolean isApplicationIdNull()
  {
    if (DOMAINapplid.isNull(getApplicationId()))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if envName is null
   */
  public boolean isEnvNameNull()
  {
    if (DOMAINtext80.isNull(getEnvName()))
    {
      return true;
    }
    return false;
  }

  /**
   * Mark all member variables as null
   */
  public void setNullAll()
  {
    setOperatorId(DOMAINtext100.NULL);
    setSessionId(DOMAINtext100.NULL);
    setAutoCommitInd(DOMAINyesnoind.NULL);
    setApplicationId(DOMAINapplid.NULL);
    setEnvName(DOMAINtext80.NULL);
  }
}
