/*
 * Wraps an internal datatype in a new BasicPMData.PMItem on each call, passing on any
 * ACMException.
 */
package mellano.rm3g.db.helpers;

import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;

public class PmHelper
{
	public static BasicPMData.PMItem createPMItem(InternalDatatype idt)throws ACMException
	{
		return new BasicPMData.PMItem(idt);
	}
}
