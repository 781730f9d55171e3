package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.TypeInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.TypeInfo.
 */
public interface TypeInfoInt extends InternalDatatype
 {



        /**
         * Primitive int id, with no null state.
         */
        public int getTypeId();


        public String getEntityType();


        /**
         * A byte flag rather than a boolean, so any value from -128 to 127 can be stored; the
         * interface does not fix which ones mean true.
         */
        public byte getIsPackage();


        public void setTypeId(int thisValue);


        public void setEntityType(String thisValue);


        /**
         * Even a literal such as 1 needs a (byte) cast here, because method calls do not narrow
         * int constants.
         */
        public void setIsPackage(byte thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	TypeInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(TypeInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(TypeInfoInt otherInstance);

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
