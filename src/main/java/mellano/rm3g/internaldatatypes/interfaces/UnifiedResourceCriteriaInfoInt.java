package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo.
 */
public interface UnifiedResourceCriteriaInfoInt extends InternalDatatype
 {



        public String getType();


        /**
         * Several pool ids can be given as an int array, while getPoolDesc returns a single
         * String.
         */
        public int[] getPoolId();


        /**
         * Statuses are an array of Strings, so one criteria object can name more than one status.
         */
        public String[] getStatus();


        public String getPattern();


        public String getActName();


        /**
         * Category values are plain Strings here, not the UnifiedResourceCategoryInfo structure.
         */
        public String[] getCategoriesValues();


        public AttributesData[] getAttributesValues();


        /**
         * From and to share the RMEntityIdInfo type used to identify resources elsewhere; nothing
         * in these signatures requires both to be set.
         */
        public RMEntityIdInfo getFromValue();


        public RMEntityIdInfo getToValue();


        /**
         * A whole ServiceInfo is embedded, including its parameter array, rather than just a
         * service id.
         */
        public ServiceInfo getServiceInfo();


        /**
         * A byte flag rather than a boolean; any value from -128 to 127 can be stored.
         */
        public byte getFilterHasNoParent();


        public String getPoolDesc();


        public void setType(String thisValue);


        /**
         * Null or empty arrays compile for each array setter on this type.
         */
        public void setPoolId(int[] thisValue);


        public void setStatus(String[] thisValue);


        public void setPattern(String thisValue);


        public void setActName(String thisValue);


        public void setCategoriesValues(String[] thisValue);


        public void setAttributesValues(AttributesData[] thisValue);


        public void setFromValue(RMEntityIdInfo thisValue);


        public void setToValue(RMEntityIdInfo thisValue);


        public void setServiceInfo(ServiceInfo thisValue);


        /**
         * Even a literal such as 1 needs a (byte) cast here, because method calls do not narrow
         * int constants.
         */
        public void setFilterHasNoParent(byte thisValue);


        public void setPoolDesc(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceCriteriaInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceCriteriaInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceCriteriaInfoInt otherInstance);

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
