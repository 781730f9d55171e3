/*
 * Internal form of a category value record: a value string, an expiration date and two integer
 * ids. It converts to and from the public CategoryValue type, validates through checkData, yields
 * a server string and exposes fields by name or by position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategoryValue;

import java.util.Date;

public interface CategoryValueInt extends InternalDatatype
{
	public String getCatValue();
		
	/**
	 * java.util.Date is mutable, so unless the implementation is known to copy it, changing a
	 * returned date may change the stored one.
	 */
	public Date getExpDate();
		
	public int getCategorySeqId();
		
	public int getCategoryTpId();
		
	public void setCatValue(String categoryValue);
		
	public void setExpDate(Date expirationDate);
		
	public void setCategorySeqId(int categorySequenceId);
		
	public void setCategoryTpId(int categoryTypeId);

	// InternalDatatype:
	public CategoryValue cloneMe();

	public void copyData( CategoryValue info_object );

	public void copyServerData( CategoryValueInt aCategoryValueInt );

	public void checkData() throws InvalidDataException;

	public String toServerString();

	/**
	 * Both getData overloads return Object, so callers cast the result to the field's type.
	 */
	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
