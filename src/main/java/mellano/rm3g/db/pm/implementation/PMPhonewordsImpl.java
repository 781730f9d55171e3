/*
 * Serves as the persistence layer for phonewords: it lists them page by page with an optional
 * total count, and it inserts, deletes, renames or revalues them. It also draws new ids from a
 * sequence. Each database method takes a read or update connection from the inherited helpers,
 * calls one view obtained from ViewFactory, and closes the connection in a finally block, so no
 * connection outlives the call. Any SQLException is rethrown as an RMResourceException carrying
 * INFRA_SQL_ERROR and the name of the failing call. The listing method builds its filter mask
 * through prepareSearchPhonewordsMask, then reuses and alters that same mask for the count query.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.data.PMPhonewordsData;
import mellano.rm3g.db.views.RMPhonewordsDBView;
import mellano.rm3g.db.views.RMUpdatePhonewordNameDBView;
import mellano.rm3g.db.views.RMUpdatePhonewordValueDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPhonewordsDBViewData;
import mellano.rm3g.db.views.data.RMUpdatePhonewordNameDBViewData;
import mellano.rm3g.db.views.data.RMUpdatePhonewordValueDBViewData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINurm1phwdnm;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.SequenceManager;
import mellano.rm3g.utils.UrmConstants;

import java.sql.Connection;
import java.sql.SQLException;

public class PMPhonewordsImpl
  extends RMBasicPMImpl
  implements PMPhonewords
{

  
	
  /**
   * Builds the list-query mask. Name and value filters switch on only for non-empty fields,
   * row-number filtering is always on, and exactly one of the forward and backward flags is set.
   * For example, a non-empty name, an empty value and a non-forward direction give name=true,
   * value=false, forward=false, backward=true. When aPhonewordInfoExt is null the mask is returned
   * with its constructor defaults and aPaginationInfo is not read; otherwise aPaginationInfo must
   * be non-null.
   */
  private RMPhonewordsDBView.GetPhonewordListMask prepareSearchPhonewordsMask(
    PhonewordInfoExt aPhonewordInfoExt,PaginationInfoExt aPaginationInfo) throws ACMException
  {
    RMPhonewordsDBView.GetPhonewordListMask maskPhonewordList = new RMPhonewordsDBView.GetPhonewordListMask();
    boolean checkPhonewordName = false;
    boolean checkPhonewordValue = false;
    boolean checkPaginationForward = false;
    if (aPhonewordInfoExt != null)
    {
    	//URM1_PHONEWORDS.PHONEWORD_NAME:
      if ( !DOMAINurm1phwdnm.isEmpty( aPhonewordInfoExt.getPhonewordName() ) )
      {
        checkPhonewordName = true;
      }  
      //URM1_PHONEWORDS.PHONEWORD_VALUE:
      if ( !DOMAINrmid.isEmpty( aPhonewordInfoExt.getPhonewordValue() ) )
      {
        checkPhonewordValue = true;
      }  
      
      // 'F' marks forward paging
      if (DOMAINrm1pgndrct.equal( DOMAINrm1pgndrct.VV_FORWARD, aPaginationInfo.getDirection() ) )
      {
        checkPaginationForward = true;
      }
      
      maskPhonewordList.setFilterByPhonewordNameFlag( checkPhonewordName );
      maskPhonewordList.setFilterByPhonewordValueFlag( checkPhonewordValue );
      
      // Row-number filtering limits the result to one page; getPhonewordListWithPagination clears
      // this flag later so that it can count every match.
      maskPhonewordList.setFilterByRowNumFlag( true );
      maskPhonewordList.setFilterByForwardFlagFlag( checkPaginationForward );
      // Backward is the complement of forward, so any direction that does not equal VV_FORWARD
      // pages backward.
      maskPhonewordList.setFilterByBackwardFlagFlag( !checkPaginationForward );
    }
    return maskPhonewordList;
  }  
  
  /**
   * getPhonewordListWithPagination
   * 
   * TODO: no need for 2 seperate queries for list and numrows.
   * when requesting numrows, return list in the same query.
   */
  public PMPhonewordsData getPhonewordListWithPagination(RMApplicationContext rmAppContext, PhonewordInfoExt aPhonewordInfoExt, 
    PaginationInfoExt aPaginationInfoExt) throws ACMException
  {
    logger(rmAppContext).enter();
    RMPhonewordsDBView  phonewordsView = ViewFactory.getInstance().getRMPhonewordsDBView();
    RMPhonewordsDBViewData  phonewordDBViewDataArray[] = null;
    boolean foundPhonewords = false; 
    RMPhonewordsDBView.GetPhonewordListMask maskPhonewordList = prepareSearchPhonewordsMask( aPhonewordInfoExt,aPaginationInfoExt );
    // The same index hint string is passed to both the list query and the count query.
    String aHint = " index (URM1_PHONEWORDS URM1_PHONEWORD_1UQ) " ;


    // The read connection is closed in the finally block before the rows are converted, so the
    // conversion below runs with no connection open.
    Connection dbConnection = getReadConnection( rmAppContext );
    try
    {
      phonewordDBViewDataArray = phonewordsView.getPhonewordList( rmAppContext, dbConnection, aPhonewordInfoExt, 
        aPaginationInfoExt , aHint , maskPhonewordList );
    }catch( SQLException sqle )
    {
      throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
        new String[]{ "RMPhonewordsDBView.getPhonewordList" },sqle );
    }finally
    {
      close( dbConnection );
    }
      
    PMPhonewordsData phonewordsPMData = new PMPhonewordsData(rmAppContext);
    // When there are no rows the result gets an empty array rather than null, so callers can
    // iterate it without a null check.
    if( RMApplicationUtils.isEmpty( phonewordDBViewDataArray ) )
    {
      foundPhonewords = false;
      rmAppContext.logger().debug("No phonewords found.");
      phonewordsPMData.setphonewordInfoExts( new PhonewordInfoExt[0] );
    }
    else
    {
      foundPhonewords = true;
      int size = phonewordDBViewDataArray.length;
      PhonewordInfoExt[] phonewordsList = new PhonewordInfoExt[size];
      for (int i = 0; i < size; i++)
      {
        // Each view row already carries a PhonewordInfoExt; the loop copies the references in
        // order, so the output keeps the query's row order.
        phonewordsList[i] = phonewordDBViewDataArray[i].getPhonewordInfoExt();
        
      }
      phonewordsPMData.setphonewordInfoExts( phonewordsList );
    }
    
    // 'Y' requests the total number of rows
    if (DOMAINyesnoind.equal( aPaginationInfoExt.getNumberOfRowsInd(), (byte) 89 ) )
    {
      // When this page has no rows, the total is set to zero without running a second query.
      if( foundPhonewords == false )
      {
        aPaginationInfoExt.setNumberOfRows( 0 );
      }
      else
      {
        //1. set filter by rownum and direction to false
        //2. select count(*) ...  
        maskPhonewordList.setFilterByRowNumFlag( false );
        // Clearing the row-number and direction filters while keeping the name and value flags
        // makes the count cover every match and not just the page; the null pagination argument
        // below goes with this.
        maskPhonewordList.setFilterByForwardFlagFlag( false );
        maskPhonewordList.setFilterByBackwardFlagFlag( false );
        dbConnection = getReadConnection( rmAppContext );
        try
        {
          long count = ViewFactory.getInstance().getRMPhonewordsDBView().getPhonewordListCount( rmAppContext, dbConnection, aPhonewordInfoExt, null, aHint, maskPhonewordList ); 
          // The long count is narrowed to int, so a total above Integer.MAX_VALUE would wrap.
          aPaginationInfoExt.setNumberOfRows( (int)count ); 
        }catch( SQLException sqle )
        {
          throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
            new String[]{ "PMPhonewordsImpl.getPhonewordList" },sqle );
        }finally
        {
          close( dbConnection );
        }
      }
    }              
    else
    {
      // When no total is requested, the row count is set to the INT_NULL marker instead of a
      // number.
      aPaginationInfoExt.setNumberOfRows( UrmConstants.INT_NULL );  
    }
    
    // The caller's pagination object is changed in place and also attached to the result, so both
    // see the same row count.
    phonewordsPMData.setPaginationInfoExt( aPaginationInfoExt );

    logger(rmAppContext).exit();
    return phonewordsPMData;
  }  // end of getPhonewordListWithPagination.

  /**
   * addPhoneword
   * 
   */
  public void addPhoneword(RMApplicationContext rmAppContext, PhonewordInfoExt aPhonewordInfoExt) throws ACMException
  {
    logger(rmAppContext).enter();
    // first, create data object:
    RMPhonewordsDBViewData myPhonewordsDBViewData = new RMPhonewordsDBViewData();
    // The phoneword is wrapped in a view data object because insertPhoneword takes the view's data
    // type, not PhonewordInfoExt.
    myPhonewordsDBViewData.setPhonewordInfoExt( aPhonewordInfoExt );
    
    RMPhonewordsDBView  phonewordsView = ViewFactory.getInstance().getRMPhonewordsDBView();
    
    // Takes an update connection, unlike the listing, and closes it whether the insert succeeds or
    // throws.
    Connection dbConnection = getUpdateConnection( rmAppContext );
    try
    {
      // insert this phoneword into the DB:
      phonewordsView.insertPhoneword( rmAppContext, dbConnection, myPhonewordsDBViewData );
    }catch( SQLException sqle )
    {
      throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
        new String[]{ "RMPhonewordsDBView.insertPhoneword" },sqle );
    }finally
    {
      close( dbConnection );
    }
    
    logger(rmAppContext).exit();
  } // end of addPhoneword.
  
  
  
  /**
   * removePhoneword
   * 
   */
  public int removePhoneword(RMApplicationContext rmAppContext, PhonewordInfoExt aPhonewordInfoExt) throws ACMException
  {
    logger(rmAppContext).enter();

    int status= 0 ; 
    boolean checkPhonewordName = false;
    boolean checkPhonewordValue = false;
    
    RMPhonewordsDBView.DeletePhonewordMask maskPhonewordDelete = new 
    RMPhonewordsDBView.DeletePhonewordMask();

    // A null argument leaves the delete mask at its constructor defaults and is still passed on to
    // deletePhoneword.
    if (aPhonewordInfoExt != null )
    {
      // Uses the same emptiness rule as the list mask: only a non-empty name or value becomes a
      // delete filter.
      if( !DOMAINurm1phwdnm.isEmpty( aPhonewordInfoExt.getPhonewordName() ) )
      {
        checkPhonewordName = true;
      }
      if( !DOMAINrmid.isEmpty( aPhonewordInfoExt.getPhonewordValue() ) )
      {
        checkPhonewordValue = true;
      }


      maskPhonewordDelete.setFilterByPhonewordNameFlag( checkPhonewordName );
      maskPhonewordDelete.setFilterByPhonewordValueFlag( checkPhonewordValue );
      
    }
    RMPhonewordsDBView  phonewordsView = ViewFactory.getInstance().getRMPhonewordsDBView();
    
    Connection dbConnection = getUpdateConnection( rmAppContext );
    try
    {
      status = phonewordsView.deletePhoneword(rmAppContext, dbConnection, aPhonewordInfoExt, 
        maskPhonewordDelete);
    }catch( SQLException sqle )
    {
      throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
        new String[]{ "RMPhonewordsDBView.deletePhoneword" },sqle );
    }finally
    {
      close( dbConnection );
    }

    
    logger(rmAppContext).exit();  
    return status;
  }
  
