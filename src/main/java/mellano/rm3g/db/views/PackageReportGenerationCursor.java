/*
 * Hands out rows of package report generation data from an open JDBC result set, one at a time or
 * a page at a time, turning each row into a data object through the owning view's
 * readSingleResultSet. The inherited recordsCounter goes up for every row read or skipped, so the
 * page arithmetic against size() stays right, and reads only move forward. The overloads that take
 * a toolkit context do the same reads and then pass the result to an exit-point customization.
 * close releases the superclass resources and also closes the connection when the cursor was built
 * with one.
 */
package mellano.rm3g.db.views;

import mellano.jutil.persistence.Cursor;
import mellano.rm3g.db.views.data.PackageReportGenerationDBViewData;

import java.sql.SQLException;

public class PackageReportGenerationCursor extends Cursor {

    /**
     * View that turns the current result-set row into a data object; close sets it to null, so the
     * cursor must not be read after closing.
     */
    PackageReportGenerationDBView dbView;
    /**
     * Connection this cursor owns and closes in close; it stays null with the four-argument
     * constructor, where the caller keeps ownership of the connection.
     */
    java.sql.Connection implicitlyHandledConnection = null;


    public PackageReportGenerationCursor(java.sql.PreparedStatement originalStatement, java.sql.ResultSet rSet, java.sql.PreparedStatement countStatement, PackageReportGenerationDBView dbView) {
        super(originalStatement, rSet, countStatement);
        this.dbView = dbView;
    }


    /**
     * Use this form when the cursor itself must close con once reading is done, e.g. when the view
     * opened the connection on the caller's behalf.
     */
    public PackageReportGenerationCursor(java.sql.PreparedStatement originalStatement, java.sql.ResultSet rSet, java.sql.PreparedStatement countStatement, PackageReportGenerationDBView dbView, java.sql.Connection con) {
        super(originalStatement, rSet, countStatement);
        this.dbView = dbView;
        this.implicitlyHandledConnection = con;
    }


    /**
     * Throws instead of returning null once hasMoreElements reports false; otherwise it converts
     * one row and raises recordsCounter by one.
     */
    public PackageReportGenerationDBViewData nextElement() throws java.sql.SQLException {
        if (!hasMoreElements()) {
            throw new SQLException("There are no more elements left to read");
        }
        return readNextResult();
    }


    /**
     * The page length is pageSize or the rows left, whichever is smaller: with size() 25,
     * recordsCounter 20 and pageSize 10, j is 5. When nothing is left, j is 0 and an empty array
     * comes back.
     */
    public PackageReportGenerationDBViewData[] nextPage() throws java.sql.SQLException {
        int j;
        if ((size() - this.recordsCounter) < pageSize) {
            j = (int) (size() - this.recordsCounter);
        } else {
            j = (int) pageSize;
        }

        return readNextResults(j);
    }


    /**
     * pageNumber counts from zero: page 2 with pageSize 10 starts at row 21, so 20 rows must be
     * consumed first; page 0 starts at row 1.
     */
    public PackageReportGenerationDBViewData[] getPageElements(int pageNumber, int pageSize) throws java.sql.SQLException {
        PackageReportGenerationDBViewData[] resultsArray;
        int j;
        long firstElementNumber = (pageNumber * pageSize) + 1;
        // The cursor can't rewind: if row 21 is wanted but 21 or more rows are already consumed,
        // this fails instead of rereading.
        if (firstElementNumber <= recordsCounter) {
            throw new SQLException("Can not read backwards elements");
        }

        // Skipped rows only advance the result set and are never turned into data objects; if the
        // rows run out before the start of the page, an empty array is returned.
        while (this.recordsCounter < firstElementNumber - 1) {
            if (this.resultSet.next()) {
                this.recordsCounter++;
            } else {
                return new PackageReportGenerationDBViewData[0];
            }
        }

        // Same clamp as in nextPage, worked out after the skip, so it measures what is left from
        // the start of the page.
        if (size() - this.recordsCounter < pageSize) {
            j = (int) (size() - this.recordsCounter);
        } else {
            j = pageSize;
        }

        resultsArray = new PackageReportGenerationDBViewData[j];

        // Reads straight through dbView rather than readNextResult, so the counter has to be
        // raised here by hand.
        for (int k = 0; k < j; k++) {
            resultsArray[k] = dbView.readSingleResultSet(this.resultSet);
            this.recordsCounter++;
        }

        return resultsArray;
    }



