/* Stand-in for the framework's BasicEntityView: written from this project's callers; holds only the members they use. */
package mellano.acmarch.datacontrol;

import mellano.acmarch.core.EntityIdentifier;
import mellano.acmarch.exceptions.ACMException;

/**
 * The read-only view of an entity.
 */
public interface BasicEntityView {

    boolean isNew() throws ACMException;

    EntityIdentifier getEntityIdentifier();
}
