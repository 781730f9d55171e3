package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ThresholdInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ThresholdInfo.
 */
public interface ThresholdInfoInt extends InternalDatatype
 {



        public int getThresholdId();


        public String getCriteriaDesc();


        public String getUnifiedResType();


        /**
         * The threshold value is a long, wider than the int ids around it, so values above
         * 2147483647 fit here.
         */
        public long getThresholdValue();


        /**
         * Stored only as an int id; this type has no text form of the notification mode.
         */
        public int getNotificationModeId();


        /**
         * Recipients come as one String, not an array; any list inside it follows a format this
         * signature does not define.
         */
        public String getNotificationRecipients();


        /**
         * Kept separate from notificationRecipients, so each is set with its own call.
         */
        public String getErrorRecipients();


        public String getSubject();


        public String getMessageHeader();


        public String getMessageFooter();


        public void setThresholdId(int thisValue);


        public void setCriteriaDesc(String thisValue);


        public void setUnifiedResType(String thisValue);


        /**
         * Takes a long, so an int argument widens without a cast, while the int setters here
         * reject a long without one.
         */
        public void setThresholdValue(long thisValue);


        public void setNotificationModeId(int thisValue);


        public void setNotificationRecipients(String thisValue);


        public void setErrorRecipients(String thisValue);


        public void setSubject(String thisValue);


        public void setMessageHeader(String thisValue);


        public void setMessageFooter(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ThresholdInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ThresholdInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ThresholdInfoInt otherInstance);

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
