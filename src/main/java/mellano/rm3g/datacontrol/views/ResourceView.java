/*
 * Exposes a resource entity's category data: its category assignments and its category index, each
 * read by a getter that may throw ACMException.
 */
package mellano.rm3g.datacontrol.views;

import mellano.acmarch.datacontrol.BasicEntityView;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;

public interface ResourceView extends BasicEntityView
{
	public CategoryAssignmentsInfoExt	getEntityCategoryAssignment() throws ACMException;
	
	public CategoryIndexInfoExt 	getEntityCategory() throws ACMException;
	
}
