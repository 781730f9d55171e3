/*
 * Looks up one resource type row through the resource-type database view, either by entity type
 * name or by numeric type id, and wraps the unified type info it returns in a PMResourceTypeData
 * marked with tp type "RESOURCE". Both lookups follow the same order: build the query key, get a
 * read connection, run the view query, close the connection in finally, then report a null row as
 * a validation error. The id lookup is static, so PMUnifiedResourceTypeImpl can dispatch to it
 * without an instance, while the name lookup uses the inherited instance read connection.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.api.PMResourceType;
import mellano.rm3g.db.pm.data.PMResourceTypeData;
import mellano.rm3g.db.views.RTRmResourceTypeDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RTRmResourceTypeDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMResourceTypeImpl extends PMUnifiedResourceTypeImpl
  implements PMResourceType
{

  /* 
  * @see mellano.rm3g.db.pm.api.PMResourceType#getResourceTypeInfoByResourceName(mellano.rm3g.utils.RMApplicationContext,mellano.rm3g.internaldatatypes.TypeInfoExt)
  */
  public PMResourceTypeData getResourceTypeInfoByResourceName(RMApplicationContext applicationContext,TypeInfoExt typeInfoExt) throws ACMException
  {
    logger(applicationContext).enter();
    
    // The view takes its search key wrapped in a ValueInfoExt, so the caller's entity type is set
    // as that value.
    ValueInfoExt valueInfoExt = new ValueInfoExt();
    valueInfoExt.setValue(typeInfoExt.getEntityType());
    // The inherited getReadConnection returns the context's RM connection wrapper rather than
    // opening a new database connection.
    Connection con = getReadConnection(applicationContext);
    RTRmResourceTypeDBView resourceTypeDBView= ViewFactory.getInstance().getRTRmResourceTypeDBView();
    RTRmResourceTypeDBViewData resourceTypeDBViewData = null;
    PMResourceTypeData resourceTypeData = null;
    UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;
    
    try
    {
      resourceTypeDBViewData = resourceTypeDBView.getInfoByResourceName( applicationContext, con, valueInfoExt);
    }
    catch (SQLException sqle)
    {
      // SQL failures are rethrown as an infrastructure error that names the view method and keeps
      // the SQLException as the cause; the finally block still runs first.
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RTRmResourceTypeDBView.getInfoByResourceName"}, sqle);
    }
    finally
    {
      // The connection is closed on both success and failure, before the result is inspected, so
      // it is released even when the row turns out to be missing.
      close(con);
      con = null;
    }
    
    // A missing row is reported as a validation error carrying the entity type that was not found.
    if (resourceTypeDBViewData==null)
    {
      throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST, new String[] {typeInfoExt.getEntityType()});
    }
    
    unifiedResourceTypeInfoExt = resourceTypeDBViewData.getUnifiedResourceTypeInfoExt();
    // Whatever tp type the view row carried is overwritten with "RESOURCE" before the info is
    // handed out.
    unifiedResourceTypeInfoExt.setTpType("RESOURCE");
    resourceTypeData = new PMResourceTypeData(applicationContext);
    resourceTypeData.setUnifiedResourceTypeInfoExt(unifiedResourceTypeInfoExt);
    
    logger(applicationContext).exit();

    return resourceTypeData;
  
  }

  /**
   * Static counterpart keyed by type id: it takes a plain ApplicationContext, so it logs through
   * the context and gets its connection from the context's connection factory instead of the
   * inherited instance helpers.
   */
  public static PMResourceTypeData getResourceTypeInfoByResourceTypeId(ApplicationContext applicationContext, TypeInfoExt typeInfoExt) throws ACMException
  {
    applicationContext.logger().enter();
    GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
    generalIdInfoExt.setGeneralId(typeInfoExt.getTypeId());
    RTRmResourceTypeDBView   resourceTypeDBView= ViewFactory.getInstance().getRTRmResourceTypeDBView();
    Connection con = applicationContext.getConnectionFactory().getReadConnection(true);
    PMResourceTypeData resourceTypeData = null;
    RTRmResourceTypeDBViewData resourceTypeDBViewData = null;
    UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;
    
    try
    {
      resourceTypeDBViewData = resourceTypeDBView.getInfoByResourceTypeId( applicationContext,con, generalIdInfoExt);
    }
    catch (SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"RTRmResourceTypeDBView.getInfoByResourceTypeId"}, sqle);
    }
    finally
    {
      close(con);
      con = null;
    }
    if (resourceTypeDBViewData==null)
    {
      // The error arguments are the lowercase kind "resource" and the type id rendered through
      // DOMAINentseqno.toString.
      throw new RMValidateException(ErrorMessages.INVALID_INVALID_UNIFIED_RESOURCE_TYPE_ID, new String[] {"RESOURCE".toLowerCase(), DOMAINentseqno.toString(typeInfoExt.getTypeId())});
    }
    unifiedResourceTypeInfoExt = resourceTypeDBViewData.getUnifiedResourceTypeInfoExt();
    unifiedResourceTypeInfoExt.setTpType("RESOURCE");
    // The data is built with a null context because this static path has no RMApplicationContext
    // to pass.
    resourceTypeData = new PMResourceTypeData(null);
    resourceTypeData.setUnifiedResourceTypeInfoExt(unifiedResourceTypeInfoExt      );
    applicationContext.logger().exit();
    return resourceTypeData;
  
  }
}
