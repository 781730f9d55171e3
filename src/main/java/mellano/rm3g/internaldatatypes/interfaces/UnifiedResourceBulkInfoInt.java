package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo.
 */
public interface UnifiedResourceBulkInfoInt extends InternalDatatype
 {



        /**
         * A single activity, unlike the bulk list types that carry one per element; quantity and
         * selection criteria sit beside it.
         */
        public UnifiedResourceActivityInfo getUnifiedResourceActivityInfo();


        /**
         * Primitive int, so it can be zero or negative but never null; this signature sets no
         * lower bound.
         */
        public int getUnifiedResourceQuantity();


        /**
         * Resources are selected through a UnifiedResourceCriteriaInfo rather than an explicit
         * array of resources.
         */
        public UnifiedResourceCriteriaInfo getBulkSelectionCriteria();


        /**
         * Process mode is a String here, as in the two bulk list types.
         */
        public String getProcessMode();


        public void setUnifiedResourceActivityInfo(UnifiedResourceActivityInfo thisValue);


        public void setUnifiedResourceQuantity(int thisValue);


        public void setBulkSelectionCriteria(UnifiedResourceCriteriaInfo thisValue);


        public void setProcessMode(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceBulkInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceBulkInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceBulkInfoInt otherInstance);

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
