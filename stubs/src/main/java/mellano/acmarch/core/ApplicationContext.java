/* Stand-in for the framework's ApplicationContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;
import java.security.Principal;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionContext;
import javax.transaction.TransactionManager;

import mellano.acmarch.customization.ApplicationCustomizationUtils;
import mellano.acmarch.customization.ApplicationCustomizationUtilsImpl;
import mellano.acmarch.customization.CustomizationContexts;
import mellano.acmarch.customization.DefaultCustomizationManager;
import mellano.acmarch.db.ArrayProcessingManager;
import mellano.acmarch.dig.DynamicInfoGetter;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.gen3g.datatypes.DateTimeInfoExt;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.MultiKeyCacheManager;

/**
 * What one session of an application works in: its environment, its database connection and
 * transaction ({@link TransactionHelper}), its loggers, its customization contexts and utilities,
 * its caches, the caller and the session date time. The toolkits take it as their context; its
 * user key is the application name.
 */
public abstract class ApplicationContext implements IToolkitContext, Serializable {

    private final String applicationName;
    private transient ArchEnvironment environment;
    private transient SessionContext sessionContext;
    private transient TransactionHelper transactionHelper;
    private transient boolean sharedTransactionHelper;
    private transient TransactionManager transactionManager;
    private transient ConnectionFactory connectionFactory;
    private transient LockManager lockManager;
    private transient SecurityServices securityServices;
    private transient ArrayProcessingManager arrayProcessingManager;
    private transient MultiKeyCacheManager multiKeyCacheManager;
    private transient CustomizationContexts customizationContexts;
    private transient ApplicationCustomizationUtils customizationUtils;
    private transient CustomizedLogger logger;
    private transient CustomizedLogger ioLogger;
    private transient Map<String, CustomizedLogger> namedLoggers;
    private SecurityContext securityContext;
    private DynamicInfoGetter dynamicInfoGetter;
    private Date sessionDateTime;
    private boolean dummyTransaction;
    private String logHeader;

    /** The entities of the session; subclasses may put a cache of their own here. */
    protected EntityCache entityCache;

    protected ApplicationContext(ArchEnvironment environment, SessionContext sessionContext) throws ACMException {
        this.environment = environment;
        this.applicationName = environment.getApplicationName();
        this.sessionContext = sessionContext;
    }

    /**
     * @return the application name, which selects the toolkit factories of the application
     */
    public String getUserKey() {
        return applicationName;
    }

    public ArchEnvironment getEnvironment() {
        if (environment == null) {
            environment = GlobalContext.getEnvironment(applicationName);
        }
        return environment;
    }

    public SessionContext getSessionContext() {
        return sessionContext;
    }

    // ---------------------------------------------------------------- transaction and connections

    public synchronized TransactionHelper getTransactionHelper() {
        if (transactionHelper == null) {
            transactionHelper = new TransactionHelper(getEnvironment());
            transactionHelper.setDummy(dummyTransaction);
        }
        return transactionHelper;
    }

    /**
     * Joins the transaction of another context: this context then works on that context's
     * connection and leaves it open when it closes.
     */
    public synchronized void setTransactionHelper(TransactionHelper transactionHelper) {
        this.transactionHelper = transactionHelper;
        this.sharedTransactionHelper = true;
    }

    /**
     * @return the container's transaction manager handed on by another context, or null; the
     *         context's own work runs in its JDBC transaction
     */
    public TransactionManager getTransactionManager() {
        return transactionManager;
    }

