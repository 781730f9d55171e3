package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo.
 */
public interface UnifiedResourceActivityInfoInt extends InternalDatatype
 {



        public ActivityInfo getActivity();


        /**
         * The same RMEntityIdInfo type identifies the resource in
         * UnifiedResourceAttributesInfoInt, so one identifier type serves both.
         */
        public RMEntityIdInfo getUnifiedResource();


        /**
         * Parameters and attributes are separate arrays with different element types, ParamsData
         * and AttributesData.
         */
        public ParamsData[] getActivityParameters();


        /**
         * Same element type as the attributes array in UnifiedResourceAttributesInfoInt, so
         * entries can move between the two without conversion.
         */
        public AttributesData[] getActivityAttributes();


        /**
         * A free-form String alongside the structured fields; this signature does not tie it to
         * them.
         */
        public String getLoadString();


        public void setActivity(ActivityInfo thisValue);


        public void setUnifiedResource(RMEntityIdInfo thisValue);


        /**
         * Null or empty arrays and null elements all compile here.
         */
        public void setActivityParameters(ParamsData[] thisValue);


        public void setActivityAttributes(AttributesData[] thisValue);


        public void setLoadString(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	UnifiedResourceActivityInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(UnifiedResourceActivityInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(UnifiedResourceActivityInfoInt otherInstance);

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
