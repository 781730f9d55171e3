/*
 * Reads every category rule together with the implementation class of its rule type, with no
 * filter on category, date or expiry, sorted by ascending priority. getRmCategoryList passes a
 * fixed SQL string to exeSQLStatement. That method opens a connection from DataSourceGetter, runs
 * the query through a plain Statement, translates the rows and closes what it opened.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class executes and translates queries specific to SQL statement for RmCategoryRules
 *
 */
public class _DBRmCategoryRulesList extends DataSourceGetter 
{
	/**
	* debugMode of this class, activate in case the developer needs to see debug messages.
	*/
	private   static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 

	/**
	 * Runs the fixed SQL without bind parameters. The statement, then the connection, are closed
	 * in finally blocks even when translate throws.
	 */
	protected RuleValueInfoExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			Statement stmt=conn.createStatement();
			try
			{
				ResultSet rSet =stmt.executeQuery(sql);
				RuleValueInfoExt[] result = translate(rSet,env);
				rSet.close();
				return result;
			}
			finally
			{
				stmt.close();
			}
		}
		finally
		{ conn.close();
		}
	}
	        
	/**
	 * The five columns are read by position. Unlike the per-category query, there is no category
	 * value column, so setCategoryValue is never called on these rows.
	 */
	protected RuleValueInfoExt[] translate(ResultSet rSet,UserProfile env) throws SQLException
	{
		RuleValueInfoExt row=null;
		String value=null;
		Vector rows=new Vector();
		while (rSet.next())
		{
			row=new RuleValueInfoExt();
			row.setCategoryValId(rSet.getInt(1));
			if (rSet.wasNull()) row.setCategoryValId(env.getDefaultInt());
			value =rSet.getString(2);
			if (rSet.wasNull()) row.setImplClass(env.getDefaultString()); else row.setImplClass(value);
			// getShort returns 0 for a NULL priority, so wasNull decides whether the profile's
			// default short replaces it.
			row.setPriority(rSet.getShort(3));
			if (rSet.wasNull()) row.setPriority(env.getDefaultShort());
			row.setRuleId(rSet.getInt(4));
			if (rSet.wasNull()) row.setRuleId(env.getDefaultInt());
			value =rSet.getString(5);
			if (rSet.wasNull()) row.setRuleValue(env.getDefaultString()); else row.setRuleValue(value);
			rows.addElement(row);
		}
		RuleValueInfoExt[] list = new RuleValueInfoExt[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	
	





	public RuleValueInfoExt[] getRmCategoryList(UserProfile env) throws SQLException
	{
		// This is an inner join, so a rule whose rule type id has no matching RM_RULE_TYPE row is
		// left out of the result.
		String sql = "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE WHERE  RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC"; 
		if(debugMode){
			env.trace(new StringBuffer("Method getRmCategoryList: ").append(sql).toString());
		}		
		RuleValueInfoExt[] result=exeSQLStatement(sql, env);
		if(debugMode){
			env.trace(new StringBuffer("Method getRmCategoryList: ").append(result.length).append(" row(s) selected").toString());
		}
		return result;
	}



}
