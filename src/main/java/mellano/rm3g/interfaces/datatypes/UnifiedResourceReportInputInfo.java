/*
 * Holds the input for one report request: a criteria object, an array of group-by codes,
 * pagination data, request data and a yes/no export flag. Each field can be null, hold the
 * "unassigned" marker, or hold a real value. setUnAssignedAll writes the markers;
 * completeNotAssignedData then either fills them from another instance or turns them into null
 * values. checkData validates only the fields that are assigned and reports every failing field in
 * one InvalidDataException. Copies are made with the copy constructor, copyData, cloneMe and
 * cloneToPublic, and each nested object is copied through its own matching method.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1grpflds;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 <p> 	 
 Input criteria of Unified Resource Report API
*  <p> 
*/
public class UnifiedResourceReportInputInfo
				implements Cloneable, Serializable
{

	// Definitions for Field array
	public static final int  FI_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO = 0;
	/**
	 * Field indices run 0 to 4 in the order the fields are declared below.
	 */
	public static final int  FI_GROUP_BY_FIELDS = 1;
	public static final int  FI_PAGINATION_INFO = 2;
	public static final int  FI_REQUEST_DATA_INFO = 3;
	public static final int  FI_EXPORT_TO_FILE = 4;

	// Definitions for Field Names
	protected static final String  FN_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO = "UnifiedResourceReportCriteriaInfo";
	/**
	 * checkData reports failing fields by their lower-camel member names, not by these constants.
	 */
	protected static final String  FN_GROUP_BY_FIELDS = "GroupByFields";
	protected static final String  FN_PAGINATION_INFO = "PaginationInfo";
	protected static final String  FN_REQUEST_DATA_INFO = "RequestDataInfo";
	protected static final String  FN_EXPORT_TO_FILE = "ExportToFile";

	// Field Members
	private UnifiedResourceReportCriteriaInfo unifiedResourceReportCriteriaInfo ;
	/**
	 * Each entry is a DOMAINurm1grpflds code. A non-empty array whose first entry is the
	 * UNASSIGNED marker counts as wholly unassigned, and null counts as null.
	 */
	private String[] groupByFields ;
	private PaginationInfo paginationInfo ;
	private RMRequestDataInfo requestDataInfo ;
	/**
	 * Holds a DOMAINyesnoind value, a domain that also has its own NULL and UNASSIGNED values
	 * because a byte cannot be null.
	 */
	private byte exportToFile ;


	/** default constructor 
*/
public UnifiedResourceReportInputInfo()
{
	// A default instance has fresh nested objects and an empty group-by array. An empty array is
	// neither null nor unassigned for isGroupByFieldsUnAssigned, so checkData treats it as
	// assigned.
	init();
	groupByFields = new String[0];
	exportToFile = DOMAINyesnoind.getDefaultValue();
}
/** copy constructor 
* @param        other                   object to copy from
*/
public UnifiedResourceReportInputInfo(
				UnifiedResourceReportInputInfo other)
{
	// Nested objects are deep-copied through cloneMe, and a null in other stays null here.
	init(other);
	if(other.groupByFields == null)
		groupByFields = null;
	else
	{
		// The array is cloned so that in-place edits to this copy, such as those in
		// completeNotAssignedData, never reach other's array.
		groupByFields = other.groupByFields.clone();
		for (int __i0 = 0; __i0 < other.groupByFields.length; __i0++)
			groupByFields[__i0] = other.groupByFields[__i0];
	}
	exportToFile = other.exportToFile;
}

/**
* initialize the object fields
*/
public void init ()
{
	unifiedResourceReportCriteriaInfo = new UnifiedResourceReportCriteriaInfo();
	paginationInfo = new PaginationInfo();
	requestDataInfo = new RMRequestDataInfo();
}
/**
* initialize the object fields using another object
* @param        other                   object to init from
*/
public void init (UnifiedResourceReportInputInfo other)
{
	unifiedResourceReportCriteriaInfo = 
		(other.unifiedResourceReportCriteriaInfo == null)?
			null:other.unifiedResourceReportCriteriaInfo.cloneMe();
	paginationInfo = 
		(other.paginationInfo == null)?
			null:other.paginationInfo.cloneMe();
	requestDataInfo = 
		(other.requestDataInfo == null)?
			null:other.requestDataInfo.cloneMe();
}
/**
* copy object's data from another object
* @param        other                   object to copy from
*/
public void copyData(UnifiedResourceReportInputInfo other)
{
	// For each nested object: if other's is null this one becomes null; if this one is null it
	// gets a clone; otherwise other's data is copied into the existing instance, so anyone else
	// holding that instance sees the new data.
	if (other.unifiedResourceReportCriteriaInfo == null)
		unifiedResourceReportCriteriaInfo = null;
	else if (unifiedResourceReportCriteriaInfo == null)
		unifiedResourceReportCriteriaInfo = 
			(other.unifiedResourceReportCriteriaInfo == null)?
			null:other.unifiedResourceReportCriteriaInfo.cloneMe();
	else 
		unifiedResourceReportCriteriaInfo.copyData(other.unifiedResourceReportCriteriaInfo);
	if(other.groupByFields == null)
		groupByFields = null;
	else
	{
		// The array is reallocated only when it is missing or the lengths differ. Otherwise it is
		// overwritten slot by slot, which a caller sharing the array through setGroupByFields also
		// sees. Example: this has length 2 and other has length 3, so a new clone is made; both
		// have length 2, so the existing array is overwritten.
		if (groupByFields == null)
				groupByFields = other.groupByFields.clone();
		else if (groupByFields.length != other.groupByFields.length)
				groupByFields = other.groupByFields.clone();
		for (int __i0 = 0; __i0 < other.groupByFields.length; __i0++)
			groupByFields[__i0] = other.groupByFields[__i0];
	}
	if (other.paginationInfo == null)
		paginationInfo = null;
	else if (paginationInfo == null)
		paginationInfo = 
			(other.paginationInfo == null)?
			null:other.paginationInfo.cloneMe();
	else 
		paginationInfo.copyData(other.paginationInfo);
	if (other.requestDataInfo == null)
		requestDataInfo = null;
	else if (requestDataInfo == null)
		requestDataInfo = 
			(other.requestDataInfo == null)?
			null:other.requestDataInfo.cloneMe();
	else 
		requestDataInfo.copyData(other.requestDataInfo);
	exportToFile = other.exportToFile;
}
/** clones the object 
* @return       UnifiedResourceReportInputInfo              
*/
public UnifiedResourceReportInputInfo cloneMe()
{
		// Delegates to the copy constructor, so the nested objects are deep-copied.
		return new UnifiedResourceReportInputInfo(this);
}

/**
 * clone the object and convert to public class 
 * @return the public copy
 */
public UnifiedResourceReportInputInfo cloneToPublic()
{
	// Starts from a default instance and then overwrites every field, so the nested objects built
	// by the default constructor are replaced.
	UnifiedResourceReportInputInfo tmp = new UnifiedResourceReportInputInfo();
	tmp.setCloneToPublic(this);
	return tmp;
}

//setter of object fields from public or private classes
protected void setCloneToPublic(UnifiedResourceReportInputInfo other)
{
	// Reads other through its getters, so a subclass that overrides them controls what is copied.
	// Nested objects use their own cloneToPublic rather than cloneMe.
	UnifiedResourceReportCriteriaInfo tmp1;
	tmp1 = other.getUnifiedResourceReportCriteriaInfo();
	unifiedResourceReportCriteriaInfo = (tmp1 ==null)?null:tmp1.cloneToPublic();
	String[] tmp2;
	tmp2 = other.getGroupByFields();
	if(tmp2 == null)
		groupByFields = null;
	else
	{
		// A new array of the same length receives the source's string references.
		groupByFields = new String[tmp2.length];
		for (int __i0 = 0; __i0 < groupByFields.length; __i0++)
			groupByFields[__i0] = tmp2[__i0];
	}
	PaginationInfo tmp3;
	tmp3 = other.getPaginationInfo();
	paginationInfo = (tmp3 ==null)?null:tmp3.cloneToPublic();
	RMRequestDataInfo tmp4;
	tmp4 = other.getRequestDataInfo();
	requestDataInfo = (tmp4 ==null)?null:tmp4.cloneToPublic();
	exportToFile = other.exportToFile;
}

public UnifiedResourceReportCriteriaInfo getUnifiedResourceReportCriteriaInfo()
{
	return unifiedResourceReportCriteriaInfo;
}
public String[] getGroupByFields()
{
	return groupByFields;
}
public PaginationInfo getPaginationInfo()
{
	return paginationInfo;
}
public RMRequestDataInfo getRequestDataInfo()
{
	return requestDataInfo;
}
public byte getExportToFile()
{
	return exportToFile;
}
public void setUnifiedResourceReportCriteriaInfo(UnifiedResourceReportCriteriaInfo aUnifiedResourceReportCriteriaInfo)
{
	
    // The reference is replaced when either side is null or the runtime classes differ, for
    // example when a subclass instance is passed. Otherwise the argument's data is copied into the
    // current instance, and the argument object itself is not stored.
    if ((unifiedResourceReportCriteriaInfo == null) || (aUnifiedResourceReportCriteriaInfo == null))
                    unifiedResourceReportCriteriaInfo = aUnifiedResourceReportCriteriaInfo;
    else if (unifiedResourceReportCriteriaInfo.getClass() != aUnifiedResourceReportCriteriaInfo.getClass())
        unifiedResourceReportCriteriaInfo = aUnifiedResourceReportCriteriaInfo;
 else
       	unifiedResourceReportCriteriaInfo.copyData(aUnifiedResourceReportCriteriaInfo);
}
public void setGroupByFields(String[] aGroupByFields)
{
	// Stores the caller's array without copying it, so the caller and this object share it
	// afterwards.
	groupByFields = aGroupByFields;
}
public void setPaginationInfo(PaginationInfo aPaginationInfo)
{
	 // Uses the same replace-or-copy rule as setUnifiedResourceReportCriteriaInfo.
	 if (paginationInfo == null || aPaginationInfo == null)
         paginationInfo = aPaginationInfo;
     else if (paginationInfo.getClass() != aPaginationInfo.getClass())
         paginationInfo = aPaginationInfo;
  else
      paginationInfo.copyData(aPaginationInfo);
}
public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo)
{
	
    // Uses the same replace-or-copy rule: replace when either side is null or the classes differ,
    // otherwise call copyData.
    if ((requestDataInfo == null) || (aRequestDataInfo == null))
                    requestDataInfo = aRequestDataInfo;
    else if (requestDataInfo.getClass() != aRequestDataInfo.getClass())
      requestDataInfo = aRequestDataInfo;
 else
       	requestDataInfo.copyData(aRequestDataInfo);
}
public void setExportToFile(byte aExportToFile)
{
	exportToFile = aExportToFile;
}
/**
 * if compares with other object
 * @param        other   object to compare
 * @return       boolean
 */
