package mellano.rm3g.internaldatatypes.stubs;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Note: This is a stand-alone DDO. It can be initiated separately and included in the data fields of other DDOs
 * 
 * The internal Data Class implementing the UnifiedResourceLevelsAttributesInfo class.
 * 
 * This class implements a data class with non-primitive dataType.
 * 
 * This class can be mutable or not according to the project decisions and application needs.
 * 
 * It is immutable if no field has a setter or a modifier operator
 *  
 * 
 */
@SuppressWarnings("serial")
public class UnifiedResourceLevelsAttributesInfoStub implements Cloneable,Serializable{
	
	/**
	 * Default constructor with no parameters, no validations
	 */
	protected UnifiedResourceLevelsAttributesInfoStub()	{
		// init() is overridable and runs inside the constructor, so a subclass override runs
		// before that subclass's field initializers.
		init();
	}

	/**
	 * Clone constructor with UnifiedResourceLevelsAttributesInfoStub parameter, no validations
	 */
	protected UnifiedResourceLevelsAttributesInfoStub(UnifiedResourceLevelsAttributesInfoStub source) {
		// Whatever init(source) copies is the whole copy; the constructor does nothing more.
		init(source);
	}

	/**
	 * setting default values fields where applicable
	 */
	public void init(){
	}

	/**
	 * setting the fields from the parameter value object where applicable
	 */
	public void init(UnifiedResourceLevelsAttributesInfoStub source){
	}

	/**
	 * copy data fields from clonable object.
	 */
	public void copyData(UnifiedResourceLevelsAttributesInfoStub source){
	}

	/**
	 * Create a copy of this object. For this to work, all fields in the sub-tree of this class must have the cloneMe() method as well.
	 */
	public UnifiedResourceLevelsAttributesInfoStub cloneMe() {
		// Returns a plain UnifiedResourceLevelsAttributesInfoStub even when this is a subclass
		// instance.
		return new UnifiedResourceLevelsAttributesInfoStub(this);
	}

	/**
	 * Create a Public clone of this object
	 */
	public UnifiedResourceLevelsAttributesInfoStub cloneToPublic() {
		// The default constructor applies init() defaults first, and setCloneToPublic then copies
		// from this object.
		UnifiedResourceLevelsAttributesInfoStub tmp = new UnifiedResourceLevelsAttributesInfoStub();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Set the public Data Class from internal DC.
	 * This class is no full clone and no public clone of inner DC's.
	 */
	protected void setCloneToPublic(UnifiedResourceLevelsAttributesInfoStub source) {
	}

	/**
	 * Function SetUnAssignedAll - Set all insideDC UnAssigned.
	 */
	public  void setUnAssignedAll(){
	}

	/**
	 * check mandatory data
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null ;
		if(errFields != null)	{
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * String representation of this object
	 * All Method fields toStrings methods are involved, without creating a recursive infinite loop.
	 */
	public String toString() {
		// There are no fields to print, so the string is always empty.
		StringBuffer stringBuffer = new StringBuffer() ;
		return stringBuffer.toString();
	}

	/**
	 * method isNotAssignedAll - returns false if any of the fields is assigned or has a not assigned DC
	 */
	public boolean isNotAssignedAll() {
		// With no fields in the class, nothing can be unassigned, so this is always false.
		return false ;
	}

	/**
	 * Function setNullAll - Set all insideDC NULL.
	 */
	public void setNullAll() {
	}
}
