/*
 * String constants naming the groups of customizations that run outside a flow, so that every
 * caller uses one shared spelling of each group name.
 */
package mellano.rm3g.customizationexits.nonflow;

public class CustomizableNonFlows {
	public static final String THRESHOLD_NOTIFICATION = "ThresholdNotification";
	public static final String UNIFIED_RESOURCE = "UnifiedResource";
	public static final String RANDOMIZATION = "Randomization";
	public static final String RULE_TYPE = "RuleType";
	public static final String ORDERS = "Orders";
	public static final String RETRIEVE_PARAMETERS_VALID_VALUES = "RetrieveParametersValidValues"; 
	public static final String PHONEWORD = "Phoneword";
}
