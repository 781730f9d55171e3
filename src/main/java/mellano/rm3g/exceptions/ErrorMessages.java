/*
 * Defines a closed set of error-message constants, each a single instance of this final class
 * created once during class initialization through the private constructor. Each instance stores a
 * message id and a bundle name in fields inherited from MessageRepository, and every id string
 * repeats its own field name. No text is looked up here, so the id strings are the link to the
 * bundle entries. The constants fall into groups by name prefix: MISSING, FORBID, FLOW, INVALID,
 * INFRA and INFORMATIONAL.
 */
package mellano.rm3g.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * class implements enumeration of RM3G error messages
 */
public final class ErrorMessages extends MessageRepository
{


    //******************************************************************************
    // ERROR_INVALID:  Template for messages related to errors caused by situations
    // where service request parameters ARE invalid (not complying with specification
    // of requests formal properties - type, range, format, logical consistency, etc.)
    //******************************************************************************

    /** invalid presence of a field (mandatory) */
    public static final ErrorMessages MISSING_MANDATORY_FIELD =
        new ErrorMessages("MISSING_MANDATORY_FIELD");
    /**
     * The string passed to the constructor is the key stored as the message id. Renaming only the
     * field keeps the same key. Editing the string changes which bundle entry the constant points
     * at, so the field name and the string should change together to keep the naming pattern.
     */
    public static final ErrorMessages MISSING_FILE_LOAD_FOLDER_PATH =
        new ErrorMessages("MISSING_FILE_LOAD_FOLDER_PATH");
    /**
     * Constants here are created in the order they are written, but the constructor touches no
     * static state, so reordering or inserting constants does not change any existing id.
     */
    public static final ErrorMessages MISSING_ORDER_SYNC_DAEMON_CONTROL_FILE =
        new ErrorMessages("MISSING_ORDER_SYNC_DAEMON_CONTROL_FILE");
    /**
     * The doubled MISSING_MISSING_ prefix appears in both the field name and the key string.
     * Keeping the two identical preserves the rule that every id equals its field name.
     */
    public static final ErrorMessages MISSING_MISSING_EXPORT_FILE_PATH =
        new ErrorMessages("MISSING_MISSING_EXPORT_FILE_PATH");
    public static final ErrorMessages MISSING_MISSING_THRESHOLD_DAEMON_CONTROL_FILE =
        new ErrorMessages("MISSING_MISSING_THRESHOLD_DAEMON_CONTROL_FILE");
    /**
     * Each constant is a distinct object, so reference comparison tells apart any two constants
     * even when their names differ by a single word.
     */
    public static final ErrorMessages MISSING_MISSING_EMAIL_HOST =
        new ErrorMessages("MISSING_MISSING_EMAIL_HOST");
    public static final ErrorMessages MISSING_MISSING_NOTIFICATION_DATA_SESSION_PARAMETERS =
        new ErrorMessages("MISSING_MISSING_NOTIFICATION_DATA_SESSION_PARAMETERS");
    public static final ErrorMessages MISSING_MISSING_EMAIL_SENDER_ADDRESS =
        new ErrorMessages("MISSING_MISSING_EMAIL_SENDER_ADDRESS");
    /**
     * Fields under the first ERROR_INVALID header all carry the MISSING_ prefix in both name and
     * key. The INVALID_ prefix is used only under the later header with the same title.
     */
    public static final ErrorMessages MISSING_MANDATORY_FIELD_RESOURCE_VALUE =
        new ErrorMessages("MISSING_MANDATORY_FIELD_RESOURCE_VALUE");
    /**
     * This key covers target and source together. It is a separate constant with a separate bundle
     * entry from the target-only key below, and from the INVALID_TARGET_AND_SOURCE_POOL_ID key
     * further down.
     */
    public static final ErrorMessages MISSING_MISSING_MANDATORY_FIELD_TARGET_AND_SOURCE_POOL_ID =
        new ErrorMessages("MISSING_MISSING_MANDATORY_FIELD_TARGET_AND_SOURCE_POOL_ID");
    /**
     * Target-only variant, kept distinct from the combined target-and-source key above.
     */
    public static final ErrorMessages MISSING_MANDATORY_FIELD_TARGET_POOL_ID =
    		new ErrorMessages("MISSING_MANDATORY_FIELD_TARGET_POOL_ID");
    public static final ErrorMessages MISSING_MISSING_MANDATORY_FIELD_ATTR_ID = 
        new ErrorMessages("MISSING_MISSING_MANDATORY_FIELD_ATTR_ID");
    public static final ErrorMessages MISSING_MISSING_MANDATORY_FIELD_ATTR_NAME = 
        new ErrorMessages("MISSING_MISSING_MANDATORY_FIELD_ATTR_NAME");
    public static final ErrorMessages MISSING_MISSING_MANDATORY_FIELD_ENTITY_VIEW = 
        new ErrorMessages("MISSING_MISSING_MANDATORY_FIELD_ENTITY_VIEW");
    public static final ErrorMessages MISSING_MISSING_MANDATORY_FIELD_TYPE_DEFINITION = 
        new ErrorMessages("MISSING_MISSING_MANDATORY_FIELD_TYPE_DEFINITION");
    /**
     * The two DEFAULT_ROWNUM keys differ only in the RM1PACKAGE and RM1RESOURCE segment. Each maps
     * to its own entry, so callers must pick the one matching the query in question.
     */
    public static final ErrorMessages MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1PACKAGE_QUERY =
        new ErrorMessages("MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1PACKAGE_QUERY");
    public static final ErrorMessages MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1RESOURCE_QUERY =
        new ErrorMessages("MISSING_MISSING_MANDATORY_PROPERTY_DEFAULT_ROWNUM_RM1RESOURCE_QUERY");
    /**
     * Compare MISSING_LOGICAL_DATE_WAS_NOT_DEFINED below. The two keys are separate objects with
     * separate entries, so swapping one for the other changes the reported text.
     */
    public static final ErrorMessages MISSING_LOGICAL_DATE_WAS_NOT_SET =
            new ErrorMessages("MISSING_LOGICAL_DATE_WAS_NOT_SET");
    public static final ErrorMessages MISSING_MISSING_FROM_DATE_IN_DATE_RANGE =
    		new ErrorMessages("MISSING_MISSING_FROM_DATE_IN_DATE_RANGE");
    /**
     * A FIELD variant. The INPUT variant at MISSING_MANDATORY_INPUT_UNIFIED_RESOURCE_TYPE is a
     * different key even though the remaining words match.
     */
    public static final ErrorMessages MISSING_MANDATORY_FIELD_UNIFIED_RESOURCE_TYPE =
    		new ErrorMessages("MISSING_MANDATORY_FIELD_UNIFIED_RESOURCE_TYPE");
    public static final ErrorMessages MISSING_MANDATORY_FIELD_PARENT_UNIFIED_RESOURCE_VALUE =
    		new ErrorMessages("MISSING_MANDATORY_FIELD_PARENT_UNIFIED_RESOURCE_VALUE");
    public static final ErrorMessages MISSING_PARTITION_INFORMATION =
    		new ErrorMessages("MISSING_PARTITION_INFORMATION");
    /**
     * There is no space before the equals sign here, which has no effect on the value; the key
     * still equals the field name.
     */
    public static final ErrorMessages MISSING_MANDATORY_INPUT_UNIFIED_RESOURCE_TYPE=
    		new ErrorMessages("MISSING_MANDATORY_INPUT_UNIFIED_RESOURCE_TYPE");
    /**
     * The spelling PAERNT_UNFIED is part of the key itself. It is a different key from
     * MISSING_MANDATORY_FIELD_PARENT_UNIFIED_RESOURCE_VALUE above, so changing the spelling to
     * match that one would merge two entries.
     */
    public static final ErrorMessages MISSING_MANDATORY_FIELD_PAERNT_UNFIED_RESOURCE_VALUE =
    		new ErrorMessages("MISSING_MANDATORY_FIELD_PAERNT_UNFIED_RESOURCE_VALUE");
    public static final ErrorMessages MISSING_PARTITION_ID =
    		new ErrorMessages("MISSING_PARTITION_ID");
	public static final ErrorMessages MISSING_MISSING_MANDATORY_INPUT_COMPONENT = 
		new ErrorMessages("MISSING_MISSING_MANDATORY_INPUT_COMPONENT");
	/**
	 * Its counterpart is MISSING_LOGICAL_DATE_WAS_NOT_SET. Both exist side by side as independent
	 * constants.
	 */
	public static final ErrorMessages MISSING_LOGICAL_DATE_WAS_NOT_DEFINED =
			new ErrorMessages("MISSING_LOGICAL_DATE_WAS_NOT_DEFINED");
	public static final ErrorMessages MISSING_GIVEN_SELECTION_CRITERIA_RETURNS_ZERO_ROWS =
			new ErrorMessages("MISSING_GIVEN_SELECTION_CRITERIA_RETURNS_ZERO_ROWS");
	/**
	 * The following file-related MISSING_ keys (record creator, path, name, path separator) are
	 * each separate entries. A caller reports one missing item per constant, not a combined
	 * message.
	 */
	public static final ErrorMessages MISSING_INPUT_SERVICE_PARAMETER =
    		new ErrorMessages("MISSING_INPUT_SERVICE_PARAMETER");
	public static final ErrorMessages MISSING_MANDATORY_INPUT_SERVICE_NAME =
			new ErrorMessages("MISSING_MANDATORY_INPUT_SERVICE_NAME");
	public static final ErrorMessages MISSING_FILE_RECORD_CREATOR =
			new ErrorMessages("MISSING_FILE_RECORD_CREATOR");
	public static final ErrorMessages MISSING_FILE_PATH =
			new ErrorMessages("MISSING_FILE_PATH");
	public static final ErrorMessages MISSING_FILE_NAME =
			new ErrorMessages("MISSING_FILE_NAME");
	public static final ErrorMessages MISSING_FILE_PATH_SEPARATOR =
			new ErrorMessages("MISSING_FILE_PATH_SEPARATOR");

