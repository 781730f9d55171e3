/* Stand-in for the framework's security context of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;

/**
 * Who calls: the user profile of the caller of the session.
 */
public class SecurityContext implements Serializable {

    private final UserProfileInfo userProfileInfo;

    public SecurityContext(UserProfileInfo userProfileInfo) {
        this.userProfileInfo = userProfileInfo;
    }

    public UserProfileInfo getUserProfileInfo() {
        return userProfileInfo;
    }
}
