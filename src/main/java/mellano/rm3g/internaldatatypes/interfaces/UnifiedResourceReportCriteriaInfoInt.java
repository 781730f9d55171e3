package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;

/**
 * This class holds data relevant to pool units.
 * The data contained in this class is related to the pool criteria specified by 
 * the FilterData class.
 * The filter values can be any set of the following:
 *  - poolDesc string
 *  - Statuses
 *  - CategoryIndecies - will return results of Categories`
 *  - PoolIds
 *  - PoolAttributes
 *  - CategorySelectionInfos
 *  - UnifiedResourceTypes
 *  - UnifiedResourceValues
 *  - ParentPackageType
 *  - ParentPackageValues
 *  - UnifiedResourceTypeIds
 *  - UnifiedResourceAttributes
 * The criteria fields for this class are UnifiedResCriteria, and DeviceCriteria.
 * 
 * UnifiedResourceTypes is an array of strings. It represents the resource types
 * for a DeviceCriteria (e.g. ESN). <BR><B>WARNING: </B>There must be a one to one correspondence
 * between the array elements of the UnifiedResourceTypes, UnifiedResToValue, UnifiedResFromValue,
 * RestrictedUnifiedResourceTypeIds and UnifiedResourceTypeIds arrays. 
 * <BR>If UnifiedResToValue or UnifiedResFromValue are null, the array must contain a null value for
 * the corresponding array element. If RestrictedUnifiedResourceTypeIds or UnifiedResourceTypeIds 
 * is null, the array must contain a 0 for the corresponding array element.
 * <BR>If there is no restriction on the range of unified resources for a given UR type, or the UR 
 * instances are un-ranged, set UnifiedResFromValue to null and 
 * RestrictedUnifiedResourceTypeIds to 0 for that UR type.
 * 
 * UnifiedResToValue is an array of strings. It represents the upper limit for resource values
 * for a DeviceCriteria that are of a range type. See above warning.
 * 
 * UnifiedResFromValue is an array of strings. It represents the lower limit for resource values
 * for a DeviceCriteria that are of a range type. See above warning.
 *
 * PoolDesc is a string which represents the description of the pool.
 *
 * Statuses is an array of strings. It represents the value of the resource statuses to be
 * included in the results a DeviceCriteria.
 *
 * PoolIds is an array of integers. It represents the values of the pool IDs to be
 * included in the results of a DeviceCriteria.
 *
 * PoolAttributes is an array of AttributesData objects. 
 * It represents a list of attributes and their values to which
 * the results of a DeviceCriteria will be restricted. 
 * The attribute values may just be simple values.
 *
 * CategorySelectionInfos is an array of CategorySelectionInfoInt objects. It represents
 * various information regarding a device category such as the device category index,
 * device category selection method and device categories to be included in inclusive
 * or exclusive type of a DeviceCriteria.
 * 
 * UnifiedResourceAttributes is an array of AttributeData objects. 
 * It represents a list of attributes and their values to which
 * the results of a DeviceCriteria will be restricted. 
 * The attribute values may be simple or range values, however, they are presumed to apply 
 * only for simple or uranged resource types.For a ranged resource type, the attribute must
 * be applied , either to the from or to value of the range.
 * see the AttributeData class for more details.
 * 
 * SelectIndependentUnifiedResOnlyIndicator is an indicator to select independent Unified Resources only.
 *  
 * SelectChildUnifiedResOnlyIndicator is an indicator to select Unified Resources
 * from the array of child UR objects only.
 *
 * CategoryIndecies is an array of integers. It represents a list of indexes for a specific
 * category ID to which the results of a DeviceCriteria will be restricted
 * See the warning below. 
 * <BR><B>WARNING: </B> If a given category index represents a selection not relevant to resources
 * (i.e. services), then a -1 must be set in the corresponding array element.
 *
 */
public interface UnifiedResourceReportCriteriaInfoInt extends InternalDatatype{    

