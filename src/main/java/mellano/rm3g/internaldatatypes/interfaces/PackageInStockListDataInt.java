/*
 * Declares the server-side contract for a list of in-stock packages. It holds an array of
 * PackageInStockData entries and an int row count, plus clone, copy, validation and keyed lookup
 * methods. Through BasicDataInt, cloneMe returns BasicData and copyServerData accepts any
 * BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageInStockListData class.
 */
public interface PackageInStockListDataInt extends BasicDataInt, InternalDatatype {

	public PackageInStockData[] getPckgInStock();

	/**
	 * The row count is a separate property with its own setter, and nothing in this contract ties
	 * it to the length of the pckgInStock array.
	 */
	public int getRowCount();

	public void setPckgInStock(PackageInStockData[] pckgInStock);

	public void setRowCount(int rowCount);

	/**
	 * The clone comes back as BasicData.
	 */
	public BasicData cloneMe();

	public void copyData(PackageInStockListData source);

	public void copyServerData(BasicDataInt source);

	/**
	 * checkData throws InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
