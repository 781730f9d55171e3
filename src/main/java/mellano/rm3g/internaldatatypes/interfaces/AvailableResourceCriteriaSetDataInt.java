package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.BasicData;

/**
 * Resource criteria set that parallels the package criteria set and adds category values. It
 * extends BasicDataInt.
 */
public interface AvailableResourceCriteriaSetDataInt extends BasicDataInt, InternalDatatype {

	/**
	 * @return rscType
	 */
	String getRscType();
	
	/**
	 * @return rscPattern
	 */
	String getRscPattern();

	/**
	 * @return rscQuantity
	 */
	int getRscQuantity();

	/**
	 * @return rscAttr
	 */
	AttributesData[] getRscAttr();

	/**
	 * @return catValue
	 */
	String[] getCatValue();

	/**
	 * @return poolId
	 */
	int[] getPoolId();

	/**
	 * @return actName
	 */
	String getActName();

	/**
	 * @return updateMode
	 */
	byte getUpdateMode();

	/**
	 * Setters declare no exceptions. Value checks belong to checkData, which throws
	 * InvalidDataException.
	 */
	void setRscType(String argRscType);

	void setRscPattern(String argRscPattern);

	void setRscQuantity(int argRscQuantity);

	void setRscAttr(AttributesData[] argRscAttr);

	/**
	 * Category values are plain strings here, not CategoryValueData objects.
	 */
	void setCatValue(String[] agrCatValue);

	void setPoolId(int[] agrPoolId);

	void setActName(String argActName);

	void setUpdateMode(byte argUpdateMode);

	/**
	 * API to get the virtual Clone of this
	 *
	 * @return a clone of this data object
	 */
	BasicData cloneMe();

	/**
	 * API to set this data with other data
	 *
	 * @param source
	 *            data to be used to fill in the data
	 */
	void copyData(AvailableResourceCriteriaSetData source);

	/**
	 * API to set this data with other data from the server
	 *
	 * @param serverData
	 *            data to be used to fill in the data
	 */
	void copyServerData(BasicDataInt serverData);

	/**
	 * API to check that the data object elements are set with valid values
	 */
	void checkData() throws InvalidDataException;

	/**
	 * API to get a field value as an Object
	 *
	 * @param argFldNme
	 *            The field name to retrieve
	 * @return the field value
	 * @throws FieldNotFoundException
	 */
	Object getData(String argFldNme) throws FieldNotFoundException;

	/**
	 * API to get a field value as an Object
	 *
	 * @param argFldIndx
	 *            The field index of the field to retrieve
	 * @return the field value
	 * @throws FieldNotFoundException
	 */
	Object getData(int argFldIndx) throws FieldNotFoundException;

}
