/*
 * Declares a cap on elements after a split and a split key per element.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;

public interface SplitConfiguration {

	
	int getMaxElementsAfterSplit() throws ACMException;
	
	Object getElement2SplitKey(Object element) throws ACMException;
}
