/*
 * Wraps a single request-mode string whose checks, default, unassigned marker and NULL value all
 * come from DOMAINrm1rqstmod. The default constructor sets the domain default; the copy
 * constructor, copyData and cloneToPublic all copy the String reference. completeNotAssignedData
 * either takes the mode from another instance or replaces the marker with the domain NULL.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1rqstmod;

import java.io.Serializable;
import java.util.HashSet;

//! This class (RmRequestModeInfo) is an object representation of DataType.
public class RmRequestModeInfo implements Cloneable ,Serializable
{

  public static final int FI_MODE = 0 ;

  protected static final String FN_MODE		= "Mode" ;

  /**
   * Holds a domain value, the DOMAINrm1rqstmod.UNASSIGNED marker, or DOMAINrm1rqstmod.NULL.
   */
  private String mode ;

  public RmRequestModeInfo()
  {
    super();
    init();

    this.mode = DOMAINrm1rqstmod.getDefaultValue();
  }

  public RmRequestModeInfo(RmRequestModeInfo other)
  {
    super();
    init( other );
    this.mode = other.mode;
  }

  public void init()
  {
  }

  public void init(RmRequestModeInfo other)
  {
  }

  /**
   * No arrays are involved, so copying is just a reference assignment of the String.
   */
  public void copyData(RmRequestModeInfo other)
  {
    this.mode = other.mode;
  }

  public RmRequestModeInfo cloneMe()
  {
    return new RmRequestModeInfo (this);
  }

  public RmRequestModeInfo cloneToPublic()
  {
    RmRequestModeInfo tmp = new RmRequestModeInfo();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  protected void setCloneToPublic(RmRequestModeInfo other)
  {
    this.mode = other.mode;
  }

  public String getMode()
  {
    return this.mode;
  }

  public void setMode(String aMode)
  {
    this.mode = aMode;
  }

  public boolean equals(Object other)
  {

    if (!(other instanceof RmRequestModeInfo)){
      return false;
    }

    // Compared through DOMAINrm1rqstmod.equal rather than String.equals.
    return (DOMAINrm1rqstmod.equal(((RmRequestModeInfo)other).mode, this.mode));
  }

  // Built from the fields that equals compares, so equal objects hash alike.
  public int hashCode()
  {
    return java.util.Objects.hashCode(mode);
  }

  /**
   * Null and unassigned modes pass without a check; a value the domain rejects leads to an
   * InvalidDataException naming "mode".
   */
  public void checkData() throws InvalidDataException
  {
    HashSet errFields = null;

    if (!DOMAINrm1rqstmod.isNull(this.mode) && !DOMAINrm1rqstmod.isNotAssigned(this.mode)){
      try {
        DOMAINrm1rqstmod.checkValue(this.mode);
      } catch (InvalidValueException ive){
        if (errFields == null){
          errFields = new HashSet();
        }
        errFields.add("mode");
      }
    }

    if (errFields !=null){
      throw new InvalidDataException(errFields);
    }
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append( "[mode=" + DOMAINrm1rqstmod.toString(this.mode) + "]");
    return stringBuffer.toString();
  }
  public void setUnAssignedAll()
  {
    setModeUnAssigned();
  }

  public void setModeUnAssigned()
  {
    setMode (DOMAINrm1rqstmod.UNASSIGNED);
  }

  /**
   * True only when the mode carries the domain's unassigned marker.
   */
  public boolean isNotAssignedAll()
  {
    if (!DOMAINrm1rqstmod.isNotAssigned (getMode ()))
    {
      return false;
    }
    return true;
  }

  /**
   * Takes currentData's mode only if this mode is unassigned; a null currentData changes nothing.
   */
  public void completeNotAssignedData(RmRequestModeInfo currentData)
  {
    if (currentData == null)
      return;
    if (DOMAINrm1rqstmod.isNotAssigned (getMode ()))
    {
      setMode (currentData.getMode ());
    }
  }

  /**
   * Without another source, an unassigned mode is replaced by DOMAINrm1rqstmod.NULL, and any other
   * value is kept.
   */
  public void completeNotAssignedData()
  {
    if (DOMAINrm1rqstmod.isNotAssigned (getMode ()))
    {
      setMode (DOMAINrm1rqstmod.NULL);
    }
  }

  public boolean isModeUnAssigned()
  {
    if (!DOMAINrm1rqstmod.isNotAssigned (getMode ()))
    {
      return false;
    }
    return true;
  }

  public boolean isModeNull()
  {
    if (DOMAINrm1rqstmod.isNull (getMode ()))
    {
      return true;
    }
    return false;
  }

  public void setNullAll()
  {
    setMode(DOMAINrm1rqstmod.NULL);
  }

}
