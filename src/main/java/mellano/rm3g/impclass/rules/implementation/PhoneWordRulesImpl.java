package mellano.rm3g.impclass.rules.implementation;

import mellano.acmarch.customization.CommonCustomizationUtils;
import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RuleTypeCustomizationDefaultHandler;
import mellano.rm3g.db.views.RMPhonewordsDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The PhoneWordRulesImpl implements the phoneword existence rule type.
 * The rule value has the form PHONEWORD_EXIST=yes/no.
 */
public class PhoneWordRulesImpl extends RuleTypeCustomizationDefaultHandler
{
    /*
     * Constants (final static) and static class member
     */
    protected static final String PHONEWORD_EXIST = "PHONEWORD_EXIST=";

    /*
     * attribute holding the parsed rule value
     */
    private String ruleValue = null;

    /**
     * Parse the RuleValue into implementation specific attributes.
     * In this case, ruleValue attribute is set.
     *
     * @param ruleValueInfo RuleValue from rules DB.
     * @throws ACMException must throw this exception in case of an error.
     */
    public void parse(RuleValueInfoExt ruleValueInfo) throws ACMException{
        CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
        customizationLogger.enter();
// Check that rule value has proper key word to take value from
        boolean ruleValueParsedOK = false;
        // The key may appear anywhere in the rule value. Everything after its first occurrence is
        // kept untrimmed, so "PHONEWORD_EXIST=yes" stores "yes".
        if (ruleValueInfo.getRuleValue().indexOf( PHONEWORD_EXIST) != -1) {
            // Rule value contains the key word - take the text after it
            ruleValue = ruleValueInfo.getRuleValue().substring( ruleValueInfo.getRuleValue().indexOf(PHONEWORD_EXIST) + PHONEWORD_EXIST.length() );
            ruleValueParsedOK = true;
        }
        if (!ruleValueParsedOK) {
            // If invalid rule value - throw the proper exception.
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE, new String[] {ruleValueInfo.getRuleValue()} );
        }
        customizationLogger.exit();
    }


    /**
     * Validate if the value attribute in the ValueInfoExt object
     * exists in the DB - in respect to the
     * RuleValue defined in the Rule (which was parsed by the parse method above).
     *
     * @param valueInfoExt the ValueInfoExt object in context for which
     * the resource check should be checked.
     * @return YesNoIndicatorInfoExt - a boolean data structure that denotes if
     * the resource is available or not. It must be filed according to the result of the check.
     * @throws ACMException must throw this exception in case of an error.
     */
    public YesNoIndicatorInfoExt checkValue(ValueInfoExt valueInfoExt)
    throws ACMException {
        CommonCustomizationUtils commonCustomizationUtils = getCustomizationUtils().getCommonUtils();
        CustomizationLogger customizationLogger = commonCustomizationUtils.logger();
        customizationLogger.enter();
        boolean phonewordExists = false;
        PhonewordInfoExt phonewordInfoExt = new PhonewordInfoExt();
        //
        // Set the PhonewordInfoExt object with the information sent
        // in valueInfoExt, which is used in filtering the DB query.
        //
        phonewordInfoExt.setPhonewordValue( valueInfoExt.getValue() );
        // Resource type and type id are sent with the value as query filter data.
        phonewordInfoExt.setUnifiedResourceType( valueInfoExt.getEntityType() );
        phonewordInfoExt.setUnifiedResourceTypeId( valueInfoExt.getTypeId() );
        //
        // Define the rmPhonewordsDBViewGetMask to instruct the DBView what filter (where) to use.
        // By setting FilterByPhonewordValueFlag the PhonewordInfoExt.PhonewordValue attribute is used.
        //
        RMPhonewordsDBView.GetPhonewordListMask getPhonewordListMask =
                new RMPhonewordsDBView.GetPhonewordListMask();
        getPhonewordListMask.setFilterByPhonewordValueFlag(true);

        // Set the hint in order to use the filter based on URM1_PHONEWORDS.phoneword_value.
        String oracleHint = "index (URM1_PHONEWORDS URM1_PHONEWORD_1UQ)";

        // Get read database connection.
        Connection connection = commonCustomizationUtils.getReadConnection(true);
        //
        // Execute the DBView to count the phonewords matching the filter
        // and set exists=true if any are found or false otherwise.
        //
        RMPhonewordsDBView phonewordsDBView =
                ViewFactory.getInstance().getRMPhonewordsDBView();
        try
        {
            long numberOfPhoneWords =
                phonewordsDBView.getPhonewordByValueCount(
                        commonCustomizationUtils.getViewContext(), connection,
                        phonewordInfoExt, oracleHint);
            // Any matching row counts as existing; the exact count beyond zero is not used.
            if (numberOfPhoneWords == 0) {
                phonewordExists=false;
            } else {
                phonewordExists=true;
            }
        }
        catch (SQLException sqle) {
            // Wrapped with the view method name so a failed count can be told apart from a failed
            // close.
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {
            "RMPhonewordsDBView.getPhoneWordByValueCount"}, sqle);
        }
        finally {
            // Close connection
            try {
                if (connection != null) {
                    connection.close();
                }
            }
            catch (SQLException sqle) {
                customizationLogger.debug("Exception in Connection.close()");
                throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                new String[] { "Connection.close" }, sqle);
            }
        }
        // Only "yes", in any case, expects the phoneword to exist. Any other text, including "yes
        // " with a trailing space, expects it to be absent.
        boolean ruleCondition = ruleValue.equalsIgnoreCase("Yes");
        YesNoIndicatorInfoExt returnValue = new YesNoIndicatorInfoExt();
        // 'Y' when the lookup agrees with the rule. PHONEWORD_EXIST=no with a count of 0 gives
        // 'Y'; with a count of 3 it gives 'N'.
        if ( phonewordExists == ruleCondition ){
            returnValue.setYesNoIndicator((byte) 'Y');
        }
        else {
            returnValue.setYesNoIndicator((byte) 'N');
        }
        customizationLogger.exit();
        return returnValue;
    }
}