    /**
     * unifiedResourceTypes represents the unified resource types for this criteria.
     * 
     * @return An array of unifiedResourceTypes.
     * @see #setUnifiedResourceTypes
     */
    public String[] getUnifiedResourceTypes();

    /**
     * unifiedResourceValues represents the unified resource values for this criteria.
     * 
     * @return An array of unifiedResourceValues.
     * @see #setUnifiedResourceValues
     */
    public String[] getUnifiedResourceValues();

    /**
     * unifiedResFromValue represents the unified resource from value for this criteria.
     * 
     * @return The unifiedResFromValue String object
     * @see #setUnifiedResFromValue
     */
    public String getUnifiedResFromValue();

    /**
     * unifiedResToValue represents the unified resource to value for this criteria.
     * 
     * @return The unifiedResToValue String object
     * @see #setUnifiedResToValue
     */
    public String getUnifiedResToValue();

	/**
	 * The partial value designated for patterns search
	 * @return The partial value designated for patterns search
	 */
	public String getUnifiedResValuePattern();

    /**
     * poolDesc represents the pool description for this criteria.
     * 
     * @return The poolDesc string.
     * @see #setPoolDesc
     */
    public String getPoolDesc();

    /**
     * statuses represents the possible resource statuses for this criteria.
     * 
     * @return An array of statuses. The status values are represented by Strings.
     * @see #setStatuses
     */
    public String[] getStatuses();

    /**
     * poolIds represents the possible Pool IDs for this criteria.
     * 
     * @return An array of poolIds.
     * @see #setPoolIds
     */
    public int[] getPoolIds();

    /**
     * poolAttributes represents the possible values for resource pool attributes for this criteria.
     * 
     * @return An array of PoolAttributes objects
     * @see #setPoolAttributes
     */
    public AttributesData[] getPoolAttributes();

    /**
     * catSelections represents the possible category selections for this criteria.
     * 
     * @return An array of CategorySelectionInfoInt objects
     * @see #setCategorySelectionInfos
     */
    public CategorySelectionInfo[] getCategorySelectionInfos();

    /**
     * resourceAttributes represents the possible values for resource attributes for this criteria.
     * 
     * @return An array of AttributeData objects
     * @see #setUnifiedResourceAttributes
     */
    public AttributesData[] getUnifiedResourceAttributes();

	/**
	 * The package type on which search is performed
	 * @return The package type on which search is performed
	 */
	public String[] getParentPackageTypes();
	
	/**
	 * The package value on which search is performed
	 * @return The package value on which search is performed
	 */
	public String[] getParentPackageValues();
	
	/**
	 * The lowest value of a range for package value on which search is performed
	 * @return The lowest value of a range for package value on which search is performed
	 */
	public String getParentPckgFromValue();
	
	/**
	 * The highest value of a range for package value
	 * @return The highest value of a range for package value
	 */
	public String getParentPckgToValue();
	
	/**
	 * The partial value of a package value name that should be used to perform a search
	 * @return The partial value of a package value name that should be used to perform a search
	 */
	public String getParentPckgValuePattern();
	
    /**
     * selectIndependentResourceOnlyIndicator
     * 
     * @return selectIndependentResourceOnlyIndicator
     * @see #setSelectIndependentUnifiedResOnlyIndicator
     */
    public byte getSelectIndependentUnifiedResOnlyIndicator();

    /**
     * selectChildResourceOnlyIndicator
     * 
     * @return selectChildResourceOnlyIndicator
     * @see #setSelectChildUnifiedResOnlyIndicator
     */
    public byte getSelectChildUnifiedResOnlyIndicator();
    
    /**
     * unifiedResourceTypeIds represents the Unified resource type IDs for this criteria.
     * 
     * @return An array of unified resource type IDs.
     * @see #setUnifiedResourceTypeIds
     */
    public int[] getUnifiedResourceTypeIds();

