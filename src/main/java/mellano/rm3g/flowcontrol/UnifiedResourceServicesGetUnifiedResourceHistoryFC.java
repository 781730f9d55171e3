/*
 * Returns the history of a resource or package. It loads the entity into the unified view, picks a
 * persistence entity of the matching kind and fetches its history rows. Each row is mapped to a
 * UnifiedResourceInfoExt through the static function. The rows are then filtered to keep the first
 * record and each later one whose last activity date is before that of the most recently kept
 * record. The caller's type is copied onto each kept record.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.DateUtils;
import mellano.acmarch.utils.Function;
import mellano.rm3g.db.pm.api.PMEntity;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.LinkedList;

/**
 * Flow Controller for the getUnifiedResourceHistory API.
 */
public class UnifiedResourceServicesGetUnifiedResourceHistoryFC extends UnifiedFlowController{
	
	/**
	 * pseudo-constructor.
	 * 
	 * @param rmAplicationContext The RM global context.
	 * @throws ACMException If unable to create super-class
	 */
	public UnifiedResourceServicesGetUnifiedResourceHistoryFC(ApplicationContext rmAplicationContext) throws ACMException {
		super(rmAplicationContext);
	}

	public UnifiedResourceInfo[] getUnifiedResourceHistory(
			RMSessionDataExt rmSessionDataExt, RMEntityIdInfoExt unifiedEntetyIdInfo) throws ACMException {
		logger().enter();
		
		UnifiedResourceInfoExt[] unifiedResourceInfoExt = null;
		PMEntityData[] pmEntityData = null;
		PMEntity pmEntity = null;
		
		//initializing the ENTITY_ID_INFO
		init(unifiedEntetyIdInfo);

		
		// Any entity type other than RESOURCE is handled as a package.
		if(DOMAINrmtype.equal(getUnifiedEntityView().getEntityIDExt().getEntityType(),"RESOURCE")){
			pmEntity = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMResource();
		}else{
			pmEntity = getRMApplicationContext().getPMFactory().createPMPackage();			
		}
		
		pmEntityData = pmEntity.getHistory(getRMApplicationContext(), getUnifiedEntityView().getEntityIDExt());
		
		// A null history gives null, not an empty array.
		if(pmEntityData==null)
			return unifiedResourceInfoExt;
		
		unifiedResourceInfoExt = (UnifiedResourceInfoExt[])ArrayUtils.convert(pmEntityData,
		"mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt", PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO);
		
		// keep the first entry and each entry older than the last one kept
		LinkedList filteredList = new LinkedList();
		UnifiedResourceInfoExt tmpUnifiedResourceInfoExt = unifiedResourceInfoExt[0];
		for (int i = 0; i < unifiedResourceInfoExt.length; i++) 
		{			
			if (DateUtils.isBeforeByDateTime(unifiedResourceInfoExt[i].getStatusInfo().getLastActivityDate(), tmpUnifiedResourceInfoExt.getStatusInfo().getLastActivityDate()) || i == 0 )
			{
				// init the type 
				unifiedResourceInfoExt[i].getUnifiedResourceIdInfo().setType(unifiedEntetyIdInfo.getType());
				tmpUnifiedResourceInfoExt = unifiedResourceInfoExt[i];
				filteredList.add(unifiedResourceInfoExt[i]);
			}		
		}
		unifiedResourceInfoExt = new UnifiedResourceInfoExt[filteredList.size()];
		filteredList.toArray(unifiedResourceInfoExt);
		
		logger().exit();
		return unifiedResourceInfoExt;
	}
	/**
	 * Maps one PMEntityData to a UnifiedResourceInfoExt by copying its id, status and parent info;
	 * a null input yields null.
	 */
	public static final Function PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO = new Function() {
		public Object eval(Object obj) {
		UnifiedResourceInfoExt unifiedResourceInfoExt = null;
		PMEntityData pmEntityData;
		
		if(obj instanceof PMEntityData || obj != null)
		{
			pmEntityData = (PMEntityData)obj;

			unifiedResourceInfoExt = new UnifiedResourceInfoExt();
			unifiedResourceInfoExt.setUnifiedResourceIdInfo(pmEntityData.getRMEntityIdInfoExt());
			unifiedResourceInfoExt.setStatusInfo(pmEntityData.getStatusInfoExt());
			unifiedResourceInfoExt.setParentIdInfo(pmEntityData.getParentInfoExt());
		}	
		return unifiedResourceInfoExt;			
	}
	};
	

}
