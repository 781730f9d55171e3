package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMCategoryAssignmentsData;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMCategoryAssignments interface contains methods related to entity Category
 * Assignment. Each entity (request, resource, package) handle its category
 * value stored within the category assignment table, this table is used for
 * faster search of the resources/packages information by their category values.
 */
public interface PMCategoryAssignments
{
  /**
   * This method gets and returns the indexes for list of <code>CategoryValueInfoExt</code>.
   * It yields the indices containing the chunk of <code>CategoryAssignmentsInfoExt</code>.
   * This method yields the data on the basis of chunks generated after an input of
   * <code>CategoryValueInfoExt</code>, <code>CategoryIndexInfoExt</code> and
   * <code>RMEntityIdInfoExt</code> as parameters.<br>
   * Below listed are the input parameters:
   * <br>
   * 1.The list of <code>CategoryValueInfoExt</code> which contains the names of the category list,
   *   category value list.
   * <br>
   * 2.The index of type <code>CategoryIndexInfoExt</code> which contains the category index value to
   *   be searched. (start index of interest).
   * <br>
   * 3.<code>RMEntityIdInfoExt</code>, contains the information of resource type or package type.
   * <br>
   *
   * @param inAppContext is @{link RMApplicationContext} object.
   * @param inCategoryRanges is of type <code>CategoryValueInfoExt</code> list.
   * @param inCategoryIndex is of type <code>CategoryIndexInfoExt</code> object, which
   *   contains the start index value of the category of interest.
   * @param inITIDNameInfo is of type <code>RMEntityIdInfoExt</code> information such as entity id
   * and entity name.
   * @return The generated chunk of <code>CategoryAssignmentsInfoExt</code> for which the category index
   *   information is being returned.
   * @exception mellano.acmarch.exceptions.ACMException with the appropriate message if any exception occurs.
   */
  CategoryAssignmentsInfoExt[] getCategoryValuesIndex(final RMApplicationContext inAppContext,
    final CategoryValueInfoExt[] inCategoryRanges,
    final CategoryIndexInfoExt inCategoryIndex,
    final RMEntityIdInfoExt inITIDNameInfo)
    throws ACMException;

  /**
   * This method retrieve the rm category assignment data object basis on inputs provided.
   * @param pAppContext is @{link RMApplicationContext} object.
   * @param  categorySelectionInfoExt is an object.
   * @return collection of <code>PMCategoryAssignmentsData<code> information for the provided <code>categorySelectionInfoExt<code>.
   * @throws ACMException It will be thrown when we are not able to get the information for provided input.
   */
  PMCategoryAssignmentsData getCategoryIndices(final RMApplicationContext pAppContext, final CategorySelectionInfoExt categorySelectionInfoExt)
    throws ACMException;
}
