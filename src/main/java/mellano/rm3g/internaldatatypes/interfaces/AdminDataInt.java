/*
 * Defines the internal contract for request administration data: operator, session, application
 * and environment identifiers plus an auto-commit indicator, with clone, copy, validation and
 * field lookup by name or index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AdminData;

public interface AdminDataInt extends InternalDatatype {

	/**
	 * The operator id here is a String and does not come from BasicDataInt, whose operator id is
	 * an int; this interface does not extend it.
	 */
	String getOperatorId();

	String getSessionId();

	/**
	 * The auto-commit indicator is a single byte flag.
	 */
	byte getAutoCommitInd();

	String getApplicationId();

	String getEnvName();

	void setOperatorId(String operatorId);

	void setSessionId(String sessionId);

	void setAutoCommitInd(byte autoCommitInd);

	void setApplicationId(String applicationId);

	void setEnvName(String envName);

	AdminData cloneMe();

	void copyData(AdminData source);

	void copyServerData(AdminDataInt serverData);

	void checkData() throws InvalidDataException;

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
