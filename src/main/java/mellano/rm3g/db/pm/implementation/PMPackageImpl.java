/*
 * Persists packages and their content by mapping PM data objects to database view data objects and
 * passing them to the views that ViewFactory's singleton supplies. Each public method follows the
 * same pattern: log entry, take a read or update connection from the inherited helpers, call one
 * or more view methods, close the connection in a finally block, and log exit. Any SQLException is
 * wrapped in an RMResourceException carrying INFRA_SQL_ERROR and a label naming the failing call.
 * No state is held in fields: each call uses its own connection and its own view-data objects. The
 * private convert methods are the only place that fields are copied between the PM and view
 * shapes.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.db.pm.data.PMPackageData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPackageContentDBViewData;
import mellano.rm3g.db.views.data.RMPackageDBViewData;
import mellano.rm3g.db.views.data.RMPackageStatusPoolSummaryDBViewData;
import mellano.rm3g.db.views.data.UpdateRMPackageDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.SequenceManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * Logging, getReadConnection, getUpdateConnection and close are not declared here, so they come
 * from RMBasicPMImpl; every public method relies on them in the same enter, connect, call, close,
 * exit order.
 */
public class PMPackageImpl extends RMBasicPMImpl implements PMPackage {

    /**
     * Returns the next value of the package sequence; the value is returned only when the sequence
     * call succeeds.
     */
    public int getEntityID (RMApplicationContext applicationContext)
            throws ACMException {

        logger(applicationContext).enter();

        int packageSequenceID = 0;


        try {

            packageSequenceID =
                    SequenceManager.getInstance().getRMPackageSequence().getNextValue();

        }
        catch (SQLException sqle) {

            // The exception keeps the SQLException as its cause and adds the method label plus the
            // driver message as its single argument, so callers see one error type for all
            // database faults.
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"PMPackageImpl.getEntityID " + sqle.getMessage()} ,sqle);
        }

        logger(applicationContext).exit();
        return packageSequenceID;
    }

    /**
     * Dispatches on the calculated mode: 2 inserts a full row, 3 updates it, 4 deletes it by id,
     * and any other value writes nothing but still releases the connection.
     */
    public void storeEntity(RMApplicationContext applicationContext
            ,
            PMEntityData pmPackagedata) throws ACMException {

        logger(applicationContext).enter();

        // Both view objects are created up front, but each mode fills at most one of them: insert
        // uses the plain view data, while update and delete use the update view data.
        RMPackageDBViewData   packageDBViewData = new RMPackageDBViewData();
        UpdateRMPackageDBViewData updatePackageDBViewData= new UpdateRMPackageDBViewData();

        // The connection is taken before the switch so that every branch, including the default,
        // reaches the shared finally block that closes it.
        Connection  con         = getUpdateConnection(applicationContext);

        int mode = pmPackagedata.getCalculatedMode();

        try {

            switch (mode) {

                // insert
                case 2 :


                    // The insert copies id, general info, status info and parent id into the view
                    // data; unlike the update path, the parent's entity type is left as it
                    // arrives.
                    convertPMDataToViewData(pmPackagedata , packageDBViewData);

                    try {

                        ViewFactory.getInstance().getRMPackageDBView().insertPackage(applicationContext, con,packageDBViewData);
                    }
                    catch (SQLException sqle) {
                        // Clearing con after closing it here means the finally block receives null
                        // rather than closing the same connection a second time.
                        close(con);
                        con = null;


                        throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                                       {"RMPackageDBView.insertPackage " + sqle.getMessage()} ,sqle);
                    }

                    break;

                // update
                case 3 :


                    // This overload also sets the parent's entity type to "PACKAGE", so the update
                    // path needs a non-null parent id on the PM data.
                    convertPMDataToViewData(pmPackagedata, updatePackageDBViewData);

                    try {
                        // The key passed to the update is the id just copied into the view data,
                        // so the row that gets updated is the one whose id the PM data carries.
                        ViewFactory.getInstance().getUpdateRMPackageDBView().updatePackage(applicationContext, con, updatePackageDBViewData,updatePackageDBViewData.getRMEntityIdInfoExt());
                    }
                    catch (SQLException sqle) {
                        close(con);


                        throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                                       {"UpdateRMPackageDBView.updatePackage " + sqle.getMessage()} ,sqle);
                    }
                    break;

                // delete
                case 4 :

                    // Delete needs only the entity id; general, status and parent information are
                    // not copied because deletePackage receives only the id.
                    updatePackageDBViewData.setRMEntityIdInfoExt(pmPackagedata.getRMEntityIdInfoExt());

                    try {
                        ViewFactory.getInstance().
                                getUpdateRMPackageDBView().deletePackage(applicationContext, con, updatePackageDBViewData.getRMEntityIdInfoExt());

                    }
                    catch (SQLException sqle) {
                        close(con);
                        con = null;


                        throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                                       {"UpdateRMPackageDBView.deletePackage " + sqle.getMessage()} ,sqle);
                    }
                    break;

                // Unrecognised modes fall through silently without any exception; the connection
                // is closed here, and then closed again by the finally block.
                default:
                    close(con);
                    con = null;
                    break;
            }
        }
        finally {
            close(con);
            con = null;
        }

          logger(applicationContext).exit();
    }

    /**
     * Reads one package by id and converts it into a PMPackageData; returns null when the view
     * finds no row instead of throwing.
     */
    public PMEntityData loadEntity(RMApplicationContext applicationContext,
                                      RMEntityIdInfoExt rmEntityIdInfoExt)
            throws ACMException {

        logger(applicationContext).enter();

        Connection con                 = getReadConnection(applicationContext);
        RMPackageDBViewData packageDBViewData  = null;
        PMPackageData pmPackageData    = null;

        try {
            packageDBViewData = ViewFactory.getInstance().getRMPackageDBView().loadPackage
                            (applicationContext, con,rmEntityIdInfoExt );

        }
        catch (SQLException sqle) {
            close(con);
            con = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageDBView.loadPackage " + sqle.getMessage()} ,sqle);
        }
        finally
        {
            // The connection is always released before the conversion runs, so the conversion
            // works only on the detached view data.
            close(con);
            con = null;
        }

        // A null from loadPackage means no row was found, and it leaves pmPackageData null for the
        // caller to test.
        if(packageDBViewData!=null)
        {
            pmPackageData = new PMPackageData(applicationContext);
            convertViewDataToPMData(pmPackageData,packageDBViewData);
        }

          logger(applicationContext).exit();

        return pmPackageData;


    }

    /**
     * Writes a history row holding the current id, general, status and parent values. No
     * connection is opened at all when the mode is 1.
     */
    public void storeHistory (RMApplicationContext applicationContext,PMEntityData pmPackagedata) throws ACMException {

        logger(applicationContext).enter();

        RMPackageDBViewData    packageDBViewData = new RMPackageDBViewData();

        int                         mode       = pmPackagedata.getCalculatedMode();
        Connection                  con        = null;


        if( mode != 1)
        {

            // The update connection is requested only inside this branch, so a mode-1 call never
            // touches the database.
            con =  getUpdateConnection(applicationContext);
            convertPMDataToViewData(pmPackagedata , packageDBViewData);

            try {
                ViewFactory.getInstance().getRMPackageHistoryDBView().insertPackageHistory(applicationContext, con, packageDBViewData);

            }
            catch (SQLException sqle) {
                close(con);
                con = null;
                throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                               {"RMPackageDBView.storeHistory " + sqle.getMessage()} ,sqle);
            }
            finally
            {
                close(con);
                con = null;
            }
        }


          logger(applicationContext).exit();
    }

    /**
     * Returns all history rows for the entity, first by id and, if that yields nothing, by value.
     * Both queries use the same period keys and the same connection, and the result is null rather
     * than an empty array when both come back empty.
     */
    public PMEntityData[] getHistory(RMApplicationContext applicationContext, RMEntityIdInfoExt entityID) throws ACMException
    {
        logger(applicationContext).enter();
        Connection  con      = getReadConnection(applicationContext);
        RMPackageDBViewData[] packageDBViewData = null;
        PMEntityData[]     pmPackageData =null;


        try {
            // The period keys from ViewServices restrict which history rows are returned; they are
            // fetched again for the fallback query rather than reused.
            packageDBViewData = ViewFactory.getInstance().getRMPackageHistoryDBView().selectPackageHistory(applicationContext, con,entityID, ViewServices.getPackageQueryPeriodKeys(applicationContext));
            // nothing found by id: fall back to lookup by value
            if(packageDBViewData == null || packageDBViewData.length==0)
            {
                packageDBViewData = ViewFactory.getInstance().getRMPackageHistoryDBView().selectPackageHistoryByValue
                        (applicationContext, con, entityID, ViewServices.getPackageQueryPeriodKeys(applicationContext));

            }
        }
        catch (SQLException sqle) {
            close(con);
            con = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"getRMPackageHistoryDBView.selectPackageHistoryByValue " + sqle.getMessage()} ,sqle);
        }
        finally{
            close(con);
            con = null;
        }

        // Each view row becomes one PMEntityData carrying id, general, status and parent; for
        // example, three history rows yield an array of length three in the same order.
        if(packageDBViewData != null && packageDBViewData.length>0)
        {
            int size = packageDBViewData.length;
            pmPackageData = new PMEntityData[size];

            for(int i=0;i<size;i++)
            {
                pmPackageData[i]=new PMEntityData(applicationContext);
                pmPackageData[i].setRMEntityIdExt(packageDBViewData[i].getRMEntityIdInfoExt());
                pmPackageData[i].setGeneralInfoExt(packageDBViewData[i].getGeneralInfoExt());
                pmPackageData[i].setStatusInfoExt(packageDBViewData[i].getStatusInfoExt());
                pmPackageData[i].setParentInfoExt(packageDBViewData[i].getParentId());
            }
        }



        logger(applicationContext).exit();
        return pmPackageData;
    }

    /**
     * The same as getHistory, but it goes straight to the by-value query with no by-id attempt.
     */
    public PMEntityData[] getHistoryByValue(RMApplicationContext applicationContext, RMEntityIdInfoExt entityID) throws ACMException
    {
        logger(applicationContext).enter();
        Connection  con      = getReadConnection(applicationContext);
        RMPackageDBViewData[] packageDBViewData = null;
        PMEntityData[]     pmPackageData =null;


        try {
            packageDBViewData= ViewFactory.getInstance().getRMPackageHistoryDBView().selectPackageHistoryByValue(applicationContext, con, entityID, ViewServices.getPackageQueryPeriodKeys(applicationContext));
        }
        catch (SQLException sqle) {
            close(con);
            con = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"getRMPackageHistoryDBView.selectPackageHistoryByValue " + sqle.getMessage()} ,sqle);
        }
        finally{
            close(con);
            con = null;
        }

        if(packageDBViewData != null && packageDBViewData.length>0)
        {
            int size = packageDBViewData.length;
            pmPackageData = new PMEntityData[size];

            for(int i=0;i<size;i++)
            {
                pmPackageData[i]=new PMEntityData(applicationContext);
                pmPackageData[i].setRMEntityIdExt(packageDBViewData[i].getRMEntityIdInfoExt());
                pmPackageData[i].setGeneralInfoExt(packageDBViewData[i].getGeneralInfoExt());
                pmPackageData[i].setStatusInfoExt(packageDBViewData[i].getStatusInfoExt());
                pmPackageData[i].setParentInfoExt(packageDBViewData[i].getParentId());
            }
        }



        logger(applicationContext).exit();
        return pmPackageData;
    }
    /**
     * Fetches the last history row whose date fits the given activity date and maps it to a single
     * PMEntityData, or returns null when the view returns null.
     */
    public PMEntityData getBackDateHistory(RMApplicationContext applicationContext,
                                            RMEntityIdInfoExt entityID, Date activityDate) throws ACMException
    {
        logger(applicationContext).enter();
        Connection  con      = getReadConnection(applicationContext);
        RMPackageDBViewData packageDBViewData = null;
        PMEntityData     pmPackageData =null;


        try {
            packageDBViewData= ViewFactory.getInstance().getRMPackageHistoryDBView().selectLastPackageHistoryByDate(applicationContext, con,entityID,
                    activityDate);
        }
        catch (SQLException sqle) {
            close(con);
            con = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMResourceDBView.getBackDateHistory " + sqle.getMessage()} ,sqle);
        }
        finally{
            close(con);
            con = null;
        }

        if(packageDBViewData != null)
        {
            pmPackageData = new PMEntityData(applicationContext);

            pmPackageData.setRMEntityIdExt(packageDBViewData.getRMEntityIdInfoExt());
            pmPackageData.setGeneralInfoExt(packageDBViewData.getGeneralInfoExt());
            pmPackageData.setStatusInfoExt(packageDBViewData.getStatusInfoExt());
            pmPackageData.setParentInfoExt(packageDBViewData.getParentId());
        }



        logger(applicationContext).exit();
        return pmPackageData;
    }

    /**
     * Loads the component list of a package into a new PMPackageData holding the parent and
     * content array. The generalInfo parameter is not read.
     */
    public PMPackageData getPackageContent (RMApplicationContext applicationContext ,RMEntityIdInfoExt entityID,GeneralInfoExt generalInfo) throws ACMException{

        logger(applicationContext).enter();
        Connection connection =  getReadConnection(applicationContext);
        RMPackageContentDBViewData[] packageContentDBViewData = null;
        PMPackageData               pmPackageData             = null;
        try {
            packageContentDBViewData=ViewFactory.getInstance().getRMPackageContentDBView().
                    getPackageComponents(applicationContext, connection, entityID);
        }
        catch (SQLException sqle) {
            close(connection);
            connection = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageContentDBView.getPackageContent " + sqle.getMessage()} ,sqle);
        }
        finally {
            close(connection);
            connection = null;
        }

        // A null result from the view is treated as a package with no content and reported as a
        // validation error with the id's type and value.
        if ((packageContentDBViewData == null)) {

             throw new RMValidateException(ErrorMessages.INVALID_PACKAGE_WITOUT_CONTENT,new Object[]{entityID.getType(),entityID.getValue()});
        }
         else
        pmPackageData = new PMPackageData(applicationContext);

        // An empty but non-null array is accepted and returns a PMPackageData with no parent or
        // content set; this guard also protects the array conversion, which reads element 0.
        if(packageContentDBViewData != null && packageContentDBViewData.length > 0)
        {
            convertViewDataToPMData(pmPackageData , packageContentDBViewData ,applicationContext);
        }




        logger(applicationContext).exit();
        return pmPackageData;
    }

      /**
       * Deletes every content row that getPackageContent would return for this id, using an update
       * connection.
       */
      public void removePackageContent (RMApplicationContext applicationContext , RMEntityIdInfoExt entityID) throws ACMException{

        logger(applicationContext).enter();

        Connection connection =  getUpdateConnection(applicationContext);


        try {

            ViewFactory.getInstance().getRMPackageContentDBView().
                    deletePackageContent(applicationContext, connection, entityID);
        }

        catch (SQLException sqle) {
            close(connection);

            connection = null;

            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageContentDBView.removePackageContent " + sqle.getMessage()} ,sqle);
        }finally {
            close(connection);

            connection = null;
        }


        logger(applicationContext).exit();


    }

    /**
     * Inserts one content row per component of the package; the argument must really be a
     * PMPackageData, or the cast throws ClassCastException before any database call.
     */
    public void storePackageContent (RMApplicationContext applicationContext , PMEntityData pmPackagedata ) throws ACMException
    {
        logger(applicationContext).enter();

        Connection connection =  getUpdateConnection(applicationContext);



        try {
            // The conversion runs inside the try, so an ACMException from it still passes through
            // the finally block that closes the connection.
            ViewFactory.getInstance().getRMPackageContentDBView().insertPackageContent(applicationContext, connection,
                    convertPMDataToViewData((PMPackageData)pmPackagedata));
        }

        catch (SQLException sqle) {
            close(connection);
            connection = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageDBView.storePackage content"} ,sqle);
        }finally {
            close(connection);
            connection = null;
        }
        logger(applicationContext).exit();
    }



    /**
     * Copies the four shared fields from a loaded package row into the PM object; no content array
     * is set here.
     */
    private void convertViewDataToPMData(PMPackageData pmPackageData, RMPackageDBViewData packageDBViewData) throws ACMException
    {
            pmPackageData.setRMEntityIdExt(packageDBViewData.getRMEntityIdInfoExt());
            pmPackageData.setStatusInfoExt(packageDBViewData.getStatusInfoExt());
            pmPackageData.setGeneralInfoExt(packageDBViewData.getGeneralInfoExt());
            pmPackageData.setParentInfoExt(packageDBViewData.getParentId());
    }

     /**
      * This overload leaves the parent id's entity type untouched, and is used by both insert and
      * history writes.
      */
     private void convertPMDataToViewData(PMEntityData pmEntityData, RMPackageDBViewData packageDBViewData)
    {
        packageDBViewData.setRMEntityIdInfoExt(pmEntityData.getRMEntityIdInfoExt());
        packageDBViewData.setGeneralInfoExt(pmEntityData.getGeneralInfoExt());
        packageDBViewData.setStatusInfoExt(pmEntityData.getStatusInfoExt());
        packageDBViewData.setParentId(pmEntityData.getParentInfoExt());
    }

    private void convertPMDataToViewData(PMEntityData pmEntityData, UpdateRMPackageDBViewData updatePackageDBViewData)
    {
        updatePackageDBViewData.setRMEntityIdInfoExt(pmEntityData.getRMEntityIdInfoExt());
        updatePackageDBViewData.setGeneralInfoExt(pmEntityData.getGeneralInfoExt());
        updatePackageDBViewData.setStatusInfoExt(pmEntityData.getStatusInfoExt());
        updatePackageDBViewData.setParentId(pmEntityData.getParentInfoExt());
        // Forces the parent's entity type to "PACKAGE" on every update; a null parent id makes
        // this line throw NullPointerException.
        updatePackageDBViewData.getParentId().setEntityType("PACKAGE");
    }


    /**
     * Expands one package into content rows that pair the same parent with each component; for
     * example, parent P with components [A, B, C] becomes the rows (P,A), (P,B), (P,C).
     */
    private RMPackageContentDBViewData[] convertPMDataToViewData (PMPackageData pmData) throws ACMException{


          RMEntityIdInfoExt parent=  pmData.getParentInfoExt();

          RMEntityIdInfoExt[] components=pmData.getPackageContent();
        // A null content array throws NullPointerException here, while an empty array produces an
        // empty row array.
        int componentsSize= components.length;



        RMPackageContentDBViewData[] packageContentDBViewData= new RMPackageContentDBViewData[componentsSize];



        for (int i= 0;i< componentsSize;i++){

            packageContentDBViewData[i] = new RMPackageContentDBViewData();
            packageContentDBViewData[i].setParentId(parent);
            packageContentDBViewData[i].setComponent(components[i]);

         }

        return packageContentDBViewData;
    }


    /**
     * Rebuilds the PM content from content rows: the parent comes from the first row, and the
     * components keep the row order.
     */
    private void convertViewDataToPMData(PMPackageData pmPackageData,
                                         RMPackageContentDBViewData[]  packageContentDBViewDataArray,
                                         RMApplicationContext applicationContext) throws ACMException{

         int length =packageContentDBViewDataArray.length;
         // Only row 0 supplies the parent, on the assumption that every row of one package shares
         // it; the caller's length check keeps this index valid.
         pmPackageData.setParentInfoExt(packageContentDBViewDataArray[0].getParentId());


          RMEntityIdInfoExt components[] = new RMEntityIdInfoExt[length];
          for (int i=0;i<length;i++)
          {
                components[i]=new RMEntityIdInfoExt ();
                // The element created on the line above is replaced at once by the row's own
                // component object.
                components[i] = packageContentDBViewDataArray[i].getComponent();
          }
         pmPackageData.setPackageContent(components);
     }

      /**
       * Selects packages matching the status and date criteria, capped at the default row count
       * from RMEnvironment, and maps each row like getHistory does; no match returns null.
       */
      public PMEntityData[] getEntitiyByStatusAndDate (RMApplicationContext applicationContext, StatusDateDataExt statusDateDataExt) throws ACMException
    {
        logger(applicationContext).enter();
        Connection  con      = getReadConnection(applicationContext);
        RMPackageDBViewData[] packageDBViewData = null;
        PMEntityData[]     pmPackageData =null;


        try {
        packageDBViewData= ViewFactory.getInstance().getRMPackageDBView().selectPackageStsDate(applicationContext,
                    con, statusDateDataExt, RMEnvironment.getInstance().getRm1PackageDefaultQueryRowNum());
        }
        catch (SQLException sqle) {
            close(con);
            con = null;
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMResourceDBView.getHistory " + sqle.getMessage()} ,sqle);
        }
        finally{
            close(con);
            con = null;
        }

        if(packageDBViewData != null && packageDBViewData.length>0)
        {
            int size = packageDBViewData.length;
            pmPackageData = new PMEntityData[size];

            for(int i=0;i<size;i++)
            {
                pmPackageData[i]=new PMEntityData(applicationContext);
                pmPackageData[i].setRMEntityIdExt(packageDBViewData[i].getRMEntityIdInfoExt());
                pmPackageData[i].setGeneralInfoExt(packageDBViewData[i].getGeneralInfoExt());
                pmPackageData[i].setStatusInfoExt(packageDBViewData[i].getStatusInfoExt());
                pmPackageData[i].setParentInfoExt(packageDBViewData[i].getParentId());
            }
        }



        logger(applicationContext).exit();
        return pmPackageData;
    }

      /**
       * Runs the bulk component query on one read connection. The result is not returned, and a
       * failure is wrapped with this method's label.
       */
      public void getBulkPackageContent (RMApplicationContext applicationContext) throws ACMException {
            logger(applicationContext).enter();
            Connection connection  = getReadConnection(applicationContext);

            try {

                ViewFactory.getInstance().getRMPackageContentDBView().
                        getBulkPackageComponents(applicationContext, connection);
            }
            catch (SQLException sqle) {
                throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                               {"RMPackageDBView.getBulkPackageContent " + sqle.getMessage()} ,sqle);
            } finally {
                close(connection);
                connection = null;
            }



            logger(applicationContext).exit();
        }

    /**
     * Runs the three bulk loads in a fixed order on one read connection: packages, then
     * components, then attributes.
     */
    public void getBulkEntity(RMApplicationContext applicationContext) throws ACMException {
        logger(applicationContext).enter();


        Connection connection  = getReadConnection(applicationContext);
        try {

            // A SQLException in any step skips the later steps; the finally block still closes the
            // shared connection.
            ViewFactory.getInstance().getRMPackageDBView().LoadBulkPackage (applicationContext,connection);
            ViewFactory.getInstance().getRMPackageContentDBView().
                    getBulkPackageComponents(applicationContext, connection);
            ViewFactory.getInstance().getRMPackageAttributesDBView().
                                getBulkPackageAttributes(applicationContext, connection);
        }
        catch (SQLException sqle) {
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageImpl.getBulkEntity " + sqle.getMessage()} ,sqle);
        } finally {
            close(connection);
            connection = null;
        }




        logger(applicationContext).exit();
    }




    /**
     * Returns the status summary rows for one pool and resource type exactly as the view produces
     * them, with no conversion.
     */
    public RMPackageStatusPoolSummaryDBViewData[] getPackageStatusPoolSummary (RMApplicationContext applicationContext,PoolSummaryDetailsDataExt pool,UnifiedResourceTypeInfoExt type) throws ACMException {
        logger(applicationContext).enter();

        Connection connection = getReadConnection(applicationContext);
        RMPackageStatusPoolSummaryDBViewData[] packageStatusPoolSummaryDBViewData = null;

        try {
            // The view is queried by the type's id and the pool's id, so both arguments must be
            // non-null or the call throws before reaching the database.
            packageStatusPoolSummaryDBViewData =
                    ViewFactory.getInstance().getRMPackageStatusPoolSummaryDBView().select (applicationContext,connection,type.getId(),pool.getPoolId());
        }
        catch (SQLException sqle) {
            throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR ,new String[]
                                           {"RMPackageImpl.getPackageStatusPoolSummary " + sqle.getMessage()} ,sqle);
        }
        finally {
            close(connection);
            connection = null;
        }


        logger(applicationContext).exit();
        return packageStatusPoolSummaryDBViewData;

    }

}
