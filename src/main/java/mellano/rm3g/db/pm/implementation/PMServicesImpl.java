/*
 * Reads service records through the services database view, either counting matches to answer
 * whether a service exists or returning them as an array of ServiceInfoExt inside PMServicesData.
 * Filtering comes from a SelectServicesMask built from the request fields that are filled in: a
 * service name, and a resource type together with its id. Each method gets a read connection, runs
 * one view query, closes the connection in finally and turns SQLException into an infrastructure
 * error. selectAllServices is static, uses no mask and gets its connection from the context's
 * connection factory.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.db.views.RMServicesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMServicesDBViewData;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1srvname;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;

public class PMServicesImpl extends RMBasicPMImpl
  implements PMServices
{
  /* 
   * @see PMServices#isServiceAvailable()
   */
  public boolean isServiceAvailable(RMApplicationContext applicationContext, ServiceInfoExt serviceInfoExt) throws ACMException
  {
    logger(applicationContext).enter();
    
    // Debug printing
    logger(applicationContext).debug("\n--------------ServiceInfoExt-------------\n"+ serviceInfoExt.toString());

    long serviceCount = 0;
    RMServicesDBView servicesDBView = ViewFactory.getInstance().getRMServicesDBView();
    Connection con = getReadConnection(applicationContext);
    // A filled service id takes precedence: the count is done by id alone and the name and type
    // fields are ignored, so the mask-based count runs only when the id is empty.
    if (DOMAINentseqno.isEmpty(serviceInfoExt.getServiceId()))
    {
      // Prepare SelectServiceMask
      RMServicesDBView.SelectServicesMask selectServicesMask = prepareSelectServicesMask(serviceInfoExt);
      try
      {
        serviceCount = servicesDBView.selectServicesCount( applicationContext, con, serviceInfoExt, selectServicesMask);
      }
      catch (SQLException sqle)
      {
        throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RMServicesDBView.selectServicesCount"}, sqle);
      }
      finally
      {
        close(con);
        con = null;
      }
    }
    else
    {
      try
      {
        serviceCount = servicesDBView.selectServiceByIdCount(applicationContext, con, serviceInfoExt);
      }
      catch (SQLException sqle)
      {
        throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RMServicesDBView.selectServiceByIdCount"}, sqle);
      }
      finally
      {
        close(con);
        con = null;
      }
    }

    logger(applicationContext).debug("Service count = "+ serviceCount);
    
    logger(applicationContext).exit();
    // Only a count of exactly zero means unavailable; any other count returns true.
    if (serviceCount==0)
    {
      return false;
    }
    return true;
  }

  /* 
   * @see PMServices#selectServices(serviceInfoExt)
   */
  public PMServicesData selectServices(RMApplicationContext applicationContext, ServiceInfoExt serviceInfoExt) throws ACMException
  {
    logger(applicationContext).enter();

    // Debug printing
    logger(applicationContext).debug("\n--------------ServiceInfoExt-------------\n"+ serviceInfoExt.toString());

    // The mask is built before the connection is taken, so an ACMException raised while building
    // it leaves no connection open.
    RMServicesDBView.SelectServicesMask selectServicesMask = prepareSelectServicesMask(serviceInfoExt);
    RMServicesDBView servicesDBView = ViewFactory.getInstance().getRMServicesDBView();
    Connection con = getReadConnection(applicationContext);
    RMServicesDBViewData[] servicesDBViewData = null;
    try
    {
      servicesDBViewData = servicesDBView.selectServices(applicationContext, con, serviceInfoExt, selectServicesMask);
    }
    catch (SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RMServicesDBView.selectServices"}, sqle);
    }
    finally
    {
      close(con);
      con = null;
    }

    int length = 0;
    // When RMApplicationUtils.isEmpty reports the result empty, length stays 0 and the returned
    // data holds a zero-length array rather than null.
    if (!RMApplicationUtils.isEmpty(servicesDBViewData))
    {
      length = servicesDBViewData.length;
    }

    ServiceInfoExt[] serviceInfoExts = new ServiceInfoExt[length];
    // Only the ServiceInfoExt is copied out of each view row, and the view's order is kept.
    for (int i=0; i < length; i++)
    {
      serviceInfoExts[i] = servicesDBViewData[i].getServiceInfoExt(); 
    }
    
    PMServicesData pmServicesData = new PMServicesData(applicationContext);
    pmServicesData.setServiceInfoExts(serviceInfoExts);

    logger(applicationContext).exit();
    
    return pmServicesData;
  }

 
  /**
   * Unfiltered static variant: it has no mask and no RMApplicationContext, so its result data is
   * built with a null context.
   */
  public static PMServicesData selectAllServices(ApplicationContext applicationContext) throws ACMException
  {
    applicationContext.logger().enter();
    RMServicesDBView servicesDBView = ViewFactory.getInstance().getRMServicesDBView();
    Connection con = applicationContext.getConnectionFactory().getReadConnection(true);
    RMServicesDBViewData[] servicesDBViewData = null;
    try
    {
      servicesDBViewData = servicesDBView.selectAllServices(applicationContext, con);
    }
    catch (SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RMServicesDBView.selectServices"}, sqle);
    }
    finally
    {
      close(con);
      con = null;
    }

    int length = 0;
    if (!RMApplicationUtils.isEmpty(servicesDBViewData))
    {
      length = servicesDBViewData.length;
    }

    ServiceInfoExt[] serviceInfoExts = new ServiceInfoExt[length];
    for (int i=0; i < length; i++)
    {
      serviceInfoExts[i] = servicesDBViewData[i].getServiceInfoExt(); 
    }
   
    PMServicesData pmServicesData = new PMServicesData(null);
    pmServicesData.setServiceInfoExts(serviceInfoExts);
    applicationContext.logger().exit();
    
    return pmServicesData;
  }

  /**
   * Method prepareSelectServicesMask
   * 
   * @param serviceInfoExt
   * 
   * @return SelectServicesMask
   */
  private RMServicesDBView.SelectServicesMask prepareSelectServicesMask(ServiceInfoExt serviceInfoExt)
    throws ACMException
  {
    // A null request yields a mask on which neither filter flag has been set.
    RMServicesDBView.SelectServicesMask selectServicesMask = new RMServicesDBView.SelectServicesMask();
    if (serviceInfoExt!=null)
    {
      // A non-empty service name switches on filtering by service name.
      if (!DOMAINurm1srvname.isEmpty(serviceInfoExt.getServiceName())) selectServicesMask.setFilterByServiceNameFlag(true);
      // The resource-type filter needs both the type and its id filled in; for example, a type
      // with an empty id leaves this flag unset, and the query is not narrowed by type.
      if (!DOMAINrmtype.isEmpty(serviceInfoExt.getUnifiedResourceType()) && !DOMAINentseqno.isEmpty(serviceInfoExt.getUnifiedResourceTypeId())) selectServicesMask.setFilterByResourceTypeFlag(true);
    }
    return selectServicesMask;
  }
}
