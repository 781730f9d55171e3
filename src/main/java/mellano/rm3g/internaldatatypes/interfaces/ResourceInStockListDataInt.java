/*
 * Wraps an array of in-stock resource records together with a separate row count, as an internal
 * BasicDataInt type with clone, copy, validation and field-lookup operations.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;

public interface ResourceInStockListDataInt extends BasicDataInt,
		InternalDatatype {
	public ResourceInStockData[] getRscInStock();

	/**
	 * The count is stored through its own setter, so nothing declared here derives it from the
	 * array's length.
	 */
	public int getRowCount();

	public void setRscInStock(ResourceInStockData[] rscInStock);

	public void setRowCount(int rowCount);

	public BasicData cloneMe();

	public void copyData(ResourceInStockListData bc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
