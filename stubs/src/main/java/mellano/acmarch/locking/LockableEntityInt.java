/* Stand-in for the framework's LockableEntityInt: written from this project's callers; holds only the members they use. */
package mellano.acmarch.locking;

import java.util.Hashtable;

import mellano.acmarch.exceptions.ACMException;

/**
 * An entity whose database row the lock manager locks before the entity is stored.
 */
public interface LockableEntityInt {

    /** @return true when the entity is locked through its root entities instead of its own row */
    boolean isRootLockingPolicy() throws ACMException;

    LockableEntityInt[] getRootLockableEntities() throws ACMException;

    LockableEntityInt[] getLockableEntities() throws ACMException;

    LockableEntityInt getLockableEntityInt() throws ACMException;

    /** @return the row version the entity was read with */
    LockInfo getEntityLockInfo() throws ACMException;

    /** @return 1 when the row version is checked on locking, 0 when the row is only locked */
    short getLockingModePolicy() throws ACMException;

    /** @return true for an entity that has no row yet */
    boolean isNew() throws ACMException;

    /** @return the table that holds the entity's row */
    String getLockEntityName() throws ACMException;

    /** @return the primary key columns of the row and their values */
    Hashtable getLockPkValues() throws ACMException;
}
