/*
 * Wraps a flow-control object for the package-attribute update flow, running each call inside
 * customization hooks and turning every failure into an RM exception type. The constructor builds
 * the flow-control object between a paired pushCustomization and popCustomization, then registers
 * this proxy with the customization context. Each API method follows the same path: optionally
 * switch the customization context by a dynamic key from the flow-control object, push, run the
 * pre hook, call the flow-control method, run the error hook on failure or the post hook on
 * success, then pop in a finally block. updatePackageAttributes also checks mandatory fields and
 * converts its arguments into internal Ext datatypes by reflection before delegating.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.PackageManagerUpdatePackageAttributesCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.PackageManagerUpdatePackageAttributesFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.UpdatePackageAttrDataExt;
import mellano.rm3g.local.interfaces.api.PackageManagerUpdatePackageAttributesLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * This class is a proxy to a FlowControl object and implements
 * LocalInterface.
 **/
public class PackageManagerUpdatePackageAttributesProxy extends BasicProxy implements PackageManagerUpdatePackageAttributesLocalInterface, PackageManagerUpdatePackageAttributesCoreObject {
  
   	/**
   	 * Delegate that does the real work; it is set once in the constructor, and every API method
   	 * and getImplementor use it.
   	 */
   	private PackageManagerUpdatePackageAttributesFC fc = null;

    
	public PackageManagerUpdatePackageAttributesProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {  
        super(applicationContext);

        logger().enter();
        
        try {
                            
			// With autoSetName the customization context is keyed by the flow name from
			// getFlowName; otherwise the context from the base class is kept.
			if (autoSetName) {
				setCustomizationContext(getFlowName());
			}

			pushCustomization();
			
			fc = new PackageManagerUpdatePackageAttributesFC((RMApplicationContext)applicationContext);
                        
			// Hands this proxy to the customization exits as their core object, so they can call
			// back into it.
			getCustomizationContext().callCustomization("setPackageManagerUpdatePackageAttributesCoreObject", new Object[]{this});

        }
         catch (RMException e) {
        	// An RMException is logged, formatted, published and rethrown as the same object.
        	logACMException(e);
      		formatMessage(e);
      		publishACMExceptionToBean(e);
        	throw e;
        }
        catch (ACMException acme) {
            // A client-visible ACMException becomes an RMValidateException that keeps its message
            // repository and parameters; any other becomes an RMApplicationException. The original
            // is what gets logged.
            RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);  
            logACMException(acme); 
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper); 
            throw eWrapper;
        } 
        catch (java.lang.RuntimeException rte) {
            // Runtime failures are wrapped in RMApplicationException so callers only see
            // RMException types.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e); 
            formatMessage(e);
            throw e;
        }  catch (java.lang.Error e) {
            // An Error is logged as fatal and rethrown unwrapped, without being formatted or
            // published.
            logger().fatal(e);
            throw e;
        }
        finally {
            // Balances the pushCustomization made at the start of the try block.
            popCustomization();
        }

        logger().exit();
        
    }

	/**
	 * Used as the customization context key when the constructor is called with autoSetName set to
	 * true.
	 */
	protected String getFlowName(){
		return "PackageManagerUpdatePackageAttributes";
	}
	
	
    	/**
     	* Returns the implementing FlowControl object .
     	* 
     	**/
	public Object getImplementor(){
		return fc;
	}
	
  
	//API's defined in this Session
	public void close()
           throws RMException {

        logger().enter();
        if (ioLogger().isDebugEnabled()){
        	ioLogger().debug("The input parameters: \nNone");
        }
        
        try {
            // If the flow-control object supplies a non-null key for this flow and method, the
            // context switches to it and the proxy is registered again there, so the hooks below
            // go to that context. A null key keeps the current context.
            if (fc.hasDynamicCustomizationKey("PackageManagerUpdatePackageAttributes", "close") ) {
                Object key = fc.getDynamicCustomizationKey( "PackageManagerUpdatePackageAttributes", "close", new Object[0]);
                if ( key != null ) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setPackageManagerUpdatePackageAttributesCoreObject", new Object[]{this});
                }
            }
            pushCustomization();
            // The pre hook runs before pushCustomization's matching flow call; any exception it
            // throws skips fc.close and goes straight to the outer handlers.
            getCustomizationContext().callCustomization("apiPrePackageManagerUpdatePackageAttributesClose", new Object[0]);
           
            try {                    
            fc.close();
            } catch ( RMException e ) {
                getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesClose", new Object[]{e});
                throw e;
            } catch ( ACMException e ) {
                RMException eWrapper;
                if (e.isClientVisible())
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else  
					eWrapper = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesClose", new Object[]{eWrapper});
                
                throw eWrapper;
            } catch ( RuntimeException  e ) {
                RMApplicationException eRMApplicationException = new RMApplicationException( e );
                getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesClose", new Object[]{ eRMApplicationException });
                throw eRMApplicationException;
            }
            
            // The post hook is reached only when fc.close returned normally.
            getCustomizationContext().callCustomization("apiPostPackageManagerUpdatePackageAttributesClose", new Object[0]);

            

            logger().exit();
            return;
            
        }
	   catch (RMException e) {
            logACMException(e);  
            formatMessage(e);
            publishACMExceptionToBean(e); 
            throw e;
        }
        catch (ACMException acme) {
            RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);  
            logACMException(acme); 
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper); 
            throw eWrapper;
        } 
        catch (java.lang.RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e); 
            formatMessage(e);
            throw e;
        } catch (java.lang.Error e) {
            logger().fatal(e);
            throw e;
        }
        finally {
            popCustomization();
          }
	}
	
  
	public void updatePackageAttributes (AdminData adminData, UpdatePackageAttrData packageAttrData)
           throws RMException {

        logger().enter();
        if (ioLogger().isDebugEnabled()){
        	// For a null argument the declared type name is logged in place of the runtime class.
        	ioLogger().debug( new StringBuffer().append("The input parameters: \n")
				.append("\n<<<adminData ( ").append(adminData != null ? adminData.getClass().getName() : AdminData.class.getName()).append(") >>> \n").append(adminData).append("\n")
				.append("\n<<<packageAttrData ( ").append(packageAttrData != null ? packageAttrData.getClass().getName() : UpdatePackageAttrData.class.getName()).append(") >>> \n").append(packageAttrData).append("\n")
				.toString());
        } 
	
		try {
		pushCustomization();

		// adminData may be null, but when present it must carry a session id that is neither null
		// nor unassigned.
		if ( adminData != null ) /*adminData is not required*/
		{
			if  ( ( adminData.isSessionIdNull()) || ( adminData.isSessionIdUnAssigned() )  ) {
				String[] errorParams = { "sessionId", "adminData" };
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
			}
		} 

		// packageAttrData is mandatory. A null object reports a missing parameter, while a null or
		// unassigned pckgType reports a missing field. Because pckgType is checked before
		// attrBuffer, only the first missing field is reported.
		if ( packageAttrData == null )
		{ 
			String[] params = { "mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData","packageAttrData" };
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params );
		}
		else 
		{
			if  ( ( packageAttrData.isPckgTypeNull()) || ( packageAttrData.isPckgTypeUnAssigned() )  ) {
				String[] errorParams = { "pckgType", "packageAttrData" };
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
			}
		} 

		// packageAttrData is non-null at this point, so the attrBuffer check always runs.
		if ( packageAttrData != null )
		{
			if  ( ( packageAttrData.isAttrBufferNull()) || ( packageAttrData.isAttrBufferUnAssigned() )  ) {
				String[] errorParams = { "attrBuffer", "packageAttrData" };
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
			}
		} 
     
       //Data types that go straight to FC.

			if ( adminData != null )
		{	adminData.completeNotAssignedData();
		}
			// The mandatory checks run before this completion step, so they see the fields exactly
			// as the caller set them.
			if ( packageAttrData != null )
		{	packageAttrData.completeNotAssignedData();
		}
			
			// These stay null when the matching argument is null, and they are passed on as null.
			AdminData adminDataExt = null;
			UpdatePackageAttrData packageAttrDataExt = null;
			
			try
			{

			// The internal type is found by naming convention. A runtime class
			// mellano.rm3g.interfaces.datatypes.AdminData maps to
			// mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must accept that exact
			// runtime class. For a class in the default package, lastIndexOf returns -1, so the
			// whole name is used.
			if ( adminData != null && ! (adminData instanceof InternalDatatype)  )
			{
				String TypeName = adminData.getClass().getName();
				String shortTypeName =  TypeName.substring( TypeName.lastIndexOf(".") + 1 );
				Class[] parameters = new Class[] { adminData.getClass() };
				Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );
				Object[] args = new Object[] { adminData };
				adminDataExt = (AdminData) ctor.newInstance( args );
			} 
			
			// An argument that already implements InternalDatatype is passed through unconverted.
			if ( adminData instanceof InternalDatatype )
			{
				adminDataExt = adminData;
			}

			if ( packageAttrData != null && ! (packageAttrData instanceof InternalDatatype)  )
			{
				String TypeName = packageAttrData.getClass().getName();
				String shortTypeName =  TypeName.substring( TypeName.lastIndexOf(".") + 1 );
				Class[] parameters = new Class[] { packageAttrData.getClass() };
				Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );
				Object[] args = new Object[] { packageAttrData };
				packageAttrDataExt = (UpdatePackageAttrData) ctor.newInstance( args );
			} 
			
			if ( packageAttrData instanceof InternalDatatype )
			{
				packageAttrDataExt = packageAttrData;
			}

			} catch (Exception e ) {
				// Any reflection failure is reported with the generic parameter "Reflected Class",
				// whether it is a missing Ext class, a constructor that does not accept the exact
				// runtime class, or a cast of the new instance.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
									new String[]{"Reflected Class"}, e );
				publishACMExceptionToBean(exc); 
				formatMessage(exc);
                throw exc;
			} 
		// The customization is popped before the dynamic-key switch and pushed again afterwards,
		// so the hooks below run under the context chosen from the converted arguments. The
		// finally block pops this second push.
		popCustomization();
			if ( fc.hasDynamicCustomizationKey("PackageManagerUpdatePackageAttributes", "updatePackageAttributes") ) {
				Object key = fc.getDynamicCustomizationKey( "PackageManagerUpdatePackageAttributes", "updatePackageAttributes", new Object[]{  adminDataExt, packageAttrDataExt });
				if ( key != null ) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setPackageManagerUpdatePackageAttributesCoreObject",  new Object[]{this});
				}
			}		
		pushCustomization();
		
		
			getCustomizationContext().callCustomization("apiPrePackageManagerUpdatePackageAttributesUpdatePackageAttributes", new Object[]{ adminDataExt, packageAttrDataExt});

		try {
			// The casts require the converted objects to be the Ext classes themselves. An
			// InternalDatatype of any other class fails with ClassCastException, which the
			// RuntimeException catch below wraps.
			fc.updatePackageAttributes( (AdminDataExt)adminDataExt, (UpdatePackageAttrDataExt)packageAttrDataExt );
		} catch (RMException e) {
			RMException eWrapper = e;
			// In resubmit mode, an exception already flagged resubmitable is always rewrapped as a
			// JF1_RESUBMITABLE_ERROR with RESOURCE category. A non-resubmitable one is rewrapped
			// only when ErrorUtils classifies it as resubmittable. Example: resubmit mode on, fc
			// throws a plain RMException that ErrorUtils accepts, so the caller gets an
			// RMApplicationException flagged resubmitable with the original as its cause. With
			// resubmit mode off, e is thrown unchanged.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) 
				{
					if (ErrorUtils.isResumbitableException(e)) {
						/* Convert exception to resubmittable */
						eWrapper = new RMApplicationException(
											ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
											e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
						}
				} else 
				{
					eWrapper = new RMApplicationException(
					ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
					e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
            // This hook receives the original exception, not the rewrapped one that is thrown.
            getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesUpdatePackageAttributes", new Object[]{ adminDataExt, packageAttrDataExt, e });
            throw eWrapper;
		} catch ( ACMException e ) {
			RMException eWrapper;
			if (e.isClientVisible())
				eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			else  
				eWrapper = new RMApplicationException(e);
			// This applies the same resubmit conversion as the RMException branch, but starts from
			// the validate or application wrapper.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) 
				{
					if (ErrorUtils.isResumbitableException(e)) {
						/* Convert exception to resubmittable */
						eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
							e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
						}
				}	 else 
				{
					eWrapper = new RMApplicationException( 
					ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
					e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
            // Here, unlike the RMException branch, the hook receives the converted wrapper.
            getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesUpdatePackageAttributes", new Object[]{ adminDataExt, packageAttrDataExt, eWrapper  });
            throw eWrapper;
		} catch ( RuntimeException  e ) {
            RMApplicationException eRMApplicationException = new RMApplicationException( e );
            getCustomizationContext().callCustomization("apiErrorPackageManagerUpdatePackageAttributesUpdatePackageAttributes", new Object[]{ adminDataExt, packageAttrDataExt, eRMApplicationException });
            throw eRMApplicationException;
		} 
            
			// The post hook runs only after fc.updatePackageAttributes returned normally.
			getCustomizationContext().callCustomization("apiPostPackageManagerUpdatePackageAttributesUpdatePackageAttributes", new Object[]{ adminDataExt, packageAttrDataExt });

            

            logger().exit();
            return;
           
        }
	catch (RMException e) {
		RMException eWrapper = e;
		// The resubmit conversion runs again on every RMException reaching this point, so one that
		// the inner catch already flagged resubmitable is wrapped once more. If the classification
		// itself throws ACMException, that is logged and the current wrapper is kept.
		if (isResubmitModeEnabled()) {
			if (!eWrapper.isResubmitable())
			{
				try {
					if (ErrorUtils.isResumbitableException(e)) {
						/* Convert exception to resubmittable */
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} catch (ACMException acme) {
					logger().error(acme);
				}
			}  else 
			{
				eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);
			}
		}
		// The original exception is logged, but the possibly converted wrapper is what gets
		// formatted, published and thrown.
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;
	}
	catch (ACMException acme) {
		RMException eWrapper;
		if (acme.isClientVisible())
			eWrapper = new RMValidateException(acme.getMessageRepository(), acme
					.getErrorParameters(), acme);
		else
			eWrapper = new RMApplicationException(acme);
		// This mirrors the RMException handling above, starting from the client-visible split.
		if (isResubmitModeEnabled()) {
			if (!eWrapper.isResubmitable()) 
			{
				try {
					if (ErrorUtils.isResumbitableException(acme)) {
						/* Convert exception to resubmittable */

						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);

 
					}
				} catch (ACMException e) {
					logger().error(e);
				}
			}  else 
			{
				eWrapper = new RMApplicationException(
						ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);
			}
		}
		logACMException(acme);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
			throw eWrapper;
    } 
	catch (java.lang.RuntimeException rte) {
		// Runtime failures from validation, hooks or the dynamic-key step end up here and are
		// wrapped in RMApplicationException.
		logger().error(rte);
		RMApplicationException e = new RMApplicationException(rte);
		publishACMExceptionToBean(e);
		formatMessage(e);
		throw e;
	} catch (java.lang.Error e) {
		logger().fatal(e);
		throw e;
	}
	finally {
		// Balances the second pushCustomization, or the first one if the method failed before that
		// point.
		popCustomization();
	}
}
			


	
}
