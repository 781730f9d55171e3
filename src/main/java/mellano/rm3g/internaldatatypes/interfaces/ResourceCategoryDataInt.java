/*
 * Declares the internal contract for a resource category record: a category type and value, a
 * partition id and an attribute array, each with a getter and setter. Beside these come clone,
 * copy, validation and field lookup by name or index. Because it extends BasicDataInt,
 * implementations can be passed wherever that wider type is expected.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceCategoryData;

public interface ResourceCategoryDataInt extends BasicDataInt, InternalDatatype {
	public String getCatType();

	public String getCatValue();

	public int getPartitionId();

	public AttributesData[] getCatAttributes();

	public void setCatType(String catType);

	public void setCatValue(String catValue);

	public void setPartitionId(int partitionId);

	public void setCatAttributes(AttributesData[] catAttributes);

	public BasicData cloneMe();

	public void copyData(ResourceCategoryData bc);

	/**
	 * Accepts any BasicDataInt, not only category data, so the signature alone does not restrict
	 * the source type.
	 */
	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
