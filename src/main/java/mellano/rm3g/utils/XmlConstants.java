/*
 * Holds string pieces for writing XML by hand: markup delimiters, each reserved character paired
 * with its _STR entity escape, whitespace, attribute names, a nil marker, and the declaration and
 * namespace text.
 */
package mellano.rm3g.utils;

/**
 * This class hold all the xml's const used in the project.
 */
public class XmlConstants{

	public static final String XML_LEFT_ANGLE_BRAKET = "<"; 
	public static final String XML_LEFT_ANGLE_BRAKET_STR = "&lt;";
	public static final String XML_RIGHT_ANGLE_BRAKET = ">";
	public static final String XML_CLOSE_RIGHT_ANGLE_BRAKET = "/>";
	public static final String XML_CLOSE_LEFT_ANGLE_BRAKET = "</";
	
	public static final String XML_RIGHT_ANGLE_BRAKET_STR = "&gt;";
	
	public static final String XML_AMPERSAND = "&";
	public static final String XML_AMPERSAND_STR = "&amp;";
	
	public static final String XML_QUOTE = "\"";
	public static final String XML_QUOTE_STR =  "&quot;";
	
	
	public static final String XML_APOS = "'";
	public static final String XML_APOS_STR = "&apos;";
	
	public static final String SPACE = " ";
	public static final String EQUAL = "=";
	public static final String NEW_LINE = "\n";
	public static final String TAB = "\t";
	/**
	 * The literal four-letter text "null", not a null reference.
	 */
	public static final String NULL = "null";
	
	public static final String ATTRIBUTE_ENTITY_NAME = "Entity";
	public static final String ATTRIBUTE_GETTER_NAME_NAME = "getter_name";
	/**
	 * Uses the xsi prefix, so the element or an ancestor needs the namespace from
	 * getXsiNameSpaceLocation.
	 */
	public static final String NULL_VALUE = "xsi:nil=\"true\"";

	/**
	 * 
	 * @return the xml first line
	 */
	public static String getXmlDeclaration() {
		// Declares UTF-8, so the output must be written in that encoding.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	}
	
	/**
	 * 
	 * @return the xml Prefix name.
	 */
	public static String getXsiNameSpaceLocation() {
		return "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
	}


	
}
