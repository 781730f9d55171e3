/*
 * Holds one content entry of a package type: a component type, name, quantity, a generate-by
 * component type and a byte indicator, each validated, printed and compared through a matching
 * DOMAIN class. Objects start from each domain's default value and are copied through the copy
 * constructor, copyData or cloneToPublic. checkData gathers every invalid field before throwing
 * once. Only componentName has a setter, so the unassigned and null helpers at the end work on
 * that field alone: a caller can mark it unassigned, later fill it from current data, or turn the
 * marker into the domain's NULL value.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;

public class PackageTypeContent implements java.lang.Cloneable,Serializable
{
  /**
	Holds the Static value for the FI_COMPONENT_TYPE
  */
  public static final int FI_COMPONENT_TYPE = 0;
  /**
	Holds the Static value for the FI_COMPONENT_NAME
  */
  public static final int FI_COMPONENT_NAME = 1;
  /**
	Holds the Static value for the FI_COMPONENT_QUANTITY
  */
  public static final int FI_COMPONENT_QUANTITY = 2;
  /**
	Holds the Static value for the FI_GENERATE_BY_COMPONENT_TYPE
  */
  public static final int FI_GENERATE_BY_COMPONENT_TYPE = 3;
  /**
	Holds the Static value for the FI_POPOLATE_VALUE_INDICATOR
  */
  public static final int FI_POPOLATE_VALUE_INDICATOR = 4;



protected static final String FN_COMPONENT_TYPE = "ComponentType";
protected static final String FN_COMPONENT_NAME = "ComponentName";
protected static final String FN_COMPONENT_QUANTITY = "ComponentQuantity";
protected static final String FN_GENERATE_BY_COMPONENT_TYPE = "GenerateByComponentType";
protected static final String FN_POPOLATE_VALUE_INDICATOR = "PopolateValueIndicator";


protected  String componentType;
private  String componentName;
protected  int componentQuantity;
protected  String generateByComponentType;
protected  byte popolateValueIndicator;


/**
 * init() runs before the defaults are assigned, so a subclass override of init cannot set these
 * five fields; whatever it stored would be replaced by the domain defaults that follow.
 */
public  PackageTypeContent ()
{
  init();
    componentType =  DOMAINrmid.getDefaultValue();
    componentName =  DOMAINrmrctp.getDefaultValue();
    componentQuantity =  DOMAINentseqno.getDefaultValue();
    generateByComponentType =  DOMAINrmrctp.getDefaultValue();
    popolateValueIndicator =  DOMAINyesnoind.getDefaultValue();
  
}
/**
 * Copies field by field after the empty init(other) hook; the strings are shared rather than
 * duplicated, which is harmless because Java strings are immutable.
 */
public  PackageTypeContent(PackageTypeContent other)
{
  init(other);
    componentType = other.componentType;
    componentName = other.componentName;
    componentQuantity = other.componentQuantity;
    generateByComponentType = other.generateByComponentType;
    popolateValueIndicator = other.popolateValueIndicator;
  
}

public void init()
{
}

public void init(PackageTypeContent other)
{
}

  /**
   * Overwrites every field of this object in place with the values of other, so existing
   * references to this object see the new contents; other must not be null.
   */
  public void copyData(PackageTypeContent other)
  {
    componentType = other.componentType;
    componentName = other.componentName;
    componentQuantity = other.componentQuantity;
    generateByComponentType = other.generateByComponentType;
    popolateValueIndicator = other.popolateValueIndicator;
  }

public PackageTypeContent cloneMe()
{
    return new PackageTypeContent(this);
}

/**
 * return new PackageTypeContent which is a clone of this, but it shows only the public fields. */

public PackageTypeContent cloneToPublic()
{
  // Starts from a default object and lets setCloneToPublic overwrite it; since that method copies
  // all five fields, the result holds the same values cloneMe would give.
  PackageTypeContent pubClone = new PackageTypeContent();
  pubClone.setCloneToPublic(this);
  return pubClone;
}

/**
 * Called from the cloneToPublic() to fill the fields of the new created object. */

protected void setCloneToPublic(PackageTypeContent other)
{
  componentType = other.componentType;
  componentName = other.componentName;
  componentQuantity = other.componentQuantity;
  generateByComponentType = other.generateByComponentType;
  popolateValueIndicator = other.popolateValueIndicator;
}
public String getComponentType()
{
  return componentType;
}
public String getComponentName()
{
  return componentName;
}
public int getComponentQuantity()
{
  return componentQuantity;
}
public String getGenerateByComponentType()
{
  return generateByComponentType;
}
public byte getPopolateValueIndicator()
{
  return popolateValueIndicator;
}
 

/**
 * The only setter; it stores the value unchecked, including a domain NULL or UNASSIGNED marker,
 * and validation waits for checkData.
 */
public  void setComponentName(String aComponentName)
{
        componentName= aComponentName;
}

 

/**
 * Strings are compared through their domain's equal method, while quantity and the indicator are
 * compared with ==; a null or an object of another type gives false.
 */