    //******************************************************************************
    // ERROR_DENIED : Template for messages related to errors caused by situations
    // where service request parameters are valid (complying with specification of
    // requests formal properties - type, range, format, logical consistency, etc.)
    // but they are DENIED, because there are some contextual cases when these values
    // cannot be accepted (e.g. service parameter vs current value on the system,
    // state of objects involved in service processing versus service execution context)
    //******************************************************************************
	public static final ErrorMessages FORBID_ILLEGAL_REFRESH_LOGICAL_DATE =
			new ErrorMessages("FORBID_ILLEGAL_REFRESH_LOGICAL_DATE");
	/**
	 * FORBID_ constants start the ERROR_DENIED group. Their ids carry the FORBID_ prefix, not
	 * DENIED, so lookups use the prefix exactly as written.
	 */
	public static final ErrorMessages FORBID_LIST_SIZE_EXCEEDS_MAX_ALLOWED =
			new ErrorMessages("FORBID_LIST_SIZE_EXCEEDS_MAX_ALLOWED");
	public static final ErrorMessages FORBID_HANDLER_NOT_ALLOWED_FOR_SERVICE =
			new ErrorMessages("FORBID_HANDLER_NOT_ALLOWED_FOR_SERVICE");
	/**
	 * Like every constant here, this holds only an id and a bundle name. Any detail such as the
	 * offending status comes from whatever code formats the message, not from this object.
	 */
	public static final ErrorMessages FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS =
			new ErrorMessages("FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS");
	public static final ErrorMessages FORBID_CANNOT_OVERWRITE_FILE =
    		new ErrorMessages("FORBID_CANNOT_OVERWRITE_FILE");
    //******************************************************************************
    // ERROR_FLOW : Template for messages related to errors caused by situations
    // when service request parameters are valid (complying with specification
    // of request formal properties - type, range, format, logical consistency, etc.)
    // properties and the service execution context is valid, but requested service
    // invocation violates state transition flows of involved objects, or incompatibility
    // of objects involved in the invocation
    //******************************************************************************


