/*
 * Declares a local interface with a void UpdateAttributes over session data and a
 * UnifiedResourceAttributesInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;

public interface UnifiedResourceManagerUpdateAttributesLocalInterface extends BasicLocalInterface {
	
	/**
	 * The method name begins with an uppercase U, so implementations and callers must match that
	 * exact spelling.
	 */
	public void UpdateAttributes(RMSessionData sessionData, UnifiedResourceAttributesInfo unifiedResourceAttributesInfo)throws RMException;
	
	public void close()throws RMException;

}
