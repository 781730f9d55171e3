package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G and is used to contain the
 * RM internal datatype extension of 
 * Resource Type entity. This hold PM capabilities.
 */
public class PMResourceTypeData extends PMUnifiedResourceTypeData {
	
	/**
	 * Constructor
	 * @throws ACMException 
	 */
	public PMResourceTypeData(RMApplicationContext applicationContext) throws ACMException
	{
		// Declares no members of its own. All type handling is inherited from
		// PMUnifiedResourceTypeData.
		super(applicationContext);
	}
		
}
