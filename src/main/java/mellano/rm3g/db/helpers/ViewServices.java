package mellano.rm3g.db.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Helpers computing partition keys, period keys and pool ids for the database views.
 */
public class ViewServices
{
	/** This is a CONSTANT that represents the database representation of Null Source Pool from the standpoint
	 * of field descriminator and so on.  This is used only for the database insert and update not for caching.
	 * This value can be obtained using getDataBasePoolIdFromDataTypePoolId(int poolId)
	 */
	public static final int DBASE_NULL_POOL_ID          =             -2;
	/** This CONSTANT represents the Null Pool Id */
	public static final int DTYPE_NULL_POOL_ID = DOMAINentseqno.getDefaultValue();
	/**
	 * @param aValueKey
	 * @return
	 * @throws ACMException
	 */
	public static int getRm1ResourcePartitionTypeKey(int aValueKey)
			throws ACMException
	{
		// The partition key is aValueKey modulo the configured divisor, for example 1234 % 10 = 4.
		// An empty divisor turns partitioning off, and the key is then 0. A negative aValueKey
		// gives a negative key in Java, for example -7 % 5 = -2.
		int rmResourcePartitionTypeKey = RMEnvironment.getInstance()
				.getRm1ResourcePartitionTypeKey();
		int partitionKey;
		if (DOMAINentseqno.isEmpty(rmResourcePartitionTypeKey)) //allow turn off
			partitionKey = 0;
		else
			partitionKey = aValueKey % rmResourcePartitionTypeKey;
		return partitionKey;
	}
	
	/**
	 * @param aValueKey
	 * @return
	 * @throws ACMException
	 */
	public static int getRm1ResourcePartitionKey(int aValueKey)
			throws ACMException
	{
		// Same rule as the partition type key, using the resource partition value setting.
		int rmResourcePartitionValueKey = RMEnvironment.getInstance()
				.getRm1ResourcePartitionValueKey();
		int partitionKey;
		if (DOMAINentseqno.isEmpty(rmResourcePartitionValueKey)) //allow turn off
			partitionKey = 0;
		else
			partitionKey = aValueKey % rmResourcePartitionValueKey;
		return partitionKey;
	}

	/**
	 * @param aValueKey
	 * @return
	 */
	public static int getRm1PackagePartitionTypeKey(int aValueKey)
			throws ACMException
	{
		// Same rule, using the package partition type setting.
		int rmPackagesPartitionKey = RMEnvironment.getInstance()
				.getRm1PackagePartitionTypeKey();
		int partitionKey;
		if (DOMAINentseqno.isEmpty(rmPackagesPartitionKey)) //allow turn off
			partitionKey = 0;
		else
			partitionKey = aValueKey % rmPackagesPartitionKey;
		return partitionKey;
	}

	/**
	 * @param aValueKey
	 * @return
	 */
	public static int getRm1PackagePartitionKey(int aValueKey) throws ACMException
	{
		// Same rule, using the package partition value setting.
		int rmPackagesPartitionKey = RMEnvironment.getInstance()
				.getRm1PackagePartitionValueKey();
		int partitionKey;
		if (DOMAINentseqno.isEmpty(rmPackagesPartitionKey)) //allow turn off
			partitionKey = 0;
		else
			partitionKey = aValueKey % rmPackagesPartitionKey;
		return partitionKey;
	}

	/**
	 * @param aRmResourceHistoryDate
	 * @return
	 */
	public static short getRm1ResourceHistoryPeriodKey(Date aRmResourceHistoryDate)
			throws ACMException
	{
		Calendar memoDateCal = new GregorianCalendar();
		// GregorianCalendar uses the default time zone, so the month, and with it the key, depends
		// on that zone.
		memoDateCal.setTime(aRmResourceHistoryDate);
		int year = memoDateCal.get(Calendar.YEAR);
		int month = memoDateCal.get(Calendar.MONTH);
		int rmResourceHistoryMonthsToKeep = RMEnvironment.getInstance()
				.getRm1ResourceHistoryMonthsToKeep();
		// Calendar.MONTH is zero based, hence month + 1. Keys range from 0 to monthsToKeep, so
		// monthsToKeep + 1 consecutive months get distinct keys before the keys wrap around. For
		// example, year 2000, month index 2 and monthsToKeep 12 give 24003 % 13 = 5. A
		// monthsToKeep of -1 makes this a division by zero.
		return (short) ((12 * year + (month + 1)) % (rmResourceHistoryMonthsToKeep + 1));
	}

