/*
 * Checks string values against an inclusive lexicographic range. parse reads the bounds from a
 * semicolon-separated rule value into two fields, and checkValue compares values against them, so
 * parse must succeed before checkValue is called.
 */
package mellano.rm3g.impclass.rules.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RuleTypeCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.util.StringTokenizer;

public class StringRangeRulesImpl extends RuleTypeCustomizationDefaultHandler
{

  private static final String MIN_PROPERTY = "MIN";

  private static final String MAX_PROPERTY = "MAX";

  private static final String DELIMITER = ";";
  
  private String m_minValue = null;

  private String m_maxValue = null;

  public StringRangeRulesImpl()
  {
    super();
  }

  /**
   * Reads the MIN and MAX bounds from a rule value such as "MIN=a;MAX=z".
   */
  public void parse(RuleValueInfoExt ruleValue) throws ACMException
  {

    getCustomizationUtils().getCommonUtils().logger().enter();

    // Delimiters are not returned as tokens, and empty segments between consecutive semicolons
    // produce no tokens.
    StringTokenizer tokenizer = new StringTokenizer(ruleValue.getRuleValue(), DELIMITER, false);

    String minPart = null;
    String maxPart = null;

    while (tokenizer.hasMoreTokens())
    {
      String currToken = tokenizer.nextToken();
      if (currToken.trim().startsWith(MIN_PROPERTY)
          && currToken.trim().length() > MIN_PROPERTY.length())
      {
        // The substring skips the key plus one separator character: "MIN=a" gives "a". If several
        // MIN tokens appear, the last one wins.
        minPart = currToken.trim().substring(MIN_PROPERTY.length() + 1).trim();
      }
      if (currToken.trim().startsWith(MAX_PROPERTY)
          && currToken.trim().length() > MAX_PROPERTY.length())
      {
        maxPart = currToken.trim().substring(MAX_PROPERTY.length() + 1).trim();
      }
    }

    // Both bounds are required. The fields are assigned only after this check, so a failed parse
    // leaves earlier bounds in place.
    if (minPart == null || maxPart == null)
    {
      throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
          new Object[] { ruleValue.getRuleValue() });
    }

    m_minValue = minPart;
    m_maxValue = maxPart;

    getCustomizationUtils().getCommonUtils().logger().exit();
  }

  /**
   * Checks whether the value lies lexicographically between the parsed bounds.
   */
  public YesNoIndicatorInfoExt checkValue(ValueInfoExt resourceValue) throws ACMException
  {

    getCustomizationUtils().getCommonUtils().logger().enter();

    String value = resourceValue.getValue();

    YesNoIndicatorInfoExt isAvailble = new YesNoIndicatorInfoExt();

    // Both bounds are inclusive and compared by UTF-16 code units. With MIN=a and MAX=z, "m" is in
    // range, but "zz" is not because it sorts after "z".
    if (value.compareTo(m_minValue) >= 0 && value.compareTo(m_maxValue) <= 0)
    {
      isAvailble.setYesNoIndicator((byte) 89);
    }
    else
    {
      // Every value outside the bounds gets this other indicator.
      isAvailble.setYesNoIndicator((byte) 78);
    }

    getCustomizationUtils().getCommonUtils().logger().exit();

    return isAvailble;
  }

}
