/*
 * Declares the server-side contract for a package history view. It holds a single property, an
 * array of PackageInStockData entries, plus clone, copy, validation and keyed lookup methods.
 * Through BasicDataInt, cloneMe returns BasicData and copyServerData accepts any BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageHistoryDetailData class.
 */
public interface PackageHistoryDetailDataInt extends BasicDataInt, InternalDatatype {

	/**
	 * The history is an array of client-side PackageInStockData objects.
	 */
	public PackageInStockData[] getPackageDetailList();

	public void setPackageDetailList(PackageInStockData[] packageDetailList);

	/**
	 * The clone comes back as BasicData.
	 */
	public BasicData cloneMe();

	public void copyData(PackageHistoryDetailData source);

	/**
	 * copyServerData takes any BasicDataInt rather than this specific interface.
	 */
	public void copyServerData(BasicDataInt source);

	/**
	 * checkData throws InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
