package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo.
 */
public interface UnifiedResourceBulkActivityListInfoInt extends InternalDatatype
 {



        /**
         * Each element is a full UnifiedResourceActivityInfo, so every entry carries its own
         * activity, resource, parameters and attributes.
         */
        public UnifiedResourceActivityInfo[] getListOfValues();


        /**
         * One process mode covers the whole list; the element type has no mode field of its own.
         */
        public String getProcessMode();


        /**
         * Null or empty arrays and null elements all compile here.
         */
        public void setListOfValues(UnifiedResourceActivityInfo[] thisValue);


        public void setProcessMode(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceBulkActivityListInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceBulkActivityListInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceBulkActivityListInfoInt otherInstance);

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
