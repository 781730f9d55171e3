package mellano.rm3g.impclass.service.implementation;

import mellano.acmarch.customization.CommonCustomizationUtils;
import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RandomizationCustomizationDefaultHandler;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMImplementationException;
import mellano.rm3g.internaldatatypes.NumberInfoExt;

import java.math.BigDecimal;
import java.util.Random;

/**
 * Hands out random numbers whose digit length shrinks over time. Each length gets a fixed number
 * of draws, then the next shorter length takes over, until length 0 stops generation.
 */
public class RandomizationServiceDefaultHandler extends RandomizationCustomizationDefaultHandler
{
    /**
     * This is the maximum length for the random number. 
     * There will not be any number in the Inventory 
     * whose length is greater than this. 
     */
  private int maxRandomNumberLength = 0;
  /**
   * Once a range has determined for the random number, then there might be a chance
   * that the random number generated does not fall under any available number choices.
   * Once such a number is generated, another random number is generated from the same range. 
   * This process can go on for X number of times where X is "maxRndomizationIterations" and 
   * maxRndomizationIterations is a property that has to be set.
   */
  private int maxRandomizationIterations = 0;
  /**
   * For eg maxRandomNumberLength is 10, then there is no point is generating 
   * a number of size 11 or above. So "current length" of the random number is initially equal
   * to "maxRandomNumberLength".
   * For a given length the range is 10^(length-1) to 10^length - 1 (0 to 9 for length 1).
   * To generate a new random number by decreasing the length by 1, the range has to be 
   * determined again.
   */
  private double currentRandomNumberLength = Double.NaN;
  /**
   * This variable holds the number of iterations that are left to generate a 
   * random number.
   */
  private double currentIterationForRandomization = Double.NaN;
  /**
   * This flag denotes whether we need to calculate the random number range
   * or use the exisitng range to generate the random number.
   */
  private boolean shouldCalculateTheRange = true;
  /**
   * This flag denotes if the handler needs to be initialized before getting the random number
   * or if we can just get the random number.
   * The service handler needs to be initialized when we get a new instance of the service handler
   * by providing it with the properties. If we dont initialize, then no number gets returned back.
   */
  private boolean requiresInitialization = true;
  /**
   * The lower limit of the random number.
   */
  private NumberInfoExt lowerLimitInfo = null;
  
  /**
   * The upper limit of the random number.
   */
  private NumberInfoExt upperLimitInfo = null;
 
public RandomizationServiceDefaultHandler()
  {

  }
  

/**
 * Need to read the property which will hold the maximum length of the random number
 * and also read a property which holds the maximum number of times the service handler
 * can be called for the same length.
 * 
 */
public void initialize() throws ACMException
{
    RMCustomizationUtils rmCustomizationUtils = getCustomizationUtils();
    CommonCustomizationUtils commonCustomizationUtils = rmCustomizationUtils.getCommonUtils();
    CustomizationLogger customizationLogger = commonCustomizationUtils.logger();
    customizationLogger.enter();

    // Both properties must be at least 1. A smaller value fails initialization, and the error
    // reports the property name and value.
    this.maxRandomNumberLength = rmCustomizationUtils.getMaxLengthOfRandomNumberForRandomization();
    
    if (this.maxRandomNumberLength < 1)
    {
        throw new RMImplementationException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,
                new String[] { "mellano.rm.service.random.length.max",
                        Integer.toString(maxRandomNumberLength) });
    }

    this.maxRandomizationIterations = rmCustomizationUtils.getMaxIterationsForRandomization();

    if (this.maxRandomizationIterations < 1)
    {
        throw new RMImplementationException(ErrorMessages.INVALID_INVALID_PROPERTY_VALUE,
                new String[] { "mellano.rm.service.random.iterations.max",
                        Integer.toString(maxRandomizationIterations) });
    }
    
    //reset all the variables here.
    reset();

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("Max Random Number Length = ").append(this.maxRandomNumberLength);
    stringBuffer.append("Max Iterations For Randomization = ").append(this.maxRandomizationIterations);
    customizationLogger.debug(stringBuffer);
    customizationLogger.exit();
}



/**
 * Need to calculate the range for the random number. Call a method to find a random number
 * between the upper and the lower limits of the range. Pass on this random number back.
 * If the current upper and the lower limits are not outside the range, then use the same limits to 
 * generate another random number. reduce the number of iterations. Also reduce the number for 
 * the next iteration number
 *    
 */

