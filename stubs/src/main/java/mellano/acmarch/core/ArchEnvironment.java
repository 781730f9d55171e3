/* Stand-in for the framework's ArchEnvironment: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;
import mellano.jutil.persistence.UserProfile;

/**
 * The settings of one application, as its startup class creates them.
 */
public interface ArchEnvironment {

    String getApplicationName();

    /** @return the value of a setting, or null when it is not set */
    String getEnvironmentProperty(String key) throws ACMException;

    /** @return the persistence profile of the application, not bound to an application context */
    UserProfile getPersistenceUserProfile() throws ACMException;

    int getMaxSequenceArraySize() throws ACMException;

    int getDbAccessPerMinute() throws ACMException;

    String getTRBApplMemberCode() throws ACMException;

    /** @return the logical date mode of the application contexts */
    byte getLogicalDateMode() throws ACMException;

    /** @return true when failed calls are turned into resubmittable errors */
    boolean isResubmitModeEnabled() throws ACMException;

    /** @return the operator id of callers that do not identify themselves by one */
    int getOperatorId() throws ACMException;
}
