/*
 * Lists orders that match selection criteria, either whole or one page at a time.
 * prepareOrderListMask turns the presence of each criterion into a filter flag; getOrderList
 * passes criteria and mask to the order-services view to open a cursor, reads the requested page
 * or all rows, optionally writes the total row count back into the pagination object, then closes
 * cursor and connection before wrapping each row in a PMOrderData. The mask must be built before
 * the cursor is opened because the view query takes it as input.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMOrderServices;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.db.views.OrderServicesCursor;
import mellano.rm3g.db.views.OrderServicesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.OrderServicesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.OrderSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;

public class PMOrderServicesImpl extends RMBasicPMImpl implements PMOrderServices 
{
	
	/**
	 * Sets a flag only for each criterion that is non-empty; a null or empty criteria object gives
	 * a mask with none of these flags set.
	 */
	private OrderServicesDBView.GetOrderListMask prepareOrderListMask(RMApplicationContext appContext, OrderSelectionCriteriaInfoExt inExt)throws ACMException
    {
    	appContext.logger().enter();
    	
        OrderServicesDBView.GetOrderListMask mask = new OrderServicesDBView.GetOrderListMask();
        if(!RMApplicationUtils.isEmpty(inExt))
        {
            if(!RMApplicationUtils.isEmpty(inExt.getUnifiedResourceType()))
            {
                mask.setFilterByUnifiedResTypeFlag(true);
            }
            if(!RMApplicationUtils.isEmpty(inExt.getFileNameArray()))
            {
                // One file name and several file names get separate flags: one name sets the
                // single flag, three names set the multiple flag; statuses below are split the
                // same way.
                if(inExt.getFileNameArray().length == 1)
                {
                    mask.setFilterBySingleFileNameFlag(true);
                }
                else
                {
                    mask.setFilterByMultipleFileNamesFlag(true);
                }
            }
            if(!RMApplicationUtils.isEmpty(inExt.getOrderStatusArray()))
            {
                if(inExt.getOrderStatusArray().length == 1)
                {
                    mask.setFilterBySingleStatusFlag(true);
                }
                else
                {
                    mask.setFilterByMulitpleStatusesFlag(true);
                }
            }
            if(!RMApplicationUtils.isEmpty(inExt.getFileNamePattern()))
            {
                mask.setFilterByFileNamePatternFlag(true);
            }
            // From and to dates are flagged independently, so either bound may be given alone.
            if(!RMApplicationUtils.isEmpty(inExt.getActivityFromDate()))
            {
                mask.setFilterByFromDateFlag(true);
            }
            if(!RMApplicationUtils.isEmpty(inExt.getActivityToDate()))
            {
                mask.setFilterByToDateFlag(true);
            }
        }
        appContext.logger().exit();
        return mask;
    }
	
	public PMOrderData[] getOrderList(RMApplicationContext applicationContext,OrderSelectionCriteriaInfoExt inputExt,PaginationInfoExt paginationInfoExt) throws ACMException
	{ 
		applicationContext.logger().enter();
		
		OrderServicesDBView.GetOrderListMask listMask = prepareOrderListMask(applicationContext,inputExt);
		Connection connection=getReadConnection(applicationContext);
		OrderServicesDBView orderView=ViewFactory.getInstance().getOrderServicesDBView();
		OrderServicesDBViewData[] orderDBData =null;
		OrderServicesCursor cursor = null;
                // The outer try ensures the cleanup in finally runs even when opening the cursor
                // or reading a page fails.
                try
                {
                        try
                        {
                                cursor = orderView.getOrderList(applicationContext,connection,inputExt,listMask);
                        }
                        catch(SQLException sqle)
                        {
                                throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderServicesDBView.getOrderList"}, sqle);
                        }
                        try
                        {
                                // Without pagination the whole result is read as page 0 with a
                                // page size equal to cursor.size(), cast to int; for 250 rows that
                                // is page 0 of size 250.
                                if(paginationInfoExt == null)
                                {
                                        orderDBData =cursor.getPageElements(
                                                                                 applicationContext,
                                                                                 0,
                                                                                 (int)cursor.size());
                                }
                                else
                                {
                                        // With pagination the caller's page number and size are
                                        // passed to the cursor unchanged.
                                        orderDBData =cursor.getPageElements(
                                                                                 applicationContext,
                                                                                 paginationInfoExt.getPageNumber(),
                                                                                 paginationInfoExt.getPageSize());
                                        // (byte) 89 is 'Y'
                                        if(DOMAINyesnoind.equal(paginationInfoExt.getNumberOfRowsInd(),(byte) 89))
                                        {
                                                // The total count reaches the caller only through
                                                // the mutated paginationInfoExt, and only when it
                                                // asked for the count.
                                                paginationInfoExt.setNumberOfRows((int)cursor.size());
                                        }
                                }
                        }
                        catch(SQLException sqle)
                        {
                                throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderServicesDBView.getPageElements"}, sqle);
                        }
                }
                finally
                {
                        // The nested finally closes the connection even if closing the cursor
                        // throws; an SQLException from either close becomes a resource error that
                        // replaces any exception already leaving the try block.
                        try
                        {
                            try
                            {
                                // The cursor is still null when getOrderList threw, hence the
                                // emptiness check before closing it.
                                if(!RMApplicationUtils.isEmpty(cursor))
                                {
                                    cursor.close();
                                }
                            }
                            finally
                            {
                                connection.close();
                            }
                        }
                        catch(SQLException sqle)
                        {
                                throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"OrderServicesCursor.close"}, sqle);
                        }
                }
                // Starts as an empty array, so a null page result returns an empty array rather
                // than null.
                PMOrderData[] outData = new PMOrderData[0];
                PMOrderData orderReturnData = null;
                OrderGeneralInfoExt internalOrderData= null; 
                if(orderDBData != null)
                {
                        outData = new PMOrderData[orderDBData.length];
                        // Each row gets its own PMOrderData bound to the request context, keeping
                        // cursor order in the output.
                        for (int i =0;i< orderDBData.length;i++)
                        {
                                orderReturnData = new PMOrderData(applicationContext);
                                internalOrderData= orderDBData[i].getOrderGeneralInfoExt();
                                orderReturnData.setOrderGeneralInfoExt(internalOrderData);
                                outData[i] = orderReturnData;
                        }
                     // The logged count is the number of rows on the returned page, not the total
                     // in the cursor.
                     applicationContext.logger().debug(orderDBData.length + " rows selected");
                }
                else
                {
                    applicationContext.logger().debug("orderServicesDBViewDataArray is empty");
                }
                applicationContext.logger().exit();
                return outData;
	}

}
