/*
 * Adds a package content list of entity ids to the entity items. The list is kept as plain
 * RMEntityIdInfoExt values, not persistence items, and is stored and returned as the same array
 * reference.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMPackageData extends PMEntityData {

	private RMEntityIdInfoExt[] packageContent;

	public PMPackageData(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	public void setPackageContent(RMEntityIdInfoExt[] content) throws ACMException {
		packageContent = content;
	}

	public RMEntityIdInfoExt[] getPackageContent() throws ACMException {
			return packageContent;
	}

}