/**
 * updatePhonewordName - Update the name of an existing Phoneword.
 * @param rmAppContext
 * @param oldPhonewordInfoExt
 * @param newPhonewordInfoExt
 * @return the update status
 * @throws ACMException
 */
public int updatePhonewordName(RMApplicationContext rmAppContext, 
		PhonewordInfoExt oldPhonewordInfoExt,PhonewordInfoExt newPhonewordInfoExt) 
  throws ACMException
{
	logger(rmAppContext).enter();

    int status= 0 ; 
    
    RMUpdatePhonewordNameDBViewData phonewordNameDBViewData = 
    	new RMUpdatePhonewordNameDBViewData();
    // Only the new values go into the view data; the old PhonewordInfoExt is handed to the view as
    // a separate argument.
    phonewordNameDBViewData.setPhonewordInfoExt(newPhonewordInfoExt);
    
    RMUpdatePhonewordNameDBView  updatePhonewordNameDBView = 
       ViewFactory.getInstance().getRMUpdatePhonewordNameDBView();
    Connection dbConnection = getUpdateConnection( rmAppContext );
    try
    {
       // The status comes straight from the view and is returned to the caller unchanged.
       status = updatePhonewordNameDBView.updatePhonewordName(rmAppContext, dbConnection, 
    		phonewordNameDBViewData, oldPhonewordInfoExt);
    }catch( SQLException sqle )
    {
      throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
        new String[]{ "RMUpdatePhonewordValueDBView.updatePhonewordName" },sqle );
    }finally
    {
      close( dbConnection );
    }

    logger(rmAppContext).exit();  
    return status;
}
  
