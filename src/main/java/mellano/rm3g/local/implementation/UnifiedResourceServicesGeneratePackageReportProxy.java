/*
 * Stands in front of a flow-control object that closes resources and generates a package report,
 * adding customization hooks and a uniform exception contract around each call. The constructor
 * creates the flow-control object and registers this proxy as the core object of the customization
 * context. Every public operation works the same way: an optional dynamic key switches the
 * customization context, the customization is pushed, a pre hook runs, the flow-control call runs,
 * and a post hook or error hook follows, with a pop in finally. generatePackageReport also wraps
 * public arguments into internal Ext datatypes, converts results back with cloneToPublic, and can
 * rewrite failures as resubmitable. Failures leave as RMException subtypes after being logged,
 * formatted and published, except Errors, which are rethrown as they are.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGeneratePackageReportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class UnifiedResourceServicesGeneratePackageReportProxy extends mellano.acmarch.core.BasicProxy implements UnifiedResourceServicesGeneratePackageReportLocalInterface, UnifiedResourceServicesGeneratePackageReportCoreObject {

    //Variables
    private mellano.rm3g.flowcontrol.UnifiedResourceServicesGeneratePackageReportFC fc = null;

    //Constructors

    public UnifiedResourceServicesGeneratePackageReportProxy(mellano.acmarch.core.ApplicationContext applicationContext, boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        try {
            // With autoSetName false the customization context is left unchanged here.
            if(autoSetName)
                setCustomizationContext(getFlowName());
            // The push brackets creating the flow-control object and the core-object registration,
            // and the finally block pops it on every path, failures included.
            pushCustomization();
            fc = new mellano.rm3g.flowcontrol.UnifiedResourceServicesGeneratePackageReportFC((RMApplicationContext)applicationContext);
            // Registers this proxy with the customization so customization code can call back into
            // it.
            getCustomizationContext().callCustomization("setUnifiedResourceServicesGeneratePackageReportCoreObject", new Object[]{this});
        } catch (RMException e) {
            // An RMException already has the public type, so it is only logged, formatted,
            // published and rethrown.
            logACMException(e);	
			formatMessage(e);
	        publishACMExceptionToBean ( e ); 
            throw e;
        } catch (ACMException acme) {
			RMException eWrapper;
	        // A client-visible ACMException becomes an RMValidateException that carries its
	        // message repository and error parameters; any other becomes an RMApplicationException
	        // wrapping it. The original is logged, and the wrapper is what gets formatted,
	        // published and thrown.
	        if (acme.isClientVisible()) {
	            eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
	        } else {
	            eWrapper = new RMApplicationException(acme) ;
	        }
            logACMException(acme);
            formatMessage(eWrapper);
	        publishACMExceptionToBean ( eWrapper ); 
            throw eWrapper;
        } catch (RuntimeException rte) {
            // Unchecked exceptions are wrapped so callers only ever see RMException subtypes.
            logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte) ;
	        publishACMExceptionToBean ( e ); 
			formatMessage(e);
			throw e;
        } catch (Error e) {
            // Errors are logged as fatal and rethrown without wrapping.
            logger().fatal(e);
            throw e;
        } finally {
            popCustomization();
        }

        // Reached only on success, because every catch rethrows.
        logger().exit();
    }

    /**
     * Used as the customization key when the constructor is called with autoSetName; the
     * dynamic-key lookups in close and generatePackageReport pass the same text as a literal, so
     * an override affects only the constructor.
     */
    protected String getFlowName() {
        return "UnifiedResourceServicesGeneratePackageReport";
    }
    
    public Object getImplementor() {
        return fc;
    }

    public void close() throws RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug("The input parameters: \nNone");
        }

        try {
            {
				// When the flow-control object has a dynamic key for this flow and "close", the
				// context is switched to that key and this proxy is registered again as its core
				// object; a null key keeps the current context. This runs before
				// pushCustomization, so the push and every hook use the chosen context.
				if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGeneratePackageReport", "close")){
					Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGeneratePackageReport", "close", new Object[]{ });
					if (key != null) {
						setCustomizationContext(key);
						getCustomizationContext().callCustomization("setUnifiedResourceServicesGeneratePackageReportCoreObject", new Object[]{this});
					}
				}
           	}
           
            pushCustomization();
            // The pre hook runs inside the pushed customization and before the flow-control call.
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGeneratePackageReportClose", new Object[]{});
            try {
                
                fc.close();
            } catch (RMException e) {
            	// Each inner catch gives the error hook the failure in its RMException form and
            	// rethrows it; the outer catches then log, format and publish it.
            	getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportClose", new Object[]{e});
                throw e;
            } catch (ACMException e) {
            			RMException eWrapper;
				        if (e.isClientVisible()) {
				            eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				        } else {
				            eWrapper = new RMApplicationException(e) ;
				        }
				        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportClose", new Object[]{eWrapper});
	                throw eWrapper;
            } catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportClose", new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook is reached only when fc.close returned normally.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGeneratePackageReportClose", new Object[]{});
			
            logger().exit();
        } catch (RMException e) {
            logACMException(e);	
			formatMessage(e);
	        publishACMExceptionToBean ( e ); 
            throw e;
        } catch (ACMException acme) {
			RMException eWrapper;
	        if (acme.isClientVisible()) {
	            eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
	        } else {
	            eWrapper = new RMApplicationException(acme) ;
	        }
            logACMException(acme);
            formatMessage(eWrapper);
	        publishACMExceptionToBean ( eWrapper ); 
            throw eWrapper;
        } catch (RuntimeException rte) {
            logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte) ;
	        publishACMExceptionToBean ( e ); 
			formatMessage(e);
			throw e;
        } catch (Error e) {
            logger().fatal(e);
            throw e;
        } finally {
            // Pops the customization pushed above, also when the failure happened before the push.
            popCustomization();
        }

    }


    public mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo generatePackageReport(mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData, mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo unifiedResourceReportInputInfo) 
	    throws mellano.rm3g.exceptions.RMException {
        
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            // For a null argument the declared type name is printed, and String.valueOf prints
            // "null".
            ioLogger().debug(new StringBuffer().append("The input parameters: \n")
                            .append("\n" )
                            .append("<<<rmSessionData ( ").append((rmSessionData != null) ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n")
                            .append(String.valueOf(rmSessionData) ).append("\n")
                            .append("\n" )
                            .append("<<<unifiedResourceReportInputInfo ( ").append((unifiedResourceReportInputInfo != null) ? unifiedResourceReportInputInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo").append(") >>> \n")
                            .append(String.valueOf(unifiedResourceReportInputInfo) ).append("\n")
                            .toString());
        }
		
		try {
            

            // This push covers init, data completion and argument wrapping.
            pushCustomization();

            // init receives the public session data as passed in, before any null check or
            // wrapping.
            fc.init(rmSessionData);

            // Unassigned fields are completed on each non-null argument before wrapping, so the
            // wrapping step sees the completed objects.
            if (rmSessionData != null)
                rmSessionData.completeNotAssignedData();

            if (unifiedResourceReportInputInfo != null)
                unifiedResourceReportInputInfo.completeNotAssignedData();

            mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionDataExt = null;
            mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo unifiedResourceReportInputInfoExt = null;
            // Wrap public datatypes into their internal "Ext" counterparts by reflection
            try {
                // Each public argument is wrapped by reflection in the internal class named after
                // its runtime class plus "Ext". For example, an argument of class
                // x.y.RMSessionData needs mellano.rm3g.internaldatatypes.RMSessionDataExt with a
                // constructor taking exactly x.y.RMSessionData. A null argument stays null, and an
                // InternalDatatype argument is passed on unchanged.
                if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype)) {
                    String TypeName = rmSessionData.getClass().getName();
                    // A class name without a dot gives lastIndexOf -1, so the substring starts at
                    // 0 and the whole name is used, e.g. "RMSessionData" still yields
                    // "RMSessionDataExt".
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = new Class[]{rmSessionData.getClass()};
                    Constructor ctor;
                    ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName+"Ext", parameters);
                    Object[] args = new Object[]{rmSessionData};
                    rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData) ctor.newInstance(args);
                }
                // The two conditions exclude each other, so at most one of them assigns the Ext
                // variable.
                if (rmSessionData instanceof InternalDatatype) {
                    rmSessionDataExt = rmSessionData;
                }
                if (unifiedResourceReportInputInfo != null && !(unifiedResourceReportInputInfo instanceof InternalDatatype)) {
                    String TypeName = unifiedResourceReportInputInfo.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = new Class[]{unifiedResourceReportInputInfo.getClass()};
                    Constructor ctor;
                    ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName+"Ext", parameters);
                    Object[] args = new Object[]{unifiedResourceReportInputInfo};
                    unifiedResourceReportInputInfoExt = (mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo) ctor.newInstance(args);
                }
                if (unifiedResourceReportInputInfo instanceof InternalDatatype) {
                    unifiedResourceReportInputInfoExt = unifiedResourceReportInputInfo;
                }
            } catch (Exception e) {
                // Any reflection failure, including an unknown class, no matching constructor, a
                // failing constructor or a failed cast, becomes one ArchApplicationException with
                // GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, which is logged, published, formatted
                // and thrown.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean ( exc ); 
                formatMessage(exc);
                throw exc;
            }

            // The pop comes before the dynamic-key lookup and the push below comes after it, so
            // the pre, error and post hooks run in the context picked by the key; the lookup
            // receives the wrapped arguments.
            popCustomization();
            {
				if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGeneratePackageReport", "generatePackageReport")){
					Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGeneratePackageReport", "generatePackageReport", new Object[]{ rmSessionDataExt, unifiedResourceReportInputInfoExt });
					if (key != null) {
						setCustomizationContext(key);
						getCustomizationContext().callCustomization("setUnifiedResourceServicesGeneratePackageReportCoreObject", new Object[]{this});
					}
				}
           	}
           
            pushCustomization();
            // Hooks receive the wrapped Ext arguments, never the caller's public objects.
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGeneratePackageReportGeneratePackageReport", new Object[]{rmSessionDataExt, unifiedResourceReportInputInfoExt});
            mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo retValue;
            try {
                // A non-null result is turned into a public datatype with cloneToPublic; a null
                // result stays null.
                mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo ret = fc.generatePackageReport((RMSessionDataExt) rmSessionDataExt, (UnifiedResourceReportInputInfoExt) unifiedResourceReportInputInfoExt);
                if (ret != null)
                	retValue = ret.cloneToPublic();
            	else
            		retValue = null;
            } catch (RMException e) {
                RMException eWrapper = e;
	            // In resubmit mode an exception already flagged resubmitable is replaced by a new
	            // RMApplicationException with JF1_RESUBMITABLE_ERROR, category RESOURCE and the
	            // flag set. One not flagged gets the same replacement only when
	            // ErrorUtils.isResumbitableException accepts it. Otherwise, and outside resubmit
	            // mode, the exception is kept.
	            if ( isResubmitModeEnabled() ) {
					if ( !eWrapper.isResubmitable() ) {
						// Wrap as RMApplicationException with the "Resubmitable" flag set
						if ( ErrorUtils.isResumbitableException(e) ) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
	            }
            	// This branch gives the error hook the caught exception e, while the ACMException
            	// and RuntimeException branches give it the wrapper.
            	getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportGeneratePackageReport", new Object[]{rmSessionDataExt, unifiedResourceReportInputInfoExt, e});
                throw eWrapper;
            } catch (ACMException e) {
            	
            	RMException eWrapper;
				// Same conversion as in the constructor, followed by the same resubmit rewrite.
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e) ;
				}
				
	            if ( isResubmitModeEnabled() ) {
					if ( !eWrapper.isResubmitable() ) {
						// Wrap as RMApplicationException with the "Resubmitable" flag set
						if ( ErrorUtils.isResumbitableException(e) ) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
	            }
				
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportGeneratePackageReport", new Object[]{rmSessionDataExt, unifiedResourceReportInputInfoExt, eWrapper});
                throw eWrapper;
            } catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGeneratePackageReportGeneratePackageReport", new Object[]{rmSessionDataExt, unifiedResourceReportInputInfoExt, eRMApplicationException});
                throw eRMApplicationException;
            }

            // The post hook receives the result and may return a replacement; a non-null
            // replacement is cloned to public and replaces retValue, while null keeps the
            // flow-control result.
            mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo ret = (mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGeneratePackageReportGeneratePackageReport", new Object[]{rmSessionDataExt, unifiedResourceReportInputInfoExt, retValue});
            if (ret != null)
                retValue = ret.cloneToPublic();
			
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo >>>\n").append(String.valueOf(retValue)).toString());
            }
            logger().exit();
            return retValue;
        } catch (RMException e) {
            // The resubmit rewrite runs again here. Trace: an inner wrapper already flagged
            // resubmitable goes through the else branch and is wrapped once more in a new
            // JF1_RESUBMITABLE_ERROR exception whose cause is that wrapper. An ACMException raised
            // while rewriting is only logged, and the previous wrapper is kept.
            RMException eWrapper = e;
	            if ( isResubmitModeEnabled() ) {
	                try {
						if ( !eWrapper.isResubmitable() ) {
							// Wrap as RMApplicationException with the "Resubmitable" flag set
							if ( ErrorUtils.isResumbitableException(e) ) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						} else {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
	                } catch (ACMException acme) {
	                    logger().error(acme);
	                }
	            }
            // The caught exception is logged, while the possibly rewritten wrapper is what is
            // formatted, published and thrown.
            logACMException(e);	
	        formatMessage(eWrapper);
	        publishACMExceptionToBean ( eWrapper ); 
            throw eWrapper;
        } catch (ACMException acme) {
			// Client visibility picks the wrapper type before the resubmit check, so a rewrite
			// replaces even an RMValidateException.
			RMException eWrapper;
	        if (acme.isClientVisible()) {
	            eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
	        } else {
	            eWrapper = new RMApplicationException(acme) ;
	        }
	        
            if ( isResubmitModeEnabled() ) {
                try {
					if ( !eWrapper.isResubmitable() ) {
						// Wrap as RMApplicationException with the "Resubmitable" flag set
						if ( ErrorUtils.isResumbitableException(acme) ) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
	            } catch (ACMException e) {
	                logger().error(e);
	            }
            }
	        
            logACMException(acme);
            formatMessage(eWrapper);
	        publishACMExceptionToBean ( eWrapper ); 
            throw eWrapper;
        } catch (RuntimeException rte) {
            // Unchecked failures from anywhere in the try, hooks included, end up as
            // RMApplicationException.
            logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte) ;
	        publishACMExceptionToBean ( e ); 
			formatMessage(e);
			throw e;
        } catch (Error e) {
            logger().fatal(e);
            throw e;
        } finally {
            // Pops the customization pushed before the pre hook, or the earlier push if the
            // failure came first.
            popCustomization();
        }
    }
}
