/*
 * Offers the same construction, copy, clone, check, unassigned and null methods as the other data
 * types here, but declares no fields, so each method does nothing beyond returning. checkData
 * never throws, and both clone paths return a new empty instance.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

public class PaginationRange implements Cloneable, Serializable 
{

	public PaginationRange()
	{
		init();
	}

	public PaginationRange(PaginationRange other)
	{
		init(other);
	}

	public void init()
	{
	}
	
	public void init(PaginationRange other)
	{
	}
	
	public void copyData(PaginationRange other)
	{

	}

	public PaginationRange cloneMe()
	{
		return new PaginationRange(this);
	}

	public PaginationRange cloneToPublic()
	{
		PaginationRange tmp = new PaginationRange();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(PaginationRange other)
	{

	}

	public void checkData() throws 
        InvalidDataException
      {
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

	/**
	 * Always false, even though the class has no field to be unassigned.
	 */
	public boolean isNotAssignedAll()
	{
		return false;
	}

	public void completeNotAssignedData(PaginationRange currentData)
	{
		if(currentData == null)
			return;

	}

	public void completeNotAssignedData()
	{
	}

	public void setNullAll()
	{
	}

}
