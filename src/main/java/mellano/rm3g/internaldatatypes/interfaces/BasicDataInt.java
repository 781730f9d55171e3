package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;

import java.util.Date;

/**
 * Base contract for the ...DataInt types that extend it. They redeclare cloneMe, copyServerData,
 * checkData and getData, and add their own copyData overload.
 */
public interface BasicDataInt extends InternalDatatype {

	/**
	 * Operator id is an int here, while AdminDataInt keeps it as a String.
	 */
	int getOperatorId();

	short getDlUpdateDtamp();

	String getApplicationId();

	Date getSysUpdateDate();

    Date getSysCreationDate();

    String getDlServiceCode();

    void setOperatorId(int dlOperatorId);

    void setDlUpdateDtamp(short dlUpdateDtamp);

    void setApplicationId(String applicationId);

    void setSysUpdateDate(Date sysUpdateDate);

    void setSysCreationDate(Date sysCreationDate);

    /**
     * Subtypes inherit these setters unchanged, so every BasicDataInt implementation must store
     * these fields.
     */
    void setDlServiceCode( String dlServiceCode ) ;

    /**
     * API to get the virtual Clone of this
     *
     * @return a clone of this data object
     */
   BasicData cloneMe();

    /**
     * API to set this data with other data
     *
     * @param source  data to be used to fill in the data
     */
    void copyData(BasicData source);

    /**
     * API to set this data with other data from the server
     *
     * @param serverData        data to be used to fill in the data
     */
    void copyServerData(BasicDataInt serverData);

    /**
     * API to check that the data object elements are set with valid values
     */
    void checkData() throws InvalidDataException;

    /**
     * API to get a field value as an Object
     *
     * @param argFldNme
     *            The field name to retrieve
     * @return the field value
     * @throws FieldNotFoundException
     */
	Object getData(String argFldNme) throws FieldNotFoundException;

	/**
	 * API to get a field value as an Object
	 *
	 * @param argFldIndx
	 *            The field index of the field to retrieve
	 * @return the field value
	 * @throws FieldNotFoundException
	 */
	Object getData(int argFldIndx) throws FieldNotFoundException;

}
