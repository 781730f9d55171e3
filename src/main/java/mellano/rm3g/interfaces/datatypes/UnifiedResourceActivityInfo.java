/*
 * Holds an activity, an entity id, arrays of parameters and attributes, and a load string as one
 * serializable record. The copy constructor, init(other) and cloneMe make deep copies through each
 * part's cloneMe; copyData writes into the existing nested objects where it can; cloneToPublic
 * rebuilds each part through its cloneToPublic. A "not assigned" (NA) convention runs through the
 * class: setUnAssignedAll marks fields NA, the isXUnAssigned and isNotAssignedAll methods test for
 * it, and the two completeNotAssignedData methods fill NA parts from another instance or clear
 * them to null. checkData validates only the fields that are neither null nor NA, and reports
 * every failing field in a single InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.rm3g.domains.DOMAINrmrscattr;

import lombok.SneakyThrows;

public class UnifiedResourceActivityInfo implements Cloneable, java.io.Serializable {

	/**
	 * Field indices in declaration order, from 0 for activity to 4 for loadString, matching the
	 * FN_ names below.
	 */
	public static final int FI_ACTIVITY				 	= 0;
	public static final int FI_UNIFIED_RESOURCE		 	= 1;
	public static final int FI_ACTIVITY_PARAMETERS     	= 2;
	public static final int FI_ACTIVITY_ATTRIBUTES     	= 3;
	public static final int FI_LOAD_STRING			 	= 4;


	protected static final String FN_ACTIVITY			 	= "Activity";
	protected static final String FN_UNIFIED_RESOURCE		= "UnifiedResource";
	protected static final String FN_ACTIVITY_PARAMETERS   	= "ActivityParameters";
	protected static final String FN_ACTIVITY_ATTRIBUTES   	= "ActivityAttributes";
	protected static final String FN_LOAD_STRING		  	= "LoadString";

	private ActivityInfo			activity;
	private RMEntityIdInfo			unifiedResource;
	/**
	 * An array counts as NA when its element 0 is non-null and fully NA. Later elements are not
	 * examined for this test.
	 */
	private ParamsData[]			activityParameters;
	private AttributesData[]		activityAttributes;
	/**
	 * loadString is outside the NA helpers: setUnAssignedAll, isNotAssignedAll and both
	 * completeNotAssignedData methods leave it alone. It is validated and compared through
	 * DOMAINrmrscattr.
	 */
	protected String				loadString;

	/**
	 * Arrays start at length 0. An empty array is neither null nor NA, because the NA tests need
	 * an element 0.
	 */
	public UnifiedResourceActivityInfo() {
		init();
		loadString = DOMAINrmrscattr.getDefaultValue();
	}

	/**
	 * init(other) deep-copies the nested parts, but the load string is shared, which is harmless
	 * for an immutable String. A null other causes a NullPointerException.
	 */
	public UnifiedResourceActivityInfo(UnifiedResourceActivityInfo other) {
		init(other);
		this.loadString = other.loadString;
	}

	/**
	 * Resets only the four nested fields; loadString keeps its value.
	 */
	public void init() {
		activity			 	   	= new ActivityInfo();
		unifiedResource		   	= new RMEntityIdInfo();
		activityParameters     	= new ParamsData[0];
		activityAttributes     	= new AttributesData[0];
	}

	@SneakyThrows
	public void init(UnifiedResourceActivityInfo other) {
		// @SneakyThrows lets checked exceptions from the cloneMe calls propagate without a throws
		// clause.
		this.activity				= (other.activity == null) ? null : other.activity.cloneMe();
		this.unifiedResource		= (other.unifiedResource == null) ? null :  other.unifiedResource.cloneMe();
		if (other.activityParameters == null){
			this.activityParameters		= null;
		} else{
			// clone() only gives a new array whose slots still point at the source's elements. The
			// loop then replaces each slot with its own cloneMe copy, so no element is shared, and
			// null slots stay null.
			this.activityParameters		= other.activityParameters.clone();
			for (int i=0; i<other.activityParameters.length; i++) {
				this.activityParameters[i] = (other.activityParameters[i] == null) ? null : (ParamsData) other.activityParameters[i].cloneMe();
			}
		}
		if (other.activityAttributes == null){
			this.activityAttributes		= null;
		} else{
			this.activityAttributes		= other.activityAttributes.clone();
			for (int i=0; i<other.activityAttributes.length; i++) {
				this.activityAttributes[i] = (other.activityAttributes[i] == null) ? null : (AttributesData) other.activityAttributes[i].cloneMe();
			}
		}

	}

	/**
	 * Copies other into this object in place. A nested object that exists on both sides is updated
	 * through its own copyData, and one missing here is cloned. An array is kept only when the
	 * lengths match; for example, 2 local parameters against 3 in other gives a new array of
	 * length 3. In both cases every slot then gets a fresh cloneMe copy.
	 */
	@SneakyThrows
	public void copyData(UnifiedResourceActivityInfo other) {
		if (other.activity == null){
			activity			= null;
		} else {
			if (this.activity == null){
				this.activity		 = (other.activity == null) ? null : other.activity.cloneMe();
			}
			else {
				this.activity.copyData(other.activity);
			}
		}

		if (other.unifiedResource == null){
			unifiedResource		= null;
		} else {
			if (this.unifiedResource == null){
				this.unifiedResource= (other.unifiedResource == null) ? null :  other.unifiedResource.cloneMe();
			}
			else {
				this.unifiedResource.copyData(other.unifiedResource);
			}
		}

		if (other.activityParameters == null){
			this.activityParameters = null;

		} else {
			if (this.activityParameters == null) {
				this.activityParameters	= other.activityParameters.clone();
			} else if (this.activityParameters.length != other.activityParameters.length ) {
				this.activityParameters	= other.activityParameters.clone();
			}
			for (int i=0; i<other.activityParameters.length; i++) {
				this.activityParameters[i] = (other.activityParameters[i] == null) ? null :   (ParamsData) other.activityParameters[i].cloneMe();
			}
		}

		if (other.activityAttributes == null){
			this.activityAttributes = null;

		} else {
			if (this.activityAttributes == null) {
				this.activityAttributes	= other.activityAttributes.clone();
			} else if (this.activityAttributes.length != other.activityAttributes.length ) {
				this.activityAttributes	= other.activityAttributes.clone();
			}
			for (int i=0; i<other.activityAttributes.length; i++) {
				this.activityAttributes[i] = (other.activityAttributes[i] == null) ? null :   (AttributesData) other.activityAttributes[i].cloneMe();
			}
		}


		this.loadString = other.loadString;

	}

	/**
	 * Deep copy through the copy constructor.
	 */
	public UnifiedResourceActivityInfo cloneMe() {
		return new UnifiedResourceActivityInfo(this);
	}

	public UnifiedResourceActivityInfo cloneToPublic() {
		// The default constructor sets the domain default for loadString, and setCloneToPublic
		// then overwrites it with this object's value.
		UnifiedResourceActivityInfo tmp = new UnifiedResourceActivityInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Reads other through its getters, so a subclass that overrides them changes what is copied.
	 * The arrays are allocated at the source length and filled by each element's cloneToPublic,
	 * and null slots stay null.
	 */
	protected void setCloneToPublic(UnifiedResourceActivityInfo other) {
		ActivityInfo tmp1 = (other.getActivity());
		this.activity      	= (tmp1 == null) ? null : tmp1.cloneToPublic();
		RMEntityIdInfo tmp2 = (other.getUnifiedResource());
		this.unifiedResource	= (tmp2 == null) ? null : tmp2.cloneToPublic();

		ParamsData[] tmp3 = (other.getActivityParameters());
		if (tmp3 == null){
			activityParameters		= null;
		} else{
			this.activityParameters		= new ParamsData[tmp3.length];
			for (int i=0; i<this.activityParameters.length; i++) {
				this.activityParameters[i] = (tmp3[i] == null) ? null : (ParamsData) tmp3[i].cloneToPublic();
			}
		}

		AttributesData[] tmp4 = (other.getActivityAttributes());
		if (tmp4 == null){
			activityAttributes		= null;
		} else{
			this.activityAttributes		= new AttributesData[tmp4.length];
			for (int i=0; i<this.activityAttributes.length; i++) {
				this.activityAttributes[i] = (tmp4[i] == null) ? null : (AttributesData) tmp4[i].cloneToPublic();
			}
		}


		this.loadString		= other.loadString;

	}

	public ActivityInfo getActivity() {
		return activity;
	}

	public RMEntityIdInfo getUnifiedResource() {
		return unifiedResource;
	}

	public ParamsData[] getActivityParameters() {
		return activityParameters;
	}

	public AttributesData[] getActivityAttributes() {
		return activityAttributes;
	}

	public String getLoadString() {
		return loadString;
	}

	public void  setActivity(ActivityInfo aActivity) {
		// When both the current and the new activity are non-null and of the same runtime class,
		// the value is copied into the current object, so anyone else holding that object sees the
		// change. Otherwise the reference itself is replaced, and passing null clears the field.
		if (activity == null || aActivity == null || activity.getClass() != aActivity.getClass()) {
			activity = aActivity;
		} else {
			activity.copyData(aActivity);
		}
	}

	public void  setUnifiedResource(RMEntityIdInfo aUnifiedResource) {
		if (unifiedResource == null || aUnifiedResource == null || unifiedResource.getClass() != aUnifiedResource.getClass()) {
			unifiedResource = aUnifiedResource;
		} else {
			unifiedResource.copyData(aUnifiedResource);
		}
	}

 	/**
 	 * Stores the caller's array as is, so later changes to that array show through this object.
 	 */
 	public void  setActivityParameters(ParamsData[] aActivityParameters){
		activityParameters = aActivityParameters;
	}

	public void  setActivityAttributes(AttributesData[] aActivityAttributes){
		activityAttributes = aActivityAttributes;
	}

	/**
	 * A null activity or unifiedResource equals only a null one. Arrays are compared
	 * element by element with equals, and loadString is compared through DOMAINrmrscattr.
	 */
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false.
		if (! (other instanceof UnifiedResourceActivityInfo)) {
			return false;
		}

		return (	(this.activity == null ? ((UnifiedResourceActivityInfo)other).activity == null : this.activity.equals(((UnifiedResourceActivityInfo)other).activity)) &&
					(this.unifiedResource == null ? ((UnifiedResourceActivityInfo)other).unifiedResource == null : this.unifiedResource.equals(((UnifiedResourceActivityInfo)other).unifiedResource)) &&
					(java.util.Arrays.equals(this.activityParameters,((UnifiedResourceActivityInfo)other).activityParameters)) &&
					(java.util.Arrays.equals(this.activityAttributes,((UnifiedResourceActivityInfo)other).activityAttributes)) &&
					(mellano.rm3g.domains.DOMAINrmrscattr.equal(((UnifiedResourceActivityInfo)other).loadString, this.loadString) )

		);
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		return java.util.Objects.hash(activity, unifiedResource, java.util.Arrays.hashCode(activityParameters), java.util.Arrays.hashCode(activityAttributes), loadString);
	}

	/**
	 * Every check runs before anything is thrown. Failing field names are gathered in errFields,
	 * so one bad field does not hide the others. Fields that are null or NA are skipped.
	 */
	public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {

		java.util.HashSet errFields	= null;

		// check activity
		if (activity != null && (!isActivityUnAssigned())) {
			try {
				activity.checkData();
			} catch (mellano.gen3g.exceptions.InvalidDataException ide) {
				if (errFields == null) {errFields = new java.util.HashSet();}
				errFields.add("activity");
			}
		}

		// check unifiedResource
		if (unifiedResource != null && (!isUnifiedResourceUnAssigned())) {
			try {
				unifiedResource.checkData();
			} catch (mellano.gen3g.exceptions.InvalidDataException ide) {
				if (errFields == null) {errFields = new java.util.HashSet();}
				errFields.add("unifiedResource");
			}
		}

		// check activityParameters
		if (activityParameters != null && (!isActivityParametersUnAssigned())) {
			try {
				// The catch sits outside the loop, so the first failing element stops the scan and
				// the field name is recorded once. For [ok, bad, bad], only "activityParameters"
				// is added.
				for (int i=0 ;i<activityParameters.length  ; i++) {
					// Null elements and fully NA elements are not checked.
					if (activityParameters[i] != null && (! activityParameters[i].isNotAssignedAll())){
						activityParameters[i].checkData();
					}
				}
			} catch (mellano.gen3g.exceptions.InvalidDataException ide) {
				if (errFields == null) {errFields = new java.util.HashSet();}
				errFields.add("activityParameters");
			}
		}

		// check activityAttributes
		if (activityAttributes != null && (!isActivityAttributesUnAssigned())) {
			try {
				for (int i=0 ;i<activityAttributes.length  ; i++) {
					if (activityAttributes[i] != null && (! activityAttributes[i].isNotAssignedAll()) ){
						activityAttributes[i].checkData();
					}
				}
			} catch (mellano.gen3g.exceptions.InvalidDataException ide) {
				if (errFields == null) {errFields = new java.util.HashSet();}
				errFields.add("activityAttributes");
			}
		}

		// check LoadString
		if (!mellano.rm3g.domains.DOMAINrmrscattr.isNull(loadString)) {
			try {
				 mellano.rm3g.domains.DOMAINrmrscattr.checkValue(loadString);
			} catch (mellano.gen3g.exceptions.InvalidValueException ive) {
				if (errFields == null) {
					errFields = new java.util.HashSet();
				}
				errFields.add("loadString");
			}
		}

		if (errFields != null) {
			throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
		}
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[activity=" + activity+"]\n");
		stringBuffer.append("[unifiedResource=" + unifiedResource+"]\n");
		// Arrays are shown by length only, for example "[activityParameters=3 items]". A null
		// array prints as "null items".
		stringBuffer.append("[activityParameters=" + (activityParameters==null ? "null" : ""+activityParameters.length) +" items]\n");
		stringBuffer.append("[activityAttributes=" + (activityAttributes==null ? "null" : ""+activityAttributes.length) +" items]\n");
		stringBuffer.append("[loadString=" + mellano.rm3g.domains.DOMAINrmrscattr.toString(loadString) +"]");
		return stringBuffer.toString();
	}

	/**
	 * Set all fields of the entity's data with a default un assigned (NA)value.
	 */
	public void setUnAssignedAll(){
		// loadString is not changed.
		setActivityUnAssigned();
		setUnifiedResourceUnAssigned();
		setActivityParametersUnAssigned();
		setActivityAttributesUnAssigned();
	}


	/**
	 * Set activity field's data with a default un assigned (NA)value.
	 */
	public void setActivityUnAssigned(){
			// Passing the marker through setActivity means an existing ActivityInfo of the same
			// class is overwritten in place by copyData rather than replaced.
			ActivityInfo aActivity = new ActivityInfo();
			aActivity.setUnAssignedAll();//method of class ActivityInfo
			setActivity(aActivity);
	}

	/**
	 * Set unifiedResource field's data with a default un assigned (NA)value.
	 */
	public void setUnifiedResourceUnAssigned(){
			RMEntityIdInfo aUnifiedResource = new RMEntityIdInfo();
			aUnifiedResource.setUnAssignedAll();//method of class RMEntityIdInfo
			setUnifiedResource(aUnifiedResource);
	}

	/**
	 * Set activityParameters field's data with a default un assigned (NA)value.
	 */
	public void setActivityParametersUnAssigned(){
		// The NA marker for an array is a new one-element array holding a fully NA element, and it
		// replaces whatever array was there.
		ParamsData[] temp = new ParamsData[1]; temp[0] = new ParamsData();
		temp[0].setUnAssignedAll();
		setActivityParameters(temp);
 	  }

	/**
	 * Set activityAttributes field's data with a default un assigned (NA)value.
	 */
	public void setActivityAttributesUnAssigned(){
			AttributesData[] temp = new AttributesData[1]; temp[0] = new AttributesData();
			temp[0].setUnAssignedAll();
			setActivityAttributes(temp);
	}

	/**
	 * Return true if all inner fields are assigned to 'Not assigned' value; false - otherwise.
	 */
	public boolean isNotAssignedAll(){
		// True only when all four nested fields are NA. A null field, an empty array or a null
		// first element gives false, and loadString is not consulted.
		if (getActivity() != null &&  activity.isNotAssignedAll()){
			if (getUnifiedResource() != null && unifiedResource.isNotAssignedAll()){
				if (getActivityParameters() != null && getActivityParameters().length != 0 &&
					getActivityParameters()[0] != null && getActivityParameters()[0].isNotAssignedAll()){
						if (getActivityAttributes() != null && getActivityAttributes().length != 0 &&
							getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()){
								return true;
						}else{
							return false;
						}
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * Set all Na fields within the current object instance from the sent object.
	 */
	public void completeNotAssignedData(UnifiedResourceActivityInfo currentData){
		// A null source leaves this object unchanged. Null local fields also stay null, because
		// each block runs only when its field is present.
		if (currentData == null){
			return;
		}

		if (getActivity() != null){
			if(getActivity().isNotAssignedAll()){
				// The whole NA activity is replaced by the source's activity through setActivity.
				// The result is either a copy into the current object or a shared reference to the
				// source's, depending on the class check there. A partly assigned activity
				// recurses instead.
				setActivity(currentData.getActivity());
			} else{
				getActivity().completeNotAssignedData(currentData.getActivity());
			}
		}

		if (getUnifiedResource() != null) {
			if(getUnifiedResource().isNotAssignedAll()){
				setUnifiedResource(currentData.getUnifiedResource());
			} else{
				getUnifiedResource().completeNotAssignedData(currentData.getUnifiedResource());
			}
		}

		// A partially assigned array is merged element by element over the shorter of the two
		// lengths. For example, 3 local elements against 2 in currentData merges indices 0 and 1
		// and leaves index 2 unchanged. A null array in currentData completes nothing.
		if(getActivityParameters() != null && getActivityParameters().length > 0) {
			if (getActivityParameters()[0] != null && getActivityParameters()[0].isNotAssignedAll()) {
				// A fully NA array is replaced by the source's array reference, which may be null.
				setActivityParameters(currentData.getActivityParameters());
			}
			else {
				ParamsData[] temp = getActivityParameters();
				int arraySize = currentData.getActivityParameters() == null ? 0 : currentData.getActivityParameters().length;
				if(temp.length < arraySize) {
					arraySize = temp.length;
				}
				for (int i = 0; i < arraySize; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()) {
							// An NA element takes the source element by reference, not as a copy.
							temp[i] = currentData.getActivityParameters()[i];
						}
						else {
							temp[i].completeNotAssignedData(currentData.getActivityParameters()[i]);
						}
					}
				}
				setActivityParameters(temp);
			}
		}

		if (getActivityAttributes() != null && getActivityAttributes().length > 0){
			if (getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()){
				setActivityAttributes(currentData.getActivityAttributes());
			} else {
				AttributesData[] temp = getActivityAttributes();
				int arraySize = currentData.getActivityAttributes() == null ? 0 : currentData.getActivityAttributes().length;
				if (temp.length<arraySize){
					arraySize = temp.length;
				}
				for (int i=0; i<arraySize; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()) {
							temp[i] = currentData.getActivityAttributes()[i];
						} else {
							temp[i].completeNotAssignedData(currentData.getActivityAttributes()[i]);
						}
					}
				}
				setActivityAttributes(temp);
			}
		}

	}

	/**
	 * Set all Na fields to null.
	 */
	public void completeNotAssignedData(){
		// Clears NA parts to null instead of filling them. Assigned parts recurse, so their own NA
		// parts are cleared in turn.
		if (getActivity() != null){
			if(getActivity().isNotAssignedAll()){
				setActivity(null);
			} else{
				getActivity().completeNotAssignedData();
			}
		}

		if (getUnifiedResource() != null) {
			if(getUnifiedResource().isNotAssignedAll()){
				setUnifiedResource(null);
			} else{
				getUnifiedResource().completeNotAssignedData();
			}
		}

		if(getActivityParameters() != null && getActivityParameters().length > 0) {
			if (getActivityParameters()[0] != null && getActivityParameters()[0].isNotAssignedAll()) {
				// An NA array as a whole becomes null. Otherwise NA elements are nulled in place
				// and the length is kept, so [a, NA, b] becomes [a, null, b].
				setActivityParameters(null);
			}
			else {
				ParamsData[] temp = getActivityParameters();
				for (int i = 0; i < temp.length; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()) {
							temp[i] = null;
						}
						else {
							temp[i].completeNotAssignedData();
						}
					}
				}
				setActivityParameters(temp);
			}
		}

		if (getActivityAttributes() != null && getActivityAttributes().length > 0){
			if (getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()){
				setActivityAttributes(null);
			} else {
				AttributesData[] temp = getActivityAttributes();
				for (int i=0; i<temp.length; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()) {
							temp[i] = null;
						} else {
							temp[i].completeNotAssignedData();
						}
					}
				}
				setActivityAttributes(temp);
			}
		}
	}

	/**
	 * Return true if the activity field is assigned to 'Not assigned' value; false - otherwise.
	 */
	public boolean isActivityUnAssigned(){
		// A null activity counts as assigned here and returns false.
		if(getActivity() != null && activity.isNotAssignedAll()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Return true if the unifiedResource field is assigned to 'Not assigned' value; false - otherwise.
	 */
	public boolean isUnifiedResourceUnAssigned(){
		if(getUnifiedResource() != null && unifiedResource.isNotAssignedAll()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Return true if the activityParameters field is assigned to 'Not assigned' value; false - otherwise.
	 */
	public boolean isActivityParametersUnAssigned(){
		// Only element 0 decides: a null array, an empty array or a null first element returns
		// false.
		if(getActivityParameters() != null && getActivityParameters().length != 0 &&
		   getActivityParameters()[0] != null && getActivityParameters()[0].isNotAssignedAll()){
			return true;
		}else{
			   return false;
		}
	}

	/**
	 * Return true if the activityAttributes field is assigned to 'Not assigned' value; false - otherwise.
	 */
	public boolean isActivityAttributesUnAssigned(){
		if(getActivityAttributes() != null && getActivityAttributes().length != 0 &&
		   getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 *  Check for null field.
	 */
	public boolean isActivityNull(){
		// Null and NA are different states: checkData and completeNotAssignedData skip null
		// fields, while NA fields are skipped by checkData and filled or cleared by
		// completeNotAssignedData.
		if(getActivity() == null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 *  Check for null field.
	 */
	public boolean isUnifiedResourceNull(){
		if(getUnifiedResource() == null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 *  Check for null field.
	 */
	public boolean isActivityParametersNull(){
		if(getActivityParameters() == null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 *  Check for null field.
	 */
	public boolean isActivityAttributesNull(){
		if(getActivityAttributes() == null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Set all fields of the entity's data to null.
	 */
	public void setNullAll(){
		// Passing null makes setActivity and setUnifiedResource replace the reference rather than
		// copy. loadString is not cleared.
		setActivity(null);
		setUnifiedResource(null);
		setActivityParameters(null);
		setActivityAttributes(null);
	}
}
