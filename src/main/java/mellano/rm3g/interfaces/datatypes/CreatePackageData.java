/*
 * Holds the data for a package-creation request: resource type/value entries, sub-package entries,
 * one main PackageData, attribute entries and an integer package pool. Deep copies come from the
 * copy constructor, init(other) and copyData; cloneToPublic builds a copy whose parts are each
 * converted with their own cloneToPublic. Each field can carry an "unassigned" marker: a
 * one-element array whose only element is fully unassigned, a fully unassigned PackageData, or
 * Integer.MAX_VALUE for the pool. checkData validates every field and reports all failing field
 * names in one exception. completeNotAssignedData(current) fills marked parts from another
 * instance, while the no-argument version turns the markers into nulls.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class CreatePackageData
  extends BasicData
  implements Cloneable, Serializable
{

// 
// The fields for this class
// 
  public static final int FI_RSC_TYPE_AND_VALUE = 1000;
  /**
   * Numeric identifiers for the five local fields, numbered from 1000 in the same order as the
   * instance fields below.
   */
  public static final int FI_SUB_PCKG_TYPE_AND_VALUE = 1001;
  public static final int FI_PACKAGE_DATA = 1002;
  public static final int FI_PACKAGE_ATTR = 1003;
  public static final int FI_PACKAGE_POOL = 1004;
  /**
   * Display names for the same five fields, matching the FI_ constants one to one.
   */
  protected static final String FN_RSC_TYPE_AND_VALUE = "RscTypeAndValue";
  protected static final String FN_SUB_PCKG_TYPE_AND_VALUE = "SubPckgTypeAndValue";
  protected static final String FN_PACKAGE_DATA = "PackageData";
  protected static final String FN_PACKAGE_ATTR = "PackageAttr";
  protected static final String FN_PACKAGE_POOL = "PackagePool";

// 
// Field instances
// 
  private ResourceTypeAndValueData[] rscTypeAndValue;
  private PackageData[] subPckgTypeAndValue;
  private PackageData packageData;
  private AttributesData[] packageAttr;
  private int packagePool;

