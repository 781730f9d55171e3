/*
 * Holds an OrderGeneralInfoExt as a data-control attribute that also acts as an entity identifier.
 * The info-taking constructor goes through initOrderGeneralInfo, so it calls init(), while the
 * other constructor starts from an empty info without it. setOrderGeneralInfo copies every field
 * and calls set(). completeOrderGeneralInfo copies eight fields but calls neither set() nor
 * init(), so the attribute's state is left as it was. isNew judges by the order id, while equals
 * and hashCode use file name, unified resource type and order status. Two orders with different
 * ids but the same three values are therefore treated as equal.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.core.EntityIdentifier;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.pm.PMItemFactory;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class OrderGeneral extends RMAttributes
  implements EntityIdentifier
{
  protected OrderGeneralInfoExt orderGeneralInfo;
  
  public OrderGeneral(RMApplicationContext applicationContext)
  {
    super(applicationContext);
    // Empty info, and no init() call.
    this.orderGeneralInfo = new OrderGeneralInfoExt();
  }
  
  public OrderGeneral(RMApplicationContext applicationContext, OrderGeneralInfoExt anOrderGeneralInfo)
  {
    super(applicationContext);
    initOrderGeneralInfo(anOrderGeneralInfo);
  }
  
  public OrderGeneralInfoExt getOrderGeneralInfo()
  {
    return this.orderGeneralInfo;
  }
  
  public void setOrderGeneralInfo(OrderGeneralInfoExt newOrderGeneralInfo)
    throws ACMException
  {
    validate(newOrderGeneralInfo);
    // validate is the inherited empty RMAttributes version, so any info is accepted.
    this.orderGeneralInfo.copyData(newOrderGeneralInfo);
    set();
  }
  
  public BasicPMData.PMItem toPMItem()
    throws ACMException
  {
    return PMItemFactory.getInstance().create(getRMApplicationContext(), this.mode, this.orderGeneralInfo);
  }
  
  public void initOrderGeneralInfo(OrderGeneralInfoExt anOrderGeneralInfo)
  {
    this.orderGeneralInfo = anOrderGeneralInfo;
    init();
  }
  
  public void completeOrderGeneralInfo(OrderGeneralInfoExt completeOrderGeneralInfo)
    throws ACMException
  {
    // Fills the held info in place and does not mark the attribute set or initialised.
    this.orderGeneralInfo.setOrderId(completeOrderGeneralInfo.getOrderId());
    this.orderGeneralInfo.setErrorCount(completeOrderGeneralInfo.getErrorCount());
    this.orderGeneralInfo.setSuccessCount(completeOrderGeneralInfo.getSuccessCount());
    this.orderGeneralInfo.setLastOrderStatus(completeOrderGeneralInfo.getLastOrderStatus());
    this.orderGeneralInfo.setLastActivityDate(completeOrderGeneralInfo.getLastActivityDate());
    this.orderGeneralInfo.setOrderStatus(completeOrderGeneralInfo.getOrderStatus());
    this.orderGeneralInfo.setFileName(completeOrderGeneralInfo.getFileName());
    this.orderGeneralInfo.setUnifiedResType(completeOrderGeneralInfo.getUnifiedResType());
  }
  
  public boolean isNew()
  {
    // A missing info, or an order id still at the domain's default, means no order id has been
    // assigned yet.
    return (this.orderGeneralInfo == null) || (this.orderGeneralInfo.getOrderId() == DOMAINentseqno.getDefaultValue());
  }
  
  public boolean equals(Object other)
  {
    // Equal to an OrderGeneralInfoExt, or an OrderGeneral holding one, whose file name, unified
    // resource type and order status match the held info.
    if (other instanceof OrderGeneral) {
      // Unwraps another OrderGeneral so both kinds of argument fall through to the same info
      // comparison.
      other = ((OrderGeneral)other).orderGeneralInfo;
    }
    if (!(other instanceof OrderGeneralInfoExt)) {
      return false;
    }
    OrderGeneralInfoExt otheExt = (OrderGeneralInfoExt)other;
    return (this.orderGeneralInfo.getFileName().equals(otheExt.getFileName())) && (this.orderGeneralInfo.getUnifiedResType().equals(otheExt.getUnifiedResType())) && (this.orderGeneralInfo.getOrderStatus().equals(otheExt.getOrderStatus()));
  }
  
  public int hashcode()
  {
    StringBuffer hashCodeString = new StringBuffer();
    // Joins the same three fields that equals compares, e.g. "a.csv", "X" and "OPEN" give
    // "a.csvXOPEN", so equal objects always hash alike.
    hashCodeString.append(this.orderGeneralInfo.getFileName()).append(this.orderGeneralInfo.getUnifiedResType()).append(this.orderGeneralInfo.getOrderStatus());
    
    return hashCodeString.toString().hashCode();
  }
  
  public int hashCode()
  {
    // The standard override used by hash collections, routed to the lower-case hashcode.
    return hashcode();
  }
}
