package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
* Structure without attributes describing value information.
*/
public class ValueInfo implements Cloneable,Serializable
{


	/**
	 * With no fields, copying, cloning, completion and the null and unassigned setters have
	 * nothing to change.
	 */
	public ValueInfo() {
	    init();
	}


	public ValueInfo(ValueInfo other)
	{
	    init(other);

	}

	public void init() {
	}

	public void init(ValueInfo other) {
	}


	public void copyData(ValueInfo other)
	{
	}

	public ValueInfo cloneMe()
	{
	    return new ValueInfo(this);
	}

	public ValueInfo cloneToPublic()
	{
		ValueInfo tmp = new ValueInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(ValueInfo other)
	{
	}

		
	/*
* Checks that all the attributes of this object have been
     * assigned valid values and are of the right types.
* Reports all the errors in the form of an InvalidDataException.
* @exception InvalidDataException if any of this structures's attributes
* are invalid.
*/
	public void checkData() throws InvalidDataException
	{
		// errFields is never filled, so this never throws.
		HashSet errFields = null;

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString()
	{
	    StringBuffer stringBuffer = new StringBuffer();

	    
	    return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
	    
	}
	
	
	public boolean isNotAssignedAll()
	{
	    // Always false, so this structure is never treated as an unassigned marker.
	    return false;
	}

	
	public void completeNotAssignedData(ValueInfo currentData)
	{
	    if (currentData==null)
		return;

    	
	}
		

	public void completeNotAssignedData()
	{
	}
	
	
	public void setNullAll()
	{
	    
	}

	}
