/* Stand-in for the framework's EntityCache: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import mellano.acmarch.datacontrol.BasicEntity;
import mellano.acmarch.exceptions.ACMException;

/**
 * The entities an application context has loaded, by their identifiers (the identifiers' own
 * equals and hashCode decide a match), so that one transaction works on one instance of each.
 */
public class EntityCache implements Serializable {

    private final Map<EntityIdentifier, BasicEntity> entities = new HashMap<>();

    public synchronized void addEntity(BasicEntity entity) throws ACMException {
        entities.put(entity.getEntityIdentifier(), entity);
    }

    public synchronized boolean containsEntity(EntityIdentifier identifier) {
        return entities.containsKey(identifier);
    }

    public synchronized BasicEntity getEntity(EntityIdentifier identifier) {
        return entities.get(identifier);
    }

    public synchronized void reset() {
        entities.clear();
    }
}
