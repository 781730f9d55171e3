/*
 * Updates the attributes of one unified resource. The controller is first initialised from the
 * resource named in the attribute info. The activity attributes are then applied to the loaded
 * entity. Finally the entity view is locked and stored inside a transaction that is committed on
 * success and rolled back when an ACMException is thrown.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;

/**
 * A Flow controller for Updating Attributes Management Services
 * 
 * 
 */ 
public class UnifiedResourceManagerUpdateAttributesFC extends UnifiedFlowController
{
	/**
	 * Constructor
	 * @param applicationContext
	 * @throws ACMException
	 */
    public UnifiedResourceManagerUpdateAttributesFC(
            ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);
    }
    
    /**
     * Updates the attributes of the unified resource
     * @param rmSessionData
     * @param unifiedResourceAttributesInfo
     * @throws ACMException 
     */
    public void UpdateAttributes(RMSessionDataExt rmSessionData,
            UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo) throws ACMException
    {
    	 logger().enter();
    	    
    	UnifiedEntity unifiedEntity;

        init(unifiedResourceAttributesInfo.getUnifiedResourceExt());
        unifiedEntity = getUnifiedEntity();
        
        // The attributes are applied before beginTransaction, so only the lock and the store run
        // inside the transaction.
        unifiedEntity.
            updateAttributes(unifiedResourceAttributesInfo.getActivityAttributesExt());
        
        beginTransaction();
        try{
        	lock();
        	((UnifiedEntity)getUnifiedEntityView()).store();
        	
        	commit();
        }catch(ACMException ACMExp)
    	{
    		
    		rollback();
    		throw ACMExp;
    	}
    	
    		

    	logger().exit();
    }
}
