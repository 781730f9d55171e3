/*
 * Links a resource type to a category type through a category type name, a relation id, the two
 * type ids and an expiry date. It extends only InternalDatatype, so clone and server copy stay
 * typed to its own classes, and it adds toServerString beside the usual copy, validation and
 * lookup members.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceTypeCategoryInfo;

import java.util.Date;

public interface ResourceTypeCategoryInfoInt extends InternalDatatype {
	public String getCategoryType();

	public int getRelationId();

	public int getResourceTypeId();

	public int getCategoryTypeId();

	public Date getRscExpDate();

	public void setCategoryType(String categoryType);

	public void setRelationId(int relationId);

	public void setResourceTypeId(int resourceTypeId);

	public void setCategoryTypeId(int categoryTypeId);

	public void setRscExpDate(Date rscExpDate);

	public ResourceTypeCategoryInfo cloneMe();

	public void copyData(ResourceTypeCategoryInfo sc);

	public void copyServerData(ResourceTypeCategoryInfoInt isvc);

	public void checkData() throws InvalidDataException;

	/**
	 * Returns a String form of the data; this interface leaves its format to implementations.
	 */
	public String toServerString();

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