    public static final ErrorMessages FLOW_CATEGORY_VALUE_NOT_FOUND =
            new ErrorMessages("FLOW_CATEGORY_VALUE_NOT_FOUND");
    /**
     * FLOW_ prefixed keys belong to the ERROR_FLOW group. INVALID_FLOW_NO_DEPEND_ACTIVITY_DEFINED
     * further down carries the INVALID_ prefix and is a separate entry.
     */
    public static final ErrorMessages FLOW_NO_ACTIVITY_DEFINED =
            new ErrorMessages("FLOW_NO_ACTIVITY_DEFINED");


    //******************************************************************************
    // ERROR_INVALID:  Template for messages related to errors caused by situations
    // where service request parameters ARE invalid (not complying with specification
    // of requests formal properties - type, range, format, logical consistency, etc.)
    //******************************************************************************

    public static final ErrorMessages INVALID_DELETE_NOT_SUPORTED =
            new ErrorMessages("INVALID_DELETE_NOT_SUPORTED");
    /**
     * The spelling SUPORTED is part of both delete and cancel keys, so it must match the bundle
     * entries as written.
     */
    public static final ErrorMessages INVALID_CANCEL_NOT_SUPORTED =
        new ErrorMessages("INVALID_CANCEL_NOT_SUPORTED");
    /**
     * Several keys end in FOR, such as this one and INVALID_INVALID_FIELD_VALUE_FORMAT_FOR. The
     * constant itself holds no argument slot; only the id is stored.
     */
    public static final ErrorMessages INVALID_FORMAT_FOR =
            new ErrorMessages("INVALID_FORMAT_FOR");
    public static final ErrorMessages INVALID_ACTIVITY =
            new ErrorMessages("INVALID_ACTIVITY");
    public static final ErrorMessages INVALID_INPUT_ORDER_DETAILS =
            new ErrorMessages("INVALID_INPUT_ORDER_DETAILS");
    public static final ErrorMessages INVALID_INPUT_OUTPUT_FOLDER_CONFIGURATION =
            new ErrorMessages("INVALID_INPUT_OUTPUT_FOLDER_CONFIGURATION");
    public static final ErrorMessages INVALID_SHUTDOWN_TIME_OF_ORDER_SYNC_DAEMON =
            new ErrorMessages("INVALID_SHUTDOWN_TIME_OF_ORDER_SYNC_DAEMON");
    public static final ErrorMessages INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE =
            new ErrorMessages("INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE");
    /**
     * The single- and double-INVALID_ prefixed keys coexist. For example, INVALID_FORMAT_FOR and
     * INVALID_INVALID_FIELD_VALUE_FORMAT_FOR are two objects with two keys.
     */
    public static final ErrorMessages INVALID_INVALID_FIELD_VALUE_FORMAT_FOR =
    		new ErrorMessages("INVALID_INVALID_FIELD_VALUE_FORMAT_FOR");
    public static final ErrorMessages INVALID_INVALID_FIELD_VALUE =
    		new ErrorMessages("INVALID_INVALID_FIELD_VALUE");
    /**
     * The value bound is written only in the key name. Nothing in this class checks a threshold;
     * the constant is only the id used when such a check fails.
     */
    public static final ErrorMessages INVALID_THRESHOLD_VALUE_SHOULD_NOT_BE_LESS_THAN_OR_EQUAL_TO_0 =
    		new ErrorMessages("INVALID_THRESHOLD_VALUE_SHOULD_NOT_BE_LESS_THAN_OR_EQUAL_TO_0");
    public static final ErrorMessages INVALID_INVALID_VALUE_UNIRESTP_IN_THRESHOLD_TABLE =
    		new ErrorMessages("INVALID_INVALID_VALUE_UNIRESTP_IN_THRESHOLD_TABLE");
    public static final ErrorMessages INVALID_INVALID_VALUE_FOR_POOL_IDS_IN_THRESHOLD_CRITERIA_TABLE = 
    		new ErrorMessages("INVALID_INVALID_VALUE_FOR_POOL_IDS_IN_THRESHOLD_CRITERIA_TABLE");
    public static final ErrorMessages INVALID_INVALID_SHUTDOWN_TIME_OF_THRESHOLD_DAEMON =
    		new ErrorMessages("INVALID_INVALID_SHUTDOWN_TIME_OF_THRESHOLD_DAEMON");
    public static final ErrorMessages INVALID_INVALID_NOTIFICATION_MODE_IMPL_CLASS_NOT_DEFINED =
    		new ErrorMessages("INVALID_INVALID_NOTIFICATION_MODE_IMPL_CLASS_NOT_DEFINED");
    public static final ErrorMessages INVALID_MESSAGE_COULD_NOT_BE_SENT =
    		new ErrorMessages("INVALID_MESSAGE_COULD_NOT_BE_SENT");
    /**
     * A plural POOL_IDS key. The singular INVALID_INVALID_POOL_ID further down is a different
     * constant and a different entry.
     */
    public static final ErrorMessages INVALID_INVALID_POOL_IDS =
    		new ErrorMessages("INVALID_INVALID_POOL_IDS");
    public static final ErrorMessages INVALID_INVALID_CATEGORY_VALUE =
    		new ErrorMessages("INVALID_INVALID_CATEGORY_VALUE");
    public static final ErrorMessages INVALID_INVALID_CATEGORY_ATTRIBUTE_NAME =
    		new ErrorMessages("INVALID_INVALID_CATEGORY_ATTRIBUTE_NAME");    
    public static final ErrorMessages INVALID_INVALID_PACKAGE_CRITERION =
    		new ErrorMessages("INVALID_INVALID_PACKAGE_CRITERION");    
    public static final ErrorMessages INVALID_INVALID_GROUP_BY_FIELDS =
    		new ErrorMessages("INVALID_INVALID_GROUP_BY_FIELDS");
    public static final ErrorMessages INVALID_USER_INPUT_DATA_ERROR =
    		new ErrorMessages("INVALID_USER_INPUT_DATA_ERROR");
    public static final ErrorMessages INVALID_NO_PHONEWORD_FOUND =
    		new ErrorMessages("INVALID_NO_PHONEWORD_FOUND");
    public static final ErrorMessages INVALID_POOL_ID_EXPIRED =
    		new ErrorMessages("INVALID_POOL_ID_EXPIRED");
    /**
     * RESORUCE is spelled this way in both the name and the key, and so must stay paired with the
     * bundle entry of that exact spelling.
     */
    public static final ErrorMessages INVALID_UNIFIED_RESORUCE_TYPE_EXPIRED =
    		new ErrorMessages("INVALID_UNIFIED_RESORUCE_TYPE_EXPIRED");
    public static final ErrorMessages INVALID_INPUT_VALIDATION_FAILED =
    		new ErrorMessages("INVALID_INPUT_VALIDATION_FAILED");
    public static final ErrorMessages INVALID_INVALID_CATEGORY_INDEX =
    		new ErrorMessages("INVALID_INVALID_CATEGORY_INDEX");
    public static final ErrorMessages INVALID_INVALID_DEPEND_ATTR_DEF =
    		new ErrorMessages("INVALID_INVALID_DEPEND_ATTR_DEF");

