package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PackageIdData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageIdData class.
 */
public interface PackageIdDataInt extends InternalDatatype {

	/**
	 * The package id is a String here, while PackageTypeDataInt holds its package id as an int.
	 */
	public String getPackageId();

	public int getSeqId();

	public void setPackageId(String packageId);

	public void setSeqId(int seqId);

	/**
	 * Returns the external PackageIdData type.
	 */
	public PackageIdData cloneMe();

	public void copyData(PackageIdData source);

	public void copyServerData(PackageIdDataInt source);

	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
