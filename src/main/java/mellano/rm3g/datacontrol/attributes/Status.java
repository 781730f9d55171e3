/*
 * Wraps a StatusInfoExt as a data-control attribute that can be turned into a persistence-manager
 * item. Both constructors pass the info to ServicesHelper.completeAttributeStatusData before
 * anything else, and only the info-taking one calls init(). setStatus looks up the status id by
 * name in the reference data and stamps the last activity and issue dates with the session time.
 * Most setters call set(); setStatusId and setDefaultActivityDate do not, so their changes are not
 * marked on the attribute. validate is empty, so no input is rejected.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.pm.PMItemFactory;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

import java.util.Date;

public class Status extends RMAttributes
{
  protected StatusInfoExt statusInfo;
  
  public Status(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew) throws ACMException
  {
    super(anApplicationContext);
    
    this.statusInfo = new StatusInfoExt();
    // Can throw ACMException, which is why the constructor declares it.
    ServicesHelper.completeAttributeStatusData(anApplicationContext, this.statusInfo);
  }
  
  public Status(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew, StatusInfoExt aStatusInfo) throws ACMException
  {
    super(anApplicationContext);
    // Keeps the caller's object, which the completion call below then works on directly.
    this.statusInfo = aStatusInfo;
    ServicesHelper.completeAttributeStatusData(anApplicationContext, this.statusInfo);
    init();
  }
  
  public StatusInfoExt getStatusInfo()
  {
    return this.statusInfo;
  }
  
  public void setStatusInfo(StatusInfoExt newStatusInfo) throws ACMException
  {
    validate(newStatusInfo);
    this.statusInfo.copyData(newStatusInfo);
    set();
  }
  
  public void updateStatusInfo(StatusInfoExt newStatusInfo) throws ACMException
  {
    validate(newStatusInfo);
    this.statusInfo.setActivity(newStatusInfo.getActivity());
    this.statusInfo.setLastActivityDate(newStatusInfo.getLastActivityDate());
    // The end date is replaced only when the new one is neither null nor empty; activity, activity
    // date and status are always overwritten.
    if ((!DOMAINdatetimex.isNull(newStatusInfo.getEndStatusDate())) && (!DOMAINdatetimex.isEmpty(newStatusInfo.getEndStatusDate()))) {
      this.statusInfo.setEndStatusDate(newStatusInfo.getEndStatusDate());
    }
    this.statusInfo.setStatus(newStatusInfo.getStatus());
    
    set();
  }
  
  public void setActivity(String activity)
    throws ACMException
  {
    this.statusInfo.setActivity(activity);
    set();
  }
  
  public void setNewActiviyInfo(ActivityInfoExt aActivityInfoExt)
  {
    logger().enter();
    
    this.statusInfo.setActivity(aActivityInfoExt.getActivityName());
    this.statusInfo.setLastActivityDate(aActivityInfoExt.getActivityDate());
    // The issue date is the session time, not the activity's own date.
    this.statusInfo.setStatusIssueDate(getApplicationContext().getSessionDateTime());
    
    set();
    
    logger().exit();
  }
  
  public void setStatus(String status)
    throws ACMException
  {
    this.statusInfo.setStatus(status);
    
    ValueInfoExt valueInfoExt = new ValueInfoExt();
    valueInfoExt.setValue(status);
    // The name is wrapped in a ValueInfoExt for the lookup, and the result's reference-data id is
    // stored; if the lookup throws, the status name is already changed but set() is not reached.
    this.statusInfo.setStatusId(getRMApplicationContext().getRMRefDataManager().getStatusIDByStatusName(valueInfoExt).getRdId());
    
    // Both dates come from the session time, so they match within one session.
    this.statusInfo.setLastActivityDate(getRMApplicationContext().getSessionDateTime());
    
    this.statusInfo.setStatusIssueDate(getRMApplicationContext().getSessionDateTime());
    
    set();
  }
  
  public void setStatusId(int statusId)
    throws ACMException
  {
    // No set() here, so the attribute is not marked changed.
    this.statusInfo.setStatusId(statusId);
  }
  
  public void setStatusActivityDate(Date activityDate)
    throws ACMException
  {
    this.statusInfo.setLastActivityDate(activityDate);
    set();
  }
  
  public void setStatusExpirationDate(Date expirationDate)
    throws ACMException
  {
    this.statusInfo.setEndStatusDate(expirationDate);
    set();
  }
  
  public void setActivityIssueDate(Date issueDate)
    throws ACMException
  {
    this.statusInfo.setStatusIssueDate(issueDate);
    set();
  }
  
  public void validate(Object toValidate)
    throws ACMException
  {}
  
  public BasicPMData.PMItem toPMItem()
    throws ACMException
  {
    return PMItemFactory.getInstance().create(getRMApplicationContext(), this.mode, this.statusInfo);
  }
  
  public void initStatusInfo(StatusInfoExt aStatusInfo)
  {
    this.statusInfo = aStatusInfo;
    init();
  }
  
  public void setDefaultActivityDate()
    throws ACMException
  {
    // No set() here either; the date change alone does not mark the attribute.
    this.statusInfo.setLastActivityDate(getApplicationContext().getSessionDateTime());
  }
  
  public void setEndStatusReqId(int requestId)
  {
    this.statusInfo.setEndStatusReqId(requestId);
    set();
  }
  
  public void clearEndStatusReqId()
  {
    // The domain default value stands for no end-status request.
    this.statusInfo.setEndStatusReqId(DOMAINentseqno.getDefaultValue());
    set();
  }
}
