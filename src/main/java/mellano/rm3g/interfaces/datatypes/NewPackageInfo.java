/*
 * Groups one UnifiedResourceActivityInfo for the package, an array of them for its components, and
 * a load string checked by DOMAINrmrscattr. The copy constructor and copyData deep-copy the nested
 * objects with cloneMe, while cloneToPublic rebuilds them through their own cloneToPublic. The
 * not-assigned handling is delegated: packageInfo counts as unassigned when its own
 * isNotAssignedAll says so, and the components array when its element 0 does.
 * completeNotAssignedData then either takes values from another instance or clears placeholders to
 * null. checkData gathers the names of failing fields and throws them together in one
 * InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrscattr;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class NewPackageInfo
  implements Cloneable, Serializable
{
  /**
   * Called by the default constructor before loadString gets the domain default; gives an empty
   * package activity and an empty component array instead of nulls.
   */
  public void init() {
    this.packageInfo = new UnifiedResourceActivityInfo();
    this.components = new UnifiedResourceActivityInfo[0];
  }

  /**
   * Deep copy: the array is cloned to get its length, and then every slot is replaced by that
   * element's own cloneMe, so the copy shares no component objects with o; null slots stay null.
   */
  public void init(NewPackageInfo o) {
    this.packageInfo = (o.packageInfo == null ? null : o.packageInfo.cloneMe());

    if (o.components == null) {
      this.components = null;
    } else {
      this.components = o.components.clone();
      for (int i = 0; i < o.components.length; i++)
        this.components[i] = (o.components[i] == null ? null : o.components[i].cloneMe());
    }
  }

  /**
   * Unlike init(o), this keeps an existing packageInfo object and copies into it, and keeps the
   * existing components array when the lengths match; the component elements themselves are always
   * replaced by fresh clones.
   */
  public void copyData(NewPackageInfo o) {
    if (o.packageInfo == null) {
      this.packageInfo = null;
    } else {
      if (this.packageInfo == null) {
        this.packageInfo = (o.packageInfo == null ? null : o.packageInfo.cloneMe());
      }
      else {
        this.packageInfo.copyData(o.packageInfo);
      }
    }
    if (o.components == null) {
      this.components = null;
    } else {
      if (this.components == null) {
        this.components = o.components.clone();
      }
      else if (this.components.length != o.components.length)
        this.components = o.components.clone();
      for (int i = 0; i < o.components.length; i++)
        this.components[i] = (o.components[i] == null ? null : o.components[i].cloneMe());
    }
    this.loadString = o.loadString;
  }

  public static final int FI_PACKAGE_INFO = 0;
  public static final int FI_COMPONENTS = 1;
  public static final int FI_LOAD_STRING = 2;
  protected static final String FN_PACKAGE_INFO = "PackageInfo";
  protected static final String FN_COMPONENTS = "Components";
  protected static final String FN_LOAD_STRING = "LoadString";

  private UnifiedResourceActivityInfo packageInfo = null;
  private UnifiedResourceActivityInfo[] components = null;
  protected String loadString;

  public NewPackageInfo()
  {
    init();
    this.loadString = DOMAINrmrscattr.getDefaultValue();
  }

  public NewPackageInfo(NewPackageInfo o) {
    init(o);
    this.loadString = o.loadString;
  }

  public NewPackageInfo cloneMe()
  {
    return new NewPackageInfo(this);
  }

  public NewPackageInfo cloneToPublic()
  {
    NewPackageInfo tmp = new NewPackageInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Called from cloneToPublic after the default constructor has set loadString, which is then
   * overwritten from o; nested objects are rebuilt with their own cloneToPublic, so each level
   * applies its own rules.
   */
  protected void setCloneToPublic(NewPackageInfo o) {
    UnifiedResourceActivityInfo tmp1 = o.getPackageInfo();
    this.packageInfo = (tmp1 == null ? null : tmp1.cloneToPublic());

    UnifiedResourceActivityInfo[] tmp2 = o.getComponents();
    if (tmp2 == null)
      this.components = null;
    else {
      this.components = new UnifiedResourceActivityInfo[tmp2.length];
      for (int i = 0; i < this.components.length; i++)
        this.components[i] = (tmp2[i] == null ? null : tmp2[i].cloneToPublic());
    }
    this.loadString = o.loadString;
  }

  public UnifiedResourceActivityInfo getPackageInfo() {
    return this.packageInfo;
  }

  public UnifiedResourceActivityInfo[] getComponents() {
    return this.components;
  }

  public String getLoadString() {
    return this.loadString;
  }

  /**
   * When the current and the new object both exist and have exactly the same class, the data is
   * copied into the current object and p itself is not kept; otherwise the reference p is stored,
   * including null.
   */
  public void setPackageInfo(UnifiedResourceActivityInfo p) {
    if ((this.packageInfo == null) || 
      (p == null) || 
      (this.packageInfo.getClass() != p.getClass())) {
      this.packageInfo = p;
    }
    else
      this.packageInfo.copyData(p);
  }

  /**
   * Stores the caller's array as given, so later changes to it show here.
   */
  public void setComponents(UnifiedResourceActivityInfo[] c)
  {
    this.components = c;
  }

  public boolean equals(Object o) {
    if (!(o instanceof NewPackageInfo))
      return false;
    // Components are compared element by element with their equals, and loadString through
    // DOMAINrmrscattr.equal rather than String.equals.
    return (this.packageInfo == null ? ((NewPackageInfo)o).packageInfo == null : this.packageInfo.equals(((NewPackageInfo)o).packageInfo)) && (Arrays.equals(this.components, ((NewPackageInfo)o).components)) && (DOMAINrmrscattr.equal(((NewPackageInfo)o).loadString, this.loadString));
  }

  public int hashCode() {
    return java.util.Objects.hash(packageInfo, Arrays.hashCode(components), loadString);
  }

  public void checkData()
    throws InvalidDataException
  {
    HashSet errorFields = null;

    // An unassigned packageInfo is not validated, so a placeholder built by
    // setPackageInfoUnAssigned passes checkData.
    if ((this.packageInfo != null) && (!isPackageInfoUnAssigned())) {
      try {
        this.packageInfo.checkData();
      } catch (InvalidDataException ide) {
        if (errorFields == null)
          errorFields = new HashSet();
        errorFields.add("packageInfo");
      }
    }

    // All element checks share one try, so the first failing component stops the loop and
    // "components" is recorded once; null and fully unassigned elements are skipped.
    if ((this.components != null) && (!isComponentsUnAssigned())) {
      try {
        for (int i = 0; i < this.components.length; i++)
          if ((this.components[i] != null) && 
            (!this.components[i].isNotAssignedAll())) {
            this.components[i].checkData();
          }
      }
      catch (InvalidDataException ide)
      {
        if (errorFields == null)
          errorFields = new HashSet();
        errorFields.add("components");
      }
    }

    // A loadString that DOMAINrmrscattr.isNull reports as null is not an error here.
    if (!DOMAINrmrscattr.isNull(this.loadString)) {
      try {
        DOMAINrmrscattr.checkValue(this.loadString);
      } catch (InvalidValueException ive) {
        if (errorFields == null)
          errorFields = new HashSet();
        errorFields.add("loadString");
      }
    }

    // Errors from all three fields are gathered first, so a bad packageInfo together with a bad
    // loadString yields one exception naming both.
    if (errorFields != null)
      throw new InvalidDataException(errorFields);
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[packageInfo=").append(this.packageInfo).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[components=").append(this.components == null ? "null" : String.valueOf(this.components.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[loadString=").append(DOMAINrmrscattr.toString(this.loadString)).append("]").toString());
    return stringBuffer.toString();
  }
  /**
   * Only the two object fields get placeholders; loadString keeps its value.
   */
  public void setUnAssignedAll()
  {
    setPackageInfoUnAssigned();
    setComponentsUnAssigned();
  }

  public void setPackageInfoUnAssigned()
  {
    UnifiedResourceActivityInfo aPackageInfo = new UnifiedResourceActivityInfo();
    aPackageInfo.setUnAssignedAll();
    setPackageInfo(aPackageInfo);
  }

  public void setComponentsUnAssigned()
  {
    // A one-element array whose element 0 is fully unassigned is the form that
    // isComponentsUnAssigned tests for.
    UnifiedResourceActivityInfo[] temp = new UnifiedResourceActivityInfo[1];
    temp[0] = new UnifiedResourceActivityInfo();
    temp[0].setUnAssignedAll();
    setComponents(temp);
  }

  public boolean isNotAssignedAll()
  {
    // Both object fields must be placeholders for a true result; loadString plays no part in this
    // test.
    if ((getPackageInfo() == null) || (!this.packageInfo.isNotAssignedAll())) {
      return false;
    }

    if ((getComponents() == null) || (getComponents().length == 0)) {
      return false;
    }

    if ((getComponents()[0] == null) || (!getComponents()[0].isNotAssignedAll()))
    {
      return false;
    }

    return true;
  }

  public void completeNotAssignedData(NewPackageInfo currentData)
  {
    if (currentData == null) {
      return;
    }

    // An unassigned packageInfo is replaced from currentData through setPackageInfo, so with
    // matching classes the data is copied into the existing object; otherwise the nested object
    // merges field by field.
    if (getPackageInfo() != null)
      if (getPackageInfo().isNotAssignedAll())
        setPackageInfo(currentData.getPackageInfo());
      else
        getPackageInfo().completeNotAssignedData(currentData.getPackageInfo());
    if ((getComponents() != null) && (getComponents().length > 0))
      if ((getComponents()[0] == null) || (!getComponents()[0].isNotAssignedAll())) {
        UnifiedResourceActivityInfo[] temp = getComponents();
        int arraySize = (currentData.getComponents() == null) ? 0 : currentData.getComponents().length;
        if (temp.length < arraySize) {
          arraySize = temp.length;
        }
        for (int i = 0; i < arraySize; i++) {
          if (temp[i] != null)
            if (temp[i].isNotAssignedAll())
              temp[i] = currentData.getComponents()[i];
            else
              temp[i].completeNotAssignedData(currentData.getComponents()[i]);
        }
        setComponents(temp);
      }
      else
      {
        // A placeholder array is replaced as a whole by currentData's array, which both objects
        // then share.
        setComponents(currentData.getComponents());
      }
  }

  public void completeNotAssignedData()
  {
    if (getPackageInfo() != null)
      if (getPackageInfo().isNotAssignedAll())
        setPackageInfo(null);
      else
        getPackageInfo().completeNotAssignedData();
    if ((getComponents() != null) && (getComponents().length > 0))
      if ((getComponents()[0] == null) || (!getComponents()[0].isNotAssignedAll())) {
        UnifiedResourceActivityInfo[] temp = getComponents();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null)
            if (temp[i].isNotAssignedAll())
              temp[i] = null;
            else
              temp[i].completeNotAssignedData();
        }
        setComponents(temp);
      }
      else
      {
        setComponents(null);
      }
  }

  public boolean isPackageInfoUnAssigned()
  {
    if ((getPackageInfo() == null) || (!this.packageInfo.isNotAssignedAll()))
    {
      return false;
    }

    return true;
  }

  public boolean isComponentsUnAssigned()
  {
    if ((getComponents() == null) || (getComponents().length == 0)) {
      return false;
    }

    if ((getComponents()[0] == null) || (!getComponents()[0].isNotAssignedAll()))
    {
      return false;
    }

    return true;
  }

  public boolean isPackageInfoNull()
  {
    if (getPackageInfo() == null)
    {
      return true;
    }

    return false;
  }

  public boolean isComponentsNull()
  {
    if (getComponents() == null)
    {
      return true;
    }

    return false;
  }

  public void setNullAll()
  {
    // Clears only the two object fields; loadString is left as it is.
    setPackageInfo(null);
    setComponents(null);
  }
}
