/*
 * Describes a stocked resource through nested public datatypes: entity ids for the resource and
 * for its parent, a status record and a general-information record. As a BasicDataInt it clones to
 * BasicData and copies server data from any BasicDataInt, while copyData takes the public
 * ResourceStockInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.GeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.ResourceStockInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;

public interface ResourceStockInfoInt extends BasicDataInt, InternalDatatype {
	public RMEntityIdInfo getResourceInfo();

	public StatusInfo getResourceStatusInfo();

	public GeneralInfo getResourceGeneralInfo();

	/**
	 * Uses the same RMEntityIdInfo type as getResourceInfo, so the resource and its parent are
	 * identified the same way.
	 */
	public RMEntityIdInfo getParentInfo();

	public void setResourceInfo(RMEntityIdInfo resourceInfo);

	public void setResourceStatusInfo(StatusInfo resourceStatusInfo);

	public void setResourceGeneralInfo(GeneralInfo resourceGeneralInfo);

	public void setParentInfo(RMEntityIdInfo parentInfo);

	public BasicData cloneMe();

	public void copyData(ResourceStockInfo bc);

	public void copyServerData(BasicDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
