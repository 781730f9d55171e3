package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.ApplicationCustomizationUtils;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RmRequestModeInfo;
import mellano.rm3g.local.interfaces.LocalInterfaceFactory;

/**
 * An ApplicationCustomizationUtils for RM application.
 *
 */
public interface RMCustomizationUtils extends ApplicationCustomizationUtils {
	
	/**
	 * Returns the factory for getting local proxies for other applications.
	 * 
	 * @return the factory for getting local proxies
	 * @throws RMException a recoverable application exception
	 */
	public LocalInterfaceFactory getLocalInterfaceFactory() throws RMException;
	
	/**
	 * Returns a data manager for RM reference data.
	 * 
	 * @return the RM reference data manager
	 * @throws RMException a recoverable application exception
	 */
	public RMCustomizationRefDataManager getRMCustomizationRefDataManager() throws RMException;	
	
	/**
	 * Returns the maximum allowed length of a random number for use in
	 * randomizing a new resource.
	 * 
	 * @return the maximum allowed length
	 * @throws ACMException an unrecoverable infrastructure exception
	 */
	public int getMaxLengthOfRandomNumberForRandomization() throws ACMException;
	
	/**
	 * Returns the maximum allowed number of iterations for use in randomizing a new resource.
	 * 
	 * @return the maximum allowed iteration count
	 * @throws ACMException  an unrecoverable infrastructure exception
	 */
	public int getMaxIterationsForRandomization() throws ACMException;
	
	/**
	 * Returns the request mode, satisfying the requirements of RM logging points.
	 * 
	 * @return the request mode, satisfying the requirements of RM logging points.
	 * @throws ACMException  an unrecoverable infrastructure exception
	 */
	public RmRequestModeInfo getRequestMode() throws ACMException;	
}
