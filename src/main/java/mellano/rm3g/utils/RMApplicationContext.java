package mellano.rm3g.utils;

import mellano.acmarch.core.DefaultApplicationContext;
import mellano.acmarch.core.EntityCache;
import mellano.acmarch.customization.ApplicationCustomizationUtils;
import mellano.acmarch.db.ArrayProcessingTransactionHandlingAdapter;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.DateTimeInfoExt;
import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.appservices.LocalPMFactory;
import mellano.rm3g.appservices.PMFactory;
import mellano.rm3g.appservices.RMRequestDig;
import mellano.rm3g.appservices.RMTransactionEventNotifier;
import mellano.rm3g.customizationexits.utils.implementation.RMCustomizationUtilsImpl;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.RmRequestModeInfo;
import mellano.rm3g.refdata.RMRefDataManager;
import mellano.rm3g.refdata.RMRefDataManagerImp;

import java.util.Date;

import javax.ejb.SessionContext;

/**
 * Helpers in transient fields are created on first use. After deserialization they are rebuilt on
 * the next getter call, while the request mode and cache indicator are kept.
 */
public class RMApplicationContext extends DefaultApplicationContext {

    private transient RMRefDataManager rmRefDataManager = null;

    /*
    * request mode for application. affects the behavior of the application.
    */
    private RmRequestModeInfo requestMode = null;

    /*
    * app service request digest.
    */
    private transient RMRequestDig rmRequestDig = null;

    private transient RMTransactionEventNotifier unifiedEntityTransactionEventNotifier = null;

    /*
     * persistence profile for resource management
     */
    private transient RMPersistenceProfile rmPersistenceProfile = null;
    /*
     * connection wrapper for resource management
     */
    private transient RMConnectionWrapper rmConnectionWrapper = null;


    /*
     * states if the entity cache should be used during read operations in the current transaction
     */
    private boolean useCacheIndicator = true;



    public RMApplicationContext(RMEnvironment rmEnvironment, SessionContext sessionContext) throws ACMException {
        super(rmEnvironment, sessionContext);
        // Each context gets its own entity cache.
        this.entityCache = new EntityCache();
        // The array processing adapter is attached once, here. The event notifier is instead
        // attached on first use.
        getTransactionHelper().attachEventHandler(new ArrayProcessingTransactionHandlingAdapter(getArrayProcessingManager()));

        requestMode = new RmRequestModeInfo();

        //this default value may be overridden through setRequestMode
        requestMode.setMode("GENERATE_REQUEST");
    }

    public PMFactory getPMFactory() {
        return LocalPMFactory.getInstance();
    }

    public RMRefDataManager getRMRefDataManager() throws ACMException
	{
		// Created on the first call and reused for the life of this context.
		if(rmRefDataManager==null)
			rmRefDataManager = new RMRefDataManagerImp(this);

		return rmRefDataManager;
	}

	@Override
	public byte getLogicalDateMode() {
		// Always the same mode, whatever the environment says.
		return 79;
	}

    public RmRequestModeInfo getRequestMode() {
        return requestMode;
    }

    public void setRequestMode(RmRequestModeInfo mode) {
        this.requestMode = mode;
    }

    /**
     * @return the initial date time to be used for the system
     * @throws ACMException
     */
    public Date getInitialDateTime() throws ACMException {
        return RunDate.getInstance().getRunDateTime(this);
    }

    /**
     * Handle rmSessionData in the application context.
     * @param rmSessionData
     */
    public void handleRMSessionData(RMSessionData rmSessionData) throws ACMException {
        logger().enter();
        if (rmSessionData == null) {
            return;
        }
        // The dummy indicator can only switch dummy mode on; it is never switched off here.
        if (DOMAINyesnoind.equal(rmSessionData.getDummyInd(),(byte) 89)) {
            setDummyTransaction(true);
        }
        if (!DOMAINdatetime.isNull(rmSessionData.getSessionDateTime()) && !DOMAINdatetime.isEmpty(rmSessionData.getSessionDateTime())) {
            DateTimeInfoExt dateTimeInfoExt = new DateTimeInfoExt();
            dateTimeInfoExt.setDate(rmSessionData.getSessionDateTime());
            setSessionDateTime(dateTimeInfoExt);
        }
        if (!DOMAINtext50.isEmpty(rmSessionData.getCorrelationId())) {
            setLogHeader(rmSessionData.getCorrelationId());
        }
        logger().exit();
    }

    /**
     * @return the rmRequestDig (the current instance of the digest) if not exist create new one.
     * @throws ACMException
     */
    public RMRequestDig getRMRequestDig() throws ACMException {
        if (rmRequestDig == null) {
            rmRequestDig = new RMRequestDig(this);
        }
        return rmRequestDig;
    }

    /**
     * @return CustomizationUtil as ApplicationCustomizationUtils
     * @throws ACMException
     */
    public ApplicationCustomizationUtils createCustomizationUtils() throws ACMException {
        return new RMCustomizationUtilsImpl(this);
    }

    /**
     * @return the unifiedEntityTransactionEventNotifier, created and attached to the transaction helper on first use
     */
    public RMTransactionEventNotifier getUnifiedEntityTransactionEventNotifier() throws ACMException {
        // The notifier is attached to the transaction helper only when it is created. Later calls
        // return the same instance without attaching it again.
        if (unifiedEntityTransactionEventNotifier == null) {
            unifiedEntityTransactionEventNotifier = new RMTransactionEventNotifier(this);
            getTransactionHelper().attachEventHandler(unifiedEntityTransactionEventNotifier);
        }
        return unifiedEntityTransactionEventNotifier;
    }

    /**
     * @return the persistence profile relevant for the resource management
     * @throws ACMException
     */
    public RMPersistenceProfile getRMPersistenceProfile() throws ACMException {
        if (rmPersistenceProfile == null) {
            rmPersistenceProfile = new RMPersistenceProfile(this);
        }
        return rmPersistenceProfile;
    }

    /**
     * get existing or create a new connection wrapper object
     * @return
     */
    public RMConnectionWrapper getRMConnectionWrapper() {

       if(rmConnectionWrapper == null){
    	   rmConnectionWrapper = new RMConnectionWrapper(this);
       }

       return rmConnectionWrapper;

	}


    /**
     *
     * @return true if the entity cache should be used during read operations in the current transaction
     */
    public boolean shouldUseCacheIndicator() {
        return useCacheIndicator;
    }

    /**
     * set the if the entity cache should be used during read operations in the current transaction
     * @param useCacheInd the value to be set TRUE to allow use of cache, FALSE prevent them
     */
    public void setUseCacheIndicator(boolean useCacheInd) {
        this.useCacheIndicator = useCacheInd;
    }

    /**
     * resets the use cache value to TRUE
     */
    public void resetUseCacheIndicator() {
        // Restores the initial value set on the field.
        this.useCacheIndicator = true;
    }
}
