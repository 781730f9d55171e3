package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Selects RCAS_INDEX values from RM1_CATEGORY_ASSIGNMENTS, filtered by category values and/or
 * category attributes as chosen by the SelectMask.
 */
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {

	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Builds the select statement with its optional filter clauses, binds the parameters,
	 * reads the matching rows and runs the post-select exit point.
	 */
	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _selectInternal(
		IToolkitContext context,
		Connection con,
		UnifiedResourceCriteriaInfo unifdRsrcCriteria,
		UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs,
		UnifiedResourceTypeInfoExt unifdRsrcType,
		SelectMask mask
	) throws SQLException, ACMException {
		
		IDVMToolkit tk = null;		
		if (context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		/*********************DYNAMIC SQL BUILDING HERE!!! *************************/
		var selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
		// Only the presence of a key matters here. Each key marks a placeholder group that was
		// written into the SQL, and the bind section below checks the same keys in the same order,
		// so groups must be added and bound in matching order.
		var dynamicParams = new HashMap();
		var nonPureStatement = "";
		var dynamicBindValues = new StringBuffer();
		
		
		// When this flag is set, mask and unifdRsrcCriteria must be non-null. Example: two
		// category values give "IN (? , ? )" plus the HAVING count, so three placeholders in all.
		if( mask.getFilterByCategoryValuesFlag() ){ 
			nonPureStatement += "    WHERE RCAS_CATEGORY_VALUE IN  ("; 
			
			if( unifdRsrcCriteria.getCategoriesValues() != null ){
	 			for(var i=0; i<unifdRsrcCriteria.getCategoriesValues().length; i++){		
					nonPureStatement += "?";	
					dynamicParams.put("1", Boolean.TRUE);
					if( i < unifdRsrcCriteria.getCategoriesValues().length - 1  ){ nonPureStatement += " , "; }	
				}
			}
			
			// The HAVING count is bound from unifdRsrcLvlAttrs, not unifdRsrcCriteria, so that
			// object must also be non-null when this flag is set.
			nonPureStatement +=" )     group by RCAS_INDEX  having COUNT(1) = ?   "; 
			dynamicParams.put("2", Boolean.TRUE);
		}
			
		// Padding keeps the next fragment from running into the previous one.
		nonPureStatement +="    "; 
		
		if( mask.getFilterByCategoryValuesANDAttributesFlag() ){ 
			// INTERSECT keeps only the indexes that are present in both result sets. Each
			// attribute pair adds two placeholders, joined by OR. Example: two pairs give a type
			// id, four pair values and a count, so six placeholders.
			nonPureStatement += "     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  ("; 
			dynamicParams.put("3", Boolean.TRUE); 
			if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
	 			for(var i=0; i<unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++){		
					nonPureStatement += "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)";	
					dynamicParams.put("4", Boolean.TRUE);
					dynamicParams.put("5", Boolean.TRUE);
					if( i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1  ){ nonPureStatement += " OR "; }	
				}
			}
			
			nonPureStatement +=")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? "; 
			dynamicParams.put("6", Boolean.TRUE);
		}
			
		nonPureStatement +="    "; 
		
		if( mask.getFilterByOnlyCategoryAttributesFlag() ){ 
			// This fragment begins with a comma and extends the FROM list of the base select. It
			// only forms valid SQL when it directly follows that FROM clause, that is, when the
			// category-values filter has not already added a WHERE.
			nonPureStatement += ",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  ("; 
			dynamicParams.put("7", Boolean.TRUE); 
			if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
	 			for(var i=0; i<unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++){		
					nonPureStatement += "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)";	
					dynamicParams.put("8", Boolean.TRUE);
					dynamicParams.put("9", Boolean.TRUE);
					if( i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1  ){ nonPureStatement += " OR "; }	
				}
			}
			
			nonPureStatement +=")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? "; 
			dynamicParams.put("10", Boolean.TRUE);
		}
			
		// ORDER BY 1 sorts by RCAS_INDEX and applies to the whole statement, including any
		// INTERSECT branch.
		nonPureStatement +="    ORDER BY 1  ";
		
		selectStatement += nonPureStatement;
		
   		PreparedStatement ps = null;
		ResultSet rSet = null;
		// A connection is closed in the finally block only if it was opened here; a connection
		// passed in by the caller stays open.
		boolean implicitConnectionHandling = false;
		try{
			if ( con == null ){
				implicitConnectionHandling = true;
				con = getConnection( context , con);
			}
			//create the PreparedStatement
			ps = con.prepareStatement( selectStatement );
			//optimization code: set the jdbc fetch size to the suggested batch size value,
			//if DVM is enable. if not, don't do anything (fetch size = default for the jdbc dreiver)
			if (tk != null){
				// The fetch size is set only when a DVM toolkit exists (non-null context);
				// otherwise the driver default is used.
				ps.setFetchSize(tk.getFetchSize());
			}
			//Set IN parameters to the statement, in the order of the placeholders built above
	   		var psIndex = 1;
 	 		// The binding follows the same order as the SQL: category values, their count, type
 	 		// id, attribute pairs, attribute count, then the same sequence for the attributes-only
 	 		// filter.
 	 		if(unifdRsrcCriteria != null){
 	 			if( unifdRsrcCriteria.getCategoriesValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++){
		 				if( dynamicParams.get("1") != null ){
								
							// A null value or the environment's default string is bound as SQL
							// NULL. Because NULL never matches in IN, that entry selects nothing.
							if( unifdRsrcCriteria.getCategoriesValues()[arrayIndex] != null && !unifdRsrcCriteria.getCategoriesValues()[arrayIndex].equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcCriteria.getCategoriesValues()[arrayIndex]); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[arrayIndex]).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("2") != null ){
				// The environment's default int is bound as NULL. Because COUNT(1) = NULL is never
				// true, no group then passes the HAVING clause.
				if( unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
				}
				psIndex++ ;
			}
			if( dynamicParams.get("3") != null ){
				// unifdRsrcType must be non-null whenever an attribute filter is active.
				if( unifdRsrcType.getId() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcType.getId() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}
				psIndex++ ;
			}

 	 		if( unifdRsrcLvlAttrs != null){
				if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
		 				if( dynamicParams.get("4") != null ){
								
							// Array elements must be non-null; only their description or value may
							// be null or the default.
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
						if( dynamicParams.get("5") != null ){
								
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("6") != null ){
				if( unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}
				psIndex++ ;
			}
			if( dynamicParams.get("7") != null ){
				if( unifdRsrcType.getId() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcType.getId() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}
				psIndex++ ;
			}

 	 		// The same attribute pairs are bound a second time, but only when placeholders for the
 	 		// attributes-only filter were emitted.
 	 		if( unifdRsrcLvlAttrs != null){
				if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
		 				if( dynamicParams.get("8") != null ){
								
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
						if( dynamicParams.get("9") != null ){
								
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("10") != null ){
				if( unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}
				psIndex++ ;
			}
			
			if(dynamicBindValues.length()> 0){
				// Replaces the trailing comma with a space so the traced bind list reads cleanly.
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode){ env.trace(new StringBuffer("Method select: ") 
					.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
					.append(nonPureStatement)
					.append("    bind => [")
					.append(dynamicBindValues.toString())
					.append("]")
					.toString());
				}
			}
			else if (debugMode){
				env.trace(new StringBuffer("Method select: ") 
					.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
					.append(nonPureStatement)
					.append("")
					.toString());
			}			
			//run the sql 
			rSet = ps.executeQuery();
			RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData [] result = readResultSet (rSet);
            if (debugMode){ env.trace(new StringBuffer("Method select: ") 
				.append(result.length)
				.append(" row(s) selected")
				.toString());
			}  
			if( context != null ){
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					// The exit point receives the result array before it is returned and can
					// change its elements.
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",new Object[]{result});
	    		}
			}
	 		return result;
   		}
		finally{
 			// Resources are released in reverse order of creation: result set, then statement,
 			// then the connection if it was opened here.
 			if (rSet!=null) rSet.close();
 			if (ps!=null) ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}
}
