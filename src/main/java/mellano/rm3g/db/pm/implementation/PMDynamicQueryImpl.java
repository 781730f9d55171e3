/*
 * Runs a caller-supplied SQL query on a read connection and turns each result row into a
 * HashTableDataExt. Column 1 of a row becomes its key and column 2 its value. The rows are then
 * stored in a PMValidValuesData in result order. The statement is closed in the try and again in
 * finally, where a close failure is ignored. The connection is released last.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.db.SelectQuery;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.db.pm.api.PMDynamicQuery;
import mellano.rm3g.db.pm.data.PMValidValuesData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.HashTableDataExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * PMDynamicQuery implementation in the database
 * 
 */
public class PMDynamicQueryImpl extends RMBasicPMImpl
            implements PMDynamicQuery {


    public PMValidValuesData getValidValues(RMCustomizationUtils rmCustomizationUtils,
                                            String sql)
            throws ACMException {

        rmCustomizationUtils.getCommonUtils().logger().enter();

        Connection con = getReadConnection(rmCustomizationUtils);

        PreparedStatement dynamicQueryPS = null;
        PMValidValuesData pmValidValuesData =
                new PMValidValuesData();

        try {

	        // The SQL is prepared exactly as passed, with no parameters bound, so it must be a
	        // complete query returning at least two columns.
	        dynamicQueryPS = con.prepareStatement(sql);

            SelectQuery selectQuery = new SelectQuery(dynamicQueryPS);

            ResultSet rs = selectQuery.executeQuery();

            ArrayList htDataList = new ArrayList();

            // Zero rows give an empty array rather than null, so the result's getters work on it.
            while (rs.next()) {
                HashTableDataExt htData = new HashTableDataExt();
                htData.setFieldKey(rs.getString(1));
                htData.setFieldValue(rs.getString(2));

                htDataList.add(htData);
            }

            HashTableDataExt[] results = new HashTableDataExt[htDataList.size()];
            htDataList.toArray(results);
            pmValidValuesData.setHashTableDataExt(results);

            // Under JDBC, closing the statement also closes its ResultSet, and a second close in
            // finally has no effect.
            dynamicQueryPS.close();
        } catch (SQLException sqle) {
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {"PMDynamicQueryImpl.getValidValues"}, sqle);
        } finally {

            if (dynamicQueryPS != null) {
                try {
                    dynamicQueryPS.close();
                } catch (SQLException e) {
                    // statement already unusable; the connection is still released below
                }
            }

            close(con);
            con = null;
        }

        rmCustomizationUtils.getCommonUtils().logger().exit();

        return pmValidValuesData;
    }

    /**
     * Gets the connection through the customization utils' common utils instead of an application
     * context.
     */
    private Connection getReadConnection(RMCustomizationUtils rmCustomizationUtils)
            throws ACMException {
        rmCustomizationUtils.getCommonUtils().logger().enter();
        rmCustomizationUtils.getCommonUtils().logger().exit();
        return rmCustomizationUtils.getCommonUtils().getReadConnection(false);
    }


}
