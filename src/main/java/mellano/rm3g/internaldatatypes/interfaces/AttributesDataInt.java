/*
 * Defines the internal contract for a fuller attribute record. It has the same name, description,
 * value, indicator and id fields as AttributesDataInfoInt, plus a value pattern, a general
 * attribute indicator, a type id, a search-key indicator and a populate level. It extends
 * BasicDataInt, not AttributesDataInfoInt, so the two types are not assignable to each other.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;

public interface AttributesDataInt extends BasicDataInt, InternalDatatype {

	String getAttrName();

	String getAttrDesc();

	String getAttrValue();

	/**
	 * The value pattern is held separately from the attribute value, with its own setter.
	 */
	String getAttrValuePattern();

	byte getAttrQueryInd();

	byte getAttrUpdateInd();

	byte getAttrRscInd();

	byte getAttrInd();

	int getAttrId();
	
	int getTypeId();
	
	byte getSearchKey1Ind();
	
	String getPopulateLevel();

	void setAttrName(String attrName);

	void setAttrDesc(String attrDesc);

	void setAttrValue(String attrValue);

	void setAttrValuePattern(String attrValuePattern);

	void setAttrQueryInd(byte attrQueryInd);

	void setAttrUpdateInd(byte attrUpdateInd);

	void setAttrRscInd(byte attrRscInd);

	void setAttrInd(byte attrInd);
	
	void setAttrId(int attrId);
	
	void setTypeId(int typeId);
	
	void setSearchKey1Ind(byte searchKey1Ind);
	
	void setPopulateLevel(String populateLevel);
	
	BasicData cloneMe();

	/**
	 * The public source type here is AttributesData, not AttributesDataInfo.
	 */
	void copyData(AttributesData source);

	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
