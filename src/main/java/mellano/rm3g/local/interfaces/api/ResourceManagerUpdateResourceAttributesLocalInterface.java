/*
 * Declares a local interface with a void operation over AdminData and an UpdateResourceAttrData,
 * plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;

public interface ResourceManagerUpdateResourceAttributesLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Returns nothing, so any failure reaches the caller only as an RMException.
	 */
	public void updateResourceAttributes(AdminData adminDataInfo,
		  		UpdateResourceAttrData updateResourceAttrData)throws RMException;
	public void close()throws RMException;

}