    /**
     * The finally block makes sure dbView is cleared and an owned connection is closed even when
     * super.close throws.
     */
    public void close()
            throws java.sql.SQLException {
        try {
            super.close();
        } finally {
            this.dbView = null;
            if (implicitlyHandledConnection != null) {
                this.implicitlyHandledConnection.close();
            }
        }
    }

    /**
     * Works like nextElement(), then gives the row to the
     * dbPostSelectPackageReportGenerationDBViewData customization in a one-element array; the
     * object returned is the same one the customization got, so changes it makes in place show up.
     * With a null context or no toolkit, it behaves just like the plain version.
     */
    public PackageReportGenerationDBViewData nextElement(mellano.jf.common.toolkit.IToolkitContext context) throws java.sql.SQLException, mellano.acmarch.exceptions.ACMException {
        if (!hasMoreElements()) {
            throw new SQLException("There are no more elements left to read");
        }


        PackageReportGenerationDBViewData result = readNextResult();
        if (context != null) {
            mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            //If no toolkit is found (i.e. no customization) just skip the execution
            if (epToolkit != null) {
                Object[] args = new Object[ 1 ];
                args[0] = result;
                epToolkit.callCustomization("dbPostSelectPackageReportGenerationDBViewData", args);
            }
        }
        return result;

    }


    /**
     * nextPage plus the list customization, which gets the page array itself, so changes to its
     * elements reach the caller.
     */
    public PackageReportGenerationDBViewData[] nextPage(mellano.jf.common.toolkit.IToolkitContext context) throws java.sql.SQLException, mellano.acmarch.exceptions.ACMException {
        int j;
        if ((size() - this.recordsCounter) < pageSize) {
            j = (int) (size() - this.recordsCounter);
        } else {
            j = (int) pageSize;
        }

        PackageReportGenerationDBViewData[] resultsArray = readNextResults(j);

        if (context != null) {
            mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                Object[] args = new Object[ 1 ];
                args[0] = resultsArray;
                epToolkit.callCustomization("dbPostSelectPackageReportGenerationDBViewDataList", args);
            }

        }

        return resultsArray;
    }


    /**
     * getPageElements plus the list customization; when the skip runs out of rows, the empty array
     * is returned early and the customization isn't called.
     */
    public PackageReportGenerationDBViewData[] getPageElements(mellano.jf.common.toolkit.IToolkitContext context, int pageNumber, int pageSize) throws java.sql.SQLException, mellano.acmarch.exceptions.ACMException {
        PackageReportGenerationDBViewData[] resultsArray;
        int j;
        long firstElementNumber = (pageNumber * pageSize) + 1;
        if (firstElementNumber <= recordsCounter) {
            throw new SQLException("Can not read backwards elements");
        }

        while (this.recordsCounter < firstElementNumber - 1) {
            if (this.resultSet.next()) {
                this.recordsCounter++;
            } else {
                return new PackageReportGenerationDBViewData[0];
            }
        }

        if (size() - this.recordsCounter < pageSize) {
            j = (int) (size() - this.recordsCounter);
        } else {
            j = pageSize;
        }

        resultsArray = new PackageReportGenerationDBViewData[j];

        for (int k = 0; k < j; k++) {
            resultsArray[k] = dbView.readSingleResultSet(this.resultSet);
            this.recordsCounter++;
        }

        if (context != null) {
            mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                Object[] args = new Object[ 1 ];
                args[0] = resultsArray;
                epToolkit.callCustomization("dbPostSelectPackageReportGenerationDBViewDataList", args);
            }
        }

        return resultsArray;
    }


    /**
     * Each of the noOfResults reads goes through readNextResult, so recordsCounter rises by
     * noOfResults.
     */
    private PackageReportGenerationDBViewData[] readNextResults(int noOfResults) throws java.sql.SQLException {
        PackageReportGenerationDBViewData[] results = new PackageReportGenerationDBViewData[noOfResults];
        for (int i = 0; i < noOfResults; i++) {
            results[i] = readNextResult();
        }

        return results;
    }


    /**
     * nextElement and nextPage both read through here, so each converted row adds exactly one to
     * recordsCounter.
     */
    private PackageReportGenerationDBViewData readNextResult() throws java.sql.SQLException {
        PackageReportGenerationDBViewData result = dbView.readSingleResultSet(resultSet);
        this.recordsCounter++;
        return result;
    }


}