public NumberInfoExt getRandomNumber(Object[] inputParameters)
        throws ACMException
{
    CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
    customizationLogger.enter();
    NumberInfoExt randomNumberInfo = null;
    StringBuffer stringBuffer = null;

    // Every call returns null until initialize() or reset() has run, and again after all lengths
    // are used up.
    if (requiresInitialization)
    {
        customizationLogger.debug("Service handler must be initialized. Returning null");
        return null;
    }
    
    // If all the iterations for the current length of the number are over, then we need to
    // decrease the length by 1 and set the flag. This is done so that the upperlimit value can 
    // be calculated once the flag is set.
    if (currentIterationForRandomization == 0.0)
    {
        //decrease the current max length of the random number
        currentIterationForRandomization = maxRandomizationIterations;
        // The iteration count is refilled before the length drops, so each length gets the full
        // count. With max length 3 and 2 iterations, calls give two numbers from 100..999, two
        // from 10..99, two from 0..9, then null.
        currentRandomNumberLength--;
        shouldCalculateTheRange = true;
    }
    
    // If the current random number length has reached 0, then we need to stop randomizing
    // until the handler is initialized again.
    if (currentRandomNumberLength == 0.0)
    {
        //no more randomization. reset all the flags.
        requiresInitialization = true;
        // Reaching length 0 disables the handler; only initialize() or reset() enables it again.
        customizationLogger.debug("Service handler must be initialized. Returning null");
        return null;
    }

    double lowerLimit = Double.NaN;
    double upperLimit = Double.NaN;
    if (shouldCalculateTheRange)
    {
        customizationLogger.debug("Determining a new range for the random number.");
        // Length 1 starts at 0 so that the single digit 0 is included. Longer lengths start at
        // 10^(length-1) to keep the leading digit non-zero.
        if (currentRandomNumberLength == 1)
        {
            lowerLimit = 0.0;
        }
        else
        {
            lowerLimit = Math.pow(10, currentRandomNumberLength - 1);
        }
        // For example, length 4 gives the range 1000 to 9999.
        upperLimit = Math.pow(10, currentRandomNumberLength) - 1;

        stringBuffer = new StringBuffer();
        stringBuffer.append("Lower limit = ").append(lowerLimit).append("\n");
        stringBuffer.append("Upper limit = ").append(upperLimit);
        customizationLogger.debug(stringBuffer);
        this.lowerLimitInfo = new NumberInfoExt();
        // The limits are kept in fields and reused on later calls until the length changes.
        this.lowerLimitInfo.setNumber(new BigDecimal(lowerLimit).longValue());
        
        this.upperLimitInfo = new NumberInfoExt();
        this.upperLimitInfo.setNumber(new BigDecimal(upperLimit).longValue());

        shouldCalculateTheRange = false;
    }
    else
    {
        customizationLogger
                .debug("Using the existing range for the random number.");
        stringBuffer = new StringBuffer();
        stringBuffer.append("Lower limit = ").append(this.lowerLimitInfo.getNumber()).append("\n");
        stringBuffer.append("Upper limit = ").append(this.upperLimitInfo.getNumber());
        customizationLogger.debug(stringBuffer);
    }

    stringBuffer = new StringBuffer();
    stringBuffer.append("Current length of random number = ").append(currentRandomNumberLength).append(
            "\n");
    stringBuffer.append("Current iteration = ").append(currentIterationForRandomization);
    customizationLogger.debug(stringBuffer);

    randomNumberInfo = getRandomNumber(this.lowerLimitInfo, this.upperLimitInfo);
    customizationLogger.debug("Random number = " + randomNumberInfo.getNumber());

    // Counted after each number, so the counter reaches 0 after maxRandomizationIterations calls
    // at one length.
    currentIterationForRandomization --;
    customizationLogger.exit();
    return randomNumberInfo;
}

protected NumberInfoExt getRandomNumber(NumberInfoExt lowerLimit, NumberInfoExt upperLimit)
        throws ACMException
{
    CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
    customizationLogger.enter();
    Random random = new Random();
    // A non-negative random long, reduced modulo the range size, so the result can fall anywhere
    // in the range: range 1000..9999 yields 1000..9999, and range 0..9 yields 0..9.
    long randomNumber = lowerLimit.getNumber() + 
        (random.nextLong() & Long.MAX_VALUE) % (upperLimit.getNumber() - lowerLimit.getNumber() + 1);
    NumberInfoExt randomNumberInfo = new NumberInfoExt();
    randomNumberInfo.setNumber(randomNumber);
    customizationLogger.exit();
    return randomNumberInfo;
}



/**
 * After we have got X number of iterations or if we need the randomization to start fresh,we need
 * to reset the maximum length and the number of iterations. Initialize all the flags and variables.
 *    
 */

public void reset() throws ACMException
{
    CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
    customizationLogger.enter();

    this.currentRandomNumberLength = this.maxRandomNumberLength;
    this.currentIterationForRandomization = maxRandomizationIterations;

    this.shouldCalculateTheRange = true;
    // Clearing the flag here means reset() alone re-enables generation, using the property values
    // last read by initialize().
    this.requiresInitialization = false;

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("Current random number length = ").append(this.currentRandomNumberLength)
            .append(" ");
    stringBuffer.append("Current iteration for randomization = ")
            .append(this.currentIterationForRandomization);
    customizationLogger.debug(stringBuffer);
    customizationLogger.exit();
}

}
