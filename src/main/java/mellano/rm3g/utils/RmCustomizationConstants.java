/*
 * Holds one string constant; the private constructor blocks instantiation.
 */
package mellano.rm3g.utils;

public final class RmCustomizationConstants {
    public static final String FORBIDDEN_NAME = "FORBIDDEN_NAME"; //$NON-NLS-1$
    
    private RmCustomizationConstants () 
	{
		//constants class
	}
}