    /**
     * Despite FLOW in its name, this key has the INVALID_ prefix and sits with the INVALID_ group.
     * It is unrelated to FLOW_NO_ACTIVITY_DEFINED except by wording.
     */
    public static final ErrorMessages INVALID_FLOW_NO_DEPEND_ACTIVITY_DEFINED =
            new ErrorMessages("INVALID_FLOW_NO_DEPEND_ACTIVITY_DEFINED");
    public static final ErrorMessages INVALID_INVALID_RULE_VALUE =
            new ErrorMessages("INVALID_INVALID_RULE_VALUE");
    public static final ErrorMessages INVALID_INVALID_RESOURCE_VALUE =
            new ErrorMessages("INVALID_INVALID_RESOURCE_VALUE");
    /**
     * This single-INVALID_ key and INVALID_INVALID_RESOURCE_VALUE_RULE further down are two
     * constants with two keys, not aliases of one.
     */
    public static final ErrorMessages INVALID_RESOURCE_VALUE_RULE =
            new ErrorMessages("INVALID_RESOURCE_VALUE_RULE");
    public static final ErrorMessages INVALID_TARGET_POOL_ID =
            new ErrorMessages("INVALID_TARGET_POOL_ID");
    public static final ErrorMessages INVALID_INVALID_FIELD_ENTITY_TYPE =
            new ErrorMessages("INVALID_INVALID_FIELD_ENTITY_TYPE");
    
    
    /**
     * Blank lines between groups of constants carry no meaning. Every constant is a static final
     * field regardless of its position in the list.
     */
    public static final ErrorMessages INVALID_INVALID_IP_ADDRESS =
            new ErrorMessages("INVALID_INVALID_IP_ADDRESS");
    public static final ErrorMessages INVALID_INVALID_NUMERIC_VALUE =
            new ErrorMessages("INVALID_INVALID_NUMERIC_VALUE");
    public static final ErrorMessages INVALID_INVALID_RANGE =
            new ErrorMessages("INVALID_INVALID_RANGE");
	public static final ErrorMessages INVALID_INVALID_EMPTY_RANGE =
			new ErrorMessages("INVALID_INVALID_EMPTY_RANGE");
	/**
	 * RESORCES here and RESORUCE elsewhere are separate spellings inside separate keys. Each must
	 * match its own bundle entry.
	 */
	public static final ErrorMessages INVALID_INVALID_NO_MATCHING_UNIFIED_RESORCES =
	        new ErrorMessages("INVALID_INVALID_NO_MATCHING_UNIFIED_RESORCES");
	public static final ErrorMessages INVALID_INVALID_DIRECTION =
	        new ErrorMessages("INVALID_INVALID_DIRECTION");
	public static final ErrorMessages INVALID_BACK_DATE_ACTIVITY =
	        new ErrorMessages("INVALID_BACK_DATE_ACTIVITY");
	/**
	 * The delete and re-run request keys, the latter being
	 * INVALID_CURRENT_REQUEST_IS_INVALID_FOR_RE_RUN, share a prefix but are independent entries.
	 */
	public static final ErrorMessages INVALID_CURRENT_REQUEST_IS_INVALID_FOR_DELETE =
			new ErrorMessages("INVALID_CURRENT_REQUEST_IS_INVALID_FOR_DELETE"); 
	public static final ErrorMessages INVALID_FUTURE_TIME_NOT_SUPPORTED =
	        new ErrorMessages("INVALID_FUTURE_TIME_NOT_SUPPORTED");
	public static final ErrorMessages INVALID_COMPONENT_PART_ANOTHER_EFFECTIVE_PACKAGE =
			new ErrorMessages("INVALID_COMPONENT_PART_ANOTHER_EFFECTIVE_PACKAGE");
	public static final ErrorMessages INVALID_INVALID_CLASS =
			new ErrorMessages("INVALID_INVALID_CLASS"); 
	public static final ErrorMessages INVALID_PACKAGE_ALREADY_EXISTS =
			new ErrorMessages("INVALID_PACKAGE_ALREADY_EXISTS");
	/**
	 * WITOUT is spelled this way in the key. It differs from INVALID_EMPTY_PACKAGE further down,
	 * which is another constant.
	 */
	public static final ErrorMessages INVALID_PACKAGE_WITOUT_CONTENT =
			new ErrorMessages("INVALID_PACKAGE_WITOUT_CONTENT");
	public static final ErrorMessages INVALID_INVALID_NEW_PACKAGE_INPUT =
			new ErrorMessages("INVALID_INVALID_NEW_PACKAGE_INPUT");
	public static final ErrorMessages INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS =
			new ErrorMessages("INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS");
	public static final ErrorMessages INVALID_NEW_PACKAGE_COMPONENT_INVALID_BACKDATE_STATUS =
			new ErrorMessages("INVALID_NEW_PACKAGE_COMPONENT_INVALID_BACKDATE_STATUS");
	public static final ErrorMessages INVALID_NEW_PACKAGE_COMPONENT_OWNED_BY_ANOTHER_PACKAGE =
			new ErrorMessages("INVALID_NEW_PACKAGE_COMPONENT_OWNED_BY_ANOTHER_PACKAGE");
	/**
	 * The singular form of the pool-id key, distinct from INVALID_INVALID_POOL_IDS above.
	 */
	public static final ErrorMessages INVALID_INVALID_POOL_ID =
    		new ErrorMessages("INVALID_INVALID_POOL_ID");
	public static final ErrorMessages INVALID_INVALID_REQUEST_MODE =
            new ErrorMessages("INVALID_INVALID_REQUEST_MODE");
	/**
	 * The six INVALID_REFDATA_MISSING_ keys pair an id and a name for each of activity, category
	 * and status. Each of the six is its own constant.
	 */
	public static final ErrorMessages INVALID_REFDATA_MISSING_ACTIVITY_ID =
            new ErrorMessages("INVALID_REFDATA_MISSING_ACTIVITY_ID");
	public static final ErrorMessages INVALID_REFDATA_MISSING_ACTIVITY_NAME =
            new ErrorMessages("INVALID_REFDATA_MISSING_ACTIVITY_NAME");
	public static final ErrorMessages INVALID_REFDATA_MISSING_CATEGORY_ID =
            new ErrorMessages("INVALID_REFDATA_MISSING_CATEGORY_ID");
	public static final ErrorMessages INVALID_REFDATA_MISSING_CATEGORY_NAME =
            new ErrorMessages("INVALID_REFDATA_MISSING_CATEGORY_NAME");
	public static final ErrorMessages INVALID_REFDATA_MISSING_STATUS_ID =
            new ErrorMessages("INVALID_REFDATA_MISSING_STATUS_ID");
	public static final ErrorMessages INVALID_REFDATA_MISSING_STATUS_NAME =
            new ErrorMessages("INVALID_REFDATA_MISSING_STATUS_NAME");
	/**
	 * The INVALID_CHECK_AVAILABILITY_ keys form a family by prefix only. The class keeps no
	 * grouping structure, so the prefix is the sole link between them.
	 */
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_POOL_INPUT_NOT_COMPATIBLE = 
			new ErrorMessages("INVALID_CHECK_AVAILABILITY_POOL_INPUT_NOT_COMPATIBLE");
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_HAS_PARENT =
    		new ErrorMessages("INVALID_CHECK_AVAILABILITY_HAS_PARENT");
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_INVALID_CATEGORY_VALUE_INPUT =
    		new ErrorMessages("INVALID_CHECK_AVAILABILITY_INVALID_CATEGORY_VALUE_INPUT");
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTES =
    		new ErrorMessages("INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTES");
	
