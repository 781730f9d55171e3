package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.BasicData;

/**
 * Criteria for finding available packages, added to the BasicDataInt fields.
 * copyData(AvailablePackageCriteriaSetData) below is an overload, picked by the argument's static
 * type.
 */
public interface AvailablePackageCriteriaSetDataInt extends BasicDataInt, InternalDatatype {

	/**
	 * Get Package type
	 * 
	 * @return String
	 */
	String getPckgType();

	/**
	 * Get Package pattern
	 * 
	 * @return String
	 */
	String getPckgPattern();

	/**
	 * Get quantity of Package
	 * 
	 * @return int
	 */
	int getPckgQuantity();

	/**
	 * Get attribute information of Package
	 * 
	 * @return AttributesData[]
	 */
	AttributesData[] getPckgAttr();

	/**
	 * Get identifier of Pool
	 * 
	 * @return int[]
	 */
	int[] getPoolId();

	/**
	 * Get Activity Name
	 * 
	 * @return String
	 */
	String getActName();

	/**
	 * Get Update mode
	 * 
	 * @return byte
	 */
	byte getUpdateMode();

	/**
	 * Setters declare no exceptions. Rejecting values is left to checkData, which declares
	 * InvalidDataException.
	 */
	void setPckgType(String argPckgType);

	void setPckgPattern(String argPckgPattern);

	void setPckgQuantity(int argPckgQuantity);

	/**
	 * The attribute array uses the same AttributesData element type as the resource criteria set.
	 */
	void setPckgAttr( AttributesData[] argPckgAttr);

	/**
	 * Pool ids are a primitive int array, so an individual id cannot be null.
	 */
	void setPoolId(int[] argPoolId);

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
     * @param source data to be used to fill in the data
     */
    void copyData(AvailablePackageCriteriaSetData source);

    /**
     * API to set this data with other data from the server
     *
     * @param serverData        data to be used to fill in the data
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
