/* Stand-in for the framework's DefaultEnvironment: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jutil.persistence.UserProfile;

/**
 * The settings of an application, read from its property files. An application names two lists
 * of files: the one for the server (in the EJB container) and the one for the batch programs; the
 * batch list is read when the process runs in batch mode ({@link GlobalContext#RUN_MODE_BATCH}).
 * The files are read in their order, a later file overriding the keys of an earlier one, and a
 * system property of the same name overriding both.
 * <p>
 * Settings of the framework read here (none is required):
 * {@value #SEQUENCE_MAX_ARRAY_SIZE} (default 100), {@value #SEQUENCE_DB_ACCESS_PER_MINUTE}
 * (default 60), {@value #TRB_APPL_MEMBER_CODE}, {@value #BATCH_PARTITION_SIZE} (default 1),
 * {@value #LOGICAL_DATE_MODE} (first character, default 'N'), {@value #RESUBMIT_MODE} ("Y" turns it
 * on), {@value #OPERATOR_ID} (default 0); the database is named by the persistence profile's
 * settings (jdbc.url, jdbc.user, jdbc.password).
 */
public class DefaultEnvironment implements ArchEnvironment {

    public static final String SEQUENCE_MAX_ARRAY_SIZE = "mellano.jf.sequence.maxArraySize";
    public static final String SEQUENCE_DB_ACCESS_PER_MINUTE = "mellano.jf.sequence.dbAccessPerMinute";
    public static final String TRB_APPL_MEMBER_CODE = "mellano.jf.trb.applMemberCode";
    public static final String BATCH_PARTITION_SIZE = "mellano.jf.batch.partitionSize";
    public static final String LOGICAL_DATE_MODE = "mellano.jf.logicalDateMode";
    public static final String RESUBMIT_MODE = "mellano.jf.resubmitMode";
    public static final String OPERATOR_ID = "mellano.jf.operatorId";

    private final String applicationName;
    private final Properties properties = new Properties();
    private UserProfile persistenceUserProfile;

    protected DefaultEnvironment(String applicationName, String[] ejbPropertyFiles, String[] batchPropertyFiles)
            throws ACMException {
        this.applicationName = applicationName;
        String[] files = GlobalContext.getRunMode() == GlobalContext.RUN_MODE_BATCH ? batchPropertyFiles : ejbPropertyFiles;
        for (int i = 0; files != null && i < files.length; i++) {
            try (InputStream in = new FileInputStream(files[i])) {
                properties.load(in);
            } catch (IOException e) {
                throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {"cannot read the settings file " + files[i]}, e);
            }
        }
        // A system property of the same name overrides a key of the files (the tests name their own database).
        for (String key : properties.stringPropertyNames()) {
            properties.setProperty(key, System.getProperty(key, properties.getProperty(key)));
        }
    }

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * @return the settings as read, shared with the persistence profile
     */
    public Properties getProperties() {
        return properties;
    }

    public String getEnvironmentProperty(String key) throws ACMException {
        String value = properties.getProperty(key);
        return value == null ? null : value.trim();
    }

    /**
     * @return the setting as a number, or null when it is not set or empty
     * @throws ACMException when the setting is not a number
     */
    public Integer getIntegerProperty(String key) throws ACMException {
        String value = getEnvironmentProperty(key);
        if (value == null || value.length() == 0) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"the setting " + key + " is not a number: " + value}, e);
        }
    }

    public synchronized UserProfile getPersistenceUserProfile() throws ACMException {
        if (persistenceUserProfile == null) {
            persistenceUserProfile = new DefaultPersistenceProfile(this);
        }
        return persistenceUserProfile;
    }

    public int getMaxSequenceArraySize() throws ACMException {
        return getInt(SEQUENCE_MAX_ARRAY_SIZE, 100);
    }

    public int getDbAccessPerMinute() throws ACMException {
        return getInt(SEQUENCE_DB_ACCESS_PER_MINUTE, 60);
    }

    public String getTRBApplMemberCode() throws ACMException {
        return getEnvironmentProperty(TRB_APPL_MEMBER_CODE);
    }

    /**
     * @return the number of partitions a batch director splits its work into
     */
    public int getBatchPartitionSize() throws ACMException {
        return getInt(BATCH_PARTITION_SIZE, 1);
    }

    public byte getLogicalDateMode() throws ACMException {
        String value = getEnvironmentProperty(LOGICAL_DATE_MODE);
        return (value == null || value.length() == 0) ? (byte) 'N' : (byte) value.charAt(0);
    }

    public boolean isResubmitModeEnabled() throws ACMException {
        return "Y".equalsIgnoreCase(getEnvironmentProperty(RESUBMIT_MODE));
    }

    /**
     * @return the operator id written for callers that do not identify themselves by one
     */
    public int getOperatorId() throws ACMException {
        return getInt(OPERATOR_ID, 0);
    }

    private int getInt(String key, int defaultValue) throws ACMException {
        Integer value = getIntegerProperty(key);
        return value == null ? defaultValue : value.intValue();
    }

    /**
     * The persistence profile of an application: its settings, and the application context that
     * uses it when it is bound to one.
     */
    public static class DefaultPersistenceProfile extends UserProfile {

        private transient ApplicationContext applicationContext;

        public DefaultPersistenceProfile(DefaultEnvironment environment) throws ACMException {
            super(environment.getApplicationName(), environment.getProperties());
        }

        public void setApplicationContext(ApplicationContext applicationContext) {
            this.applicationContext = applicationContext;
        }
    }
}
