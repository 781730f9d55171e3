/*
 * Declares the server-side contract for a detailed package view. It combines the package's
 * in-stock info, its pool, a father id, the resources it contains and its sub-packages.
 * Sub-packages use the same PackageDetailData type, so one record can describe a nested package
 * tree. The interface extends BasicDataInt, which is why cloneMe returns BasicData and
 * copyServerData accepts any BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageDetailData class.
 */
public interface PackageDetailDataInt extends BasicDataInt, InternalDatatype {

	public PackageInStockData getPackageInfo();

	public PoolData getPackagePool();

	/**
	 * The father id is a String, unlike the int ids found elsewhere in these contracts.
	 */
	public String getPackageFatherId();

	public ResourceInStockData[] getResourceList();

	/**
	 * Each entry is itself a PackageDetailData, which makes the structure recursive.
	 */
	public PackageDetailData[] getSubPackageList();

	public void setPackageInfo(PackageInStockData packageInfo);

	public void setPackagePool(PoolData packagePool);

	public void setPackageFatherId(String packageFatherId);

	public void setResourceList(ResourceInStockData[] resourceList);

	public void setSubPackageList(PackageDetailData[] subPackageList);

	/**
	 * cloneMe returns the shared BasicData type, so callers must cast to reach PackageDetailData.
	 */
	public BasicData cloneMe();

	public void copyData(PackageDetailData source);

	/**
	 * Any BasicDataInt is accepted as the source.
	 */
	public void copyServerData(BasicDataInt source);

	/**
	 * checkData is declared to throw InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
