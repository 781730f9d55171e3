package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData.
 */
public interface ResourceValuePartitionIdDataInt extends InternalDatatype
 {



        /**
         * The value is a String while its partner seqId is a primitive int, so only this field can
         * hold null.
         */
        public String getRscValue();


        /**
         * Being a primitive int, the sequence id can never read as null, so there is no null to
         * mark it as unset.
         */
        public int getSeqId();


        public void setRscValue(String thisValue);


        /**
         * Accepts any int, negatives included; this signature places no range on it.
         */
        public void setSeqId(int thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ResourceValuePartitionIdData cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ResourceValuePartitionIdData otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ResourceValuePartitionIdDataInt otherInstance);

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
