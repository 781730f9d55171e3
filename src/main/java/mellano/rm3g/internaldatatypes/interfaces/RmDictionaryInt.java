package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RmDictionary;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.RmDictionary.
 */
public interface RmDictionaryInt extends InternalDatatype
 {



        /**
         * rdId and rdName share their names and types with RmGenericNameIdInt; this type adds
         * rdValue on top of them.
         */
        public int getRdId();


        public String getRdName();


        /**
         * This is the only field RmGenericNameIdInt lacks, so data moved into that type has no
         * place for it.
         */
        public String getRdValue();


        /**
         * The parameter is a primitive int, so null cannot be passed; any int value compiles.
         */
        public void setRdId(int thisValue);


        public void setRdName(String thisValue);


        public void setRdValue(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	RmDictionary cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(RmDictionary otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(RmDictionaryInt otherInstance);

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
