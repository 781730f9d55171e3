/*
 * Wraps a remote reference-data session bean behind a local interface, so callers make plain
 * method calls instead of remote ones. Each lookup method passes its arguments straight to the
 * same-named method of the bean held in ejbObject and returns its result untouched, with no
 * caching, copying or checking in between. Every lookup handles failure the same way: a
 * RemoteException becomes ArchRuntimeException carrying JF1_INTERNAL_ERROR, an RMException is
 * rethrown as is, and any other ACMException is wrapped in RMApplicationException. The bean is set
 * once at construction and close() removes it, so close() belongs after the last lookup.
 */
package mellano.rm3g.local.implementation.adapters;

/**
 * the following class is the adapter for the referance manager interface
 */


public class RefDataManagerAdapter implements mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface
{

	/**
	 * The remote bean that every call in this adapter delegates to; it is assigned once by the
	 * constructor and never replaced, so one adapter stays bound to one bean for its whole life.
	 */
	private mellano.rm3g.urm.sessions.interfaces.api.RefDataManager ejbObject = null; 



	/**
	 * Takes a bean reference that has already been obtained; nothing is looked up or validated
	 * here, so a null argument is accepted and only shows up later as a NullPointerException on
	 * the first delegated call.
	 */
	public RefDataManagerAdapter(mellano.rm3g.urm.sessions.interfaces.api.RefDataManager ejbObject) throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}


	/**
	 * Ends the bean through EJBObject.remove(). Unlike in the lookup methods, a RemoteException
	 * here becomes RMApplicationException, the same as a RemoveException. The field is left set,
	 * so close() should be the last call made on the adapter.
	 */
	public void close() throws mellano.rm3g.exceptions.RMException
	{
		try {
			ejbObject.remove();	
		} catch (java.rmi.RemoteException e) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e );
		}
		catch (javax.ejb.RemoveException e1) {
			// RemoveException means the container or bean would not allow the removal; it is
			// wrapped the same way as the remote failure above.
			throw new mellano.rm3g.exceptions.RMApplicationException( e1 );
		}

	}

	/** getCategoryTypeValues()
	  * Get all the values of a requested category type.
      ***/

	public mellano.rm3g.interfaces.datatypes.CategoryValueData[] getCategoryTypeValues
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData,
		   		    mellano.rm3g.interfaces.datatypes.CategoryTypeData catType
		   		    
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// The category type is passed through unchanged, and the returned array, null or
				// empty included, is handed back exactly as the bean produced it.
				return ejbObject.getCategoryTypeValues( adminData, catType );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			// A transport or container failure of the remote call is not reported as an
			// application error but as ArchRuntimeException tagged JF1_INTERNAL_ERROR, with the
			// RemoteException kept as its cause.
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			// This handler comes before the ACMException handler so that, if RMException is an
			// ACMException subtype, the bean's own application error reaches the caller unchanged
			// instead of being wrapped a second time.
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		// Any remaining ACMException is converted into RMApplicationException, so that
		 		// what leaves this method fits its declared RMException throws clause.
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getPackageActivitiesList()
	  * Get all activities valid for a specific package.
      ***/

	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getPackageActivitiesList
 (
         				mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.PackageData packageType,
       		  			mellano.rm3g.interfaces.datatypes.FilterData filter 
   
   	)                                
	   		  			throws mellano.rm3g.exceptions.RMException
	{
		try {
				// getPackageActivitiesList has four overloads: PackageData or PackageTypeData as
				// the package argument, each with or without a FilterData. Java picks one at
				// compile time from the static argument types, and each forwards to the bean
				// overload with the same parameter list.
				return ejbObject.getPackageActivitiesList( adminData, packageType, filter  );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/**
	 * This works like the previous overload but is keyed by a PackageTypeData and forwards to the
	 * bean's PackageTypeData overload; the filter is passed on as given.
	 */
	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getPackageActivitiesList
 (
         				mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.PackageTypeData packageType,
       		  			mellano.rm3g.interfaces.datatypes.FilterData filter 
   
   	)                                
	   		  			throws mellano.rm3g.exceptions.RMException
	{
		try {
				return ejbObject.getPackageActivitiesList( adminData, packageType, filter  );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/**
	 * This variant has no filter. It calls the bean's two-argument overload rather than passing a
	 * null filter, so whatever the bean does when no filter is given applies.
	 */
	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getPackageActivitiesList
 (
         				mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.PackageData packageType 
   
   	)                                
	   		  			throws mellano.rm3g.exceptions.RMException
	{
		try {
				return ejbObject.getPackageActivitiesList( adminData, packageType );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/**
	 * This is the two-argument variant for a PackageTypeData; with the three overloads above it
	 * covers every combination of package argument type and filter presence.
	 */
	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getPackageActivitiesList
 (
         				mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.PackageTypeData packageType 
   
   	)                                
	   		  			throws mellano.rm3g.exceptions.RMException
	{
		try {
				return ejbObject.getPackageActivitiesList( adminData, packageType );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getPackageTypeContent()
	  * Get the network elements that participate in the requested package.
     ***/
    
    
	public mellano.rm3g.interfaces.datatypes.PackageTypeContentData  getPackageTypeContent
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData,
		   		    mellano.rm3g.interfaces.datatypes.PackageTypeData packName
		   			
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Takes a PackageTypeData and returns a single content object.
				// getPackageTypeContentByPackageName below returns a PackageTypeContent array
				// instead and takes RMSessionData in place of AdminData.
				return ejbObject.getPackageTypeContent( adminData, packName );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			// As in every lookup, the RemoteException travels as the cause of the
			// ArchRuntimeException, so the remote failure detail is kept for whoever logs it.
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getPackageTypeContentByPackageName()
	  * Get the network elements that participate in the requested package( specified by name).
     ***/
    
	public mellano.rm3g.interfaces.datatypes.PackageTypeContent[] getPackageTypeContentByPackageName
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.PackageTypeData packName
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Identifies the caller with RMSessionData rather than AdminData, while the
				// package argument is the same PackageTypeData type used by getPackageTypeContent.
				return ejbObject.getPackageTypeContentByPackageName( rmSessionData, packName );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getPackageTypeList()
	  * A list of specific package type details that exist in the system
      ***/
    
	public mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData[] getPackageTypeList
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData
		   			
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Only the AdminData context is sent, so the adapter adds no selection of its own;
				// the bean's full array comes back unchanged.
				return ejbObject.getPackageTypeList( adminData );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}



	/** getPoolList()
	  * list of pools participiating in the environment
      ***/

	public mellano.rm3g.interfaces.datatypes.PoolData[] getPoolList
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData

	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// There is no selection argument. The adapter does no paging or filtering of the
				// pool array; any limiting happens in the bean.
				return ejbObject.getPoolList( adminData );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getResourceTypeList()
	  * list of resources exist in the system.
     ***/
    
	public mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData[] getResourceTypeList
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData

	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Example of the error path: if the bean rejects the admin context with an
				// RMException, the caller gets that same exception; if it throws some other
				// ACMException, the caller gets an RMApplicationException wrapping it.
				return ejbObject.getResourceTypeList( adminData );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}
	/** getRscActivitiesList()
	  * Get all activities valid for a specific resource.
      ***/

	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getRscActivitiesList
 (
    mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.ResourceTypeData resourceType,
       		  			mellano.rm3g.interfaces.datatypes.FilterData filter 

	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// This is the resource-side counterpart of the filtered package overload:
				// ResourceTypeData and FilterData go to the bean's three-argument
				// getRscActivitiesList.
				return ejbObject.getRscActivitiesList( adminData, resourceType, filter  );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/**
	 * This unfiltered variant delegates to the bean's two-argument getRscActivitiesList; the
	 * overload is again chosen at compile time by the number and types of arguments.
	 */
	public mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] getRscActivitiesList
 (
         				mellano.rm3g.interfaces.datatypes.AdminData adminData,
       		  			mellano.rm3g.interfaces.datatypes.ResourceTypeData resourceType 
   
   	)                                
	   		  			throws mellano.rm3g.exceptions.RMException
	{
		try {
				return ejbObject.getRscActivitiesList( adminData, resourceType );	
		}
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getRscActvParamList()
	  * A list of all parameters and their details for an activity that belongs to a resource.
     ***/
    
	public mellano.rm3g.interfaces.datatypes.ActvParamsData[] getRscActvParamList
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData,
		   		    mellano.rm3g.interfaces.datatypes.ResourceTypeActData rscTypeAct

	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// The activity is identified by the single ResourceTypeActData argument, which is
				// forwarded without inspection; the parameter details come back in whatever order
				// the bean returns them.
				return ejbObject.getRscActvParamList( adminData, rscTypeAct );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

	/** getRscCategoryList()
	  * List of categories valid for a specific resource.
     ***/
    
	public mellano.rm3g.interfaces.datatypes.CategoryData[] getRscCategoryList
 (
		     		mellano.rm3g.interfaces.datatypes.AdminData adminData,
		   		    mellano.rm3g.interfaces.datatypes.ResourceTypeData resourceType
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Takes the same ResourceTypeData type as getRscActivitiesList, so one resource
				// type object can be used to fetch both its categories and its activities.
				return ejbObject.getRscCategoryList( adminData, resourceType );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}

    /**
     * This method returns INCLUDED info according to the input unifiedResourcesTypeInfo
     * @param rmSessionData
     * @param  unifiedEntityIdInfo
     * @return Unified Resource Type Info
     */

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo getUnifiedResourceTypeInfo
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMEntityIdInfo unifiedEntityIdInfo
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// This is the first of three unified-resource calls. It sends an RMEntityIdInfo
				// under the caller's RMSessionData and returns one UnifiedResourceTypeInfo, or
				// whatever the bean returns, null included.
				return ejbObject.getUnifiedResourceTypeInfo( rmSessionData, unifiedEntityIdInfo );
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}    
        
	/**
     * This method returns the unified resource type list
     * @param rmSessionData
     * @return UnifiedResourceTypeInfo List
     */

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo[] getUnifiedResourceTypeList
 (
     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData

	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Returns the UnifiedResourceTypeInfo array the bean reports for the session; each
				// element has the parameter type that getServicesList takes.
				return ejbObject.getUnifiedResourceTypeList( rmSessionData );
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}    
        
    /**
     * This method returns allowed service list according to the input unifiedResourcesTypeInfo
      * @param unifiedResourceTypeInfo
      * @return ServiceInfo List
      */

	public mellano.rm3g.interfaces.datatypes.ServiceInfo[] getServicesList
 (
		     		mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo unifiedResourceTypeInfo
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// This is the only lookup here with no AdminData or RMSessionData argument: the
				// UnifiedResourceTypeInfo, for example one from getUnifiedResourceTypeList, is the
				// single input sent to the bean.
				return ejbObject.getServicesList( unifiedResourceTypeInfo );	
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}
}
