package mellano.rm3g.db.pm.api;

/**
 * The PMNotification interface is a marker for notification persistence; it declares no methods.
 */

public interface PMNotification {


}
