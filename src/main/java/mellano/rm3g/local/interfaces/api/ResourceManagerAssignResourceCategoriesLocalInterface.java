/*
 * Declares a local interface taking AdminData and a ResourceValueData and returning an array of
 * CategoryValueData, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;

public interface ResourceManagerAssignResourceCategoriesLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Uses AdminData rather than RMSessionData as context, like the other ResourceManager
	 * contracts in this package.
	 */
	public CategoryValueData[] assignResourceCategories(AdminData adminDataInfo,
		  		ResourceValueData resourceValueData)throws RMException;
	public void close()throws RMException;

}
