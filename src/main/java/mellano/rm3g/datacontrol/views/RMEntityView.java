package mellano.rm3g.datacontrol.views;

import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.attributes.RMEntityID;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * View attributes exposed for Unified and Resource Entities.
 * (non-javadoc) 
 *
 */

public interface RMEntityView extends BasicEntityView
{
	/**
	 * returns the Application Context
	 * @return
	 */
	public RMApplicationContext getRMApplicationContext();
	
	/**
	 * Entity ID
	 * @return
	 */
	public RMEntityID getEntityID();
	
	/**
	 * EntityIdInfo
	 * @return
	 */
	public RMEntityIdInfoExt getEntityIDExt();
	
	/**
	 * Attributes
	 * @return
	 */
	public AttributesData[] getAttributes() throws ACMException;
	
	/**
	 * Entity Status Info
	 * @return
	 */
	public StatusInfoExt getEntityStatusInfo() throws ACMException;
	
	/**
	 * Entity General Info. Like the status and attribute getters, this can throw ACMException,
	 * while the ID getters above cannot.
	 */
	public GeneralInfoExt getEntityGeneralInfo() throws ACMException;
}
