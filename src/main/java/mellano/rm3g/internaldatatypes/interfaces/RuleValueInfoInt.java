package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RuleValueInfo;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.RuleValueInfo.
 */
public interface RuleValueInfoInt extends InternalDatatype
 {



        public String getRuleValue();


        /**
         * The category is held both as this int id and as the String from getCategoryValue;
         * nothing here ties the two together.
         */
        public int getCategoryValId();


        public String getCategoryValue();


        public int getRuleId();


        /**
         * Priority is a short, range -32768 to 32767; wider int values need a cast and wrap
         * around, e.g. (short) 40000 becomes -25536.
         */
        public short getPriority();


        public String getImplClass();


        public void setRuleValue(String thisValue);


        public void setCategoryValId(int thisValue);


        public void setCategoryValue(String thisValue);


        public void setRuleId(int thisValue);


        /**
         * Even a small literal such as 5 needs a (short) cast here, because method calls do not
         * narrow int constants.
         */
        public void setPriority(short thisValue);


        public void setImplClass(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	RuleValueInfo cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(RuleValueInfo otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(RuleValueInfoInt otherInstance);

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
