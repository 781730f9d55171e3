/*
 * Describes a resource pool: a byte type code, a description, an integer id and an expiry date. It
 * is not a BasicDataInt, so it clones to ResourcePoolInfo and copies server data only from another
 * ResourcePoolInfoInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourcePoolInfo;

import java.util.Date;

public interface ResourcePoolInfoInt extends InternalDatatype {
	/**
	 * A byte code; this interface does not define what its values mean.
	 */
	public byte getPoolType();

	public String getPoolDescription();

	public int getPoolId();

	public Date getPoolExpDate();

	public void setPoolType(byte poolType);

	public void setPoolDescription(String poolDescription);

	public void setPoolId(int poolId);

	public void setPoolExpDate(Date poolExpDate);

	public ResourcePoolInfo cloneMe();

	public void copyData(ResourcePoolInfo bc);

	public void copyServerData(ResourcePoolInfoInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
