package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo.
 */
public interface UnifiedResourceAttributesInfoInt extends InternalDatatype
 {



        /**
         * Holds only the resource id and attributes, a subset of UnifiedResourceActivityInfoInt,
         * which also has an activity, parameters and a load string.
         */
        public RMEntityIdInfo getUnifiedResource();


        /**
         * Elements are AttributesData, the same type as the attributes array in
         * UnifiedResourceActivityInfoInt.
         */
        public AttributesData[] getActivityAttributes();


        public void setUnifiedResource(RMEntityIdInfo thisValue);


        /**
         * Null or empty arrays compile; this signature checks no elements.
         */
        public void setActivityAttributes(AttributesData[] thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceAttributesInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceAttributesInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceAttributesInfoInt otherInstance);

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
