/*
 * Holds an RMEntityIdInfoExt as a data-control attribute that can be turned into a
 * persistence-manager item. Unlike the other attributes, the info-taking constructor stores a
 * clone, and the bInit flag decides whether init() runs. Setters change fields and call set(),
 * while the two complete methods fill identifiers and call init(), leaving the attribute
 * initialised rather than changed. validate checks the type and calls checkData, but none of the
 * setters shown here call it.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.pm.PMItemFactory;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

public class RMEntityID extends RMAttributes
{
  protected RMEntityIdInfoExt entityIdInfo;
  /**
   * Cached Class object for the expected type, loaded through loadClass the first time validate
   * rejects an argument.
   */
  static Class rmEntityIdInfoExtClass;
  
  public RMEntityID(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew)
  {
    super(anApplicationContext);
    
    this.entityIdInfo = new RMEntityIdInfoExt();
  }
  
  public RMEntityID(RMApplicationContext anApplicationContext, UnifiedEntityView entityVew, RMEntityIdInfoExt aRMEntityIdInfo, boolean bInit)
  {
    super(anApplicationContext);
    
    // Cloned so that later changes to the caller's object do not reach this attribute.
    this.entityIdInfo = ((RMEntityIdInfoExt)aRMEntityIdInfo.cloneMe());
    // With bInit false the attribute is built without init().
    if (bInit) {
      init();
    }
  }
  
  public RMEntityIdInfoExt getEntityIdInfo()
  {
    return this.entityIdInfo;
  }
  
  public void setRMEntityIdInfo(RMEntityIdInfoExt newRMEntityIdInfo)
    throws ACMException
  {
    // No validate call; the argument is copied as it is.
    this.entityIdInfo.copyData(newRMEntityIdInfo);
    
    set();
  }
  
  public void updateRMEntityIdInfo(RMEntityIdInfoExt newRMEntityIdInfo)
    throws ACMException
  {
    this.entityIdInfo.setValue(newRMEntityIdInfo.getValue());
    // Keeps the current pool id when the new one is null or empty; every other field is
    // overwritten even with such values.
    if ((!DOMAINentseqno.isNull(newRMEntityIdInfo.getPoolId())) && (!DOMAINentseqno.isEmpty(newRMEntityIdInfo.getPoolId()))) {
      this.entityIdInfo.setPoolId(newRMEntityIdInfo.getPoolId());
    }
    this.entityIdInfo.setTypeId(newRMEntityIdInfo.getTypeId());
    this.entityIdInfo.setType(newRMEntityIdInfo.getType());
    this.entityIdInfo.setEntityId(newRMEntityIdInfo.getEntityId());
    this.entityIdInfo.setEntityType(newRMEntityIdInfo.getEntityType());
    this.entityIdInfo.setPartitionId(newRMEntityIdInfo.getPartitionId());
    this.entityIdInfo.setPartitionTypeId(newRMEntityIdInfo.getPartitionTypeId());
    
    set();
  }
  
  public void completeEntityIdInfo(RMEntityIdInfoExt newRMEntityIdInfo)
    throws ACMException
  {
    // Copies only the four identifying ids, leaving value and types as they were.
    this.entityIdInfo.setPoolId(newRMEntityIdInfo.getPoolId());
    this.entityIdInfo.setEntityId(newRMEntityIdInfo.getEntityId());
    this.entityIdInfo.setPartitionId(newRMEntityIdInfo.getPartitionId());
    this.entityIdInfo.setPartitionTypeId(newRMEntityIdInfo.getPartitionTypeId());
    
    // init() rather than set(), so the completed ids count as the starting state.
    init();
  }
  
  public void completeParentEntityIdInfo()
    throws ACMException
  {
    ServicesHelper.rmEntityDataComplete(getRMApplicationContext(), this.entityIdInfo);
    
    init();
  }
  
  public void setPoolID(int poolID)
    throws ACMException
  {
    this.entityIdInfo.setPoolId(poolID);
    set();
  }
  
  public void setSeqID(int seqID)
    throws ACMException
  {
    this.entityIdInfo.setEntityId(seqID);
    set();
  }
  
  public void validate(Object toValidate)
    throws ACMException
  {
    if (!(toValidate instanceof RMEntityIdInfoExt))
    {
      // The error arguments are the rejected object's class name and the expected class name; the
      // expected class is resolved once and cached.
      throw new RMValidateException(ErrorMessages.INVALID_INVALID_CLASS, new String[] { toValidate.getClass().getName(), (rmEntityIdInfoExtClass == null ? (rmEntityIdInfoExtClass = loadClass("mellano.rm3g.internaldatatypes.RMEntityIdInfoExt")) : rmEntityIdInfoExtClass).getName() });
    }
    RMEntityIdInfoExt newRMEntityIdInfo = (RMEntityIdInfoExt)toValidate;
    try
    {
      newRMEntityIdInfo.checkData();
    }
    catch (InvalidDataException invalidDataException)
    {
      // Two arguments for the message: the checked type's name and the text from checkData.
      String[] arr = new String[2];
      arr[0] = "RMEntityIdInfoExt";
      arr[1] = invalidDataException.getMessage();
      
      throw new RMValidateException(ErrorMessages.INVALID_INVALID_ENTITY_DATA, arr);
    }
  }
  
  public BasicPMData.PMItem toPMItem()
    throws ACMException
  {
    return PMItemFactory.getInstance().create(getRMApplicationContext(), this.mode, this.entityIdInfo);
  }

  
  public void initRMEntityIdInfo(RMEntityIdInfoExt aRMEntityIdInfo)
  {
    // Stores the reference without cloning, unlike the constructor.
    this.entityIdInfo = aRMEntityIdInfo;
    init();
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked ClassNotFoundException into an unchecked error that keeps the original
      // as its cause, so callers need not declare it.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }
}
