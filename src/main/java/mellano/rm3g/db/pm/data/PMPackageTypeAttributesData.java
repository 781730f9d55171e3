/*
 * Reuses the unified resource type attribute data for package types and adds nothing except
 * passing the application context up.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

public class PMPackageTypeAttributesData extends PMUnifiedResTypeAttributesData {

	public PMPackageTypeAttributesData(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

}
