/*
 * Describes a range of resource values by its two end points, each a ResourceValueData, plus an
 * integer maximum range size. It stands apart from BasicDataInt, so cloning and server copying
 * stay typed to ResourceRangeData and ResourceRangeDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;

public interface ResourceRangeDataInt extends InternalDatatype {
	public ResourceValueData getFromRscValue();

	public ResourceValueData getToRscValue();

	/**
	 * Held as a field of its own; nothing declared here ties it to the distance between the two
	 * end points.
	 */
	public int getMaxSizeOfRange();

	public void setFromRscValue(ResourceValueData fromRscValue);

	public void setToRscValue(ResourceValueData toRscValue);

	public void setMaxSizeOfRange(int maxSizeOfRange);

	public ResourceRangeData cloneMe();

	public void copyData(ResourceRangeData sc);

	public void copyServerData(ResourceRangeDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
