/*
 * Gives the resource-hierarchy node data type generic field access plus array handling. A static
 * name-to-index map sends getData/setData by name to switches over the typed getters and setters,
 * and every field passes through as an object or array without conversion. Three members are
 * arrays, one of them holding nodes of this same class, so instances form a tree. init() sets
 * those arrays to empty Ext-typed arrays, init(other) rebuilds them from another instance with a
 * fresh Ext copy of each element, and the getXxxExt methods downcast them to Ext arrays.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceHierarchyDetailsInfoExt extends mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo
		implements mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceHierarchyDetailsInfoInt {

	//maps field names to field indexes, used to retrieve field's info
	protected static HashMap indexMap = new HashMap();

	// field's name and index
	// _BEGIN_FIELDS_SECTION_
	public static final int FI_PARENT_ID_INFO = 100;
	/**
	 * Indexes 100 to 105. A field added here needs its name, a map entry and a case in both
	 * switches before it can be reached by name or index.
	 */
	public static final int FI_CATEGORY_INFO = 101;
	public static final int FI_UNIFIED_RESOURCE_ID_INFO = 102;
	public static final int FI_ATTRIBUTES_INFO = 103;
	public static final int FI_STATUS_INFO = 104;
	public static final int FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS = 105;

	protected static final String FN_PARENT_ID_INFO = "ParentIdInfo";
	protected static final String FN_CATEGORY_INFO = "CategoryInfo";
	protected static final String FN_UNIFIED_RESOURCE_ID_INFO = "UnifiedResourceIdInfo";
	protected static final String FN_ATTRIBUTES_INFO = "AttributesInfo";
	protected static final String FN_STATUS_INFO = "StatusInfo";
	protected static final String FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS = "UnifiedResourceHierarchyContentDetails";
	// _END_FIELDS_SECTION_

	/**
	 *filed Indexes Map initialization
	 */
	static {
		// _BEGIN_FIELDS_INDEX_MAP_
		indexMap.put(FN_PARENT_ID_INFO,new Integer(FI_PARENT_ID_INFO));
		// Filled once at class load and shared by all instances.
		indexMap.put(FN_CATEGORY_INFO,new Integer(FI_CATEGORY_INFO));
		indexMap.put(FN_UNIFIED_RESOURCE_ID_INFO,new Integer(FI_UNIFIED_RESOURCE_ID_INFO));
		indexMap.put(FN_ATTRIBUTES_INFO,new Integer(FI_ATTRIBUTES_INFO));
		indexMap.put(FN_STATUS_INFO,new Integer(FI_STATUS_INFO));
		indexMap.put(FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS,new Integer(FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS));
		// _END_FIELDS_INDEX_MAP_
	}

	/** Constructs a default instance. */
	public UnifiedResourceHierarchyDetailsInfoExt() {
		/* No further action required */
	}

	/** A copy constructor.
	 * @param pUnifiedResourceHierarchyDetailsInfo The instance to be copied.
	 */
	public UnifiedResourceHierarchyDetailsInfoExt(mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo pUnifiedResourceHierarchyDetailsInfo) {
		// Copying is left to the superclass constructor; init(other) is the path that builds Ext
		// copies of the array elements.
		super(pUnifiedResourceHierarchyDetailsInfo);
		if (pUnifiedResourceHierarchyDetailsInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt) {
			/* No further action required */
		}
	}

	/** Sets the array members to new empty arrays. */
	public void init() {
		// The arrays are created with Ext runtime types, which the getXxxExt casts require. Length
		// 0 keeps an empty list distinct from null.
		setAttributesInfo(new mellano.rm3g.internaldatatypes.AttributesDataExt[0]);
		setCategoryInfo(new mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt[0]);
		setUnifiedResourceHierarchyContentDetails(new mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt[0]);
	}

	/** Copies the array members of another instance, reusing the existing arrays when their length matches. */
	public void init(mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo pUnifiedResourceHierarchyDetailsInfo) {
		// For each array, a null source clears ours; otherwise our array is kept only when its
		// length matches the source, or else a new Ext array of the source length is made.
		// Example: ours has 3 entries and the source has 2, so a new length-2 array is set. With
		// equal lengths the old array object stays, but all its slots are overwritten.
		if (pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo() == null) {
			setAttributesInfo(null);
		}
		else {
			if (getAttributesInfo() == null) {
				setAttributesInfo(new mellano.rm3g.internaldatatypes.AttributesDataExt[pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo().length]);
			}
			else if (getAttributesInfo().length != pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo().length) {
				setAttributesInfo(new mellano.rm3g.internaldatatypes.AttributesDataExt[pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo().length]);
			}
			for (int i=0;i<pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo().length;i++) {
				// Each slot gets a new AttributesDataExt built from the source element rather than
				// copyData into the old element, so the previous element objects are dropped. Null
				// elements stay null.
				getAttributesInfo()[i] = pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo()[i] == null ? null : new mellano.rm3g.internaldatatypes.AttributesDataExt(pUnifiedResourceHierarchyDetailsInfo.getAttributesInfo()[i]);
			}
		}
		if (pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo() == null) {
			setCategoryInfo(null);
		}
		else {
			if (getCategoryInfo() == null) {
				setCategoryInfo(new mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt[pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo().length]);
			}
			else if (getCategoryInfo().length != pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo().length) {
				setCategoryInfo(new mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt[pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo().length]);
			}
			for (int i=0;i<pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo().length;i++) {
				// Same rule for each slot: a new UnifiedResourceCategoryInfoExt copy, with null
				// kept as null.
				getCategoryInfo()[i] = pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo()[i] == null ? null : new mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt(pUnifiedResourceHierarchyDetailsInfo.getCategoryInfo()[i]);
			}
		}
		if (pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails() == null) {
			setUnifiedResourceHierarchyContentDetails(null);
		}
		else {
			if (getUnifiedResourceHierarchyContentDetails() == null) {
				setUnifiedResourceHierarchyContentDetails(new mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt[pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails().length]);
			}
			else if (getUnifiedResourceHierarchyContentDetails().length != pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails().length) {
				setUnifiedResourceHierarchyContentDetails(new mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt[pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails().length]);
			}
			for (int i=0;i<pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails().length;i++) {
				// Child nodes are copied with this class's own copy constructor, which delegates
				// to the superclass constructor. How deep the copy reaches below the first level
				// therefore depends on that constructor, not on this loop.
				getUnifiedResourceHierarchyContentDetails()[i] = pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails()[i] == null ? null : new mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt(pUnifiedResourceHierarchyDetailsInfo.getUnifiedResourceHierarchyContentDetails()[i]);
			}
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceHierarchyDetailsInfo The instance to be copied.
	 */
	public void copyData(mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo pUnifiedResourceHierarchyDetailsInfo) {
		// Delegates to the superclass copyData; the Ext-array rebuilding done by init(other) does
		// not happen here.
		super.copyData(pUnifiedResourceHierarchyDetailsInfo);
		if (pUnifiedResourceHierarchyDetailsInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt) {
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceInfo The instance to be copied.
	 */
	public void copyServerData(mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceInfoInt pUnifiedResourceInfo) {
		// The argument is cast to UnifiedResourceInfo, so overload resolution picks a copyData
		// taking that broader type, not the UnifiedResourceHierarchyDetailsInfo version above. A
		// UnifiedResourceInfoInt that is not a UnifiedResourceInfo throws ClassCastException.
		super.copyData((mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo)pUnifiedResourceInfo);
	}

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo cloneMe() {
		// Returned as UnifiedResourceInfo, the broader type this class can be used as.
		return new UnifiedResourceHierarchyDetailsInfoExt(this);
	}

	public mellano.rm3g.internaldatatypes.AttributesDataExt[] getAttributesInfoExt() {
		// The cast checks the array's runtime type, not its elements. An array whose runtime type
		// is AttributesData[] throws ClassCastException even if every element is an
		// AttributesDataExt; a null array comes back as null.
		return (mellano.rm3g.internaldatatypes.AttributesDataExt[])getAttributesInfo();
	}
	public mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt[] getCategoryInfoExt() {
		return (mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt[])getCategoryInfo();
	}
	public mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt[] getUnifiedResourceHierarchyContentDetailsExt() {
		return (mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt[])getUnifiedResourceHierarchyContentDetails();
	}

	public void checkData() throws InvalidDataException {
		// errFields is never filled, so only super.checkData() can reject the data.
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String pName) throws FieldNotFoundException {
		if (indexMap.containsKey(pName)) {
			Integer index = (Integer)indexMap.get(pName);
			return getData(index.intValue());
		}
		else {
			throw new FieldNotFoundException(pName);
		}
	}

	public Object getData(int pIndex) throws FieldNotFoundException {
		switch (pIndex) {
			// _BEGIN_FIELDS_GETTERS_
			case FI_PARENT_ID_INFO: return getParentIdInfo();
			case FI_CATEGORY_INFO: return getCategoryInfo();
			case FI_UNIFIED_RESOURCE_ID_INFO: return getUnifiedResourceIdInfo();
			// Array fields come back exactly as their getters give them, with no String
			// conversion.
			case FI_ATTRIBUTES_INFO: return getAttributesInfo();
			case FI_STATUS_INFO: return getStatusInfo();
			case FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS: return getUnifiedResourceHierarchyContentDetails();
			// _END_FIELDS_GETTERS_
			default:
				throw new FieldNotFoundException(String.valueOf(pIndex));
		}
	}

	/**
	 * Nothing is parsed from a String here, so only FieldNotFoundException is declared. A value of
	 * the wrong type fails at a cast with ClassCastException.
	 */
	public void setData(String pName, Object pValue) throws FieldNotFoundException {
		if (indexMap.containsKey(pName)) {
			Integer index = (Integer)indexMap.get(pName);
			setData(index.intValue(), pValue);
		}
		else {
			throw new FieldNotFoundException(pName);
		}
	}

	public void setData(int pIndex, Object pValue) throws FieldNotFoundException {
		switch (pIndex) {
			// _BEGIN_FIELDS_SETTERS_
			case FI_PARENT_ID_INFO: setParentIdInfo((mellano.rm3g.interfaces.datatypes.RMEntityIdInfo)pValue); break;
			// The array cases accept the interface-typed arrays or their subtypes, so an Ext array
			// such as one from getCategoryInfoExt() passes this cast.
			case FI_CATEGORY_INFO: setCategoryInfo((mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo[])pValue); break;
			case FI_UNIFIED_RESOURCE_ID_INFO: setUnifiedResourceIdInfo((mellano.rm3g.interfaces.datatypes.RMEntityIdInfo)pValue); break;
			case FI_ATTRIBUTES_INFO: setAttributesInfo((mellano.rm3g.interfaces.datatypes.AttributesData[])pValue); break;
			case FI_STATUS_INFO: setStatusInfo((mellano.rm3g.interfaces.datatypes.StatusInfo)pValue); break;
			case FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS: setUnifiedResourceHierarchyContentDetails((mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo[])pValue); break;
			// _END_FIELDS_SETTERS_
			default:
				throw new FieldNotFoundException(String.valueOf(pIndex));
		}
	}

	public boolean isExist(String pName) {
		// Checks the name only, not whether the field is set.
		return indexMap.containsKey(pName);
	}
}
