/*
 * Holds a resource as it appears in a list: type, value, status, partition id, a category value, a
 * pool id and attribute values. Unlike the in-stock record, the pool and category are plain values
 * here, not nested objects.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceListData;

public interface ResourceListDataInt extends BasicDataInt, InternalDatatype {
	public String getRscType();

	public String getRscValue();

	public String getRscStatus();

	public int getPartitionId();

	public String getCategoryValue();

	public int getPoolId();

	public AttributesData[] getRscAttrValues();

	public void setRscType(String rscType);

	public void setRscValue(String rscValue);

	public void setRscStatus(String rscStatus);

	public void setPartitionId(int partitionId);

	public void setCategoryValue(String categoryValue);

	public void setPoolId(int poolId);

	public void setRscAttrValues(AttributesData[] rscAttrValues);

	/**
	 * Returns BasicData. copyData takes the public ResourceListData, while copyServerData takes
	 * any BasicDataInt, so the two copy directions use different parameter types.
	 */
	public BasicData cloneMe();

	public void copyData(ResourceListData bc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