	/**
	 * @param aRmPackageHistoryDate
	 * @return
	 */
	public static short getRm1PackageHistoryPeriodKey(Date aRmPackageHistoryDate)
			throws ACMException
	{
		Calendar memoDateCal = new GregorianCalendar();
		memoDateCal.setTime(aRmPackageHistoryDate);
		int year = memoDateCal.get(Calendar.YEAR);
		int month = memoDateCal.get(Calendar.MONTH);
		int rmPackagesHistMonthsToKeep = RMEnvironment.getInstance()
				.getRm1PackageHistoryMonthsToKeep();
		// This must use the same formula as getQueryPeriodKeys, so that queries find the keys
		// written here.
		return (short) (((12 * year + (month + 1)) % (rmPackagesHistMonthsToKeep + 1)));
	}

	/**
	 * @param aPartitionKey
	 * @param aSeqId
	 * @return
	 */
	public static int getSeqId(int aPartitionKey, int aSeqId)
			throws ACMException
	{
		// The partition key is not applied; the sequence id is returned unchanged.
		return aSeqId;
	}

	/**
	 * @param actvDate
	 * @param periodKey
	 * @return
	 */
	public static Date getActivityDate(Date actvDate, short periodKey)
			throws ACMException
	{
		// The period key is not decoded; the activity date is returned unchanged.
			return actvDate;
	}
	
	/**
	 * @param periodKey
	 * @param actvDate
	 * @return
	 */
	public static Date getActivityDate(short periodKey, Date actvDate)
			throws ACMException
	{
		// The period key is not decoded; the activity date is returned unchanged.
			return actvDate;
	}

	/**
	 * @param rmApplicationContext
	 * @return
	 * @throws ACMException
	 */
	public static int[] getPackageQueryPeriodKeys(RMApplicationContext rmApplicationContext) throws ACMException
	{
		// Uses the package history settings so the keys match getRm1PackageHistoryPeriodKey.
		int monthsToKeep = RMEnvironment.getInstance().getRm1PackageHistoryMonthsToKeep();
		int monthsToQuery = RMEnvironment.getInstance().getRm1PackageHistoryMonthsToQuery();
		return getQueryPeriodKeys(rmApplicationContext, monthsToKeep, monthsToQuery);
	}

	/**
	 * @param rmApplicationContext
	 * @return
	 * @throws ACMException
	 */
	public static int[] getResourceQueryPeriodKeys(RMApplicationContext rmApplicationContext) throws ACMException
	{
		int monthsToKeep = RMEnvironment.getInstance().getRm1ResourceHistoryMonthsToKeep();
		int monthsToQuery = RMEnvironment.getInstance().getRm1ResourceHistoryMonthsToQuery();
		return getQueryPeriodKeys(rmApplicationContext, monthsToKeep, monthsToQuery);
	}

	/**
	 * @param rmApplicationContext
	 * @return
	 * @throws ACMException
	 */
	public static int[] getRequestQueryPeriodKeys(RMApplicationContext rmApplicationContext) throws ACMException
	{
		int monthsToKeep = RMEnvironment.getInstance().getRm1RequestMonthsToKeep();
		int monthsToQuery = RMEnvironment.getInstance().getRm1RequestMonthsToQuery();
		return getQueryPeriodKeys(rmApplicationContext, monthsToKeep, monthsToQuery);
	}