	/**
	 * Breaking the constructor call across lines does not change the constant; the argument still
	 * equals the field name.
	 */
	public static final ErrorMessages INVALID_PAGINATION_INPUT_VALIDATION_FAILED = new ErrorMessages(
			"INVALID_PAGINATION_INPUT_VALIDATION_FAILED");
	
	/**
	 * Compare INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTES above. The singular
	 * ATTRIBUTE_NAME key is a separate entry.
	 */
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTE_NAME = new ErrorMessages(
			"INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTE_NAME");
	
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_ACTIVITY_NOT_VALID = new ErrorMessages(
			"INVALID_CHECK_AVAILABILITY_ACTIVITY_NOT_VALID");
	/**
	 * This ON_STATUS variant and INVALID_CHECK_AVAILABILITY_ACTIVITY_NOT_VALID are both kept, so a
	 * caller can report the status case apart from the general one.
	 */
	public static final ErrorMessages INVALID_CHECK_AVAILABILITY_ACTIVITY_NOT_VALID_ON_STATUS = new ErrorMessages(
			"INVALID_CHECK_AVAILABILITY_ACTIVITY_NOT_VALID_ON_STATUS");
	

	
	public static final ErrorMessages INVALID_INVOKE_UNIFIED_RESOURCE_ACTIVITY =
    		new ErrorMessages("INVALID_INVOKE_UNIFIED_RESOURCE_ACTIVITY");
	public static final ErrorMessages INVALID_INPUT_RESOURCE_TYPE =
    		new ErrorMessages("INVALID_INPUT_RESOURCE_TYPE");
	/**
	 * Long keys are stored whole. There is no shortening or splitting of the id string before it
	 * is assigned.
	 */
	public static final ErrorMessages INVALID_GIVEN_PACKAGE_BY_CRITERIA_WITH_RESOURCE_BY_LIST_IS_NOT_SUPPORTED =
			new ErrorMessages("INVALID_GIVEN_PACKAGE_BY_CRITERIA_WITH_RESOURCE_BY_LIST_IS_NOT_SUPPORTED");
	public static final ErrorMessages INVALID_UNIFIED_RESOURCE_DOES_NOT_EXIST =
    		new ErrorMessages("INVALID_UNIFIED_RESOURCE_DOES_NOT_EXIST");
	public static final ErrorMessages INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST =
    		new ErrorMessages("INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST");
	public static final ErrorMessages INVALID_INVALID_CUSTOMIZATION_INTERFACE_KEY =
            new ErrorMessages("INVALID_INVALID_CUSTOMIZATION_INTERFACE_KEY");
    public static final ErrorMessages INVALID_INVALID_ENTITY_DATA =
            new ErrorMessages("INVALID_INVALID_ENTITY_DATA");
	public static final ErrorMessages INVALID_EMPTY_PACKAGE =
    		new ErrorMessages("INVALID_EMPTY_PACKAGE");
	public static final ErrorMessages INVALID_INVALID_PACKAGE_TYPE =
    		new ErrorMessages("INVALID_INVALID_PACKAGE_TYPE");
	public static final ErrorMessages INVALID_INPUT_PARENT_REQUEST_ID =
    		new ErrorMessages("INVALID_INPUT_PARENT_REQUEST_ID");
	public static final ErrorMessages INVALID_EXCESS_NUMBER_OF_COMPONENT_RESOURCE_TYPES =
    		new ErrorMessages("INVALID_EXCESS_NUMBER_OF_COMPONENT_RESOURCE_TYPES");
	public static final ErrorMessages INVALID_CHARACTER_IN_NUMBER_PATTERN_RULE =
    		new ErrorMessages("INVALID_CHARACTER_IN_NUMBER_PATTERN_RULE");
	public static final ErrorMessages INVALID_INPUT_REQUEST_PRIORITY =
    		new ErrorMessages("INVALID_INPUT_REQUEST_PRIORITY");
	public static final ErrorMessages INVALID_IMPL_CLASS_NOT_FOUND =
			new ErrorMessages("INVALID_IMPL_CLASS_NOT_FOUND"); 
	/**
	 * Same words as MISSING_MISSING_MANDATORY_FIELD_TARGET_AND_SOURCE_POOL_ID but with the
	 * INVALID_ prefix. Missing and invalid are reported through different entries.
	 */
	public static final ErrorMessages INVALID_TARGET_AND_SOURCE_POOL_ID =
			new ErrorMessages("INVALID_TARGET_AND_SOURCE_POOL_ID");
	public static final ErrorMessages INVALID_INVALID_FROM_VALUE_IS_EMPTY =
			new ErrorMessages("INVALID_INVALID_FROM_VALUE_IS_EMPTY");
	public static final ErrorMessages INVALID_INVALID_TO_VALUE_IS_EMPTY =
			new ErrorMessages("INVALID_INVALID_TO_VALUE_IS_EMPTY");
	public static final ErrorMessages INVALID_DATA_IS_INVALID =
			new ErrorMessages("INVALID_DATA_IS_INVALID");
	public static final ErrorMessages INVALID_CURRENT_REQUEST_IS_INVALID_FOR_RE_RUN =
			new ErrorMessages("INVALID_CURRENT_REQUEST_IS_INVALID_FOR_RE_RUN");
	
