/* Stand-in for the framework's user profile of a caller: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;

/**
 * The caller's operator id.
 */
public class UserProfileInfo implements Serializable {

    private final int operatorId;

    public UserProfileInfo(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getOperatorId() {
        return operatorId;
    }
}
