package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RMApplicationUtils {
	
	public static final String TIMESTAMP_FULL = "ddMMyyyyHHmmss";
    
	private static final String NEW_LINE = "\n";
	
	/**
	 * Null, a blank string and an empty object array count as empty.
	 */
	public static boolean isEmpty(Object obj) throws ACMException {

		// empty objects
		if (obj == null) {
			return true;
		}

		// empty strings
		if (obj instanceof String) {
			
			// A lone newline is treated as content even though other whitespace-only strings are
			// empty.
			if(((String)obj).equals(NEW_LINE)) {
				return false;
			}
			
			if (((String) obj).trim().length() == 0) {
				return true;
			} else {
				return false;
			}
		}

		// empty arrays
		if (obj.getClass().isArray() && ((Object[]) obj).length == 0) {
			return true;
		}

		return false;
	}

	/**
	 * 
	 * @param strToTokenize
	 *            - the string that holds the objects to retrieve
	 * @param delimiter
	 *            - the delimiter to search objects in the string
	 * @param allowEmpty -
	 * 			  keep empty strings or not. if true the tokens are returned as split; if false
	 * 			  blank tokens are removed and the rest are trimmed
	 * @return - array of tokens or null
	 * @throws ACMException
	 */
	public static String[] tokenizeAndGetStrArr(String strToTokenize,  String delimiter, boolean allowEmpty )
	throws ACMException {

		//if we get empty string
		if(!isEmpty(strToTokenize)) {

		    //if not empty -means there should be at least one
		    if (isEmpty(delimiter)) {
		    	// A blank delimiter returns the whole string as one untrimmed element.
		    	return new String[] { strToTokenize };
			}

			// The delimiter is a regular expression, and trailing empty tokens are dropped. For
			// example, "a,,b," split on "," gives "a", "", "b".
			String[] stringArray = strToTokenize.split(delimiter);

		    if (!allowEmpty) {
		    	String[] tempStringArray = null;
		    	List tempStringList = new ArrayList();
				for (int i = 0; i < stringArray.length; i++) {
					if(stringArray[i].trim().length() != 0) {
						tempStringList.add(stringArray[i].trim());
					}
				}
				tempStringArray = new String[tempStringList.size()];
		    	tempStringList.toArray(tempStringArray);
		    	return tempStringArray;
		    }

			return stringArray;
		}

		// Blank input yields null, not an empty array.
		return null;
	}


    /**
     * Helps turn the the text document format stack trace of a caught exception to a string
     * @param exception
     * @return String of the text document if and only if exception is not null , otherwise
     * an empty string is returned "" and NOT NULL - in any case
     */
	public static String convertExceptionStackTraceToString(Exception exception){
		String exceptionString = "";
		if (exception != null) {
	        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	        PrintStream ps = new PrintStream(byteOut);
	        exception.printStackTrace(ps);
	        exceptionString = byteOut.toString();
		}
        return exceptionString;
	}

	/**
	 * @param timeStampFormat the SimpleDateFormat pattern
	 * @param date the date to format
	 * @return the formatted date
	 */
	public static String getTimeStamp(String timeStampFormat, Date date){

		// A new formatter is created per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat dateFormat = new SimpleDateFormat(timeStampFormat);
		return dateFormat.format(date);
	}
}
