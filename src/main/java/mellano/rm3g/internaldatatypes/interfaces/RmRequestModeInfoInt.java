package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RmRequestModeInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.RmRequestModeInfo.
 */
public interface RmRequestModeInfoInt extends InternalDatatype
 {



        /**
         * The mode is the only field this type carries, and it is a free-form String; this
         * signature fixes no set of allowed values.
         */
        public String getMode();


        /**
         * A null or empty String compiles here; nothing in this signature rejects it.
         */
        public void setMode(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	RmRequestModeInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(RmRequestModeInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(RmRequestModeInfoInt otherInstance);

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
