/*
 * Carries no fields and keeps the same method set as the other data types. Its copies, setters of
 * markers and completion steps are all empty, and equality falls back to object identity.
 * Validation always passes.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

//! This class (RmGenericNameId) is an object representation of DataType.
public class RmGenericNameId implements Cloneable ,Serializable
{

  public RmGenericNameId()
  {
    super();
    init();

  }

  public RmGenericNameId(RmGenericNameId other)
  {
    super();
    init( other );

  }

  public void init()
  {
  }

  public void init(RmGenericNameId other)
  {
  }

  public void copyData(RmGenericNameId other)
  {

  }

  public RmGenericNameId cloneMe()
  {
    return new RmGenericNameId (this);
  }

  public RmGenericNameId cloneToPublic()
  {
    RmGenericNameId tmp = new RmGenericNameId();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  protected void setCloneToPublic(RmGenericNameId other)
  {
  }

  /**
   * No field is checked, so errFields stays null and no exception is thrown.
   */
  public void checkData() throws InvalidDataException
  {
    HashSet errFields = null;

    if (errFields !=null){
      throw new InvalidDataException(errFields);
    }
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer ();

    return stringBuffer.toString();
  }
  public void setUnAssignedAll()
  {
  }

  /**
   * Returns false in every case, because there is no field that could hold a marker.
   */
  public boolean isNotAssignedAll()
  {
    return false;
  }

  /**
   * Returns early on null and otherwise does nothing, since there is nothing to fill.
   */
  public void completeNotAssignedData(RmGenericNameId currentData)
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
