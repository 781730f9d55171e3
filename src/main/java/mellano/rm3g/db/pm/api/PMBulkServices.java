package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMBulkServicesData;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMBulkServices interface contains methods relevant to bulk services for
 * all type of entities. when ever there is a need to perform some action based
 * on list of entity, the set of entity details are being set in a PMBulkServicesData
 * object and the respective methods on entity are called by passing PMBulkServicesData
 * object for performing the action.
 */
public interface PMBulkServices
{

  /**
   * This method stores all the table data under one global transaction of the
   * particular entity's bulk request into global temporary tables.
   * <code>PMBulkServicesData</code> is a class, which stores data in a structure
   * format before storing in GTTs or before retrieving from GTTs.
   *
   * @param inRmApplicationContext
   * @param inPmBulkServicesData
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  void storeGTTDataWithComponents(RMApplicationContext inRmApplicationContext, PMBulkServicesData inPmBulkServicesData)
    throws ACMException;

  /**
   * This method inserts the GTT data corresponding to the passed value of PM bulk data.
   *
   * @param inRmAppContext is of type <code>RMApplicationContext</code> passe all values corresponding to the entity.
   * @param inPMBulkRequestData
   * @throws mellano.acmarch.exceptions.ACMException , checked or unchecked exceptions
   */
  void insertGTTData(RMApplicationContext inRmAppContext, PMBulkServicesData inPMBulkRequestData)
    throws ACMException;

  /**
   * This method select all the GTT data corresponding to the given set of execution
   * plan status as specified in the application context object.
   *
   * @param inRmAppContext is of type RMApplicationConext.
   * @return <code>PMBulkServicesData</code> object corresponding to the select GTT data.
   * @throws mellano.acmarch.exceptions.ACMException with the appropriate error code and message.
   */
  PMBulkServicesData selectAllGttRows(RMApplicationContext inRmAppContext)
    throws ACMException;

  /**
   * This method deletes all the GTT data corresponding to the given set of execution
   * plan status as specified in the application context object.
   *
   * @param inRmAppContext is of type RMApplicationContext
   * @throws mellano.acmarch.exceptions.ACMException with the appropriate error code and message
   * if any JDBC exception is occurred.
   */
  void deleteGTTData(RMApplicationContext inRmAppContext) throws ACMException;

}
