/*
 * Declares the server-side contract for a package list entry. It holds a package type, value and
 * status, a pool id, a partition id and an array of attribute values. Through BasicDataInt,
 * cloneMe returns BasicData and copyServerData accepts any BasicDataInt, while copyData takes the
 * specific PackageListData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageListData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageListData class.
 */
public interface PackageListDataInt extends BasicDataInt, InternalDatatype {

	public String getPckgType();

	public String getPckgValue();

	public String getPckgStatus();

	/**
	 * The pool and partition ids are primitive ints, so they can never be null.
	 */
	public int getPoolId();

	public int getPartitionId();

	/**
	 * Attribute values are held as an array of client-side AttributesData.
	 */
	public AttributesData[] getPckgAttrValues();

	public void setPckgType(String pckgType);

	public void setPckgValue(String pckgValue);

	public void setPckgStatus(String pckgStatus);

	public void setPoolId(int poolId);

	public void setPartitionId(int partitionId);

	public void setPckgAttrValues(AttributesData[] pckgAttrValues);

	/**
	 * cloneMe returns BasicData, so callers needing PackageListData must cast.
	 */
	public BasicData cloneMe();

	public void copyData(PackageListData source);

	/**
	 * The source is typed as BasicDataInt.
	 */
	public void copyServerData(BasicDataInt source);

	/**
	 * checkData throws InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
