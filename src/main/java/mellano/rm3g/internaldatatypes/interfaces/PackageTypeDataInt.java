/*
 * Declares the server-side contract for a package type definition. It holds a name, description,
 * display and db formats, an expiry date, a createdInPoolInd byte, minimum and maximum lengths and
 * an int package id. Through BasicDataInt, cloneMe returns BasicData and copyServerData accepts
 * any BasicDataInt. The interface also requires toServerString.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;

import java.util.Date;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageTypeData class.
 */
public interface PackageTypeDataInt extends BasicDataInt, InternalDatatype {

	public String getPackageName();

	public String getPackageDesc();

	/**
	 * The display format and the db format are separate string properties with their own setters.
	 */
	public String getPackageDisplayFormat();

	public String getPackageDbFormat();

	public Date getPackageTpExpDate();

	/**
	 * The indicator is a byte rather than a boolean, and its allowed values are not defined in
	 * this contract.
	 */
	public byte getCreatedInPoolInd();

	/**
	 * The minimum and maximum lengths are independent ints, and nothing here requires the minimum
	 * to be no greater than the maximum.
	 */
	public int getPackageMinLength();

	public int getPackageMaxLength();

	public int getPackageId();

	public void setPackageName(String packageName);

	public void setPackageDesc(String packageDesc);

	public void setPackageDisplayFormat(String packageDisplayFormat);

	public void setPackageDbFormat(String packageDbFormat);

	public void setPackageTpExpDate(Date packageTpExpDate);

	public void setCreatedInPoolInd(byte createdInPoolInd);

	public void setPackageMinLength(int packageMinLength);

	public void setPackageMaxLength(int packageMaxLength);

	public void setPackageId(int packageId);

	/**
	 * cloneMe returns the shared BasicData type.
	 */
	public BasicData cloneMe();

	public void copyData(PackageTypeData source);

	/**
	 * The source is typed as BasicDataInt, not PackageTypeDataInt.
	 */
	public void copyServerData(BasicDataInt source);

	public void checkData() throws InvalidDataException;

	/**
	 * toServerString must be implemented in addition to the BasicDataInt-style methods.
	 */
	public String toServerString();
	
	/**
	 * Field lookup by String or int key is declared to throw FieldNotFoundException.
	 */
	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
