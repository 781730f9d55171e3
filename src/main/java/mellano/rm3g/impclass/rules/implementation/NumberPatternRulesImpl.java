/*
 * Checks a resource value against a positional pattern such as "aa22" or "a[1-3]a5". parse reads
 * the PATTERN property and compiles it into fixed digits, letter variables and '%' wildcards, each
 * taking one character position. A letter's positions must all hold the same character, optionally
 * limited by a digit range "[x-y]" or a digit list "(x,y,...)". checkValue needs parse to have run
 * first, because it reads the shared constants, variables and everyInputCharAppear. parse adds to
 * that state without resetting it; only clearAll resets it.
 */
package mellano.rm3g.impclass.rules.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.RuleTypeCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

public class NumberPatternRulesImpl extends RuleTypeCustomizationDefaultHandler
{
    /**
     * Found anywhere inside a token; the text after the name and one more character, taken as the
     * '=', is the pattern.
     */
    private static final String PATTERN_PROPERTY = "PATTERN";
    private static final String DELIMITER = ";";
    /**
     * A '%' wildcard takes one position and accepts any character there.
     */
    private static final char EVERY_INPUT_CHAR = '%';
    private static final char START_RANGE = '[';
    private static final char END_RANGE = ']';
    /**
     * A bracket range has four parts after '[': from digit, '-', to digit, ']'.
     */
    private static final int RANGE_COMPONENTS = 4;

 
    /**
     * Constant objects in pattern order, one per digit in the pattern.
     */
    Vector constants;
    /**
     * One Var per distinct letter; repeated letters add places to the same Var.
     */
    Vector variables;
    /**
     * Number of '%' wildcards, needed so lengthValidation counts their positions.
     */
    int everyInputCharAppear;

    /* pattern from RuleValue	*/
    private String m_pattern = null;

