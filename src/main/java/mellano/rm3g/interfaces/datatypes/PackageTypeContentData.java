/*
 * Groups one package with two arrays of hash-table entries and keeps them deeply copied. The copy
 * constructor, copyData, cloneToPublic and the getters never store or return another object's
 * package or array elements directly: these go through cloneMe or cloneToPublic, or, for an
 * existing package, copyData. A default object holds a default package and two empty arrays, while
 * copies carry null fields and null array slots over as null. checkData delegates to the nested
 * objects and reports each failing field by name in one InvalidDataException. The unassigned and
 * null helpers at the end do nothing here, and isNotAssignedAll always answers false.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;

public class PackageTypeContentData implements java.lang.Cloneable,Serializable
{
  /**
	Holds the Static value for the FI_RSC_PACKAGE
  */
  public static final int FI_RSC_PACKAGE = 0;
  /**
	Holds the Static value for the FI_PACKAGE_RSC_TYPES
  */
  public static final int FI_PACKAGE_RSC_TYPES = 1;
  /**
	Holds the Static value for the FI_PACKAGE_SUB_PCKG_TYPES
  */
  public static final int FI_PACKAGE_SUB_PCKG_TYPES = 2;



protected static final String FN_RSC_PACKAGE = "RscPackage";
protected static final String FN_PACKAGE_RSC_TYPES = "PackageRscTypes";
protected static final String FN_PACKAGE_SUB_PCKG_TYPES = "PackageSubPckgTypes";


protected   PackageTypeData rscPackage;
protected   HashTableData[] packageRscTypes;	// array of HashTableData
protected   HashTableData[] packageSubPckgTypes;	// array of HashTableData


/**
 * init() gives a fresh object a new default package and zero-length arrays, so its getters return
 * empty arrays rather than null.
 */
public  PackageTypeContentData ()
{
  init();
  
}
public  PackageTypeContentData(PackageTypeContentData other)
{
  init(other);
  
}

public void init()
{
    rscPackage =  new PackageTypeData();
    packageRscTypes =  new HashTableData[0];
    packageSubPckgTypes =  new HashTableData[0];
}

/**
 * Each array clone only fixes the length; the loop then replaces every slot with a copy from
 * cloneMe, or with null where other's slot is null.
 */
public void init(PackageTypeContentData other)
{
    try {
      if (other.rscPackage == null) {
        rscPackage = null;
      } else {
        rscPackage = (other.rscPackage == null ? null :(PackageTypeData)other.rscPackage.cloneMe());
      }
      if (other.packageRscTypes == null) {
        packageRscTypes = null;
      } else {
        packageRscTypes = other.packageRscTypes.clone();
        for (int i=0; i<other.packageRscTypes.length; i++)
          packageRscTypes[i] = (other.packageRscTypes[i] == null ? null : (HashTableData)other.packageRscTypes[i].cloneMe());
      }
      if (other.packageSubPckgTypes == null) {
        packageSubPckgTypes = null;
      } else {
        packageSubPckgTypes = other.packageSubPckgTypes.clone();
        for (int i=0; i<other.packageSubPckgTypes.length; i++)
          packageSubPckgTypes[i] = (other.packageSubPckgTypes[i] == null ? null : (HashTableData)other.packageSubPckgTypes[i].cloneMe());
      }
    } finally {
    }
}

  /**
   * Unlike init(other), this updates an existing rscPackage in place through its copyData, so
   * holders of that package object see the new values.
   */
  public void copyData(PackageTypeContentData other)
  {
    try {
      if (other.rscPackage == null) {
        rscPackage = null;
      } else if (rscPackage == null) {
        rscPackage = (other.rscPackage == null ? null : (PackageTypeData)other.rscPackage.cloneMe());
      } else {
        rscPackage.copyData(other.rscPackage);
      }
      if (other.packageRscTypes == null) {
        packageRscTypes = null;
      } else {
        // The array is reallocated only when it is missing or its length differs. For example, if
        // this holds three entries and other holds two, a new two-slot array is made; equal
        // lengths keep the current array. In both cases every slot is then overwritten with a
        // fresh copy.
        if (packageRscTypes == null) {
          packageRscTypes = other.packageRscTypes.clone();
        } else if (packageRscTypes.length != other.packageRscTypes.length) {
          packageRscTypes = other.packageRscTypes.clone();
        }
        for (int i=0; i< other.packageRscTypes.length; i++)
          packageRscTypes[i] = (other.packageRscTypes[i] == null ? null : (HashTableData)other.packageRscTypes[i].cloneMe());
       
       }
      if (other.packageSubPckgTypes == null) {
        packageSubPckgTypes = null;
      } else {
        if (packageSubPckgTypes == null) {
          packageSubPckgTypes = other.packageSubPckgTypes.clone();
        } else if (packageSubPckgTypes.length != other.packageSubPckgTypes.length) {
          packageSubPckgTypes = other.packageSubPckgTypes.clone();
        }
        for (int i=0; i< other.packageSubPckgTypes.length; i++)
          packageSubPckgTypes[i] = (other.packageSubPckgTypes[i] == null ? null : (HashTableData)other.packageSubPckgTypes[i].cloneMe());
       
       }
    } finally {
    }
  }

