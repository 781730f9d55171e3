/*
 * Stores category index records as persistence items and converts them in both directions, passing
 * null through unchanged: setting a null array gives a null field, and a null field reads back as
 * null. When an application context is present, both conversions are bracketed by logger enter and
 * exit calls.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMCategoryAssignmentsData extends PMResourceManagementData {
	private BasicPMData.PMItem[] categoryIndexInfoExtPMItems = null;

	public PMCategoryAssignmentsData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	public CategoryIndexInfoExt[] getCategoryIndexInfoExts() throws ACMException {
		RMApplicationContext applicationContext = getRMApplicationContext();
		// The context may be null, so each logger call is guarded, and enter and exit are paired
		// under the same check.
		if (applicationContext != null) {
			applicationContext.logger().enter();
		}

		CategoryIndexInfoExt[] categoryIndexInfoExts = null;
		if (this.categoryIndexInfoExtPMItems != null) {
			int length = this.categoryIndexInfoExtPMItems.length;
			categoryIndexInfoExts = new CategoryIndexInfoExt[length];
			for (int i = 0; i < length; i++) {
				// Each item is expected to wrap a CategoryIndexInfoExt, and the result keeps the
				// stored order.
				categoryIndexInfoExts[i] = (CategoryIndexInfoExt) this.categoryIndexInfoExtPMItems[i].getData();
			} 
		}
		if (applicationContext != null) {
			applicationContext.logger().exit(); 
		}
		return categoryIndexInfoExts;
	}

	public void setCategoryIndexInfoExts(CategoryIndexInfoExt[] categoryIndexInfoExts) throws ACMException {
		RMApplicationContext applicationContext = getRMApplicationContext();
		if (applicationContext != null) {
			applicationContext.logger().enter();
		}

        // An empty input array is kept as an empty item array, which is distinct from null.
        if (categoryIndexInfoExts == null) {
            this.categoryIndexInfoExtPMItems = null;
        }
        else {
	        int length = categoryIndexInfoExts.length;
	        this.categoryIndexInfoExtPMItems = new BasicPMData.PMItem[length];
	        for (int i = 0; i < length; i++) {
	            this.categoryIndexInfoExtPMItems[i] = PmHelper.createPMItem(categoryIndexInfoExts[i]);
	        }
        }
		if (applicationContext != null) {
			applicationContext.logger().exit(); 
		}

	}

}
