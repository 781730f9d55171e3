/*
 * Copies the activity held in the inherited data field and attaches the resource passed to eval,
 * returning a new object on each call.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;

public class UnifiedResourceActivityFunction extends ConfigureableFunction { 

	public Object eval(Object unifiedResource) throws ACMException {
		UnifiedResourceActivityInfoExt unifiedResourceActivity = (UnifiedResourceActivityInfoExt) data;
		// The resource is set on the copy rather than on data, so data keeps its own resource
		// across calls.
		UnifiedResourceActivityInfoExt newUnifiedResourceActivity = new UnifiedResourceActivityInfoExt(unifiedResourceActivity);
		newUnifiedResourceActivity.setUnifiedResource((RMEntityIdInfoExt) unifiedResource);		
		
		return newUnifiedResourceActivity;
	}

}