// 
// Constructors
// 
  public CreatePackageData()
  {
    // Only packagePool gets a value here; the array and object fields stay null until init() or a
    // setter assigns them.
    packagePool = DOMAINentseqno.getDefaultValue();    
  }

  /**
   * The base part is copied first, then init(other) deep-copies the object fields; packagePool is
   * copied separately because init(other) does not touch it.
   */
  public CreatePackageData(final CreatePackageData other)
  {
    super(other);
    init(other);
    packagePool = other.packagePool;
  }

  /**
   * Resets the object fields to empty arrays and a new PackageData but leaves packagePool
   * unchanged.
   */
  public void init()
  {
    super.init();
    rscTypeAndValue = new ResourceTypeAndValueData[0];
    subPckgTypeAndValue = new PackageData[0];
    packageData = new PackageData();
    packageAttr = new AttributesData[0];
  }

  /**
   * Deep-copies the four object fields of other: null arrays stay null, null elements stay null,
   * and every other element is replaced by its own cloneMe copy.
   */
  public void init(CreatePackageData other)
  {
    if(other.rscTypeAndValue == null)
    {
      rscTypeAndValue = null;
    }
    else
    {
      // The array clone only fixes the length; the loop then overwrites each shared reference with
      // a copy, so the two objects share no element objects.
      rscTypeAndValue = other.rscTypeAndValue.clone();
      for (int arrayCnt = 0;arrayCnt < other.rscTypeAndValue.length;arrayCnt++)
      {
       rscTypeAndValue[arrayCnt] =
       (other.rscTypeAndValue[arrayCnt] == null)? null :
       (ResourceTypeAndValueData)other.rscTypeAndValue[arrayCnt].cloneMe();
      }
    }
    if(other.subPckgTypeAndValue == null)
    {
      subPckgTypeAndValue = null;
    }
    else
    {
      subPckgTypeAndValue = other.subPckgTypeAndValue.clone();
      for (int arrayCnt = 0;arrayCnt < other.subPckgTypeAndValue.length;arrayCnt++)
      {
       subPckgTypeAndValue[arrayCnt] =
       (other.subPckgTypeAndValue[arrayCnt] == null)? null :
       (PackageData)other.subPckgTypeAndValue[arrayCnt].cloneMe();
      }
    }
    packageData = (other.packageData == null)? null :
        (PackageData)other.packageData.cloneMe();
    if(other.packageAttr == null)
    {
      packageAttr = null;
    }
    else
    {
      packageAttr = other.packageAttr.clone();
      for (int arrayCnt = 0;arrayCnt < other.packageAttr.length;arrayCnt++)
      {
       packageAttr[arrayCnt] =
       (other.packageAttr[arrayCnt] == null)? null :
       (AttributesData)other.packageAttr[arrayCnt].cloneMe();
      }
    }
  }

  /**
   * Same deep copy as init(other), but it reuses this object's existing arrays when their length
   * matches, so anyone holding those arrays sees the new contents; packageData is copied in place
   * when one already exists.
   */
  public void copyData(CreatePackageData other)
  {
    super.copyData(other);
    if(other.rscTypeAndValue == null)
    {
      rscTypeAndValue = null;
    }
    else
    {
      // For example, if this holds 2 entries and other holds 3, a fresh 3-slot array is cloned
      // from other; if both hold 3, the current array is kept and its slots are overwritten.
      if(rscTypeAndValue == null)
      {
       rscTypeAndValue = other.rscTypeAndValue.clone();
      }
      else if(rscTypeAndValue.length != other.rscTypeAndValue.length)
      {
       rscTypeAndValue = other.rscTypeAndValue.clone();
      }     
      for (int arrayCnt = 0;arrayCnt < other.rscTypeAndValue.length;arrayCnt++)
      {
       rscTypeAndValue[arrayCnt] =
        (other.rscTypeAndValue[arrayCnt] == null)? null :
        (ResourceTypeAndValueData)other.rscTypeAndValue[arrayCnt].cloneMe();
      }
    }
    if(other.subPckgTypeAndValue == null)
    {
      subPckgTypeAndValue = null;
    }
    else
    {
      if(subPckgTypeAndValue == null)
      {
       subPckgTypeAndValue = other.subPckgTypeAndValue.clone();
      }
      else if(subPckgTypeAndValue.length != other.subPckgTypeAndValue.length)
      {
       subPckgTypeAndValue = other.subPckgTypeAndValue.clone();
      }     
      for (int arrayCnt = 0;arrayCnt < other.subPckgTypeAndValue.length;arrayCnt++)
      {
       subPckgTypeAndValue[arrayCnt] =
        (other.subPckgTypeAndValue[arrayCnt] == null)? null :
        (PackageData)other.subPckgTypeAndValue[arrayCnt].cloneMe();
      }
    }
    if(other.packageData == null)
    {
      packageData = null;
    }
    else if(packageData == null)
    {
      // There is no local PackageData to copy into, so a separate copy is made instead.
      packageData = (other.packageData == null)? null :
        (PackageData)other.packageData.cloneMe();
    }
    else
    {
      // Copying in place keeps the same PackageData instance, so outside references to it stay
      // current.
      packageData.copyData(other.packageData);
    }   
    if(other.packageAttr == null)
    {
      packageAttr = null;
    }
    else
    {
      if(packageAttr == null)
      {
       packageAttr = other.packageAttr.clone();
      }
      else if(packageAttr.length != other.packageAttr.length)
      {
       packageAttr = other.packageAttr.clone();
      }     
      for (int arrayCnt = 0;arrayCnt < other.packageAttr.length;arrayCnt++)
      {
       packageAttr[arrayCnt] =
        (other.packageAttr[arrayCnt] == null)? null :
        (AttributesData)other.packageAttr[arrayCnt].cloneMe();
      }
    }
    packagePool = other.packagePool;
  }

  /**
   * Returns a deep copy made through the copy constructor.
   */
  public BasicData cloneMe()
  {
    return new CreatePackageData(this);
  }

  public BasicData cloneToPublic()
  {
    CreatePackageData tmp = new CreatePackageData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Reads the source through its getters, so any getter override in a subclass is honoured. Each
   * array is rebuilt at the source length, with elements converted by their own cloneToPublic. The
   * base class part is filled last.
   */
  protected void setCloneToPublic(CreatePackageData other)
  {
    ResourceTypeAndValueData[] rscSource =
    other.getRscTypeAndValue();
    if(rscSource == null)
    {
      rscTypeAndValue = null;
    }
    else
    {
     rscTypeAndValue = new ResourceTypeAndValueData[rscSource.length];
      for (int arrayCnt = 0;arrayCnt < rscTypeAndValue.length;arrayCnt++)
      {
       rscTypeAndValue[arrayCnt] =
       ((rscSource[arrayCnt] == null)? null :
       (ResourceTypeAndValueData)rscSource[arrayCnt].cloneToPublic());
      }
    }
    PackageData[] subPckgSource =
    other.getSubPckgTypeAndValue();
    if(subPckgSource == null)
    {
      subPckgTypeAndValue = null;
    }
    else
    {
     subPckgTypeAndValue = new PackageData[subPckgSource.length];
      for (int arrayCnt = 0;arrayCnt < subPckgTypeAndValue.length;arrayCnt++)
      {
       subPckgTypeAndValue[arrayCnt] =
       ((subPckgSource[arrayCnt] == null)? null :
       (PackageData)subPckgSource[arrayCnt].cloneToPublic());
      }
    }
    PackageData packageDataSource =
    other.getPackageData();
    packageData = (packageDataSource == null)? null :
    (PackageData)packageDataSource.cloneToPublic();
    AttributesData[] attrSource =
    other.getPackageAttr();
    if(attrSource == null)
    {
      packageAttr = null;
    }
    else
    {
     packageAttr = new AttributesData[attrSource.length];
      for (int arrayCnt = 0;arrayCnt < packageAttr.length;arrayCnt++)
      {
       packageAttr[arrayCnt] =
       ((attrSource[arrayCnt] == null)? null :
       (AttributesData)attrSource[arrayCnt].cloneToPublic());
      }
    }
    packagePool = other.packagePool;
    super.setCloneToPublic(other);
  }
  /**
   * The getters return the stored array or object itself, not a copy; changing it changes this
   * instance.
   */
  public ResourceTypeAndValueData[] getRscTypeAndValue()
  {
    return rscTypeAndValue;
  }

  public PackageData[] getSubPckgTypeAndValue()
  {
    return subPckgTypeAndValue;
  }

  public PackageData getPackageData()
  {
    return packageData;
  }

  public AttributesData[] getPackageAttr()
  {
    return packageAttr;
  }

  public int getPackagePool()
  {
    return packagePool;
  }

  /**
   * The setters store the given reference as is, and null is accepted.
   */
  public void setRscTypeAndValue(ResourceTypeAndValueData[] aRscTypeAndValue)
  {
    rscTypeAndValue = aRscTypeAndValue;
  }

  public void setSubPckgTypeAndValue(PackageData[] aSubPckgTypeAndValue)
  {
    subPckgTypeAndValue = aSubPckgTypeAndValue;
  }

  /**
   * When both the current and the new value are non-null and share the same runtime class, the
   * values are copied into the existing object so references to it stay valid. Otherwise the
   * reference is replaced, so passing null clears the field and passing a subclass instance swaps
   * the object.
   */
  public void setPackageData(PackageData aPackageData)
  {
    if ((packageData != null) && (aPackageData != null) && (packageData.getClass() == aPackageData.getClass()))
    {
      packageData.copyData(aPackageData);
    }
    else
    {
      packageData = aPackageData;
    }
  }

  public void setPackageAttr(AttributesData[] aPackageAttr)
  {
    packageAttr = aPackageAttr;
  }

  public void setPackagePool(int aPackagePool)
  {
    packagePool = aPackagePool;
  }
  /**
   * The arrays are compared element by element with Arrays.equals, packageData with a null-safe
   * equals, and packagePool by value, all after the base class comparison.
   */
  public boolean  equals(Object other)
  {
    if(other instanceof CreatePackageData == false)
    {
      return false;
    }
    return super.equals(other) &&
    Arrays.equals(rscTypeAndValue, ((CreatePackageData) other).rscTypeAndValue)&&
    Arrays.equals(subPckgTypeAndValue, ((CreatePackageData) other).subPckgTypeAndValue)&&
    (packageData == null ? ((CreatePackageData) other).packageData == null :
    packageData.equals(((CreatePackageData) other).packageData))&&
    Arrays.equals(packageAttr, ((CreatePackageData) other).packageAttr)&&
    (packagePool == ((CreatePackageData) other).packagePool);
  }

  /**
   * Validates every field and collects the names of failing fields instead of stopping at the
   * first one, then throws a single InvalidDataException carrying that set. Arrays that are null
   * or carry the unassigned marker are skipped, as are null or fully unassigned elements.
   */
  public void checkData() throws InvalidDataException
  {
    super.checkData();
    HashSet errFields = null;
    if((rscTypeAndValue != null) && !(isRscTypeAndValueUnAssigned())) 
    {
      try
      {
       // The try block wraps the whole loop, so the first failing element ends the checking of
       // this array and adds its name only once.
       for (int i = 0;i < rscTypeAndValue.length;i++)
       {
        if((rscTypeAndValue[i] != null) && !(rscTypeAndValue[i].isNotAssignedAll()))
        {
         rscTypeAndValue[i].checkData();
        }
       }
      }
      catch(InvalidDataException ide)
      {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
       errFields.add("rscTypeAndValue");
      }
    }
    if((subPckgTypeAndValue != null) && !(isSubPckgTypeAndValueUnAssigned())) 
    {
      try
      {
       for (int i = 0;i < subPckgTypeAndValue.length;i++)
       {
        if((subPckgTypeAndValue[i] != null) && !(subPckgTypeAndValue[i].isNotAssignedAll()))
        {
         subPckgTypeAndValue[i].checkData();
        }
       }
      }
      catch(InvalidDataException ide)
      {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
       errFields.add("subPckgTypeAndValue");
      }
    }
    // packageData is the one required field: a null value is itself an error.
    if(packageData == null) 
    {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
     errFields.add("packageData");
    }
    else
    { 
      // Unlike the array elements, packageData is validated even when it is fully unassigned.
      try { packageData.checkData(); }
      catch(InvalidDataException ide)
      {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
       errFields.add("packageData");
      }
    }
    if((packageAttr != null) && !(isPackageAttrUnAssigned())) 
    {
      try
      {
       for (int i = 0;i < packageAttr.length;i++)
       {
        if((packageAttr[i] != null) && !(packageAttr[i].isNotAssignedAll()))
        {
         packageAttr[i].checkData();
        }
       }
      }
      catch(InvalidDataException ide)
      {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
       errFields.add("packageAttr");
      }
    }
    // The pool is range-checked only when it is neither the null value nor the unassigned marker.
    if(!DOMAINentseqno.isNull(packagePool) && !DOMAINentseqno.isNotAssigned(packagePool)) 
    {
      try { DOMAINentseqno.checkValue(packagePool); }
      catch(InvalidValueException ive)
      {
      if (errFields == null)
      {
        errFields = new HashSet();
      }
       errFields.add("packagePool");
      }
    }
    // For example, a null packageData together with an out-of-range pool throws one exception
    // holding {"packageData", "packagePool"}.
    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Arrays are printed only as counts: three entries give "[rscTypeAndValue=3 items]" and a null
   * array gives "[rscTypeAndValue=null items]".
   */
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(super.toString() + "\n");
    stringBuffer.append("[rscTypeAndValue=" + (rscTypeAndValue == null? "null": String.valueOf(rscTypeAndValue.length)) + " items]\n");
    stringBuffer.append("[subPckgTypeAndValue=" + (subPckgTypeAndValue == null? "null": String.valueOf(subPckgTypeAndValue.length)) + " items]\n");
    stringBuffer.append("[packageData=" + String.valueOf(packageData) + "]\n");
    stringBuffer.append("[packageAttr=" + (packageAttr == null? "null": String.valueOf(packageAttr.length)) + " items]\n");
    stringBuffer.append("[packagePool=" + DOMAINentseqno.toString(packagePool) + "]");
    return stringBuffer.toString();
  }

  /**
   * Marks every local field unassigned, then lets the base class mark its own fields.
   */
  public void setUnAssignedAll()
  {
    setRscTypeAndValueUnAssigned();
    setSubPckgTypeAndValueUnAssigned();
    setPackageDataUnAssigned();
    setPackageAttrUnAssigned();
    setPackagePoolUnAssigned();
    super.setUnAssignedAll();
  }
  /**
   * Builds the marker shape that isRscTypeAndValueUnAssigned recognises: a single element whose
   * own fields are all unassigned.
   */
  public void setRscTypeAndValueUnAssigned()
  {
    ResourceTypeAndValueData[] temp = new ResourceTypeAndValueData[1];
    temp[0] = new ResourceTypeAndValueData();
    temp[0].setUnAssignedAll();
    setRscTypeAndValue(temp);
  }
  public void setSubPckgTypeAndValueUnAssigned()
  {
    PackageData[] temp = new PackageData[1];
    temp[0] = new PackageData();
    temp[0].setUnAssignedAll();
    setSubPckgTypeAndValue(temp);
  }
  /**
   * Because this goes through setPackageData, an existing PackageData of the same class is
   * overwritten in place with unassigned values rather than replaced.
   */
  public void setPackageDataUnAssigned()
  {
    PackageData aPackageData = new PackageData();
    aPackageData.setUnAssignedAll();
    setPackageData(aPackageData);
  }
  public void setPackageAttrUnAssigned()
  {
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setPackageAttr(temp);
  }
  /**
   * Integer.MAX_VALUE is the marker value written here; whether it counts as unassigned is decided
   * by DOMAINentseqno.isNotAssigned.
   */
  public void setPackagePoolUnAssigned()
  {
    setPackagePool(Integer.MAX_VALUE);
  }
  /**
   * Returns true only when every local field carries its marker and the base class agrees; for
   * arrays only element 0 is inspected.
   */
  public boolean isNotAssignedAll()
  {
    if((getRscTypeAndValue() == null) || (getRscTypeAndValue().length == 0) ){return false;}
    if((getRscTypeAndValue()[0] == null) || !(getRscTypeAndValue()[0].isNotAssignedAll())){return false;}
    if((getSubPckgTypeAndValue() == null) || (getSubPckgTypeAndValue().length == 0) ){return false;}
    if((getSubPckgTypeAndValue()[0] == null) || !(getSubPckgTypeAndValue()[0].isNotAssignedAll())){return false;}
    if((getPackageData() == null) || (packageData.isNotAssignedAll()==false) ){return false;}
    if((getPackageAttr() == null) || (getPackageAttr().length == 0) ){return false;}
    if((getPackageAttr()[0] == null) || !(getPackageAttr()[0].isNotAssignedAll())){return false;}
    if(!(DOMAINentseqno.isNotAssigned(getPackagePool()))){return false;}
        return super.isNotAssignedAll();
  }
  /**
   * Merges this object, taken as the update, with currentData, taken as the existing values: fully
   * unassigned fields take currentData's value and partly assigned fields are completed element by
   * element. A null currentData leaves this object unchanged.
   */
  public void completeNotAssignedData(CreatePackageData currentData)
  {
    // Check inputs
    if(currentData == null){return;}
    // Fill data by base class method
    super.completeNotAssignedData(currentData);
    // Fill local fields
    if((getRscTypeAndValue() != null) && (getRscTypeAndValue().length > 0))
    {
      if((getRscTypeAndValue()[0] != null) && getRscTypeAndValue()[0].isNotAssignedAll())
      {
       // The whole array was marked unassigned, so currentData's array reference is taken over
       // directly and may be null.
       setRscTypeAndValue( currentData.getRscTypeAndValue());
      }
      else
      {
       ResourceTypeAndValueData[] temp = getRscTypeAndValue();
       // Only indexes present in both arrays are merged: with 3 local entries and 2 current ones,
       // arraySize is 2 and entry 2 is left as it is; a null current array gives 0, so nothing
       // changes.
       int arraySize = (currentData.getRscTypeAndValue() == null)? 0 : currentData.getRscTypeAndValue().length;
       if(temp.length < arraySize)
       {
        arraySize = temp.length;
       }
       for( int i = 0; i < arraySize;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          // An unassigned element is replaced by currentData's element at the same index, sharing
          // that object.
          temp[i] = currentData.getRscTypeAndValue()[i];
         }
         else
         {
          temp[i].completeNotAssignedData(currentData.getRscTypeAndValue()[i]);
         }
        }
       }
       setRscTypeAndValue(temp);
      }
    }
    if((getSubPckgTypeAndValue() != null) && (getSubPckgTypeAndValue().length > 0))
    {
      if((getSubPckgTypeAndValue()[0] != null) && getSubPckgTypeAndValue()[0].isNotAssignedAll())
      {
       setSubPckgTypeAndValue( currentData.getSubPckgTypeAndValue());
      }
      else
      {
       PackageData[] temp = getSubPckgTypeAndValue();
       int arraySize = (currentData.getSubPckgTypeAndValue() == null)? 0 : currentData.getSubPckgTypeAndValue().length;
       if(temp.length < arraySize)
       {
        arraySize = temp.length;
       }
       for( int i = 0; i < arraySize;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          temp[i] = currentData.getSubPckgTypeAndValue()[i];
         }
         else
         {
          temp[i].completeNotAssignedData(currentData.getSubPckgTypeAndValue()[i]);
         }
        }
       }
       setSubPckgTypeAndValue(temp);
      }
    }
    if((getPackageData() != null))
    {
      if(getPackageData().isNotAssignedAll())
      {
       // The existing packageData is non-null here, so setPackageData copies currentData's value
       // into it when the classes match, and otherwise replaces it.
       setPackageData(currentData.getPackageData());
      }
      else
      {
       getPackageData().completeNotAssignedData(currentData.getPackageData());
      }
    }
    if((getPackageAttr() != null) && (getPackageAttr().length > 0))
    {
      if((getPackageAttr()[0] != null) && getPackageAttr()[0].isNotAssignedAll())
      {
       setPackageAttr( currentData.getPackageAttr());
      }
      else
      {
       AttributesData[] temp = getPackageAttr();
       int arraySize = (currentData.getPackageAttr() == null)? 0 : currentData.getPackageAttr().length;
       if(temp.length < arraySize)
       {
        arraySize = temp.length;
       }
       for( int i = 0; i < arraySize;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          temp[i] = currentData.getPackageAttr()[i];
         }
         else
         {
          temp[i].completeNotAssignedData(currentData.getPackageAttr()[i]);
         }
        }
       }
       setPackageAttr(temp);
      }
    }
    // The pool takes currentData's value only when it still holds the unassigned marker.
    if(DOMAINentseqno.isNotAssigned(getPackagePool()))
    {
     setPackagePool( currentData.getPackagePool());
    }
  }
  /**
   * Turns the unassigned markers into nulls: a fully marked array or packageData becomes null,
   * marked elements become null slots, other elements are completed recursively, and a marked pool
   * becomes DOMAINentseqno.NULL.
   */
  public void completeNotAssignedData()
  {
    super.completeNotAssignedData();
    if((getRscTypeAndValue() != null) && (getRscTypeAndValue().length > 0))
    {
      if((getRscTypeAndValue()[0] != null) && getRscTypeAndValue()[0].isNotAssignedAll())
      {
       setRscTypeAndValue(null);
      }
      else
      {
       ResourceTypeAndValueData[] temp = getRscTypeAndValue();
       for( int i = 0; i < temp.length;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          // The array keeps its length; for example, with element 0 assigned and element 1
          // unassigned, the result is [element 0, null].
          temp[i] = null;
         }
         else
         {
          temp[i].completeNotAssignedData();
         }
        }
       }
       setRscTypeAndValue(temp);
      }
    }
    if((getSubPckgTypeAndValue() != null) && (getSubPckgTypeAndValue().length > 0))
    {
      if((getSubPckgTypeAndValue()[0] != null) && getSubPckgTypeAndValue()[0].isNotAssignedAll())
      {
       setSubPckgTypeAndValue(null);
      }
      else
      {
       PackageData[] temp = getSubPckgTypeAndValue();
       for( int i = 0; i < temp.length;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          temp[i] = null;
         }
         else
         {
          temp[i].completeNotAssignedData();
         }
        }
       }
       setSubPckgTypeAndValue(temp);
      }
    }
    if((getPackageData() != null))
    {
      if(getPackageData().isNotAssignedAll())
      {
       // Passing null to setPackageData always replaces the reference, so the field becomes null.
       setPackageData(null);
      }
      else
      {
       getPackageData().completeNotAssignedData();
      }
    }
    if((getPackageAttr() != null) && (getPackageAttr().length > 0))
    {
      if((getPackageAttr()[0] != null) && getPackageAttr()[0].isNotAssignedAll())
      {
       setPackageAttr(null);
      }
      else
      {
       AttributesData[] temp = getPackageAttr();
       for( int i = 0; i < temp.length;i++)
       {
        if(temp[i] != null)
        {
         if(temp[i].isNotAssignedAll())
         {
          temp[i] = null;
         }
         else
         {
          temp[i].completeNotAssignedData();
         }
        }
       }
       setPackageAttr(temp);
      }
    }
    if(DOMAINentseqno.isNotAssigned(getPackagePool()))
    {
     setPackagePool(DOMAINentseqno.NULL);
    }
  }
  /**
   * Like the other per-field checks, this tests only element 0, so the array counts as unassigned
   * when its first element is fully unassigned.
   */
  public boolean isRscTypeAndValueUnAssigned()
  {
    if((getRscTypeAndValue() == null) || (getRscTypeAndValue().length == 0) ){return false;}
    if((getRscTypeAndValue()[0] == null) || !(getRscTypeAndValue()[0].isNotAssignedAll())){return false;}
        return true;
  }
  public boolean isSubPckgTypeAndValueUnAssigned()
  {
    if((getSubPckgTypeAndValue() == null) || (getSubPckgTypeAndValue().length == 0) ){return false;}
    if((getSubPckgTypeAndValue()[0] == null) || !(getSubPckgTypeAndValue()[0].isNotAssignedAll())){return false;}
        return true;
  }
  public boolean isPackageDataUnAssigned()
  {
    // Unassigned only when a PackageData exists and all of its fields are unassigned.
    if((getPackageData() == null) || (packageData.isNotAssignedAll()==false) ){return false;}
        return true;
  }
  public boolean isPackageAttrUnAssigned()
  {
    if((getPackageAttr() == null) || (getPackageAttr().length == 0) ){return false;}
    if((getPackageAttr()[0] == null) || !(getPackageAttr()[0].isNotAssignedAll())){return false;}
        return true;
  }
  public boolean isPackagePoolUnAssigned()
  {
    if(!(DOMAINentseqno.isNotAssigned(getPackagePool()))){return false;}
        return true;
  }
  /**
   * Tests only for a null reference; an empty array or the unassigned marker is not null.
   */
  public boolean isRscTypeAndValueNull()
  {
    if(getRscTypeAndValue() == null){return true;}
        return false;
  }
  public boolean isSubPckgTypeAndValueNull()
  {
    if(getSubPckgTypeAndValue() == null){return true;}
        return false;
  }
  public boolean isPackageDataNull()
  {
    if(getPackageData() == null){return true;}
        return false;
  }
  public boolean isPackageAttrNull()
  {
    if(getPackageAttr() == null){return true;}
        return false;
  }
  /**
   * The pool has no null reference, so DOMAINentseqno.isNull decides whether the int holds the
   * null value.
   */
  public boolean isPackagePoolNull()
  {
    if(DOMAINentseqno.isNull(getPackagePool())){return true;}
        return false;
  }
  /**
   * Sets every local field to null, or the pool to DOMAINentseqno.NULL, and then the base fields;
   * setPackageData(null) always replaces the reference.
   */
  public void setNullAll()
  {
    setRscTypeAndValue(null);
    setSubPckgTypeAndValue(null);
    setPackageData(null);
    setPackageAttr(null);
    setPackagePool(DOMAINentseqno.NULL);
    super.setNullAll();
  }
}
