package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

import java.util.Date;

/**
 * This is a member-for-member twin of RMSessionDataInfoInt. A field added to one does not appear
 * in the other, so both need editing to keep their shapes alike.
 */
public interface RMSessionDataInt extends InternalDatatype {
	/**
	 * Description : get the correlationId
	 * 
	 * @return String of correlationId
	 */
	public String getCorrelationId();

	/**
	 * Description : get the sessionDateTime
	 * 
	 * @return Date of the sessionDateTime
	 */
	public Date getSessionDateTime();

	/**
	 * Description : get the dummyInd
	 * 
	 * @return byte of the dummyInd
	 */
	public byte getDummyInd();

	/**
	 * Description : sets the value of correlationId
	 * 
	 * @param correlationId
	 */
	public void setCorrelationId(String correlationId);

	/**
	 * Description : sets the value of sessionDateTime
	 * 
	 * @param sessionDateTime
	 */
	public void setSessionDateTime(Date sessionDateTime);

	/**
	 * Description : sets the value of dummyInd
	 * 
	 * @param dummyInd
	 */
	public void setDummyInd(byte dummyInd);

	public RMSessionData cloneMe();

	public void copyData(RMSessionData bc);

	/**
	 * Takes only an RMSessionDataInt; an RMSessionDataInfoInt holding the same values will not
	 * compile here.
	 */
	public void copyServerData(RMSessionDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
