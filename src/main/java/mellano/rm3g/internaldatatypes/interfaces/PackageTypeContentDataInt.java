/*
 * Declares the server-side contract for the content of a package type. It pairs a PackageTypeData
 * with arrays of HashTableData that list its resource types and sub-package types, plus a sequence
 * id. It extends only InternalDatatype, so cloning and server copying use this specific type.
 * Unlike BasicDataInt-based contracts, it also requires toServerString.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageTypeContentData class.
 */
public interface PackageTypeContentDataInt extends InternalDatatype {

	public PackageTypeData getRscPackage();

	/**
	 * Resource types and sub-package types are kept in two separate HashTableData arrays.
	 */
	public HashTableData[] getPackageRscTypes();

	public HashTableData[] getPackageSubPckgTypes();

	public int getPackageTypeSeqId();

	public void setRscPackage(PackageTypeData rscPackage);

	public void setPackageRscTypes(HashTableData[] packageRscTypes);

	public void setPackageSubPckgTypes(HashTableData[] packageSubPckgTypes);

	public void setPackageTypeSeqId(int packageTypeSeqId);

	/**
	 * cloneMe returns the specific PackageTypeContentData client type.
	 */
	public PackageTypeContentData cloneMe();

	public void copyData(PackageTypeContentData source);

	/**
	 * The source must be another PackageTypeContentDataInt.
	 */
	public void copyServerData(PackageTypeContentDataInt source);

	public void checkData() throws InvalidDataException;

	/**
	 * Implementations must supply a String form through toServerString, in addition to the other
	 * required methods.
	 */
	public String toServerString();
	
	/**
	 * The getData overloads select a field by String or by int key and are declared to throw
	 * FieldNotFoundException.
	 */
	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
