/*
 * Defines the internal contract for an attribute record with a name, a description, a value, three
 * byte indicators and an integer id. It extends BasicDataInt, so the shared audit fields come
 * along with it. It copies from the public AttributesDataInfo type and from any BasicDataInt
 * server object, and it offers a server string form.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesDataInfo;
import mellano.rm3g.interfaces.datatypes.BasicData;

public interface AttributesDataInfoInt extends BasicDataInt, InternalDatatype {

	String getAttrName();

	String getAttrDesc();

	String getAttrValue();

	/**
	 * The query, update and resource indicators are each a single byte, set and read
	 * independently.
	 */
	byte getAttrQueryInd();

	byte getAttrUpdateInd();

	byte getAttrRscInd();

	int getAttrId();

	void setAttrName(String attrName);

	void setAttrDesc(String attrDesc);

	void setAttrValue(String attrValue);

	void setAttrQueryInd(byte attrQueryInd);

	void setAttrUpdateInd(byte attrUpdateInd);

	void setAttrRscInd(byte attrRscInd);

	void setAttrId(int attrId);

	BasicData cloneMe();

	void copyData(AttributesDataInfo source);

	/**
	 * The server source is typed only as BasicDataInt, so a caller can pass any datatype from this
	 * family.
	 */
	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
