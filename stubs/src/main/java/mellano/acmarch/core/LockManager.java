/* Stand-in for the framework's lock manager of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.locking.LockInfo;
import mellano.acmarch.locking.LockableEntityInt;

/**
 * Locks the rows of entities in the transaction of an application context before they are
 * stored: SELECT ... FOR UPDATE on the entity's table by its primary key. An entity with the
 * locking mode policy 1 must still have the update stamp (DL_UPDATE_STAMP) it was read with; an
 * entity with the root locking policy is locked through its root entities; new entities have no
 * row to lock. A missing row or a changed stamp fails with the busy resource error.
 */
public class LockManager {

    private static final String UPDATE_STAMP = "DL_UPDATE_STAMP";

    private final ApplicationContext applicationContext;

    LockManager(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void bulkLock(LockableEntityInt[] entities) throws ACMException {
        List<LockableEntityInt> rows = new ArrayList<>();
        collect(entities, rows, new HashSet<>());
        if (rows.isEmpty()) {
            return;
        }
        Connection connection = applicationContext.getConnectionFactory().getReadConnection(true);
        for (LockableEntityInt entity : rows) {
            lock(connection, entity);
        }
    }

    /** The entities whose own rows are locked, each row once. */
    private void collect(LockableEntityInt[] entities, List<LockableEntityInt> rows, Set<String> seen)
            throws ACMException {
        if (entities == null) {
            return;
        }
        for (LockableEntityInt entity : entities) {
            if (entity == null || entity.isNew()) {
                continue;
            }
            if (entity.isRootLockingPolicy()) {
                collect(entity.getRootLockableEntities(), rows, seen);
                continue;
            }
            if (entity.getLockEntityName() == null || entity.getLockPkValues() == null) {
                continue;
            }
            if (seen.add(entity.getLockEntityName() + new TreeMap<Object, Object>(entity.getLockPkValues()))) {
                rows.add(entity);
            }
        }
    }

    private void lock(Connection connection, LockableEntityInt entity) throws ACMException {
        String table = entity.getLockEntityName();
        TreeMap<Object, Object> keys = new TreeMap<Object, Object>((Hashtable<?, ?>) entity.getLockPkValues());
        StringBuilder sql = new StringBuilder("SELECT ").append(UPDATE_STAMP).append(" FROM ").append(table);
        String separator = " WHERE ";
        for (Object column : keys.keySet()) {
            sql.append(separator).append(column).append(" = ?");
            separator = " AND ";
        }
        sql.append(" FOR UPDATE");
        try (PreparedStatement statement = connection.prepareStatement(sql.toString())) {
            int index = 1;
            for (Object value : keys.values()) {
                statement.setObject(index++, value);
            }
            try (ResultSet row = statement.executeQuery()) {
                if (!row.next()) {
                    throw busy(table, keys, null);
                }
                LockInfo lockInfo = entity.getEntityLockInfo();
                if (entity.getLockingModePolicy() == 1 && lockInfo != null
                        && row.getShort(1) != lockInfo.getLastUpdateStamp()) {
                    throw busy(table, keys, null);
                }
            }
        } catch (SQLException e) {
            throw busy(table, keys, e);
        }
    }

    private static ArchApplicationException busy(String table, TreeMap<Object, Object> keys, SQLException cause) {
        return new ArchApplicationException(ACMArchErrorMessages.JF1_BULK_LOCKING_FAILURE_BUSY_RESOURCE,
                new Object[] {table, keys.toString()}, cause);
    }
}
