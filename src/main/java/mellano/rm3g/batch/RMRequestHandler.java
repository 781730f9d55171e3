/*
 * Process-wide singleton that decides whether the daemon should stop. It looks up requests filed
 * under the DAEMON entity and keeps those with SHUT_DOWN status. On a match it latches a flag, so
 * later checks return true without another lookup. deleteShutDownRequest then removes the kept
 * requests, so it only has work after shouldShutDown has found one.
 */
package mellano.rm3g.batch;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.domains.DOMAINrm1rqststs;
import mellano.rm3g.flowcontrol.RequestManagerRemoveRequestsFC;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.ArrayList;

/**
 * This class creates a singleton class and use it to retrieve the shutdown
 * information for the daemon.
 * 
 */
public class RMRequestHandler
{

  /**
   * Latched once a SHUT_DOWN request is seen; nothing in this class resets it, so the instance
   * keeps reporting shutdown afterwards.
   */
  private boolean isShutDown = false;
  /**
   * Replaced on every lookup; holds the SHUT_DOWN requests from the latest lookup for
   * deleteShutDownRequest to remove.
   */
  private ArrayList requestDetailsList = null;

  protected Object m_lock = new Boolean(true);
  
  private static RMRequestHandler INSTANCE = new RMRequestHandler();
  private static RMRequestIdInfoExt requestIdInfo = null;

  static
  {
    // Fixed lookup key for the daemon's own requests: entity type DAEMON with both keys 0.
    requestIdInfo = new RMRequestIdInfoExt();
    requestIdInfo.setEntityType("DAEMON");
    requestIdInfo.setEntityTypeKey(0);
    requestIdInfo.setEntityValueKey(0);
  }

  public static RMRequestHandler getInstance()
  {
    return INSTANCE;
  }

  private boolean recievedShutDownRequest(
      RMApplicationContext rMApplicationContext) throws ACMException
  {
    PMRequestData pmRequestData = null;

    pmRequestData = rMApplicationContext.getPMFactory()
        .createPMRequest().getRequestByEntityId(rMApplicationContext,
            requestIdInfo);
    
    RMRequestDetailsInfoExt[] aRMRequestDetailsInfoExt = 
        pmRequestData.getRMRequestDetailsInfoExt();

    requestDetailsList = new ArrayList(aRMRequestDetailsInfoExt.length);
    
    for (int i = 0; i < aRMRequestDetailsInfoExt.length; i++)
    {
      if (DOMAINrm1rqststs.equal(
                "SHUT_DOWN", 
                    aRMRequestDetailsInfoExt[i].getRequestStatus()
                    .getRequestStatus()))
      {
        synchronized (m_lock)
        {
        // adding the request details 
            // to the requestDetailsList so that can be deleted
              requestDetailsList.add(
                                     aRMRequestDetailsInfoExt[i]
                                     );
    // turning on the shutting down flag
              isShutDown=true;
        }
      }
    }

    // True when at least one SHUT_DOWN request matched; for example, two matches give size 2 and
    // true, while no match also leaves the flag false.
    if (requestDetailsList.size()>0)
      return true;
    else 
      return false;
  }
  /**
   * Does nothing if no lookup has run yet or nothing matched; otherwise it passes every kept
   * SHUT_DOWN request to the remove flow control.
   */
  public void deleteShutDownRequest(
                                    RMApplicationContext rMApplicationContext
                      ) throws ACMException
  {
  //check the size of collection check the request detail
      // delete the request by the requestManagerRemoveRequest
    if(requestDetailsList==null || requestDetailsList.size()==0)
      return ;
    RMRequestDetailsInfoExt[] requestDetailsInfoExt = 
      new RMRequestDetailsInfoExt[requestDetailsList.size()];
    
    requestDetailsInfoExt = (RMRequestDetailsInfoExt[]) 
       requestDetailsList.toArray(requestDetailsInfoExt);
    RequestManagerRemoveRequestsFC requestManagerRemoveRequests;
    requestManagerRemoveRequests=new RequestManagerRemoveRequestsFC(rMApplicationContext);
    requestManagerRemoveRequests.removeRequestForDaemon(null,requestDetailsInfoExt);
  }
  public boolean shouldShutDown(
                                RMApplicationContext rMApplicationContext
                               ) throws ACMException
  {
    // The latched flag is checked first, so once a match is found no further lookups run.
    if (this.isShutDown)
    {
      return true;
    }
    else
       if(this.recievedShutDownRequest(rMApplicationContext))
      {
       return true;   
      }
       else
         return false;

  }// end of a function
} // end of a class
