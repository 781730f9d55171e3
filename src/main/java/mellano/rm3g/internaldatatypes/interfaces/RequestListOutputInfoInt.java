package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;

/**
 * Carries a request id list, a bulk request response and logicalNameOfApi as a plain String. No
 * member here limits that name to a fixed set of values.
 */
public interface RequestListOutputInfoInt extends InternalDatatype {
	/**
	 * Description : get the requestIdListInfo
	 * 
	 * @return RMRequestIdListInfo of requestIdListInfo
	 */
	public RMRequestIdListInfo getRequestIdListInfo();

	/**
	 * Description : get the requestResponseInfo
	 * 
	 * @return RMBulkRequestResponseInfo of the RMBulkRequestResponseInfo
	 */
	public RMBulkRequestResponseInfo getRequestResponseInfo();

	/**
	 * Description : get the logicalNameOfApi
	 * 
	 * @return String of the logicalNameOfApi
	 */
	public String getLogicalNameOfApi();

	/**
	 * Description : sets RMRequestIdListInfo
	 * 
	 * @param requestIdListInfo
	 */
	public void setRequestIdListInfo(RMRequestIdListInfo requestIdListInfo);

	/**
	 * Description : sets RequestResponseInfo
	 * 
	 * @param requestResponseInfo
	 */
	public void setRequestResponseInfo(
			RMBulkRequestResponseInfo requestResponseInfo);

	/**
	 * Description : sets LogicalNameOfApi
	 * 
	 * @param logicalNameOfApi
	 */
	public void setLogicalNameOfApi(String logicalNameOfApi);

	public RequestListOutputInfo cloneMe();

	public void copyData(RequestListOutputInfo bc);

	/**
	 * Accepts only the internal RequestListOutputInfoInt, whereas copyData takes the
	 * datatypes-package RequestListOutputInfo.
	 */
	public void copyServerData(RequestListOutputInfoInt isvc);

	/**
	 * Declared to throw InvalidDataException, so callers must be ready for the object to be
	 * rejected.
	 */
	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
