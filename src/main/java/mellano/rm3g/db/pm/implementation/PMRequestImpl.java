/*
 * Reads and writes request records through database views, turning view rows into request detail
 * objects and back. Readers take a read connection and writers an update connection; each
 * connection opened here is closed in a finally block, and SQL errors become RMResourceException
 * with the infrastructure SQL error code. On the way in, request and response text may be
 * compressed and, when longer than 4000 characters, moved into a LOB field. The shared conversion
 * function reverses this on the way out, reading a CompressUtil from its data slot, so each reader
 * sets one just before converting.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.CompressUtil;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.db.pm.data.PMRequestListData;
import mellano.rm3g.db.views.RMRequestListDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMRequestDBViewData;
import mellano.rm3g.db.views.data.RMRequestIdDBViewData;
import mellano.rm3g.db.views.data.RMRequestListDBViewData;
import mellano.rm3g.db.views.data.RMUpdateRequestDBViewData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.DateRangeInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestStatusInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.SequenceManager;
import mellano.rm3g.utils.UrmConstants;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PMRequest operations; getReadConnection, getUpdateConnection, close and logger
 * are inherited, and the only instance state is the conversion function field further down.
 */
public class PMRequestImpl extends RMBasicPMImpl implements PMRequest

{

  /*
   * (non-Javadoc)
   *
   * @see mellano.rm3g.db.pm.api.PMRequest#getRequestIdInfo()
   */
  public RMRequestIdInfoExt[] getRequestIdInfo(RMApplicationContext applicationContext, PartitionInfoExt partition) throws ACMException
  {
    logger(applicationContext).enter(); 
    RMRequestIdDBViewData [] rmRequestIdDBViewDataArray;
    
    Connection       con;
    
    // The connection is taken before the try so both the catch and the finally can close it; the
    // catch closes and nulls it before rethrowing, and the finally runs close again on every path.
    con = getReadConnection(applicationContext);
    
    try
    {
      // Selects the ids of requests in status TO_BE_PROCESSED or RERUN, bounded by the session
      // date-time, the resource query period keys and the given partition, with the environment's
      // bulk-request-process setting passed through to the view.
      rmRequestIdDBViewDataArray = ViewFactory.getInstance().getRMRequestIdDBView().getRequests(applicationContext, con,
        applicationContext.getSessionDateTime(), ViewServices
          .getResourceQueryPeriodKeys(applicationContext), new String[]
        { "TO_BE_PROCESSED",
          "RERUN" }, partition,
          RMEnvironment.getInstance().getRm1BulkRequestProcess()   );
    
    } catch (java.sql.SQLException sqle) {
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
      
    } finally {
      close(con);
      con = null;
    }
    
    // The connection is already closed here; each row is unwrapped to its id part one to one, so
    // an empty result gives an empty array rather than null.
    int dbViewDataSize = rmRequestIdDBViewDataArray.length;
    
    RMRequestIdInfoExt [] requestIds = new RMRequestIdInfoExt[dbViewDataSize];

    for ( int i=0;i<dbViewDataSize;i++)
    {
      requestIds[i] = rmRequestIdDBViewDataArray[i].getRMRequestIdInfoExt();
    }
    
    logger(applicationContext).exit(); 
    return requestIds;
  }

  /**
   * Loads request details through the view's getRequestsByIds, which receives only the context and
   * the connection, so what it selects is decided inside the view rather than by an argument of
   * this method.
   */
  public PMRequestData getRequestByRequestIdOnGTT(RMApplicationContext applicationContext) throws ACMException
  {
    logger(applicationContext).enter();

    Connection con;
    con = getReadConnection(applicationContext);
    PMRequestData pmData = new PMRequestData(applicationContext);
    
    RMRequestDBViewData [] rmRequestDBViewDataArray;
    
    try
    {
      rmRequestDBViewDataArray = ViewFactory.getInstance().getRMRequestDBView().getRequestsByIds(applicationContext,con);
      
    } catch (java.sql.SQLException sqle) {
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);

    }  finally {
      close(con);
      con = null;
    }
    
    
    // eval casts its data slot to CompressUtil, so a fresh instance must be set before convert
    // runs or the decompression branch has no helper to call.
    REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO.setData(new CompressUtil());
    
