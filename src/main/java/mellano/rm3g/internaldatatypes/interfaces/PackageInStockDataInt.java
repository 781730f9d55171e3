/*
 * Declares the server-side contract for a package held in stock. It records the package's type and
 * value both as strings and as int ids, along with its status, pool data, effective and expiry
 * dates, a parent id, an attribute array and an activity date. Through BasicDataInt, cloneMe
 * returns BasicData and copyServerData takes any BasicDataInt. copyData takes PackageInStockData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PoolData;

import java.util.Date;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageInStockData class.
 */
public interface PackageInStockDataInt extends BasicDataInt, InternalDatatype {

	/**
	 * Type and value appear twice, as strings here and as int ids in getPckgTypeId and
	 * getPckgValueId. The two forms are set through separate setters.
	 */
	public String getPckgType();

	public String getPckgValue();

	public String getPckgStatus();

	/**
	 * Pool information is carried as a whole client-side PoolData object, not just a pool id.
	 */
	public PoolData getPckgPoolData();

	public int getPckgValueId();

	public int getPckgTypeId();

	/**
	 * The effective and expiry dates are separate Date properties, and nothing here enforces their
	 * order.
	 */
	public Date getPackageEffDate();

	public Date getPackageExpDate();

	public String getPckgParentId();

	/**
	 * Package attributes come as an array of AttributesData.
	 */
	public AttributesData[] getPckgAttr();

	public Date getActivityDate();

	public void setPckgType(String pckgType);

	public void setPckgValue(String pckgValue);

	public void setPckgStatus(String pckgStatus);

	public void setPckgPoolData(PoolData pckgPoolData);

	public void setPckgValueId(int pckgValueId);

	public void setPckgTypeId(int pckgTypeId);

	public void setPackageEffDate(Date packageEffDate);

	public void setPackageExpDate(Date packageExpDate);

	public void setPckgParentId(String pckgParentId);

	public void setPckgAttr(AttributesData[] pckgAttr);

	public void setActivityDate(Date activityDate);

	/**
	 * cloneMe returns the shared BasicData type.
	 */
	public BasicData cloneMe();

	public void copyData(PackageInStockData source);

	/**
	 * The source may be any BasicDataInt.
	 */
	public void copyServerData(BasicDataInt source);

	/**
	 * checkData throws InvalidDataException.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
