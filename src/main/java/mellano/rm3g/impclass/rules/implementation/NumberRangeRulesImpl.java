package mellano.rm3g.impclass.rules.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RuleTypeCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 * The NumberRangeRulesImpl implements a number range rule type.
 * The rule value is composed of two properties
 * MIN=<big integer> ; MAX=<big integer>
 * which must be separated by semicolon, order is not mandatory
 */
public class NumberRangeRulesImpl extends RuleTypeCustomizationDefaultHandler
{
    private static final String MIN_PROPERTY = "MIN";
    private static final String MAX_PROPERTY = "MAX";
    private static final String DELIMITER = ";";

    /* min and max from RuleValue	*/
    private BigInteger m_minValue = null;
    private BigInteger m_maxValue = null;

    /**
     * Parse the RuleValue into implementation specific attributes.
     * In this case, m_minValue and m_maxValue attributes are set.
     *
     * @param ruleValue RuleValue from rules DB.
     * @throws ACMException must throw this exception in case of an error.
     */
    public void parse(RuleValueInfoExt ruleValue) throws ACMException
    {
        getCustomizationUtils().getCommonUtils().logger().enter();
        /* separate the rule value into parts using tokens */
        StringTokenizer st =
                         new StringTokenizer(ruleValue.getRuleValue(), DELIMITER, false);

        String minPart = null;
        String maxPart = null;

        // The rule can be MIN=2 ; MAX = 9
        // therefore must loop on token until found my property
        while(st.hasMoreTokens())
        {
            String currToken = st.nextToken();
            /* get the minimum part */
            if (currToken.indexOf(MIN_PROPERTY) != -1
                && currToken.trim().length() > MIN_PROPERTY.length())
            {
                // The text after the name is trimmed and one character is skipped as the '=', so
                // "MIN=2" and "MIN = 2" yield "2". A token containing both names
                // sets both, and later tokens override earlier ones.
                minPart = (currToken.trim()).substring(MIN_PROPERTY.length()).trim().substring(1).trim();
            }
            /* get the maximum part */
            if (currToken.indexOf(MAX_PROPERTY) != -1
                && currToken.trim().length() > MAX_PROPERTY.length())
            {
                maxPart = (currToken.trim()).substring(MAX_PROPERTY.length()).trim().substring(1).trim();
            }
        }

        if (minPart == null || maxPart == null)
        {
            //	invalid rule value must have a min and a max
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
                                        new Object[] { ruleValue.getRuleValue() });
        }
        else
        {
            //  set the class property
            m_minValue = new BigInteger(minPart);
            m_maxValue = new BigInteger(maxPart);
        }

        getCustomizationUtils().getCommonUtils().logger().exit();
    }

    /**
     * Validate if the ValueInfoExt in as the RuleValue defined in the Rule (parse method above parsed this information).
     * In this case, the check is whether the ValueInfoExt.Value attribute is within the range (between min and max RuleValue parts).
     *
     * @param resourceValue the ValueInfoExt object in context.
     * @return YesNoIndicatorInfoExt - a boolean data structure that denotes if the resource is available or not.
     *                              It must be filed according to the result of the check.
     * @throws ACMException must throw this exception in case of an error.
     */
    public YesNoIndicatorInfoExt checkValue(ValueInfoExt resourceValue)
                                                        throws ACMException {
        getCustomizationUtils().getCommonUtils().logger().enter();

        // The value is trimmed; a value that is not a number is treated as
        // outside the range.
        BigInteger value;
        try
        {
            value = new BigInteger(resourceValue.getValue().trim());
        }
        catch (NumberFormatException e)
        {
            value = null;
        }
        YesNoIndicatorInfoExt isAvailble = new YesNoIndicatorInfoExt();
        //Check if the value is in the range
        if (value != null && value.compareTo(m_minValue) >= 0 &&
            value.compareTo(m_maxValue) <= 0)
        {
             //Yes:
             isAvailble.setYesNoIndicator((byte) 'Y');
        }
        else
        {
            //No:
            isAvailble.setYesNoIndicator((byte) 'N');
        }

        getCustomizationUtils().getCommonUtils().logger().exit();
        return(isAvailble);
    }
}
