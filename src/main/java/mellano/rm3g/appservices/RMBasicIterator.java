package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.RMIterator;

/**
* <p>Description: This class implements RMIterator.
 *
 */

public abstract class RMBasicIterator implements RMIterator
{
	protected RMApplicationContext rmApplicationContext;

	/**
	 * Upper bound on how many elements next() may hand out; set once from the requested quantity
	 * and the environment.
	 */
	protected int IteratorMaxQuantity = 0;

	/**
	 * Counts next() calls, not successful fetches.
	 */
	protected int nextElementCounter = 0;

	protected Function elementFunction = null;

	/**
	 * Element fetched ahead by hasNext and held until next() takes it.
	 */
	protected Object nextElement = null;

	public RMBasicIterator(RMApplicationContext rmApplicationContext,
					int MaxQuantity,
					Function nextElementInvokeFunction
					)
					throws ACMException
	{
		this.rmApplicationContext = rmApplicationContext;
		// The max quantity must be settled in the constructor, because hasNext compares against
		// it.
		this.IteratorMaxQuantity = getIteratorMaxQuantity(MaxQuantity);
		this.elementFunction = nextElementInvokeFunction;
	}
	
	/**
	 * Returns the Application Context.
	 * @return - RMApplicationContext
	 */
	protected final RMApplicationContext getRMApplicationContext()
	{
		return this.rmApplicationContext;
	}

  /**
   * Calculates the size of the page according to the provided parameters
   * @return The cursor page size
   * @throws ACMException - in case of a problem
   */
  protected final  int getIteratorPageSize() throws ACMException
  {
    logger().enter();

    //cursor fetch size configured in the environment
    int defaultPageSize = RMEnvironment.getInstance().getRm1CursorFetchSize();

    //the page size is the smaller of the fetch size and the max quantity
    int iteratorPageSize =
      
      (defaultPageSize < this.IteratorMaxQuantity) ?
      defaultPageSize :
      this.IteratorMaxQuantity;
      logger().exit();
      return iteratorPageSize;
  }

  /**
   * Calculates the size of the iterator according to the requested quantity and
   * and environment parameters
   * @param MaxQuantity - desired records count
   * @return int - iterator max quantity
   * @throws ACMException - in case of a problem
   */
  protected final int getIteratorMaxQuantity(int MaxQuantity) throws ACMException
  {
    logger().enter();

    //max request size configured in the environment
    int defaultIteratorMaxQuantity = RMEnvironment.getInstance().getRm1MaxRequestSize();

    //if maxQuantity is bigger than the configured default value, we use the default
    //else we use the client quantity
    if (MaxQuantity > 0)
    {
    	// Example with max request size 1000: a request of 50 gives 50, 5000 gives 1000, and 0 or
    	// a negative value gives 1000.
    	if (defaultIteratorMaxQuantity >= MaxQuantity)
    	{
    	      logger().exit();
    	      return MaxQuantity;
    	}
    }
    logger().exit();
    return defaultIteratorMaxQuantity;
  }
  
  /**
   * Returns the iterator logger.
   * @return CustomizedLogger - logger
   */
  protected final CustomizedLogger logger()
  {
    return getRMApplicationContext().logger("mellano.rm3g.rmIterator");
  }

  /**
   * @see RMIterator#hasNext()
   * @throws ACMException - in case of a problem
   */
  public final boolean hasNext() throws ACMException
  {
    logger().enter();

    // Once the maximum is reached iteration stops, even if more elements are available.
    if (this.IteratorMaxQuantity <= this.nextElementCounter)
    {
      //signals the end of the iteration
      logger().exit();
      return false;
    }

    // Repeated hasNext calls without next reuse the fetched element and do not fetch again.
    if (this.nextElement != null)
    {
      //signals that there is another element to be retrived
      logger().exit();
      return true;
    }
    //obtain the next element
    this.nextElement = getNextElement();

    //if the element could not be obtained, end the iteration
    if (this.nextElement == null)
    {
      logger().exit();
      return false;
    }

    //allow manipulation on the element
    prepareNextElement();
    
    logger().exit();
    
    return true;
  }

  /**
   * function for objects that extends this class to really get the next element
   * @return The element or null
   * @throws ACMException - in case of a problem
   */
  protected abstract Object getNextElement() throws ACMException;
    
  /**
   * Manipulates the next element using elementFunction. The default
   * operation simply uses the evaluated data.
   * @throws ACMException in case of a problem
   */
  protected void prepareNextElement() throws ACMException
  {
    logger().enter();

    if (this.elementFunction != null)
    {
      // The function's result replaces the fetched element, so next() returns the transformed
      // value.
      this.nextElement = this.elementFunction.eval(this.nextElement);
    }
    
    logger().exit();
  }


  /**
   * @see RMIterator#next()
   * @throws ACMException - in case of a problem
   */
  public final Object next() throws ACMException
  {
    Object currentElement;
    logger().enter();
    currentElement = this.nextElement;
    // Counted even when hasNext was not called first, in which case null is returned and still
    // uses up one slot of the maximum.
    this.nextElementCounter++;
    // Cleared so the following hasNext fetches a fresh element.
    this.nextElement = null;
    logger().exit();
    return currentElement;
  }

}
