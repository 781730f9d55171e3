/*
 * Gives RM customization exits a cached local interface factory, a cached reference-data manager
 * and randomization limits, on top of the generic application customization utilities. The context
 * passed to the constructor goes to the superclass, and getRMApplicationContext narrows it back to
 * the RM type each time it is needed. The factory and the reference-data manager are each built on
 * their first request, kept in a field, and returned as the same instance after that. The two
 * randomization limits come from the process-wide RMEnvironment singleton, not from the context,
 * with logger enter and exit calls around the read.
 */
package mellano.rm3g.customizationexits.utils.implementation;

import mellano.acmarch.customization.ApplicationCustomizationUtilsImpl;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCustomizationRefDataManager;
import mellano.rm3g.customizationexits.utils.RMCustomizationRefDataManagerImpl;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RmRequestModeInfo;
import mellano.rm3g.local.implementation.LocalInterfaceFactoryImpl;
import mellano.rm3g.local.interfaces.LocalInterfaceFactory;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

public class RMCustomizationUtilsImpl extends ApplicationCustomizationUtilsImpl implements RMCustomizationUtils {
  /**
   * Null until the first call to getRMCustomizationRefDataManager succeeds, then reused.
   */
  private RMCustomizationRefDataManager rmCustomizationRefDataManager = null;
  /**
   * Built on first use by getLocalInterfaceFactory, from the superclass's application context.
   */
  private LocalInterfaceFactory localInterfaceFactory;
  
  public RMCustomizationUtilsImpl(RMApplicationContext anApplicationContext) {
    super(anApplicationContext);
  }
  
  public LocalInterfaceFactory getLocalInterfaceFactory() throws RMException {
    if(this.localInterfaceFactory == null)
    {
      this.localInterfaceFactory = new LocalInterfaceFactoryImpl(getApplicationContext());
    }
    return this.localInterfaceFactory;
  }

  public RMCustomizationRefDataManager getRMCustomizationRefDataManager() throws RMException {
    getRMApplicationContext().logger().enter();
    if (this.rmCustomizationRefDataManager == null) {
      try {
        // An ACMException from construction is rethrown as RMException so callers deal with one
        // exception type; the field stays null, so the next call tries to build the manager again.
        this.rmCustomizationRefDataManager = new RMCustomizationRefDataManagerImpl(getRMApplicationContext());
      } catch (ACMException e) {
        throw new RMException(e);
      }
    }
    getRMApplicationContext().logger().exit();
    return this.rmCustomizationRefDataManager;
  }
  
  public final RMApplicationContext getRMApplicationContext() throws RMException {
    // Narrows the superclass's context to the RM type the constructor accepts.
    return (RMApplicationContext) getApplicationContext();
  }
  
  public int getMaxLengthOfRandomNumberForRandomization() throws ACMException{
    RMApplicationContext rmApplicationContext = getRMApplicationContext();
    rmApplicationContext.logger().enter();
    // Read from the global environment settings, so every caller gets the same value whatever its
    // context.
    int maxRandomNumberLength = RMEnvironment.getInstance().getMaxLengthOfRandomNumberForRandomization();
    rmApplicationContext.logger().exit();
    return maxRandomNumberLength;
  }

  public int getMaxIterationsForRandomization() throws ACMException{
    RMApplicationContext rmApplicationContext = getRMApplicationContext();
    rmApplicationContext.logger().enter();
    int maxRandomizationIterations = RMEnvironment.getInstance().getMaxIterationsForRandomization();
    rmApplicationContext.logger().exit();
    return maxRandomizationIterations;
  }

  public RmRequestModeInfo getRequestMode() throws ACMException {
    // The request mode lives on the context, so it reflects the current request rather than any
    // state held here.
    return getRMApplicationContext().getRequestMode();
  }
}
