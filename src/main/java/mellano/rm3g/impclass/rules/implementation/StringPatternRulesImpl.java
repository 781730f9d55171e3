package mellano.rm3g.impclass.rules.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RuleTypeCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.util.StringTokenizer;

/**
 * The StringPatternRulesImpl class implements a string pattern rule type.
 * Each pattern within the rule value (separated by semicolons)
 * is composed of one of the following
 * <ul>
 * <li> PATTERN=% - this signifies any string
 * <li> PATTERN=%<string> - any string is valid with "<string>" at the end
 * <li> PATTERN=<string>% - any string is valid with "<string>" at the start
 * <li> PATTERN=%<string>% - any string is valid with "<string>" in between
 * </ul>
 */

public class StringPatternRulesImpl extends RuleTypeCustomizationDefaultHandler
{
    /*
     * Constants (final static) and static class member
     */
    private static final String PATTERN_PROPERTY = "PATTERN=";
    private static final String DELIMITER = ";";

    /*
     * Property names and other constants for the patterns
     */
    private static final char RULE_FREE_PATTERN_CHAR = '%';
    private static final String RULE_FREE_PATTERN_STRING = "%";
    private static final int PATTERN_ALL = 1;
    private static final int PATTERN_STARTS = 2;
    private static final int PATTERN_END = 3;
    private static final int PATTERN_START_END = 4;

    /*
     * attributes of the pattern value holding the rule value
     */
    private Pattern[] m_pattern = null;

    /*
     * Methods implementing the rule type
     */

    /**
     * parse the RuleValue into implementation specific attributes.
     * In this case, m_pattern attribute is parsed and set.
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

        String pattern = null;

        // One slot per semicolon token. An empty rule value gives no patterns, and then every
        // non-empty value gets 'N'.
        m_pattern = new Pattern[st.countTokens()];

        int i = 0;
        // The rule can be PATTERN=abc%; PATTERN=%xy
        // therefore must loop on token until found my property

        while (st.hasMoreTokens())
        {
            String currToken = st.nextToken();
            /* get the pattern */
            if (currToken.indexOf(PATTERN_PROPERTY) != -1)
            {
                // The trimmed token must start with "PATTERN=", since exactly that many characters
                // are cut off.
                pattern =
                (currToken.trim()).substring((PATTERN_PROPERTY.length())).trim();
            }

