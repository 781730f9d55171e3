/*
 * Loads the implementation class name recorded for each parameter type in RM_PARAM_TYPE.
 * getParamTypeIdImpClassList runs a fixed query through exeSQLStatement, which opens and closes
 * the connection and statement. translate then turns each row into a ParamTypeImpClassInfo,
 * putting the UserProfile defaults in place of SQL NULLs.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ParamTypeImpClassInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmParameterTypeImpClass extends DataSourceGetter {

   /**
    * Evaluated once at class load; it gates the two trace calls.
    */
   private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();
   
   protected ParamTypeImpClassInfo [] exeSQLStatement(String stmt,UserProfile env) throws SQLException {
      
      ParamTypeImpClassInfo [] rList;
      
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
    * Column 1 is the parameter type id and column 2 the class name. A NULL id first reads as 0 and
    * is then replaced by env.getDefaultInt(), and a NULL class name becomes
    * env.getDefaultString().
    */
   protected ParamTypeImpClassInfo [] translate(ResultSet rs,UserProfile env) throws SQLException {
      
      ParamTypeImpClassInfo row = null;
      String s = null;
      
      Vector vector = new Vector();
      
      while (rs.next()) {
         row = new ParamTypeImpClassInfo();           
         
         row.setParamTypeId(rs.getInt(1));
         if (rs.wasNull()) {
             row.setParamTypeId(env.getDefaultInt());
         }
         s = rs.getString(2);
         if (rs.wasNull()) {
             row.setRptpImplClass(env.getDefaultString());
         }
         else  {
             row.setRptpImplClass(s);
         }
         
         vector.addElement(row);
      }
      
      ParamTypeImpClassInfo [] rArray = new ParamTypeImpClassInfo[vector.size()];
      vector.toArray(rArray);
      
      return rArray;
   }
   
   public ParamTypeImpClassInfo [] getParamTypeIdImpClassList(UserProfile env) throws SQLException {
      
      ParamTypeImpClassInfo [] rList;
      
      // No WHERE or ORDER BY: every parameter type comes back in database order, and an empty
      // table gives an empty array.
      String sql = "SELECT RM_PARAM_TYPE.RPTP_ID, RM_PARAM_TYPE.RPTP_IMPL_CLASS FROM RM_PARAM_TYPE "; 
      if (debugMode) {
          env.trace("Method getParamTypeIdImpClassList: " + sql);
      }
      rList = this.exeSQLStatement(sql, env);
      if (debugMode) {
          env.trace("Method getParamTypeIdImpClassList: " + rList.length + " row(s) selected");
      }
      return rList;
      
   }
   
}
