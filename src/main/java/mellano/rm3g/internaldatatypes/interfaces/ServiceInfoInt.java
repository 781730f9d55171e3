package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.ServiceParameterInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ServiceInfo.
 */
public interface ServiceInfoInt extends InternalDatatype
 {



        public int getServiceId();


        public String getServiceName();


        /**
         * The resource type is exposed three ways: this String, a separate name String and an int
         * id. Setting one is a separate call from setting the others.
         */
        public String getUnifiedResourceType();


        public String getUnifiedResourceTypeName();


        public int getUnifiedResourceTypeId();


        /**
         * A byte rather than a boolean, so any value from -128 to 127 can be stored; the interface
         * does not say which values mean yes.
         */
        public byte getHasServiceHandler();


        /**
         * Parameters come as an array of ServiceParameterInfo, each carrying a paramName and a
         * paramValue.
         */
        public ServiceParameterInfo[] getServiceParameterInfo();


        /**
         * A class name held as a String; this signature does not resolve or load it.
         */
        public String getServiceHandlerClass();


        public void setServiceId(int thisValue);


        public void setServiceName(String thisValue);


        public void setUnifiedResourceType(String thisValue);


        public void setUnifiedResourceTypeName(String thisValue);


        public void setUnifiedResourceTypeId(int thisValue);


        /**
         * Even a literal such as 1 needs a (byte) cast here, because method calls do not narrow
         * int constants.
         */
        public void setHasServiceHandler(byte thisValue);


        /**
         * Null or empty arrays compile here.
         */
        public void setServiceParameterInfo(ServiceParameterInfo[] thisValue);


        public void setServiceHandlerClass(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ServiceInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ServiceInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ServiceInfoInt otherInstance);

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
