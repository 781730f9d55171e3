package mellano.rm3g.refdata.combine;

import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

public class GetPackageComponentStatuses {

	/**
	 * Returns the statuses allowed for the given component type within the given package type,
	 * each with its description.
	 * 
	 * @param aProfile
	 * @param packageTypeName
	 * @param componentTypeName
	 * @return
	 * @throws RMException
	 */
	public static StatusInfoExt[] getPackageComponentStatuses(UserProfile aProfile, ValueInfoExt packageTypeName, ValueInfoExt componentTypeName) throws RMException{
		
		
		try{
			StatusInfoExt[] statuses = null;
			// This throws when the name is neither a resource type nor a package type, so the
			// content lookup always gets a found type.
			UnifiedResourceTypeInfoExt componentTypeDataExt = GetUnifiedResourceType.getUnifiedResourceTypeByName(aProfile, componentTypeName);
			PackageTypeContentExt packageTypeContentExt = ReferenceDataDLFactory.getInstance().getDLRmPackageContentForComponent().getPackageContentByComponent(aProfile, packageTypeName, componentTypeDataExt);
			
			// check the component is in the package
			if (packageTypeContentExt == null){
				throw new RMValidateException( ErrorMessages.INVALID_INVALID_NEW_PACKAGE_INPUT, new Object[]{packageTypeName.getValue(),componentTypeName.getValue()});
			}
			// retrieve from DB all possible statuses for the package type in relation with the given component type
			GeneralIdInfoExt generalId = new GeneralIdInfoExt();
			generalId.setGeneralId(packageTypeContentExt.getSeqId());
			// The holder now carries the package content sequence id. It is overwritten inside the
			// loop, which is harmless because this query has already run.
			statuses = ReferenceDataDLFactory.getInstance().getDLRmPackageCmpStatus().getStatusesList(aProfile, generalId);
			// Only null is rejected. An empty status array is returned as is.
			if (statuses == null){
				throw new RMValidateException( ErrorMessages.INVALID_INVALID_NEW_PACKAGE_INPUT, new Object[]{packageTypeName.getValue(),componentTypeName.getValue()});
			}
			
			for(int i=0; i<statuses.length;i++)
			{
				// set the description of the status
				generalId.setGeneralId(statuses[i].getStatusId());
				// A status with no dictionary entry fails here with a NullPointerException, which
				// is wrapped as an RMException.
				statuses[i].setStatus(ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryById(aProfile, generalId ).getRdName());
			}
			return statuses;
			
		}catch(RMException rme)
		{
			// RMException is rethrown as is so it is not wrapped a second time.
			throw rme;
		}		
		catch(Exception e){
			throw new RMException(e);
		}
		
		
	}

}
