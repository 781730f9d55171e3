/*
 * Holds a name checked against the DOMAINurm1fulflnm domain, an array of more such names and a
 * separately stored integer count, and gives copying, equality and validation over those three
 * fields. The default constructor calls the overridable init() hook and then sets domain defaults;
 * the copy constructor calls init(obj) first in the same way. checkData validates all three fields
 * and reports every failing one in a single exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1fulflnm;
import mellano.rm3g.domains.DOMAINurm1integer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ZipFileInfo implements Cloneable, Serializable
{

  // Field 0 - fixed
  public static final int FI_ZIP_FILE_NAME = 0;
  // Field 1 - fixed
  public static final int FI_COMPONENT_FILE_NAMES = 1;
  // Field 2 - fixed
  public static final int FI_COMPONENT_FILES_COUNT = 2;
  // Field names - fixed
  protected static final String FN_ZIP_FILE_NAME = "ZipFileName";
  protected static final String FN_COMPONENT_FILE_NAMES = "ComponentFileNames";
  protected static final String FN_COMPONENT_FILES_COUNT = "ComponentFilesCount";

  protected String zipFileName;
  protected String[] componentFileNames;
  /**
   * Stored apart from componentFileNames; nothing in this class keeps it equal to the array
   * length, so equals and checkData treat it as a field of its own.
   */
  protected int componentFilesCount;

  public ZipFileInfo()
  {
    // init() runs before any field is assigned, so values a subclass sets in it for these three
    // fields are overwritten by the next lines.
    init();
    zipFileName = DOMAINurm1fulflnm.getDefaultValue();
    componentFileNames = new String[0];
    componentFilesCount = DOMAINurm1integer.getDefaultValue();
  }

  public ZipFileInfo(ZipFileInfo obj)
  {
    try 
    {
      init(obj);
      zipFileName = obj.zipFileName;
      if (obj.componentFileNames == null) componentFileNames = null;
      else {
        // The clone gives this instance its own array, so later writes to obj's slots do not show
        // here; the String elements themselves are shared.
        componentFileNames = obj.componentFileNames.clone();
        for (int i=0;i<obj.componentFileNames.length;i++) componentFileNames[i] = obj.componentFileNames[i];
      }
      componentFilesCount = obj.componentFilesCount;
    }
    catch(Throwable t)
    {
      throw t;
    }
  }

  public void init()
  {
  }

  public void init(ZipFileInfo obj)
  {
  }

  /**
   * Overwrites this instance from obj. The current array is reused when its length matches obj's
   * and is replaced by a clone otherwise. For example, 2 names here and 3 in obj gives a fresh
   * 3-slot array. With 3 and 3 the current array is kept and its slots rewritten, which any caller
   * holding it from getComponentFileNames will see.
   */
  public void copyData(ZipFileInfo obj)
  {
    try {
      zipFileName = obj.zipFileName;
      if (obj.componentFileNames == null) componentFileNames = null;
      else {
        if (componentFileNames == null) {
          componentFileNames = obj.componentFileNames.clone();
        }
        else if (componentFileNames.length != obj.componentFileNames.length) {
          componentFileNames = obj.componentFileNames.clone();
        }
        for (int i=0;i<obj.componentFileNames.length;i++) componentFileNames[i] = obj.componentFileNames[i];
      }
      componentFilesCount = obj.componentFilesCount;
    }
    catch(Throwable t)
    {
      throw t;
    }
  }

  public ZipFileInfo cloneMe()
  {
    return new ZipFileInfo(this);
  }

  /**
   * Builds the copy through the default constructor, so init() and the defaults run before
   * setCloneToPublic overwrites every field with this instance's values.
   */
  public ZipFileInfo cloneToPublic()
  {
    ZipFileInfo ret = new ZipFileInfo();
    ret.setCloneToPublic(this);
    return ret;
  }

  protected void setCloneToPublic(ZipFileInfo obj)
  {
    zipFileName = obj.zipFileName;
    {
      String saAux[] = obj.getComponentFileNames();
      if (saAux == null) componentFileNames = null;
      else {
        componentFileNames = new String[saAux.length];
        for (int i=0; i<componentFileNames.length;i++) componentFileNames[i] = saAux[i];
      }
    }
    componentFilesCount = obj.componentFilesCount;
  }

  public String getZipFileName()
  {
    return zipFileName;
  }

  /**
   * Returns the stored array itself, not a copy; writing its slots changes this instance.
   */
  public String[] getComponentFileNames()
  {
    return componentFileNames;
  }

  public int getComponentFilesCount()
  {
    return componentFilesCount;
  }

  /**
   * Names are compared through the domain's equal method, arrays element by element with
   * Arrays.equals (two nulls are equal), and the count numerically.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof ZipFileInfo)) return false;
    return ( true
    && DOMAINurm1fulflnm.equal(((ZipFileInfo)obj).zipFileName, zipFileName)
    && Arrays.equals(componentFileNames, ((ZipFileInfo)obj).componentFileNames)
    && (componentFilesCount == ((ZipFileInfo)obj).componentFilesCount)
    );
  }

  // Built from the fields that equals compares.
  public int hashCode()
  {
    return java.util.Objects.hash(zipFileName, Arrays.hashCode(componentFileNames), componentFilesCount);
  }

  /**
   * Checks every field before throwing, so one InvalidDataException lists all failing field names;
   * a null value is skipped rather than reported.
   */
  public void checkData() throws InvalidDataException
  {
    HashSet errFields = null;

    if (DOMAINurm1fulflnm.isNull(zipFileName)) {
      // Ignore empty value
    } else {
      try {
        DOMAINurm1fulflnm.checkValue(zipFileName);
      } catch(InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("zipFileName");
      }
    }

    if (componentFileNames != null) {
      try {
        // The try wraps the whole loop, so the first invalid name stops checking the rest and the
        // field is reported once, however many entries are bad.
        for (int i = 0; i < componentFileNames.length; i++) {
          if (DOMAINurm1fulflnm.isNull(componentFileNames[i])) {
            // Ignore empty value
          } else if (DOMAINurm1fulflnm.isNotAssigned(componentFileNames[i])) {
            // Not assigned
          } else  {
            DOMAINurm1fulflnm.checkValue(componentFileNames[i]);
          }
        }
      } catch(InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("componentFileNames");
      }
    }

    if (DOMAINurm1integer.isNull(componentFilesCount)) {
      // Ignore empty value
    } else {
      try {
        DOMAINurm1integer.checkValue(componentFilesCount);
      } catch(InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("componentFilesCount");
      }
    }

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("[zipFileName="+DOMAINurm1fulflnm.toString(zipFileName)+"]\n");
    // Prints only the array length, e.g. [componentFileNames=3 items] for three names.
    sb.append("[componentFileNames="+((componentFileNames == null) ? "null" : String.valueOf(componentFileNames.length))+" items]\n");
    sb.append("[componentFilesCount="+DOMAINurm1integer.toString(componentFilesCount)+"]");
    return sb.toString();
  }

  public void setUnAssignedAll()
  {
  }

  /**
   * Always false; no field tracks assignment state, and the related set and complete methods do
   * nothing.
   */
  public boolean isNotAssignedAll()
  {
    return false;
  }

  public void completeNotAssignedData(ZipFileInfo obj)
  {
    if (null == obj) return;
  }

  public void completeNotAssignedData()
  {
    return;
  }

  public void setNullAll()
  {
  }

}