    public NumberPatternRulesImpl()
    {
         constants = new Vector();
         variables = new Vector();
        everyInputCharAppear = 0;
     }
    /**
     * Parse the RuleValue into implementation specific attributes.
     * In this case, m_pattern attribute is set.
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

        // The rule can be PATTERN=aa22 ; MIN = 2
        // therefore must loop on token until found my property
        while(st.hasMoreTokens())
        {
            // Every token containing PATTERN is taken, so a later one overrides an earlier one.
            String currToken = st.nextToken();
            /* get the pattern */
            if (currToken.indexOf(PATTERN_PROPERTY) != -1)
            {
                pattern = (currToken.trim()).substring((PATTERN_PROPERTY.length()+1)).trim();
            }
        }

        // m_pattern keeps the text before lowercasing so that error messages show it as written.
        if (pattern == null)
        {
            //	invalid rule value must have a pattern
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
                                        new Object[] { ruleValue.getRuleValue() });
        }
        else
        {
            //  set the class property
            m_pattern = new String(pattern);
        }

        pattern = pattern.trim();


		// Lowercasing makes 'A' and 'a' the same variable, and uppercase letters would otherwise
		// be rejected.
		pattern = pattern.toLowerCase();


        // i walks the pattern text, while place counts value positions; range text moves i but not
        // place.
        int i = 0;
        int place = 0;
        while (i < pattern.length())
        {
            // The pattern is trimmed, so a non-space character always remains ahead while i is
            // inside the text.
            i = passOverSpaces(i, pattern);
            char c = pattern.charAt(i);

            // if c is digit so it must be constant

			if (Character.isDigit(c))
            {
                // A digit must appear literally at this value position.
                constants.add( new Constant(c, place++));
                i++;
            }
            else if(c == EVERY_INPUT_CHAR)
            {
					place++;
                   i++;
                   everyInputCharAppear++;
            }
            else if(Character.isLowerCase(c))
            {
            	// createVar consumes the letter and any range after it, and returns the index of
            	// the next unread character.
            	i = createVar (i, pattern, place++);
            }
            else     throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,new Object[]{ruleValue.getRuleValue()});
        }

        getCustomizationUtils().getCommonUtils().logger().exit();
    }


    public YesNoIndicatorInfoExt checkValue(ValueInfoExt resourceValue)
                                                        throws ACMException {
        getCustomizationUtils().getCommonUtils().logger().enter();

        String rscValue = resourceValue.getValue();
        rscValue = rscValue.trim();

        // Throws unless the length equals the position count; for "aa22" only 4-character values
        // pass this check.
        lengthValidation (rscValue);

        YesNoIndicatorInfoExt isAvailble = new YesNoIndicatorInfoExt();

        // Example: pattern "aa22" and value "7822". The constants '2' at positions 2 and 3 match,
        // so the loop moves on to the variables.
        for(int i=0; i<constants.size(); i++)
        {
        	Constant constant = (Constant) constants.get(i);
        	char c = rscValue.charAt(constant.getPlace());
        	if (!constant.compareTo(c))
        	{
        		 isAvailble.setYesNoIndicator((byte) 'N');
				 return isAvailble;
        	}
        }


        // Continuing the example, 'a' has places 0 and 1, and '7' != '8' gives 'N'. The value
        // "7722" gives 'Y'.
        for(int k=0; k<variables.size(); k++)
        {
        	Var var = (Var) variables.get(k);
        	if (!var.isValidString(rscValue))
            {
	             isAvailble.setYesNoIndicator((byte) 'N');
				 return isAvailble;
            }
        }


         isAvailble.setYesNoIndicator((byte) 'Y');


         getCustomizationUtils().getCommonUtils().logger().exit();

        return(isAvailble);

    }







    /**
     * A pattern letter together with the value positions it occupies and an optional Range for its
     * character.
     */
    public static class Var
    {
        private Character name;
        private Vector listOfPlaces;
        private Range range;


        public Var(char c)
        {
            name = new Character(c);
            listOfPlaces = new Vector();
            range = null;
        }

        public Var(char c, Range range)
        {
            name = new Character(c);
            listOfPlaces = new Vector();
            this.range = range;
        }

         public Vector getListOfPlaces()
        {
            return listOfPlaces;
        }

        public char getVar()
        {
            return name.charValue();
        }

        public Range getRange()
        {
            return range;
        }

        public void setRange(Range range)
        {
            this.range = range;
        }

        public void setVar(char c)
        {
             name = new Character(c);
        }

        public void addToList(int place)
        {
            listOfPlaces.add(new Integer (place));
        }

         public boolean isEqual(char c)
        {
          return (name.charValue()==c);
        }

	    /**
	     * Throws when the letter appears at fewer than two positions.
	     */
	    public void isValidVar () throws ACMException
	    {
	     	if (listOfPlaces.size() < 2)
	     		throw new RMValidateException(ErrorMessages.INVALID_CHARACTER_IN_NUMBER_PATTERN_RULE,
	     									  new Object[]{name.toString()});
	    }

        /**
         * Takes the character at the first place, checks it against the range if there is one,
         * then requires every other place to hold the same character.
         */
        public boolean isValidString (String s)
       {
       	char c = s.charAt(((Integer) listOfPlaces.get(0)).intValue());
       	if (range == null || range.inRange(c))
       	{
       		for (int i = 1; i < listOfPlaces.size(); i++)
       		{
       			char c1 = s.charAt(((Integer) listOfPlaces.get(i)).intValue());
       			if (c1 != c) return false;
       		}
           	return true;
       	}
       	return false;
       }
    }

    /**
     * The allowed characters for a variable, held either as an inclusive from/to pair or as an
     * explicit list of values.
     */
    public static class Range
    {
        private Character from;
        private Character to;
        private int place;
        private ArrayList values;


        public Range(int place)
        {
            this.place = place;
            from = null;
            to = null;
            values = new ArrayList();
        }


        public Range(char from, char to, int place)
        {
            this.place = place;
            this.from = new Character(from);
            this.to = new Character(to);
            values = new ArrayList();
        }

		 public ArrayList getValues()
		{
			return values;
		}

	    public void setValues(ArrayList values)
		{
			this.values = values;
		}


        public int getPlace()
        {
            return place;
        }

        public void setPlace(int place)
        {
             this.place = place;
        }

        public char getTo()
        {
            return to.charValue();
        }

        public char getFrom()
        {
            return from.charValue();
        }

        public void setTo(char c)
        {
            to = new Character(c);
        }

        public void setFrom(char c)
        {
            from = new Character(c);
        }

        /**
         * The from/to pair takes priority; without it, the values list is consulted. Both hold
         * only digits, so char order is numeric order.
         */
        public boolean inRange(char c)
        {
        	if (from != null && to != null)
        		return (from.compareTo(new Character(c)) <= 0) && (to.compareTo(new Character(c)) >= 0);

        	else if (values != null)
    		{
    			return values.contains(new Character(c));
        	}


        	return false;
        }



    }

    /**
     * A literal character required at one value position.
     */
    public static class Constant
    {
        private Character cons;
        private int place;

        public Constant(char c, int place)
        {
            cons = new Character(c);
            this.place = place;
        }

        public char getCons()
        {
            return cons.charValue();
        }

        public int getPlace()
        {
            return place;
        }

        public void setPlace(int place)
        {
             this.place = place;
        }

        public void  setCons(char c)
        {
            cons = new Character(c);
        }

        /**
         * True only when c equals the stored character.
         */
        public boolean compareTo(char c)
        {
           return (cons.compareTo(new Character(c))==0);
        }
    }


     /**
      * Sums the places of all variables, which is the number of value positions taken by letters.
      */
     protected int numOfVarAppearance()
     {
     	int i=0;
     	for (int j=0; j<variables.size(); j++)
     	{
     		i += ((Var) variables.get(j)).getListOfPlaces().size();
     	}
     	return i;
     }


    /**
     * The expected length is the count of pattern positions. The original pattern text goes into
     * the error.
     */
    protected void lengthValidation(String rule) throws ACMException
    {
       if ((rule.length()) != constants.size() + numOfVarAppearance() + everyInputCharAppear)
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_RESOURCE_VALUE,
            							  new Object[]{rule, m_pattern});
    }

    /**
     * Resets everything parse builds, except m_pattern.
     */
    protected void clearAll()
    {
        constants.clear();
        variables.clear();
        everyInputCharAppear = 0;
    }




    /**
     * Called with i on a letter. Returns the index just past what was consumed: the letter, plus a
     * range if one follows.
     */
    protected int createVar(int i, String rule,  int place) throws ACMException
    {
    	Var var = null;
        int preI =0;
    	Var var1 = null;
    	// Finds the existing Var for this letter, so repeated letters share one Var.
    	for (int k=0; k<variables.size(); k++)
    	{
    		var1 = (Var) variables.get(k);
    		if (var1.isEqual(rule.charAt(i)))	 var = var1;
    	}


		if (var == null)
    	{
    		var = new Var(rule.charAt(i));
    		variables.add(var);
    	}
    	var.addToList(place);

    	// preI remembers the letter's index, to detect the case where the letter is the last
    	// character.
    	preI = i;

        // When the letter is last, i does not move, and the range test below sees the letter
        // itself, not a bracket.
        if (i<rule.length()-1)
        {
			i = i + 1;
			i = passOverSpaces(i, rule);
		}

		// A range attaches to the letter just before it, at this place. Range text takes no value
		// position.
		if ((rule.charAt(i) == START_RANGE) || (rule.charAt(i) == '('))
		{
			Range range = new Range(place);
			if (rule.charAt(i) == START_RANGE)
				i = createRange (i, rule, range);
			else
				i = createRangeValues (i, rule, range);

			// Only one range per letter is allowed. "a[1-3]a[2-4]" is rejected here, after the
			// second range has been parsed.
			if (var.getRange() != null)
			{
				throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											  new Object[]{rule});
			}
			var.setRange(range);
        }

        // The letter was the last character and nothing followed, so i + 1 ends the caller's loop.
        if (i == (rule.length()-1) && preI == (rule.length()-1))
        {
        	return i+1;
        }
        return i;

    }


	protected boolean checkValidLocation(int loc, String rule)
	{
		if (loc < rule.length()) return true;
		return false;
	}

	/**
	 * Returns the first non-whitespace index at or after i. Throws if the text ends first, so
	 * truncated input such as "a[1-" is reported as an invalid rule value.
	 */
	protected int passOverSpaces(int i, String rule) throws ACMException
	{
		while (checkValidLocation(i, rule))
		{
			if (!Character.isWhitespace(rule.charAt(i)))
		    	return i;

			i++;
		}

		throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
										  new Object[]{rule});

	}


    /**
     * Called with i on '['. Reads exactly one digit at each end, so "[1-3]" gives from '1' and to
     * '3'.
     */
    protected int createRange(int i, String rule, Range range) throws ACMException
   	{
   		char fromDigit = '0';
   		char toDigit = '0';

		// Each step skips spaces before reading, so "[ 1 - 3 ]" is accepted as well.
		for (int j=0; j<RANGE_COMPONENTS; j++)
   		{
   			i = passOverSpaces((i + 1), rule);
   			if ((j == 0) || (j == 2))
   			{
   				if (!Character.isDigit(rule.charAt(i)))
   				{
					throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											  new Object[]{rule});
   				}

				if (j==0)
   					fromDigit = rule.charAt(i);
   				else
   					toDigit = rule.charAt(i);
   			}
   			else if (j == 1)
   			{
   				if (rule.charAt(i) != '-')
					throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											  new Object[]{rule});
	    	}
   			else if (j == 3)
   			{
   				if (rule.charAt(i) != END_RANGE)
	   				throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											      new Object[]{rule});
	   		}
   		}

   		// The ends are swapped when reversed, so "[5-1]" becomes 1 to 5.
   		if (toDigit <fromDigit)
   		{
   			char temp = toDigit;
   			toDigit = fromDigit;
   			fromDigit = temp;
   		}

   		range.setTo(toDigit);
   		range.setFrom(fromDigit);
  		// Returns the index just past ']'.
  		return i+1;

   	}


   	/**
   	 * Called with i on '('. Reads digits separated by commas up to ')'; "(1, 3,7)" gives 1, 3 and
   	 * 7.
   	 */
   	protected int createRangeValues(int i, String rule, Range range) throws ACMException
   	{
		ArrayList values = new ArrayList();
		int iter =0;
   		// The loop starts on '(', so the body always runs at least once.
   		while(rule.charAt(i) != ')')
   		{
   			iter++;
   			i = passOverSpaces((i + 1), rule);
   			// Odd steps must be a digit, so "()" and "(1,)" are rejected. Even steps must be ','
   			// or the closing ')'.
   			if ((iter % 2) != 0)
   			{
   				if (Character.isDigit(rule.charAt(i)))
   					values.add(new Character(rule.charAt(i)));
   				else
	   				throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											      new Object[]{rule});
   			}
   			else if (rule.charAt(i) == ')')
   				break;
   			else if (rule.charAt(i) != ',')
	   			throw new RMValidateException(ErrorMessages.INVALID_INVALID_RULE_VALUE,
											  new Object[]{rule});

   		}
   		range.setValues(values);

   		// i is on ')' at this point, so the value returned is the index just past the list.
   		return i+1;

   	}


}