    /**
     * See warning on getCategoryIndecies above
     * Note: restrictedUnifiedResourceTypeIds array must be set to null to exclude all restricted resource types from the result of 
     * criteria satisfaction.  
     * 
     * @return An array of Unified resource type IDs.
     * @see #setRestrictedUnifiedResourceTypeIds
     */
    public int[] getRestrictedUnifiedResourceTypeIds();

    /**
     * See warning on getCategoryIndecies above
     * 
     * @return An array of categoryIndecies
     * @see #setCategoryIndices
     */
    public int[] getCategoryIndices();

    /**
     * resAttrLength represents the length of the resourceAttributes array.
     * 
     * @return and int representing the length of the resourceAttributes array.
     * @see #setUnifiedResAttrLength
     */
    public int getUnifiedResAttrLength();

	/**
	 * The package types IDs on which search is performed
	 * @return The package types IDs on which search is performed
	 */
	public int[] getParentPackageTypeIds();

    /**
     * Set resourceTypes for this criteria.
     * @param unifiedResourceTypes An array of ResourceTypes
     * @see #getUnifiedResourceTypes
     */
    public void setUnifiedResourceTypes(String[] unifiedResourceTypes);

    /**
     * Set unifiedResourceValues for this criteria.
     * @param unifiedResourceValues An array of unifiedResourceValues
     * @see #getUnifiedResourceValues
     */
    public void setUnifiedResourceValues(String[] unifiedResourceValues);

    /**
     * Set unifiedResFromValue for this criteria.
     * @param unifiedResFromValue A unifiedResFrom String
     * @see #getUnifiedResFromValue
     */
    public void setUnifiedResFromValue(String unifiedResFromValue);

    /**
     * Set unifiedResToValue for this criteria.
     * @param unifiedResToValue A unifiedResTo String
     * @see #getUnifiedResToValue
     */
    public void setUnifiedResToValue(String unifiedResToValue);

	/**
	 * The partial value designated for patterns search
	 * @param unifiedResValuePattern The partial value designated for patterns search
	 */
	public void setUnifiedResValuePattern(String unifiedResValuePattern);
	
    /**
     * Set statuses for this criteria.
     * @param statuses An array of statuses
     * @see #getStatuses
     */
    public void setStatuses(String[] statuses);

    /**
     * Set poolIds for this criteria.
     * @param poolIds An array of poolIds
     * @see #getPoolIds
     */
    public void setPoolIds(int[] poolIds);

    /**
     * Set poolAttributes for this criteria.
     * @param poolAttributes An array of PoolAttributes
     * @see #getPoolAttributes
     */
    public void setPoolAttributes(AttributesData[] poolAttributes);

    /**
     * Set catSelections info for this criteria.
     * @param categorySelectionInfos An array of CategorySelectionInfoInt objects
     * @see #getCategorySelectionInfos
     */
    public void setCategorySelectionInfos(CategorySelectionInfo[] categorySelectionInfos);

    /**
     * Set resourceAttributes for this criteria.
     * @param unifiedResourceAttributes An array of ResourceAttributes
     * @see #getUnifiedResourceAttributes
     */
    public void setUnifiedResourceAttributes(AttributesData[] unifiedResourceAttributes);

	/**
	 * The package type on which search is performed
	 * @param parentPackageTypes The package type on which search is performed
	 */
	public void setParentPackageTypes(String[] parentPackageTypes);
	
	/**
	 * The package value on which search is performed
	 * @param parentPackageValues The package value on which search is performed
	 */
	public void setParentPackageValues(String[] parentPackageValues);
	
	/**
	 * The lowest value of a range for package value on which search is performed
	 * @param parentPckgFromValue The lowest value of a range for package value on which search is performed
	 */
	public void setParentPckgFromValue(String parentPckgFromValue);
	
	/**
	 * The highest value of a range for package value
	 * @param parentPckgToValue The highest value of a range for package value
	 */
	public void setParentPckgToValue(String parentPckgToValue);
	
