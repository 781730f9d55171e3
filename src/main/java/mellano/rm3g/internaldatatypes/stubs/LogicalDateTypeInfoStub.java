package mellano.rm3g.internaldatatypes.stubs;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Note: This is a stand-alone DDO. It can be initiated separately and included in the data fields of other DDOs
 * 
 * The internal Data Class implementing the LogicalDateTypeInfo class.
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
public class LogicalDateTypeInfoStub implements Cloneable,Serializable{
	
	/**
	 * Default constructor with no parameters, no validations
	 */
	protected LogicalDateTypeInfoStub()	{
		// init() is overridable and runs from the constructor, so a subclass override runs before
		// that subclass's own field initializers.
		init();
	}

	/**
	 * Clone constructor with LogicalDateTypeInfoStub parameter, no validations
	 */
	protected LogicalDateTypeInfoStub(LogicalDateTypeInfoStub source) {
		// Every copy goes through init(source); that method, not this constructor, decides what is
		// carried over.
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
	public void init(LogicalDateTypeInfoStub source){
	}

	/**
	 * copy data fields from clonable object.
	 */
	public void copyData(LogicalDateTypeInfoStub source){
	}

	/**
	 * Create a copy of this object. For this to work, all fields in the sub-tree of this class must have the cloneMe() method as well.
	 */
	public LogicalDateTypeInfoStub cloneMe() {
		// Always yields exactly LogicalDateTypeInfoStub, even when called on a subclass instance.
		return new LogicalDateTypeInfoStub(this);
	}

	/**
	 * Create a Public clone of this object
	 */
	public LogicalDateTypeInfoStub cloneToPublic() {
		// The default constructor runs init() first, then setCloneToPublic overlays values from
		// this object.
		LogicalDateTypeInfoStub tmp = new LogicalDateTypeInfoStub();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Set the public Data Class from internal DC.
	 * This class is no full clone and no public clone of inner DC's.
	 */
	protected void setCloneToPublic(LogicalDateTypeInfoStub source) {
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
		// The class declares no fields, so the result is an empty string.
		StringBuffer stringBuffer = new StringBuffer() ;
		return stringBuffer.toString();
	}

	/**
	 * method isNotAssignedAll - returns false if any of the fields is assigned or has a not assigned DC
	 */
	public boolean isNotAssignedAll() {
		// The class has no fields that could be unassigned, so this is always false.
		return false ;
	}

	/**
	 * Function setNullAll - Set all insideDC NULL.
	 */
	public void setNullAll() {
	}
}
