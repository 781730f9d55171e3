/*
 * Holds shared constants: entity, mode and property names, table and column names, values that
 * stand for null in primitive fields, database range bounds, flag characters and message headers
 * for threshold notifications. The private constructor keeps the class from being instantiated, so
 * every member is read statically.
 */
package mellano.rm3g.utils;

import java.util.Date;

public final class UrmConstants {
    
    private UrmConstants() {
        //Prevent Object Creation
    }
	
	//GENERIC 
 
    public static final String TARGET_POOL = "Target Pool";
    /** Application context name */
    public static final String APPLICATION_NAME = "RM";
    /** Used Entity : Package */ 
    public static final String COMPONENT_TYPE_PACKAGE = "PACKAGE";
    /**Used Entity : Resource*/
    public static final String COMPONENT_TYPE_RESOUCE = "RESOURCE";
    /** No activity configured for the component ( Package / Resource)*/
    public static final String NO_ACTIVITY_FOR_COMPONENT = "NO_ACTIVITY";
    
    
    public static final String APPLICATION_HOME ="mellano.system.home";
    public static final String JF = "1JF";
    public static final String APP = "1App";
    public static final String EJB_MODE = "EJB";
    public static final String BATCH_MODE = "Batch";
    public static final String SUFFIX_PROPERTIES = ".properties";

	
	//INDICATION TO CREATE PACKAGE
    public static final String 		CREATE_PACKAGE				= "CREATE";


    /**
     * Each type has its own fixed null value; the object types use a real null, while FLOAT_NULL
     * is 0.0 and so cannot be told apart from a genuine zero.
     */
    public static final String STRING_NULL = null;
    public static final int INT_NULL =  -1061109568;
    public static final long LONG_NULL = -1061109568l;
    public static final byte BYTE_NULL = (byte)64;
    public static final short SHORT_NULL = (short)-16192;
    public static final float FLOAT_NULL = (float)0.0;
    public static final double DOUBLE_NULL = -8577.505882352940;
    public static final Date DATE_NULL =  null;

    /**
     * Both ids use -1 to mean not set, so an id of -1 reads as empty.
     */
    public static final int ENTITY_TYPE_ID_EMPTY = -1;
    public static final int ENTITY_ID_EMPTY = -1;
    
   

    /** default partitoin ID  */
    public static final int DEFAULT_VALUE_FOR_PARTITION_ID = 0;
    /**
     * The partition default appears as int 0 and as string "0"; changing one without the other
     * makes them disagree.
     */
    public static final int DEFAULT_VALUE_FOR_PARTITION_TYPE_ID = 0;
    public static final String DEFAULT_VALUE_FOR_PARTITION = "0";

    
    public static final int DEFAULT_VALUE_REQUEST_ENTITY_ID = 0; 

    /**
     * The bounds span nine digits each way, from -999999999 to 999999999.
     */
    public static final int NUMBER_DB_MIN_VALUE = -999999999;
    public static final int NUMBER_DB_MAX_VALUE = 999999999;

    public static final int DEFAULT_VALUE_FOR_PARTITION_TYPE_KEY = 100;

    /**
     * Both ROWID bounds are 18 characters long, all 'A' for the minimum and all 'F' for the
     * maximum.
     */
    public static final String ROWID_DB_MIN_VALUE="AAAAAAAAAAAAAAAAAA",ROWID_DB_MAX_VALUE="FFFFFFFFFFFFFFFFFF";

    /**
     * The VARCHAR2 minimum is a single space and the maximum is fifteen 'Z' characters.
     */
    public static final String VARCHAR2_DB_MIN_VALUE=" ",VARCHAR2_DB_MAX_VALUE="ZZZZZZZZZZZZZZZ";

    /**
     * Single-character flags; YES_VALUE and NO_VALUE below hold the word forms "Yes" and "No"
     * instead.
     */
    public static final char Y = 'Y';
    public static final char N = 'N';
    /* The string separation character */
    public static final char STRING_SEPARATOR1 = '#';
    
    //DB TABLES 
    public static final String PACKAGE_TABLE_NAME 				= "RM1_PACKAGE";
    public static final String RESOUCE_TABLE_NAME 				= "RM1_RESOURCE";
    public static final String REQUEST_TABLE_NAME 				= "RM1_REQUEST";
    
    //DB columns   
    public static final String RESOURCE_ID 						= "RESOURCE_ID";
    public static final String RESOURCE_TYPE_KEY 				= "RESOURCE_TYPE_KEY";
    public static final String RESOURCE_VALUE_KEY 				= "RESOURCE_VALUE_KEY";
    public static final String PACKAGE_ID 						= "PACKAGE_ID";
    public static final String PACKAGE_TYPE_KEY 				= "PACKAGE_TYPE_KEY";
    public static final String PACKAGE_VALUE_KEY 				= "PACKAGE_VALUE_KEY";
    public static final String REQUEST_ID 						= "REQUEST_ID";
    public static final String REQUEST_PERIOD_KEY 				= "REQUEST_PERIOD_KEY";
    public static final String REQUEST_ENTITY_TYPE_KEY			= "ENTITY_TYPE_KEY";
    public static final String REQUEST_ENTITY_VALUE_KEY			= "ENTITY_VALUE_KEY";
    /**
     * These two end in an underscore, unlike the column names above, which suits use as a prefix.
     */
    public static final String RM_RULE_ID						= "RULE_ID_";
    public static final String RM_SERVICE_ID					= "SERVICE_ID_";
    
    public static final String PARAM_BLOCK_SIZE					= "BLOCK_SIZE";
    
    /**
     * These are property names, not the limits themselves.
     */
    public static final String PROPERTY_MAX_RANDOMIZATION_ITERATIONS = "mellano.rm.service.random.iterations.max";
    
    public static final String PROPERTY_MAX_RANDOM_NUMBER_LENGTH 	= "mellano.rm.service.random.length.max";
    
    
    public static final String YES_VALUE			  			= "Yes";
    
    public static final String PHONEWORD_ATTRIBUTE				= "PHONEWORD";
    
    public static final String COMMA="," ;
    
    public static final String EQUALS="=" ;
    public static final String COLON=":" ;
    
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID_";
    
    public static final String NO_VALUE			  			= "No";
    
    //Threshold
    public static final String MSG_HEAD_CRITERIA               = "THRESHOLD CRITERIA :";
    public static final String MSG_HEAD_COUNT                  = "EXISTING COUNT OF UNIFIED RESOURCES :";
    public static final String MSG_HEAD_MIN_THRESHOLD          = "THRESHOLD VALUE :";
    public static final String MSG_ERROR                       = "ERROR : ";
    public static final String MSG_HEAD_ERROR                  = "Error has occured while processing Threshold Notification. Please take corrective actions :";
    public static final String MSG_HEAD_ERR_STACK              = "ERROR STACKTRACE :"; 

}
