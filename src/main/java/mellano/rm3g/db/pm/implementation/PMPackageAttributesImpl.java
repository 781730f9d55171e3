/*
 * Loads and saves the attribute rows of one package entity through database views taken from
 * ViewFactory. A read returns the rows for an entity as a PMAttributeData. A store sorts the items
 * of a PMAttributeData by mode into insert, delete and update batches and sends each batch to its
 * view on one update connection. Connections come from the RMBasicPMImpl base, and every method
 * closes its connection in a finally block. SQL failures are wrapped in RMResourceException with
 * INFRA_SQL_ERROR.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.pm.api.PMPackageAttributes;
import mellano.rm3g.db.pm.data.PMAttributeData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPackageAttributesDBViewData;
import mellano.rm3g.db.views.data.RMUpdatePackageAttributesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Relies on RMBasicPMImpl for logger, getReadConnection, getUpdateConnection and close, which
 * every method here calls.
 */
public class PMPackageAttributesImpl extends RMBasicPMImpl implements PMPackageAttributes
{
	/**
	 * Queries the view on a read connection and closes it before building the result, so the
	 * returned object holds no open database resources; the result has one AttributesDataExt per
	 * row, in the order the view returned them.
	 */
	public PMAttributeData getPackageAttributeByEntity(RMApplicationContext applicationContext, RMEntityIdInfoExt entityIdInfo)
			throws ACMException
	{
		logger(applicationContext).enter();
		Connection con = getReadConnection(applicationContext);
		PMAttributeData pmData = new PMAttributeData(applicationContext);
		RMPackageAttributesDBViewData[] rmPackageAttributesDBViewDataArray;
		try
		{
			rmPackageAttributesDBViewDataArray = ViewFactory.getInstance().getRMPackageAttributesDBView()
					.getPackageAttributesByPackageValue(applicationContext, con, entityIdInfo);
		}
		catch (SQLException sqle)
		{
			// The connection is closed and cleared before the SQLException is wrapped, so the
			// caller sees only RMResourceException.
			close(con);
			con = null;
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
		}
		finally
		{
			close(con);
			con = null;
		}
		// fill in the PM data object
		int length = 0;
		// A null result from the view counts as no rows, so the caller gets an empty array, never
		// null; three rows give an array of three.
		if (rmPackageAttributesDBViewDataArray != null)
		{
			length = rmPackageAttributesDBViewDataArray.length;
		}
		AttributesDataExt[] attributesDataExtArray = new AttributesDataExt[length];
		for (int i = 0; i < length; i++)
		{
			attributesDataExtArray[i] = rmPackageAttributesDBViewDataArray[i].getAttributesDataExt();
		}
		pmData.setAttributesDataExt(attributesDataExtArray);
		logger(applicationContext).exit();
		return pmData;
	}
	