public PackageTypeContentData cloneMe()
{
    return new PackageTypeContentData(this);
}

/**
 * return new PackageTypeContentData which is a clone of this, but it shows only the public fields. */

public PackageTypeContentData cloneToPublic()
{
  // Fills a default object through setCloneToPublic, which replaces the default package and empty
  // arrays with public clones of other's content.
  PackageTypeContentData pubClone = new PackageTypeContentData();
  pubClone.setCloneToPublic(this);
  return pubClone;
}

/**
 * Called from the cloneToPublic() to fill the fields of the new created object. */

protected void setCloneToPublic(PackageTypeContentData other)
{
  // The getters already return copies, so cloneToPublic is applied to those copies; a null
  // package, a null array or a null slot stays null.
  PackageTypeData rscPackageValue = other.getRscPackage();
  rscPackage = (rscPackageValue == null ? null : (PackageTypeData) rscPackageValue.cloneToPublic()); 
  HashTableData[] packageRscTypesValue = other.getPackageRscTypes();
  if (packageRscTypesValue == null) {
    packageRscTypes = null; 
  } else {
    packageRscTypes = new HashTableData[packageRscTypesValue.length];
    for (int i=0; i<packageRscTypes.length; i++)
      packageRscTypes[i] = (packageRscTypesValue[i] == null ? null : (HashTableData) packageRscTypesValue[i].cloneToPublic()); 
  } 
  HashTableData[] packageSubPckgTypesValue = other.getPackageSubPckgTypes();
  if (packageSubPckgTypesValue == null) {
    packageSubPckgTypes = null; 
  } else {
    packageSubPckgTypes = new HashTableData[packageSubPckgTypesValue.length];
    for (int i=0; i<packageSubPckgTypes.length; i++)
      packageSubPckgTypes[i] = (packageSubPckgTypesValue[i] == null ? null : (HashTableData) packageSubPckgTypesValue[i].cloneToPublic()); 
  } 
}
public PackageTypeData getRscPackage()
{
  // Returns a copy made by PackageTypeData.cloneMe, so changes to the result do not reach this
  // object's package.
  return (rscPackage == null ? null : (PackageTypeData) rscPackage.cloneMe());
}
public HashTableData[] getPackageRscTypes()
{
  try {
    if (packageRscTypes == null) {
      return null; 
    } else {
      // The result is a new array whose slots are filled from each element's cloneMe, so replacing
      // slots in it leaves this object's array unchanged.
      HashTableData[] res = packageRscTypes.clone();
      for (int i=0; i<packageRscTypes.length; i++)
        res[i] = (packageRscTypes[i] == null ? null : (HashTableData) packageRscTypes[i].cloneMe());
      return res;
    } 
  } finally {
  }
}
public HashTableData[] getPackageSubPckgTypes()
{
  try {
    if (packageSubPckgTypes == null) {
      return null; 
    } else {
      HashTableData[] res = packageSubPckgTypes.clone();
      for (int i=0; i<packageSubPckgTypes.length; i++)
        res[i] = (packageSubPckgTypes[i] == null ? null : (HashTableData) packageSubPckgTypes[i].cloneMe());
      return res;
    } 
  } finally {
  }
}

  

