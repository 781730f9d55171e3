/*
 * A data type with no fields: every copy, completion and marking method does nothing, and the
 * checks return fixed results. Because equals is not overridden, two instances are equal only when
 * they are the same object. It keeps the same method set as the other data types, so callers can
 * treat it like them.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

//! This class (RmDictionary) is an object representation of DataType.
public class RmDictionary implements Cloneable ,Serializable
{

  public RmDictionary()
  {
    super();
    init();

  }

  public RmDictionary(RmDictionary other)
  {
    super();
    init( other );

  }

  public void init()
  {
  }

  public void init(RmDictionary other)
  {
  }

  public void copyData(RmDictionary other)
  {

  }

  public RmDictionary cloneMe()
  {
    return new RmDictionary (this);
  }

  public RmDictionary cloneToPublic()
  {
    RmDictionary tmp = new RmDictionary();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  protected void setCloneToPublic(RmDictionary other)
  {
  }

  /**
   * errFields is never filled, so this never throws.
   */
  public void checkData() throws InvalidDataException
  {
    HashSet errFields = null;

    if (errFields !=null){
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Nothing is appended, so the result has no characters.
   */
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer ();

    return stringBuffer.toString();
  }
  public void setUnAssignedAll()
  {
  }

  /**
   * Always false, so an instance is never reported as fully unassigned.
   */
  public boolean isNotAssignedAll()
  {
    return false;
  }

  public void completeNotAssignedData(RmDictionary currentData)
  {
    if (currentData == null)
      return;
  }

  public void completeNotAssignedData()
  {
  }

  public void setNullAll()
  {
  }

}