public boolean equals(Object other)
{
	// instanceof is false for null, so equals(null) returns false.
	if ( !( other instanceof UnifiedResourceReportInputInfo ) )
		return false;
	else
	{
		// Nested objects are compared with their own equals, with null equal only to null. The
		// array is compared element by element with Arrays.equals, and the export flag with ==.
		return ((( (unifiedResourceReportCriteriaInfo == null ? ((UnifiedResourceReportInputInfo)other).unifiedResourceReportCriteriaInfo == null : unifiedResourceReportCriteriaInfo.equals(((UnifiedResourceReportInputInfo)other).unifiedResourceReportCriteriaInfo)) )
			&& ( Arrays.equals(groupByFields,((UnifiedResourceReportInputInfo) other).groupByFields) )
			&& ( (paginationInfo == null ? ((UnifiedResourceReportInputInfo)other).paginationInfo == null : paginationInfo.equals(((UnifiedResourceReportInputInfo)other).paginationInfo)) )
			&& ( (requestDataInfo == null ? ((UnifiedResourceReportInputInfo)other).requestDataInfo == null : requestDataInfo.equals(((UnifiedResourceReportInputInfo)other).requestDataInfo)) )
			&& ( exportToFile == ((UnifiedResourceReportInputInfo) other).exportToFile )
			)); }
}