	public static final ErrorMessages INVALID_GIVEN_SELECTION_CRITERIA_IS_NOT_SUPPORTED =
			new ErrorMessages("INVALID_GIVEN_SELECTION_CRITERIA_IS_NOT_SUPPORTED");
	public static final ErrorMessages INVALID_NUMBER_GROUP_UNIFIED_RESOURCE_TYPE =
			new ErrorMessages("INVALID_NUMBER_GROUP_UNIFIED_RESOURCE_TYPE");
	/**
	 * The double-INVALID_ rule key, the partner of INVALID_RESOURCE_VALUE_RULE above. Both are
	 * live constants.
	 */
	public static final ErrorMessages INVALID_INVALID_RESOURCE_VALUE_RULE = new ErrorMessages(
			"INVALID_INVALID_RESOURCE_VALUE_RULE");
	public static final ErrorMessages INVALID_SERVICE_NOT_AVAILABLE = new ErrorMessages(
			"INVALID_SERVICE_NOT_AVAILABLE");
	public static final ErrorMessages INVALID_INVALID_UNIFIED_RESOURCE_TYPE_ID = new ErrorMessages(
			"INVALID_INVALID_UNIFIED_RESOURCE_TYPE_ID");
	public static final ErrorMessages INVALID_SERVICE_HANDLER_NOT_DEFINED =
    		new ErrorMessages("INVALID_SERVICE_HANDLER_NOT_DEFINED");
	public static final ErrorMessages INVALID_INVALID_PROPERTY_VALUE =
    		new ErrorMessages("INVALID_INVALID_PROPERTY_VALUE");
	public static final ErrorMessages INVALID_INVALID_SERVICE_PARAMETER_VALUE =
			new ErrorMessages("INVALID_INVALID_SERVICE_PARAMETER_VALUE");
	/**
	 * The file-related INVALID_ keys (max records, name, path) mirror the MISSING_FILE_ keys in
	 * the first group. One pair is used for absent values, the other for present but rejected
	 * ones.
	 */
	public static final ErrorMessages INVALID_MAX_RECORDS_IN_ONE_FILE =
    		new ErrorMessages("INVALID_MAX_RECORDS_IN_ONE_FILE");
	public static final ErrorMessages INVALID_FILE_NAME =
    		new ErrorMessages("INVALID_FILE_NAME");
	public static final ErrorMessages INVALID_FILE_PATH =
    		new ErrorMessages("INVALID_FILE_PATH");
    //******************************************************************************
    // INFRA : Template for messages related to runtime infrastructure services
    // (like JDBC connection retrieval, rollback, IO, exceptions thrown by
    // foundation framework, system exit, internal errors caused by runtime
    // exceptions, programming errors, etc.)
    //******************************************************************************

