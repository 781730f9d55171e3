/*
 * Reuses the unified resource type data for package types and only passes the application context
 * to the parent constructor.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

public class PMPackageTypeData extends PMUnifiedResourceTypeData {

	public PMPackageTypeData(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

}
