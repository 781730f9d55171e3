/*
 * Identifies a single resource value with its type, partition id, sequence id and pool id. It
 * extends only InternalDatatype, so cloning returns ResourceValueData and server copies come from
 * another ResourceValueDataInt. ResourceRangeDataInt uses this public type for both ends of a
 * range.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;

public interface ResourceValueDataInt extends InternalDatatype {
	public String getRscValue();

	public int getPartitionId();

	public int getSeqId();

	public int getPoolId();

	public String getRscType();

	public void setRscValue(String rscValue);

	public void setPartitionId(int partitionId);

	public void setSeqId(int seqId);

	public void setPoolId(int poolId);

	public void setRscType(String rscType);

	public ResourceValueData cloneMe();

	public void copyData(ResourceValueData rvc);

	public void copyServerData(ResourceValueDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