	public static final ErrorMessages INFRA_ERROR_WHILE_READING_FILE =
    		new ErrorMessages("INFRA_ERROR_WHILE_READING_FILE");
	/**
	 * INFRA_ keys start the infrastructure group. Reading and opening a file failing are separate
	 * entries, as are writing, flushing and closing further down.
	 */
	public static final ErrorMessages INFRA_ERROR_WHILE_OPENING_FILE =
    		new ErrorMessages("INFRA_ERROR_WHILE_OPENING_FILE");
	
	
    /**
     * Holds only the id. Any underlying exception text must be supplied alongside it by the code
     * that raises the error.
     */
    public static final ErrorMessages INFRA_SQL_ERROR =
            new ErrorMessages("INFRA_SQL_ERROR");

    public static final ErrorMessages INFRA_IMPLEMENTATION_ERROR = 
    		new ErrorMessages("INFRA_IMPLEMENTATION_ERROR");
    
    public static final ErrorMessages INFRA_CANNOT_CREATE_CUSTOMIZATION_UTILS = 
    		new ErrorMessages("INFRA_CANNOT_CREATE_CUSTOMIZATION_UTILS");
    
    public static final ErrorMessages INFRA_REFERENCE_TABLE_CONNECTION_ERROR = 
    		new ErrorMessages("INFRA_REFERENCE_TABLE_CONNECTION_ERROR");