// Built from the fields that equals compares.
public int hashCode()
{
	// Arrays.hashCode hashes the array's contents, which matches the element-wise comparison in
	// equals. exportToFile is boxed to a Byte.
	return java.util.Objects.hash(unifiedResourceReportCriteriaInfo, Arrays.hashCode(groupByFields), paginationInfo, requestDataInfo, exportToFile);
}

/** 
 * Check that data is valid and throw exception if not.An InvalidDataException
 * exception containing information of fields that failed verification.
 *
 * @exception InvalidDataException          
 */
public void checkData() throws InvalidDataException
{
	// The set is created only on the first failure. Every failing field is collected so that a
	// single exception names all of them.
	HashSet errFields = null;
	// Fields that are null or wholly unassigned are not validated.
	if (unifiedResourceReportCriteriaInfo != null && !isUnifiedResourceReportCriteriaInfoUnAssigned())
		try
		{
			unifiedResourceReportCriteriaInfo.checkData();
		}
		catch (InvalidDataException ide)
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("unifiedResourceReportCriteriaInfo");
		}
	if (groupByFields != null &&  !isGroupByFieldsUnAssigned())
	{
		try
		{
			// The first bad element ends the loop and marks the field once, so later elements go
			// unchecked. Null or unassigned elements are skipped.
			for (int __i0 = 0; __i0 < groupByFields.length; __i0++)
			{
				if (!DOMAINurm1grpflds.isNull(groupByFields[__i0]) &&
					!DOMAINurm1grpflds.isNotAssigned(groupByFields[__i0]))
				{
					DOMAINurm1grpflds.checkValue(groupByFields[__i0]);
					DOMAINurm1grpflds.checkValidValues(groupByFields[__i0]);
				}
			}
		}
		catch (InvalidValueException ive)
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("groupByFields");
		}
	}
	if (paginationInfo != null && !isPaginationInfoUnAssigned())
		try
		{
			paginationInfo.checkData();
		}
		catch (InvalidDataException ide)
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("paginationInfo");
		}
	if (requestDataInfo != null && !isRequestDataInfoUnAssigned())
		try
		{
			requestDataInfo.checkData();
		}
		catch (InvalidDataException ide)
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("requestDataInfo");
		}
	// exportToFile goes through checkValue only, while group-by codes also go through
	// checkValidValues.
	if (!DOMAINyesnoind.isNull(exportToFile) &&  !DOMAINyesnoind.isNotAssigned(exportToFile))
	{
		try
		{
			DOMAINyesnoind.checkValue(exportToFile);
		}
		catch (InvalidValueException ive)
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("exportToFile");
		}
	}

	// Throws only if at least one field failed; otherwise checkData returns normally.
	if (errFields != null)
		throw new InvalidDataException(errFields);
}
/** Dump the content of this class to a string.
 * @return the object serialized to a string
 */
