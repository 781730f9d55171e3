package mellano.rm3g.refdata.combine;

import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

public class GetUnifiedResourceType {

	/**
	 * Looks the name up as a resource type first and then as a package type.
	 * 
	 * @param aProfile
	 * @param typeName
	 * @return
	 * @throws RMException
	 */
	public static UnifiedResourceTypeInfoExt getUnifiedResourceTypeByName(UserProfile aProfile,ValueInfoExt typeName ) throws RMException{

		UnifiedResourceTypeInfoExt unifiedResourceType = null;
	
		try{
			// This methods retrives the extended type data from resource type table

			// first we check if the name is for resource type
			unifiedResourceType = ReferenceDataDLFactory.getInstance().getDLRmResourceType().getInfoByResourceName(aProfile, typeName);

			if (unifiedResourceType != null){ // if unified resource type exists
				unifiedResourceType.setTpType("RESOURCE");// we need to set type as resource type
			}
			else {  // if resource type does not exists, the unified resource type must be package type
				// The package lookup is reached only when the resource lookup returned null.
				unifiedResourceType = ReferenceDataDLFactory.getInstance().getDLRmPackageType().getInfoByPackageName(aProfile, typeName);
				if (unifiedResourceType != null){ // if package type does exists, we need to set type as package type
					unifiedResourceType.setTpType("PACKAGE");
				}
				else{ // this is  an error case. Names does not apear in neither resource or package
					// The name is neither a resource type nor a package type. This exception is
					// thrown inside the try block and passes through the next catch unchanged.
					throw new RMValidateException( ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,new Object[]{typeName.getValue()}); 
				}
			}	
			return unifiedResourceType;
		}
		catch(RMValidateException rmve){// validation errors are passed on unchanged
			throw rmve;
		}
		
		
		catch(Exception e){
			
			throw new RMException(e);
			
		}
	}
	/**
	 * Returns all resource types followed by all package types.
	 * 
	 * @param aProfile
	 * @return
	 * @throws RMException
	 */
	public static UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList(UserProfile aProfile ) throws RMException{

		// The result lists all resource types first and then all package types. For example, 3
		// resource types and 2 package types give 5 entries, with the package types at positions 3
		// and 4.
		UnifiedResourceTypeInfoExt[] packageTypeList = null;
		UnifiedResourceTypeInfoExt[] resourceTypeList = null;
		UnifiedResourceTypeInfoExt[] unifiedResourceType = null;
	
		try{
			// This method retrives the extended type data for resource types and package types
			
			//we extract resource types and package types from separate tables and add to one list
			resourceTypeList = ReferenceDataDLFactory.getInstance().getDLRmResourceType().getUnifiedResourceTypeList(aProfile);
			// iterate resource type list and set its type
			for(int i = 0; i<resourceTypeList.length ; i++)
			{
				resourceTypeList[i].setTpType("RESOURCE");
			}
			//add package type list 
			packageTypeList = ReferenceDataDLFactory.getInstance().getDLRmPackageType().getUnifiedPackageTypeList(aProfile);
			for(int i=0; i<packageTypeList.length;i++)
			{
				packageTypeList[i].setTpType("PACKAGE");
				// Package types always get device indicator 'N'. Resource types keep whatever
				// value their lookup returned.
				packageTypeList[i].setDeviceInd((byte)'N');
			}
			// A null list from either lookup fails earlier in its loop and is wrapped as an
			// RMException.
			int unifiedSize = (resourceTypeList.length+packageTypeList.length);
			unifiedResourceType = new UnifiedResourceTypeInfoExt[unifiedSize];
			System.arraycopy(resourceTypeList,0,unifiedResourceType,0,resourceTypeList.length);
			System.arraycopy(packageTypeList,0,unifiedResourceType,resourceTypeList.length,packageTypeList.length);

			return unifiedResourceType;
		}
		catch(Exception e){
			
			throw new RMException(e);
			
		}
	}
}
