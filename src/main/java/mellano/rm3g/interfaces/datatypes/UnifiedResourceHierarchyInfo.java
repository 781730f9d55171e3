/*
 * Represents a resource node whose children are further nodes of the same type, held in an array
 * on top of the fields inherited from UnifiedResourceInfo, so instances form a tree. The copy
 * constructor, copyData and cloneMe deep-copy the children by calling cloneMe on each slot, while
 * cloneToPublic rebuilds the tree through each child's own cloneToPublic. The array has an
 * "unassigned" marker state: it is non-empty and its first slot is a node whose isNotAssignedAll
 * is true. checkData, isNotAssignedAll and both completeNotAssignedData variants test that marker,
 * recurse into the children and also delegate to the superclass.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceHierarchyInfo extends UnifiedResourceInfo implements Cloneable, Serializable {

public static final int FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT = 1000;


	protected static final String FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT = "UnifiedResourceHierarchyContent";


	/**
	 * Child nodes; the array itself may be null and any single slot may be null, and the methods
	 * below check both cases separately.
	 */
	private UnifiedResourceHierarchyInfo[] unifiedResourceHierarchyContent;




					
	public UnifiedResourceHierarchyInfo() {
	}


	public UnifiedResourceHierarchyInfo(UnifiedResourceHierarchyInfo other) {
		super(other);
		init(other);
	}



    public void init() {
		super.init();

		// Leaves an empty array rather than null, so callers of the getter see length 0; an empty
		// array still does not count as the unassigned marker.
		this.unifiedResourceHierarchyContent = new UnifiedResourceHierarchyInfo[0];
    }

	public void init(UnifiedResourceHierarchyInfo other) {
		if (other.unifiedResourceHierarchyContent == null) {
			unifiedResourceHierarchyContent = null;
		} else {
			// clone copies only the array, so the loop replaces every non-null slot with the
			// child's own deep copy and the two trees share no child nodes.
			unifiedResourceHierarchyContent = other.unifiedResourceHierarchyContent.clone();
			for (int i = 0; i < other.unifiedResourceHierarchyContent.length; i++) {
				this.unifiedResourceHierarchyContent[i] = other.unifiedResourceHierarchyContent[i] == null ? null : (UnifiedResourceHierarchyInfo)other.unifiedResourceHierarchyContent[i].cloneMe();
			}
		}
	}

    public void copyData(UnifiedResourceHierarchyInfo other) {
	
		super.copyData(other);

		if (other.unifiedResourceHierarchyContent == null) {
			unifiedResourceHierarchyContent = null;
		} else {
			// The existing array is kept only when its length matches; otherwise a new one is
			// made. Either way every slot is overwritten below, so none of the old children
			// survive.
			if (this.unifiedResourceHierarchyContent == null) {
				unifiedResourceHierarchyContent = other.unifiedResourceHierarchyContent.clone();
			} else if (unifiedResourceHierarchyContent.length != other.unifiedResourceHierarchyContent.length) {
				unifiedResourceHierarchyContent = other.unifiedResourceHierarchyContent.clone();
			}
			for (int i = 0; i < other.unifiedResourceHierarchyContent.length; i++) {
				this.unifiedResourceHierarchyContent[i] = other.unifiedResourceHierarchyContent[i] == null ? null : (UnifiedResourceHierarchyInfo)other.unifiedResourceHierarchyContent[i].cloneMe();
			}
		}

	}

	public UnifiedResourceInfo cloneMe() {
		return new UnifiedResourceHierarchyInfo(this);
	}


	public UnifiedResourceInfo cloneToPublic() {
		UnifiedResourceHierarchyInfo tmp = new UnifiedResourceHierarchyInfo();
		tmp.setCloneToPublic(this);
		
		return tmp;
	}
	
	
	/**
	 * Children are rebuilt first through their own cloneToPublic, and then the superclass overload
	 * handles the inherited fields.
	 */
	protected void setCloneToPublic(UnifiedResourceHierarchyInfo other) {
		UnifiedResourceHierarchyInfo[] tmp1 = other.getUnifiedResourceHierarchyContent();
		if (tmp1 == null) {
			this.unifiedResourceHierarchyContent = null;
		} else {
			this.unifiedResourceHierarchyContent = new UnifiedResourceHierarchyInfo[tmp1.length];
			for (int i = 0; i < this.unifiedResourceHierarchyContent.length; i++) {
				this.unifiedResourceHierarchyContent[i] = tmp1[i] == null ? null : (UnifiedResourceHierarchyInfo)tmp1[i].cloneToPublic();
			}
		}

		super.setCloneToPublic(other);
	}
	
    public UnifiedResourceHierarchyInfo[] getUnifiedResourceHierarchyContent() {
		return this.unifiedResourceHierarchyContent;
    }


    public void setUnifiedResourceHierarchyContent(UnifiedResourceHierarchyInfo[] aUnifiedResourceHierarchyContent) {
		this.unifiedResourceHierarchyContent = aUnifiedResourceHierarchyContent;
    }




	public boolean equals(Object other) {
		if (!(other instanceof UnifiedResourceHierarchyInfo)) return false;

		// Arrays.equals compares slot by slot using each child's equals, so the comparison
		// recurses through the whole tree; a null array equals only a null array.
		return super.equals(other) &&
			Arrays.equals(this.unifiedResourceHierarchyContent, ((UnifiedResourceHierarchyInfo)other).unifiedResourceHierarchyContent)
			;
	}

	public void checkData() throws InvalidDataException {
		// Runs first, so a failure in the inherited fields propagates before any child is checked.
		super.checkData();
		HashSet errFields = null;
		// An array whose slot 0 is the unassigned marker is skipped entirely, even if later slots
		// hold assigned children. Inside the loop, the first failing child ends the loop, and the
		// field name is reported only once.
		if (this.unifiedResourceHierarchyContent != null && !isUnifiedResourceHierarchyContentUnAssigned()) {
			try {
				for (int i = 0; i < this.unifiedResourceHierarchyContent.length; i++) {
					if (this.unifiedResourceHierarchyContent[i] != null && !this.unifiedResourceHierarchyContent[i].isNotAssignedAll()) {
						this.unifiedResourceHierarchyContent[i].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("unifiedResourceHierarchyContent");
			}
		}
		
		
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}


	}

		public String toString() {
	    StringBuffer stringBuffer = new StringBuffer();
		// Prints only the child count, e.g. "[unifiedResourceHierarchyContent=3 items]" or "null
		// items", so the output never recurses into the tree.
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[unifiedResourceHierarchyContent=" +
							(unifiedResourceHierarchyContent == null ? "null" : String.valueOf(unifiedResourceHierarchyContent.length)) + " items" + "]");
		
		return stringBuffer.toString();
	}


		public void setUnAssignedAll() {
		setUnifiedResourceHierarchyContentUnAssigned();
		
		super.setUnAssignedAll();
	}	
	
	public void setUnifiedResourceHierarchyContentUnAssigned() {
		setUnifiedResourceHierarchyContent(null);
	}
	
	
	
	public boolean isNotAssignedAll()
	{
		// True only when slot 0 exists and is itself all-unassigned and the inherited fields are
		// all unassigned as well; null or empty content gives false.
		if (getUnifiedResourceHierarchyContent() == null || getUnifiedResourceHierarchyContent().length == 0) return false;
		if (getUnifiedResourceHierarchyContent()[0] == null || !getUnifiedResourceHierarchyContent()[0].isNotAssignedAll()) return false;
		return super.isNotAssignedAll() ;
}
	
	public void completeNotAssignedData( UnifiedResourceHierarchyInfo currentData) {
		if (currentData == null ) return;
		
		super.completeNotAssignedData(currentData);
		if (getUnifiedResourceHierarchyContent() != null && getUnifiedResourceHierarchyContent().length > 0)
			{
			// If slot 0 is null or assigned, the slots are merged one by one. If slot 0 is the
			// marker, the whole array is taken from currentData by reference.
			if (getUnifiedResourceHierarchyContent()[0] == null 
			|| !getUnifiedResourceHierarchyContent()[0].isNotAssignedAll())
			{
//				complete hirarchy:				
				UnifiedResourceHierarchyInfo[] temp = getUnifiedResourceHierarchyContent();					
				// A null array in currentData completes nothing. Only the shorter length is merged: 5
				// own slots against 3 in currentData merges slots 0 to 2 and leaves 3 and 4 as
				// they are.
				int arraySize = currentData.getUnifiedResourceHierarchyContent() == null ? 0 : currentData.getUnifiedResourceHierarchyContent().length;
				if (temp.length < arraySize) arraySize = temp.length; 
				for (int i=0; i < arraySize; i++)
				{
					// An all-unassigned slot is replaced by currentData's node at the same index;
					// that node is shared, not copied, and may be null. An assigned slot completes
					// itself recursively against that node, and a null slot stays null.
					if (temp[i] != null)
						if(temp[i].isNotAssignedAll())	temp[i] = 
																														 (currentData.getUnifiedResourceHierarchyContent())[i];
						else	temp[i].completeNotAssignedData((currentData.getUnifiedResourceHierarchyContent())[i]);							
				}
				
				// temp is the field's own array, so its slots were already changed in place before
				// this call.
				setUnifiedResourceHierarchyContent(temp);
			}
			
			else 	setUnifiedResourceHierarchyContent(currentData.getUnifiedResourceHierarchyContent());
		}							
	}
	
	/**
	 * Turns unassigned markers into nulls: an unassigned slot becomes null and an assigned one
	 * recurses. If slot 0 marks the whole array as unassigned, the content becomes null.
	 */
	public void completeNotAssignedData( ) {
		
		super.completeNotAssignedData();
		if (getUnifiedResourceHierarchyContent() != null && getUnifiedResourceHierarchyContent().length > 0)
		{
		if (getUnifiedResourceHierarchyContent()[0] == null 
		|| !getUnifiedResourceHierarchyContent()[0].isNotAssignedAll())
		{
			
//			complete hirarchy:				
			UnifiedResourceHierarchyInfo[] temp = getUnifiedResourceHierarchyContent();
			for (int i=0; i < temp.length; i++)
				if (temp[i] != null)
					if (temp[i].isNotAssignedAll())	temp[i] = null;
					else	temp[i].completeNotAssignedData();				
			setUnifiedResourceHierarchyContent(temp);
		}							
		else setUnifiedResourceHierarchyContent(null);
			
		}		

	}




	/**
	 * Looks only at slot 0, so [marker, assigned child] counts as unassigned.
	 */
	public boolean isUnifiedResourceHierarchyContentUnAssigned() {
		if (getUnifiedResourceHierarchyContent() == null || getUnifiedResourceHierarchyContent().length == 0) return false;
		if (getUnifiedResourceHierarchyContent()[0] == null || !getUnifiedResourceHierarchyContent()[0].isNotAssignedAll()) return false;
		return true;
	}	
	
	public boolean isUnifiedResourceHierarchyContentNull() {
			if (getUnifiedResourceHierarchyContent() == null) return true;
			return false;
	}	
		
	
		public void setNullAll() {
	
		setUnifiedResourceHierarchyContent(null);
		
		super.setNullAll();
	}
}