    // Each view row becomes one RMRequestDetailsInfoExt whose request and response text the
    // function returns in plain, decompressed form.
    pmData.setRMRequestDetailsInfoExt( (RMRequestDetailsInfoExt[])
      mellano.acmarch.utils.ArrayUtils 
    .convert( rmRequestDBViewDataArray, "mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt", 
        REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO  ));

    logger(applicationContext).exit();
    return pmData;

  }

  /**
   * Splits the items of pmRequestData by mode and writes them on one update connection in a fixed
   * order: all inserts, then all deletes, then all updates, each sent as a single batch call to
   * its view. When requestDataInfoExt is non-null, its set general fields are merged into every
   * inserted request. An SQL failure in any batch stops the batches after it.
   */
  public void storeRequests(RMApplicationContext applicationContext, PMRequestData pmRequestData, RMRequestDataInfoExt requestDataInfoExt) throws ACMException
  {
    logger(applicationContext).enter();
    RMEnvironment    env;
    CompressUtil     compressUtil;
    
    compressUtil = new CompressUtil();

    List insertVector = new ArrayList(); 
    List deleteVector = new ArrayList(); 
    List updateVector = new ArrayList();    

    Connection con;
    con = getUpdateConnection(applicationContext);
    BasicPMData.PMItem[] requestPMItem = pmRequestData.getRequestPMItem();

    int length = requestPMItem.length;

    // item modes: 2 = insert, 3 = update, 4 = delete
    for (int i = 0 ; i < length ; i++) 
    {
      // Items whose mode is not 2, 3 or 4 match no case and are not written at all.
      switch (requestPMItem[i].getMode()) {
        
        case 2 :  insertVector.add(requestPMItem[i].getData());
                  break;

        case 4 :  deleteVector.add(requestPMItem[i].getData());
                  break;

        case 3 :  updateVector.add(requestPMItem[i].getData());
                  break;
      }      
    }
    // The environment singleton is fetched only inside the insert and update branches, where the
    // compression settings are needed.
    env = null;
    
    try
    {
  
      ///-----------------------  INSERT ------------------------///
      int insertSize = insertVector.size();
      
      if ( insertSize > 0 )
      {
        RMRequestDetailsInfoExt [] rmRequestDetailsInfoExtArray = new RMRequestDetailsInfoExt[insertSize];
        
        // Insert items must be RMRequestDetailsInfoExt; toArray into this typed array raises
        // ArrayStoreException for any other type.
        insertVector.toArray(rmRequestDetailsInfoExtArray);
        
        RMRequestDBViewData [] rmRequestDBViewDataArr = new RMRequestDBViewData[insertSize];
        env = RMEnvironment.getInstance();
    
        for ( int i=0;i<insertSize;i++)
        {
          rmRequestDBViewDataArr[i] = new RMRequestDBViewData();
          
          // The compress indicator is stamped from the environment on every insert, whether or not
          // compression runs, because eval decides how to decode stored text from this indicator
          // alone.
          rmRequestDetailsInfoExtArray[i].getRequestExt().setRequestCompressInd(
              env.getRequestCompressInd());
    
          //Compress the request.        
    
          if(env.isCompressRequest())
          {
            // Compresses the request bytes with CompressUtil and stores the string form back into
            // the request field.
            rmRequestDetailsInfoExtArray[i].getRequestExt().setRequest(
                   compressUtil.compressToString(
                   rmRequestDetailsInfoExtArray[i].getRequest().getRequest().getBytes()));
          }
    
          // The overflow check comes after the compression step; text longer than 4000 characters
          // moves to the LOB field and the plain field is set to null, which is exactly the state
          // eval tests to decide where to read from.
          if ( !rmRequestDetailsInfoExtArray[i].getRequestExt().isRequestNull() &&
                rmRequestDetailsInfoExtArray[i].getRequest().getRequest().length() > 4000)
          {
            rmRequestDetailsInfoExtArray[i].getRequestExt().setRequestLob(
                 rmRequestDetailsInfoExtArray[i].getRequest().getRequest() );
            rmRequestDetailsInfoExtArray[i].getRequestExt().setRequest(null);
          }
          
          // Fields from the incoming request data overwrite the stored ones only where the
          // received value is non-null and not the literal string "null". For example, a received
          // priority of 5 replaces an existing 3, while a received description of "null" keeps the
          // existing one. The existing general object is changed in place, so the caller's details
          // object sees the merge too.
          if (requestDataInfoExt != null)
          {
            try {
                RMRequestGeneralInfoExt existingRMRequestGeneralInfoExt = rmRequestDetailsInfoExtArray[i].getGeneralRequestExt();
                RMRequestGeneralInfoExt receivedRMRequestGeneralInfoExt = requestDataInfoExt.getRequestsGeneralExt();
                
                // copy the received general fields that are set over the existing ones
                if(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_PARENT_REQUEST_ID)!= null && 
                    !"null".equals(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_PARENT_REQUEST_ID)))
                    existingRMRequestGeneralInfoExt.setData(RMRequestGeneralInfoExt.FI_PARENT_REQUEST_ID,receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_PARENT_REQUEST_ID));
                if( receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_DEPEND_REQUEST_ID) != null && 
                     !"null".equals(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_DEPEND_REQUEST_ID)) )
                    existingRMRequestGeneralInfoExt.setData(RMRequestGeneralInfoExt.FI_DEPEND_REQUEST_ID,receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_DEPEND_REQUEST_ID));
                if( receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUIESTER_USER_ID) != null && 
                    !"null".equals(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUIESTER_USER_ID)) )
                    existingRMRequestGeneralInfoExt.setData(RMRequestGeneralInfoExt.FI_REQUIESTER_USER_ID,receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUIESTER_USER_ID));
                if( receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_DESC) != null && 
                    !"null".equals(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_DESC)) )
                    existingRMRequestGeneralInfoExt.setData(RMRequestGeneralInfoExt.FI_REQUEST_DESC,receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_DESC));
                if( receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_PRIORITY) != null && 
                    !"null".equals(receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_PRIORITY)) )
                    existingRMRequestGeneralInfoExt.setData(RMRequestGeneralInfoExt.FI_REQUEST_PRIORITY,receivedRMRequestGeneralInfoExt.getData(RMRequestGeneralInfoExt.FI_REQUEST_PRIORITY));
                rmRequestDBViewDataArr[i].setRMRequestGeneralInfoExt(existingRMRequestGeneralInfoExt);
              } 
            catch (InvalidValueException ive) {
              // Field access errors from the general-info getters and setters are rewrapped as
              // RMException; they end the store before insertRequests is called, so nothing from
              // this call is written.
              throw new RMException(ive);
            }
            catch (FieldNotFoundException fnfe) {
              throw new RMException(fnfe);
            }
          }
          else
          {
            // Without incoming request data, the request's own general info is stored as it is.
            rmRequestDBViewDataArr[i].setRMRequestGeneralInfoExt(rmRequestDetailsInfoExtArray[i].getGeneralRequestExt());
          }
          // The lock, request, response, status and id parts come straight from the details object
          // into the view row.
          rmRequestDBViewDataArr[i].setRMLockInfoExt(rmRequestDetailsInfoExtArray[i].getLockInfoExt());
          rmRequestDBViewDataArr[i].setRMRequestInfoExt(rmRequestDetailsInfoExtArray[i].getRequestExt());
          
          rmRequestDBViewDataArr[i].setRMRequestResponseInfoExt(rmRequestDetailsInfoExtArray[i].getResponseExt());
          
          rmRequestDBViewDataArr[i].setRMRequestStatusInfoExt(rmRequestDetailsInfoExtArray[i].getRequestStatusExt());
        
          rmRequestDBViewDataArr[i].setRMRequestIdInfoExt(rmRequestDetailsInfoExtArray[i].getRequestedExt());
          
        }
        try
        {
          // One call inserts the whole batch; an SQLException here closes the connection and skips
          // the delete and update batches.
          ViewFactory.getInstance().getRMRequestDBView().insertRequests(applicationContext, con, rmRequestDBViewDataArr);
          
        } catch (java.sql.SQLException sqle) {
          close(con);
          con = null;
          throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
        }
  
      } // if insertSize
  
      ///-----------------------  DELETE ------------------------///
      int deleteSize = deleteVector.size();
      
      // Deletes pass all six parts to the view as they are; no compression or LOB handling is
      // applied to them.
      if ( deleteSize > 0 )
      {
        RMRequestDetailsInfoExt [] rmRequestDetailsInfDeleteArray = new RMRequestDetailsInfoExt[deleteSize];
        
        deleteVector.toArray(rmRequestDetailsInfDeleteArray);
        
        RMRequestDBViewData [] rmRequestDBViewDataDeleteArray = new RMRequestDBViewData[deleteSize];
    
        for ( int i=0;i<deleteSize;i++)
        {
          rmRequestDBViewDataDeleteArray[i] = new RMRequestDBViewData();
          rmRequestDBViewDataDeleteArray[i].setRMLockInfoExt(rmRequestDetailsInfDeleteArray[i].getLockInfoExt());
          rmRequestDBViewDataDeleteArray[i].setRMRequestGeneralInfoExt(rmRequestDetailsInfDeleteArray[i].getGeneralRequestExt());
          rmRequestDBViewDataDeleteArray[i].setRMRequestInfoExt(rmRequestDetailsInfDeleteArray[i].getRequestExt());
          rmRequestDBViewDataDeleteArray[i].setRMRequestResponseInfoExt(rmRequestDetailsInfDeleteArray[i].getResponseExt());
          rmRequestDBViewDataDeleteArray[i].setRMRequestStatusInfoExt(rmRequestDetailsInfDeleteArray[i].getRequestStatusExt());
          rmRequestDBViewDataDeleteArray[i].setRMRequestIdInfoExt(rmRequestDetailsInfDeleteArray[i].getRequestedExt());
          
        }
 
        try{
          ViewFactory.getInstance().getRMRequestDBView().deleteRequests(applicationContext, con, rmRequestDBViewDataDeleteArray);
          
        } catch (java.sql.SQLException sqle) {
          close(con);
          con = null;
          throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
        }
      } // if deleteSize
  
      int updateSize = updateVector.size();
  
      ///-----------------------  UPDATE ------------------------///
      if ( updateSize > 0 )
      {
        RMRequestDetailsInfoExt [] rmRequestDetailsInfoExtUpdateArray = new RMRequestDetailsInfoExt[updateSize];
        
        updateVector.toArray(rmRequestDetailsInfoExtUpdateArray);
  
        // Update rows carry only the id, response and status parts, so request text, general info
        // and lock info are never changed by an update.
        RMUpdateRequestDBViewData [] rmUpdateRequestDBViewDataArray = new RMUpdateRequestDBViewData[updateSize];
        
        env = RMEnvironment.getInstance();
    
        for ( int i=0;i<updateSize;i++)
        {
          rmUpdateRequestDBViewDataArray[i] = new RMUpdateRequestDBViewData();
  
          // The response compress indicator is stamped on every update; compression itself is
          // skipped for a null response, and the same 4000-character LOB overflow as for requests
          // follows it.
          rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().setResponseCompressInd(
              env.getResponseCompressInd());
    
          //Compress the response.        
  
          if(env.isCompressResponse() &&
              !rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().isResponseNull())
          {
            rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().setResponse(
                   compressUtil.compressToString(
                   rmRequestDetailsInfoExtUpdateArray[i].getResponse().getResponse().getBytes()));
          }
    
          if ( !rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().isResponseNull() &&
                rmRequestDetailsInfoExtUpdateArray[i].getResponse().getResponse().length() > 4000)
          {
            rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().setResponseLob(
                 rmRequestDetailsInfoExtUpdateArray[i].getResponse().getResponse() );        
            rmRequestDetailsInfoExtUpdateArray[i].getResponseExt().setResponse(null);
          }
        
          rmUpdateRequestDBViewDataArray[i].setRMRequestIdInfoExt(rmRequestDetailsInfoExtUpdateArray[i].getRequestedExt());
          
          rmUpdateRequestDBViewDataArray[i].setRMRequestResponseInfoExt(rmRequestDetailsInfoExtUpdateArray[i].getResponseExt());
          
          rmUpdateRequestDBViewDataArray[i].setRMRequestStatusInfoExt(rmRequestDetailsInfoExtUpdateArray[i].getRequestStatusExt());
          
        }
  
        try{
          
          // Updates go through a separate view, RMUpdateRequestDBView, rather than the view used
          // for inserts and deletes.
          ViewFactory.getInstance().getRMUpdateRequestDBView().updateRequests(applicationContext, con, rmUpdateRequestDBViewDataArray);
          
        } catch (java.sql.SQLException sqle) {
          close(con);
          con = null;
          throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
        }
      } // if updateSize
    
    } // try
    
    finally
    {
      // Closes the update connection after all three batches, or after the first failure.
      close(con);
      con = null;
    }
   
    
  
    logger(applicationContext).exit();
        
  }
  
  /**
   * Returns the next value of the request sequence; no connection is opened here. An SQLException
   * is wrapped with a message naming RMRequestDBView.getRequestSequenceID followed by the driver's
   * message.
   */
  public int getRequestId(RMApplicationContext applicationContext) throws ACMException
  {
    logger(applicationContext).enter();
    int requestSequenceID = 0;
    try
    {
      requestSequenceID = SequenceManager.getInstance().getRMRequestSequence()
        .getNextValue();
    }
    catch (java.sql.SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
        new String [] { "RMRequestDBView.getRequestSequenceID "
            + sqle.getMessage() }, sqle);
    }

    logger(applicationContext).exit();

    return requestSequenceID;
  }

  /**
   * Loads every request whose parent is the given request, through
   * getRequestGroupDetailsByParentRequestId, and converts the rows the same way as the other
   * readers.
   */
  public PMRequestData getRequestGroupDetailsByRequestId(RMApplicationContext applicationContext, RMRequestIdInfoExt requestIdInfo) throws ACMException

  {
    logger(applicationContext).enter();

    RMRequestDBViewData [] rmRequestDBViewDataArr = null;

    PMRequestData pmData = new PMRequestData(applicationContext);

    Connection con;
    con = getReadConnection(applicationContext);

    try
    {
      rmRequestDBViewDataArr = ViewFactory.getInstance().getRMRequestDBView().getRequestGroupDetailsByParentRequestId(
        applicationContext, con, requestIdInfo);
    }
    catch (java.sql.SQLException sqle)
    {
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
    }
    catch (RMException RME)
    {
      // An RMException from the view is rethrown unchanged after the connection is closed; only
      // SQL errors get wrapped.
      close(con);
      con = null;
      throw RME;

    }
    finally
    {
      close(con);
      con = null;
    }

    REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO
      .setData(new CompressUtil());

    pmData.setRMRequestDetailsInfoExt((RMRequestDetailsInfoExt[]) ArrayUtils
      .convert(rmRequestDBViewDataArr,
        "mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt",
        REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO));

    logger(applicationContext).exit();
    return pmData;
  }

  /**
   * Converts one view row to an RMRequestDetailsInfoExt for ArrayUtils.convert in the readers. Its
   * CompressUtil lives in the data slot that each reader sets just before converting; being an
   * instance field, it is shared by all calls on the same PMRequestImpl.
   */
  @SuppressWarnings("serial")
  public final ConfigureableFunction REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO = new ConfigureableFunction()
  {
    public Object eval(Object obj) throws ACMException
    {
      RMRequestDBViewData rmRequestDBViewData;
      RMRequestDetailsInfoExt rmRequestDetailsInfoExt = null;

      CompressUtil compressUtil = (CompressUtil) this.data;

      // A null row yields null; any non-null object passes this test and is cast, so an object of
      // another type raises ClassCastException.
      if (obj instanceof RMRequestDBViewData || obj != null)
      {

        rmRequestDBViewData = (RMRequestDBViewData) obj;

        // Copies the six parts of the row into a new details object before the text is decoded.
        rmRequestDetailsInfoExt = new RMRequestDetailsInfoExt();
        rmRequestDetailsInfoExt.setLockInfo(rmRequestDBViewData
          .getRMLockInfoExt());

        rmRequestDetailsInfoExt.setGeneralRequest(rmRequestDBViewData
          .getRMRequestGeneralInfoExt());

        rmRequestDetailsInfoExt.setRequest(rmRequestDBViewData
          .getRMRequestInfoExt());

        rmRequestDetailsInfoExt.setResponse(rmRequestDBViewData
          .getRMRequestResponseInfoExt());

        rmRequestDetailsInfoExt.setRequestStatus(rmRequestDBViewData
          .getRMRequestStatusInfoExt());

        rmRequestDetailsInfoExt.setRequested(rmRequestDBViewData
          .getRMRequestIdInfoExt());

        //Decompress Request;
        if(DOMAINyesnoind.equal(rmRequestDetailsInfoExt
          .getRequestExt().getRequestCompressInd(), 
          (byte) 'Y'))
        {
          if(rmRequestDetailsInfoExt.getRequestExt().getRequest() != null)
          {        
            rmRequestDetailsInfoExt.getRequestExt().setRequest(
              new String(compressUtil.decompress(rmRequestDetailsInfoExt.getRequest().getRequest().getBytes())));
          }
          else
          {
            rmRequestDetailsInfoExt.getRequestExt().setRequest(
                    new String (compressUtil.decompress(
                    rmRequestDetailsInfoExt.getRequestExt().getRequestLob().getBytes())));
            rmRequestDetailsInfoExt.getRequestExt().setRequestLob(null);
          }
        }
        else 
        {
          // Uncompressed text that overflowed into the LOB is moved back to the plain field, so
          // callers find the text in the plain field in either case.
          if(rmRequestDetailsInfoExt.getRequestExt().getRequest() == null)
          {
            rmRequestDetailsInfoExt.getRequestExt().setRequest(
                    rmRequestDetailsInfoExt.getRequestExt().getRequestLob());
            rmRequestDetailsInfoExt.getRequestExt().setRequestLob(null);
          }
        }

        //Decompress Response;
        if(DOMAINyesnoind.equal(rmRequestDetailsInfoExt
          .getResponseExt().getResponseCompressInd(), (byte) 'Y'))
        {
          if(rmRequestDetailsInfoExt.getResponseExt().getResponse() != null)
          {
            rmRequestDetailsInfoExt.getResponseExt().setResponse(
              new String(compressUtil.decompress(rmRequestDetailsInfoExt.getResponseExt().getResponse().
              getBytes())));
          }
          else
          {
            rmRequestDetailsInfoExt.getResponseExt().setResponse(
                    new String (compressUtil.decompress(
                            rmRequestDetailsInfoExt.getResponseExt().getResponseLob().getBytes())));
            rmRequestDetailsInfoExt.getResponseExt().setResponseLob(null);
          }
        }
        else 
        {
          if(rmRequestDetailsInfoExt.getResponseExt().getResponse() == null)
          {
            rmRequestDetailsInfoExt.getResponseExt().setResponse(
                    rmRequestDetailsInfoExt.getResponseExt().getResponseLob());
            rmRequestDetailsInfoExt.getResponseExt().setResponseLob(null);
          }
        }

      }
      return rmRequestDetailsInfoExt;
    }
  };

  
  /**
   * Returns one page of request summaries matching the criteria and, when asked, the total count.
   * The result is null, not an empty array, when no rows match. The pagination object is written
   * too: its number of rows is set to the count or to INT_NULL.
   */
  public PMRequestListData [] getRequestList(RMApplicationContext applicationContext, RMRequestSelectionCriteriaInfoExt requestListCriteria, PaginationInfoExt paginationInfo) throws ACMException
  {
    logger(applicationContext).enter();
    
    RMRequestListDBViewData       [] rmRequestListDBViewDataArray = null;
    
    PMRequestListData             [] pmRequestListDataArr = null;
     
    Connection       con;    
    con = getReadConnection(applicationContext);
    
    DateRangeInfoExt dateRange = requestListCriteria
                                                                                                                                                                                                .getDateRangeExt(); 
    RMRequestGeneralInfoExt generalSelectionCriteria = requestListCriteria
                                                                                                                                                                                                       .getGeneralSelectionCriteriaExt();

    RMRequestStatusInfoExt statusSelectionCriteria = requestListCriteria
                                                                                                                                                                                                     .getStatusSelectionCriteriaExt();
    
    
    RMRequestListDBView.GetRequestListMask mask = new RMRequestListDBView.GetRequestListMask(); 
    
    /* setting a filterByRequestDesc flag */
    boolean filterByRequestDesc = 
                  (generalSelectionCriteria != null) &&
                  (generalSelectionCriteria.getRequestDesc() != null) && 
                  (generalSelectionCriteria.getRequestDesc().length() > 0  ) ;  
    
    // The description filter is on only for a non-empty string, so an empty description behaves
    // like no filter.
    mask.setFilterByRequestDescFlag(filterByRequestDesc);

    /* setting a filterByRequesterUserId flag */
    boolean filterByRequesterUserId = 
                  (DOMAINentseqno.isNull(generalSelectionCriteria.getRequiesterUserId()) == false );
    
    // The requester filter is on whenever the requester id is not the domain's null value.
    mask.setFilterByRequesterUserIdFlag(filterByRequesterUserId);

    /* setting a filterByRequestStatus flag */
    boolean filterByRequestStatus = 
                  (statusSelectionCriteria != null) &&
                  (statusSelectionCriteria.getRequestStatus() != null) && 
                  (statusSelectionCriteria.getRequestStatus().length() > 0  ) ;
    
    // The status filter follows the same rule as the description: on only for a non-empty status.
    mask.setFilterByRequestStatusFlag(filterByRequestStatus);
    
    // Row-number limiting is on for the page query and switched off later for the count query,
    // which reuses the same mask.
    mask.setFilterByRowNumFlag(true);
    
    String oracleSqlHint = null;
    
    // Only direction 'F' pages forward with an ascending index hint on RM1_REQUEST_1IX; any other
    // value selects backward paging with a descending hint on the same index.
    if (DOMAINrm1pgndrct.equal((byte) 'F', paginationInfo
        .getDirection()))
    {
      mask.setDirectionForwardFlag(true);
      oracleSqlHint = " index (RM1_REQUEST RM1_REQUEST_1IX) ";
      mask.setDirectionBackwardFlag(false);
    }
    else
    {
      mask.setDirectionForwardFlag(false);
      oracleSqlHint = " index_desc (RM1_REQUEST RM1_REQUEST_1IX) ";
      mask.setDirectionBackwardFlag(true);
    }
    
    try
    {
      RMRequestListDBView view = ViewFactory.getInstance()
                   .getRMRequestListDBView();
      
      // Both the last and the first record of the current page are passed as cursors, together
      // with the direction flags set in the mask.
      rmRequestListDBViewDataArray = view.getRequestList(
                   applicationContext, 
                   con,
                   dateRange,
                   generalSelectionCriteria,
                   statusSelectionCriteria,
                   paginationInfo,
                   (CursorInfoExt)paginationInfo.getPaginationCursorInfo().getLastRecord(),
                   (CursorInfoExt)paginationInfo.getPaginationCursorInfo().getFirstRecord(),
                   oracleSqlHint,
                   mask);
    }
    catch (java.sql.SQLException sqle)
    {
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String [] { "RMRequestDBView.getRequestList "
                        + sqle.getMessage() }, sqle);
    } 
    finally
    {
      close(con);
      con = null;
    }
    logger(applicationContext).debug("PMRequestImpl.getRequestList - SQL done OK !");

    // Each row becomes a PMRequestListData with only its id, general info and cursor set.
    if ((rmRequestListDBViewDataArray != null) && ( rmRequestListDBViewDataArray.length > 0 ))
    {
      int length = rmRequestListDBViewDataArray.length;
      
      pmRequestListDataArr = new PMRequestListData[length];

      for ( int i = 0;i< length;i++)
      {
        pmRequestListDataArr[i] = new PMRequestListData(applicationContext);
        pmRequestListDataArr[i].setRMRequestIdInfoExt(rmRequestListDBViewDataArray[i].getRMRequestIdInfoExt());
        pmRequestListDataArr[i].setRMRequestGeneralInfoExt(rmRequestListDBViewDataArray[i].getRMRequestGeneralInfoExt());
        pmRequestListDataArr[i].setCursorInfoExt(rmRequestListDBViewDataArray[i].getCursorInfoExt());
      }
    }
    else
    {
      logger(applicationContext).debug("PMRequestImpl.getRequestList - FINAL - rmRequestListDBViewDataArray is empty !!!");    
    }
      
    // The count runs only when the number-of-rows indicator is 'Y', on a fresh read connection
    // because the first one is already closed. It uses the same criteria, cursors and hint, with
    // row-number limiting turned off in the shared mask.
    if (DOMAINyesnoind.equal(
        paginationInfo.getNumberOfRowsInd(),
        (byte) 'Y'))
    {
      mask.setFilterByRowNumFlag(false);
      
      con = getReadConnection(applicationContext);
      
      try
      {
        RMRequestListDBView view = ViewFactory.getInstance()
                     .getRMRequestListDBView();
        
        long count = view.getRequestListCount(
                     applicationContext,
                     con,
                     dateRange,
                     generalSelectionCriteria,
                     statusSelectionCriteria,
                     paginationInfo,
                     (CursorInfoExt) paginationInfo.getPaginationCursorInfo().getLastRecord(),
                     (CursorInfoExt) paginationInfo.getPaginationCursorInfo().getFirstRecord(),
                     oracleSqlHint,
                     mask);
        
        // The long count is narrowed to int for the pagination object.
        paginationInfo.setNumberOfRows((new Long(count)).intValue());
      }
      catch (java.sql.SQLException sqle)
      {
        close(con);
        con = null;
        
        throw new RMResourceException(
          ErrorMessages.INFRA_SQL_ERROR,
          new String [] { "PMRequestImpl.getRequestListCount "
              + sqle.getMessage() }, sqle);
      }
      finally
      {
        close(con);
        con = null;
      }

    }
    else
    {
      // marker value: the number of rows was not requested
      paginationInfo.setNumberOfRows(UrmConstants.INT_NULL);
    }

    
    logger(applicationContext).exit();
    return pmRequestListDataArr;

  }  
  
  /**
   * Loads request details through the view's getRequestByEntityType for the given id info, bounded
   * by the resource query period keys, and decodes them with the shared function.
   */
  public PMRequestData getRequestByEntityId(RMApplicationContext applicationContext, RMRequestIdInfoExt requestIdInfo)

  throws ACMException
  {
    logger(applicationContext).enter();

    Connection con;
    con = getReadConnection(applicationContext);
    
    PMRequestData pmData = new PMRequestData(applicationContext);
    
    RMRequestDBViewData [] rmRequestDBViewDataArray;
    
    try
    {
      rmRequestDBViewDataArray = ViewFactory.getInstance().getRMRequestDBView().getRequestByEntityType(applicationContext,con,requestIdInfo,ViewServices
            .getResourceQueryPeriodKeys(applicationContext));
      
    } catch (java.sql.SQLException sqle) {
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);

    } finally {
      close(con);
      con = null;
    }

    REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO.setData(new CompressUtil());
    
    pmData.setRMRequestDetailsInfoExt( (RMRequestDetailsInfoExt[])
      mellano.acmarch.utils.ArrayUtils 
    .convert( rmRequestDBViewDataArray, "mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt", 
        REQUEST_DB_VIEW_DATA_TO_REQUEST_DETAILS_INFO  ));

    logger(applicationContext).exit();
    
    return pmData;
  }

