/*
 * Wraps an int array of field identifiers checked against DOMAINgn1fldid; a null array means no
 * mask, and an array whose element 0 holds the UNASSIGNED marker means not assigned. Only element
 * 0 decides whether the whole mask counts as unassigned. Later elements can carry their own
 * not-assigned markers, which the completeNotAssignedData methods fill from another mask or turn
 * into the domain NULL value. checkData validates each real identifier and reports the field name
 * "mask" on the first one rejected.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINgn1fldid;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class MaskInfo
  implements Cloneable, Serializable
{
  public void init() {
  }

  public void init(MaskInfo o) {
  }

  /**
   * Reuses the existing array when the lengths match, so other holders of that array see the new
   * values; otherwise a fresh clone is made, and the loop then copies every element in either
   * case.
   */
  public void copyData(MaskInfo o) {
    if (o.mask == null) {
      this.mask = null;
    } else {
      if (this.mask == null) {
        this.mask = o.mask.clone();
      }
      else if (this.mask.length != o.mask.length)
        this.mask = o.mask.clone();
      for (int i = 0; i < o.mask.length; i++)
        this.mask[i] = o.mask[i];
    }
  }

  public static final int FI_MASK = 0;
  protected static final String FN_MASK = "Mask";

  private int[] mask = null;

  /**
   * Starts with an empty array rather than null, so both isMaskNull and isMaskUnAssigned are false
   * for a new instance.
   */
  public MaskInfo() {
    init();
    this.mask = new int[0];
  }

  public MaskInfo(MaskInfo o) {
    init(o);
    if (o.mask == null)
      this.mask = null;
    else {
      this.mask = o.mask.clone();
      for (int i = 0; i < o.mask.length; i++)
        this.mask[i] = o.mask[i];
    }
  }

  public MaskInfo cloneMe() {
    return new MaskInfo(this);
  }

  public MaskInfo cloneToPublic() {
    MaskInfo tmp = new MaskInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(MaskInfo o) {
    int[] tmp1 = o.getMask();
    if (tmp1 == null)
      this.mask = null;
    else {
      this.mask = new int[tmp1.length];
      for (int i = 0; i < this.mask.length; i++)
        this.mask[i] = tmp1[i];
    }
  }

  /**
   * getMask returns the live array and setMask stores the caller's array without copying, so
   * changes made through either reference show in this object.
   */
  public int[] getMask() {
    return this.mask;
  }

  public void setMask(int[] m) {
    this.mask = m;
  }

  public boolean equals(Object o) {
    if (!(o instanceof MaskInfo))
      return false;
    // Arrays.equals treats two null masks as equal and otherwise compares element by element,
    // matching the Arrays.hashCode used below.
    return Arrays.equals(this.mask, ((MaskInfo)o).mask);
  }

  public int hashCode() {
    return java.util.Objects.hash(Arrays.hashCode(mask));
  }

  public void checkData() throws InvalidDataException {
    HashSet errorFields = null;

    // When element 0 is not assigned, the whole mask is skipped, so later entries are not checked
    // in that case.
    if ((this.mask != null) && (!isMaskUnAssigned())) {
      try {
        // The try wraps the whole loop, so the first rejected identifier ends the scan; for
        // example, in [3, 999, 4] with 999 rejected, 4 is never checked.
        for (int i = 0; i < this.mask.length; i++) {
          if ((!DOMAINgn1fldid.isNull(this.mask[i])) && (!DOMAINgn1fldid.isNotAssigned(this.mask[i]))) {
            DOMAINgn1fldid.checkValue(this.mask[i]);
          }
        }
      } catch (InvalidValueException ive) {
        if (errorFields == null)
          errorFields = new HashSet();
        errorFields.add("mask");
      }
    }

    if (errorFields != null)
      throw new InvalidDataException(errorFields);
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[mask=").append(this.mask == null ? "null" : String.valueOf(this.mask.length)).append(" items]").toString());
    return stringBuffer.toString();
  }
  public void setUnAssignedAll()
  {
    setMaskUnAssigned();
  }

  public void setMaskUnAssigned()
  {
    int[] temp = new int[1];
    temp[0] = DOMAINgn1fldid.UNASSIGNED;
    setMask(temp);
  }

  public boolean isNotAssignedAll()
  {
    // An empty array counts as assigned here, because there is no element 0 to carry the marker.
    if ((getMask() == null) || (getMask().length == 0)) {
      return false;
    }

    if (!DOMAINgn1fldid.isNotAssigned(getMask()[0]))
    {
      return false;
    }

    return true;
  }

  /**
   * A not-assigned element 0 takes currentData's array by reference. Otherwise single entries are
   * filled in place by index, up to the shorter of the two lengths.
   */
  public void completeNotAssignedData(MaskInfo currentData)
  {
    if (currentData == null) {
      return;
    }

    if ((getMask() != null) && (getMask().length > 0)) {
      if (DOMAINgn1fldid.isNotAssigned(getMask()[0])) {
        setMask(currentData.getMask());
      } else {
        int[] temp = getMask();
        // Only indexes present in both arrays are visited; for example, this [7, X, X] with both X
        // entries not assigned and current [1, 2] gives [7, 2, X], and the last slot stays not
        // assigned. temp is the field's own array, so the filling happens in place.
        for (int i = 0; i < Math.min(temp.length, currentData.getMask() == null ? 0 : currentData.getMask().length); i++) {
          if (DOMAINgn1fldid.isNotAssigned(temp[i])) {
            temp[i] = currentData.getMask()[i];
          }
        }
        setMask(temp);
      }
    }
  }

  public void completeNotAssignedData()
  {
    if ((getMask() != null) && (getMask().length > 0))
      if (DOMAINgn1fldid.isNotAssigned(getMask()[0])) {
        // With element 0 not assigned, the whole mask becomes null rather than an array of NULL
        // values.
        setMask(null);
      } else {
        int[] temp = getMask();
        for (int i = 0; i < temp.length; i++) {
          if (DOMAINgn1fldid.isNotAssigned(temp[i])) {
            // Later not-assigned entries become the domain NULL value, which checkData then skips.
            temp[i] = DOMAINgn1fldid.NULL;
          }
        }
        setMask(temp);
      }
  }

  public boolean isMaskUnAssigned()
  {
    if ((getMask() == null) || (getMask().length == 0)) {
      return false;
    }

    if (!DOMAINgn1fldid.isNotAssigned(getMask()[0]))
    {
      return false;
    }

    return true;
  }

  public boolean isMaskNull()
  {
    if (getMask() == null)
    {
      return true;
    }

    return false;
  }

  public void setNullAll()
  {
    setMask(null);
  }
}
