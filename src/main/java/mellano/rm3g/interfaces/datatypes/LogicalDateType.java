/*
 * Holds a single byte date-type code that is validated, printed and tested against the markers of
 * DOMAINgnlgcldttp. A new instance starts from the domain default value. setDateTypeUnAssigned
 * puts in the domain's UNASSIGNED marker, which completeNotAssignedData later resolves either from
 * another instance or to the domain's NULL value. checkData throws InvalidDataException naming
 * "dateType" when the code is empty or the domain rejects it.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class LogicalDateType
  implements Cloneable, Serializable
{
  public void init() {
  }

  public void init(LogicalDateType o) {
  }

  /**
   * Overwrites the code on an existing instance instead of making a new one; init(o) does nothing,
   * so this single assignment is the whole copy.
   */
  public void copyData(LogicalDateType o) {
    this.dateType = o.dateType;
  }

  public static final int FI_DATE_TYPE = 0;
  protected static final String FN_DATE_TYPE = "DateType";

  private byte dateType;

  public LogicalDateType()
  {
    init();
    this.dateType = DOMAINgnlgcldttp.getDefaultValue();
  }

  public LogicalDateType(LogicalDateType o) {
    init(o);
    this.dateType = o.dateType;
  }

  public LogicalDateType cloneMe()
  {
    return new LogicalDateType(this);
  }

  /**
   * Builds from the default constructor and then overrides dateType, so for this class the result
   * holds the same code as cloneMe's.
   */
  public LogicalDateType cloneToPublic()
  {
    LogicalDateType tmp = new LogicalDateType();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(LogicalDateType o)
  {
    this.dateType = o.dateType;
  }

  public byte getDateType() {
    return this.dateType;
  }

  public void setDateType(byte dt) {
    this.dateType = dt;
  }

  public boolean equals(Object o) {
    if (!(o instanceof LogicalDateType))
      return false;
    // Compares only the byte code, so an instance of a subclass with the same code counts as
    // equal; hashCode hashes that same byte, so equal objects hash alike.
    return (this.dateType == ((LogicalDateType)o).dateType);
  }

  public int hashCode() {
    return java.util.Objects.hash(dateType);
  }

  public void checkData() throws InvalidDataException {
    // Created lazily so the exception is thrown only when a check fails; with one field the set
    // holds at most "dateType".
    HashSet errorFields = null;
    if (DOMAINgnlgcldttp.isEmpty(this.dateType)) {
      if (errorFields == null)
        errorFields = new HashSet();
      errorFields.add("dateType");
    } else {
      try {
        DOMAINgnlgcldttp.checkValue(this.dateType);
      } catch (InvalidValueException ive) {
        if (errorFields == null)
          errorFields = new HashSet();
        errorFields.add("dateType");
      }
    }

    if (errorFields != null)
      throw new InvalidDataException(errorFields);
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[dateType=").append(DOMAINgnlgcldttp.toString(this.dateType)).append("]").toString());
    return stringBuffer.toString();
  }
  public void setUnAssignedAll()
  {
    setDateTypeUnAssigned();
  }

  public void setDateTypeUnAssigned()
  {
    setDateType(DOMAINgnlgcldttp.UNASSIGNED);
  }

  public boolean isNotAssignedAll()
  {
    if (!DOMAINgnlgcldttp.isNotAssigned(getDateType()))
    {
      return false;
    }

    return true;
  }

  /**
   * Takes the code from currentData only while this one is still not assigned; a null currentData
   * leaves this object unchanged.
   */
  public void completeNotAssignedData(LogicalDateType currentData)
  {
    if (currentData == null) {
      return;
    }

    if (DOMAINgnlgcldttp.isNotAssigned(getDateType())) {
      setDateType(currentData.getDateType());
    }
  }

  public void completeNotAssignedData()
  {
    // Without a source, a not-assigned code becomes the domain's NULL value, which isDateTypeNull
    // then tests with DOMAINgnlgcldttp.isNull.
    if (DOMAINgnlgcldttp.isNotAssigned(getDateType()))
      setDateType(DOMAINgnlgcldttp.NULL);
  }

  public boolean isDateTypeUnAssigned()
  {
    if (!DOMAINgnlgcldttp.isNotAssigned(getDateType()))
    {
      return false;
    }

    return true;
  }

  public boolean isDateTypeNull()
  {
    if (DOMAINgnlgcldttp.isNull(getDateType()))
    {
      return true;
    }

    return false;
  }

  public void setNullAll()
  {
    setDateType(DOMAINgnlgcldttp.NULL);
  }
}
