package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G and is used to contain the
 * RM internal datatype extension of 
 * Resource Type Attributes entity. This hold PM capabilities.
 */
public class PMResourceTypeAttributesData extends PMUnifiedResTypeAttributesData {
	
	
	/**
	 * Constructor
	 */
	public PMResourceTypeAttributesData(RMApplicationContext applicationContext) throws ACMException
	{
		// Declares no members of its own. All attribute handling is inherited from
		// PMUnifiedResTypeAttributesData.
		super(applicationContext);
	}
		
}
