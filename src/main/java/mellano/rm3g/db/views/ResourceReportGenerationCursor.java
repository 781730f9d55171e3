/*
 * Wraps an open JDBC result set of the resource report generation view and hands out its rows one
 * at a time, a page at a time, or as a numbered page, turning each row into a data object through
 * the view's readSingleResultSet. The inherited recordsCounter counts consumed rows and every read
 * path increments it, so reading only moves forward. The context-taking variants do the same reads
 * and then pass the result to a customization exit point. close releases the inherited resources
 * and also closes the connection if the cursor was built with one.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jutil.persistence.Cursor;
import mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public	class	ResourceReportGenerationCursor	extends	Cursor	{
    /**
     * Maps every row read; close sets it to null, so reading after close is not possible.
     */
    ResourceReportGenerationDBView	dbView;
    /**
     * Set only by the five-argument constructor; when non-null, this cursor owns the connection
     * and close shuts it.
     */
    Connection implicitlyHandledConnection = null;

    public	ResourceReportGenerationCursor (PreparedStatement originalStatement, ResultSet rSet, PreparedStatement countStatement, ResourceReportGenerationDBView dbView)    {
        super(originalStatement, rSet, countStatement);
        this.dbView = dbView;
    }
    public	ResourceReportGenerationCursor (PreparedStatement originalStatement, ResultSet rSet, PreparedStatement countStatement, ResourceReportGenerationDBView dbView, Connection con)    {
        super(originalStatement, rSet, countStatement);
        this.dbView = dbView;
        this.implicitlyHandledConnection = con;
    }
    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData	nextElement () throws SQLException	{
        if	(!hasMoreElements ())	{
        throw	new	SQLException	("There are no more elements left to read")	;
        }
        return	readNextResult ()	;
    }
    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[] nextPage () throws SQLException	{

        int	number	;
        // Takes the smaller of pageSize and the rows left by size(): with size() 25,
        // recordsCounter 20 and pageSize 10, the final page holds 5.
        if	(size () - recordsCounter < pageSize)	{

        number	= (int)	(size () - recordsCounter)	;
    }	else	{
        number	= pageSize	;
        }
        return	readNextResults	(number)	;
    }
    /**
     * The pageSize parameter shadows the inherited field, so the caller's page size drives both
     * the skip and the read.
     */
    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]	getPageElements	(int pageNumber, int pageSize) throws SQLException	{
        // Pages count from zero: page 2 of size 10 starts at row 21, so the loop discards rows
        // until recordsCounter is 20.
        long	firstElementNumber = pageNumber * pageSize + 1	;
        // Consumed rows cannot be revisited, so a page starting at or before recordsCounter is
        // refused.
        if	(firstElementNumber <= recordsCounter)	{
        throw	new	SQLException	("Can not read backwards elements")	;
    }
        while	(recordsCounter < firstElementNumber-1)	{
        // Skipped rows are stepped over without being mapped; if the set ends before the page
        // starts, an empty array comes back.
        if	(!resultSet.next())	{
        return	new	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]{}	;
        }
        recordsCounter++	;
        }
        int	number	;
        if	(size () - recordsCounter < pageSize)	{

        number	= (int)	(size () - recordsCounter)	;
    }	else	{
        number	= pageSize	;
    }
        mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]	resultsArray	= new	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[number]	;

        for	(int i = 0; i < number; i++)
        {

        resultsArray	[i]	= dbView.readSingleResultSet	(resultSet)	;

        recordsCounter++	;
        }

        return	resultsArray;
    }

    /**
     * Runs the inherited close and drops the view reference, then closes the connection only when
     * this cursor was handed one to own.
     */
    public	void	close	() throws SQLException	{
        super.close ()	;
        dbView	= null	;
        if	(implicitlyHandledConnection != null)	{
        implicitlyHandledConnection.close ()	;
        }
    }

    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData	nextElement	(IToolkitContext	context) throws SQLException, ACMException	{

        if	(!hasMoreElements ())	{
        throw	new	SQLException	("There are no more elements left to read")	;
        }

        ResourceReportGenerationDBViewData	result	= readNextResult ()	;

        // With no context the exit point is skipped; the toolkit is created on each call from the
        // context's user key and may be null, and in that case the row is returned as read.
        if	(context != null)	{

        IExitPointToolkit	epToolkit	= ExitPointToolkitFactoryBuilder.getFactory (context.getUserKey ()).createToolkit (context)	;
        if	(epToolkit != null)	{

        epToolkit.callCustomization ("dbPostSelectResourceReportGenerationDBViewData", new Object[] { result })	;
        }
        }
        return	result	;

    }
    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]	nextPage	(IToolkitContext	context) throws SQLException, ACMException	{
        int	number	;
        if	(size () - recordsCounter < pageSize)	{

        number	= (int)	(size () - recordsCounter)	;
    }	else	{
        number	= pageSize	;
        }
        // The whole page is read first so the list hook receives all its rows in one call.
        ResourceReportGenerationDBViewData[]	resultsArray	= readNextResults	(number)	;

        if	(context != null)		{
        IExitPointToolkit	epToolkit	= ExitPointToolkitFactoryBuilder.getFactory (context.getUserKey ()).createToolkit (context)		;
        if	(epToolkit != null)	{
        epToolkit.callCustomization ("dbPostSelectResourceReportGenerationDBViewDataList", new Object[] { resultsArray })		;
        }

        }
        return	resultsArray	;
    }

    /**
     * Same skip-and-read as getPageElements(int, int), followed by the list exit point.
     */
    public	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]	getPageElements	(IToolkitContext	context, int pageNumber, int pageSize) throws SQLException, ACMException	{
        long	firstElementNumber = pageNumber * pageSize + 1	;

        if	(firstElementNumber <= recordsCounter)	{

        throw	new	SQLException	("Can not read backwards elements")	;
    }
        while	(recordsCounter < firstElementNumber-1)	{
        if	(!resultSet.next())	{

        return	new	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]{}	;
        }
        recordsCounter++	;
        }
        int	number	;
        if	(size () - recordsCounter < pageSize)	{

        number	= (int)	(size () - recordsCounter)	;
    }	else	{
        number	= pageSize	;

    }
        mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[]	resultsArray	= new	mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData[number]	;

        for	(int i = 0; i < number; i++)
        {

        resultsArray	[i]	= dbView.readSingleResultSet	(resultSet)	;

        recordsCounter++	;

        }

        if	(context != null)		{
        IExitPointToolkit	epToolkit	= ExitPointToolkitFactoryBuilder.getFactory (context.getUserKey ()).createToolkit (context)		;
        if	(epToolkit != null)	{
        epToolkit.callCustomization ("dbPostSelectResourceReportGenerationDBViewDataList", new Object[] { resultsArray })		;
        }

        }
        return	resultsArray;
    }

    /**
     * Reads exactly number rows without checking hasMoreElements, so callers must size number from
     * size() minus recordsCounter.
     */
    private	ResourceReportGenerationDBViewData[]		readNextResults		(int number) throws SQLException		{
        ResourceReportGenerationDBViewData[]	results		= new ResourceReportGenerationDBViewData[number]		;
        for	(int i = 0; i < number; i++)
        {
            results	[i]	= readNextResult ()		;
        }

        return	results		;
    }

    /**
     * Each mapped row advances recordsCounter here or in the inline loops of getPageElements.
     */
    private	ResourceReportGenerationDBViewData		readNextResult ()  throws SQLException		{
        ResourceReportGenerationDBViewData	result	= dbView.readSingleResultSet	(resultSet)	;
        recordsCounter++	;
        return	result	;
    }

}
