/*
 * Reads package type rows from RM_PACKAGE_TYPE over a JDBC connection from the inherited
 * getConnection and turns each row into a UnifiedResourceTypeInfoExt. Each public lookup builds a
 * fixed SELECT and passes it to one of the exeSQLStatement overloads. Those overloads hand the
 * open ResultSet to translate, which maps columns by position, so the SELECT column order and
 * translate must change together. SQL NULLs become the defaults that the caller's UserProfile
 * supplies, and when debugMode is on each lookup traces its SQL and row count through the same
 * profile.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmPackageType extends DataSourceGetter {

   /**
    * Read once when the class loads, so a later change to the factory's debug setting does not
    * reach this class.
    */
   private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();
   
   /**
    * Runs SQL with no parameters. The statement is closed before the connection in nested finally
    * blocks, so both are released even when the query or translate throws, and the SQLException
    * then reaches the caller.
    */
   protected UnifiedResourceTypeInfoExt [] exeSQLStatement(String stmt,UserProfile env) throws SQLException {
      
      UnifiedResourceTypeInfoExt [] rList;
      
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
   protected UnifiedResourceTypeInfoExt [] exeSQLStatement(String stmt,String param,UserProfile env) throws SQLException {
      
      UnifiedResourceTypeInfoExt [] rList;
      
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
    * Maps columns 1 to 10 by position, whatever their names. For numbers and timestamps the
    * getter's value is set first and replaced when wasNull reports NULL: a NULL RPT_MAX_LENGTH
    * reads as 0, then setMaxLength gets env.getDefaultInt(). An empty result gives a zero-length
    * array, never null.
    */
   protected UnifiedResourceTypeInfoExt [] translate(ResultSet rs,UserProfile env) throws SQLException {
      
      UnifiedResourceTypeInfoExt row = null;
      String s = null;
      
      Vector vector = new Vector();
      
      while (rs.next()) {
         row = new UnifiedResourceTypeInfoExt();           
         
         s = rs.getString(1);
         if (rs.wasNull()) {
             row.setDbFormat(env.getDefaultString());
         }
         else  {
             row.setDbFormat(s);
         }
         s = rs.getString(2);
         if (rs.wasNull()) {
             row.setDescription(env.getDefaultString());
         }
         else  {
             row.setDescription(s);
         }
         s = rs.getString(3);
         if (rs.wasNull()) {
             row.setDisplayFormat(env.getDefaultString());
         }
         else  {
             row.setDisplayFormat(s);
         }
         row.setExpirationDate(rs.getTimestamp(4));
         if (rs.wasNull()) {
             row.setExpirationDate(env.getDefaultDate());
         }
         row.setId(rs.getInt(5));
         if (rs.wasNull()) {
             row.setId(env.getDefaultInt());
         }
         row.setMaxLength(rs.getInt(6));
         if (rs.wasNull()) {
             row.setMaxLength(env.getDefaultInt());
         }
         row.setMinLength(rs.getInt(7));
         if (rs.wasNull()) {
             row.setMinLength(env.getDefaultInt());
         }
         s = rs.getString(8);
         if (rs.wasNull()) {
             row.setType(env.getDefaultString());
         }
         else  {
             row.setType(s);
         }
         row.setPartitionTypeKey(rs.getInt(9));
         if (rs.wasNull()) {
             row.setPartitionTypeKey(env.getDefaultInt());
         }
         // Column 10 is the literal 'S' in every query here, so the pool scope indicator is the
         // byte value of 'S'; only the first character of the value is kept.
         s = rs.getString(10);
         if (rs.wasNull()) {
             row.setPoolScopeInd(env.getDefaultByte());
         }
         else  {
             row.setPoolScopeInd((byte) s.charAt(0));
         }
         
         vector.addElement(row);
      }
      
      // Copies the collected rows, in result set order, into an array sized exactly to the row
      // count.
      UnifiedResourceTypeInfoExt [] rArray = new UnifiedResourceTypeInfoExt[vector.size()];
      vector.toArray(rArray);
      
      return rArray;
   }
   
   public UnifiedResourceTypeInfoExt [] getUnifiedPackageTypeList(UserProfile env) throws SQLException {
      
      UnifiedResourceTypeInfoExt [] rList;
      
      // No WHERE or ORDER BY, so every package type is returned in whatever order the database
      // yields.
      String sql = "SELECT RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_ID, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_PARTITION_KEY, 'S'  FROM RM_PACKAGE_TYPE "; 
      if (debugMode) {
          env.trace("Method getUnifiedPackageTypeList: " + sql);
      }
      rList = this.exeSQLStatement(sql, env);
      if (debugMode) {
          env.trace("Method getUnifiedPackageTypeList: " + rList.length + " row(s) selected");
      }
      return rList;
      
   }
   
   public UnifiedResourceTypeInfoExt getInfoByPacakgeTypeId(UserProfile env,GeneralIdInfoExt generalIdInfo) throws SQLException {
      
      UnifiedResourceTypeInfoExt [] array;
      
      // The numeric id is bound as text: an id of 42 becomes the string "42" for the RPT_ID
      // placeholder.
      String id = String.valueOf(generalIdInfo.getGeneralId());
      String sql = "SELECT RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_ID, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_PARTITION_KEY, 'S'  FROM RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID=? " ; 
            if (debugMode) {
                env.trace("Method getInfoByPacakgeTypeId: " + sql + "[" + id + "]");
            }
            array = this.exeSQLStatement(sql, id, env);
      if (debugMode) {
          env.trace("Method getInfoByPacakgeTypeId: " + array.length + " row(s) selected");
      }
      // Returns null when no row matches; if several match, only the first in result order is
      // returned.
      return (array.length == 0) ? null : array[0];
      
   }
   
   public UnifiedResourceTypeInfoExt getInfoByPackageName(UserProfile env,ValueInfoExt valueInfo) throws SQLException {
      
      UnifiedResourceTypeInfoExt [] array;
      
      // The value is turned into a string with String.valueOf and bound to the placeholder, so the
      // name never becomes part of the SQL text.
      String name = String.valueOf(valueInfo.getValue());
      String sql = "SELECT RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_ID, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_PARTITION_KEY, 'S'  FROM RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? " ; 
            if (debugMode) {
                env.trace("Method getInfoByPackageName: " + sql + "[" + name + "]");
            }
            array = this.exeSQLStatement(sql, name, env);
      if (debugMode) {
          env.trace("Method getInfoByPackageName: " + array.length + " row(s) selected");
      }
      return (array.length == 0) ? null : array[0];
      
   }
   
}
