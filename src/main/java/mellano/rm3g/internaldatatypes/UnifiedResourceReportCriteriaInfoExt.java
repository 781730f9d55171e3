/*
 * Extends a report-criteria record with six more fields: four int arrays, a length quantity and a
 * pool description. It exposes 23 named fields, inherited and its own, through a layer that reads
 * and writes them by name or by index. Field names map through the static indexMap to the FI_
 * indices. getData and setData by name resolve the index and pass it to index-based switches,
 * which turn scalar values to and from strings with the DOMAIN helper classes. The copy
 * constructor, copyData and copyServerData share one array-copy pattern for the own fields, while
 * init(other) deep-copies the three inherited object arrays into Ext element types. checkData
 * validates the own fields and collects every failing field name into one InvalidDataException.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceReportCriteriaInfoInt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceReportCriteriaInfoExt extends UnifiedResourceReportCriteriaInfo implements UnifiedResourceReportCriteriaInfoInt
{
	//Indices used for get/setData
	protected static HashMap indexMap = new HashMap();
	/**
	 * The FI_ indices number the 23 accessible fields in sequence from 100 to 122, and they are
	 * the case labels of both index-based switches. A new field needs a constant here, a name
	 * below, an indexMap entry and a case in both getData and setData, or its lookups fall to the
	 * default branch and throw FieldNotFoundException.
	 */
	public static final int FI_POOL_ATTRIBUTES = 100;
	public static final int FI_PARENT_PCKG_FROM_VALUE = 101;
	public static final int FI_UNIFIED_RES_TO_VALUE = 102;
	public static final int FI_CATEGORY_INDICES = 103;
	public static final int FI_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS = 104;
	public static final int FI_CATEGORY_SELECTION_INFOS = 105;
	public static final int FI_STATUSES = 106;
	public static final int FI_UNIFIED_RES_VALUE_PATTERN = 107;
	public static final int FI_UNIFIED_RES_FROM_VALUE = 108;
	public static final int FI_POOL_DESC = 109;
	public static final int FI_UNIFIED_RESOURCE_TYPES = 110;
	public static final int FI_PARENT_PCKG_TO_VALUE = 111;
	public static final int FI_PARENT_PACKAGE_TYPE_IDS = 112;
	public static final int FI_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR = 113;
	public static final int FI_UNIFIED_RESOURCE_TYPE_IDS = 114;
	public static final int FI_UNIFIED_RESOURCE_ATTRIBUTES = 115;
	public static final int FI_PARENT_PACKAGE_VALUES = 116;
	public static final int FI_UNIFIED_RES_ATTR_LENGTH = 117;
	public static final int FI_PARENT_PACKAGE_TYPES = 118;
	public static final int FI_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR = 119;
	public static final int FI_PARENT_PCKG_VALUE_PATTERN = 120;
	public static final int FI_POOL_IDS = 121;
	public static final int FI_UNIFIED_RESOURCE_VALUES = 122;
	//Field names
	protected static final String FN_POOL_ATTRIBUTES = "PoolAttributes";
	/**
	 * The FN_ names are the external keys accepted by getData, setData and isExist; as HashMap
	 * keys they are case-sensitive, so "poolDesc" is not found while "PoolDesc" is.
	 */
	protected static final String FN_PARENT_PCKG_FROM_VALUE = "ParentPckgFromValue";
	protected static final String FN_UNIFIED_RES_TO_VALUE = "UnifiedResToValue";
	protected static final String FN_CATEGORY_INDICES = "CategoryIndices";
	protected static final String FN_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS = "RestrictedUnifiedResourceTypeIds";
	protected static final String FN_CATEGORY_SELECTION_INFOS = "CategorySelectionInfos";
	protected static final String FN_STATUSES = "Statuses";
	protected static final String FN_UNIFIED_RES_VALUE_PATTERN = "UnifiedResValuePattern";
	protected static final String FN_UNIFIED_RES_FROM_VALUE = "UnifiedResFromValue";
	protected static final String FN_POOL_DESC = "PoolDesc";
	protected static final String FN_UNIFIED_RESOURCE_TYPES = "UnifiedResourceTypes";
	protected static final String FN_PARENT_PCKG_TO_VALUE = "ParentPckgToValue";
	protected static final String FN_PARENT_PACKAGE_TYPE_IDS = "ParentPackageTypeIds";
	protected static final String FN_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR = "SelectIndependentUnifiedResOnlyIndicator";
	protected static final String FN_UNIFIED_RESOURCE_TYPE_IDS = "UnifiedResourceTypeIds";
	protected static final String FN_UNIFIED_RESOURCE_ATTRIBUTES = "UnifiedResourceAttributes";
	protected static final String FN_PARENT_PACKAGE_VALUES = "ParentPackageValues";
	protected static final String FN_UNIFIED_RES_ATTR_LENGTH = "UnifiedResAttrLength";
	protected static final String FN_PARENT_PACKAGE_TYPES = "ParentPackageTypes";
	protected static final String FN_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR = "SelectChildUnifiedResOnlyIndicator";
	protected static final String FN_PARENT_PCKG_VALUE_PATTERN = "ParentPckgValuePattern";
	protected static final String FN_POOL_IDS = "PoolIds";
	protected static final String FN_UNIFIED_RESOURCE_VALUES = "UnifiedResourceValues";
	static {
		// The static initializer fills the shared indexMap once, when the class loads, and after
		// that the map is only read. Each name maps to exactly one index; for example "PoolDesc"
		// maps to 109, which getData(int) turns into the pool description string.
		indexMap.put(FN_POOL_ATTRIBUTES,new Integer(FI_POOL_ATTRIBUTES));
		indexMap.put(FN_PARENT_PCKG_FROM_VALUE,new Integer(FI_PARENT_PCKG_FROM_VALUE));
		indexMap.put(FN_UNIFIED_RES_TO_VALUE,new Integer(FI_UNIFIED_RES_TO_VALUE));
		indexMap.put(FN_CATEGORY_INDICES,new Integer(FI_CATEGORY_INDICES));
		indexMap.put(FN_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS,new Integer(FI_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS));
		indexMap.put(FN_CATEGORY_SELECTION_INFOS,new Integer(FI_CATEGORY_SELECTION_INFOS));
		indexMap.put(FN_STATUSES,new Integer(FI_STATUSES));
		indexMap.put(FN_UNIFIED_RES_VALUE_PATTERN,new Integer(FI_UNIFIED_RES_VALUE_PATTERN));
		indexMap.put(FN_UNIFIED_RES_FROM_VALUE,new Integer(FI_UNIFIED_RES_FROM_VALUE));
		indexMap.put(FN_POOL_DESC,new Integer(FI_POOL_DESC));
		indexMap.put(FN_UNIFIED_RESOURCE_TYPES,new Integer(FI_UNIFIED_RESOURCE_TYPES));
		indexMap.put(FN_PARENT_PCKG_TO_VALUE,new Integer(FI_PARENT_PCKG_TO_VALUE));
		indexMap.put(FN_PARENT_PACKAGE_TYPE_IDS,new Integer(FI_PARENT_PACKAGE_TYPE_IDS));
		indexMap.put(FN_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR,new Integer(FI_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR));
		indexMap.put(FN_UNIFIED_RESOURCE_TYPE_IDS,new Integer(FI_UNIFIED_RESOURCE_TYPE_IDS));
		indexMap.put(FN_UNIFIED_RESOURCE_ATTRIBUTES,new Integer(FI_UNIFIED_RESOURCE_ATTRIBUTES));
		indexMap.put(FN_PARENT_PACKAGE_VALUES,new Integer(FI_PARENT_PACKAGE_VALUES));
		indexMap.put(FN_UNIFIED_RES_ATTR_LENGTH,new Integer(FI_UNIFIED_RES_ATTR_LENGTH));
		indexMap.put(FN_PARENT_PACKAGE_TYPES,new Integer(FI_PARENT_PACKAGE_TYPES));
		indexMap.put(FN_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR,new Integer(FI_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR));
		indexMap.put(FN_PARENT_PCKG_VALUE_PATTERN,new Integer(FI_PARENT_PCKG_VALUE_PATTERN));
		indexMap.put(FN_POOL_IDS,new Integer(FI_POOL_IDS));
		indexMap.put(FN_UNIFIED_RESOURCE_VALUES,new Integer(FI_UNIFIED_RESOURCE_VALUES));
	}

	/**
	 * Own state that the superclass does not hold. Any of the four arrays may be null: checkData
	 * skips it, the copy methods pass the null on, and getData returns null for it.
	 */
	protected int[] unifiedResourceTypeIds;
	protected int[] restrictedUnifiedResourceTypeIds;
	protected int[] categoryIndices;
	protected int unifiedResAttrLength;
	protected int[] parentPackageTypeIds;
	protected String poolDesc;


	/**
	 * Starts every own array empty rather than null and takes the scalar defaults from the
	 * matching domain classes, so toServerString reports "0 items" for each array of a fresh
	 * object.
	 */
	public UnifiedResourceReportCriteriaInfoExt()
	{
		unifiedResourceTypeIds = new int[0];
		restrictedUnifiedResourceTypeIds = new int[0];
		categoryIndices = new int[0];
		unifiedResAttrLength = DOMAINrmrsrqty.getDefaultValue();
		parentPackageTypeIds = new int[0];
		poolDesc = DOMAINrmresdesc.getDefaultValue();
	}

	/**
	 * Copies the superclass part through super(other), then copies the own fields only when other
	 * is also an Ext; for a plain superclass instance the own fields get the same defaults as the
	 * no-argument constructor.
	 */
	public UnifiedResourceReportCriteriaInfoExt(UnifiedResourceReportCriteriaInfo other)
	{
		super(other);
		// Each array follows one pattern: a null source gives null, and a missing or differently
		// sized target is replaced by a clone. The loop then copies element by element; it repeats
		// the work after a clone but is what fills a reused target that already has the right
		// length.
		if (other instanceof UnifiedResourceReportCriteriaInfoExt) {
			if (((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds==null) unifiedResourceTypeIds=null;
			else {
				if (unifiedResourceTypeIds==null) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
				else if (unifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length; i++)
					unifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds[i];
			}
			if (((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=null;
			else {
				if (restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
				else if (restrictedUnifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length; i++)
					restrictedUnifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds[i];
			}
			if (((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices==null) categoryIndices=null;
			else {
				if (categoryIndices==null) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
				else if (categoryIndices.length!=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length; i++)
					categoryIndices[i]=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices[i];
			}
			// The scalar and poolDesc are assigned directly; the String reference is shared, and
			// Java strings are immutable.
			unifiedResAttrLength=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResAttrLength;
			if (((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds==null) parentPackageTypeIds=null;
			else {
				if (parentPackageTypeIds==null) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
				else if (parentPackageTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length; i++)
					parentPackageTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds[i];
			}
			poolDesc=((UnifiedResourceReportCriteriaInfoExt)other).poolDesc;
		} else {
			unifiedResourceTypeIds = new int[0];
			restrictedUnifiedResourceTypeIds = new int[0];
			categoryIndices = new int[0];
			unifiedResAttrLength = DOMAINrmrsrqty.getDefaultValue();
			parentPackageTypeIds = new int[0];
			poolDesc = DOMAINrmresdesc.getDefaultValue();
		}
	}

	// Method to init new object and instatiate required sub objects
	public void init() 
	{
		// The arrays are created with the Ext element types that the casts in getPoolAttributesExt
		// and its two sibling getters require, and they are empty rather than null.
		setPoolAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[0]);
		setCategorySelectionInfos(new mellano.rm3g.internaldatatypes.CategorySelectionInfoExt[0]);
		setUnifiedResourceAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[0]);
	}

	// Method to init new object and instatiate required sub objects, with parameters
	public void init(UnifiedResourceReportCriteriaInfo other)
	{
		// Deep-copies the three inherited object arrays. A null source array gives null, and a
		// missing or differently sized target gets a new Ext-typed array of the source length.
		// Each non-null element is wrapped in a new Ext through its copy constructor, and null
		// elements stay null. Example: a source of two AttributesData with the second one null
		// gives an AttributesDataExt[2] holding one fresh copy and one null. Only these three
		// arrays are handled here; the own int arrays and scalars are copied by copyData or
		// copyServerData.
		if (other.getPoolAttributes() == null) setPoolAttributes(null);
		else {
			// A target that already has the source length is kept and only its slots are
			// overwritten, so its runtime element type stays whatever it was, and the Ext getters'
			// casts depend on that type.
			if (getPoolAttributes() == null) setPoolAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[other.getPoolAttributes().length]);
			else if (getPoolAttributes().length!=other.getPoolAttributes().length) setPoolAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[other.getPoolAttributes().length]);
			for (int i=0; i<other.getPoolAttributes().length; i++)
				getPoolAttributes()[i] = (other.getPoolAttributes()[i]==null)?null:new mellano.rm3g.internaldatatypes.AttributesDataExt(other.getPoolAttributes()[i]);
		}
		if (other.getCategorySelectionInfos() == null) setCategorySelectionInfos(null);
		else {
			if (getCategorySelectionInfos() == null) setCategorySelectionInfos(new mellano.rm3g.internaldatatypes.CategorySelectionInfoExt[other.getCategorySelectionInfos().length]);
			else if (getCategorySelectionInfos().length!=other.getCategorySelectionInfos().length) setCategorySelectionInfos(new mellano.rm3g.internaldatatypes.CategorySelectionInfoExt[other.getCategorySelectionInfos().length]);
			for (int i=0; i<other.getCategorySelectionInfos().length; i++)
				getCategorySelectionInfos()[i] = (other.getCategorySelectionInfos()[i]==null)?null:new mellano.rm3g.internaldatatypes.CategorySelectionInfoExt(other.getCategorySelectionInfos()[i]);
		}
		if (other.getUnifiedResourceAttributes() == null) setUnifiedResourceAttributes(null);
		else {
			if (getUnifiedResourceAttributes() == null) setUnifiedResourceAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[other.getUnifiedResourceAttributes().length]);
			else if (getUnifiedResourceAttributes().length!=other.getUnifiedResourceAttributes().length) setUnifiedResourceAttributes(new mellano.rm3g.internaldatatypes.AttributesDataExt[other.getUnifiedResourceAttributes().length]);
			for (int i=0; i<other.getUnifiedResourceAttributes().length; i++)
				getUnifiedResourceAttributes()[i] = (other.getUnifiedResourceAttributes()[i]==null)?null:new mellano.rm3g.internaldatatypes.AttributesDataExt(other.getUnifiedResourceAttributes()[i]);
		}
	}


	// Client/Server methods
	// Copy data to this from a given UnifiedResourceReportCriteriaInfo object (integer and string fields copied, objects and
	// object arrays are not copied)
	public void copyData(UnifiedResourceReportCriteriaInfo other)
	{
		// The superclass part is copied first, then the own fields only when other is an Ext.
		// Unlike the copy constructor, a plain superclass source leaves the own fields unchanged
		// instead of resetting them to defaults.
		super.copyData(other);
		if (other instanceof UnifiedResourceReportCriteriaInfoExt) {
			// When the lengths match, the existing array is reused and overwritten in place, so a
			// caller still holding an array it passed to setUnifiedResourceTypeIds or a sibling
			// setter sees its contents change. With different lengths a fresh clone takes its
			// place and the caller's array is left alone. Example: target {1,2} and source {3,4}
			// leave the same array object holding {3,4}.
			if (((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds==null) unifiedResourceTypeIds=null;
			else {
				if (unifiedResourceTypeIds==null) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
				else if (unifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length; i++)
					unifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds[i];
			}
			if (((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=null;
			else {
				if (restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
				else if (restrictedUnifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length; i++)
					restrictedUnifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds[i];
			}
			if (((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices==null) categoryIndices=null;
			else {
				if (categoryIndices==null) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
				else if (categoryIndices.length!=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length; i++)
					categoryIndices[i]=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices[i];
			}
			unifiedResAttrLength=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResAttrLength;
			if (((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds==null) parentPackageTypeIds=null;
			else {
				if (parentPackageTypeIds==null) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
				else if (parentPackageTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
				for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length; i++)
					parentPackageTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds[i];
			}
			poolDesc=((UnifiedResourceReportCriteriaInfoExt)other).poolDesc;
		}
	}


	// Server method type for constructing and conversions
	// copy data from given object
	public void copyServerData(UnifiedResourceReportCriteriaInfoInt other)
	{
		// Precondition: other must be a UnifiedResourceReportCriteriaInfoExt, since every
		// own-field access below casts to it with no instanceof check and throws
		// ClassCastException otherwise. super.copyData is called rather than copyData so that the
		// own fields are handled only by the code below, not twice.
		super.copyData((UnifiedResourceReportCriteriaInfo)other);
		// Same null, clone and in-place rules as copyData, applied without the type check.
		if (((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds==null) unifiedResourceTypeIds=null;
		else {
			if (unifiedResourceTypeIds==null) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
			else if (unifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length) unifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds).clone();
			for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds.length; i++)
				unifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds[i];

		}
		if (((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=null;
		else {
			if (restrictedUnifiedResourceTypeIds==null) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
			else if (restrictedUnifiedResourceTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length) restrictedUnifiedResourceTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds).clone();
			for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds.length; i++)
				restrictedUnifiedResourceTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds[i];

		}
		if (((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices==null) categoryIndices=null;
		else {
			if (categoryIndices==null) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
			else if (categoryIndices.length!=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length) categoryIndices=(((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices).clone();
			for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices.length; i++)
				categoryIndices[i]=((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices[i];

		}
		unifiedResAttrLength=((UnifiedResourceReportCriteriaInfoExt)other).unifiedResAttrLength;
		if (((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds==null) parentPackageTypeIds=null;
		else {
			if (parentPackageTypeIds==null) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
			else if (parentPackageTypeIds.length!=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length) parentPackageTypeIds=(((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds).clone();
			for (int i=0; i<((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds.length; i++)
				parentPackageTypeIds[i]=((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds[i];

		}
		poolDesc=((UnifiedResourceReportCriteriaInfoExt)other).poolDesc;
	}


	/**
	 * This method creates a new copy of the object and returns a reference to it.
	 */
	public UnifiedResourceReportCriteriaInfo cloneMe()
	{
		// Goes through the copy constructor, so the own int arrays of the copy come from its clone
		// branches and are not shared with this object, and the own scalars match.
		return new UnifiedResourceReportCriteriaInfoExt(this);
	}


	// Getters
	public AttributesDataExt[] getPoolAttributesExt()
	{
		// Each Ext getter casts the whole inherited array, so it returns null for a null array and
		// throws ClassCastException when the array was created with a non-Ext element type. init
		// and init(other) create the Ext-typed arrays these casts need.
		return (AttributesDataExt[]) getPoolAttributes();
	}
	public CategorySelectionInfoExt[] getCategorySelectionInfosExt()
	{
		return (CategorySelectionInfoExt[]) getCategorySelectionInfos();
	}
	public AttributesDataExt[] getUnifiedResourceAttributesExt()
	{
		return (AttributesDataExt[]) getUnifiedResourceAttributes();
	}


	/**
	 * The getters return the stored arrays themselves, not copies, so writing into a returned
	 * array changes this object.
	 */
	public int[]  getUnifiedResourceTypeIds()
	{
		return unifiedResourceTypeIds;
	}


	public int[]  getRestrictedUnifiedResourceTypeIds()
	{
		return restrictedUnifiedResourceTypeIds;
	}


	public int[]  getCategoryIndices()
	{
		return categoryIndices;
	}


	public int getUnifiedResAttrLength()
	{
		return unifiedResAttrLength;
	}


	public int[]  getParentPackageTypeIds()
	{
		return parentPackageTypeIds;
	}


	public String getPoolDesc()
	{
		return poolDesc;
	}


	// Setters
	public void setUnifiedResourceTypeIds(int[]  aUnifiedResourceTypeIds)
	{
		// The setters keep the caller's array reference without copying it, so later changes by
		// the caller, and in-place overwrites by copyData, are seen on both sides. Null is
		// accepted, and checkData later skips it.
		unifiedResourceTypeIds=aUnifiedResourceTypeIds;
	}


	public void setRestrictedUnifiedResourceTypeIds(int[]  aRestrictedUnifiedResourceTypeIds)
	{
		restrictedUnifiedResourceTypeIds=aRestrictedUnifiedResourceTypeIds;
	}


	public void setCategoryIndices(int[]  aCategoryIndices)
	{
		categoryIndices=aCategoryIndices;
	}


	public void setUnifiedResAttrLength(int aUnifiedResAttrLength)
	{
		// No range check here; checkData validates unifiedResAttrLength against DOMAINrmrsrqty.
		unifiedResAttrLength=aUnifiedResAttrLength;
	}


	public void setParentPackageTypeIds(int[]  aParentPackageTypeIds)
	{
		parentPackageTypeIds=aParentPackageTypeIds;
	}


	public void setPoolDesc(String aPoolDesc)
	{
		poolDesc=aPoolDesc;
	}


	// Implementation of the equals method
	public boolean equals(Object other) {
		// Only another Ext can be equal, even when a plain superclass instance holds identical
		// inherited values.
		if (!(other instanceof UnifiedResourceReportCriteriaInfoExt)) return false;
		// Arrays.equals compares contents and treats two null arrays as equal but a null and an
		// empty array as different. So two separately built {4,7} arrays match, while null and {}
		// do not. The poolDesc comparison is left to DOMAINrmresdesc.equal.
		return super.equals(other)
			&& Arrays.equals(unifiedResourceTypeIds,((UnifiedResourceReportCriteriaInfoExt)other).unifiedResourceTypeIds)
			&& Arrays.equals(restrictedUnifiedResourceTypeIds,((UnifiedResourceReportCriteriaInfoExt)other).restrictedUnifiedResourceTypeIds)
			&& Arrays.equals(categoryIndices,((UnifiedResourceReportCriteriaInfoExt)other).categoryIndices)
			&& unifiedResAttrLength==((UnifiedResourceReportCriteriaInfoExt)other).unifiedResAttrLength
			&& Arrays.equals(parentPackageTypeIds,((UnifiedResourceReportCriteriaInfoExt)other).parentPackageTypeIds)
			&& DOMAINrmresdesc.equal(((UnifiedResourceReportCriteriaInfoExt)other).poolDesc, poolDesc)
		;
	}


	// check created object for validity
	public void checkData() throws InvalidDataException 
	{
		// The superclass checks run first; if they throw, none of the checks below run. Each own
		// field below is checked on its own and its failure recorded in errFields, so a single
		// InvalidDataException reports every bad field at once.
		super.checkData();
		// errFields stays null until the first failure, so the final throw happens only when at
		// least one field failed.
		HashSet errFields = null;
		if (unifiedResourceTypeIds!=null) {
			try {
				// Elements that DOMAINentseqno reports as null or not assigned are skipped. The
				// first element that fails checkValue leaves the loop through the catch, so the
				// field name is added once however many elements are bad. Example: {valid,
				// invalid, invalid} adds "unifiedResourceTypeIds" once and stops at index 1.
				for (int i=0; i<unifiedResourceTypeIds.length; i++) {
					if (!DOMAINentseqno.isNull(unifiedResourceTypeIds[i]) && !DOMAINentseqno.isNotAssigned(unifiedResourceTypeIds[i])) DOMAINentseqno.checkValue(unifiedResourceTypeIds[i]);
				}
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				// The recorded names are the Java field names such as "unifiedResourceTypeIds",
				// not the FN_ keys such as "UnifiedResourceTypeIds" used by getData and setData.
				errFields.add("unifiedResourceTypeIds");
			}
		}
		if (restrictedUnifiedResourceTypeIds!=null) {
			try {
				for (int i=0; i<restrictedUnifiedResourceTypeIds.length; i++) {
					if (!DOMAINentseqno.isNull(restrictedUnifiedResourceTypeIds[i]) && !DOMAINentseqno.isNotAssigned(restrictedUnifiedResourceTypeIds[i])) DOMAINentseqno.checkValue(restrictedUnifiedResourceTypeIds[i]);
				}
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("restrictedUnifiedResourceTypeIds");
			}
		}
		if (categoryIndices!=null) {
			try {
				for (int i=0; i<categoryIndices.length; i++) {
					if (!DOMAINentseqno.isNull(categoryIndices[i]) && !DOMAINentseqno.isNotAssigned(categoryIndices[i])) DOMAINentseqno.checkValue(categoryIndices[i]);
				}
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("categoryIndices");
			}
		}
		// Scalars are checked only when their domain does not treat the value as null, so the null
		// marker always passes.
		if (!DOMAINrmrsrqty.isNull(unifiedResAttrLength)) {
			try {
				DOMAINrmrsrqty.checkValue(unifiedResAttrLength);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("unifiedResAttrLength");
			}
		}
		if (parentPackageTypeIds!=null) {
			try {
				for (int i=0; i<parentPackageTypeIds.length; i++) {
					if (!DOMAINentseqno.isNull(parentPackageTypeIds[i]) && !DOMAINentseqno.isNotAssigned(parentPackageTypeIds[i])) DOMAINentseqno.checkValue(parentPackageTypeIds[i]);
				}
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("parentPackageTypeIds");
			}
		}
		if (!DOMAINrmresdesc.isNull(poolDesc)) {
			try {
				DOMAINrmresdesc.checkValue(poolDesc);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields=new HashSet();
				errFields.add("poolDesc");
			}
		}
		// Example: an invalid categoryIndices element and an invalid poolDesc throw one exception
		// carrying both names; the HashSet keeps no order.
		if (errFields!=null) throw new InvalidDataException(errFields);
	}


	/**
	 * debug method for server side object ,<p>
	 * this method only returns the list of the fields , and what kind of object are these fields pointing to.
	 */
	public String toServerString() {
		// Reports arrays only by length and scalars through their domain toString, never array
		// contents. Example: three category indices give "[categoryIndices=3 items]", and a null
		// array gives "[categoryIndices=null items]". The last entry, poolDesc, has no trailing
		// newline.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[unifiedResourceTypeIds=").append((unifiedResourceTypeIds==null)?"null":(String.valueOf(unifiedResourceTypeIds.length))).append(" items]\n");
		stringBuffer.append("[restrictedUnifiedResourceTypeIds=").append((restrictedUnifiedResourceTypeIds==null)?"null":(String.valueOf(restrictedUnifiedResourceTypeIds.length))).append(" items]\n");
		stringBuffer.append("[categoryIndices=").append((categoryIndices==null)?"null":(String.valueOf(categoryIndices.length))).append(" items]\n");
		stringBuffer.append("[unifiedResAttrLength=").append(DOMAINrmrsrqty.toString(unifiedResAttrLength)).append("]\n");
		stringBuffer.append("[parentPackageTypeIds=").append((parentPackageTypeIds==null)?"null":(String.valueOf(parentPackageTypeIds.length))).append(" items]\n");
		stringBuffer.append("[poolDesc=").append(DOMAINrmresdesc.toString(poolDesc)).append("]");
		return stringBuffer.toString();
	}


	/**
	 * using field name to get (return) its value
	 * Please note that if field is an object then based on interface type method returns different
	 * interface type object
	 * Also, primary data types fields are transformed to_string with predefined to_string transformation
	 */
	public Object getData(String fieldName) throws FieldNotFoundException 
	{
		// An unknown name throws FieldNotFoundException carrying the name itself, while the index
		// version below reports an unknown index as its number in text.
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)(indexMap.get(fieldName));
			return getData(index.intValue());
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * using field index to get (return) its value
	 * Please note that if field is an object then based on interface type method returns different
	 * interface type object
	 * Also, primary data types fields are transformed to_string with predefined to_string transformation
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		// Object arrays and String arrays are returned as the stored references, and scalar fields
		// become strings through their domain toString.
		switch (fieldNumber) {
			case FI_POOL_ATTRIBUTES: return getPoolAttributes();
			case FI_PARENT_PCKG_FROM_VALUE: return DOMAINrmid.toString(getParentPckgFromValue());
			case FI_UNIFIED_RES_TO_VALUE: return DOMAINrmid.toString(getUnifiedResToValue());
			// Int arrays come back as a String[] of the same length. Elements flagged by the
			// DOMAINentseqno null test stay as null slots, so a caller must expect null entries.
			// Example: a three-element array whose middle value is the null marker gives a
			// three-slot String[] with slot 1 null. Unlike checkData, only the null test applies
			// here, so not-assigned values are converted like any other.
			case FI_CATEGORY_INDICES: {
				if (getCategoryIndices() == null) {
					return null;
				} else {
					String[] tmpArray = new String[getCategoryIndices().length];
					for (int i=0; i<getCategoryIndices().length; i++) {
						if (!DOMAINentseqno.isNull(getCategoryIndices()[i])) {
							tmpArray[i] = DOMAINentseqno.toString(getCategoryIndices()[i]);
						}
					}
					return tmpArray;
				}
			}
			case FI_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS: {
				if (getRestrictedUnifiedResourceTypeIds() == null) {
					return null;
				} else {
					String[] tmpArray = new String[getRestrictedUnifiedResourceTypeIds().length];
					for (int i=0; i<getRestrictedUnifiedResourceTypeIds().length; i++) {
						if (!DOMAINentseqno.isNull(getRestrictedUnifiedResourceTypeIds()[i])) {
							tmpArray[i] = DOMAINentseqno.toString(getRestrictedUnifiedResourceTypeIds()[i]);
						}
					}
					return tmpArray;
				}
			}
			case FI_CATEGORY_SELECTION_INFOS: return getCategorySelectionInfos();
			case FI_STATUSES: return getStatuses();
			case FI_UNIFIED_RES_VALUE_PATTERN: return DOMAINrmid.toString(getUnifiedResValuePattern());
			case FI_UNIFIED_RES_FROM_VALUE: return DOMAINrmid.toString(getUnifiedResFromValue());
			case FI_POOL_DESC: return DOMAINrmresdesc.toString(getPoolDesc());
			case FI_UNIFIED_RESOURCE_TYPES: return getUnifiedResourceTypes();
			case FI_PARENT_PCKG_TO_VALUE: return DOMAINrmid.toString(getParentPckgToValue());
			case FI_PARENT_PACKAGE_TYPE_IDS: {
				if (getParentPackageTypeIds() == null) {
					return null;
				} else {
					String[] tmpArray = new String[getParentPackageTypeIds().length];
					for (int i=0; i<getParentPackageTypeIds().length; i++) {
						if (!DOMAINentseqno.isNull(getParentPackageTypeIds()[i])) {
							tmpArray[i] = DOMAINentseqno.toString(getParentPackageTypeIds()[i]);
						}
					}
					return tmpArray;
				}
			}
			case FI_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR: return DOMAINyesnoind.toString(getSelectIndependentUnifiedResOnlyIndicator());
			case FI_UNIFIED_RESOURCE_TYPE_IDS: {
				if (getUnifiedResourceTypeIds() == null) {
					return null;
				} else {
					String[] tmpArray = new String[getUnifiedResourceTypeIds().length];
					for (int i=0; i<getUnifiedResourceTypeIds().length; i++) {
						if (!DOMAINentseqno.isNull(getUnifiedResourceTypeIds()[i])) {
							tmpArray[i] = DOMAINentseqno.toString(getUnifiedResourceTypeIds()[i]);
						}
					}
					return tmpArray;
				}
			}
			case FI_UNIFIED_RESOURCE_ATTRIBUTES: return getUnifiedResourceAttributes();
			case FI_PARENT_PACKAGE_VALUES: return getParentPackageValues();
			case FI_UNIFIED_RES_ATTR_LENGTH: return DOMAINrmrsrqty.toString(getUnifiedResAttrLength());
			case FI_PARENT_PACKAGE_TYPES: return getParentPackageTypes();
			case FI_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR: return DOMAINyesnoind.toString(getSelectChildUnifiedResOnlyIndicator());
			case FI_PARENT_PCKG_VALUE_PATTERN: return DOMAINrmid.toString(getParentPckgValuePattern());
			// The inherited pool id array is turned into strings the same way as the own int
			// arrays above.
			case FI_POOL_IDS: {
				if (getPoolIds() == null) {
					return null;
				} else {
					String[] tmpArray = new String[getPoolIds().length];
					for (int i=0; i<getPoolIds().length; i++) {
						if (!DOMAINentseqno.isNull(getPoolIds()[i])) {
							tmpArray[i] = DOMAINentseqno.toString(getPoolIds()[i]);
						}
					}
					return tmpArray;
				}
			}
			case FI_UNIFIED_RESOURCE_VALUES: return getUnifiedResourceValues();
			default:
			// The unknown index is reported as text; for example 99 gives "99".
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * using field name set its value
	 * Please note that if field is an object then based on interface type method expecting to get different
	 * interface type object
	 * Also, primary data types fields are expected to be in to_string format.
	 */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		// Resolves the name the same way as getData(String), so both accept exactly the same 23
		// keys.
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)(indexMap.get(fieldName));
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * using field index set its value
	 * Please note that if field is an object then based on interface type method expecting to get different
	 * interface type object
	 * Also, primary data types fields are expected to be in to_string format.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		// Each value is cast to the type its setter expects, so a value of the wrong type throws
		// ClassCastException before that field changes. Scalar strings go through their domain
		// parse, which is where InvalidValueException can come from. Arrays are passed on by
		// reference.
		switch (fieldNumber) {
			case FI_POOL_ATTRIBUTES:  setPoolAttributes((AttributesData[])fieldValue); break;
			case FI_PARENT_PCKG_FROM_VALUE:  setParentPckgFromValue(DOMAINrmid.parse((String)fieldValue)); break;
			case FI_UNIFIED_RES_TO_VALUE:  setUnifiedResToValue(DOMAINrmid.parse((String)fieldValue)); break;
			// The int-array fields take an int[] here, while getData returns a String[] for them,
			// so passing a getData result straight back throws ClassCastException.
			case FI_CATEGORY_INDICES:  setCategoryIndices((int[])fieldValue); break;
			case FI_RESTRICTED_UNIFIED_RESOURCE_TYPE_IDS:  setRestrictedUnifiedResourceTypeIds((int[])fieldValue); break;
			case FI_CATEGORY_SELECTION_INFOS:  setCategorySelectionInfos((CategorySelectionInfo[])fieldValue); break;
			case FI_STATUSES:  setStatuses((String[])fieldValue); break;
			case FI_UNIFIED_RES_VALUE_PATTERN:  setUnifiedResValuePattern(DOMAINrmid.parse((String)fieldValue)); break;
			case FI_UNIFIED_RES_FROM_VALUE:  setUnifiedResFromValue(DOMAINrmid.parse((String)fieldValue)); break;
			case FI_POOL_DESC:  setPoolDesc(DOMAINrmresdesc.parse((String)fieldValue)); break;
			case FI_UNIFIED_RESOURCE_TYPES:  setUnifiedResourceTypes((String[])fieldValue); break;
			case FI_PARENT_PCKG_TO_VALUE:  setParentPckgToValue(DOMAINrmid.parse((String)fieldValue)); break;
			case FI_PARENT_PACKAGE_TYPE_IDS:  setParentPackageTypeIds((int[])fieldValue); break;
			case FI_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR:  setSelectIndependentUnifiedResOnlyIndicator(DOMAINyesnoind.parse((String)fieldValue)); break;
			case FI_UNIFIED_RESOURCE_TYPE_IDS:  setUnifiedResourceTypeIds((int[])fieldValue); break;
			case FI_UNIFIED_RESOURCE_ATTRIBUTES:  setUnifiedResourceAttributes((AttributesData[])fieldValue); break;
			case FI_PARENT_PACKAGE_VALUES:  setParentPackageValues((String[])fieldValue); break;
			case FI_UNIFIED_RES_ATTR_LENGTH:  setUnifiedResAttrLength(DOMAINrmrsrqty.parse((String)fieldValue)); break;
			case FI_PARENT_PACKAGE_TYPES:  setParentPackageTypes((String[])fieldValue); break;
			case FI_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR:  setSelectChildUnifiedResOnlyIndicator(DOMAINyesnoind.parse((String)fieldValue)); break;
			case FI_PARENT_PCKG_VALUE_PATTERN:  setParentPckgValuePattern(DOMAINrmid.parse((String)fieldValue)); break;
			case FI_POOL_IDS:  setPoolIds((int[])fieldValue); break;
			case FI_UNIFIED_RESOURCE_VALUES:  setUnifiedResourceValues((String[])fieldValue); break;
			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}


	/**
	 * Checks whether a field with the given name exists
	 */
	public boolean isExist(String fieldName)
	{
		// Checks names only, with the same case-sensitive keys as getData and setData; true means
		// those name-based calls will not throw FieldNotFoundException for that name.
		return indexMap.containsKey(fieldName);
	}


}
