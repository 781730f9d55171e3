package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RmGenericNameId;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.RmGenericNameId.
 */
public interface RmGenericNameIdInt extends InternalDatatype
 {



        /**
         * Same name and int type as the id in RmDictionaryInt, so an id can pass between the two
         * types without conversion.
         */
        public int getRdId();


        /**
         * Paired with rdId; this type carries only the name and the id, with no value field.
         */
        public String getRdName();


        /**
         * The parameter is a primitive, so the id has no null state.
         */
        public void setRdId(int thisValue);


        public void setRdName(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	RmGenericNameId cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(RmGenericNameId otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(RmGenericNameIdInt otherInstance);

    /**
     * Checks that the data that is stored in this class, is valid.
     * @throws InvalidDataException in case the data is invalid.
     */
	void checkData() throws InvalidDataException;

	/**
	 * Returns the server side string form of the data.
	 */
	String toServerString();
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
