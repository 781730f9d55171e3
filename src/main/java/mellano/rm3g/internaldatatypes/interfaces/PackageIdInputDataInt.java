/*
 * Declares the server-side contract for the input used to look up package ids, made of rscType,
 * subPckgType, a value and a pool id. It extends only InternalDatatype, so cloneMe returns the
 * specific PackageIdInputData type and copyServerData takes a PackageIdInputDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PackageIdInputData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageIdInputData class.
 */
public interface PackageIdInputDataInt extends InternalDatatype {

	public String getRscType();

	public String getSubPckgType();

	public String getValue();

	/**
	 * The pool id is a primitive int and so can never be null.
	 */
	public int getPoolId();

	public void setRscType(String rscType);

	public void setSubPckgType(String subPckgType);

	public void setValue(String value);

	public void setPoolId(int poolId);

	/**
	 * The return type is PackageIdInputData, not BasicData, because this interface does not extend
	 * BasicDataInt.
	 */
	public PackageIdInputData cloneMe();

	public void copyData(PackageIdInputData source);

	/**
	 * The source must be another PackageIdInputDataInt.
	 */
	public void copyServerData(PackageIdInputDataInt source);

	/**
	 * checkData throws InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
