/*
 * Reads every row of RM_PACKAGE_TYPE, ordered by RPT_ID, as PackageTypeDetailsDataExt objects.
 * getList runs its fixed query through exeSQLStatement on a connection from getConnection.
 * translate maps each row by position, putting the UserProfile defaults in place of SQL NULLs, and
 * debugMode, fixed at class load, adds tracing.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmPackageTypeList extends DataSourceGetter {

   private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();
   
   /**
    * The statement and then the connection are closed in finally blocks, so both are released even
    * when the query or translate throws.
    */
   protected PackageTypeDetailsDataExt [] exeSQLStatement(String stmt,UserProfile env) throws SQLException {
      
      PackageTypeDetailsDataExt [] rList;
      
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
   
   /**
    * Column order here differs from _DBRmPackageType: 1 display format, 2 description, 3 DB
    * format, 4 min length, 5 expiry, 6 max length, 7 name, 8 id, matching this file's SELECT. A
    * NULL min length reads as 0 from getInt, then is replaced by env.getDefaultInt().
    */
   protected PackageTypeDetailsDataExt [] translate(ResultSet rs,UserProfile env) throws SQLException {
      
      PackageTypeDetailsDataExt row = null;
      String s = null;
      
      Vector vector = new Vector();
      
      while (rs.next()) {
         row = new PackageTypeDetailsDataExt();           
         
         s = rs.getString(1);
         if (rs.wasNull()) {
             row.setPackageDisplayFormat(env.getDefaultString());
         }
         else  {
             row.setPackageDisplayFormat(s);
         }
         s = rs.getString(2);
         if (rs.wasNull()) {
             row.setPackageDesc(env.getDefaultString());
         }
         else  {
             row.setPackageDesc(s);
         }
         s = rs.getString(3);
         if (rs.wasNull()) {
             row.setPackageDbFormat(env.getDefaultString());
         }
         else  {
             row.setPackageDbFormat(s);
         }
         row.setPackageMinLength(rs.getInt(4));
         if (rs.wasNull()) {
             row.setPackageMinLength(env.getDefaultInt());
         }
         row.setPackageTpExpDate(rs.getTimestamp(5));
         if (rs.wasNull()) {
             row.setPackageTpExpDate(env.getDefaultDate());
         }
         row.setPackageMaxLength(rs.getInt(6));
         if (rs.wasNull()) {
             row.setPackageMaxLength(env.getDefaultInt());
         }
         s = rs.getString(7);
         if (rs.wasNull()) {
             row.setPackageName(env.getDefaultString());
         }
         else  {
             row.setPackageName(s);
         }
         row.setPackageId(rs.getInt(8));
         if (rs.wasNull()) {
             row.setPackageId(env.getDefaultInt());
         }
         
         vector.addElement(row);
      }
      
      // Rows keep the result set order, so the array is sorted by package id; no rows give an
      // empty array.
      PackageTypeDetailsDataExt [] rArray = new PackageTypeDetailsDataExt[vector.size()];
      vector.toArray(rArray);
      
      return rArray;
   }
   
   public PackageTypeDetailsDataExt [] getList(UserProfile env) throws SQLException {
      
      PackageTypeDetailsDataExt [] rList;
      
      // Unlike the lookups in _DBRmPackageType, this query has no trailing literal column, and the
      // ORDER BY fixes the output order.
      String sql = "SELECT RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_ID FROM RM_PACKAGE_TYPE ORDER BY rm_package_type.rpt_id "; 
      if (debugMode) {
          env.trace("Method getList: " + sql);
      }
      rList = this.exeSQLStatement(sql, env);
      if (debugMode) {
          env.trace("Method getList: " + rList.length + " row(s) selected");
      }
      return rList;
      
   }
   
}
