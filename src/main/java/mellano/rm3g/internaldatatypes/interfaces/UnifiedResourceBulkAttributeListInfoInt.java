package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo.
 */
public interface UnifiedResourceBulkAttributeListInfoInt extends InternalDatatype
 {



        /**
         * Each element is a UnifiedResourceAttributesInfo carrying its own resource id and
         * attributes array.
         */
        public UnifiedResourceAttributesInfo[] getListOfValues();


        /**
         * One process mode applies to the whole list; the element type has no mode field.
         */
        public String getProcessMode();


        /**
         * Null or empty arrays and null elements all compile here.
         */
        public void setListOfValues(UnifiedResourceAttributesInfo[] thisValue);


        public void setProcessMode(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceBulkAttributeListInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceBulkAttributeListInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceBulkAttributeListInfoInt otherInstance);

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