    /**
     * Compare MISSING_GIVEN_SELECTION_CRITERIA_RETURNS_ZERO_ROWS in the first group. An empty
     * result is reported through one of two different keys depending on which constant a caller
     * chooses.
     */
    public static final ErrorMessages INFRA_QUERY_PRODUCED_NO_RESULTS =
            new ErrorMessages("INFRA_QUERY_PRODUCED_NO_RESULTS");
    
    public static final ErrorMessages INFRA_ERROR_WHILE_WRITING_TO_FILE =
            new ErrorMessages("INFRA_ERROR_WHILE_WRITING_TO_FILE");
    
    /**
     * The write, flush, close, writer-creation and zip keys each name one step of file output, so
     * a failure can be reported at the step where it happened.
     */
    public static final ErrorMessages INFRA_ERROR_WHILE_FLUSHING_FILE_BUFFER =
            new ErrorMessages("INFRA_ERROR_WHILE_FLUSHING_FILE_BUFFER");
    
    public static final ErrorMessages INFRA_ERROR_WHILE_CLOSING_FILE =
            new ErrorMessages("INFRA_ERROR_WHILE_CLOSING_FILE");
    
    public static final ErrorMessages INFRA_ERROR_WHILE_CREATING_FILE_WRITER =
            new ErrorMessages("INFRA_ERROR_WHILE_CREATING_FILE_WRITER");
    
    public static final ErrorMessages INFRA_ERROR_WHILE_ZIPPING_FILES =
            new ErrorMessages("INFRA_ERROR_WHILE_ZIPPING_FILES");
    
    /**
     * The last INFRA_ key. The informational group follows with its own prefix.
     */
    public static final ErrorMessages INFRA_ERROR_WHILE_CLOSE_ZIP_ENTRY =
            new ErrorMessages("INFRA_ERROR_WHILE_CLOSE_ZIP_ENTRY");

    
    //******************************************************************************
    // INFORMATIONAL : Template for messages related to informational system services
    //******************************************************************************

    public static final ErrorMessages INFORMATIONAL_MESSAGE_SENDING_FAILED =
            new ErrorMessages("INFORMATIONAL_MESSAGE_SENDING_FAILED");

    /**
     * INFORMATIONAL_ keys use the same bundle as every error key, since the constructor sets one
     * bundle name for all instances.
     */
    public static final ErrorMessages INFORMATIONAL_INTERNAL_ERROR =
            new ErrorMessages("INFORMATIONAL_INTERNAL_ERROR");

    /**
     * Constructor sets predefined BundleName
     * @param msgId message identifier in the bundle
     */
    private ErrorMessages(String msgId)
    {
        // Assigns the inherited message id without any check. A null or empty argument would be
        // stored as given, so each constant's correctness rests on the literal passed above.
        messageId = msgId;
        // Every instance gets this same bundle name, so all ids share one namespace within that
        // bundle. Two constants given the same string would point at the same entry.
        bundleName="RM1Error";
    }
}