/**
 * updatePhonewordValue - Update the value of an existing Phoneword.
 * @param rmAppContext
 * @param oldPhonewordInfoExt
 * @param newPhonewordInfoExt
 * @return the update status
 * @throws ACMException
 */
public int updatePhonewordValue(RMApplicationContext rmAppContext, 
		PhonewordInfoExt oldPhonewordInfoExt,PhonewordInfoExt newPhonewordInfoExt) 
  throws ACMException
{
	logger(rmAppContext).enter();

    int status= 0 ; 
    
    RMUpdatePhonewordValueDBViewData phonewordValueDBViewData = 
    	new RMUpdatePhonewordValueDBViewData();
    // Mirrors updatePhonewordName and differs only in the view and data type it uses.
    phonewordValueDBViewData.setPhonewordInfoExt(newPhonewordInfoExt);
    
    RMUpdatePhonewordValueDBView  updatePhonewordValueDBView = 
       ViewFactory.getInstance().getRMUpdatePhonewordValueDBView();
    Connection dbConnection = getUpdateConnection( rmAppContext );
    try
    {
       status = updatePhonewordValueDBView.updatePhonewordValue(rmAppContext, dbConnection, 
    		phonewordValueDBViewData, oldPhonewordInfoExt);
    }catch( SQLException sqle )
    {
      throw new RMResourceException( ErrorMessages.INFRA_SQL_ERROR, 
        new String[]{ "RMUpdatePhonewordValueDBView.updatePhonewordValue" },sqle );
    }finally
    {
      close( dbConnection );
    }

    logger(rmAppContext).exit();  
    return status;
}

  
  
  
  
  
  /**
   * getPhonewordIdSequence
   * 
   */
  public int getPhonewordIdSequence(RMApplicationContext rmAppContext) throws ACMException
  {
    logger(rmAppContext).enter();

    int sequence = UrmConstants.INT_NULL;
    try
    {
      // No connection is taken here; the sequence object supplies the next value. INT_NULL is only
      // the starting value, because a failure throws instead of returning it.
      sequence = SequenceManager.getInstance().getRMPhonewordsSequence().getNextValue();
    }
    catch (SQLException sqle)
    {
      throw new RMResourceException(
        ErrorMessages.INFRA_SQL_ERROR,
        new String[] { "RMPhonewordsSequence.getNextValue()" },
        sqle);
    }

    logger(rmAppContext).exit();

    return sequence;
  }  // end of getPhonewordIdSequence.
  
}
