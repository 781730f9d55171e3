package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.internaldatatypes.OrderSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMOrderServices interface contain methods for the management of orders.
 */
public interface PMOrderServices
{
  /**
   * This method based on the dynamic query creation( and get the additional
   * attributes at account level) store the list of orders in a global temporary bulk
   * tables. This methods gives <code>PMOrderData[]</code> as an output based on the set of
   * input values, such as selection criteria and pagination information.
   *
   * @param inAppContext  is of type RMApplicationContext.
   * @param inSelectionCriteria
   * @param inPaginationInfo
   * @throws mellano.acmarch.exceptions.ACMException error in fetching the order lists.
   * @return order information in the form an array of <code>PMOrderData</code> object.
   */
  PMOrderData[] getOrderList(RMApplicationContext inAppContext,
    OrderSelectionCriteriaInfoExt inSelectionCriteria,
    PaginationInfoExt inPaginationInfo)
    throws ACMException;
}
