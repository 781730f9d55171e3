package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.StatusInfo;

import java.util.Date;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.StatusInfo.
 */
public interface StatusInfoInt extends InternalDatatype
 {



        /**
         * Status is kept as text here and as an int through getStatusId; the two are set by
         * separate calls.
         */
        public String getStatus();


        /**
         * Activity likewise has a text form here and an int form through getActivityId.
         */
        public String getActivity();


        /**
         * Three separate Date fields are held; java.util.Date is mutable, so changing a returned
         * instance may reach this object's state.
         */
        public Date getLastActivityDate();


        /**
         * An int, so it cannot be null, unlike the Date fields beside it.
         */
        public int getEndStatusReqId();


        public Date getStatusIssueDate();


        public Date getEndStatusDate();


        public int getStatusId();


        public int getActivityId();


        public void setStatus(String thisValue);


        public void setActivity(String thisValue);


        public void setLastActivityDate(Date thisValue);


        public void setEndStatusReqId(int thisValue);


        public void setStatusIssueDate(Date thisValue);


        public void setEndStatusDate(Date thisValue);


        public void setStatusId(int thisValue);


        /**
         * Takes a primitive, so null cannot be passed for the activity id.
         */
        public void setActivityId(int thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	StatusInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(StatusInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(StatusInfoInt otherInstance);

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