/**
 * Returns null when the view finds no parent row. Otherwise it returns a PMRequestData holding one
 * details object with only the id and general parts set; the lock, request, response and status
 * parts stay unset.
 */
public PMRequestData getParentRequestInfoAccordingToParentRequestId(RMApplicationContext applicationContext, int parentRequestId)
    throws ACMException
{
    logger(applicationContext).enter();
    PMRequestData pmData = null;
    RMRequestListDBViewData viewData = null;
    Connection       con;    
    con = getReadConnection(applicationContext);
    
    try
    {
       RMRequestListDBView view = ViewFactory.getInstance().getRMRequestListDBView();
       viewData = view.getParentRequestInfoAccordingToParentRequestId(applicationContext,con,parentRequestId);
       if (viewData != null)
       {
           pmData = new PMRequestData(applicationContext);
           RMRequestDetailsInfoExt requestDetails = new RMRequestDetailsInfoExt();
           requestDetails.setRequested(viewData.getRMRequestIdInfoExt());
           requestDetails.setGeneralRequest(viewData.getRMRequestGeneralInfoExt());
           pmData.setRMRequestDetailsInfoExt(new RMRequestDetailsInfoExt[] { requestDetails });
       }
       }
    catch (java.sql.SQLException sqle)
    {
      // The SQL error is wrapped with the view method name only, and the finally closes the
      // connection.
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, 
          new String[] { "RMRequestIdDBView.getParentRequestInfoAccordingToParentRequestId" }, sqle);
    }
    finally
    {
      close(con);
      con = null;
    }

    return pmData;
  }

}
