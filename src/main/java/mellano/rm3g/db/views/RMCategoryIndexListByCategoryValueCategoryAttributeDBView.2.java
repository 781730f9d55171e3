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
import java.sql.Types;
import java.util.HashMap;

public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView
{
    /**
     * Read once when the class loads and shared by every call.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * Builds the RCAS_INDEX query from up to three optional fragments chosen by a fresh
     * SelectMask. It then binds the inputs in the same order the placeholders were written and
     * returns the rows read. A connection the caller passes stays open; one fetched here is closed
     * before returning.
     */
    private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _selectInternal(IToolkitContext context, Connection con, UnifiedResourceCriteriaInfo  unifdRsrcCriteria, UnifiedResourceLevelsAttributesInfo  unifdRsrcLvlAttrs, UnifiedResourceTypeInfoExt  unifdRsrcType)
        throws SQLException, ACMException
    {
		IDVMToolkit tk = null;
        
		if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
		String selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
		HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        SelectMask mask = new SelectMask();
        
		// The keys put into dynamicParams record which placeholders were written, so the bind
		// phase binds exactly those. Each array element adds one "?"; three values give "IN  (? ,
		// ? , ? )", which with the HAVING count makes four binds.
		if (mask.getFilterByCategoryValuesFlag())
        {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();   
			
			if (unifdRsrcCriteria.getCategoriesValues() != null)
			{
				for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++) 
				{
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					dynamicParams.put("1", Boolean.TRUE);
					
					if (i < unifdRsrcCriteria.getCategoriesValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
                
			// An index is kept only if its number of matching rows equals the bound count. With
			// values A, B and C and a count of 3, an index holding only A and B is dropped.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
			dynamicParams.put("2", Boolean.TRUE);
        }
        
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
        
		if (mask.getFilterByCategoryValuesANDAttributesFlag())
        {
			// Keeps only the indexes returned both by the select before it and by this attribute
			// match.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  (").toString();        
			dynamicParams.put("3", Boolean.TRUE);
					   
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
			{
				for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) 
				{
					// Each element adds an OR-ed pair of two placeholders. Two elements give four
					// binds, plus the type id and the count, six in all.
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();        
					dynamicParams.put("4", Boolean.TRUE);
					dynamicParams.put("5", Boolean.TRUE);
					
					if (i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
            
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();  
			dynamicParams.put("6", Boolean.TRUE);
        }
        
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		
		if (mask.getFilterByOnlyCategoryAttributesFlag())
        {
			// The leading comma adds a second table to the base FROM clause. This only reads as a
			// join when nothing else has been appended after the base statement.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  (").toString();  
			dynamicParams.put("7", Boolean.TRUE);
			
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
			{
				for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) 
				{
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();    
					dynamicParams.put("8", Boolean.TRUE);
					dynamicParams.put("9", Boolean.TRUE);
					
					if (i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
                   
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
			dynamicParams.put("10", Boolean.TRUE);
        }
		
		// The query selects a single column, so this orders by RCAS_INDEX.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ORDER BY 1  ").toString();
		
        selectStatement = new StringBuffer().append(selectStatement).append(nonPureStatement).toString(); 
               
        // Used in case of an implicit connection.
        boolean implicitConnectionHandling = false;
		PreparedStatement ps = null;
        ResultSet rSet = null;

        try {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
			
			ps = con.prepareStatement(selectStatement);

            // Fetch size is set only when a context was given.
            if (tk != null)
            {
                ps.setFetchSize(tk.getFetchSize() );
            }

            // Placeholders are bound by position, so the blocks below must follow the exact order
            // the fragments were appended: category values, their count, type id, attribute pairs,
            // pair count, then type id, pairs and count again for the attribute-only fragment.
            // Reordering either side shifts every later bind.
            int psIndex = 1;

            if (unifdRsrcCriteria != null && unifdRsrcCriteria.getCategoriesValues() != null)
            {
                for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++)
                {
                    if (dynamicParams.get("1") != null)
                    {
                        // A value equal to env's default string is bound as SQL NULL, the same as
                        // a null one. The numeric binds below do the same for env's default int.
                        if (unifdRsrcCriteria.getCategoriesValues()[i] != null && 
                            !unifdRsrcCriteria.getCategoriesValues()[i].equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcCriteria.getCategoriesValues()[i]);
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[i]).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }
                }
            }
            if (dynamicParams.get("2") != null)
            {
                // This HAVING count comes from unifdRsrcLvlAttrs, not from the criteria whose
                // values fill the IN list.
                if (unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null)
            {
                if (unifdRsrcType.getId() == env.getDefaultInt())
                {
                    ps.setNull(psIndex,Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }

            // This loop and the one for keys 8 and 9 walk the same array. Each binds only if its
            // own fragment was written.
            if (unifdRsrcLvlAttrs != null && unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
            {
                for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++)
                {
                    if (dynamicParams.get("4") != null)
                    {
                        // The first placeholder of each pair takes getAttrDesc() and the second
                        // takes getAttrValue().
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex,Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("5") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue() != null &&  
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }


                }
            }
            if (dynamicParams.get("6") != null)
            {
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("7") != null)
            {
                if (unifdRsrcType.getId() == env.getDefaultInt())
                {
                    ps.setNull(psIndex,Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }

            if (unifdRsrcLvlAttrs != null && unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
            {
                for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++)
                {
                    if (dynamicParams.get("8") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex,Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("9") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }

                }
            }
            if (dynamicParams.get("10") != null)
            {
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }


            if (dynamicBindValues.length() > 0)
            {
                // Replaces the trailing comma with a space. The list is used only for tracing.
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                
				if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(selectStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
            }
            else
            {
                
				if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(selectStatement).append("").toString());

            }

            rSet = ps.executeQuery();

            RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result = readResultSet(rSet);

			if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(result.length).append(" row(s) selected").toString());

			if (context != null)
			{
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
				{
					// The hook receives the same array that is returned, so any changes it makes
					// to the elements reach the caller.
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList", new Object[] { result });
				}
			}

            return result;
        }
        finally
        {
            if (rSet != null)
            {
                rSet.close();
            }
            if (ps != null)
            {
                ps.close();
            }
            // Only a connection opened by this method is closed here.
            if (implicitConnectionHandling && con != null)
            {
                con.close();
            }
        }
    }

}