public boolean equals(Object other)
{
  if (!(other instanceof PackageTypeContent)) return false;
  return (
    DOMAINrmid.equal(((PackageTypeContent)other).componentType,componentType) &&
    DOMAINrmrctp.equal(((PackageTypeContent)other).componentName,componentName) &&
    componentQuantity == ((PackageTypeContent)other).componentQuantity &&
    DOMAINrmrctp.equal(((PackageTypeContent)other).generateByComponentType,generateByComponentType) &&
    popolateValueIndicator == ((PackageTypeContent)other).popolateValueIndicator
    );
}

/**
 * Uses only the numeric fields, which equals compares with ==, so equal objects always share a hash.
 */
public int hashCode()
{
  return 31 * componentQuantity + popolateValueIndicator;
}

public void checkData() throws InvalidDataException
{
  // Created only on the first failure, so a valid object throws nothing and allocates no set; with
  // componentType and componentQuantity both invalid, the exception carries {"componentType",
  // "componentQuantity"}.
  java.util.HashSet errFields = null;
  
  // A field holding its domain's null value is optional here and skips validation.
  if (!DOMAINrmid.isNull(componentType)){
    try{
      DOMAINrmid.checkValue(componentType);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("componentType");
    }
  }
  
  
  
  // componentName is also skipped while it holds the unassigned marker, so a partly filled object
  // can pass checkData before completeNotAssignedData replaces the marker.
  if ((!DOMAINrmrctp.isNull(componentName))&&(!DOMAINrmrctp.isNotAssigned(componentName))) {
    try{
      DOMAINrmrctp.checkValue(componentName);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("componentName");
    }
  }
  
  
  if (!DOMAINentseqno.isNull(componentQuantity)){
    try{
      DOMAINentseqno.checkValue(componentQuantity);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("componentQuantity");
    }
  }
  
  
  if (!DOMAINrmrctp.isNull(generateByComponentType)){
    try{
      DOMAINrmrctp.checkValue(generateByComponentType);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("generateByComponentType");
    }
  }
  
  
  if (!DOMAINyesnoind.isNull(popolateValueIndicator)){
    try{
      DOMAINyesnoind.checkValue(popolateValueIndicator);
    } catch (InvalidValueException ive) {
      if (errFields == null) errFields = new java.util.HashSet();
      errFields.add("popolateValueIndicator");
    }
  }
  
  
  if (errFields != null)
    throw new InvalidDataException(errFields);
}

/**
 * Produces one bracketed line per field, each formatted by its domain's toString, with no newline
 * after the last.
 */
public java.lang.String toString()
{
  StringBuffer stringBuffer = new StringBuffer();
  stringBuffer.append(new StringBuffer().append("[componentType=").append(DOMAINrmid.toString(componentType)).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[componentName=").append(DOMAINrmrctp.toString(componentName)).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[componentQuantity=").append(DOMAINentseqno.toString(componentQuantity)).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[generateByComponentType=").append(DOMAINrmrctp.toString(generateByComponentType)).append("]\n").toString());
  stringBuffer.append(new StringBuffer().append("[popolateValueIndicator=").append(DOMAINyesnoind.toString(popolateValueIndicator)).append("]").toString());

  return stringBuffer.toString();
}





			/**
			 * Only componentName is marked; the other four fields keep their values.
			 */
			public void setUnAssignedAll()
			{
				setComponentNameUnAssigned();
			}




 
	public  void setComponentNameUnAssigned()
	{
		setComponentName(DOMAINrmrctp.UNASSIGNED);
	}
		
						
/**
 * True when componentName holds the unassigned marker; the other fields are not consulted.
 */
public boolean isNotAssignedAll()
{
			if (!DOMAINrmrctp.isNotAssigned(getComponentName()))
				return false;

	return true;
}

 
 
/**
 * Merges with current data: an unassigned componentName takes currentData's name, an assigned one
 * stays, and a null currentData leaves this object unchanged.
 */
public void completeNotAssignedData(PackageTypeContent currentData)
{
		if (currentData == null) 
			return;
		if(DOMAINrmrctp.isNotAssigned(getComponentName()))
			setComponentName(currentData.getComponentName());
			
 } 
 

/**
 * Without current data, an unassigned componentName becomes the domain's NULL value instead, so it
 * no longer reads as unassigned.
 */
public void completeNotAssignedData()
{	
	if(DOMAINrmrctp.isNotAssigned(getComponentName()))
			setComponentName(DOMAINrmrctp.NULL);
 } 

	


	public boolean isComponentNameUnAssigned(){
		if (!DOMAINrmrctp.isNotAssigned(getComponentName()))
				return false;

			return true;
		}

	

	public boolean isComponentNameNull(){
		if (DOMAINrmrctp.isNull(getComponentName()))
			return true;

		return false;
	}


	/**
	 * Like the unassigned helpers, this touches componentName only.
	 */
	public void setNullAll()
	{
		setComponentName(DOMAINrmrctp.NULL);
	}

}
