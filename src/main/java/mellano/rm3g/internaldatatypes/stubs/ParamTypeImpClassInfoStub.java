package mellano.rm3g.internaldatatypes.stubs;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Note: This is a stand-alone DDO. It can be initiated separately and included in the data fields of other DDOs
 * 
 * The internal Data Class implementing the ParamTypeImpClassInfo class.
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
public class ParamTypeImpClassInfoStub implements Cloneable,Serializable{
	
	/**
	 * Default constructor with no parameters, no validations
	 */
	protected ParamTypeImpClassInfoStub()	{
		// init() is overridable and runs from the constructor, so a subclass override sees the
		// subclass's fields before their initializers have run.
		init();
	}

	/**
	 * Clone constructor with ParamTypeImpClassInfoStub parameter, no validations
	 */
	protected ParamTypeImpClassInfoStub(ParamTypeImpClassInfoStub source) {
		// Copying is left to init(source); this constructor adds nothing beyond that call.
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
	public void init(ParamTypeImpClassInfoStub source){
	}

	/**
	 * copy data fields from clonable object.
	 */
	public void copyData(ParamTypeImpClassInfoStub source){
	}

	/**
	 * Create a copy of this object. For this to work, all fields in the sub-tree of this class must have the cloneMe() method as well.
	 */
	public ParamTypeImpClassInfoStub cloneMe() {
		// The copy's runtime type is always ParamTypeImpClassInfoStub, whatever subclass this
		// object is.
		return new ParamTypeImpClassInfoStub(this);
	}

	/**
	 * Create a Public clone of this object
	 */
	public ParamTypeImpClassInfoStub cloneToPublic() {
		// Starts from a default-initialized object; setCloneToPublic then applies the source's
		// values on top.
		ParamTypeImpClassInfoStub tmp = new ParamTypeImpClassInfoStub();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Set the public Data Class from internal DC.
	 * This class is no full clone and no public clone of inner DC's.
	 */
	protected void setCloneToPublic(ParamTypeImpClassInfoStub source) {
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
		// No fields are declared, so the buffer stays empty and "" is returned.
		StringBuffer stringBuffer = new StringBuffer() ;
		return stringBuffer.toString();
	}

	/**
	 * method isNotAssignedAll - returns false if any of the fields is assigned or has a not assigned DC
	 */
	public boolean isNotAssignedAll() {
		// Always false, since this class has no fields to report as unassigned.
		return false ;
	}

	/**
	 * Function setNullAll - Set all insideDC NULL.
	 */
	public void setNullAll() {
	}
}