	/**
	 * Only items marked inserted, updated or deleted reach the database; each batch row is tied to
	 * the single entity held by pmAttributeData.
	 */
	public void storePackageAttribute(RMApplicationContext applicationContext, PMAttributeData pmAttributeData) throws ACMException
	{
		logger(applicationContext).enter();
		Connection con = null;
		// create three vectors to store new, dirty and deleted objects from input
		List insertVector = new ArrayList();
		List deleteVector = new ArrayList();
		List updateVector = new ArrayList();
		// create array of type PMItem
		BasicPMData.PMItem[] attributePMItem = pmAttributeData.getAttributePMItem();
		// populate the three vectors
		int length = attributePMItem.length;
		for (int i = 0; i < length; i++)
		{
			// Any mode other than 2, 3 or 4 falls to default and the item is skipped without
			// error.
			switch (attributePMItem[i].getMode())
			{
			case 2: // inserted
			{
				insertVector.add(attributePMItem[i].getData());
				break;
			}
			case 3: // updated
			{
				updateVector.add(attributePMItem[i].getData());
				break;
			}
			case 4: // deleted
			{
				deleteVector.add(attributePMItem[i].getData());
				break;
			}
			default: // Invalid mode...
				break;
			}
		}
		try
		{
			// The connection is opened only after sorting and is shared by all batches, which run
			// as inserts, then deletes, then updates; an SQLException in one batch throws before
			// the later batches run.
			con = getUpdateConnection(applicationContext);
			int insertSize = insertVector.size();
			if (insertSize > 0)
			{
				// create the array of AttributesDataExt objects
				AttributesDataExt[] attributesDataExtArray = new AttributesDataExt[insertSize];
				insertVector.toArray(attributesDataExtArray);
				RMPackageAttributesDBViewData[] rmPackageAttributesDBViewData = new RMPackageAttributesDBViewData[insertSize];
				// populate the arrays
				for (int i = 0; i < insertSize; i++)
				{
					// Each row pairs one attribute with the entity of the whole pmAttributeData,
					// so every inserted row belongs to the same entity.
					rmPackageAttributesDBViewData[i] = new RMPackageAttributesDBViewData();
					rmPackageAttributesDBViewData[i].setAttributesDataExt(attributesDataExtArray[i]);
					rmPackageAttributesDBViewData[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
				}
				try
				{
					ViewFactory.getInstance().getRMPackageAttributesDBView().insertPackageAttributes(applicationContext, con,
							rmPackageAttributesDBViewData);
				}
				catch (SQLException sqle)
				{
					close(con);
					con = null;
					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
				}
			}
			int deleteSize = deleteVector.size();
			if (deleteSize > 0)
			{
				// create the array of AttributesDataExt objects
				AttributesDataExt[] attributesDataExtDeleteArray = new AttributesDataExt[deleteSize];
				deleteVector.toArray(attributesDataExtDeleteArray);
				// create the array of EntityIdInfo objects - use really the
				// same value
				RMPackageAttributesDBViewData[] rmPackageAttributesDBViewDataDeleteArray = new RMPackageAttributesDBViewData[deleteSize];
				// The delete call takes parallel arrays, where index i of entityIdInfoArray goes
				// with row i; every slot holds the same entity reference, so two deletes give two
				// slots pointing at one entity.
				RMEntityIdInfoExt entityIdInfoArray[] = new RMEntityIdInfoExt[deleteSize];
				Arrays.fill(entityIdInfoArray, pmAttributeData.getRMEntityIdInfoExt());
				// populate the arrays
				for (int i = 0; i < deleteSize; i++)
				{
					rmPackageAttributesDBViewDataDeleteArray[i] = new RMPackageAttributesDBViewData();
					rmPackageAttributesDBViewDataDeleteArray[i].setAttributesDataExt(attributesDataExtDeleteArray[i]);
					rmPackageAttributesDBViewDataDeleteArray[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
				}
				try
				{
					ViewFactory.getInstance().getRMPackageAttributesDBView().deletePackageAttributes(applicationContext, con,
							entityIdInfoArray, rmPackageAttributesDBViewDataDeleteArray);
				}
				catch (SQLException sqle)
				{
					close(con);
					con = null;
					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
				}
			}
			int updateSize = updateVector.size();
			if (updateSize > 0)
			{
				// create the array of AttributesDataExt objects
				AttributesDataExt[] attributesDataExtUpdateArray = new AttributesDataExt[updateSize];
				updateVector.toArray(attributesDataExtUpdateArray);
				// create the array of RMUpdatePackageAttributesDBViewData objects
				// use the same entityIdInfo object for all
				RMUpdatePackageAttributesDBViewData[] rmUpdatePackageAttributesDBViewDataArray = new RMUpdatePackageAttributesDBViewData[updateSize];
				// Same parallel arrays as the delete, but updatePackageAttributes takes the data
				// array first and the entity array second.
				RMEntityIdInfoExt entityIdInfoArray[] = new RMEntityIdInfoExt[updateSize];
				Arrays.fill(entityIdInfoArray, pmAttributeData.getRMEntityIdInfoExt());
				// populate the arrays
				for (int i = 0; i < updateSize; i++)
				{
					rmUpdatePackageAttributesDBViewDataArray[i] = new RMUpdatePackageAttributesDBViewData();
					rmUpdatePackageAttributesDBViewDataArray[i].setAttributesDataExt(attributesDataExtUpdateArray[i]);
					rmUpdatePackageAttributesDBViewDataArray[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
				}
				try
				{
					ViewFactory.getInstance().getRMUpdatePackageAttributesDBView().updatePackageAttributes(applicationContext, con,
							rmUpdatePackageAttributesDBViewDataArray, entityIdInfoArray);
				}
				catch (SQLException sqle)
				{
					close(con);
					con = null;
					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
				}
			}
		}
		finally
		{
			close(con);
			con = null; // safe measure against dangling refs
		}
		logger(applicationContext).exit();
	}
	
	/**
	 * Runs the bulk query on a read connection and returns nothing to the caller; the connection
	 * is always closed in finally.
	 */
	public void getBulkPackageAttribute(RMApplicationContext applicationContext) throws ACMException
	{
		logger(applicationContext).enter();
		Connection con = getReadConnection(applicationContext);
		try
		{
			ViewFactory.getInstance().getRMPackageAttributesDBView().getBulkPackageAttributes(applicationContext, con);
		}
		catch (SQLException sqle)
		{
			// The error carries the method label and the SQL message as an argument, so a message
			// "x" becomes "RMPackageAttributeImpl.getBulkPackageAttribute x".
			throw new RMResourceException(
					ErrorMessages.INFRA_SQL_ERROR,
					new String[]
					{ new StringBuffer().append("RMPackageAttributeImpl.getBulkPackageAttribute ").append(sqle.getMessage()).toString() },
					sqle);
		}
		finally
		{
			close(con);
			con = null; // safe measure against dangling refs
		}
		logger(applicationContext).exit();
	}
}
