/*
 * Identifies one resource by its type and value together with a sequence id, a pool id and an
 * attribute array. It is a BasicDataInt, so cloning yields BasicData and server copies accept any
 * BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;

public interface ResourceTypeAndValueDataInt extends BasicDataInt,
		InternalDatatype {
	public String getRscValue();

	public int getSeqId();

	public String getRscType();

	public int getPoolId();

	public AttributesData[] getRscAttributes();

	public void setRscValue(String rscValue);

	public void setSeqId(int seqId);

	public void setRscType(String rscType);

	public void setPoolId(int poolId);

	/**
	 * Takes the whole array at once; no setter for a single element is declared.
	 */
	public void setRscAttributes(AttributesData[] rscAttributes);

	public BasicData cloneMe();

	public void copyData(ResourceTypeAndValueData rc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	/**
	 * Looks a field up by name; the overload takes a field index, and both declare
	 * FieldNotFoundException.
	 */
	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
