/*
 * Persists orders: loadOrder reads one order through the order view, storeEntity inserts, updates
 * or deletes one according to the mode computed on the PMOrderData, and getEntityID draws a new id
 * from the order sequence. Reads use the base class's read connection and writes its update
 * connection, each released in a finally block. SQL failures are rethrown as RMResourceException
 * whose argument joins the view method name with the driver message.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMOrder;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.OrderDBViewData;
import mellano.rm3g.db.views.data.UpdateOrderDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.SequenceManager;

import java.sql.Connection;
import java.sql.SQLException;

public class PMOrderImpl extends RMBasicPMImpl implements PMOrder
{

	public PMOrderImpl()
	{
	}

	public PMOrderData loadOrder(RMApplicationContext rmCtx, OrderGeneralInfoExt info)
			throws ACMException
	{
		logger(rmCtx).enter();

		// closed the connection in finally and made null
		Connection con = getReadConnection(rmCtx);
		OrderDBViewData orderView =  null;
		PMOrderData data = null;

		try
		{
			orderView = ViewFactory.getInstance().getOrderDBView().loadOrder(rmCtx,con,info);
		}
		catch (SQLException sqle)
		{
			close(con);
			con = null;
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderDBView.loadOrder" + sqle.getMessage()}, sqle);
		}
		finally
		{
			close(con);
			con = null;
		}
		// No matching row leaves data null, so the caller receives null and only a debug message
		// records the miss.
		if(orderView != null)
		{
			data = new PMOrderData(rmCtx);
			data.setOrderGeneralInfoExt(orderView.getOrderGeneralInfoExt());
		}
		else
		{
			logger(rmCtx).debug("orderDBViewData is null..No data found in order table");
		}
		logger(rmCtx).exit();
		return data;
	}
	
	public int storeEntity(RMApplicationContext rmCtx, PMOrderData data)
		throws ACMException
	{
		logger(rmCtx).enter();

		// Both holders are built up front, though each mode uses at most one of them.
		OrderDBViewData orderData = new OrderDBViewData();
		UpdateOrderDBViewData update = new UpdateOrderDBViewData();

		// closed in finally and made null
		Connection activityCon = getUpdateConnection(rmCtx);
		// The calculated mode alone picks which view call runs; its int result becomes the
		// method's return value.
		int mode = data.getCalculatedMode();
		int retValue = 0;
		try
		{
			switch(mode) 
			{
				// insert
				case 2:
					orderData.setOrderGeneralInfoExt(data.getOrderGeneralInfoExt());
					try
					{
						// retValue is the view call's int result, returned unchanged to the
						// caller.
						retValue= ViewFactory.getInstance().getOrderDBView().insertOrder(rmCtx, activityCon, orderData);
					}
					catch (SQLException sqle)
					{
						close(activityCon);
						activityCon = null;
						throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderDBView.insertOrder " + sqle.getMessage()}, sqle);
					}
					break;

				// update
				case 3:
					update.setOrderGeneralInfoExt(data.getOrderGeneralInfoExt());
					try
					{
						retValue=ViewFactory.getInstance().getUpdateOrderDBView().updateOrder(rmCtx, activityCon, update);
					}
					// closed the connection if exception occured
					catch (SQLException sqle)
					{
						close(activityCon);
						throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"UpdateOrderDBView.updateOrder" + sqle.getMessage()}, sqle);
					}
					break;

				// delete
				case 4:
					update.setOrderGeneralInfoExt(data.getOrderGeneralInfoExt());
					try
					{
						// Delete reuses the update holder only to carry the OrderGeneralInfoExt;
						// the order view's delete takes the info record itself.
						retValue = ViewFactory.getInstance().getOrderDBView().deleteOrder(rmCtx, activityCon, update.getOrderGeneralInfoExt());
					}
					catch (SQLException sqle)
					{
						close(activityCon);
						activityCon = null;
						throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderDBView.deleteOrder " + sqle.getMessage()}, sqle);
					}
					break;

				// Any other mode makes no database call, and the method returns 0.
				default:
					close(activityCon);
					activityCon = null;
					break;
			}
		}
		// closing the connection in finally
		finally
		{
			close(activityCon);
			activityCon = null;
		}
		logger(rmCtx).exit();	
		
		return retValue;
		
	}

	public int getEntityID(RMApplicationContext appContext) throws ACMException
	{
		logger(appContext).enter();
		int orderId = 0;
		try
		{
			// The id comes from the order sequence, drawn independently of storeEntity and of any
			// insert.
			orderId = SequenceManager.getInstance().getOrderSequence().getNextValue();
		} 
		catch (SQLException sqle)
		{
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"PMOrderImpl.getEntityID " + sqle.getMessage()}, sqle);
		}
		logger(appContext).exit();
		return orderId;
	}
	
}