public String toString()
{
	StringBuffer stringBuffer = new StringBuffer();
	stringBuffer.append(new StringBuffer().append("[unifiedResourceReportCriteriaInfo=").append(String.valueOf(unifiedResourceReportCriteriaInfo)).append("]\n").toString());
	// Only the array's length is printed, for example "[groupByFields=3 items]", or
	// "[groupByFields=null items]" when the array is null.
	stringBuffer.append(new StringBuffer().append("[groupByFields=").append((groupByFields == null)?"null":String.valueOf(groupByFields.length)).append(" items]\n").toString());
	stringBuffer.append(new StringBuffer().append("[paginationInfo=").append(String.valueOf(paginationInfo)).append("]\n").toString());
	stringBuffer.append(new StringBuffer().append("[requestDataInfo=").append(String.valueOf(requestDataInfo)).append("]\n").toString());
	stringBuffer.append(new StringBuffer().append("[exportToFile=").append(DOMAINyesnoind.toString(exportToFile)).append("]").toString());
	return stringBuffer.toString();
}
/**
*sets all Data to UnAssigned
*/
public void setUnAssignedAll()
{
	// Each call goes through its field's setter, so a nested object of the same class is refilled
	// in place rather than replaced.
	setUnifiedResourceReportCriteriaInfoUnAssigned();
	setGroupByFieldsUnAssigned();
	setPaginationInfoUnAssigned();
	setRequestDataInfoUnAssigned();
	setExportToFileUnAssigned();
}
/**
* sets Data UnifiedResourceReportCriteriaInfo to UnAssigned
*/
public void setUnifiedResourceReportCriteriaInfoUnAssigned()
{
	UnifiedResourceReportCriteriaInfo aUnifiedResourceReportCriteriaInfo;
	// Builds a fresh object with every field unassigned and hands it to the setter, which copies
	// it into an existing non-null instance of the same class.
	aUnifiedResourceReportCriteriaInfo = new UnifiedResourceReportCriteriaInfo();
	aUnifiedResourceReportCriteriaInfo.setUnAssignedAll();
	setUnifiedResourceReportCriteriaInfo(aUnifiedResourceReportCriteriaInfo);
}
/**
* sets Data GroupByFields to UnAssigned
*/
public void setGroupByFieldsUnAssigned()
{
	// A one-element array holding the marker is the shape that isGroupByFieldsUnAssigned and
	// isNotAssignedAll test, and they look only at element 0.
	String[] temp = new String[1];
	temp[0] = DOMAINurm1grpflds.UNASSIGNED;
	setGroupByFields(temp);
}
/**
* sets Data PaginationInfo to UnAssigned
*/
public void setPaginationInfoUnAssigned()
{
	PaginationInfo aPaginationInfo;
	aPaginationInfo = new PaginationInfo();
	aPaginationInfo.setUnAssignedAll();
	setPaginationInfo(aPaginationInfo);
}
/**
* sets Data RequestDataInfo to UnAssigned
*/
public void setRequestDataInfoUnAssigned()
{
	RMRequestDataInfo aRequestDataInfo;
	aRequestDataInfo = new RMRequestDataInfo();
	aRequestDataInfo.setUnAssignedAll();
	setRequestDataInfo(aRequestDataInfo);
}
/**
* sets Data ExportToFile to UnAssigned
*/
public void setExportToFileUnAssigned()
{
	setExportToFile(DOMAINyesnoind.UNASSIGNED);
}
/** check if all data is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isNotAssignedAll()
{
	// Returns true only when every field is in the unassigned state. A null nested object or a
	// null or empty array makes the result false.
	if ( (  getUnifiedResourceReportCriteriaInfo() != null &&  unifiedResourceReportCriteriaInfo.isNotAssignedAll())
		&& (  getGroupByFields() != null &&  getGroupByFields().length != 0 && DOMAINurm1grpflds.isNotAssigned(getGroupByFields()[0]) )
		&& (  getPaginationInfo() != null &&  paginationInfo.isNotAssignedAll())
		&& (  getRequestDataInfo() != null &&  requestDataInfo.isNotAssignedAll())
		&& (  DOMAINyesnoind.isNotAssigned(getExportToFile()) )
		)
	return true;
	else return false;
}
/** complete all the unassigned data in this class with the data of 'currentData'
* @param        currentData      UnifiedResourceReportInputInfo                  
*/
public void completeNotAssignedData(UnifiedResourceReportInputInfo currentData)
{
	// A null currentData leaves everything unchanged.
	if (currentData == null) return;
	// A null field here stays null and is not filled. A wholly unassigned field takes
	// currentData's value through the setter, while a partly assigned one recurses.
	if (getUnifiedResourceReportCriteriaInfo() != null) {	
		if(( getUnifiedResourceReportCriteriaInfo().isNotAssignedAll()))
			setUnifiedResourceReportCriteriaInfo(currentData.getUnifiedResourceReportCriteriaInfo());
		else
			getUnifiedResourceReportCriteriaInfo().completeNotAssignedData(currentData.getUnifiedResourceReportCriteriaInfo());
	}	
	 
	// If element 0 is unassigned, currentData's array reference is taken as is, and it may be
	// null. Otherwise each unassigned slot is filled inside this object's own array. Example:
	// {"A", UNASSIGNED} with currentData {"X", "Y"} becomes {"A", "Y"}.
	if (getGroupByFields() != null && getGroupByFields().length > 0) {	
		if (DOMAINurm1grpflds.isNotAssigned(getGroupByFields()[0]))
			setGroupByFields(currentData.getGroupByFields());
		else if (currentData.getGroupByFields() != null) {
				String[] temp;
				temp = getGroupByFields();
				for ( int i=0; i< temp.length; i++)
				{
					// A non-null group-by array in currentData must be at least as long as this
					// one; each unassigned slot takes the value at the same index.
					if (DOMAINurm1grpflds.isNotAssigned(temp[i]))
						temp[i] = currentData.getGroupByFields()[i];
				}
				// temp is the same array that is already held, so this re-stores that reference.
				setGroupByFields(temp);
			}
	}
	if (getPaginationInfo() != null) {	
		if(( getPaginationInfo().isNotAssignedAll()))
			setPaginationInfo(currentData.getPaginationInfo());
		else
			getPaginationInfo().completeNotAssignedData(currentData.getPaginationInfo());
	}	
	 
	// A null request-data object is left alone. One that is wholly unassigned is replaced from
	// currentData, and one that is partly assigned recurses into its own fill.
	if (getRequestDataInfo() != null) {	
		if(( getRequestDataInfo().isNotAssignedAll()))
			setRequestDataInfo(currentData.getRequestDataInfo());
		else
			getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
	}	
	 
	// The export flag is taken from currentData whenever it is unassigned here, even if
	// currentData's flag is itself unassigned.
	if ( DOMAINyesnoind.isNotAssigned(getExportToFile()))
		setExportToFile(currentData.getExportToFile());
}
/** replace all the unassigned data in this class with null values
*/
public void completeNotAssignedData()
{
	// With no source to fill from, a wholly unassigned nested object becomes null, and a partly
	// assigned one recurses.
	if (getUnifiedResourceReportCriteriaInfo() != null) {
		if(( getUnifiedResourceReportCriteriaInfo().isNotAssignedAll()))
			setUnifiedResourceReportCriteriaInfo(null);
		else
			getUnifiedResourceReportCriteriaInfo().completeNotAssignedData();
	}
	 
	// A wholly unassigned array becomes null. In a partly assigned array, each unassigned slot
	// becomes DOMAINurm1grpflds.NULL. An empty array is left as it is.
	if (getGroupByFields() != null && getGroupByFields().length > 0) {
		if (DOMAINurm1grpflds.isNotAssigned(getGroupByFields()[0]))
			setGroupByFields(null);
		else {
				String[] temp;
				temp = getGroupByFields();
				for ( int i=0; i< temp.length; i++)
				{
					if (DOMAINurm1grpflds.isNotAssigned(temp[i]))
						temp[i] = DOMAINurm1grpflds.NULL;
				}
				setGroupByFields(temp);
			}
	}
	// Same rule for pagination: null when wholly unassigned, otherwise recurse.
	if (getPaginationInfo() != null) {
		if(( getPaginationInfo().isNotAssignedAll()))
			setPaginationInfo(null);
		else
			getPaginationInfo().completeNotAssignedData();
	}
	 
	if (getRequestDataInfo() != null) {
		if(( getRequestDataInfo().isNotAssignedAll()))
			setRequestDataInfo(null);
		else
			getRequestDataInfo().completeNotAssignedData();
	}
	 
	// The byte cannot be null, so the domain's NULL value stands for null.
	if ( DOMAINyesnoind.isNotAssigned(getExportToFile()))
		setExportToFile(DOMAINyesnoind.NULL);
}
/** check if UnifiedResourceReportCriteriaInfo is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isUnifiedResourceReportCriteriaInfoUnAssigned()
{
	// Returns false for a null object, so "null" and "unassigned" never overlap.
	if ( (  getUnifiedResourceReportCriteriaInfo() != null) && unifiedResourceReportCriteriaInfo.isNotAssignedAll())
		return true;
	else
		return false;
}
/** check if GroupByFields is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isGroupByFieldsUnAssigned()
{
	// Only element 0 is tested: {"A", UNASSIGNED} gives false, and an empty array gives false.
	if ( (  getGroupByFields() != null &&  getGroupByFields().length != 0) &&  DOMAINurm1grpflds.isNotAssigned(getGroupByFields()[0]) )
		return true;
	else
		return false;
}
/** check if PaginationInfo is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isPaginationInfoUnAssigned()
{
	if ( ( getPaginationInfo() != null) && paginationInfo.isNotAssignedAll())
		return true;
	else
		return false;
}
/** check if RequestDataInfo is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isRequestDataInfoUnAssigned()
{
	if ( ( getRequestDataInfo() != null) && requestDataInfo.isNotAssignedAll())
		return true;
	else
		return false;
}
/** check if ExportToFile is UnAssigned
* @return                 boolean - the data is UnAssigned              
*/
public boolean isExportToFileUnAssigned()
{
	// Delegates to the DOMAINyesnoind marker test on the raw byte.
	if ( ( DOMAINyesnoind.isNotAssigned(getExportToFile())) )
		return true;
	else
		return false;
}


