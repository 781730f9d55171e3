/*
 * Hands out three local service interfaces (request processing, resource report and package
 * report), each chosen by the same check of the environment's batch run mode. In local mode
 * ProxyFactory builds an in-process proxy from the caller's application context. Otherwise the
 * context's security services look up a remote session object by home interface name, JNDI name
 * and application name, and an adapter wraps it behind the local interface. Callers code against
 * one interface in either mode, and the two report getters share one remote home and differ only
 * in the adapter.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.implementation.adapters.RequestManagerProcessRequestAdapter;
import mellano.rm3g.local.implementation.adapters.UnifiedResourceServicesGeneratePackageReportAdapter;
import mellano.rm3g.local.implementation.adapters.UnifiedResourceServicesGenerateResourceReportAdapter;
import mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

public class RMLocalInterfaceFactory {

    /**
     * Each home interface name is passed together with its matching JNDI name below. Both report
     * getters use this UnifiedResourceServices pair, and the request getter uses the
     * RequestManager pair.
     */
    private static final String UnifiedResourceServicesHomeInterfaceName =
            "mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceServicesHome";    

    private static final String RequestManagerProcessRequestHomeInterfaceName =
            "mellano.rm3g.urm.sessions.interfaces.home.RM1RequestManagerHome";
    
    private static final String UnifiedResourceServicesJndiName =
            "mellanoBeans.RM1UnifiedResourceServicesHome";    
	
    private static final String RequestManagerProcessRequestJndiName =
            "mellanoBeans.RM1RequestManagerHome";
	
    public static RequestManagerProcessRequestLocalInterface getRequestManagerProcessRequestLocalInterface(
            RMApplicationContext rmAppContext) throws ACMException {

        RequestManagerProcessRequestLocalInterface localInterface = null;        

        // The mode is checked on every call, so each call follows the current environment setting.
        if (RMEnvironment.getInstance(). isBatchRunModeLocal()){
        	localInterface =  ProxyFactory.getInstance().createRequestManagerProcessRequestProxy(rmAppContext);
        }else{
            // The looked-up object is cast to RM1RequestManager, so a lookup that returns another
            // type fails here with ClassCastException.
            RM1RequestManager remoteObject = (RM1RequestManager) 
            rmAppContext.getSecurityServices().getEJBObject(rmAppContext, 
            		RequestManagerProcessRequestHomeInterfaceName, 
            		RequestManagerProcessRequestJndiName, 
                    RMEnvironment.getInstance(). getApplicationName(), 
            					null, null);
            // Wrapping the remote object gives callers the same local interface they get from the
            // proxy in local mode.
            localInterface = new RequestManagerProcessRequestAdapter(remoteObject);
        }

        return localInterface;

    }
	
    public static UnifiedResourceServicesGenerateResourceReportLocalInterface getUnifiedResourceServicesGenerateResourceReportLocalInterface(
            RMApplicationContext rmAppContext) throws ACMException {

    	UnifiedResourceServicesGenerateResourceReportLocalInterface localInterface = null;

        if (RMEnvironment.getInstance(). isBatchRunModeLocal()){
        	localInterface =  ProxyFactory.getInstance().createUnifiedResourceServicesGenerateResourceReportProxy(rmAppContext);
        }else{
            // The same remote object type serves both report getters; only the adapter wrapped
            // around it differs.
            RM1UnifiedResourceServices remoteObject = (RM1UnifiedResourceServices) 
            rmAppContext.getSecurityServices().getEJBObject(rmAppContext, 
            		UnifiedResourceServicesHomeInterfaceName, 
            		UnifiedResourceServicesJndiName, 
                    RMEnvironment.getInstance(). getApplicationName(), 
            		null, null);
            localInterface = new UnifiedResourceServicesGenerateResourceReportAdapter(remoteObject);
        }

        return localInterface;

    }
	
    public static UnifiedResourceServicesGeneratePackageReportLocalInterface getUnifiedResourceServicesGeneratePackageReportLocalInterface(
            RMApplicationContext rmAppContext) throws ACMException {

        UnifiedResourceServicesGeneratePackageReportLocalInterface localInterface = null;
        
        if (RMEnvironment.getInstance(). isBatchRunModeLocal()){
        	localInterface =  ProxyFactory.getInstance().createUnifiedResourceServicesGeneratePackageReportProxy(rmAppContext);
        }else{
        	RM1UnifiedResourceServices remoteObject = (RM1UnifiedResourceServices)
        			rmAppContext.getSecurityServices().getEJBObject(rmAppContext,
        					UnifiedResourceServicesHomeInterfaceName,
                		UnifiedResourceServicesJndiName,
                        RMEnvironment.getInstance(). getApplicationName(),
                		null, null);
        	// This adapter exposes the package report operation of the remote object, where the
        	// resource report getter exposes the resource report.
        	localInterface = new UnifiedResourceServicesGeneratePackageReportAdapter(remoteObject);
        }

        return localInterface;

    }    


}
