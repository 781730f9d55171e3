package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

/**
* <p>Description: this iterator basically returns the next objct from an array of Objects.
 *
 */
public class RMArrayIterator extends RMBasicIterator
{

  // the array being iterated
  private Object[] array2Iterate = null;
  

  /**
   * Index of the next element to return; it only moves forward.
   */
  private int currentIndex = 0;

  /**
	* Creates an iterator over the given array
	* @throws ACMException in case of a problem
	*/
	public RMArrayIterator (RMApplicationContext rmApplicationContext,
					Object[] array) throws ACMException
	{
		// The array length is only a requested maximum; the environment's max request size can cap
		// it below the array length. A null array throws NullPointerException here.
		super(rmApplicationContext, array.length, null);
		this.array2Iterate = array;
	}
	
	protected Object getNextElement() throws ACMException
	{
		// no more elements once the end of the array is reached
		if (currentIndex >= array2Iterate.length)
		{
			// Returning null ends the iteration, so a null element inside the array also stops it
			// early.
			return null;
		}
		Object element = array2Iterate[currentIndex];
		currentIndex++;
		return element;
	}

}
