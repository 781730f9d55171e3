package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.gtrbapi.publisher.wrapper.XMLCreator;
import mellano.acmarch.gtrbapi.publisher.wrapper.XSDLoader;
import mellano.acmarch.utils.xml.BasicElement;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.RMErrorInfoExt;

import java.util.Date;

/**
 * This class is a helper class for all publish commands<br>
 */
public abstract class RMPublisherImpl {

	/**
	 * Relevant publish xsd for transactions.
	 */
    public static final String INVOKE_ACTIVITY = "INVOKE_ACTIVITY";
    public static final String INVOKE_BULK_ACTIVITY = "INVOKE_BULK_ACTIVITY";
    public static final String GROUP_BULK_ACTIVITY = "GROUP_BULK_ACTIVITY";
    public static final String ATTRIBUTE_BULK_UPDATE = "ATTRIBUTE_BULK_UPDATE";
    public static final String INVOKE_BULK_ACT_REQ = "INVOKE_BULK_ACT_REQ";
    public static final String GROUP_BULK_ACT_REQ = "GROUP_BULK_ACT_REQ";
    public static final String UPDATE_ATTR_BULK_REQ = "UPDATE_ATTR_BULK_REQ";    
    /**
     * Generic response string for all publish action which do not contain
     * detailed documents or errors, thus the generic response should be used.
     */
    public static final String RESPONSE = "RESPONSE";
    /**
	 * Logicalrunmode transaction to publish headers xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_LIST = "EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_LIST";
	/**
	 * Logicalrunmode transaction to publish file xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_DETAILS = "EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_DETAILS";

	/**
	 * Logicalrunmode transaction to publish Resource List by pool xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_LIST_BY_POOL = "EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_LIST_BY_POOL";
	/**
	 * Logicalrunmode transaction to publish resource history xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_HISTORY = "EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_HISTORY";
	/**
	 * Logicalrunmode transaction to publish request list xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_REQUEST_LIST = "EXPORT_TO_FILE_GET_REQUEST_LIST";
	/**
	 * Logicalrunmode transaction to publish resource report xsd file.
	 */
	public static final String EXPORT_TO_FILE_GENERATE_RESOURCE_REPORT = "EXPORT_TO_FILE_GENERATE_RESOURCE_REPORT";
	/**
	 * Logicalrunmode transaction to publish package report xsd file.
	 */
	public static final String EXPORT_TO_FILE_GENERATE_PACKAGE_REPORT = "EXPORT_TO_FILE_GENERATE_PACKAGE_REPORT";
	/**
	 * Logicalrunmode transaction to publish category summary xsd file.
	 */
	public static final String EXPORT_TO_FILE_GET_CATEGORY_SUMMARY_DETAILS= "EXPORT_TO_FILE_GET_CATEGORY_SUMMARY_DETAILS";
	/**
	 * Transaction to publish a process order.
	 */
	public static final String PROCESS_ORDER = "PROCESS_ORDER";    
	/**
	 * Creates the transaction XML for the given activity code.
	 * 
	 * @param applicationContext current context
	 * @param aActivityCode - activity action code 
	 * @param aReqVersionDate - request / activity version date
	 * @return String - XML string ready to be published
	 */
	public static String createXML(RMApplicationContext applicationContext, String aActivityCode, Date aReqVersionDate ) 
	    throws ACMException {

		
		// The transaction definition is looked up by the environment's TRB application member code
		// and the activity code. It is then handed to the XML builder as the template.
		BasicElement txElement = XSDLoader
										.getInstance()
										.getTransaction(applicationContext.getEnvironment().getTRBApplMemberCode(),
												         aActivityCode,
														 applicationContext);

		try {

			// The last argument is always null here. The XML is built only from the activity code,
			// version date, context and the loaded definition.
			return XMLCreator.getInstance().buildTransactionXML(aActivityCode,
																aReqVersionDate,
																applicationContext, 
																txElement, 
																null);
		} catch (FieldNotFoundException fe) {
			// A field missing while building the XML is rethrown wrapped in an RMException.
			throw new RMException(fe);
        }
	}
	
    /**
     * Builds the generic RESPONSE document carrying a single error. A null aError still produces
     * the Error element, with each of its fields marked xsi:nil.
     */
    public static String createResponseXML(RMApplicationContext applicationContext, RMErrorInfoExt aError) throws ACMException {
        return buildDoc(applicationContext, aError);
    }
    
    /**
     * Builds the XML response.
     * 
     * @param applicationContext
     * @param aError
     * @return String - XML ready to be published
     * @throws ACMException
     */
    private static String buildDoc(RMApplicationContext applicationContext, RMErrorInfoExt aError) throws ACMException {
        // Order matters. The declaration and the opening root tag come first, and createBody must
        // run last because it writes the closing TRB_TRX tag.
        StringBuffer sb = new StringBuffer();
        startDocument(sb);
        createHeader(applicationContext, sb);
        createBody(applicationContext, sb, aError);
        return sb.toString();
    }  
    
