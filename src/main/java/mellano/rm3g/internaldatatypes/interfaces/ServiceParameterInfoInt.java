package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ServiceParameterInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ServiceParameterInfo.
 */
public interface ServiceParameterInfoInt extends InternalDatatype
 {



        /**
         * Name and value are both plain Strings, so either may be null; this signature enforces no
         * pairing rule between them.
         */
        public String getParamName();


        /**
         * The value is stored as text whatever it represents, so any numeric use needs parsing by
         * whoever reads it.
         */
        public String getParamValue();


        public void setParamName(String thisValue);


        public void setParamValue(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ServiceParameterInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ServiceParameterInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ServiceParameterInfoInt otherInstance);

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