/** check if UnifiedResourceReportCriteriaInfo is Null
* @return                 boolean - true if Null              
*/
public boolean isUnifiedResourceReportCriteriaInfoNull()
{
	// The object fields are null-checked by reference.
	if ( getUnifiedResourceReportCriteriaInfo() == null)
		return true;
	else
		return false;
}
/** check if GroupByFields is Null
* @return                 boolean - true if Null              
*/
public boolean isGroupByFieldsNull()
{
	if ( getGroupByFields() == null)
		return true;
	else
		return false;
}
/** check if PaginationInfo is Null
* @return                 boolean - true if Null              
*/
public boolean isPaginationInfoNull()
{
	if ( getPaginationInfo() == null)
		return true;
	else
		return false;
}
/** check if RequestDataInfo is Null
* @return                 boolean - true if Null              
*/
public boolean isRequestDataInfoNull()
{
	if ( getRequestDataInfo() == null)
		return true;
	else
		return false;
}
/** check if ExportToFile is Null
* @return                 boolean - true if Null              
*/
public boolean isExportToFileNull()
{
	// The byte field uses the domain's isNull, since a primitive cannot be null.
	if ( DOMAINyesnoind.isNull(getExportToFile()))
		return true;
	else
		return false;
}
/**
*sets all Data to Null
*/
public void setNullAll()
{
	// The null arguments make each setter replace its reference. Afterwards isNotAssignedAll
	// returns false, and checkData skips all three nested objects and the group-by array.
	setUnifiedResourceReportCriteriaInfo(null);
	setGroupByFields(null);
	setPaginationInfo(null);
	setRequestDataInfo(null);
	setExportToFile(DOMAINyesnoind.NULL);
}

}