	/**
	 * The partial value of a package value name that should be used to perform a search
	 * @param parentPckgValuePattern The partial value of a package value name that should be used to perform a search
	 */
	public void setParentPckgValuePattern(String parentPckgValuePattern);
	
    /**
     * Set selectIndependentResourceOnlyIndicator
     * 
     * @param selectIndependentUnifiedResOnlyIndicator selectIndependentResourceOnlyIndicator
     * @see #getSelectIndependentUnifiedResOnlyIndicator
     */
    public void setSelectIndependentUnifiedResOnlyIndicator(byte selectIndependentUnifiedResOnlyIndicator);

    /**
     * Set selectChildResourceOnlyIndicator
     * 
     * @param selectChildUnifiedResOnlyIndicator selectChildResourceOnlyIndicator
     * @see #getSelectChildUnifiedResOnlyIndicator
     */
    public void setSelectChildUnifiedResOnlyIndicator(byte selectChildUnifiedResOnlyIndicator);
    
    /**
     * Set unifiedResourceTypeIds for this criteria.
     * @param unifiedResourceTypeIds An array of Unified Resource type IDs
     * @see #getUnifiedResourceTypeIds
     */
    public void setUnifiedResourceTypeIds(int[] unifiedResourceTypeIds);

    /**
     * Set restrictedUnifiedResourceTypeIds for this criteria.
     * @param restrictedUnifiedResourceTypeIds An array of Unified Resource type IDs
     * @see #getRestrictedUnifiedResourceTypeIds
     */
    public void setRestrictedUnifiedResourceTypeIds(int[] restrictedUnifiedResourceTypeIds);

    /**
     * Set catIndexes for this criteria.
     * @param catIndexes An array of category Indexes
     * @see #getCategoryIndices
     */
    public void setCategoryIndices(int[] catIndexes);

    /**
     * Set resAttrLength for this criteria.
     * @param resAttrLength An integer representing the length of the resourceAttributes array.
     * @see #getUnifiedResAttrLength
     */
    public void setUnifiedResAttrLength(int resAttrLength);

	/**
	 * The package types IDs on which search is performed
	 * @param parentPackageTypeIds The package types IDs on which search is performed
	 */
	public void setParentPackageTypeIds(int[] parentPackageTypeIds);

    /**
     * PoolDesc is a string which represents the description of the pool.
     * 
     * @param poolDesc The pool description
     * @see #getPoolDesc
     */
    public void setPoolDesc(String poolDesc);

    /**
     * Clone this UnifiedResourceReportCriteriaInfo object. That is, make a copy of it, and return
     * the copy.
     * 
     * @return A carbon copy of this UnifiedResourceReportCriteriaInfo object.
     */
    public UnifiedResourceReportCriteriaInfo cloneMe();

    /**
     * Copy the contents of the given UnifiedResourceReportCriteriaInfo object to this one.
     * 
     * @param data The UnifiedResourceReportCriteriaInfo object to copy from.
     */
    public void copyData(UnifiedResourceReportCriteriaInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UnifiedResourceReportCriteriaInfoInt	 serverData); 

    /**
     * Check data to be sure that the "internal representation" of this object
     * is correct.
     * 
     * <B>Note:</B> The contract of this method is that this internal representation
     * must be <B>correct</B> when this method returns <I>successfully</I>. This
     * means that other code that uses this object can use it without worrying about
     * whether or not something is wrong with the internal representation.
     * 
     * @exception InvalidDataException  This object's internal representation
     * is incorrect for some reason.
     */
    public void checkData() throws InvalidDataException;

    /**
     * toServerString method creates a string for server from this class given the internal data. 
     * the string is returned to the caller.
     */
    public String toServerString();

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldName is the name of the field to be retrieved.
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldID is the id of the field to be retrieved. 
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException
     */
    public Object getData(int fieldID) throws FieldNotFoundException;

}
