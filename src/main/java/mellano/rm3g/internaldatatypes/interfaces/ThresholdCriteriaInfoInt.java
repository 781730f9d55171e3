package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo.
 */
public interface ThresholdCriteriaInfoInt extends InternalDatatype
 {



        /**
         * The criterion's own id, separate from thresholdId; both are primitive ints and cannot be
         * null.
         */
        public int getThresholdCriteriaId();


        /**
         * Shares the name and int type of the id in ThresholdInfoInt, so the two can be compared
         * directly.
         */
        public int getThresholdId();


        public String getFieldName();


        /**
         * A single String even though the name is plural; any split into separate values follows a
         * format this signature does not define.
         */
        public String getFieldValues();


        public void setThresholdCriteriaId(int thisValue);


        public void setThresholdId(int thisValue);


        public void setFieldName(String thisValue);


        public void setFieldValues(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ThresholdCriteriaInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ThresholdCriteriaInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ThresholdCriteriaInfoInt otherInstance);

    /**
     * Checks that the data that is stored in this class, is valid.
     * @throws InvalidDataException in case the data is invalid.
     */
	void checkData() throws InvalidDataException;


    /**
	 * Returns the attribute value by attribute name.
	 * @throws FieldNotFoundException if field requested is not found in class
	 */
    Object getData(String fieldName) throws FieldNotFoundException;

	/**
	 * Returns the attribute by attribute index.
	 * @throws FieldNotFoundException if field requested is not found in class
	 */
	Object getData(int fieldEnum) throws FieldNotFoundException;


}
