/*
 * Looks up pool ids whose attributes match the given name and value pairs, using one read query on
 * the pool attributes view. A mask decides whether the attribute filter applies. The connection is
 * closed before the results are converted, and each returned row becomes one PMPoolIdData. SQL
 * errors become RMResourceException.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMPoolAttributes;
import mellano.rm3g.db.pm.data.PMPoolIdData;
import mellano.rm3g.db.views.RMPoolAttributesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPoolAttributesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMPoolAttributesImpl extends RMBasicPMImpl implements PMPoolAttributes
{

	public PMPoolIdData[] getPoolIDsByPoolAttrbsValue(RMApplicationContext rmApplicationContext, AttributesDataExt[] poolAttrs, GeneralIdInfoExt aGeneralIdInfoExt) 
	throws ACMException
	{
		logger(rmApplicationContext).enter();
		
		Connection con = getReadConnection( rmApplicationContext );
		RMPoolAttributesDBViewData returnedPoolAttributesViewDataArr[] = null;
		PMPoolIdData pmPoolIdDataArr[] = null;
		
        RMPoolAttributesDBView.GetPoolIDsByPoolAttrbsValueMask queryWhereMask = new RMPoolAttributesDBView.GetPoolIDsByPoolAttrbsValueMask();
        
        //set filter by POOL_ATTRIBUTES.ATTRIBUTE_NAME and POOL_ATTRIBUTES.ATTRIBUTE_VALUE
        boolean filterByPoolAttributes = ( poolAttrs != null &&  poolAttrs.length >0 && aGeneralIdInfoExt.getGeneralId() > 0 );
        // The attribute filter is on only when poolAttrs is non-empty and the general id is
        // positive; for example, two attributes with id 0 give false. aGeneralIdInfoExt is read
        // only after poolAttrs passes both checks, so it may be null when poolAttrs is null or
        // empty.
        queryWhereMask.setFilterByPoolAttributesFlag( filterByPoolAttributes );
        

		try 
		{
			returnedPoolAttributesViewDataArr = ViewFactory.getInstance().getRMPoolAttributesDBView().getPoolIDsByPoolAttrbsValue( rmApplicationContext, con, poolAttrs, aGeneralIdInfoExt , queryWhereMask);
		}
		catch( SQLException sqle )
		{
			close(con);
			con = null;
			throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
					 new String[]{"PMPoolAttributesImpl.getPoolIDsByPoolAttrbsValue"},
			        sqle );
		}
		finally
		{
		    close( con );
		    con = null;
		}
		
		// When there are no rows, pmPoolIdDataArr stays null, so callers receive null rather than
		// an empty array.
		if( returnedPoolAttributesViewDataArr != null && returnedPoolAttributesViewDataArr.length > 0 )
		{
			logger(rmApplicationContext).debug("PMPoolAttributesImpl.getPoolIDsByPoolAttrbsValue - FINAL - poolAttributesDBViewDataArray:" + returnedPoolAttributesViewDataArr.length);
			
			int size = returnedPoolAttributesViewDataArr.length;
			pmPoolIdDataArr  = new PMPoolIdData[ size ];
			  
			for (int i = 0; i < size; i++)
			{
					
				// Each row gets its own PMPoolIdData bound to the context, holding the pool id
				// data from the view row at the same index.
				pmPoolIdDataArr[i] = new PMPoolIdData(rmApplicationContext);
				pmPoolIdDataArr[i].setPoolIdDataExt(returnedPoolAttributesViewDataArr[i].getPoolIdDataExt());
			}
		}
		else
		{
			logger(rmApplicationContext).debug("PMPoolAttributesImpl.getPoolIDsByPoolAttrbsValue - FINAL - poolAttributesDBViewDataArray is empty !!!");
		}
		
		logger(rmApplicationContext).exit();

		return pmPoolIdDataArr;
	}

	
}
