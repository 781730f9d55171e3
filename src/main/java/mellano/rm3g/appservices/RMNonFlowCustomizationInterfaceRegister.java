/*
 * Reads reference data at startup and registers each configured handler class with the application
 * context's customization manager, keyed per record. init must run first: it stores the context in
 * a static field that every later step reads, then runs registration and wraps any exception in an
 * ArchApplicationException. Registration walks unified resource life cycles, parameter-type
 * valid-value classes, category/type rules, services, notification modes and finally the file-load
 * order handler. Each key is paired with an exit interface class that is loaded by name when first
 * needed and cached in a static field. Service and notification records with inconsistent handler
 * settings abort registration with an RMImplementationException.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.data.PMUnifiedResourceTypeData;
import mellano.rm3g.db.pm.implementation.PMUnifiedResourceTypeImpl;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMImplementationException;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.interfaces.datatypes.NotificationModeInfo;
import mellano.rm3g.internaldatatypes.ParamTypeImpClassInfo;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLifeCycleExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.refdata.RMRefDataManagerImp;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;

public class RMNonFlowCustomizationInterfaceRegister {

	/**
	 * Set by init and read by every other method here; while it is null,
	 * registerCustomizationInterface skips registration without error.
	 */
	private static ApplicationContext applicationContext = null;
	
	/**
	 * The init method.
	 *
	 * @param   applicationCtx	The Application Context
	 *
	 * @exception	mellano.acmarch.exceptions.ACMException If unexpected initialization error occurs
	 */
	public static void init(ApplicationContext applicationCtx) throws ACMException {
		applicationCtx.logger().enter();
		// Must be assigned before registerAllRmInterfaces runs, because that method dereferences
		// it immediately.
		applicationContext = applicationCtx;

		try {
			registerAllRmInterfaces();
			applicationContext.logger().debug("Registering exit point interfaces and default handlers");
		} catch (Exception e) {
			// Any exception from registration is rethrown as the generic internal error with the
			// original as cause; in that case the exit log below is not written.
			throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, new String[] {}, e);
		}
		applicationCtx.logger().exit();
	}

	private static void registerAllRmInterfaces() throws Exception {
		applicationContext.logger().enter();
		
		// register generic customization related to unified resource
		UnifiedResourceLifeCycleExt[] unifiedResourceLifeCycleArr = RMRefDataManagerImp.getUnifiedResourceLifeCycles(
                applicationContext.getEnvironment().getPersistenceUserProfile());

		// Life cycles with an empty implementation class are only logged and not registered; the
		// key is the life cycle's type value itself.
		for (int i = 0; i < unifiedResourceLifeCycleArr.length; i++) {
			if (!DOMAINrmclassnm.isEmpty(unifiedResourceLifeCycleArr[i].getImplClassName())){
                // The conditional fills the static cache on first use, so loadClass runs at most
                // once per interface class, and never if no record needs it.
                registerCustomizationInterface(unifiedResourceLifeCycleArr[i].getType(),
                		(unifiedResourceCustomizationClass == null ? 
                				(unifiedResourceCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.UnifiedResourceCustomization")) : 
                				unifiedResourceCustomizationClass),
                        unifiedResourceLifeCycleArr[i].getImplClassName());
			}else{
				applicationContext.logger().debug("null is found");
			}
				
		}
		
		// register customization related to parameters valid values retrievals
		ParamTypeImpClassInfo[] impClasses = RMRefDataManagerImp.
			getParamTypeValidValuesImplementationClasses(applicationContext.getEnvironment().getPersistenceUserProfile());
		
		for (int i = 0; i < impClasses.length; i++) {
			if (!DOMAINrmclassnm.isEmpty(impClasses[i].getRptpImplClass())){
                // Keyed by the boxed parameter type id, not by a prefixed string as in the later
                // loops.
                registerCustomizationInterface(new Integer(impClasses[i].getParamTypeId()),
                		(retrieveParametersValidValuesCustomizationClass == null ? 
                				(retrieveParametersValidValuesCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.RetrieveParametersValidValuesCustomization")) : 
                				retrieveParametersValidValuesCustomizationClass),
                        impClasses[i].getRptpImplClass());
			}else{
				applicationContext.logger().debug("null is found");
			}
		}

		// register rules by category / type customizations
		RuleValueInfoExt[] categoryTypeRulesClasses = RMRefDataManagerImp.getRulesByCategoryType(applicationContext.getEnvironment().getPersistenceUserProfile());
		// Reused by the rule, service and notification loops; each record gets a freshly built
		// key.
		String key = null;
		
		for (int i = 0; i < categoryTypeRulesClasses.length; i++) {
			if (!DOMAINrmclassnm.isEmpty(categoryTypeRulesClasses[i].getImplClass())){		
				// For example, rule id 17 gives the key RULE_ID_17.
				key = new String("RULE_ID_"+categoryTypeRulesClasses[i].getRuleId());
                registerCustomizationInterface(key,
                		(ruleTypeCustomizationClass == null ? 
                				(ruleTypeCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.RuleTypeCustomization")) : 
                				ruleTypeCustomizationClass),
                		categoryTypeRulesClasses[i].getImplClass());
			}else{
				applicationContext.logger().debug("null is found");
			}
		}
		
		// register services via services customizations
		ServiceInfoExt[] serviceInfoExts = RMRefDataManagerImp.getAllServices(applicationContext);
		
		// When isEmpty reports the service array empty, the whole service block is skipped.
		if (!RMApplicationUtils.isEmpty(serviceInfoExts)){
			for (int i = 0; i < serviceInfoExts.length; i++) {
				// A service flagged 'Y' must name a handler class, or registration stops with an
				// error.
				if (DOMAINyesnoind.equal(serviceInfoExts[i].getHasServiceHandler(), (byte) 'Y')){
					if (!DOMAINrmclassnm.isEmpty(serviceInfoExts[i].getServiceHandlerClass())){		
						// For example, service id 5 gives SERVICE_ID_5. Only the RANDOMIZATION and
						// PHONEWORD names are registered; a flagged service with any other name
						// passes without registration or error.
						key = new StringBuffer("SERVICE_ID_").append(serviceInfoExts[i].getServiceId()).toString();
				        if (serviceInfoExts[i].getServiceName().equals("RANDOMIZATION")){
		                    registerCustomizationInterface(key,
		                    		(randomizationCustomizationClass == null ? 
		                    				(randomizationCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.RandomizationCustomization")) : 
		                    				randomizationCustomizationClass),
		                    				serviceInfoExts[i].getServiceHandlerClass());
				        }else if (serviceInfoExts[i].getServiceName().equals("PHONEWORD")){
		                    registerCustomizationInterface(key,
		                    		(phonewordCustomizationClass == null ? 
		                    				(phonewordCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.PhonewordCustomization")) : 
		                    				phonewordCustomizationClass),
		                    				serviceInfoExts[i].getServiceHandlerClass());
				        }				       
					}else{
						// The resource type info is fetched only to name the type in the error
						// message.
						UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = getUnifiedResTypeInfoForService(serviceInfoExts[i]);
						throw new RMImplementationException(ErrorMessages.INVALID_SERVICE_HANDLER_NOT_DEFINED,
								new String[] {serviceInfoExts[i].getServiceName(),
										serviceInfoExts[i].getUnifiedResourceType().toLowerCase(),
										unifiedResourceTypeInfoExt.getType()});
					}
				}else{
					// A handler class on a service not flagged 'Y' is treated as an error rather
					// than ignored.
					if (!DOMAINrmclassnm.isEmpty(serviceInfoExts[i].getServiceHandlerClass())){
						UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = getUnifiedResTypeInfoForService(serviceInfoExts[i]);
						throw new RMImplementationException(ErrorMessages.FORBID_HANDLER_NOT_ALLOWED_FOR_SERVICE,
								new String[] {serviceInfoExts[i].getServiceName(),	
										serviceInfoExts[i].getUnifiedResourceType().toLowerCase(),
										unifiedResourceTypeInfoExt.getType()});
					}else{
						applicationContext.logger().debug(new StringBuffer("No handler class defined for the following service: \n").
								append(serviceInfoExts[i].toString()).append("\n").
								append(serviceInfoExts[i].toServerString()).toString());
					}
				}
			}
		}	
		// register Notifications via notification customizations
		NotificationModeInfo[] notificationModeInfoArray = RMRefDataManagerImp.getAllNotifications(applicationContext);
		
		if (!RMApplicationUtils.isEmpty(notificationModeInfoArray)){
			for (int i = 0; i < notificationModeInfoArray.length; i++) {
				// Unlike the earlier loops, a notification mode without an implementation class
				// stops registration instead of only being logged.
				if (RMApplicationUtils.isEmpty(notificationModeInfoArray[i].getNotificationModeImplClass())){
					throw new RMImplementationException(ErrorMessages.INVALID_INVALID_NOTIFICATION_MODE_IMPL_CLASS_NOT_DEFINED);					
				}
				// Every notification mode uses the threshold notification interface; for example,
				// mode id 3 gives NOTIFICATION_ID_3.
				key = new StringBuffer("NOTIFICATION_ID_").append(notificationModeInfoArray[i].getNotificationModeId()).toString();
				registerCustomizationInterface(key,
                   		(thresholdNotificationCustomizationClass == null ? 
                   				(thresholdNotificationCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.ThresholdNotificationCustomization")) : 
                   				thresholdNotificationCustomizationClass),
                   				notificationModeInfoArray[i].getNotificationModeImplClass());
			}
		}

		// register file load orders (file handler) customization class  
		String handlerName = RMEnvironment.getInstance().getFileLoadHandlerClass();
		// The Orders key is registered on every run with whatever handler name the environment
		// returns, with no emptiness check.
		String orderKey = "Orders";
	    registerCustomizationInterface(orderKey,
	    		(ordersCustomizationClass == null ? 
	    				(ordersCustomizationClass = loadClass("mellano.rm3g.customizationexits.nonflow.handlers.OrdersCustomization")) : 
	    				ordersCustomizationClass),
	    				handlerName);
	  
	}
	
	/**
	 * Register a non-flow customization interface
	 */
	private static void registerCustomizationInterface(Object key, Class customizationInterface,
			String customizationHandlerName) throws ACMException {
		try{
			// Calls made before init has stored a context do nothing.
			if (applicationContext != null){
				applicationContext.getCustomizationManagerInstance().registerCustomizationHandler(key,
						customizationInterface,
						customizationHandlerName);
			}
		}catch (ACMException exception){
			// The failing key is passed as the message argument, and the manager's exception is
			// kept as the cause.
			throw new RMResourceException(ErrorMessages.INVALID_INVALID_CUSTOMIZATION_INTERFACE_KEY,
					new Object[] {key},exception);
		}
	}
	
	/**
	 * Looks the resource type up by the service's type id, setting the package flag to 'Y' when
	 * the service's type is PACKAGE and to 'N' otherwise, and returns the type info from the
	 * persistence layer.
	 */
	private static UnifiedResourceTypeInfoExt getUnifiedResTypeInfoForService(ServiceInfoExt serviceInfoExt) throws ACMException{
		TypeInfoExt typeInfoExt = new TypeInfoExt();
		typeInfoExt.setTypeId(serviceInfoExt.getUnifiedResourceTypeId());
		if (DOMAINrmtype.equal(serviceInfoExt.getUnifiedResourceType(), "PACKAGE"))
			typeInfoExt.setIsPackage((byte) 'Y');
		else
			typeInfoExt.setIsPackage((byte) 'N');
		PMUnifiedResourceTypeData pmUnifiedResourceTypeData = PMUnifiedResourceTypeImpl.
			getUnifiedResourceTpInfoByTpId(applicationContext, typeInfoExt);
		return pmUnifiedResourceTypeData.getUnifiedResourceTypeInfoExt();
		
	}
	

    /**
     * These caches are filled lazily by the conditionals in registerAllRmInterfaces and are shared
     * by all registration runs in the same class loader.
     */
    static Class unifiedResourceCustomizationClass;

    static Class retrieveParametersValidValuesCustomizationClass;

    static Class ruleTypeCustomizationClass;

    static Class randomizationCustomizationClass;

    static Class phonewordCustomizationClass;

    static Class thresholdNotificationCustomizationClass;

    static Class ordersCustomizationClass;

    /**
     * A missing class becomes a NoClassDefFoundError whose cause is the ClassNotFoundException.
     * Because that is an Error, init's catch of Exception does not wrap it, and it propagates
     * unchanged.
     */
    static Class loadClass(String className) {

    try {

       return Class.forName(className);

    } catch (ClassNotFoundException e) {

       throw (NoClassDefFoundError)

         new NoClassDefFoundError().initCause(e);

    }

          }	
}