    private static void startDocument(StringBuffer sb) {
        sb.append(XmlConstants.getXmlDeclaration());
        sb.append("\n");
        // The xsi prefix used by the nil markers in createBody must be bound on this root element,
        // so the namespace attributes are added here.
        sb.append("<").append("TRB_TRX").append(" ").append(XmlConstants.getXsiNameSpaceLocation())
                        .append(">");
        sb.append("\n");
    }
    
    private static void createHeader(RMApplicationContext applicationContext, StringBuffer sb) throws ACMException {
        // The header is fixed apart from the application name and the issue date. ReqNotf is N,
        // TransactionCode matches the RESPONSE constant, the thread id is 1 and EffectiveDate is
        // the literal text null. IssueDate is the string form of the session date time.
        sb.append("\t").append("<").append("HEADER").append(" ").append("ReqNotf").append("=\"").append("N")
                        .append("\"").append(" ").append("TransactionCode").append("=\"").append("RESPONSE")
                        .append("\"").append(" ").append("PublisherApplID").append("=\"").append(RMEnvironment.getInstance().getApplicationName())
                        .append("\"").append(" ").append("PublisherApplThreadID").append("=\"").append("1")
                        .append("\"").append(" ").append("IssueDate").append("=\"").append(applicationContext.getSessionDateTime())
                        .append("\"").append(" ").append("EffectiveDate").append("=\"").append("null")
                        .append("\"").append("/>");
   }
    
    private static void createBody(RMApplicationContext applicationContext, StringBuffer sb, RMErrorInfoExt aError) throws ACMException {
        sb.append("\n");
        sb.append("\t").append("<").append("DATA").append(">");
        sb.append("\n");
        sb.append("\t\t").append("<").append("Response").append(">");
        sb.append("\n");
        sb.append("\t\t\t").append("<").append("Error").append(">");
        sb.append("\n");
        // Field values are appended as escaped text, so a null category, code or message appears
        // as the text null rather than as a nil marker.
        if (aError != null) {
            sb.append("\t\t\t\t").append("<").append("ErrorCategory").append(">")
                            .append(escapeXml(aError.getErrorCategory())).append("</").append("ErrorCategory").append(">");
            sb.append("\n");
            sb.append("\t\t\t\t").append("<").append("ErrorCode").append(">")
                            .append(escapeXml(aError.getErrorCode())).append("</").append("ErrorCode").append(">");
            sb.append("\n");
            sb.append("\t\t\t\t").append("<").append("ErrorMessage").append(">")
                            .append(escapeXml(aError.getErrorMessage())).append("</").append("ErrorMessage").append(">");
        }
        else {
            // Without an error the three elements still appear, each marked nil, so the document
            // has the same shape in both cases.
            sb.append("\t\t\t\t").append("<").append("ErrorCategory").append(" ").append("xsi:nil")
                            .append("=\"").append("true").append("\"").append("/>");
            sb.append("\n");
            sb.append("\t\t\t\t").append("<").append("ErrorCode").append(" ").append("xsi:nil")
                            .append("=\"").append("true").append("\"").append("/>");
            sb.append("\n");
            sb.append("\t\t\t\t").append("<").append("ErrorMessage").append(" ").append("xsi:nil")
                            .append("=\"").append("true").append("\"").append("/>");
        }
        sb.append("\n");
        sb.append("\t\t\t").append("</").append("Error").append(">");
        sb.append("\n");
        sb.append("\t\t").append("</").append("Response").append(">");
        sb.append("\n");
        sb.append("\t").append("</").append("DATA").append(">");
        sb.append("\n");
        // The root element closes here, so nothing may be appended after createBody.
        sb.append("</").append("TRB_TRX").append(">");
    }

    // '&' goes first, as XmlConstants says, so the entities written here are not escaped again.
    private static String escapeXml(Object value) {
        return String.valueOf(value)
                .replace(XmlConstants.XML_AMPERSAND, XmlConstants.XML_AMPERSAND_STR)
                .replace(XmlConstants.XML_LEFT_ANGLE_BRAKET, XmlConstants.XML_LEFT_ANGLE_BRAKET_STR)
                .replace(XmlConstants.XML_RIGHT_ANGLE_BRAKET, XmlConstants.XML_RIGHT_ANGLE_BRAKET_STR)
                .replace(XmlConstants.XML_QUOTE, XmlConstants.XML_QUOTE_STR)
                .replace(XmlConstants.XML_APOS, XmlConstants.XML_APOS_STR);
    }

}
