package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Table dlHandler implementation class
 */
public class _DBRmResourceTpAttr extends DataSourceGetter {

    /**
     * A boolean specifying whether debug
     * mode information should be outputted.
     */
    private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

    // ----------------------------------------------------------------------
    /**
     * Method for executing a SQL SELECT statement.
     * @param sql a String representing a SQL statement.
     * @param env A UserProfile object used to create a database connection object.
     * @return An array of AttributesDataExt objects.
     * @throws SQLException Thrown upon unexpected SQL Exception in translate method.
     */
    protected AttributesDataExt[] exeSQLStatement(String sql,UserProfile env) throws SQLException{
        // create database connection object
        Connection conn=getConnection(env);

        // execute SQL statement
        try{
            // The finally block closes the connection on every exit, including when the query or
            // translate throws. Each call opens and releases its own connection.
            Statement stmt=conn.createStatement();
            try{
                ResultSet rSet=stmt.executeQuery(sql);
                try{
                    // translate the query results into an object array
                    return translate(rSet,env);
                }finally{
                    // close statement and result set
                    rSet.close();
                }
            }finally{
                // The result set is closed before the statement that produced it.
                stmt.close();
            }
        }finally{
                    conn.close();
        }
    }


    // ----------------------------------------------------------------------
    /**
     * Method for converting a result set of a SQL SELECT statement into an object array.
     * @param rSet A ResultSet result from a database query
     * @param env A UserProfile object used to define default values instead of NULL
     * @return An array of AttributesDataExt objects
     * @throws SQLException Thrown upon a database access error
     */
    protected AttributesDataExt[] translate(ResultSet rSet,UserProfile env) throws SQLException{
        // initialize variables
        AttributesDataExt row=null;
        String value=null;
        // The Vector keeps rows in result-set order, so the ORDER BY in the callers' SQL carries
        // through to the returned array.
        Vector rows=new Vector();

        // iterate through result set and create instances of object AttributesDataExt
        while(rSet.next()){
            // initialize new instance of AttributesDataExt
            row=new AttributesDataExt();

            // get next column
            value=rSet.getString(1);

            // set null object
            if(rSet.wasNull()){
                // wasNull reports on the most recent read only, so each check must come right
                // after its own column's getString.
                row.setAttrName(env.getDefaultString());
            }else{
                row.setAttrName(value);
            }

            // get next column
            value=rSet.getString(2);

            // set null object
            if(rSet.wasNull()){
                row.setAttrDesc(env.getDefaultString());
            }else{
                row.setAttrDesc(value);
            }

            // get next column
            value=rSet.getString(3);

            // set null object
            if(rSet.wasNull()){
                row.setAttrQueryInd(env.getDefaultByte());
            }else{
                // Only the first character of the indicator is kept, cast to a byte, so any longer
                // value is cut to that character. An empty, non-null string throws
                // StringIndexOutOfBoundsException here.
                row.setAttrQueryInd((byte)value.charAt(0));
            }

            // get next column
            value=rSet.getString(4);

            // set null object
            if(rSet.wasNull()){
                row.setAttrUpdateInd(env.getDefaultByte());
            }else{
                row.setAttrUpdateInd((byte)value.charAt(0));
            }

            // get next column
            value=rSet.getString(5);

            // set null object
            if(rSet.wasNull()){
                row.setAttrRscInd(env.getDefaultByte());
            }else{
                row.setAttrRscInd((byte)value.charAt(0));
            }

            // get next column
            row.setAttrId(rSet.getInt(6));

            // set null object
            if(rSet.wasNull()){
                // getInt returns 0 for SQL NULL, so wasNull must be checked straight after the
                // read. That is the only way to tell a real 0 from NULL before the default is
                // applied.
                row.setAttrId(env.getDefaultInt());
            }

            // get next column
            row.setTypeId(rSet.getInt(7));

            // set null object
            if(rSet.wasNull()){
                row.setTypeId(env.getDefaultInt());
            }

            // get next column
            value=rSet.getString(8);

            // set null object
            if(rSet.wasNull()){
                row.setPopulateLevel(env.getDefaultString());
            }else{
                row.setPopulateLevel(value);
            }

            // add row to Vector object
            rows.addElement(row);
        }// while ends

        // create array of AttributesDataExt object
                AttributesDataExt[] list=new AttributesDataExt[rows.size()];

        // convert vector containing AttributesDataExt objects into an object array
        rows.toArray(list);

        // A query with no rows gives a zero-length array, never null, so callers can test length
        // directly.
        return (list);
    }

    // Escapes single quotes so a value can be embedded in a quoted SQL literal.
    private static String escapeSql(Object value){
        // Doubling each quote keeps the value inside one literal, so "it's" becomes "it''s".
        // String.valueOf turns a null argument into the text "null" rather than failing.
        return String.valueOf(value).replace("'", "''");
    }


    // ----------------------------------------------------------------------
    /**
     * Method getList
     * @param env A UserProfile object used to create a database connection object.
     * @return An array of AttributesDataExt objects.
     * @exception SQLException a problem occurred when trying to access database.
     */
    public AttributesDataExt[] getList(UserProfile env) throws SQLException{
        // init variables
        String sql="SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL' ORDER BY rm_resource_tp_attr.rtat_rsc_tp_id";
    // debugMode is read once when the class loads, so tracing cannot be switched on or off for an
    // existing class at runtime.
    if (debugMode)
      env.trace("Method getList: "+sql);
    // The trace below reads result.length, which is safe because exeSQLStatement either returns an
    // array or throws.
    AttributesDataExt[] result=exeSQLStatement(sql,env);
        if (debugMode)
      env.trace(new StringBuffer().append("Method getList: ").append(result.length).append(" row(s) selected").toString());

        return (result);
    }