    public void setTransactionManager(TransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    /**
     * In a dummy transaction the work is rolled back where it would be committed.
     */
    public void setDummyTransaction(boolean dummyTransaction) {
        this.dummyTransaction = dummyTransaction;
        getTransactionHelper().setDummy(dummyTransaction);
    }

    public synchronized ConnectionFactory getConnectionFactory() {
        if (connectionFactory == null) {
            connectionFactory = new ConnectionFactory(this);
        }
        return connectionFactory;
    }

    /**
     * @see ConnectionFactory#getReadConnection(boolean)
     */
    public Connection getReadConnection(boolean inTransaction) throws ACMException {
        return getConnectionFactory().getReadConnection(inTransaction);
    }

    public synchronized LockManager getLockManager() {
        if (lockManager == null) {
            lockManager = new LockManager(this);
        }
        return lockManager;
    }

    public synchronized SecurityServices getSecurityServices() {
        if (securityServices == null) {
            securityServices = new SecurityServices(this);
        }
        return securityServices;
    }

    public synchronized ArrayProcessingManager getArrayProcessingManager() {
        if (arrayProcessingManager == null) {
            arrayProcessingManager = new ArrayProcessingManager(this);
        }
        return arrayProcessingManager;
    }

    public synchronized MultiKeyCacheManager getMultiKeyCacheManager() {
        if (multiKeyCacheManager == null) {
            multiKeyCacheManager = new MultiKeyCacheManager(this);
        }
        return multiKeyCacheManager;
    }

    public synchronized EntityCache getEntityCache() {
        if (entityCache == null) {
            entityCache = new EntityCache();
        }
        return entityCache;
    }

    public synchronized DynamicInfoGetter getDynamicInfoGetter() {
        if (dynamicInfoGetter == null) {
            dynamicInfoGetter = new DynamicInfoGetter();
        }
        return dynamicInfoGetter;
    }

    /**
     * Ends the session: rolls back what its transaction left open and closes its connection,
     * unless the transaction belongs to another context.
     */
    public void close() throws ACMException {
        TransactionHelper helper;
        synchronized (this) {
            helper = sharedTransactionHelper ? null : transactionHelper;
            transactionHelper = null;
            sharedTransactionHelper = false;
            if (entityCache != null) {
                entityCache.reset();
            }
        }
        if (helper != null) {
            helper.close();
        }
    }

    // ---------------------------------------------------------------- caller and session

    /**
     * @return the caller: by default the principal of the session context, whose operator id is
     *         its name when that is a number and else the environment's operator id
     */
    public synchronized SecurityContext getSecurityContext() throws ACMException {
        if (securityContext == null) {
            String name = null;
            if (sessionContext != null) {
                try {
                    Principal principal = sessionContext.getCallerPrincipal();
                    name = principal == null ? null : principal.getName();
                } catch (IllegalStateException e) {
                    name = null;
                }
            }
            int operatorId;
            try {
                operatorId = Integer.parseInt(name);
            } catch (NumberFormatException e) {
                operatorId = getEnvironment().getOperatorId();
            }
            securityContext = new SecurityContext(new UserProfileInfo(operatorId));
        }
        return securityContext;
    }

    public void setSecurityContext(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }

    /**
     * @return the date time of the session: the one set for it, or else the application's initial
     *         date time at the first call, kept for the rest of the session
     */
    public synchronized Date getSessionDateTime() {
        if (sessionDateTime == null) {
            try {
                sessionDateTime = getInitialDateTime();
            } catch (ACMException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
            }
        }
        return sessionDateTime;
    }

    /**
     * @return the date time that a session starts with when none is set for it; the application
     *         overrides it
     */
    public Date getInitialDateTime() throws ACMException {
        return new Date();
    }

    public synchronized void setSessionDateTime(DateTimeInfoExt dateTime) {
        sessionDateTime = dateTime == null ? null : dateTime.getDate();
    }

    /**
     * @return the logical date mode that the environment gives
     */
    public byte getLogicalDateMode() throws ACMException {
        return getEnvironment().getLogicalDateMode();
    }

    // ---------------------------------------------------------------- logging

    /**
     * Puts a header (the correlation id of the session) in front of the messages of this
     * context's loggers.
     */
    public synchronized void setLogHeader(String logHeader) {
        this.logHeader = logHeader;
        if (logger != null) {
            logger.setHeader(logHeader);
        }
        if (ioLogger != null) {
            ioLogger.setHeader(logHeader);
        }
        if (namedLoggers != null) {
            for (CustomizedLogger named : namedLoggers.values()) {
                named.setHeader(logHeader);
            }
        }
    }

    public synchronized CustomizedLogger logger() {
        if (logger == null) {
            logger = newLogger("mellano.app." + applicationName);
        }
        return logger;
    }

    /**
     * @return the logger of the input and output of the calls
     */
    public synchronized CustomizedLogger ioLogger() {
        if (ioLogger == null) {
            ioLogger = newLogger("mellano.app." + applicationName + ".io");
        }
        return ioLogger;
    }

    public synchronized CustomizedLogger logger(String name) {
        if (namedLoggers == null) {
            namedLoggers = new HashMap<>();
        }
        CustomizedLogger named = namedLoggers.get(name);
        if (named == null) {
            named = newLogger(name);
            namedLoggers.put(name, named);
        }
        return named;
    }

    private CustomizedLogger newLogger(String name) {
        CustomizedLogger newLogger = new CustomizedLogger(name);
        newLogger.setHeader(logHeader);
        return newLogger;
    }

    // ---------------------------------------------------------------- customization

    public DefaultCustomizationManager getCustomizationManagerInstance() {
        return GlobalContext.getCustomizationManager(applicationName);
    }

    public synchronized CustomizationContexts getCustomizationContexts() {
        if (customizationContexts == null) {
            customizationContexts = new CustomizationContexts(this);
        }
        return customizationContexts;
    }

    /**
     * @return the customization utilities of this context, created on first use
     */
    public ApplicationCustomizationUtils getCustomizationUtils() throws ACMException {
        synchronized (this) {
            if (customizationUtils != null) {
                return customizationUtils;
            }
        }
        ApplicationCustomizationUtils created = createCustomizationUtils();
        synchronized (this) {
            if (customizationUtils == null) {
                customizationUtils = created;
            }
            return customizationUtils;
        }
    }

    protected ApplicationCustomizationUtils createCustomizationUtils() throws ACMException {
        return new ApplicationCustomizationUtilsImpl(this);
    }
}
