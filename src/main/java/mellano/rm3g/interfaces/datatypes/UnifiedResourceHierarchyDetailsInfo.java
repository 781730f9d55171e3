/*
 * A data holder that extends UnifiedResourceInfo with three arrays: attribute data, category info,
 * and nested child entries of this same type, so instances form a tree. The copy constructor,
 * copyData, cloneMe, cloneToPublic, equals, checkData and the unassigned-handling methods each
 * work through the three arrays and call the superclass for the inherited state. An array counts
 * as "unassigned" when its element 0 is a non-null element whose fields are all unassigned; only
 * that first element is inspected. completeNotAssignedData either fills such markers from a
 * current instance or, with no argument, strips them out.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceHierarchyDetailsInfo extends UnifiedResourceInfo implements Cloneable, Serializable {
	
	/**
	 * Numeric field identifiers starting at 1000, one for each of the three array fields declared
	 * below; the FN_ constants give the matching field name strings.
	 */
	public static final int FI_ATTRIBUTES_INFO = 1000;
	public static final int FI_CATEGORY_INFO = 1001;
	public static final int FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS = 1002;

	protected static final String FN_ATTRIBUTES_INFO = "AttributesInfo";
	protected static final String FN_CATEGORY_INFO = "CategoryInfo";
	protected static final String FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT_DETAILS = "UnifiedResourceHierarchyContentDetails";

	// -------------------------------------------------------------------------
	// Member Variables
	// --------------------------------------------------------------------------
	private AttributesData[] attributesInfo;
	/**
	 * Category entries, handled the same way as attributesInfo by every copy, check and completion
	 * method.
	 */
	private UnifiedResourceCategoryInfo[]           categoryInfo;
	/**
	 * Child entries of this same class, which is what makes the structure a tree; cloning,
	 * checkData, isNotAssignedAll and completeNotAssignedData all recurse into these children.
	 */
	private UnifiedResourceHierarchyDetailsInfo[]       unifiedResourceHierarchyContentDetails;

	//---------------------------------------------------------------------------
	// c'tor
	//---------------------------------------------------------------------------
	/**
	 * Constructor for UnifiedResourceHierarchyDetailsInfo
	 */
	public UnifiedResourceHierarchyDetailsInfo() {
		super();
	}

	/**
	 * Copy constructor; deep-copies the array members.
	 */
	public UnifiedResourceHierarchyDetailsInfo(UnifiedResourceHierarchyDetailsInfo another) {
		// The superclass copies the inherited state first; init(another) then copies only the
		// three arrays declared here.
		super(another);
		init(another);
	}

	//---------------------------------------------------------------------------
	// initializers
	//---------------------------------------------------------------------------
	public void init() {

		// The superclass resets its own fields first; each array then becomes empty rather than
		// null, so after init() the isXNull methods return false and the isXUnAssigned methods
		// return false.
		super.init();

		attributesInfo = new AttributesData[0];
		categoryInfo = new UnifiedResourceCategoryInfo[0];	
		unifiedResourceHierarchyContentDetails = new UnifiedResourceHierarchyDetailsInfo[0];

	}

	/**
	 * For each array, clone() gives a new array of the same length, and every non-null slot is
	 * then overwritten with that element's cloneMe result; null slots stay null and a null source
	 * array stays null. Child entries of this class are copied through the copy constructor, so
	 * the whole subtree is copied recursively. The superclass state is not touched here.
	 */
	public void init(UnifiedResourceHierarchyDetailsInfo another) {

		try{

			if (another.attributesInfo == null){
				this.attributesInfo = null;
			}
			else {
				this.attributesInfo = another.attributesInfo.clone();

				for (int i = 0; i < another.attributesInfo.length; i++){
					this.attributesInfo[i] = (another.attributesInfo[i] == null)? null : (AttributesData)another.attributesInfo[i].cloneMe();			}
			}
			if (another.categoryInfo == null){
				this.categoryInfo = null;
			}
			else {
				this.categoryInfo = another.categoryInfo.clone();

				for (int i = 0; i < another.categoryInfo.length; i++){
					this.categoryInfo[i] = (another.categoryInfo[i] == null)? null : another.categoryInfo[i].cloneMe();			}
			}
			if (another.unifiedResourceHierarchyContentDetails == null){
				this.unifiedResourceHierarchyContentDetails = null;
			}
			else {
				this.unifiedResourceHierarchyContentDetails = another.unifiedResourceHierarchyContentDetails.clone();

				for (int i = 0; i < another.unifiedResourceHierarchyContentDetails.length; i++){
					this.unifiedResourceHierarchyContentDetails[i] = (another.unifiedResourceHierarchyContentDetails[i] == null)? null : (UnifiedResourceHierarchyDetailsInfo)another.unifiedResourceHierarchyContentDetails[i].cloneMe();			}
			}
		}catch(Throwable e){
			// Any throwable from the element copies, checked or not, is rethrown unchanged through
			// sneakyThrow, so this method needs no throws clause.
			throw sneakyThrow(e);
		}
	}


	//---------------------------------------------------------------------------
	// copy data
	//---------------------------------------------------------------------------
	public void copyData(UnifiedResourceHierarchyDetailsInfo another) {

		try{

			// Unlike init(another), this runs the superclass copy as well, so copyData copies both
			// the inherited fields and the arrays of another into an existing instance.
			super.copyData(another);

			if (another.attributesInfo == null){
				this.attributesInfo = null;
			}
			else {
				// The existing array object of this instance is kept when its length already
				// equals the source's; otherwise a new array is taken from another. For example,
				// lengths 3 and 3 reuse this array, while lengths 2 and 3 replace it.
				if (this.attributesInfo == null){
					this.attributesInfo = another.attributesInfo.clone();
				}
				else if (this.attributesInfo.length != another.attributesInfo.length){
					this.attributesInfo = another.attributesInfo.clone();
				}

				// Every slot is overwritten whether or not the array was reused, so stale elements
				// from this instance never remain; a null source slot makes the target slot null.
				for (int i = 0; i < another.attributesInfo.length; i++){
					this.attributesInfo[i] = (another.attributesInfo[i] == null)? null : (AttributesData)another.attributesInfo[i].cloneMe();
				}
			}

			if (another.categoryInfo == null){
				this.categoryInfo = null;
			}
			else {
				if (this.categoryInfo == null){
					this.categoryInfo = another.categoryInfo.clone();
				}
				else if (this.categoryInfo.length != another.categoryInfo.length){
					this.categoryInfo = another.categoryInfo.clone();
				}

				for (int i = 0; i < another.categoryInfo.length; i++){
					this.categoryInfo[i] = (another.categoryInfo[i] == null)? null : another.categoryInfo[i].cloneMe();
				}
			}

			if (another.unifiedResourceHierarchyContentDetails == null){
				this.unifiedResourceHierarchyContentDetails = null;
			}
			else {
				if (this.unifiedResourceHierarchyContentDetails == null){
					this.unifiedResourceHierarchyContentDetails = another.unifiedResourceHierarchyContentDetails.clone();
				}
				else if (this.unifiedResourceHierarchyContentDetails.length != another.unifiedResourceHierarchyContentDetails.length){
					this.unifiedResourceHierarchyContentDetails = another.unifiedResourceHierarchyContentDetails.clone();
				}

				for (int i = 0; i < another.unifiedResourceHierarchyContentDetails.length; i++){
					this.unifiedResourceHierarchyContentDetails[i] = (another.unifiedResourceHierarchyContentDetails[i] == null)? null : (UnifiedResourceHierarchyDetailsInfo)another.unifiedResourceHierarchyContentDetails[i].cloneMe();
				}
			}
		}catch(Throwable e){
			throw sneakyThrow(e);
		}
	}

	//---------------------------------------------------------------------------
	// clone me
	//---------------------------------------------------------------------------
	public UnifiedResourceInfo cloneMe(){
		// Builds the copy with the copy constructor, so the returned object is a full recursive
		// copy of this one.
		return new UnifiedResourceHierarchyDetailsInfo(this);
	}
	//---------------------------------------------------------------------------
	// clone to public
	//---------------------------------------------------------------------------
	public UnifiedResourceInfo cloneToPublic(){
		// Starts from a default-constructed instance and lets setCloneToPublic fill every array
		// and the inherited state from this one.
		UnifiedResourceHierarchyDetailsInfo tmp = new UnifiedResourceHierarchyDetailsInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	
	/**
	 * Builds fresh arrays of the source lengths and fills each slot with the element's
	 * cloneToPublic result, reading the source through its getters. The superclass part is copied
	 * last, after all three arrays are set.
	 */
	protected void setCloneToPublic(UnifiedResourceHierarchyDetailsInfo another) {

		AttributesData[] tmp1 = another.getAttributesInfo();

		if (tmp1 == null)
			this.attributesInfo = null;
		else {
			this.attributesInfo = new AttributesData[tmp1.length];

			for(int i=0;i<this.attributesInfo.length;i++){
				this.attributesInfo[i] = (tmp1[i] == null)? null : (AttributesData)tmp1[i].cloneToPublic();
			}
		}
		UnifiedResourceCategoryInfo[] tmp2 = another.getCategoryInfo();

		if (tmp2 == null)
			this.categoryInfo = null;
		else {
			this.categoryInfo = new UnifiedResourceCategoryInfo[tmp2.length];

			for(int i=0;i<this.categoryInfo.length;i++){
				this.categoryInfo[i] = (tmp2[i] == null)? null : tmp2[i].cloneToPublic();
			}
		}
		UnifiedResourceHierarchyDetailsInfo[] tmp3 = another.getUnifiedResourceHierarchyContentDetails();

		if (tmp3 == null)
			this.unifiedResourceHierarchyContentDetails = null;
		else {
			this.unifiedResourceHierarchyContentDetails = new UnifiedResourceHierarchyDetailsInfo[tmp3.length];

			for(int i=0;i<this.unifiedResourceHierarchyContentDetails.length;i++){
				// Child entries are converted by their own cloneToPublic, so the whole subtree is
				// turned into public copies.
				this.unifiedResourceHierarchyContentDetails[i] = (tmp3[i] == null)? null : (UnifiedResourceHierarchyDetailsInfo)tmp3[i].cloneToPublic();
			}
		}
		super.setCloneToPublic(another);
	}
	//---------------------------------------------------------------------------
	// getters methods
	//---------------------------------------------------------------------------
	public AttributesData[] getAttributesInfo(){
		// Returns the stored array itself, not a copy; changes made by the caller show up in this
		// instance.
		return attributesInfo;
	}
	public UnifiedResourceCategoryInfo[] getCategoryInfo(){
		return categoryInfo;
	}
	public UnifiedResourceHierarchyDetailsInfo[] getUnifiedResourceHierarchyContentDetails(){
		return unifiedResourceHierarchyContentDetails;
	}

	//---------------------------------------------------------------------------
	// setter methods
	//---------------------------------------------------------------------------
	public void setAttributesInfo(AttributesData[] aAttributesInfo) {
		// Stores the given array reference as is; null is accepted and later read by the isXNull
		// methods.
		this.attributesInfo = aAttributesInfo;
	}
	public void setCategoryInfo(UnifiedResourceCategoryInfo[] aCategoryInfo) {
		this.categoryInfo = aCategoryInfo;
	}
	public void setUnifiedResourceHierarchyContentDetails(UnifiedResourceHierarchyDetailsInfo[] aUnifiedResourceHierarchyContentDetails) {
		this.unifiedResourceHierarchyContentDetails = aUnifiedResourceHierarchyContentDetails;
	}

	//---------------------------------------------------------------------------
	// methods
	//---------------------------------------------------------------------------
	public boolean equals(Object another) {

		// instanceof also rejects null, so equals(null) returns false before any cast.
		if (!(another instanceof UnifiedResourceHierarchyDetailsInfo)) {
			return false;
		}
		// Arrays.equals compares the arrays slot by slot with each element's equals; two null
		// arrays compare equal, while a null array and an empty array do not. Child entries
		// recurse through this same method.
		return super.equals(another) 
		&& (Arrays.equals(this.attributesInfo,((UnifiedResourceHierarchyDetailsInfo)another).attributesInfo))
		&& (Arrays.equals(this.categoryInfo,((UnifiedResourceHierarchyDetailsInfo)another).categoryInfo))
		&& (Arrays.equals(this.unifiedResourceHierarchyContentDetails,((UnifiedResourceHierarchyDetailsInfo)another).unifiedResourceHierarchyContentDetails))
		;
	}
	
	@Override
	public void checkData() throws InvalidDataException {
		// A failure in the superclass check propagates at once, so the array checks below run only
		// when the inherited state passes.
		super.checkData();
		HashSet errFields = null;
		
		// An array is skipped when it is null or holds the unassigned marker in slot 0; inside it,
		// null elements and elements whose fields are all unassigned are also skipped.
		if ((attributesInfo != null) && (!isAttributesInfoUnAssigned()))
		{
			try {
				for (int i=0; i<attributesInfo.length; i++){
					if (attributesInfo[i] != null && (!attributesInfo[i].isNotAssignedAll())) {
						attributesInfo[i].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}	
				errFields.add("attributesInfo");
			}
		}
		if ((categoryInfo != null) && (!isCategoryInfoUnAssigned()))
		{
			try {
				for (int i=0; i<categoryInfo.length; i++){
					if (categoryInfo[i] != null && (!categoryInfo[i].isNotAssignedAll())) {
						categoryInfo[i].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}	
				errFields.add("categoryInfo");
			}
		}
		if ((unifiedResourceHierarchyContentDetails != null) && (!isUnifiedResourceHierarchyContentDetailsUnAssigned()))
		{
			try {
				for (int i=0; i<unifiedResourceHierarchyContentDetails.length; i++){
					if (unifiedResourceHierarchyContentDetails[i] != null && (!unifiedResourceHierarchyContentDetails[i].isNotAssignedAll())) {
						unifiedResourceHierarchyContentDetails[i].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}	
				errFields.add("unifiedResourceHierarchyContentDetails");
			}
		}
		// The exception carries the names of all arrays that failed; for example, bad categories
		// and bad children give a set of two names.
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		} 		
	}
	

	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(super.toString()).append("\n");

		// Only the array lengths are printed, not their elements, so nested children do not expand
		// the output.
		stringBuffer.append("[attributesInfo=").append ((attributesInfo == null)? "null" : String.valueOf(attributesInfo.length)).append(" items]\n");
		stringBuffer.append("[categoryInfo=").append ((categoryInfo == null)? "null" : String.valueOf(categoryInfo.length)).append(" items]\n");
		stringBuffer.append("[unifiedResourceHierarchyContentDetails=").append ((unifiedResourceHierarchyContentDetails == null)? "null" : String.valueOf(unifiedResourceHierarchyContentDetails.length)).append(" items]");
		return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
		// The attribute and category arrays each get a one-element marker array, and the child
		// array is cleared before the superclass marks its own fields.
		setAttributesInfoUnAssigned();
		setCategoryInfoUnAssigned();
		setUnifiedResourceHierarchyContentDetailsUnAssigned();
		super.setUnAssignedAll();

	}

	public void setAttributesInfoUnAssigned()   
	{
		// A single element with every field set to unassigned is the marker that
		// isAttributesInfoUnAssigned and isNotAssignedAll look for in slot 0.
		AttributesData[] temp = new AttributesData[1];
		temp[0] = new AttributesData();
		temp[0].setUnAssignedAll();
		setAttributesInfo(temp);
	}

	public void setCategoryInfoUnAssigned()   
	{
		UnifiedResourceCategoryInfo[] temp = new UnifiedResourceCategoryInfo[1];
		temp[0] = new UnifiedResourceCategoryInfo();
		temp[0].setUnAssignedAll();
		setCategoryInfo(temp);
	}

	public void setUnifiedResourceHierarchyContentDetailsUnAssigned()   
	{
		// The child array is set to null rather than to a one-element marker array.
		setUnifiedResourceHierarchyContentDetails(null);
	}


	/**
	 * Returns true only when all three arrays are non-empty, each has a marker in slot 0, and the
	 * superclass reports all its fields unassigned. A null or empty array gives false at once.
	 */
	public boolean isNotAssignedAll()
	{
		if ((getAttributesInfo() == null) || (getAttributesInfo().length == 0))
			return false;
		else
		{
			if ((getAttributesInfo()[0] == null) || (!getAttributesInfo()[0].isNotAssignedAll()))
				return false;
		}
		if ((getCategoryInfo() == null) || (getCategoryInfo().length == 0))
			return false;
		else
		{
			if ((getCategoryInfo()[0] == null) || (!getCategoryInfo()[0].isNotAssignedAll()))
				return false;
		}
		if ((getUnifiedResourceHierarchyContentDetails() == null) || (getUnifiedResourceHierarchyContentDetails().length == 0))
			return false;
		else
		{
			if ((getUnifiedResourceHierarchyContentDetails()[0] == null) || (!getUnifiedResourceHierarchyContentDetails()[0].isNotAssignedAll()))
				return false;
		}
		return super.isNotAssignedAll();

	}

	/**
	 * Fills this instance's unassigned parts from currentData; a null currentData leaves
	 * everything unchanged. A null or empty array here is also left alone, even if currentData has
	 * values for it.
	 */
	public void completeNotAssignedData(UnifiedResourceHierarchyDetailsInfo currentData)
	{
		if (currentData == null)
		{
			return;
		}
		super.completeNotAssignedData(currentData);
		if ((getAttributesInfo() != null) && (getAttributesInfo().length > 0))
		{
			// When slot 0 is not a marker, slots are merged pairwise up to the shorter length. For
			// example, with 3 slots here and 2 in currentData, slots 0 and 1 are merged and slot 2
			// is kept as is.
			if ((getAttributesInfo()[0] == null) || (!getAttributesInfo()[0].isNotAssignedAll()))
			{
				AttributesData [] temp = getAttributesInfo();
				int arraySize = currentData.getAttributesInfo() == null ? 0 : currentData.getAttributesInfo().length;
				if (temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				
				for (int i=0; i < arraySize; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							// A marker element is replaced by currentData's element reference
							// itself, not a copy, so the two instances then share that element.
							temp[i] = currentData.getAttributesInfo()[i];
						}
						else
						{
							temp[i].completeNotAssignedData(currentData.getAttributesInfo()[i]);
						}
					}
				}
				setAttributesInfo(temp);
				
			}
			else
			{
				// A marker in slot 0 means the whole array is unassigned, so it is replaced by
				// currentData's array reference, which may be null.
				setAttributesInfo(currentData.getAttributesInfo());
			}
		}
		if ((getCategoryInfo() != null) && (getCategoryInfo().length > 0))
		{
			if ((getCategoryInfo()[0] == null) || (!getCategoryInfo()[0].isNotAssignedAll()))
			{
				UnifiedResourceCategoryInfo [] temp = getCategoryInfo();
				int arraySize = currentData.getCategoryInfo() == null ? 0 : currentData.getCategoryInfo().length;
				if (temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				
				for (int i=0; i < arraySize; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = currentData.getCategoryInfo()[i];
						}
						else
						{
							temp[i].completeNotAssignedData(currentData.getCategoryInfo()[i]);
						}
					}
				}
				setCategoryInfo(temp);
				
			}
			else
			{
				setCategoryInfo(currentData.getCategoryInfo());
			}
		}
		if ((getUnifiedResourceHierarchyContentDetails() != null) && (getUnifiedResourceHierarchyContentDetails().length > 0))
		{
			if ((getUnifiedResourceHierarchyContentDetails()[0] == null) || (!getUnifiedResourceHierarchyContentDetails()[0].isNotAssignedAll()))
			{
				UnifiedResourceHierarchyDetailsInfo [] temp = getUnifiedResourceHierarchyContentDetails();
				int arraySize = currentData.getUnifiedResourceHierarchyContentDetails() == null ? 0 : currentData.getUnifiedResourceHierarchyContentDetails().length;
				if (temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				
				for (int i=0; i < arraySize; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = currentData.getUnifiedResourceHierarchyContentDetails()[i];
						}
						else
						{
							// Child entries merge recursively with the child at the same index in
							// currentData.
							temp[i].completeNotAssignedData(currentData.getUnifiedResourceHierarchyContentDetails()[i]);
						}
					}
				}
				setUnifiedResourceHierarchyContentDetails(temp);
				
			}
			else
			{
				setUnifiedResourceHierarchyContentDetails(currentData.getUnifiedResourceHierarchyContentDetails());
			}
		}
	}

	/**
	 * Without a source, marked parts are removed: marker elements become null and a marker in slot
	 * 0 turns the whole array into null. The superclass is cleaned up first.
	 */
	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();
		
		if ((getAttributesInfo() != null) && (getAttributesInfo().length > 0))
		{
			if ((getAttributesInfo()[0] == null) || (!getAttributesInfo()[0].isNotAssignedAll()))
			{
				AttributesData [] temp = getAttributesInfo();
				
				// Every slot is visited here because there is no second array to bound the loop;
				// non-marker elements are cleaned up recursively.
				for (int i=0; i < temp.length; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = null;
						}
						else
						{
							temp[i].completeNotAssignedData();
						}
					}
				}
				// The same array object is stored back, its marker slots now null.
				setAttributesInfo(temp);
				
			}
			else
			{
				setAttributesInfo(null);
			}
		}
		if ((getCategoryInfo() != null) && (getCategoryInfo().length > 0))
		{
			if ((getCategoryInfo()[0] == null) || (!getCategoryInfo()[0].isNotAssignedAll()))
			{
				UnifiedResourceCategoryInfo [] temp = getCategoryInfo();
				
				for (int i=0; i < temp.length; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = null;
						}
						else
						{
							temp[i].completeNotAssignedData();
						}
					}
				}
				setCategoryInfo(temp);
				
			}
			else
			{
				setCategoryInfo(null);
			}
		}
		if ((getUnifiedResourceHierarchyContentDetails() != null) && (getUnifiedResourceHierarchyContentDetails().length > 0))
		{
			if ((getUnifiedResourceHierarchyContentDetails()[0] == null) || (!getUnifiedResourceHierarchyContentDetails()[0].isNotAssignedAll()))
			{
				UnifiedResourceHierarchyDetailsInfo [] temp = getUnifiedResourceHierarchyContentDetails();
				
				for (int i=0; i < temp.length; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = null;
						}
						else
						{
							temp[i].completeNotAssignedData();
						}
					}
				}
				setUnifiedResourceHierarchyContentDetails(temp);
				
			}
			else
			{
				setUnifiedResourceHierarchyContentDetails(null);
			}
		}
	}

	
	/**
	 * Inspects only slot 0: a null or empty array, or a null or partly assigned first element,
	 * gives false.
	 */
	public boolean isAttributesInfoUnAssigned()   
	{
		if ((getAttributesInfo() == null) || (getAttributesInfo().length == 0))
			return false;
		else
		{
			if ((getAttributesInfo()[0] == null) || (!getAttributesInfo()[0].isNotAssignedAll()))
				return false;
		}
		return true;
	}

	public boolean isCategoryInfoUnAssigned()   
	{
		if ((getCategoryInfo() == null) || (getCategoryInfo().length == 0))
			return false;
		else
		{
			if ((getCategoryInfo()[0] == null) || (!getCategoryInfo()[0].isNotAssignedAll()))
				return false;
		}
		return true;
	}

	/**
	 * Returns false after setUnifiedResourceHierarchyContentDetailsUnAssigned, which stores null
	 * instead of a marker array.
	 */
	public boolean isUnifiedResourceHierarchyContentDetailsUnAssigned()   
	{
		if ((getUnifiedResourceHierarchyContentDetails() == null) || (getUnifiedResourceHierarchyContentDetails().length == 0))
			return false;
		else
		{
			if ((getUnifiedResourceHierarchyContentDetails()[0] == null) || (!getUnifiedResourceHierarchyContentDetails()[0].isNotAssignedAll()))
				return false;
		}
		return true;
	}


		public boolean isAttributesInfoNull()   
	{
		if (getAttributesInfo() == null)
		{
			return true;
		}
		return false;
	}

	public boolean isCategoryInfoNull()   
	{
		if (getCategoryInfo() == null)
		{
			return true;
		}
		return false;
	}

	public boolean isUnifiedResourceHierarchyContentDetailsNull()   
	{
		if (getUnifiedResourceHierarchyContentDetails() == null)
		{
			return true;
		}
		return false;
	}


	/**
	 * The three arrays are cleared before the superclass clears its own fields.
	 */
	public void setNullAll()
	{
		setAttributesInfo(null);
		setCategoryInfo(null);
		setUnifiedResourceHierarchyContentDetails(null);
		super.setNullAll();

	}

	// Rethrows the given throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call sites T is inferred as RuntimeException, so the compiler accepts a checked
		// throwable here. The method always throws, and its return type only lets callers write
		// "throw sneakyThrow(e)".
		throw (T) thrown;
	}

}

// End UnifiedResourceHierarchyDetailsInfo
