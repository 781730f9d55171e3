package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.db.pm.data.PMPackageData;
import mellano.rm3g.db.views.data.RMPackageStatusPoolSummaryDBViewData;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPackage interface contains methods related to the package.
 *
 * @see PMPackageData
 */
public interface PMPackage extends PMEntity
{

  /**
   * This method retrieves the package contents.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmEntityIdInfoExt is of type RMEntityIdInfoExt.
   * @param inSessionId is of type GeneralInfoExt.
   * @return object of the class of type PMPackageData.
   * @throws mellano.acmarch.exceptions.ACMException throws any JDBC exception.
   */
  PMPackageData getPackageContent(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRmEntityIdInfoExt,
    GeneralInfoExt inSessionId)
    throws ACMException;

  /**
   * This method stores the package content.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inPMEntityData is of entity i.e. of type PMEntityData.
   * @throws   mellano.acmarch.exceptions.ACMException If Any JDBC exception is occurred.
   */
  void storePackageContent(RMApplicationContext inAppContext,
    PMEntityData inPMEntityData)
    throws ACMException;

  /**
   * This method will do a bulk load from the database table
   * for the passed
   * insert inputs.
   *
   * @param inRmAppContext   is of type RMApplicationContext.
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  void getBulkPackageContent(RMApplicationContext inRmAppContext)
    throws ACMException;

  /**
   * This method select entity data from the database table for the passed
   * input parameter i.e. application context.
   * This method select data for Resource/Package given input parameter.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  void getBulkEntity(RMApplicationContext inAppContext)
    throws ACMException;

  /**
   * This method select data  of packages available
   * from the database table for the passed
   * input parameter i.e. application context.
   * This method select data for Package given input parameter.
   * @param inAppContext  is of type RMApplicationContext.
   * @param inPoolSummaryDetailsInfo is of type PoolSummaryDetailsDataExt.
   * @param inPackageInfoExt is of type UnifiedResourceTypeInfoExt.
   * @return a object of array of type RMPackageStatusPoolSummaryDBViewData.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  RMPackageStatusPoolSummaryDBViewData[] getPackageStatusPoolSummary( RMApplicationContext inAppContext,
    PoolSummaryDetailsDataExt inPoolSummaryDetailsInfo,
    UnifiedResourceTypeInfoExt inPackageInfoExt)
    throws ACMException;

}
