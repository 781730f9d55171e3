/*
 * Looks up category type counts for a resource from a set of category values and returns each
 * row's general id info as PMGeneralIdData. getCategoryTypesCountByCategoryValues sets two
 * identical filter flags on the mask and runs one select on a read connection. It closes that
 * connection in finally and maps the rows only after the connection is closed. It returns null
 * when the view gives no rows.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMResourceTpCategoryValues;
import mellano.rm3g.db.pm.data.PMGeneralIdData;
import mellano.rm3g.db.views.RMResourceTpCategoryValuesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMResourceTpCategoryValuesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMResourceTpCategoryValuesImpl
    extends RMBasicPMImpl
    implements PMResourceTpCategoryValues {
  /**
   * getCategoryTypesCountByCategoryValues
   * @param applicationContext RMApplicationContext
   * @param categoryValueExtArr CategoryValueExt[]
   * @param resourceEntityIdInfoExt RMEntityIdInfoExt
   * @return PMGeneralIdData[]
   * @throws ACMException ACMException
   */
  public PMGeneralIdData[] getCategoryTypesCountByCategoryValues(
      RMApplicationContext applicationContext
      , CategoryValueExt[] categoryValueExtArr
      , RMEntityIdInfoExt resourceEntityIdInfoExt) throws ACMException {
    this.logger(applicationContext).enter();

    Connection con = getReadConnection(applicationContext);
    RMResourceTpCategoryValuesDBViewData[]
      resourceTpCategoryValuesDBViewDataArray = null;
    PMGeneralIdData[] pmGeneralIdDataArr = null;

    RMResourceTpCategoryValuesDBView.SelectRsrcTpCategoryCountMask queryWhereMask =
      new RMResourceTpCategoryValuesDBView.SelectRsrcTpCategoryCountMask();

    // Both category-value flags are true only for a non-null, non-empty array. A null array still
    // reaches the view below unchanged, with both flags off.
    boolean filterByCategoryValuesFlag = ( (categoryValueExtArr != null) &&
            ( (categoryValueExtArr.length) > 0));
      queryWhereMask.setFilterByCategoryValuesFlag(filterByCategoryValuesFlag);

    boolean filterByCategoryValues1Flag = filterByCategoryValuesFlag;
    queryWhereMask.setFilterByCategoryValues1Flag(filterByCategoryValues1Flag);


    try {
      // The resource entity id is passed through as given; this method applies no filter logic to
      // it.
      resourceTpCategoryValuesDBViewDataArray =
          ViewFactory.getInstance().getRMResourceTpCategoryValuesDBView().
          selectRsrcTpCategoryCount(applicationContext,
                                    con,
                                    categoryValueExtArr,
                                    resourceEntityIdInfoExt,
                                    queryWhereMask);
    }
    catch (SQLException sqle) {
      // SQL failures become RMResourceException with INFRA_SQL_ERROR and the driver message, after
      // the connection is closed here and again in finally.
      this.close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                                    new String[] {
                                    "RMPackageDBView.storeEntity " +
                                    sqle.getMessage()}, sqle);
    }
    finally {
      this.close(con);
      con = null;
    }

    // Only a non-empty result is mapped; an empty or null view result leaves the return value null
    // and logs a debug line instead.
    if (resourceTpCategoryValuesDBViewDataArray != null &&
        resourceTpCategoryValuesDBViewDataArray.length > 0) {
      this.logger(applicationContext).
          debug(
          "PMResourceServicesImpl.getNextAvailableUnifiedResourceList - FINAL - resourceTpCategoryValuesDBViewDataArray:" +
          resourceTpCategoryValuesDBViewDataArray.length);

      int length = resourceTpCategoryValuesDBViewDataArray.length;
      pmGeneralIdDataArr = new PMGeneralIdData[length];

      // Each output entry wraps only the general id info of its row, in the same order as the view
      // returned them.
      for (int i = 0; i < length; i++) {
        pmGeneralIdDataArr[i] = new PMGeneralIdData(
            applicationContext);
        pmGeneralIdDataArr[i].setGeneralIdInfoExt(
            resourceTpCategoryValuesDBViewDataArray[i].
            getGeneralIdInfoExt());
      }
    }
    else {
      this.logger(applicationContext).
          debug(
          "PMResourceServicesImpl.getNextAvailableUnifiedResourceList - FINAL - resourceTpCategoryValuesDBViewDataArray is empty !!!");
    }
    this.logger(applicationContext).exit();
    return pmGeneralIdDataArr;
  }
}