	/**
	 * Returns the period keys of the monthsToQuery months ending with the session date.
	 * @param rmApplicationContext
	 * @param monthsToKeep
	 * @param monthsToQuery
	 * @return
	 * @throws ACMException
	 */
	public static int[] getQueryPeriodKeys(RMApplicationContext rmApplicationContext, int monthsToKeep, int monthsToQuery) throws ACMException
	{
		int[] queryPeriodKeys = null;
		int year = 0, month = 0;
		Date sdt=null;

		// The keys are counted back from the session date of the context, not the current clock.
		sdt = rmApplicationContext.getSessionDateTime();

		Calendar queryDateCal = new GregorianCalendar();
		queryDateCal.setTime(sdt);

		// Holds one key per month queried. A monthsToQuery of 0 gives an empty array, and a
		// negative value throws NegativeArraySizeException. When monthsToQuery exceeds
		// monthsToKeep + 1, keys repeat.
		queryPeriodKeys = new int[monthsToQuery];
		for(int i=0; i < monthsToQuery ;i++){
			year = queryDateCal.get(Calendar.YEAR);
			month = queryDateCal.get(Calendar.MONTH);
			// Same formula as the history period keys. For example, a January session in year 2000
			// with monthsToKeep 12 and monthsToQuery 3 gives {3, 2, 1}.
			queryPeriodKeys[i] = (12 * year + (month + 1)) % (monthsToKeep + 1);
			// Adding -1 to the month in January rolls back to December of the previous year, and
			// the day is clamped to the last day of a shorter month.
			queryDateCal.add(Calendar.MONTH, -1);
		}

		return queryPeriodKeys;

	}
	
	/**
	 * Returns the target pool ID; the source pool ID is ignored.
	 * 
	 * @param sourcePool
	 * @param targetPool
	 * @return
	 */
	public static int getTargetPoolId(int sourcePool, int targetPool)
	{
		return targetPool;
	}
	
	/**
	 * Returns the data base null pool id if the poolId is equal to the Datatype
	 * null pool id, otherwise returns poolId.
	 * 
	 * @param poolId
	 * @return
	 * @throws ACMException
	 */
	static public int getDataBasePoolIdFromDataTypePoolId(int poolId)
        throws ACMException
	{
		// Converts the datatype null pool id to -2 for storage, which the package content SQL
		// turns back into NULL. getDataTypePoolIdFromDataBasePoolId reverses this mapping.
		if (poolId == DTYPE_NULL_POOL_ID)
		{
			return DBASE_NULL_POOL_ID;
		}
		else
		{
			return poolId;
		}
	}
	
	/**
	 * Returns the data base null pool id if the entity scope is 'S',
	 * otherwise returns poolId.
	 * @param poolId
	 * @param entityScope
	 * @return
	 * @throws ACMException
	 */
	static public int getDataBasePoolIdFromEntityScope(int poolId, byte entityScope)
        throws ACMException
	{
        // An entity with scope VV_UNIQUE_IN_SYSTEM is stored with the database null pool id,
        // whatever poolId is passed.
        if(DOMAINrmresscp.equal(DOMAINrmresscp.VV_UNIQUE_IN_SYSTEM, entityScope))
        {
            return DBASE_NULL_POOL_ID;
        }
        else
        {
            return poolId;
        }
	}	

	/**
	 * Returns the DataType null pool id if the poolId is equal to the Database
	 * null pool id, otherwise returns poolId.
	 * 
	 * @param poolId
	 * @return
	 * @throws ACMException
	 */
	static public int getDataTypePoolIdFromDataBasePoolId(int poolId)
        throws ACMException
	{
		// This is the inverse of getDataBasePoolIdFromDataTypePoolId, so a pool id survives the
		// round trip.
		if (poolId == DBASE_NULL_POOL_ID)
		{
			return DTYPE_NULL_POOL_ID;
		}
		else
		{
			return poolId;
		}
	}	
	

	/**
	 * Returns the default entity scope, whatever the data type key.
     * 
	 * @param dataTypeKey
	 * @return the default entity scope
	 */
	static public byte getDummyDataTypeEntityScope(int dataTypeKey)
	{
		// dataTypeKey is not used; every key gets the same scope.
		return DOMAINrmresscp.getDefaultValue();
	}

	/**
	 * Closes what a query method opened before it failed, or that it did not hand to a cursor:
	 * the result set, both statements (once where they are the same) and, where given, the
	 * connection. Errors while closing are ignored so that the original exception propagates.
	 */
	public static void closeAfterFailure(ResultSet rSet, PreparedStatement psOriginal, PreparedStatement ps, Connection con)
	{
		try { if (rSet != null) rSet.close(); } catch (SQLException e) { }
		try { if (psOriginal != null && psOriginal != ps) psOriginal.close(); } catch (SQLException e) { }
		try { if (ps != null) ps.close(); } catch (SQLException e) { }
		try { if (con != null) con.close(); } catch (SQLException e) { }
	}
    
	
}
