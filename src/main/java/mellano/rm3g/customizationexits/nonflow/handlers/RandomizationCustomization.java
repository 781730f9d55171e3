package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.internaldatatypes.NumberInfoExt;

/**
 * Exit point for number randomization. Any sequence state must be kept by the implementation
 * across separate calls to initialize, reset and getRandomNumber.
 */
public interface RandomizationCustomization extends IExitPointHandler {

    /**
     * This method will be invoked to initialize the randomization.
     */
    public void initialize() throws ACMException;

    /**
     * This method will be called in order to reset the current sequence.
     */
    public void reset() throws ACMException;

    /**
     * This method will be called in order to get a current number in a sequence.
     * 
     * @exception ACMException
     *
     */
    public NumberInfoExt getRandomNumber(Object[] inputParameters)
    throws ACMException;
}
