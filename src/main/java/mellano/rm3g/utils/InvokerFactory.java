package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.invoker.executer.Invoker;

/**
 * This class is responcible for providing an instance of an 
 * object of type {@link mellano.acmarch.invoker.executer.Invoker Invoker}. 
 * Which is used to call different services.
 */
public class InvokerFactory {
  
  /**
   * Singleton instance of InvokerFactory class.
   */
  private static InvokerFactory INSTANCE = null;
  private mellano.acmarch.invoker.executer.Invoker invoker = null;
  

  /**
   * The invoker is bound to "Local" and to the member code read at first creation. Later
   * environment changes are not picked up.
   */
  private InvokerFactory() throws ACMException {

    invoker = new mellano.acmarch.invoker.executer.Invoker("Local", RMEnvironment.getInstance().getTRBApplMemberCode());
  }


  /**
   * Created on first use. If the constructor throws, INSTANCE stays null and the next call tries
   * again.
   */
  public static InvokerFactory getInstance() throws ACMException {

    if (INSTANCE == null) {
      INSTANCE = new InvokerFactory();
    }

    return INSTANCE;
  }


  public mellano.acmarch.invoker.executer.Invoker getInvoker() {

    return invoker;
  }
}