    // ----------------------------------------------------------------------
    /**
     * Method getAutomaticAttributesList
     * @param env A UserProfile object used to create a database connection object.
     * @return An array of AttributesDataExt objects.
     * @exception SQLException a problem occurred when trying to access database.
     */
    public AttributesDataExt[] getAutomaticAttributesList(UserProfile env) throws SQLException{
        // init variables
        String sql="SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC' ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";
    if (debugMode)
      env.trace("Method getAutomaticAttributesList: "+sql);
    AttributesDataExt[] result=exeSQLStatement(sql,env);
        if (debugMode)
      env.trace(new StringBuffer().append("Method getAutomaticAttributesList: ").append(result.length).append(" row(s) selected").toString());

        return (result);
    }

    /**
     * Returns both MANUAL and AUTOMATIC attributes, ordered by resource type id. This is unlike
     * getList and getAutomaticAttributesList, which each filter on one populate level.
     */
    public AttributesDataExt[] selectAllAttributes(UserProfile env) throws SQLException{

        // The SELECT column order must match the positions translate reads, 1 through 8. Adding or
        // reordering columns here means changing translate as well.
        String sql="SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";
    if (debugMode)
      env.trace("Method selectAllAttributes: "+sql);
    AttributesDataExt[] result=exeSQLStatement(sql,env);
        if (debugMode)
      env.trace(new StringBuffer().append("Method selectAllAttributes: ").append(result.length).append(" row(s) selected").toString());

        return (result);
    }
    // ----------------------------------------------------------------------

    /**
     * Method for retrieving information from the RM_RESOURCE_TP_ATTR table by rtatID.
     * @param env A UserProfile object used to create a database connection object.
     * @param generalIdInfo A GeneralIdInfoExt object holding information on the ID of row
     * to be queried.
     * @return AttributesDataExt object re-presenting a table row result.
     * @throws SQLException upon SQL exception.
     */
    public AttributesDataExt getInfotByID(UserProfile env,
                                          GeneralIdInfoExt generalIdInfo) throws SQLException{
        // initialize variables
        String sql=new StringBuffer().append(new StringBuffer().append("SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR WHERE RM_RESOURCE_TP_ATTR.RTAT_ID='").append(escapeSql(generalIdInfo.getGeneralId())).toString()).append("' AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'").toString();

        //write trace
        if(debugMode)
            env.trace(new StringBuffer().append("Method getInfotByID: "+sql).append("").toString());

        // execute SQL statement
        AttributesDataExt[] result = exeSQLStatement(sql,env);

        if(debugMode)
            env.trace(new StringBuffer().append("Method getInfotByID: ").append(result.length).append(" row(s) selected").toString());

        // Returns null when no MANUAL row has this id. If several rows match, only the first is
        // returned, and the query sets no order.
        if(result.length == 0)
            return null;

        return (result[0]);
    }


    // ----------------------------------------------------------------------
    public AttributesDataExt getInfoByResourceTypeAndAttrName(UserProfile env,
                                                              GeneralIdInfoExt generalIdInfo,
                                                              ValueInfoExt valueInfo)
            throws SQLException{
        // initialize variables
        String sql=new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR WHERE rm_resource_tp_attr.rtat_rsc_tp_id='").append(escapeSql(generalIdInfo.getGeneralId())).toString()).append("' and RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME='").toString()).append(escapeSql(valueInfo.getValue())).toString()).append("' AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'").toString();

        //write trace
        if(debugMode)
            env.trace(new StringBuffer().append("Method getInfoByResourceTypeAndAttrName: "+sql).append("").toString());

        // execute SQL statement
        AttributesDataExt[] result=exeSQLStatement(sql,env);

        if(debugMode)
            env.trace(new StringBuffer().append("Method getInfoByResourceTypeAndAttrName: ").append(result.length).append(" row(s) selected").toString());

        // Returns null when the resource type has no MANUAL attribute of this name. With several
        // matches, only the first row as returned by the database is used.
        if(result.length==0)
            return null;

        return (result[0]);
    }

    public AttributesDataExt getAutomaticAttributeByResTpAndAttrName(UserProfile env, AttributesDataExt attributesDataExt) throws SQLException{

        // The type id is appended as is, without escapeSql, while the attribute name is escaped.
        String sql=new StringBuffer().append(new StringBuffer()
                .append(new StringBuffer()
                        .append(new StringBuffer()
                                .append("SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR WHERE RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID = '")
                                .append(attributesDataExt.getTypeId())
                                .toString())
                        .append("' AND RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME = '")
                        .toString())
                .append(escapeSql(attributesDataExt.getAttrName()))
                .toString())
                .append("' AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC'")
                .toString();

        if (debugMode) {
            // The trace holds the full SQL text, including the embedded type id and attribute
            // name.
            env.trace(new StringBuffer().append("Method getAutomaticAttributeByResTpAndAttrName: ").append(sql).toString());
        }

        AttributesDataExt[] result = exeSQLStatement(sql, env);

        if (debugMode) {
            env.trace(new StringBuffer().append("Method getAutomaticAttributeByResTpAndAttrName: ").append(result.length).append(" row(s) selected").toString());
        }

        // Returns null when no AUTOMATIC attribute matches the type id and name. Otherwise it
        // returns the first row only.
        if (result.length == 0) {
            return null;
        }

        return result[0];
    }
}
