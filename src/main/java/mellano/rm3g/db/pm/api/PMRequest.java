package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.db.pm.data.PMRequestListData;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestSelectionCriteriaInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMRequest interface contains methods related to the requests.
 */
public interface PMRequest
{
  /**
   * This method gets the request id.
   *
   * @param inAppContext is of type RMApplicationContext.
   **/
  int getRequestId(RMApplicationContext inAppContext)
    throws ACMException;

  /**
   * This method returns the requested entity id list.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inPartitionInfoExt is of type PartitionInfoExt.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return RMRequestIdInfoExt of type
   * object.
   * if the api fails to find the data returns null.
   */
  RMRequestIdInfoExt[] getRequestIdInfo(RMApplicationContext inAppContext,
    PartitionInfoExt inPartitionInfoExt)
    throws ACMException;

  /**
   * This method loads the request information from the <code>RM_PM_REQUEST_GTT</code> table.
   * it will get the entire request data under
   * a single transaction.
   * It loads on the basis of request Id.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return request details and component data.
   */
  PMRequestData getRequestByRequestIdOnGTT(RMApplicationContext inAppContext)
    throws ACMException;

  /**
   * Store request  and its content object data using single global transaction unit,
   * so that it rollbacks as a unit, if any exception occurs.<br>
   * This method calls the addRequest API of RMRequest to populate the request
   * data into GTT table.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inPMRequestData is of type PMRequestData.
   * @param inRmRequestDataInfoExt is of type RMRequestDataInfoExt.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */
  void storeRequests(RMApplicationContext inAppContext,
    PMRequestData inPMRequestData,
    RMRequestDataInfoExt inRmRequestDataInfoExt)
    throws ACMException;

  /**
   * This method loads the request group details according to the request id provided.
   * This method gets the group name, group id, group details and group instances.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmRequestIdInfoExt is request id.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return object of class PMRequestData.
   */
  PMRequestData getRequestGroupDetailsByRequestId(RMApplicationContext inAppContext,
    RMRequestIdInfoExt inRmRequestIdInfoExt)
    throws ACMException;

  /**
   * This method returns a list of requests from table <code>RM_PM_REQUEST </code>.
   * It returns all the children requests if only Order Number and OrderDtlPrimaryAcctno
   * are passed without filter conditions like request sequence and request time.Otherwise,
   * it will return the total number of children along with the parent request.
   *
   * @param inAppContext is of type  RMApplicationContext.
   * @param inRmRequestSelectionCriteriaInfoExt  is of type RMRequestSelectionCriteriaInfoExt.
   * @param inRmPaginationInfoExt
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return Array of PMRequestListData.
   */
  PMRequestListData[] getRequestList(RMApplicationContext inAppContext,
    RMRequestSelectionCriteriaInfoExt inRmRequestSelectionCriteriaInfoExt,
    PaginationInfoExt inRmPaginationInfoExt)
    throws ACMException;


  /**
   * This method loads the request information from the <code>RM_PM_REQUEST</code> table.
   * It loads on the basis of request id.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmRequestIdInfoExt subject or Entity information along with the information
   *                           such as entity name and session id.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return request details and component data.
   */
  PMRequestData getRequestByEntityId(RMApplicationContext inAppContext,
    RMRequestIdInfoExt inRmRequestIdInfoExt)
    throws ACMException;

  /**
   * This method is to fetch all children data corresponding to the parent id.
   * The request data in the form of <code>PMRequestData</code> to be returned
   * contains an array of data of the children entities in <code>PMRequestListData</code>.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inParentRequestId is of type int.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   * @return object of type PMRequestData.
   */
  PMRequestData getParentRequestInfoAccordingToParentRequestId(RMApplicationContext inAppContext,
    int inParentRequestId)
    throws ACMException;
}