public boolean equals(Object other)
{
  if (!(other instanceof PackageTypeContentData)) return false;
  // rscPackage is compared null-safely. Arrays.equals checks length and then compares slot by slot
  // with the elements' equals, so two null arrays match but a null and an empty array do not.
  return (
     (rscPackage == null ? ((PackageTypeContentData)other).rscPackage == null : rscPackage.equals(((PackageTypeContentData)other).rscPackage))  &&
      Arrays.equals(packageRscTypes, ((PackageTypeContentData)other).packageRscTypes) &&
      Arrays.equals(packageSubPckgTypes, ((PackageTypeContentData)other).packageSubPckgTypes) 
    );
}

// Hashes the fields equals compares, so equal objects share a hash.
public int hashCode()
{
  return java.util.Objects.hash(rscPackage, Arrays.hashCode(packageRscTypes), Arrays.hashCode(packageSubPckgTypes));
}

public void checkData() throws InvalidDataException
{
  // Each nested object is checked by its own checkData; this method only records which of its
  // three fields failed.
  java.util.HashSet errFields = null;
  
  if (rscPackage != null) {
    try {
      rscPackage.checkData();
    } catch (InvalidDataException ide) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("rscPackage");
    }
  }
  if (packageRscTypes != null){
    try {
      // The try encloses the whole loop, so the first failing element ends the scan and the field
      // is reported once; null slots and elements whose isNotAssignedAll is true are not checked.
      for (int i=0; i<packageRscTypes.length; i++)
        if (packageRscTypes[i] != null && !packageRscTypes[i].isNotAssignedAll())
          packageRscTypes[i].checkData();
    } catch (InvalidDataException ivde) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("packageRscTypes");
     } 
  } 
  if (packageSubPckgTypes != null){
    try {
      for (int i=0; i<packageSubPckgTypes.length; i++)
        if (packageSubPckgTypes[i] != null && !packageSubPckgTypes[i].isNotAssignedAll())
          packageSubPckgTypes[i].checkData();
    } catch (InvalidDataException ivde) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("packageSubPckgTypes");
     } 
  } 
  
  if (errFields != null)
    throw new InvalidDataException(errFields);
}

public java.lang.String toString()
{
  StringBuffer stringBuffer = new StringBuffer();
  // rscPackage appears through its own toString, while arrays are shown only by length, for
  // example "[packageRscTypes=2 items]", or "null items" when the array is null.
  stringBuffer.append(new StringBuffer().append("[rscPackage=").append(rscPackage).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[packageRscTypes=").append((packageRscTypes == null ? "null" : String.valueOf(packageRscTypes.length))).append(" items]\n").toString());
  stringBuffer.append(new StringBuffer().append("[packageSubPckgTypes=").append((packageSubPckgTypes == null ? "null" : String.valueOf(packageSubPckgTypes.length))).append(" items]").toString());

  return stringBuffer.toString();
}

/**
 * The unassigned, completion and null helpers have empty bodies here, so nothing is marked, filled
 * in or nulled, and isNotAssignedAll returns false whatever the fields hold.
 */
public void setUnAssignedAll()
  {
		
  }	
public boolean isNotAssignedAll()
{
	
 return false;
}
 
public void completeNotAssignedData(PackageTypeContentData currentData)
{
if (currentData == null) 
return;
 } 
 

public void completeNotAssignedData()
{	
 } 
	
  public  void setNullAll()
  {
  }

}
