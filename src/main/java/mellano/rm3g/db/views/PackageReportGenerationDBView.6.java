package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.PackageReportGenerationDBViewData;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class PackageReportGenerationDBView {

  /**
   * Taken once at class load and shared by all instances.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();



  private PackageReportGenerationDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

    Vector v = new Vector();
    PackageReportGenerationDBViewData element = null;

    // An empty result set yields a zero-length array, never null.
    while ((element = readSingleResultSet(rSet)) != null) {
      v.addElement(element);
    }

    PackageReportGenerationDBViewData[] list = new PackageReportGenerationDBViewData[v.size()];
    v.toArray(list);

    return list;
  }

  /**
   * Reads a single row from the result set
   * in each invocation (next() based)
   */
  protected PackageReportGenerationDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
    // Advances the cursor one row per call; null marks the end and stops the loop in
    // readResultSet.
    if (!rSet.next()) return null;

    String value=null;
    PackageReportGenerationDBViewData data = new PackageReportGenerationDBViewData();


    //-- UnifiedResourceType
    value= rSet.getString(1);
    // wasNull refers to the last column read, so it must follow its getString directly.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceType(env.getDefaultString());
    } else {
    	// Type, pool description and parent type are trimmed; the value, status and parent value
    	// columns are stored as read.
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceType(value.trim());
    }

    //-- UnifiedResourceValue
    value= rSet.getString(2);
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceValue(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceValue(value);
    }

    //-- Status
    value= rSet.getString(3);
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setStatus(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setStatus(value);
    }

    //-- PoolDesc
    value= rSet.getString(4);
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setPoolDesc(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setPoolDesc(value.trim());
    }

    //-- ParentUnifiedResourceType
    value= rSet.getString(5);
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageType(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageType(value.trim());
    }

    //-- ParentUnifiedResourceValue
    value= rSet.getString(6);
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageValue(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageValue(value);
    }

    //-- Count
    data.getUnifiedResourceReportFieldsInfoExt().setCount( rSet.getLong(7) );
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setCount(env.getDefaultLong());
    }



    return data;
  }


  /**
   * PreparedStatement : RM1Package parameters.
   * This view binds no parameters, so nothing is set.
   *
   * @param ps          Target prepare statement
   * @param packageData      RM1Package data
   */
  private void populateRm1PackagePrepareStatement(PreparedStatement ps,
                                                   PackageReportGenerationDBViewData packageData) throws SQLException

  {
  }

  /**
   * This function replace the SELECT structure
   * with the SELECT 1 FROM ... structure.
   *
   * @param sqlStatement String - the sql statement input string
   *
   * @return String - the input sql statement with the SELECT replaced.
   */
  private String replaceCountPure(String sqlStatement)
  {

	  String generatedStr;
	  int selectInd;

	  // Search for the full select clause
	  selectInd = sqlStatement.indexOf("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
			   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE");

	  // if select is found - replace it with "SELECT 1 FROM RM1_PACKAGE"
	  if (selectInd != -1){
		  // Only the first exact match is replaced; case and spacing must match the searched text.
		  // Anything after FROM RM1_PACKAGE, such as joins or WHERE, is kept.
		  generatedStr = sqlStatement.substring(0,selectInd)+ "SELECT 1 FROM RM1_PACKAGE" +
		                  sqlStatement.substring(selectInd + ("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
						   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE").length());
		  return generatedStr;
	  }

	  // If the full select list is not found, the statement is returned unchanged.
	  return(sqlStatement);
  }
  /**
   * This function replace the SELECT structure
   * with the select /* oracleHint* / ...  structure
   *
   * @param sqlStatement String - the sql statement input string
   * @param oracleHint   String - the hints values of ORACLE string.
   *
   * @return String - the input sql statement with the SELECT replaced.
   */
  private String replaceCountPure(String sqlStatement, String oracleHint)
  {

	String generatedStr;
    int selectInd;

    // If the hint is already present, strip it from right after the leading "SELECT "
    if (sqlStatement.indexOf(oracleHint) != -1) {
      generatedStr = sqlStatement.substring(0,7) +
                      sqlStatement.substring(7+9+oracleHint.length());
      sqlStatement = generatedStr;
    }

    // Search for the full select clause
    selectInd = sqlStatement.indexOf("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
			   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE");

    // if select is found - replace it with "SELECT /*+ hint */ 1 FROM RM1_PACKAGE"
    if (selectInd != -1){
      generatedStr = sqlStatement.substring(0,selectInd)+
                     ("SELECT 1 FROM RM1_PACKAGE".substring(0,7)+" /*+ "+oracleHint+" */ "+
                       "SELECT 1 FROM RM1_PACKAGE".substring(7))+
                       sqlStatement.substring(selectInd+("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
							   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE").length());
      return generatedStr;
    }

    return(sqlStatement);
  }


private final Connection getConnection (IToolkitContext context, Connection con) throws ACMException{
	IConnectionToolkit conToolkit;
	// A new toolkit is created on every call from the factory chosen by the context's user key.
	conToolkit = ConnectionToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context );
    return conToolkit.getConnection();
}


}
