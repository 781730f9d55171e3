package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo.
 */
public interface UnifiedResourceCategoryInfoInt extends InternalDatatype
 {



        /**
         * Category type and category value each come as an int id plus a String; each part of a
         * pair is set by its own call.
         */
        public int getCategoryTypeId();


        public String getCategoryType();


        public int getCategoryValueId();


        public String getCategoryValue();


        /**
         * Held as AttributesData, the same element type used for resource attributes in
         * UnifiedResourceAttributesInfoInt.
         */
        public AttributesData[] getCategoryValueAttributs();


        /**
         * A third id, separate from the type id and the value id; all three are primitive ints
         * with no null state.
         */
        public int getCategoryId();


        public void setCategoryTypeId(int thisValue);


        public void setCategoryType(String thisValue);


        public void setCategoryValueId(int thisValue);


        public void setCategoryValue(String thisValue);


        /**
         * Null or empty arrays and null elements compile here.
         */
        public void setCategoryValueAttributs(AttributesData[] thisValue);


        public void setCategoryId(int thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceCategoryInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceCategoryInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceCategoryInfoInt otherInstance);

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
