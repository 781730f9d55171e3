/*
 * Default non-flow handler whose only addition is a getter that casts the generic application
 * utils to RMCustomizationUtils.
 */
package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.BasicDefaultHandler;
import mellano.acmarch.exceptions.ACMException;

public class RMDefaultNonFlowHandler extends BasicDefaultHandler
{
	protected RMCustomizationUtils getCustomizationUtils() throws ACMException
	{
		return (RMCustomizationUtils)getApplicationCustomizationUtils();
	}
}
