package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.RandomizationCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.NumberInfoExt;

/**
 * Default for RandomizationCustomization. initialize and reset keep no state and do nothing.
 * getRandomNumber ignores its parameters and returns null instead of a number.
 */
public class RandomizationCustomizationDefaultHandler extends RMDefaultNonFlowHandler implements RandomizationCustomization,
IExitPointDefaultHanler {
    /**
     * This method will be initiated by the policy in the Invoke method
     * 
     * 
     * 
     */
    public void initialize()
    throws ACMException {
    }

    /**
     * This method will be initiated by the policy in the Invoke method
     * 
     */
    public void reset()
    throws ACMException {
    }

    /**
     * This method will be initiate by the policy in the Invoke method
     * 
     * 
     */
    public NumberInfoExt getRandomNumber(Object[] inputParameters)
    throws ACMException {
        // clear default implementation
        return null;
    }
}
