/*
 * Lists the category values that belong to one category type, as CategoryValueDataExt objects
 * holding the value, its id and its expiry timestamp. getListByCatTpId binds the category type id
 * into a join of RM_CATEGORY_VALUES and RM_RESOURCE_TP_CAT and calls the private exeSQLStatement.
 * That method opens a connection from DataSourceGetter, runs the prepared statement and passes the
 * rows to translate. translate puts profile defaults in place of SQL NULLs. Expired values are not
 * filtered out; the expiry date is simply returned.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class executes and translates queries specific to SQL statement for RmCategoryValueAndResourceTpCat
 *
 */
public class _DBRmCategoryValueAndResourceTpCat extends DataSourceGetter 
{
	/**
	* debugMode of this class, activate in case the developer needs to see debug messages.
	*/
	private   static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 

	/**
	 * Runs SQL without parameters. The statement and the connection are closed in finally blocks
	 * whether or not the query succeeds.
	 */
	protected CategoryValueDataExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			Statement stmt=conn.createStatement();
			try
			{
				ResultSet rSet =stmt.executeQuery(sql);
				CategoryValueDataExt[] result = translate(rSet,env);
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

	private CategoryValueDataExt[] exeSQLStatement(String sql, UserProfile env, String[] params) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			PreparedStatement stmt=conn.prepareStatement(sql);
			try
			{
				// Binds each element as a string at 1-based positions, so the single category type
				// id goes to the only placeholder.
				for (int i = 0; i < params.length; i++) stmt.setString(i + 1, params[i]);
				ResultSet rSet =stmt.executeQuery();
				CategoryValueDataExt[] result = translate(rSet,env);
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
	 * Maps columns by position: value, id, then expiry. An empty result set gives a zero-length
	 * array.
	 */
	protected CategoryValueDataExt[] translate(ResultSet rSet,UserProfile env) throws SQLException
	{
		CategoryValueDataExt row=null;
		String value=null;
		Vector rows=new Vector();
		while (rSet.next())
		{
			row=new CategoryValueDataExt();
			value =rSet.getString(1);
			if (rSet.wasNull()) row.setCatValue(env.getDefaultString()); else row.setCatValue(value);
			row.setCategorySeqId(rSet.getInt(2));
			if (rSet.wasNull()) row.setCategorySeqId(env.getDefaultInt());
			// getTimestamp returns null for a NULL expiry. wasNull then substitutes the profile's
			// default date, so a value with no expiry carries that default rather than null.
			row.setExpDate(rSet.getTimestamp(3));
			if (rSet.wasNull()) row.setExpDate(env.getDefaultDate());
			rows.addElement(row);
		}
		CategoryValueDataExt[] list = new CategoryValueDataExt[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	
	





	/**
	 * The given id is matched against RRTC_CAT_TP_ID. Category values are then linked through
	 * RRTC_ID, the link row's own id, to RCV_CATEGORY_TP_ID, so values come back for every link
	 * row of that category type.
	 */
	public CategoryValueDataExt[] getListByCatTpId(UserProfile env, GeneralIdInfoExt categoryTypeID) throws SQLException
	{
		String sql = new StringBuffer("SELECT ")
		.append("RM_CATEGORY_VALUES.RCV_VALUE").append(", ")
		.append("RM_CATEGORY_VALUES.RCV_ID").append(", ")
		.append("RM_CATEGORY_VALUES.RCV_EXP_DATE").append(" ")
		.append("FROM RM_CATEGORY_VALUES ").append(", ").append("RM_RESOURCE_TP_CAT ")
.append("where rm_resource_tp_cat.rrtc_cat_tp_id=? ").append("and rm_resource_tp_cat.rrtc_id=rm_category_values.rcv_category_tp_id").toString();
		// The general id is bound as a string; for example, 5 becomes "5".
		String[] params = { String.valueOf(categoryTypeID.getGeneralId()) };
		
		if(debugMode){
			env.trace(new StringBuffer("Method getListByCatTpId: ").append(sql).append("").toString());
		}		
		CategoryValueDataExt[] result=exeSQLStatement(sql, env, params);
		if(debugMode){
			env.trace(new StringBuffer("Method getListByCatTpId: ").append(result.length).append(" row(s) selected").toString());
		}
		return result;
	}



}
