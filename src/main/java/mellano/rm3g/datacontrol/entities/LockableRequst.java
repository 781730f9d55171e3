/*
 * Wraps a request's details as an entity that the locking framework can lock. It names the lock
 * table, builds key values from the request's identifiers, and supplies the last update date and
 * stamp for the lock check. It reports itself as its only lockable entity, never new or dirty, and
 * picks the root locking policy from the request's entity type. The lock info and key table are
 * built on first call and then reused, so later changes to the request details are not reflected
 * in them.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockInfo;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * 
 * Service orientated locking implementation of a Request Entity
 */
public class LockableRequst extends RMBasicEntity{
	
	/**
	 * member holding the request details info.
	 */
	private RMRequestDetailsInfoExt rmRequestDetailsInfoExt;	
	
	/**
	 * member holding the key fields used to lock request entity
	 */
	protected Hashtable lockPkValues;

	/**
	 * member holding the lock info vo
	 */
	protected LockInfo entityLockInfo;

	/**
	 * @param applicationContext
	 * @param aRequestDetailsInfoExt
	 * @throws ACMException
	 */
	public LockableRequst(RMApplicationContext applicationContext
								,RMRequestDetailsInfoExt aRequestDetailsInfoExt) throws ACMException {
		super(applicationContext);
		// Every lock method reads from this object, so a null value here fails with a
		// NullPointerException on the first lock call.
		this.rmRequestDetailsInfoExt = aRequestDetailsInfoExt; 
	}
	
	/* (non-Javadoc)
	 * @see mellano.acmarch.datacontrol.BasicEntity#isDirty()
	 */
	public boolean isDirty() throws ACMException {
		// Reports no pending changes, whatever the request details hold.
		return false;
	}
	
	/* 
	 * @see mellano.acmarch.locking.LockableEntityInt#isRootLockingPolicy()
	 */
	public boolean isRootLockingPolicy() throws ACMException {
		logger().enter();
		
		// only requests that are neither BULK nor DAEMON use the root locking policy
		if((!DOMAINrmtype.equal("BULK",getRmRequestDetailsInfoExt().getRequestedExt().getEntityType()))
		&& (!DOMAINrmtype.equal("DAEMON",getRmRequestDetailsInfoExt().getRequestedExt().getEntityType()))) {
			logger().exit();
			return true;
		}
		// Only BULK and DAEMON requests reach this line; they do not use the root locking policy.
		logger().exit();
		return false;
		
	}

	/* 
	 * @see mellano.acmarch.locking.LockableEntityInt#getRootLockableEntities()
	 */
	public LockableEntityInt[] getRootLockableEntities() throws ACMException {
		logger().enter();
		
		logger().exit();
		// No root entities are supplied for any request type.
		return null;
	}

	/**
	 * @return this
	 * @throws ACMException
	 */
	public LockableEntityInt[] getLockableEntities() throws ACMException {
		logger().enter();
		
		// A one-element array holding only this request, so the lock covers this request row
		// alone.
		LockableEntityInt[] lockableEntityInt = new LockableEntityInt[1]; 
		
		lockableEntityInt[0] = this;
		
		logger().exit();
		return lockableEntityInt;
	}

	/* 
	 * @see mellano.acmarch.locking.LockableEntityInt#getEntityLockInfo()
	 */
	public LockInfo getEntityLockInfo() throws ACMException {
		logger().enter();
		// built once from the request's lock info
		if(entityLockInfo == null) {
			entityLockInfo = new LockInfo();
			// Date and stamp are copied as they are on the first call.
			entityLockInfo.setLastUpdateDate(getRmRequestDetailsInfoExt().getLockInfoExt().getStUpdateDate());
			entityLockInfo.setLastUpdateStamp(getRmRequestDetailsInfoExt().getLockInfoExt().getLastUpdateStamp());
		}
		logger().exit();
		return entityLockInfo;
	}

	public short getLockingModePolicy() throws ACMException {
		logger().enter();
		
		logger().exit();
		return 0;
	}
	
	public LockableEntityInt getLockableEntityInt() throws ACMException {
		logger().enter();
			
		logger().exit();
		return this;
	}

	public boolean isNew() throws ACMException {
		return false;
	}

	/**
	 * @return Returns the rmRequestDetailsInfoExt.
	 */
	public RMRequestDetailsInfoExt getRmRequestDetailsInfoExt() {
		return rmRequestDetailsInfoExt;
	}

	public String getLockEntityName() throws ACMException {
		
		// This table name goes with the four key columns built in getLockPkValues.
		return "RM1_REQUEST";
	}

	public Hashtable getLockPkValues() throws ACMException {
		// Built once; each identifier goes through double into a BigDecimal, so a request id of
		// 1234 is stored as BigDecimal 1234.
		if(lockPkValues == null) {
			lockPkValues = new Hashtable();
			lockPkValues.put("REQUEST_ID",
				new BigDecimal((double) getRmRequestDetailsInfoExt().getRequested().getRequestId()));
			lockPkValues.put("REQUEST_PERIOD_KEY",
				new BigDecimal((double) getRmRequestDetailsInfoExt().getRequested().getRequestPeriodKey()));
			lockPkValues.put("ENTITY_TYPE_KEY",
				new BigDecimal((double) getRmRequestDetailsInfoExt().getRequested().getEntityTypeKey()));
			lockPkValues.put("ENTITY_VALUE_KEY",
				new BigDecimal((double) getRmRequestDetailsInfoExt().getRequested().getEntityValueKey()));
		}
		return lockPkValues;
	}
	
}
