/*
 * Reads and writes the attribute rows of one resource entity through database views obtained from
 * ViewFactory. Each public method takes a connection from the inherited read or update helper,
 * passes it to a view call, and closes it in a finally block on every exit path. Reads wrap the
 * returned view rows into a PMAttributeData. The store path sorts the incoming items by mode into
 * insert, delete and update batches, then runs them in that order on one update connection. Any
 * SQLException is rethrown as RMResourceException with INFRA_SQL_ERROR and the SQL message
 * appended.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.pm.api.PMResourceAttributes;
import mellano.rm3g.db.pm.data.PMAttributeData;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMResourceAttributesDBViewData;
import mellano.rm3g.db.views.data.RMUpdateResourceAttributesDBViewData;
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
 * Persistence implementation of PMResourceAttributes built on RMBasicPMImpl, whose helpers supply
 * logging, connections and close.
 */
public class PMResourceAttributesImpl extends RMBasicPMImpl implements  PMResourceAttributes{
  
	/**
	 * Builds a PMAttributeData holding every attribute the view returns for the given entity,
	 * tagged with that same entity id.
	 */
	public PMAttributeData getResourceAttributeByEntity(RMApplicationContext applicationContext , RMEntityIdInfoExt entityIdInfo ) throws ACMException{
			logger( applicationContext).enter();
			Connection con = getReadConnection( applicationContext );
			PMAttributeData pmData = new PMAttributeData( applicationContext );
			RMResourceAttributesDBViewData[] rmResourceAttributesDBViewDataArray = null;
			try{
				rmResourceAttributesDBViewDataArray = ViewFactory.getInstance().getRMResourceAttributesDBView().getResourceAttributesByResourceValue(
																					 applicationContext,  con,  entityIdInfo); 
			}
			catch (SQLException sqle){
				close( con );
				con = null;
				throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,new String[] {"RMResourceAttributeImpl.getBulkResourceAttribute " + sqle.getMessage()},sqle);
		    }
			finally{
			    close( con );
			    con = null;
				}
			// A null result from the view is treated as no rows, so the caller gets a zero-length
			// array instead of null.
			int length = 0;
			if (rmResourceAttributesDBViewDataArray != null){
				length = rmResourceAttributesDBViewDataArray.length;
			}
			// Copies only the AttributesDataExt from each view row; for 3 rows the result holds 3
			// entries in the view's order.
			AttributesDataExt[] attributesDataExtArray = new AttributesDataExt[length];
			for (int i=0;i<length;i++){
					attributesDataExtArray[i] = rmResourceAttributesDBViewDataArray[i].getAttributesDataExt();
				}
			pmData.setAttributesDataExt(attributesDataExtArray);
			pmData.setRMEntityIdInfoExt(entityIdInfo);			
			logger( applicationContext ).exit();
			return pmData;
	}
	
	/**
	 * Applies the change list carried by pmAttributeData to the database, all against the entity
	 * id that pmAttributeData holds.
	 */
	public void storeResourceAttribute(RMApplicationContext applicationContext , PMAttributeData pmAttributeData	) throws ACMException{
			logger( applicationContext ).enter();
			List insertVector  =
					new ArrayList<>();
			List deleteVector  =
					new ArrayList<>();
			List updateVector  =
					new ArrayList<>();
			Connection con = getUpdateConnection( applicationContext );
			BasicPMData.PMItem[] attributePMItem = pmAttributeData.getAttributePMItem();
			int length = attributePMItem.length;
			for (int i=0;i<length;i++){
					// Only modes 2, 3 and 4 are acted on; an item with any other mode is skipped
					// without error.
					int mode = attributePMItem[i].getMode();
					switch (mode) {
						case 2: // insert
							insertVector.add(attributePMItem[i].getData());						
							break;
						case 3: // modify
							updateVector.add(attributePMItem[i].getData());						
							break;
						case 4: // delete
							deleteVector.add(attributePMItem[i].getData());	
							break;
						default	:
							break;
					}
			}
			// Batches run as insert, then delete, then update; an SQL failure in one batch throws
			// at once, so the later batches are not attempted.
			try{
					int insertSize = insertVector.size();
					if (insertSize > 0){
							AttributesDataExt[] attributesDataExtInsertArray = new AttributesDataExt[insertSize];
							// The target array is presized to the list size, so toArray fills it
							// in place in list order.
							insertVector.toArray(attributesDataExtInsertArray);
							// Each insert row pairs one attribute with the shared entity id; an
							// empty insert list skips this block and the view call entirely.
							RMResourceAttributesDBViewData[] rmResourceAttributesDBViewDataInsertArray = new RMResourceAttributesDBViewData[insertSize];			
							for(int i=0;i<insertSize;i++){
									rmResourceAttributesDBViewDataInsertArray[i] = new RMResourceAttributesDBViewData();
									rmResourceAttributesDBViewDataInsertArray[i].setAttributesDataExt(attributesDataExtInsertArray[i]);
									rmResourceAttributesDBViewDataInsertArray[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
								}
							try {
									ViewFactory.getInstance().getRMResourceAttributesDBView().insertResourceAttributes(applicationContext,con,rmResourceAttributesDBViewDataInsertArray);
							}
							catch(SQLException e){
								   close( con );
							       con = null;
						           throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,new String[] {"RMResourceAttributeImpl.getBulkResourceAttribute " + e.getMessage()},e);
							}
					}
					int deleteSize = deleteVector.size();
					if (deleteSize>0){
							AttributesDataExt[] attributesDataExtDeleteArray = new AttributesDataExt[deleteSize];
							deleteVector.toArray(attributesDataExtDeleteArray);
							RMResourceAttributesDBViewData[] rmResourceAttributesDBViewDataDeleteArray = new RMResourceAttributesDBViewData[deleteSize];
							// The delete view also takes a parallel array of entity ids, filled
							// with the same id so that index i lines up with row i; for 3 deletes
							// it holds 3 references to one id.
							RMEntityIdInfoExt[] entityIdInfoArray = new RMEntityIdInfoExt[deleteSize];
							Arrays.fill(entityIdInfoArray,pmAttributeData.getRMEntityIdInfoExt());
							for(int i=0;i<deleteSize;i++){
									rmResourceAttributesDBViewDataDeleteArray[i] = new RMResourceAttributesDBViewData();										
									rmResourceAttributesDBViewDataDeleteArray[i].setAttributesDataExt(attributesDataExtDeleteArray[i]);
									rmResourceAttributesDBViewDataDeleteArray[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
								}
							try {									
									// Argument order here is ids before rows, the reverse of the
									// update call below.
									ViewFactory.getInstance().getRMResourceAttributesDBView().deleteResourceAttributes(applicationContext,con,entityIdInfoArray,rmResourceAttributesDBViewDataDeleteArray);																				
								}
								 catch(SQLException e){
									close( con );
								    con = null;
									throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,new String[] {"RMResourceAttributeImpl.getBulkResourceAttribute " + e.getMessage()},e);
								 }
						
						}
					int updateSize = updateVector.size();
					if (updateSize>0){
							AttributesDataExt[] attributesDataExtUpdateArray = new AttributesDataExt[updateSize];
							updateVector.toArray(attributesDataExtUpdateArray);
							RMUpdateResourceAttributesDBViewData[] rmUpdateResourceAttributesDBViewDataArray = new RMUpdateResourceAttributesDBViewData[updateSize];
							// Same parallel id array as for deletes, sized to the update batch.
							RMEntityIdInfoExt[] entityIdInfoArray = new RMEntityIdInfoExt[updateSize];
							Arrays.fill(entityIdInfoArray,pmAttributeData.getRMEntityIdInfoExt());
							for(int i=0;i<updateSize;i++){
									rmUpdateResourceAttributesDBViewDataArray[i] = new RMUpdateResourceAttributesDBViewData();
									rmUpdateResourceAttributesDBViewDataArray[i].setAttributesDataExt(attributesDataExtUpdateArray[i]);
									rmUpdateResourceAttributesDBViewDataArray[i].setRMEntityIdInfoExt(pmAttributeData.getRMEntityIdInfoExt());
								}
							try {
									// This call goes through the separate update view and its
									// RMUpdateResourceAttributesDBViewData rows, not the
									// attributes view used for insert and delete.
									ViewFactory.getInstance().getRMUpdateResourceAttributesDBView().updateResourceAttributes(applicationContext,con,rmUpdateResourceAttributesDBViewDataArray,entityIdInfoArray);
								}
								 catch(SQLException e){
									close( con );
								    con = null;
									throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,new String[] {"RMResourceAttributeImpl.getBulkResourceAttribute " + e.getMessage()},e);
								 }
						}
				}
				finally{
				    // Releases the update connection whether the batches finish or one of them
				    // throws.
				    close( con );
				    con = null;
					}
			logger( applicationContext ).exit();
	}

	/**
	 * Triggers the view's bulk attribute read on a read connection; nothing is returned to the
	 * caller here.
	 */
	public void getBulkResourceAttribute(RMApplicationContext applicationContext) throws ACMException{
		logger( applicationContext).enter();
		Connection con = getReadConnection( applicationContext );
		try{
			ViewFactory.getInstance().getRMResourceAttributesDBView().getBulkResourceAttributes(applicationContext,  con);
		}
		catch (SQLException sqle){
			// This catch does not close the connection itself; the finally block below closes it
			// on both the normal and the error path.
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,new String[] {"RMResourceAttributeImpl.getBulkResourceAttribute " + sqle.getMessage()},sqle);
	    }
		finally{
		    close( con );
		    con = null;
			}
		logger( applicationContext ).exit();
	}

}
