/*
 * Describes a resource type definition: name, description, display and database formats, minimum
 * and maximum lengths, scope and device-indicator bytes, an expiry date and a sequence id. As a
 * BasicDataInt it clones to BasicData and copies server data from any BasicDataInt, and it also
 * declares toServerString.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;

import java.util.Date;

public interface ResourceTypeDataInt extends BasicDataInt, InternalDatatype {

	public String getRscType();

	public String getRscDisplayFormat();

	public Date getRscExpDate();

	/**
	 * Minimum and maximum length are separate int fields; this interface states no rule relating
	 * them, and validation is declared only through checkData.
	 */
	public int getResourceMaxLength();

	public String getRscDescription();

	/**
	 * Scope and device indicator are byte codes whose values are not defined here.
	 */
	public byte getRscScope();

	public byte getRscDeviceInd();

	public String getRscDbFormat();

	public int getResourceMinLength();

	public int getRscSeqId();

	public void setRscType(String rscType);

	public void setRscDisplayFormat(String rscDisplayFormat);

	public void setRscExpDate(Date rscExpDate);

	public void setResourceMaxLength(int resourceMaxLength);

	public void setRscDescription(String rscDescription);

	public void setRscScope(byte rscScope);

	public void setRscDeviceInd(byte rscDeviceInd);

	public void setRscDbFormat(String rscDbFormat);

	public void setResourceMinLength(int resourceMinLength);

	public void setRscSeqId(int rscSeqId);

	public BasicData cloneMe();

	public void copyData(ResourceTypeData rc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public String toServerString();

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
