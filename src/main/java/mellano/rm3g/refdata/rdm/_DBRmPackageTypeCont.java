/*
 * Lists the components of one package type from RM_PACKAGE_TYPE_CONT as PackageTypeContentExt
 * objects. getListByPackageTypeId builds the query, and the one-parameter exeSQLStatement binds
 * the id and runs it on a connection from getConnection. translate then maps each row by column
 * position, putting the UserProfile defaults in place of SQL NULLs. debugMode, read once at class
 * load, turns on tracing of the SQL and row count.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmPackageTypeCont extends DataSourceGetter {

   private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();
   
   protected PackageTypeContentExt [] exeSQLStatement(String stmt,UserProfile env) throws SQLException {
      
      PackageTypeContentExt [] rList;
      
      Connection con = this.getConnection(env);
      
      try {
         Statement st = con.createStatement();
         try {
         
            ResultSet rs = st.executeQuery(stmt);
         
            rList = this.translate(rs,env);
         
            rs.close();
         } finally {
            st.close();
         }
      } finally {
         con.close();
      }
      
      return rList;
   }
   
   // Runs a query that has a single bound string parameter
   protected PackageTypeContentExt [] exeSQLStatement(String stmt,String param,UserProfile env) throws SQLException {
      
      PackageTypeContentExt [] rList;
      
      Connection con = this.getConnection(env);
      
      try {
         PreparedStatement st = con.prepareStatement(stmt);
         try {
            st.setString(1, param);
         
            ResultSet rs = st.executeQuery();
         
            rList = this.translate(rs,env);
         
            rs.close();
         } finally {
            st.close();
         }
      } finally {
         con.close();
      }
      
      return rList;
   }
   
   /**
    * Column positions follow the SELECT: 1 quantity, 2 populate indicator, 3 component type, 4
    * generated-by type, 5 component name, 6 component type id. Columns 5 and 6 are read out of
    * order, which does not matter because wasNull refers to the column read just before it.
    */
   protected PackageTypeContentExt [] translate(ResultSet rs,UserProfile env) throws SQLException {
      
      PackageTypeContentExt row = null;
      String s = null;
      
      Vector vector = new Vector();
      
      while (rs.next()) {
         row = new PackageTypeContentExt();           
         
         row.setComponentQuantity(rs.getInt(1));
         if (rs.wasNull()) {
             row.setComponentQuantity(env.getDefaultInt());
         }
         s = rs.getString(2);
         if (rs.wasNull()) {
             row.setPopolateValueIndicator(env.getDefaultByte());
         }
         else  {
             // Only the first character of the indicator is kept, as a byte.
             row.setPopolateValueIndicator((byte) s.charAt(0));
         }
         s = rs.getString(3);
         if (rs.wasNull()) {
             row.setComponentType(env.getDefaultString());
         }
         else  {
             row.setComponentType(s);
         }
         s = rs.getString(4);
         if (rs.wasNull()) {
             row.setGenerateByComponentType(env.getDefaultString());
         }
         else  {
             row.setGenerateByComponentType(s);
         }
         row.setComponentNameId(rs.getInt(6));
         if (rs.wasNull()) {
             row.setComponentNameId(env.getDefaultInt());
         }
         s = rs.getString(5);
         if (rs.wasNull()) {
             row.setComponentName(env.getDefaultString());
         }
         else  {
             // Leading and trailing blanks are trimmed from the name, which the other string
             // columns do not get.
             row.setComponentName(s.trim());
         }
         
         vector.addElement(row);
      }
      
      PackageTypeContentExt [] rArray = new PackageTypeContentExt[vector.size()];
      vector.toArray(rArray);
      
      return rArray;
   }
   
   // Also returns the name of each component's resource or package type
   public PackageTypeContentExt [] getListByPackageTypeId(UserProfile env,GeneralIdInfoExt generalIdInfo) throws SQLException {
      
      PackageTypeContentExt [] rList;
      
      String id = String.valueOf(generalIdInfo.getGeneralId());
      // The decode picks the name from RM_RESOURCE_TYPE for a 'RESOURCE' component and from
      // RM_PACKAGE_TYPE for a 'PACKAGE' one; any other component type yields NULL, which translate
      // turns into the default string.
      String sql = "SELECT RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_QTY, RM_PACKAGE_TYPE_CONT.RPTC_POPULATE_IND, RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, RM_PACKAGE_TYPE_CONT.RPTC_GEN_BY_CMP_TP, ( decode (  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, 'RESOURCE',( select RM_RESOURCE_TYPE.RRT_TYPE  from RM_RESOURCE_TYPE  where RM_RESOURCE_TYPE.RRT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) , 'PACKAGE', ( select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) )), RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID FROM RM_PACKAGE_TYPE_CONT where RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID = ?";
      if (debugMode) {
          env.trace("Method getListByPackageTypeId: " + sql + "[" + id + "]");
      }
      rList = this.exeSQLStatement(sql, id, env);
      if (debugMode) {
          env.trace("Method getListByPackageTypeId: " + rList.length + " row(s) selected");
      }
      // An unknown package type id gives an empty array, not null.
      return rList;
      
   }
   
}
