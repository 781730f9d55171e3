package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.db.pm.data.PMValidValuesData;

/**
 * This is used to create a dynamic SQL query string.
 */
public interface PMDynamicQuery
{
  /**
   * This method gets the valid values from the database table for the
   * category passed
   * as input.
   *
   * @param inUtils is object of <code>RMCustomizationUtils</code>.
   * @param inCategoryName input category name.
   * @return The validation data for the category passed.
   * @throws mellano.acmarch.exceptions.ACMException error in validation data.
   */
  PMValidValuesData getValidValues(final RMCustomizationUtils inUtils, final String inCategoryName)
    throws ACMException;
}
