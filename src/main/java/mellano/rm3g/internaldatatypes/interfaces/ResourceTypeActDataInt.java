/*
 * Pairs a resource type with an activity name as an internal BasicDataInt type, with clone, copy,
 * validation and field lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;

public interface ResourceTypeActDataInt extends BasicDataInt, InternalDatatype {

	public String getRscType();

	public String getActivityName();

	public void setRscType(String rscType);

	public void setActivityName(String activityName);

	public BasicData cloneMe();

	/**
	 * Copies from the public ResourceTypeActData, while copyServerData below accepts any
	 * BasicDataInt instead.
	 */
	public void copyData(ResourceTypeActData rc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