            // pattern keeps its value from the previous token. Only a first token without
            // "PATTERN=" is rejected; a later such token repeats the previous pattern.
            if (pattern == null)
            {
                //	invalid rule value must have a pattern
                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
                new Object[]
                { ruleValue.getRuleValue() });
            }
            else
            {
                // trim the pattern and set the pattern class variable
                // to hold the pattern inside rule value

                pattern = pattern.trim();
                setPattern(pattern, i);
            }
            //get next pattern from pattern value String
            i ++;
        }
        getCustomizationUtils().getCommonUtils().logger().exit();
    }

    /**
     * Validate if the ValueInfoExt in as the RuleValue defined in the Rule
     * (parse method above parsed this information).
     * In this case, the check is whether the ValueInfoExt.Value String matches
     * the matching pattern (RULE_FREE_PATTERN_STRING, "abc" etc..) .
     *
     * @param resourceValue the ValueInfoExt object in context.
     * @return YesNoIndicatorInfoExt - a boolean data structure that denotes if the
     * resource is available or not.
     * It must be filed according to the result of the check.
     * @throws ACMException must throw this exception in case of an error.
     */
    public YesNoIndicatorInfoExt checkValue(ValueInfoExt resourceValue)
    throws ACMException
    {
        getCustomizationUtils().getCommonUtils().logger().enter();
        YesNoIndicatorInfoExt isAvailble = new YesNoIndicatorInfoExt();
        String rscValue = resourceValue.getValue();
        // Checked before trimming, so a value of only spaces passes this test and is matched as an
        // empty string.
        if (rscValue == null || rscValue.length() == 0)
        {
            // if string is empty always return "N"
            isAvailble.setYesNoIndicator((byte) 'N');
            return(isAvailble);
        }
        else
        {
            // trim the string
            rscValue = rscValue.trim();
        }

        // Patterns are tried in rule order, and the first match gives 'Y'.
        for (int i = 0; i < m_pattern.length; i++)
        {
            // Returns the index within this string of the first occurrence of the
            // specified substring. If it is not a substring, return -1.
            int indexOf = rscValue.indexOf(m_pattern[i].getPatternValue());
            int lengthPattren = m_pattern[i].getPatternValue().length();
            int rscValueLength = rscValue.length();

            //check what kind of pattern this is
            switch(m_pattern[i].getPatternType())
            {
                // Any non-empty value matches.
                case PATTERN_ALL:
                    // then any string values are accepted
                    isAvailble.setYesNoIndicator((byte) 'Y');
                    return(isAvailble);

                // From "%ABCD": the value must end with the text and have at least one
                // character before it. "##ABCD" gives 'Y'. "ABCD" alone gives 'N'.
                case PATTERN_STARTS:
                    // any string is valid with ABCD at the end ==> ##ABCD = yes
                    // ==> ABCDD# = no
                    if (rscValueLength > lengthPattren
                        && rscValue.endsWith(m_pattern[i].getPatternValue()))
                    {
                        isAvailble.setYesNoIndicator((byte) 'Y');
                        return(isAvailble);
                    }
                    break;

                // From "ABCD%": the value must start with the text and be longer than it, so
                // "ABCD" alone gives 'N'.
                case PATTERN_END:
                    // any string is valid with ABCD at the start ==> ABCD## = yes
                    // ==> ##ABCD = no
                    if (indexOf == 0 && rscValueLength > lengthPattren)
                    {
                        isAvailble.setYesNoIndicator((byte) 'Y');
                        return(isAvailble);
                    }
                    break;

                // From "%ABCD%": the first occurrence after the first character needs at least one
                // character after it. "#ABCD#" gives index 1 and 6 - 1 = 5 > 4, so 'Y'. For "%%"
                // the text is empty, so any value of two or more characters matches.
                case PATTERN_START_END:
                    // any string is valid with ABCD in between
                    // ==> ##ABCD = no
                    // ==> #ABCD# = yes
                    int innerIndex = rscValue.indexOf(m_pattern[i].getPatternValue(), 1);
                    if (innerIndex > 0 && (rscValueLength - innerIndex) > lengthPattren)
                    {
                        isAvailble.setYesNoIndicator((byte) 'Y');
                        return(isAvailble);
                    }
                    break;
                default:
                    break;
            }
        }

        // no pattern matched the RuleValue thus nothing was true
        isAvailble.setYesNoIndicator((byte) 'N');
        getCustomizationUtils().getCommonUtils().logger().exit();
        return(isAvailble);
    }

    /**
     * Parses the RuleValue patternValue attribute that
     * contains the pattern to match the API ValueInfoExt.Value attribute
     * this methods sets the patternType member that contains
     * the type of the pattern using the constants PATTERN_ALL,
     * PATTERN_STARTS, PATTERN_END, PATTERN_START_END, and set the
     * patternValue with the string that needs to match the Value attribute.
     */
    private void setPattern(String pattern, int index) throws ACMException
    {
        // The lone "%" must be tested first. It also starts and ends with "%", and the start-end
        // branch would then call substring(1, 0) and throw. A pattern with no '%' at either end
        // is not a valid pattern and is rejected.
        if (pattern.equals(RULE_FREE_PATTERN_STRING) )
        {
            m_pattern[index] = new Pattern();
            m_pattern[index].setPatternType(PATTERN_ALL);
            m_pattern[index].setPatternValue("");
        } else if (pattern.startsWith(RULE_FREE_PATTERN_STRING) && pattern.endsWith(RULE_FREE_PATTERN_STRING))
        {
            //cut at the start and the end: 0 and last
            m_pattern[index] = new Pattern();
            m_pattern[index].setPatternType(PATTERN_START_END);
            m_pattern[index].setPatternValue(pattern.substring(1, pattern.length()-1));
        } else if (pattern.startsWith(RULE_FREE_PATTERN_STRING))
         {
                // Get from 1 to end
                m_pattern[index] = new Pattern();
                // Leading '%' only: the text must end the value.
                m_pattern[index].setPatternType(PATTERN_STARTS);
                m_pattern[index].setPatternValue(pattern.substring(1));
         } else if (pattern.endsWith(RULE_FREE_PATTERN_STRING))
         {
                //cut at the end: start from 0 to end -1
                m_pattern[index] = new Pattern();
                // Trailing '%' only: the text must start the value.
                m_pattern[index].setPatternType(PATTERN_END);
                m_pattern[index].setPatternValue(pattern.substring(0, pattern.length()-1));
         } else
         {
                throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
                new Object[]
                { pattern });
         }
    }

    /*
     * Class Pattern holding the pattern string needed to match the value i.e.  ABCD
     * and patternType attribute to hold the type of the pattern
     */
    private class Pattern{
        private String patternValue = null;
        private int patternType;
        public Pattern(){
        }
        /**
         * sets String pattern attribute - patternValue with the pattern to match
         */
        public void setPatternValue( String value ) {
            patternValue = value;
        }
        /**
         * sets patternType (using the PATTERN_* constants) that holds the type of the
         * pattern in patternValue attribute
         */
        public void setPatternType(int type) {
            patternType = type;
        }
        /**
         * returns the actual pattern that needs to match the Value attribute
         */
        public String getPatternValue() {
            return this.patternValue;
        }
        /**
         * returns pattern type (using the PATTERN_* constants) of the pattern
         * returned from the method getPatternValue()
         */
        public int getPatternType() {
            return this.patternType;
        }
    }

}
