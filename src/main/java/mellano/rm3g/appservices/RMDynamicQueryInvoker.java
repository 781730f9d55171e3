package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.GeneralUtils;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.db.pm.api.PMDynamicQuery;
import mellano.rm3g.db.pm.data.PMValidValuesData;
import mellano.rm3g.internaldatatypes.HashTableDataExt;
import mellano.rm3g.refdata.Refreshable;
import mellano.rm3g.utils.RMGlobal;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class RMDynamicQueryInvoker implements Refreshable {
    
    private Map  cache;
    private static RMDynamicQueryInvoker INSTANCE = new RMDynamicQueryInvoker();
    
    private RMDynamicQueryInvoker() {
        init();
    }
    
    private void init() {
        cache = new HashMap();
    }
    
    /**
     * Returns the singleton instance of this
     */
    public static RMDynamicQueryInvoker getInstance() {
        return INSTANCE;
    }
    
    /**
     * @see mellano.rm3g.refdata.Refreshable#refresh()
     */
    public void refresh() throws ACMException {
        cache.clear();
    }
    
    /**
     * Returns the valid values returned from dynamic fields validation query
     * 
     * @param queryParams - properties string with the query keys
     * @param rmCustomizationUtils - customization variables values
     * @return the rows as valid values: each row containing code and description
     */
    public HashTableDataExt[] getValidValues(String queryParams,
            RMCustomizationUtils rmCustomizationUtils)
            throws ACMException {
        
        return (HashTableDataExt[])
                getQueryResault(queryParams, queryForematerAndInvoker,rmCustomizationUtils);
    }
    
    /**
     * Executes or returns from cache the query result set for given query parameters.
     * 
     * @param key - an Object representing query parameter
     * @param queryInvoker - the recipe for executing  the query
     * @return Object - the query result
     */
    public  Object getQueryResault(Object key,
            QueryInvoker queryInvoker,
            RMCustomizationUtils rmCustomizationUtils)
            throws ACMException {
        Object result = null;
        
        if (cache.containsKey(key)) {
            result = cache.get(key);
        } else {
            result = queryInvoker.invokeQuery(key,rmCustomizationUtils);
            cache.put(key, result);
        }
        /* return the cached result */
        return result;
    }
    
    /**
     * The queryFormater is able to combine the obtained query_parameter with static
     * _information, to form the query.
     */
    private static final QueryForematerAndInvoker queryForematerAndInvoker =
        new QueryForematerAndInvoker();
    
    private static final class QueryForematerAndInvoker implements QueryInvoker {
        
        private static final String TABLE_NAME        = "TNAME";
        private static final String VALUE_FIELD       = "FIELD_FOR_CODE";
        private static final String DESCRIPTION_FIELD = "FIELD_FOR_DESC";
        private static final String WHERE_CLAUSE      = "WHERE_CLAUSE";
        private static final String ORDER_GROUP_BY_CLAUSE = "ORDER_GROUP_CLAUSE";
        private static final String SELECT_CLAUSE     = "SELECT ";
        private static final String FROM_CLAUSE       = " FROM ";
        private static final String EQUAL             = " = ";
        private static final String COMMA             = " , ";
        private static final String SPACE             = " ";
        private static final int    NOT_FOUND         = -1;
        private final String QUERY_PARAMS_DELIMITER   = ";";
        private final String QUERY_PARAMS_EQUALITY_DELIMITER = "=";
        
        /**
         * Executes the dynamic field validation query and returns the valid values
         * results
         * 
         * @param queryParams - a properties string - with keys defined above
         * @return the rows as valid value result, each row containing code and description
         */
        public Object invokeQuery(Object queryParams, RMCustomizationUtils rmCustomizationUtils)
                throws ACMException {
            
            RMGlobal.getContext().logger().enter();
            
            String sqlQuery = prepareQuery((String) queryParams);
            
            HashTableDataExt[] resultSet = executeQuery(sqlQuery,rmCustomizationUtils);
            
            RMGlobal.getContext().logger().exit();
            
            return resultSet;
        }
        
        /**
         * Builds the sql query from a properties String
         * 
         * @param queryParams
         * @return the sql query
         * @throws ACMException
         */
        private String prepareQuery(String queryParams)
                throws ACMException {
            
            Properties properties =
                GeneralUtils.stringToProperties(
                    queryParams,
                    QUERY_PARAMS_DELIMITER,
                    QUERY_PARAMS_EQUALITY_DELIMITER);
            String tableName =
                (String) properties.get(TABLE_NAME);
            String valueField =
                (String) properties.get(VALUE_FIELD);
            String descriptionField =
                (String) properties.get(DESCRIPTION_FIELD);
            String whereClause =
                (String) properties.get(WHERE_CLAUSE);
            String OrderGroupByClause = 
                (String) properties.get(ORDER_GROUP_BY_CLAUSE);
            
            String validValuesSql =
                new StringBuffer()
                    .append(SELECT_CLAUSE)
                    .append(valueField)
                    .append(COMMA)
                    .append(descriptionField)
                    .append(FROM_CLAUSE)
                    .append(tableName)
                    .toString();
            
            if (whereClause != null) {
                validValuesSql =
                    new StringBuffer()
                        .append(validValuesSql)
                        .append(SPACE)
                        .append(whereClause)
                        .toString();
            }
            if (OrderGroupByClause != null) {
                validValuesSql =
                    new StringBuffer()
                        .append(validValuesSql)
                        .append(SPACE)
                        .append(OrderGroupByClause)
                        .toString();
            }
            return validValuesSql;
        }
        
        /**
         * Invokes the query
         * 
         * @param sqlQuery the query
         * @return the query results
         * @throws ACMException
         */
        private HashTableDataExt[] executeQuery(String sqlQuery, RMCustomizationUtils rmCustomizationUtils)
                throws ACMException {
            RMGlobal.getContext().logger().enter();
            
            PMDynamicQuery pmDynamicQuery =
                LocalPMFactory.getInstance().createPMDynamicQuery();
            PMValidValuesData pmValidValuesData =
                pmDynamicQuery.getValidValues(rmCustomizationUtils, sqlQuery);
            
            HashTableDataExt[] validValues =
                pmValidValuesData.getHashTableDataExt();
            
            RMGlobal.getContext().logger().exit();
            return validValues;
        }
        
    }
    
    /**
     * query mapper interface define:
     * invokeQuery(Object, RMCustomizationUtils), query to invoke using query_parameter
     */
    public interface QueryInvoker {
        public Object invokeQuery(Object queryParams, RMCustomizationUtils rmCustomizationUtils)
                throws ACMException;
    }
    
}
/* end RMDynamicQueryInvoker */
