package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.Date;

/**
 * The PMEntity interface contains methods related to entity common details data.
 *
 * @see PMResource
 * @see PMResourceType
 * @see PMPackage
 * @see PMPackageType
 * @see PMOrder
 * @see PMRequest
 * @see PMUnifiedResourceType
 */
public interface PMEntity
{
  /**
   * This method gets and returns the entity id to be used for performing an operation
   * on a particular entity when there is a need to get entity id before performing an
   * operation.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @return integer representing the entity id for the combination of account id,
   * order level, resource level and instance level set in the application context.
   * @throws ACMException if any JDBC exception is occurred.
   */
  int getEntityID(RMApplicationContext inAppContext)
    throws ACMException;

  /**
   * This method store the entity details into the database table using the passed
   * application context and the entity details set in the format of
   * <code>PMEntityData</code>.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inEntityDetails is of
   * <code>PMEntityData class</code> type.
   * @throws mellano.acmarch.exceptions.ACMException with the appropriate message if any error occurs during store.
   */
  void storeEntity(RMApplicationContext inAppContext,
    PMEntityData inEntityDetails)
    throws ACMException;

  /**
   * This method load the entity details present in the database table using the passed
   * application context and the entity details set using the
   * <code>PMEntityData</code> class.
   *
   * @param inAppContext is of type <code>RMApplicationContext</code>.
   * @param inRmEntityIdInfoExt is of <code>RMEntityIdInfoExt</code> type.
   * @return An object of type <code>PMEntityData</code> which stores the details of the entity.
   * @throws ACMException with the appropriate message if any error occurs
   * during the load of details from the table.
   */
  PMEntityData loadEntity(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRmEntityIdInfoExt)
    throws ACMException;

  /**
   * This method store the current entity data present in the
   * <code>PMEntityData</code> object to
   * the entity's history table.
   * This method is used to store history data of all the entities.
   *
   * @param inAppContext is of type <code>RMApplicationContext</code>.
   * @param inEntityDetails is of type <code>PMEntityData</code>.
   * @throws mellano.acmarch.exceptions.ACMException error in storing the history data.
   * If any JDBC exception is occurred.
   */
  void storeHistory(RMApplicationContext inAppContext,
    PMEntityData inEntityDetails)
    throws ACMException;

  /**
   * This method load previous entity history data from the
   * <code>RM_PM_XXXXXX_H</code> table whose entity state
   * is backdated with 2 seconds.
   *
   * @param inAppContext
   * @param inRmEntityIdInfoExt
   * @return it will return the backdated histroy data in the same order
   * as it is stored (i.e., last backdated record will be at the last index).
   * @throws ACMException if any JDBC exception is occurred.
   */
  PMEntityData[] getHistory(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRmEntityIdInfoExt)
    throws ACMException;

  /**
   * This method select the backdate data as per the log date passed in logical
   * date type parameter.
   *
   * @param inAppContext
   * @param inRmEntityIdInfo
   * @param inLogDate
   * @throws mellano.acmarch.exceptions.ACMException
   * @return retrieve the back dated entity removing the current user session.
   */
  PMEntityData getBackDateHistory(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRmEntityIdInfo,
    Date inLogDate)
    throws ACMException;

  /**
   * This method select entity data from the database table for the passed
   * application context
   * and a <code>StatusDateDataExt</code> object passed.
   * This method selects data for ALL
   * entities i.e., <code>RM_PM_REQUEST</code>, <code>RM_PM_XXXXXX_H</code>,
   * <code>RM_PM_POOL</code>
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inSatusDate is of type StatusDateDataExt.
   * @return An array of object of type <code>PMEntityData</code> which stores
   * the details of multiple entities.
   * @throws ACMException if any JDBC exception is occurred.
   */
  PMEntityData[] getEntitiyByStatusAndDate(RMApplicationContext inAppContext,
    StatusDateDataExt inSatusDate)
    throws ACMException;

  /**
   * This method does a bulk load from the database table for the passed
   * insert inputs.
   *
   * @param inRmAppContext is of type <code>RMApplicationContext</code>.
   * @throws ACMException if any JDBC exception is occurred.
   */
  void getBulkEntity(RMApplicationContext inRmAppContext)
    throws ACMException;
}
