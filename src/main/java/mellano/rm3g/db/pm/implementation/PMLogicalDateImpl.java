/*
 * Reads the logical date stored for a given date type, and a test logical date-time for that type,
 * through the shared ViewFactory views on a read connection from the base class. Both methods
 * follow the same order: log entry, open the read connection, query the view, close the
 * connection, convert the view row, log exit. An SQLException is rethrown as an
 * RMResourceException carrying the driver message and the original exception as cause.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMLogicalDate;
import mellano.rm3g.db.pm.data.PMLogicalDateData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.LogicalDateDBViewData;
import mellano.rm3g.db.views.data.TestLogicalDateTimeDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.DateInfoExt;
import mellano.rm3g.internaldatatypes.LogicalDateTypeInfo;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMLogicalDateImpl extends RMBasicPMImpl implements PMLogicalDate
{

	public PMLogicalDateImpl()
	{
	}

	public PMLogicalDateData getLogicalDateByDateType(RMApplicationContext rmCtx, LogicalDateTypeInfo logicalDateTypeInfo) throws ACMException
	{
		logger(rmCtx).enter();
		PMLogicalDateData ret = null;
		Connection con = getReadConnection(rmCtx);
		LogicalDateDBViewData logData = null;
		try
		{
			// A null application context is passed to the view here rather than rmCtx; a null row
			// from the view is carried through to a null return.
			logData = ViewFactory.getInstance().getLogicalDateDBView().getLogicalDateByType(null, con,logicalDateTypeInfo);
		}
		catch (SQLException ex)
		{
			close(con);
			con = null;
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{ex.getMessage()}, ex);
		}
		finally
		{
			// Runs on the success path as well, so the connection is released whether or not the
			// query throws.
			close(con);
			con = null;
		}
		// When the view finds nothing the method returns null rather than an empty
		// PMLogicalDateData, so callers must check for null.
		if(logData != null)
		{
			ret = new PMLogicalDateData();
			ret.setLogicalDateInfoExt(logData.getLogicalDateInfoExt());
		}
		logger(rmCtx).exit();
		return ret;
	}

	public DateInfoExt getTestLogicalDateTime(RMApplicationContext rmCtx, LogicalDateTypeInfo logicalDateTypeInfo) throws ACMException
	{
		logger(rmCtx).enter();
		DateInfoExt ret = null;
		Connection con = getReadConnection(rmCtx);
		TestLogicalDateTimeDBViewData testLogicData = null;
		try
		{
			testLogicData = ViewFactory.getInstance().getTestLogicalDateTimeDBView().getTestLogicalDateTime(null, con, logicalDateTypeInfo);
		}
		catch (SQLException ex)
		{
			close(con);
			con = null;
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{ex.getMessage()}, ex);
		}
		finally
		{
			close(con);
			con = null;
		}
		if(testLogicData != null)
		{
			// Unlike getLogicalDateByDateType, the view's DateInfoExt is returned directly without
			// a wrapper object.
			ret = testLogicData.getDateInfoExt();
		}		
		logger(rmCtx).exit();
		return ret;
	}

}
