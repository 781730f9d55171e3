/*
 * Declares a local interface whose one operation, groupUnifiedResources, consumes RMSessionData
 * and a NewPackageInfo and returns nothing, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface UnifiedResourceManagerCreatePackageLocalInterface extends
		BasicLocalInterface {

	/**
	 * Has no public modifier, yet like every interface method it is public and abstract.
	 */
	void groupUnifiedResources(RMSessionData sessionData, NewPackageInfo newPackageInfo)throws RMException;
			
	void close() throws RMException;
	
}
