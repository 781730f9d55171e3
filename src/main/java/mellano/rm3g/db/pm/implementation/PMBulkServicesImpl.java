/*
 * Writes a batch of entity ids into the GTT through view objects, and reads, updates and clears
 * those rows. Every public database method pauses array processing on the context before its work
 * and resumes it in a finally block. The insert, store and delete methods take an update
 * connection and the select takes a read connection. The two status-update methods use the
 * caller's connection, so storeGTTDataWithComponents runs all its steps on one connection. Each
 * SQLException is rethrown as an RMResourceException with INFRA_SQL_ERROR and the method's name.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.helpers.RMSQLQuery;
import mellano.rm3g.db.pm.api.PMBulkServices;
import mellano.rm3g.db.pm.data.PMBulkServicesData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMGTTServicesDBViewData;
import mellano.rm3g.db.views.data.UpdateRMGTTServicesDBViewData;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMBulkServicesImpl extends RMBasicPMImpl implements
        PMBulkServices {

    public void insertGTTData(RMApplicationContext applicationContext,
            PMBulkServicesData pmGTTdata) throws ACMException {

        logger(applicationContext).enter();
        Connection con = null;
        RMGTTServicesDBViewData[] gTTDBViewData = null;
        // Conversion runs before the try, so a failure here happens before array processing is
        // paused or a connection is opened.
        gTTDBViewData = convertToRMGTTServicesDBViewData(pmGTTdata);
        try {
            applicationContext.getArrayProcessingManager()
                    .pauseArrayProcessing();
            con = getUpdateConnection(applicationContext);
            ViewFactory.getInstance().getRMGTTServicesDBView().insertIntoGTT(
                    applicationContext, con, gTTDBViewData);
        } catch (SQLException sqle) {
            close(con);
            con = null;

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "PMBulkServicesImpl.insertGTTData "
                            + sqle.getMessage() }, sqle);
        } finally {
            // Resuming in finally keeps each pause matched by a resume, even when the insert
            // throws.
            applicationContext.getArrayProcessingManager()
                    .resumeArrayProcessing();
            close(con);
            con = null;
        }

        close(con);
        con = null;

        logger(applicationContext).exit();

    }

    /**
     * Order matters here: the rows are inserted first, then resource statuses are updated, then
     * package statuses, then package contents are loaded. Steps 2 to 4 run only for the entity
     * types found in the input.
     */
    public void storeGTTDataWithComponents(
            RMApplicationContext applicationContext,
            PMBulkServicesData pmGTTdata) throws ACMException {

        logger(applicationContext).enter();
        Connection con = null;
        RMGTTServicesDBViewData[] gTTDBViewData = null;
        gTTDBViewData = convertToRMGTTServicesDBViewData(pmGTTdata);
        try {
            // The helper methods called below pause and resume again on their own, nested inside
            // this pause.
            applicationContext.getArrayProcessingManager()
                    .pauseArrayProcessing();
            con = getUpdateConnection(applicationContext);

            logger(applicationContext).debug("Step 1: insert into the GTT");

            // Step1: insert into the view
            ViewFactory.getInstance().getRMGTTServicesDBView().insertIntoGTT(
                    applicationContext, con, gTTDBViewData);

            // For input types RESOURCE and PACKAGE both branches run; for RESOURCE alone only step
            // 2 runs, and for an empty input only the insert runs.
            if (shouldLoadResources(pmGTTdata.getEntityIdDataExt())) {
                logger(applicationContext).debug(
                        "Step 2: Update resource statues");
                // Step 2: Update resource status
                updateResourceGTTData(applicationContext, con);
            }

            if (shouldLoadPackages(pmGTTdata.getEntityIdDataExt())) {
                logger(applicationContext).debug(
                        "Step 3: Update package statues");
                // Step 3: Update package status
                updatePackageGTTData(applicationContext, con);
                logger(applicationContext).debug(
                        "Step 4: load package children");
                // Step 4: load package children
                RMSQLQuery rmSQLquery = new RMSQLQuery(applicationContext,
                        RMSQLQuery
                                .createStatement(con, RMSQLQuery
                                        .getInsertPackageContentSQL()));
                // The inner finally closes the query even when execution throws, before the outer
                // finally closes the connection.
                try {
                    rmSQLquery.executePreparedQueryWithoutParameters();
                } finally {
                    rmSQLquery.close();
                }

            }

        } catch (SQLException sqle) {

            // No close is needed in this catch, since the finally block below closes the
            // connection.
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] {
                            "PMBulkServicesImpl.storeGTTDataWithComponents "
                                    + sqle.getMessage() }, sqle);
        } finally {
            applicationContext.getArrayProcessingManager()
                    .resumeArrayProcessing();

            close(con);
            con = null;
        }

        close(con);
        con = null;

        logger(applicationContext).exit();

    }

    /**
     * Updates the resource status when needed.
     * 
     * @param applicationContext
     * @throws ACMException
     */
    public void updateResourceGTTData(
            RMApplicationContext applicationContext, Connection con)
            throws ACMException {
        logger(applicationContext).enter();
        UpdateRMGTTServicesDBViewData emptyInput = new UpdateRMGTTServicesDBViewData();
        try {
            applicationContext.getArrayProcessingManager()
                    .pauseArrayProcessing();

            ViewFactory.getInstance().getUpdateRMGTTServicesDBView()
                    .updateRm1Bulk(applicationContext, con, emptyInput);

        } catch (SQLException sqle) {

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "PMBulkServicesImpl.updateResourceGTTData "
                            + sqle.getMessage() }, sqle);
        } finally {
            applicationContext.getArrayProcessingManager()
                    .resumeArrayProcessing();

        }

        logger(applicationContext).exit();
    }

    /**
     * Same pattern as updateResourceGTTData, but goes through the package update view; the
     * caller's connection is left open.
     */
    public void updatePackageGTTData(
            RMApplicationContext applicationContext, Connection con)
            throws ACMException {
        logger(applicationContext).enter();
        UpdateRMGTTServicesDBViewData emptyInput = new UpdateRMGTTServicesDBViewData();
        try {
            applicationContext.getArrayProcessingManager()
                    .pauseArrayProcessing();

            ViewFactory.getInstance().getUpdateRMPackageGTTServicesDBView()
                    .updateRm1Bulk(applicationContext, con, emptyInput);
        } catch (SQLException sqle) {

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "PMBulkServicesImpl.updatePackageGTTData "
                            + sqle.getMessage() }, sqle);
        } finally {
            applicationContext.getArrayProcessingManager()
                    .resumeArrayProcessing();
        }

        logger(applicationContext).exit();
    }

    /**
     * The method select all the ids that where inserted into the GTT
     * 
     * @param applicationContext
     * @return PMBulkServicesData obj
     * @throws ACMException
     */
    public PMBulkServicesData selectAllGttRows(
            RMApplicationContext applicationContext) throws ACMException {

        logger(applicationContext).enter();
        // The connection is obtained outside the try, so if getting it fails, the method exits
        // before any query runs.
        Connection con = getReadConnection(applicationContext);

        RMGTTServicesDBViewData[] outputViews = null;
        try {
            outputViews = ViewFactory.getInstance()
                    .getRMGTTServicesDBView().selectAllGTT(applicationContext,
                            con);
        } catch (SQLException sqle) {
            close(con);
            con = null;

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "PMBulkServicesImpl.selectAllGttRows "
                            + sqle.getMessage() }, sqle);
        } finally {

            close(con);
            con = null;
        }

        // Conversion runs only when the select succeeded, because the catch rethrows.
        PMBulkServicesData outputPM = convertToGTTPmData(applicationContext,
                outputViews);
        logger(applicationContext).exit();
        return outputPM;
    }

    /**
     * The method delets the data from the GTT table
     */
    public void deleteGTTData(RMApplicationContext applicationContext)
            throws ACMException {

        logger(applicationContext).enter();
        Connection con = null;

        try {
            applicationContext.getArrayProcessingManager()
                    .pauseArrayProcessing();
            con = getUpdateConnection(applicationContext);
            int count = ViewFactory.getInstance().getRMGTTServicesDBView()
                    .deleteRm1Bulk(applicationContext, con);
            logger(applicationContext).debug(
                    "A total of:" + count
                            + " reocrds were deleted from the RM1_BULK entity");

        } catch (SQLException sqle) {

            close(con);
            con = null;

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "PMBulkServicesImpl.deleteGTTData "
                            + sqle.getMessage() }, sqle);
        } finally {
            applicationContext.getArrayProcessingManager()
                    .resumeArrayProcessing();
            close(con);
            con = null;
        }

        logger(applicationContext).exit();
    }

    /**
     * Builds one view object per entity id, in input order; an input of zero ids gives an empty
     * array.
     */
    public final static RMGTTServicesDBViewData[] convertToRMGTTServicesDBViewData(
            PMBulkServicesData pmGTTdata) throws ACMException {

        int length = pmGTTdata.getEntityIdDataExt().length;
        RMGTTServicesDBViewData[] gTTDBViewData = new RMGTTServicesDBViewData[length];
        for (int i = 0; i < length; i++) {
            gTTDBViewData[i] = new RMGTTServicesDBViewData();
            gTTDBViewData[i]
                    .setRMEntityIdInfoExt(pmGTTdata.getEntityIdDataExt()[i]);
        }

        return gTTDBViewData;

    }

    /**
     * 
     * @param unifiedResourceIDs
     * @return true if there is a value in the unifiedResourceIDs with type
     *         'RESOURCE'
     */
    private final static boolean shouldLoadResources(
            RMEntityIdInfoExt[] unifiedResourceIDs) {

        // by default
        boolean shouldLoadInd = false;

        for (int i = 0; i < unifiedResourceIDs.length; i++) {
            if (DOMAINrmtype.equal(unifiedResourceIDs[i].getEntityType(),
                    "RESOURCE")) {
                shouldLoadInd = true;
                break;
            }
        }

        return shouldLoadInd;
    }

    /**
     * 
     * @param unifiedResourceIDs
     * @return true if there is a value in the unifiedResourceIDs with type
     *         'PACKAGE'
     */
    private final static boolean shouldLoadPackages(
            RMEntityIdInfoExt[] unifiedResourceIDs) {

        // by default
        boolean shouldLoadInd = false;

        for (int i = 0; i < unifiedResourceIDs.length; i++) {
            if (DOMAINrmtype.equal(unifiedResourceIDs[i].getEntityType(),
                    "PACKAGE")) {
                shouldLoadInd = true;
                break;
            }
        }

        return shouldLoadInd;
    }

    /**
     * Returns one PMBulkServicesData whose id array holds a new RMEntityIdInfoExt built from each
     * view's id, in view order. With zero views the array is empty.
     */
    public PMBulkServicesData convertToGTTPmData(
            RMApplicationContext applicationContext,
            RMGTTServicesDBViewData[] views) throws ACMException {

        PMBulkServicesData output = new PMBulkServicesData(applicationContext);
        RMEntityIdInfoExt[] rMEntityIdInfoExt = new RMEntityIdInfoExt[views.length];
        for (int i = 0; i < views.length; i++) {
            output = new PMBulkServicesData(applicationContext);
            rMEntityIdInfoExt[i] = new RMEntityIdInfoExt(views[i]
                    .getRMEntityIdInfoExt());

        }

        output.setEntityIdDataExt(rMEntityIdInfoExt);
        return output;
    }

}
