/*
 * Fetches the rules currently in force for one category type, each with its category value and the
 * implementation class of its rule type, ordered by ascending priority. getList builds a
 * three-table join with seven bind parameters and calls the private exeSQLStatement. That method
 * opens a connection from DataSourceGetter, runs the query and passes the result set to translate.
 * translate maps six columns into RuleValueInfoExt objects and puts profile defaults in place of
 * SQL NULLs.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class executes and translates queries specific to SQL statement for RmCategoryRules
 *
 */
public class _DBRmCategoryRules extends DataSourceGetter 
{
	/**
	* debugMode of this class, activate in case the developer needs to see debug messages.
	*/
	private   static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 

	/**
	 * Plain-Statement variant for SQL without parameters. It closes the statement and the
	 * connection in finally blocks.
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
	 * Prepared-statement variant used by getList. Parameters are bound as strings in array order,
	 * and the statement and connection are closed in finally blocks even on failure.
	 */
	private RuleValueInfoExt[] exeSQLStatement(String sql, UserProfile env, String[] params) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			PreparedStatement stmt=conn.prepareStatement(sql);
			try
			{
				for (int i = 0; i < params.length; i++) stmt.setString(i + 1, params[i]);
				ResultSet rSet =stmt.executeQuery();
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
	 * The columns are read in SELECT order: category value id, category value, implementation
	 * class, priority, rule id and rule value. Each numeric getter is followed at once by wasNull,
	 * because the getter returns 0 for NULL.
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
			if (rSet.wasNull()) row.setCategoryValue(env.getDefaultString()); else row.setCategoryValue(value);
			value =rSet.getString(3);
			if (rSet.wasNull()) row.setImplClass(env.getDefaultString()); else row.setImplClass(value);
			// Priority is read as a short, and a NULL priority becomes the profile's default
			// short.
			row.setPriority(rSet.getShort(4));
			if (rSet.wasNull()) row.setPriority(env.getDefaultShort());
			row.setRuleId(rSet.getInt(5));
			if (rSet.wasNull()) row.setRuleId(env.getDefaultInt());
			value =rSet.getString(6);
			if (rSet.wasNull()) row.setRuleValue(env.getDefaultString()); else row.setRuleValue(value);
			rows.addElement(row);
		}
		RuleValueInfoExt[] list = new RuleValueInfoExt[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	
	





	/**
	 * A rule is kept when its effective date is on or before the run date. Its own expiry date and
	 * its category value's expiry date must each be either NULL or on or after the run date.
	 * Ordering by priority fixes the order of the returned array.
	 */
	public RuleValueInfoExt[] getList(UserProfile env, ResourceTypeCategoryInfoExt categoryTypeID) throws SQLException
	{
		String sql = new StringBuffer("SELECT ")
		.append("RM_CATEGORY_RULES.RCR_CAT_VAL_ID").append(", ")
		.append("RM_CATEGORY_VALUES.RCV_VALUE").append(", ")
		.append("RM_RULE_TYPE.RRLT_IMPL_CLASS").append(", ")
		.append("RM_CATEGORY_RULES.RCR_RULE_PRIORITY").append(", ")
		.append("RM_CATEGORY_RULES.RCR_ID").append(", ")
		.append("RM_CATEGORY_RULES.RCR_RULE_VALUE").append(" ")
		.append("FROM RM_CATEGORY_RULES").append(", ").append("RM_CATEGORY_VALUES").append(", ").append("RM_RULE_TYPE").append(" ")
		.append("WHERE RM_CATEGORY_RULES.RCR_CAT_VAL_ID = RM_CATEGORY_VALUES.RCV_ID ")
		.append("AND RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID = ? ")
		.append("AND RM_CATEGORY_RULES.RCR_RULE_EFF_DATE <= TO_DATE(?,?) ")
		.append("AND ((RM_CATEGORY_RULES.RCR_RULE_EXP_DATE IS NULL) OR (RM_CATEGORY_RULES.RCR_RULE_EXP_DATE >= TO_DATE(?,?)))  ") 
		.append("AND ((RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) OR (RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE(?,?))) ") 
		.append("AND RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ")
		.append("ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC ").toString();
		// The run date and date format are turned into strings once here, because each of the
		// three TO_DATE(?,?) calls needs both.
		String runDate = String.valueOf(env.getRunDate());
		String dateFormat = String.valueOf(env.getDateFormat());
		// There are seven placeholders in total: the category type id, then three run-date and
		// format pairs in the order the date conditions appear. For example, relation id 42 fills
		// position 1 as "42", and the three pairs fill positions 2 through 7.
		String[] params = { String.valueOf(categoryTypeID.getRelationId()), runDate, dateFormat, runDate, dateFormat, runDate, dateFormat };
		if(debugMode){
			env.trace(new StringBuffer("Method getList: ").append(sql).append("").toString());
		}		
		// A zero-length array means no rule is in force for that category type on the run date.
		RuleValueInfoExt[] result=exeSQLStatement(sql, env, params);
		if(debugMode){
			env.trace(new StringBuffer("Method getList: ").append(result.length).append(" row(s) selected").toString());
		}
		return result;
	}



}
