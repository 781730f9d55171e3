package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMSessionDataInfo;

import java.util.Date;

/**
 * Declares the same accessors as RMSessionDataInt, yet the two are separate types. Each clones to
 * and copies from its own datatypes-package class, so one cannot stand in for the other.
 */
public interface RMSessionDataInfoInt extends InternalDatatype {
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

	public RMSessionDataInfo cloneMe();

	public void copyData(RMSessionDataInfo bc);

	/**
	 * Accepts only another RMSessionDataInfoInt, not an RMSessionDataInt, even though the fields
	 * are identical.
	 */
	public void copyServerData(RMSessionDataInfoInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
