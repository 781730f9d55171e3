/*
 * Serves as the base for the RM attributes: it keeps the RMApplicationContext in its own typed
 * field next to BasicAttribute's copy, so subclasses reach the RM type without casting. It also
 * provides an empty validate that subclasses may override.
 */
package mellano.rm3g.datacontrol.attributes;

import mellano.acmarch.datacontrol.BasicAttribute;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

public class RMAttributes extends BasicAttribute
{
  /**
   * Package-private, and setRMApplicationContext replaces it without touching the context held by
   * BasicAttribute.
   */
  RMApplicationContext applicationContext = null;
  
  public RMAttributes(RMApplicationContext anApplicationContext)
  {
    super(anApplicationContext);
    this.applicationContext = anApplicationContext;
  }
  
  public RMApplicationContext getRMApplicationContext()
  {
    return this.applicationContext;
  }
  
  public boolean isSetRMApplicationContext()
  {
    return this.applicationContext != null;
  }
  
  public void setRMApplicationContext(RMApplicationContext anApplicationContext)
  {
    this.applicationContext = anApplicationContext;
  }
  
  public void validate(Object toValidate)
    throws ACMException
  {}
}
