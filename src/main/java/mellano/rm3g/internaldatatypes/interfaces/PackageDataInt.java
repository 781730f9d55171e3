/*
 * Declares the server-side contract for a package record holding a package value, a sequence id, a
 * package name and a pool id. Because it extends BasicDataInt, cloneMe returns the BasicData base
 * type and copyServerData takes any BasicDataInt. copyData takes the specific PackageData type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageData;

/**
 * This is the interface which must be implemented by every internal
 * (server side) version of the PackageData class.
 */
public interface PackageDataInt extends BasicDataInt, InternalDatatype {

	public String getPackageValue();

	public int getSeqId();

	public String getPackageName();

	public int getPoolId();

	public void setPackageValue(String packageValue);

	public void setSeqId(int seqId);

	public void setPackageName(String packageName);

	public void setPoolId(int poolId);

	/**
	 * The return type is the shared BasicData, so a caller needing PackageData must cast.
	 */
	public BasicData cloneMe();

	public void copyData(PackageData source);

	/**
	 * The source is typed as BasicDataInt, not PackageDataInt.
	 */
	public void copyServerData(BasicDataInt source);

	/**
	 * checkData reports invalid content by throwing InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
