package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.StatusDateData;

import java.util.Date;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.StatusDateData.
 */
public interface StatusDateDataInt extends InternalDatatype
 {



        /**
         * Status is free-form text with no id alongside it, unlike StatusInfoInt, which carries
         * both.
         */
        public String getStatus();


        /**
         * java.util.Date is mutable; a caller that changes the returned object may alter this
         * object's state unless a copy is returned.
         */
        public Date getDate();


        public void setStatus(String thisValue);


        /**
         * Null compiles here; the signature places no limit on the date.
         */
        public void setDate(Date thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	StatusDateData cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(StatusDateData otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(StatusDateDataInt otherInstance);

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
