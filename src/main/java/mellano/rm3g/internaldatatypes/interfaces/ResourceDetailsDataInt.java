/*
 * Groups the parts that describe one resource behind a single internal type: its in-stock record,
 * an array of category records, its pool and its package, each held as a public datatype object.
 * Besides getters and setters it declares cloning, copying from the public form or from another
 * BasicDataInt, validation, and field lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceCategoryData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;

public interface ResourceDetailsDataInt extends BasicDataInt, InternalDatatype {
	public ResourceInStockData getRscInfo();

	/**
	 * Returns an array, so one resource can carry several category records.
	 */
	public ResourceCategoryData[] getRscCatInfo();

	public PoolData getRscPoolInfo();

	public PackageDetailData getRscPackage();

	public void setRscInfo(ResourceInStockData rscInfo);

	public void setRscCatInfo(ResourceCategoryData[] rscCatInfo);

	public void setRscPoolInfo(PoolData rscPoolInfo);

	public void setRscPackage(PackageDetailData rscPackage);

	/**
	 * Returns the BasicData supertype, not ResourceDetailsData, so callers that need the concrete
	 * type must cast.
	 */
	public BasicData cloneMe();

	public void copyData(ResourceDetailsData bc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
