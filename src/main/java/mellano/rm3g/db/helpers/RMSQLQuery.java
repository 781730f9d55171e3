/*
 * Wraps a prepared JDBC statement for the RM layer: createStatement prepares SQL on a connection,
 * the constructor gives the statement to the base Query with an application context, and
 * executePreparedQueryWithoutParameters runs it as an update, logging through that context. It
 * also holds the SQL that expands packages listed in RM1_BULK into their contents.
 */
package mellano.rm3g.db.helpers;

import mellano.acmarch.db.Query;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * RM SQL Query: executes a prepared query
 * (non-javadoc)
 * 
 */
public final class RMSQLQuery extends Query
{

    /**
     * Application context whose logger traces executePreparedQueryWithoutParameters; it is
     * assigned only in the constructor.
     */
    private RMApplicationContext rmApplicationContext;
   
   
    /**
     * Inserts into RM1_BULK one row per entity found below each PACKAGE row already in RM1_BULK:
     * START WITH takes those packages' content rows, and CONNECT BY follows nested packages down
     * RM1_PACKAGE_CONTENT. A pool id of -2 becomes NULL, and ENTITY_SCOPE is looked up only for
     * RESOURCE rows. ATTRIBUTE_IND is 'Y' when a RESOURCE or PACKAGE has at least one attribute
     * row, 'N' when it has none, and NULL for other types.
     */
    private static final String insertPackageContent= 
    " INSERT INTO RM1_BULK ( ENTITY_ID,SYS_CREATION_DATE,ENTITY_TYPE_KEY," +
    "ENTITY_VALUE_KEY , ENTITY_TYPE_ID,ENTITY_VALUE,ENTITY_POOL_ID,ROW_NUMBER,ENTITY_TYPE," +
    "ENTITY_SCOPE,ATTRIBUTE_IND,ENTITY_STATUS) " +
    " (SELECT RPC.ENTITY_VALUE_ID, SYSDATE ,  RPC.ENTITY_TYPE_KEY, RPC.ENTITY_VALUE_KEY, " +
    "RPC.ENTITY_TYPE_ID, RPC.ENTITY_VALUE " +
    " , DECODE ( RPC.ENTITY_POOL_ID,-2 ,NULL,RPC.ENTITY_POOL_ID) " +
    " ENTITY_POOL_ID , 1 , RPC.ENTITY_TYPE , " +
    "DECODE ( RPC.ENTITY_TYPE, 'RESOURCE', " +
    "(SELECT RRT_SCOPE " +
    " FROM RM_RESOURCE_TYPE " + 
    " WHERE RM_RESOURCE_TYPE.RRT_ID = RPC.ENTITY_TYPE_ID ),NULL) ENTITY_SCOPE " +
    "  ,DECODE ( RPC.ENTITY_TYPE," +
      "'RESOURCE', DECODE " +
      " ( " +
      "(SELECT 'Y' FROM RM1_RESOURCE_ATTRIBUTES RRA WHERE RRA.RESOURCE_TYPE_KEY = " +
      "  RPC.ENTITY_TYPE_KEY AND RRA.RESOURCE_VALUE_KEY = " +
      "RPC.ENTITY_VALUE_KEY AND RRA.RESOURCE_VALUE_ID = RPC.ENTITY_VALUE_ID AND ROWNUM <2 ) " +
      " ,'Y','Y','N' )," +
      "'PACKAGE',DECODE " +
      " ( " +
      "(SELECT 'Y' FROM RM1_PACKAGE_ATTRIBUTES RPA WHERE RPA.PACKAGE_TYPE_KEY = " +
      "  RPC.ENTITY_TYPE_KEY AND RPA.PACKAGE_VALUE_KEY = " +
      "RPC.ENTITY_VALUE_KEY AND RPA.PACKAGE_VALUE_ID = RPC.ENTITY_VALUE_ID AND ROWNUM <2 ) " +
      " ,'Y','Y','N' )) ATTRIBUTE_IND, " +
    "NULL "+
    "FROM RM1_PACKAGE_CONTENT RPC START WITH (RPC.PACKAGE_VALUE_ID,RPC.PACKAGE_VALUE_KEY,RPC.PACKAGE_TYPE_KEY) IN " +
    " ( " +
      "SELECT /*+ no_semijoin */ RB.ENTITY_ID,RB.ENTITY_VALUE_KEY,RB.ENTITY_TYPE_KEY " +
      "FROM  RM1_BULK RB  WHERE RB.ENTITY_TYPE ='PACKAGE') " +
      "CONNECT BY RPC.PACKAGE_VALUE_ID = PRIOR RPC.ENTITY_VALUE_ID AND " +
      "RPC.PACKAGE_VALUE_KEY=PRIOR RPC.ENTITY_VALUE_KEY AND " +
      "RPC.PACKAGE_TYPE_KEY = PRIOR RPC.ENTITY_TYPE_KEY )";
    
    /**
	 * Returns the SQL which copies the content of the packages in RM1_BULK into RM1_BULK
	 */
	public static String getInsertPackageContentSQL()
	{
		return insertPackageContent;
	}
	
    /**
     * Constructor
     * @param applicationContext
     * @param directStmt
     */
    public RMSQLQuery(RMApplicationContext applicationContext, PreparedStatement directStmt)
    {
        super(directStmt);
        rmApplicationContext = applicationContext;
	}
    
    /**
     * Prepares sqlStmt on dbConnection, and nothing here closes the statement. A SQLException
     * becomes an RMResourceException with INFRA_SQL_ERROR, the method name in its message and the
     * original as cause.
     */
    public static PreparedStatement createStatement(Connection dbConnection, String sqlStmt) throws ACMException
    {
    	PreparedStatement prepStmt = null;
    	try
    	{
    		prepStmt = dbConnection.prepareStatement(sqlStmt);
    	}
    	catch (SQLException sqle)
    	{
    		throw new RMResourceException(
        			ErrorMessages.INFRA_SQL_ERROR,
        			new String[] {"RMSQLQuery.createStatement " + sqle.getMessage()},
        			sqle);
    	}
    	
    	return prepStmt;
    }
   
    /**
     * Executes a prepared query. No parameters should be passed ..
     * The default prepared statement will be used
     * @throws ACMException
     */
    public int executePreparedQueryWithoutParameters() throws ACMException
    {
        // Only the success path reaches exit() below; when executeUpdate throws, the trace ends
        // after enter().
        rmApplicationContext.logger().enter();
        
        int result = 0;

        rmApplicationContext.logger().debug(
    	"Method executePreparedQueryWithoutParameters: " + "" + insertPackageContent + ""
    	);
        
        try
        {
        	// The update count for the package SQL: a bulk package holding resources A and B and
        	// package P2, where P2 holds resource C, inserts 4 rows (A, B, P2, C), and an RM1_BULK
        	// with no package rows gives 0.
        	result = getPreparedStatement().executeUpdate();
        }
	    catch (SQLException sqle)
	    {
	    	throw new RMResourceException(
	    			ErrorMessages.INFRA_SQL_ERROR,
	    			new String[] {"RMSQLQuery.executePreparedQueryWithoutParameters " + sqle.getMessage()},
	    			sqle);
	    }
        
        rmApplicationContext.logger().debug(
        	"Method executePreparedQueryWithoutParameters: " + result + 
        	" row(s) were changed using executeUpdate");
        
        rmApplicationContext.logger().exit();
        return result;
    }
   
}
