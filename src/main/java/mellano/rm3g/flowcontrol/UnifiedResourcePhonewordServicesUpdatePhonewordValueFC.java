/*
 * Updates the stored value of an existing phoneword. The public entry method opens a transaction
 * around the internal method, commits on success, and on an ACMException, RuntimeException or
 * Error rolls back before rethrowing the same object. The internal method takes the unified
 * resource type from the old phoneword, checks that the PHONEWORD service is available for that
 * type, and runs service and resource-type validation customizations. It then asks the persistence
 * layer to update the row while array processing is paused, and treats an update count below one
 * as a validation error.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.events.ValidatePhonewordCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.ValidateValueCustomizationCaller;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.ServicesHelper;

public class UnifiedResourcePhonewordServicesUpdatePhonewordValueFC extends PhonewordServiceHandlerFC {

    public UnifiedResourcePhonewordServicesUpdatePhonewordValueFC(RMApplicationContext appContext) throws ACMException {
        super(appContext);
    }

    /**
      * This method validates input data and then update value of Phoneword
      * @param  rmSessionData A handle to Session data 
      * @param  oldPhonewordInfo A handle to Old Phoneword object
      * @param  newPhonewordInfo A handle to New Phoneword object
      */
    public void updatePhonewordValue(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo, PhonewordInfo newPhonewordInfo)
        throws ACMException {
        logger().enter();
        // The transaction starts before any lookup or validation, so every failure raised by the
        // internal method is followed by a rollback.
        beginTransaction();
        try {
            internalUpdatePhonewordValue(rmSessionData, oldPhonewordInfo, newPhonewordInfo);
            commit();
        } catch (ACMException acme) {
            logger().debug(acme.getMessage(), acme);
            rollback();
            throw acme;
        } catch (Error e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        } catch (RuntimeException rte) {
            logger().debug(rte.getMessage(), rte);
            rollback();
            throw rte;
        }
        // Exit logging is reached only on success, because each handler rethrows.
        logger().exit();
    }

    /**
      * This method validates input data and then update value of Phoneword
      * @param  rmSessionData A handle to Session data 
      * @param  oldPhonewordInfo A handle to Old Phoneword object
      * @param  newPhonewordInfo A handle to New Phoneword object
      */
    public void internalUpdatePhonewordValue(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo, PhonewordInfo newPhonewordInfo)
        throws ACMException {
        // This method neither begins nor ends a transaction; callers that invoke it directly own
        // the commit or rollback.
        logger().enter();
        // The extended wrappers are needed because the type fields and the converted name are set
        // on them below.
        PhonewordInfoExt newPhonewordInfoExt = new PhonewordInfoExt(newPhonewordInfo);
        PhonewordInfoExt oldPhonewordInfoExt = new PhonewordInfoExt(oldPhonewordInfo);
        
        ValueInfoExt unifiedResourceTypeName = new ValueInfoExt();
        // The resource type is taken from the old phoneword only; whatever type the new info
        // carries is replaced with the old one further down.
        unifiedResourceTypeName.setValue(oldPhonewordInfoExt.getUnifiedResourceTypeName());       
        
        UnifiedResourceTypeInfoExt unifiedResourceType = getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeByName(unifiedResourceTypeName);
       
        //complete the filling of old PhonewordInfoExt
        oldPhonewordInfoExt.setUnifiedResourceType(unifiedResourceType.getTpType());
        oldPhonewordInfoExt.setUnifiedResourceTypeId(unifiedResourceType.getId());
        
        RMApplicationContext rmApplicationContext = getRMApplicationContext();
        PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
        ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
        // The availability check always uses the service name "PHONEWORD", scoped to the old
        // phoneword's resource type.
        serviceInfoExt.setServiceName("PHONEWORD");
        serviceInfoExt.setUnifiedResourceType(oldPhonewordInfoExt.getUnifiedResourceType());
        serviceInfoExt.setUnifiedResourceTypeId(oldPhonewordInfoExt.getUnifiedResourceTypeId());
        serviceInfoExt.setUnifiedResourceTypeName(oldPhonewordInfoExt.getUnifiedResourceTypeName());
        //Check service availability
        boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
        if (!(isServiceAvailable)) {
            // The error message is filled with the service name, the lower-cased type and the type
            // name, in that order.
            String[] dynamicData = new String[]{serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(), serviceInfoExt.getUnifiedResourceTypeName()};
            throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, dynamicData);
        }
        // Copying the old type name, type and id into the new record makes the customization
        // lookup and the update use the old phoneword's type.
        newPhonewordInfoExt.setUnifiedResourceTypeName(oldPhonewordInfoExt.getUnifiedResourceTypeName());

        newPhonewordInfoExt.setUnifiedResourceType(oldPhonewordInfoExt.getUnifiedResourceType());

        newPhonewordInfoExt.setUnifiedResourceTypeId(oldPhonewordInfoExt.getUnifiedResourceTypeId());
        RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
        // This identifier pairs the new value with the type name and is passed to both
        // resource-type validations.
        rmEntityIdInfoExt.setValue(newPhonewordInfoExt.getPhonewordValue());
        rmEntityIdInfoExt.setType(newPhonewordInfoExt.getUnifiedResourceTypeName());
               
        String outputOldPhonewordName = new String();
        // The old name goes through the inherited handleCase for this service and is written back,
        // so both the validation record and the update use the converted name.
        outputOldPhonewordName = this.handleCase(serviceInfoExt, oldPhonewordInfoExt.getPhonewordName());
        oldPhonewordInfoExt.setPhonewordName(outputOldPhonewordName);
        // The validation record pairs the old (converted) name with the new value.
        PhonewordInfoExt phonewordInfoExtForValidation = new PhonewordInfoExt();
        phonewordInfoExtForValidation.setPhonewordName(oldPhonewordInfoExt.getPhonewordName());
        phonewordInfoExtForValidation.setPhonewordValue(newPhonewordInfoExt.getPhonewordValue());
        
        //Call service specific validations, not for default service
        PMServicesData servicesData = pmServices.selectServices(rmApplicationContext,serviceInfoExt);
        
        // Service-specific validation is skipped when no service rows come back; otherwise only
        // the first row's id is used, e.g. id 7 gives the customization key "SERVICE_ID_7".
        if (!RMApplicationUtils.isEmpty(servicesData)){
            int serviceId = servicesData.getServiceInfoExts()[0].getServiceId();
            String key = new StringBuffer().append("SERVICE_ID_").append(serviceId).toString();
            CustomizationContext serviceHandlerContext=getRMApplicationContext().getCustomizationContexts().getCustomization(key,true);
            ValidatePhonewordCustomizationCaller.call(serviceHandlerContext,phonewordInfoExtForValidation);
        }
        
        //Call unifiedResource specific validations
        ServicesHelper.validateNewUnifiedResourceType(getRMApplicationContext(), rmEntityIdInfoExt);

        CustomizationContext customizationContext = getRMApplicationContext().getCustomizationContexts().getCustomization(newPhonewordInfoExt.getUnifiedResourceTypeName(), true);
        ValidateValueCustomizationCaller.call(customizationContext, rmEntityIdInfoExt);

        int updateStatus = 0;

        // The finally block resumes array processing even when the update throws.
        getRMApplicationContext().getArrayProcessingManager().pauseArrayProcessing();
        try {
        //Call PM
        PMPhonewords pmPhoneWords = getRMApplicationContext().getPMFactory().createPMPhonewords();
        updateStatus = pmPhoneWords.updatePhonewordValue(getRMApplicationContext(), oldPhonewordInfoExt, newPhonewordInfoExt);
        } finally {
            getRMApplicationContext().getArrayProcessingManager().resumeArrayProcessing();
        }


        // A count of zero means no row matched the old phoneword; called through the public
        // method, this exception causes a rollback.
        if (updateStatus < 1) {
            throw new RMValidateException(ErrorMessages.INVALID_NO_PHONEWORD_FOUND);
        }

        logger().exit();
    }
    
}
