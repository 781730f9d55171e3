/*
 * Carries the same resource type definition fields as ResourceTypeDataInt: names, formats,
 * lengths, scope, device indicator, expiry date and sequence id. It adds an attribute array on top
 * of those fields. It is a BasicDataInt with clone, copy, validation, toServerString and field
 * lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;

import java.util.Date;

public interface ResourceTypeDetailsDataInt extends BasicDataInt,
		InternalDatatype {
	public String getRscType();

	public String getRscDescription();

	public byte getRscScope();

	public byte getRscDeviceInd();

	public String getRscDisplayFormat();

	public String getRscDbFormat();

	/**
	 * This is the only getter not shared with ResourceTypeDataInt. The attribute array is read and
	 * set as a whole.
	 */
	public AttributesData[] getRscAttributes();

	public Date getRscExpDate();

	public int getResourceMinLength();

	public int getResourceMaxLength();

	public int getRscSeqId();

	public void setRscType(String rscType);

	public void setRscDescription(String rscDescription);

	public void setRscScope(byte rscScope);

	public void setRscDeviceInd(byte rscDeviceInd);

	public void setRscDisplayFormat(String rscDisplayFormat);

	public void setRscDbFormat(String rscDbFormat);

	public void setRscAttributes(AttributesData[] rscAttributes);

	public void setRscExpDate(Date rscExpDate);

	public void setResourceMinLength(int resourceMinLength);

	public void setResourceMaxLength(int resourceMaxLength);

	public void setRscSeqId(int rscSeqId);

	/**
	 * Returns BasicData, so callers that need ResourceTypeDetailsData must cast.
	 */
	public BasicData cloneMe();

	public void copyData(ResourceTypeDetailsData rc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public String toServerString();

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
