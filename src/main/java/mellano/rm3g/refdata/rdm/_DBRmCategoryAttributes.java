/*
 * Looks up category attributes for one attribute code and one resource type, and returns them as
 * AttributesDataExt objects. getCatAttributesList builds a two-parameter join and calls the
 * private exeSQLStatement. That method opens a connection from DataSourceGetter, runs the prepared
 * statement and passes the result set to translate. translate maps four columns by position and
 * fills SQL NULLs with the profile's defaults. When debugMode is set, the SQL text and the row
 * count are traced.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class executes and translates queries specific to SQL statement for RmAttributesData
 *
 */
public class _DBRmCategoryAttributes extends DataSourceGetter 
{
	/**
	* debugMode of this class, activate in case the developer needs to see debug messages.
	*/
	private   static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 

	/**
	 * Runs SQL without bind parameters. The finally blocks close the statement, then the
	 * connection, whether or not the query succeeds.
	 */
	protected AttributesDataExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			Statement stmt=conn.createStatement();
			try
			{
				ResultSet rSet =stmt.executeQuery(sql);
				AttributesDataExt[] result = translate(rSet,env);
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

	private AttributesDataExt[] exeSQLStatement(String sql, UserProfile env, String[] params) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			PreparedStatement stmt=conn.prepareStatement(sql);
			try
			{
				// Binds each value as a string at positions 1..n, in array order.
				for (int i = 0; i < params.length; i++) stmt.setString(i + 1, params[i]);
				ResultSet rSet =stmt.executeQuery();
				AttributesDataExt[] result = translate(rSet,env);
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
	 * The third column, RCA_ATTR_CODE, is stored through setAttrName. Only the application id is
	 * trimmed of surrounding whitespace; the description and code are kept as read.
	 */
	protected AttributesDataExt[] translate(ResultSet rSet,UserProfile env) throws SQLException
	{
		AttributesDataExt row=null;
		String value=null;
		Vector rows=new Vector();
		while (rSet.next())
		{
			row=new AttributesDataExt();
			value =rSet.getString(1);
			if (rSet.wasNull()) row.setApplicationId(env.getDefaultString()); else row.setApplicationId(value.trim());
			value =rSet.getString(2);
			if (rSet.wasNull()) row.setAttrDesc(env.getDefaultString()); else row.setAttrDesc(value);
			value =rSet.getString(3);
			if (rSet.wasNull()) row.setAttrName(env.getDefaultString()); else row.setAttrName(value);
			// getInt yields 0 on NULL, so wasNull is checked immediately afterwards and the
			// profile's default int is used instead.
			row.setAttrId(rSet.getInt(4));
			if (rSet.wasNull()) row.setAttrId(env.getDefaultInt());
			rows.addElement(row);
		}
		AttributesDataExt[] list = new AttributesDataExt[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	
	





	/**
	 * Joins RM_CATEGORY_ATTR to RM_RESOURCE_TP_CAT through the category type id. It keeps only
	 * attributes with the given code whose category type is linked to the given resource type.
	 */
	public AttributesDataExt[] getCatAttributesList(UserProfile env, GeneralInfoExt generalInfo, GeneralIdInfoExt resTypeGenID) throws SQLException
	{
		// the attribute code and the resource type id are passed as bind parameters
		String sql = new StringBuffer("SELECT ")
		.append("RM_CATEGORY_ATTR.APPLICATION_ID").append(", ")
		.append("RM_CATEGORY_ATTR.RCA_ATTR_DESC").append(", ")
		.append("RM_CATEGORY_ATTR.RCA_ATTR_CODE").append(", ")
		.append("RM_CATEGORY_ATTR.RCA_ID").append(" ")
		.append("FROM RM_CATEGORY_ATTR ").append(", ").append("RM_RESOURCE_TP_CAT ")
.append("WHERE rm_category_attr.rca_attr_code = ? ").append("and RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID =  RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID ").append("and RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ?").toString();
		// The order must match the placeholders: attribute code first, then resource type id. Both
		// go through String.valueOf, so a general id of 12 is bound as "12".
		String[] params = { String.valueOf(generalInfo.getExtendedValue()), String.valueOf(resTypeGenID.getGeneralId()) };
		
		if(debugMode){
			env.trace(new StringBuffer("Method getCatAttributesList: ").append(sql).append("").toString());
		}		
		AttributesDataExt[] result=exeSQLStatement(sql, env, params);
		if(debugMode){
			env.trace(new StringBuffer("Method getCatAttributesList: ").append(result.length).append(" row(s) selected").toString());
		}
		return result;
	}



}
