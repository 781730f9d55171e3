package mellano.rm3g.refdata.combine;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.SetArrayAction;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

import java.util.Comparator;

/**
 * This class retrieves the full pool list with the pool attributes.
 * 
 */
public class GetPoolListCombine {
	  /**
	   * Match test only: 0 when the attribute's type id equals the pool id, else 1. The casts fix
	   * the order: pool first, attribute second.
	   */
	  public static final Comparator POOL_COMARATOR = new Comparator() { 
	    public int compare(Object o1, Object o2) {
	      if (DOMAINentseqno.equal( ( (AttributesDataExt) o2).getTypeId(),( (PoolDataExt) o1).getPoolId())) {
	        return 0;
	      }
	      else {
	        return 1;
	      }
	    }
	  };

	  /**
	   * Attaches the matched attributes array to the pool passed as dest.
	   */
	  public static final SetArrayAction POOL_SET = new SetArrayAction() {
	    public void setArray(Object dest, Object[] src) throws
	        ACMException {

	      ( (PoolDataExt) dest).setPoolAttr( (AttributesDataExt[]) src);
	    }
	  };
	
	/**
	 * This method retrieves the full pool list.
	 * It merges the data of the pool table with the pool attributes table.
	 * @param userProfile 
	 * @return full pool list with the pool attributes.
	 * @throws RMException
	 */
	public static PoolDataExt[] getPoolList(UserProfile userProfile) throws RMException{

		 PoolDataExt[] poolDataExts = null;
		 
			try {
			poolDataExts = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolList().getList(userProfile);
		        AttributesDataExt[] attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolAttr().getList(userProfile);

		        // merge the data of main table with the attributes table
		           if (attributesDataExt.length > 0) {
		        	   
		        	   // Reached only with at least one attribute, because the class name is taken
		        	   // from element 0.
		        	   ArrayUtils.join(attributesDataExt,
		        			   poolDataExts,
		        			   attributesDataExt[0].getClass().getName(),
			                POOL_SET,
			                POOL_COMARATOR, true);

		           }
				
			} catch (ACMException acme) {
				// ACMException is wrapped exactly like any other exception. The separate branch
				// does not change the result.
				throw new RMException(acme);
				
			}
			
		   catch(Exception e){
				throw new RMException(e);
				
			}
        
		  return poolDataExts;

	}
}
