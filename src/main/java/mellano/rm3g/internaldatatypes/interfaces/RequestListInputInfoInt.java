package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;

/**
 * Groups session data, selection criteria, request data, pagination and an export flag. Every
 * member holds a datatypes-package type, not one of the internal interfaces.
 */
public interface RequestListInputInfoInt extends InternalDatatype {
	/**
	 * Description : get the rmSessionData
	 * 
	 * @return RMSessionData of rmSessionData
	 */
	public RMSessionData getRmSessionData();

	/**
	 * Description : get the requestSelectionCriteria
	 * 
	 * @return RMRequestSelectionCriteriaInfo of the requestSelectionCriteria
	 */
	public RMRequestSelectionCriteriaInfo getRequestSelectionCriteria();

	/**
	 * Description : get requestDataInfo
	 * 
	 * @return RMRequestDataInfo of the requestDataInfo
	 */
	public RMRequestDataInfo getRequestDataInfo();

	/**
	 * Description : get paginationInfo
	 * 
	 * @return PaginationInfo of the paginationInfo
	 */
	public PaginationInfo getPaginationInfo();

	/**
	 * Description : exportToFile
	 * 
	 * @return byte of the exportToFile
	 */
	public byte getExportToFile();

	/**
	 * Description : sets the sessionData
	 * 
	 * @param rmSessionData
	 */
	public void setRmSessionData(RMSessionData rmSessionData);

	/**
	 * Description : sets RequestSelectionCriteria
	 * 
	 * @param requestSelectionCriteria
	 */
	public void setRequestSelectionCriteria(
			RMRequestSelectionCriteriaInfo requestSelectionCriteria);

	/**
	 * Description : sets RequestDataInfo
	 * 
	 * @param requestDataInfo
	 */
	public void setRequestDataInfo(RMRequestDataInfo requestDataInfo);

	/**
	 * Description : sets PaginationInfo
	 * 
	 * @param paginationInfo
	 */
	public void setPaginationInfo(PaginationInfo paginationInfo);

	/**
	 * Description : sets ExportToFile
	 * 
	 * @param exportToFile
	 */
	public void setExportToFile(byte exportToFile);

	/**
	 * Returns the datatypes-package RequestListInputInfo directly, so the clone needs no cast.
	 */
	public RequestListInputInfo cloneMe();

	public void copyData(RequestListInputInfo bc);

	/**
	 * Takes the internal interface, while copyData takes the datatypes-package class, so the two
	 * copy methods do not accept each other's argument.
	 */
	public void copyServerData(RequestListInputInfoInt isvc);

	public void checkData() throws InvalidDataException;

	/**
	 * Declared to throw FieldNotFoundException, so the caller must handle a name that matches no
	 * field.
	 */
	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
