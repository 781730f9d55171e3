/*
 * Describes one stocked resource for internal use: type and value strings, a partition id,
 * activation and status dates, a status string, the owning pool, an attribute array and two
 * integer ids. As a BasicDataInt, its cloneMe and copyServerData work in terms of BasicData and
 * BasicDataInt, while copyData takes the concrete public ResourceInStockData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;

import java.util.Date;

public interface ResourceInStockDataInt extends BasicDataInt, InternalDatatype {
	public String getRscType();

	public String getRscValue();

	public int getPartitionId();

	public Date getRscActDate();

	public String getRscStatus();

	/**
	 * The pool is held as a whole PoolData object rather than as a bare pool id.
	 */
	public PoolData getRscPoolData();

	public AttributesData[] getRscAttributes();

	public int getRrsId();

	public int getRrtId();

	/**
	 * A second date, separate from the activation date, set through its own setter.
	 */
	public Date getRscStatusDate();

	public void setRscType(String rscType);

	public void setRscValue(String rscValue);

	public void setPartitionId(int partitionId);

	public void setRscActDate(Date rscActDate);

	public void setRscStatus(String rscStatus);

	public void setRscPoolData(PoolData rscPoolData);

	public void setRscAttributes(AttributesData[] rscAttributes);

	public void setRrsId(int rrsId);

	public void setRrtId(int rrtId);

	public void setRscStatusDate(Date rscStatusDate);

	public BasicData cloneMe();

	public void copyData(ResourceInStockData rc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	/**
	 * Looks a field up by name; the overload below looks it up by position, and both declare
	 * FieldNotFoundException.
	 */
	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
