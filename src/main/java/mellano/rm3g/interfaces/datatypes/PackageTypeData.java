/*
 * Extends BasicData with a package name and description, each validated and formatted through its
 * own DOMAIN class. Copying, equality, hashing, checking, printing and the unassigned and null
 * helpers all run BasicData's version alongside the two local fields. checkData requires the name,
 * while the description may hold its domain's null value. Only the name has a setter, so marking
 * unassigned, completing and nulling apply to packageName alone at this level.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;

import java.io.Serializable;

public class PackageTypeData extends BasicData implements java.lang.Cloneable,Serializable
{
  /**
	Holds the Static value for the FI_PACKAGE_NAME
  */
  public static final int FI_PACKAGE_NAME = 1000;
  /**
	Holds the Static value for the FI_PACKAGE_DESC
  */
  public static final int FI_PACKAGE_DESC = 1001;



protected static final String FN_PACKAGE_NAME = "PackageName";
protected static final String FN_PACKAGE_DESC = "PackageDesc";


private  String packageName;
protected  String packageDesc;


/**
 * Unlike the other constructors in this package, this one calls no init(); it only assigns the two
 * domain defaults.
 */
public  PackageTypeData ()
{
    packageName =  DOMAINrmname.getDefaultValue();
    packageDesc =  DOMAINrmresdesc.getDefaultValue();
  
}
/**
 * super(other) copies the BasicData part first, then the empty init(other) hook runs, then the two
 * strings are taken from other.
 */
public  PackageTypeData(PackageTypeData other)
{
  super(other);
  init(other);
    packageName = other.packageName;
    packageDesc = other.packageDesc;
  
}

public void init()
{
  super.init();
}

public void init(PackageTypeData other)
{
}

  public void copyData(PackageTypeData other)
  {
    super.copyData(other);
    packageName = other.packageName;
    packageDesc = other.packageDesc;
  }

/**
 * Declared to return BasicData, so callers cast the result back, as PackageTypeContentData does.
 */
public BasicData cloneMe()
{
    return new PackageTypeData(this);
}

/**
 * return new PackageTypeData which is a clone of this, but it shows only the public fields. */

public BasicData cloneToPublic()
{
  PackageTypeData pubClone = new PackageTypeData();
  pubClone.setCloneToPublic(this);
  return pubClone;
}

/**
 * Called from the cloneToPublic() to fill the fields of the new created object. */

protected void setCloneToPublic(PackageTypeData other)
{
  // Both local fields count as public and are copied before the superclass fills in its own part.
  packageName = other.packageName;
  packageDesc = other.packageDesc;
  super.setCloneToPublic(other);
}
public String getPackageName()
{
  return packageName;
}
public String getPackageDesc()
{
  return packageDesc;
}
 

public  void setPackageName(String aPackageName)
{
        packageName= aPackageName;
}

 

public boolean equals(Object other)
{
  if (!(other instanceof PackageTypeData)) return false;
  return (
    super.equals(other) &&
    DOMAINrmname.equal(((PackageTypeData)other).packageName,packageName) &&
    DOMAINrmresdesc.equal(((PackageTypeData)other).packageDesc,packageDesc)
    );
}

// Hashes the fields equals compares, so equal objects share a hash.
public int hashCode()
{
  return java.util.Objects.hash(super.hashCode(), packageName, packageDesc);
}

public void checkData() throws InvalidDataException
{
  // If super.checkData throws, this method stops there and the package fields are not checked in
  // that call.
  super.checkData();
  java.util.HashSet errFields = null;
  
  // The name is mandatory: an empty value is reported without calling checkValue, while a
  // non-empty one must also pass checkValue.
  if (DOMAINrmname.isEmpty(packageName)){
    if (errFields == null) errFields = new java.util.HashSet();
    errFields.add("packageName");
  }
   else {
    try{
      DOMAINrmname.checkValue(packageName);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("packageName");
    }
  }
  
  // The description is optional and is validated only when it differs from its domain's null
  // value.
  if (!DOMAINrmresdesc.isNull(packageDesc)){
    try{
      DOMAINrmresdesc.checkValue(packageDesc);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("packageDesc");
    }
  }
  
  
  if (errFields != null)
    throw new InvalidDataException(errFields);
}

public java.lang.String toString()
{
  StringBuffer stringBuffer = new StringBuffer();
  stringBuffer.append(new StringBuffer().append(super.toString()).append("\n").toString());
  stringBuffer.append(new StringBuffer().append("[packageName=").append(DOMAINrmname.toString(packageName)).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[packageDesc=").append(DOMAINrmresdesc.toString(packageDesc)).append("]").toString());

  return stringBuffer.toString();
}





			public void setUnAssignedAll()
			{
				setPackageNameUnAssigned();
				super.setUnAssignedAll();
			}


 
	public  void setPackageNameUnAssigned()
	{
		setPackageName(DOMAINrmname.UNASSIGNED);
	}
		
						
public boolean isNotAssignedAll()
{
			// Returns true only when packageName holds the unassigned marker and the superclass
			// also reports all of its fields unassigned.
			if (!DOMAINrmname.isNotAssigned(getPackageName()))
				return false;

	return super.isNotAssignedAll();
}

 
 
public void completeNotAssignedData(PackageTypeData currentData)
{
		// A null currentData returns before either part changes; otherwise the superclass part is
		// completed first, then an unassigned name is taken from currentData.
		if (currentData == null) 
			return;
		super.completeNotAssignedData(currentData);
		
		if(DOMAINrmname.isNotAssigned(getPackageName()))
			setPackageName(currentData.getPackageName());
			
 } 
 

public void completeNotAssignedData()
{	super.completeNotAssignedData();
	if(DOMAINrmname.isNotAssigned(getPackageName()))
			setPackageName(DOMAINrmname.NULL);
 } 

	


	public boolean isPackageNameUnAssigned(){
		if (!DOMAINrmname.isNotAssigned(getPackageName()))
				return false;

			return true;
		}

	

	public boolean isPackageNameNull(){
		if (DOMAINrmname.isNull(getPackageName()))
			return true;

		return false;
	}


	public void setNullAll()
	{
		setPackageName(DOMAINrmname.NULL);
		super.setNullAll();
	}

}
