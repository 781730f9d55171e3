package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Local proxy of the ApplManagerConv API: validates the input, wraps the public data
 * types into their internal ones, runs the customization hooks and maps the errors.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
        
   // Private Instance Fields
   
   private ApplManagerFC fc = null;
   
   /**
    * Retrieve a list of packages according to status and date.
    * 
    * @param adminData Information required for all operations 
    * @param statusDateData package status and date 
    * @return an array containing package details 
    * @throws RMException When an error occurred
    */
   public PackageData[] getPackagesByStsAndDate(
      AdminData adminData, StatusDateData statusDateData) throws RMException {
      
      logger().enter();	  

      if (ioLogger().isDebugEnabled()) {
         
         // A null argument is logged under its declared type name.
         ioLogger().debug(
            new StringBuffer("The input parameters: \n\n").append(
            	"<<<adminData ( "+ 
               (
                  (adminData != null) ? (adminData.getClass().getName()) : 
                     ("mellano.rm3g.interfaces.datatypes.AdminData")
                     )+
                 	") >>>" ).append(" \n").append( adminData ).append( "\n" ).append(
                  
               "\n<<<statusDateData ( "+ 
               (
                  (statusDateData != null) ? (statusDateData.getClass().getName()) : 
                     ("mellano.rm3g.interfaces.datatypes.StatusDateData")
                     )+
                 	") >>>" ).append(" \n").append( statusDateData ).append( "\n" ).
            	toString());   
      }

      try {
       	
         // adminData is optional, but when present its sessionId is mandatory. A null adminData
         // stays null through wrapping and into the flow control call.
         if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
            
            String [] errorParams = {"sessionId", "adminData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         
         // statusDateData is mandatory, and its status and date fields must both be assigned.
         if (statusDateData == null) {
            
            String[] params = {"mellano.rm3g.interfaces.datatypes.StatusDateData", "statusDateData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            
         }
         if (statusDateData.isStatusNull() || statusDateData.isStatusUnAssigned()) {
            
            String [] errorParams = {"status", "statusDateData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         
         if (statusDateData.isDateNull() || statusDateData.isDateUnAssigned()) {
            
            String [] errorParams = {"date", "statusDateData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         

         // Popped at 151 once wrapping succeeds. If wrapping throws, the finally block pops it
         // instead.
         pushCustomization();

         if(adminData != null)
            adminData.completeNotAssignedData();
         if(statusDateData != null)
            statusDateData.completeNotAssignedData();
         AdminData adminDataExt=  null;
         StatusDateData statusDateDataExt=  null;
         
         try {
            
            // Public data types are wrapped by reflection into their internal "Ext" counterparts
            if (adminData != null && !(adminData instanceof InternalDatatype)) {            
              

               // The internal type name is derived from the runtime class. For example,
               // mellano.rm3g.interfaces.datatypes.AdminData maps to
               // mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must take exactly
               // that runtime class.
               String TypeName = adminData.getClass().getName();
               String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
               Class[]  parameters = {adminData.getClass()};
               Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
                             Object[] args = { adminData };
               adminDataExt = (AdminData)ctor.newInstance(args);
               
            }
            // Objects that are already internal are used as they are, not rewrapped.
            if (adminData instanceof InternalDatatype) {            
              adminDataExt = adminData;
            }

            if (statusDateData != null && !(statusDateData instanceof InternalDatatype)) {            
              

               String TypeName = statusDateData.getClass().getName();
               String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
               Class[]  parameters = {statusDateData.getClass()};
               Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
                             Object[] args = { statusDateData };
               statusDateDataExt = (StatusDateData)ctor.newInstance(args);
               
            }
            if (statusDateData instanceof InternalDatatype) {            
              statusDateDataExt = statusDateData;
            }
         
         } catch(Exception e) {
              // Any reflection failure, such as a missing Ext class or constructor, is reported as
              // a failure to create an instance, with the cause attached.
              logger().error(e);
              ArchApplicationException exc = new ArchApplicationException(
                            ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, 
                            new String[] { "Reflected Class"}, e);
                            publishACMExceptionToBean(exc);
              formatMessage(exc);
              throw (exc);
            }

         
         popCustomization();
          /* ------------------------------------------------------------------

         
           CUSTOMIZATION MODIFICATION START
         
           ------------------------------------------------------------------ */
		   Object[] args;
           // When a dynamic customization key exists for this operation, its context becomes the
           // current one and receives this proxy as its core object before the pre hook runs.
           if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackagesByStsAndDate")){
                    args = new Object[] {adminDataExt ,statusDateDataExt ,};
                  Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackagesByStsAndDate", args);
                  if(key != null){
                      setCustomizationContext(key);
                           args = new Object[]{ this };
                           getCustomizationContext().callCustomization("setApplManagerConvCoreObject", args );
                  }
           }

         pushCustomization();
         args = new Object[] {adminDataExt ,statusDateDataExt ,};
         // The pre hook receives the same internal objects that are then passed to the flow
         // control.
         getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackagesByStsAndDate", args );
           PackageData[] retValue = null;
           try {
           
			// The casts hold because the arguments were either wrapped into Ext types above or
			// were already internal.
			PackageData[] ret = fc.getPackagesByStsAndDate(
				(AdminDataExt)adminDataExt,(StatusDateDataExt)statusDateDataExt);
			 // A null result stays null and null elements stay null. Every other element is
			 // converted back to its public type.
			 if ( ret != null ){
				retValue = new PackageData[ret.length];	  
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null)
								  retValue[i] = (PackageData)(ret[i].cloneToPublic());
					else
								  retValue[i] = null;
				}
		 }
         
         
           
      } catch(RMException e) {
      	// Exceptions thrown from these inner handlers are caught again by the outer handlers
      	// below. Those repeat the resubmit check, then log, format and publish the exception. The
      	// error hook here receives the original exception e, not the wrapper that is thrown.
      	RMException eWrapper = e;
		if (isResubmitModeEnabled())
      	{
		    	// In resubmit mode, an exception already marked resubmitable is always rewrapped
		    	// as a RESOURCE resubmitable error. An unmarked one is rewrapped only when
		    	// ErrorUtils classifies it as resubmitable.
		    	if (!eWrapper.isResubmitable())
		    	{
					if (ErrorUtils.isResumbitableException(e))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);	
					}
		    	}
		    	else
		    	{
		    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
		    	}
      	}   

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,e});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eWrapper;
          
      } catch(ACMException e) {
         	RMException eWrapper = null;
         // A client-visible error keeps its message repository and parameters as a validation
         // error. Any other error becomes an application error wrapping it. Unlike the RMException
         // case, the error hook gets the wrapper.
         if (e.isClientVisible())
         {
            eWrapper = new RMValidateException(e.getMessageRepository(),
                      e.getErrorParameters(),e);
         } else
         {
         	eWrapper = new RMApplicationException(e);
         }
         
        if (isResubmitModeEnabled())
      	{
		    	if (!eWrapper.isResubmitable())
		    	{
					if (ErrorUtils.isResumbitableException(e))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);	
					}
		    	}
		    	else
		    	{
		    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
		    	}
      	}   

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,eWrapper});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eWrapper;
              
      } catch(RuntimeException e) {
         RMApplicationException eRMApplicationException = new RMApplicationException(e);

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,eRMApplicationException});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eRMApplicationException;
              
      }
         
          args = new Object[] {adminDataExt ,statusDateDataExt ,retValue };
		  // The post hook may replace the result. A replacement is converted to public types
		  // element by element, like the flow control result.
		  PackageData[] ret = (PackageData[]) getCustomizationContext().callCustomization(
           "apiPostApplManagerConvGetPackagesByStsAndDate", args );
		  // A null result from the post hook keeps the value returned by the flow control
		  if ( ret != null ){
			 retValue = new PackageData[ret.length];	  
			 for (int i=0;i<ret.length;i++) {
			  if (ret[i] != null)
			    retValue[i] = (PackageData)(ret[i].cloneToPublic());
			  else
			    retValue[i] = null;
			 }
		   }
           
   
        /* ------------------------------------------------------------------ 

         
            CUSTOMIZATION END 
         
             ------------------------------------------------------------------ */ 
      if (ioLogger().isDebugEnabled()) {
         
         ioLogger().debug(
            new StringBuffer("The return value: \n\n").append(
            	"<<< mellano.rm3g.interfaces.datatypes.PackageData[]"+" >>>\n").
             append( ArrayUtils.arrayToString(retValue) ).
            	toString());   
      }
      // Exit is logged only on a successful return.
      logger().exit();
      return retValue;
      
      
   } catch(RMException e) {
   	RMException eWrapper = e;
	if (isResubmitModeEnabled())
   	{
	    	if (!eWrapper.isResubmitable())
	    	{
	    		// isResumbitableException can throw ACMException. Inside this handler it is caught
	    		// and logged, so the wrapper built so far is still thrown.
	    		try {
				if (ErrorUtils.isResumbitableException(e))
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
				}
	    		} catch (ACMException acme) {logger().error(acme);}
	    	}
	    	else
	    	{
	    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);	
	    	}
   	}   

    // The original exception is logged, while the wrapper is the one formatted, published and
    // thrown.
    logACMException(e);
    formatMessage(eWrapper);
    publishACMExceptionToBean(eWrapper);

      throw eWrapper;
   } catch(ACMException e) {
      	RMException eWrapper = null;
      if (e.isClientVisible())
      {
         eWrapper = new RMValidateException(e.getMessageRepository(),
                   e.getErrorParameters(),e);
      } else
      {
      	eWrapper = new RMApplicationException(e);
      }

	if (isResubmitModeEnabled())
  	{
	    	if (!eWrapper.isResubmitable())
	    	{
	    		// Same guard as above: a failing classification is logged and eWrapper is thrown
	    		// unchanged.
	    		try {
				if (ErrorUtils.isResumbitableException(e))
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
				}
	    		} catch (ACMException acme) {logger().error(acme);}
	    	}
	    	else
	    	{
	    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);	
	    	}
  	}   

	logACMException(e);
   formatMessage(eWrapper);
   publishACMExceptionToBean(eWrapper);

      throw eWrapper;
      
   } catch(RuntimeException rte) {
      // Unchecked exceptions are logged, then wrapped as application errors before being published
      // and thrown.
      logger().error(rte);

      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);

         throw(e);
   
   } catch(Error e) {
        // Errors are logged as fatal and rethrown without wrapping.
        logger().fatal(e);
        throw e;
   } finally {
   		// Pops the customization pushed before the pre hook.
   		popCustomization();
   }

}
}
