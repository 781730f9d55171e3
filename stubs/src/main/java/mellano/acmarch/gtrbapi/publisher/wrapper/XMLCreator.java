/* Stand-in for the framework's XMLCreator: written from this project's callers; holds only the members they use. */
package mellano.acmarch.gtrbapi.publisher.wrapper;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.dig.DynamicInfo;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.xml.BasicElement;
import mellano.gen3g.exceptions.FieldNotFoundException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Writes a transaction document in the layout that XSDLoader gives, with javax.xml. The HEADER
 * gets the transaction code, the publishing application and the version date; each Item gets the
 * current value of its data item from the dynamic infos of the application context, in Java
 * serialized form, Base64 encoded. Items without a value are left out.
 */
public class XMLCreator
{
    private static final XMLCreator INSTANCE = new XMLCreator();

    public static XMLCreator getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param publisherApplId the publishing application; null for the context's application
     */
    public String buildTransactionXML(String transactionCode, Date versionDate, ApplicationContext applicationContext,
                                      BasicElement transaction, String publisherApplId)
        throws ACMException, FieldNotFoundException
    {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement(transaction.getName());
            document.appendChild(root);
            for (Iterator it = transaction.getChildren().iterator(); it.hasNext();) {
                BasicElement part = (BasicElement) it.next();
                Element element = copy(document, root, part);
                if ("HEADER".equals(part.getName())) {
                    element.setAttribute("TransactionCode", transactionCode);
                    element.setAttribute("PublisherApplID", publisherApplId != null ? publisherApplId
                                         : applicationContext.getEnvironment().getApplicationName());
                    if (versionDate != null) {
                        element.setAttribute("VersionDate",
                                             new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(versionDate));
                    }
                } else if ("DATA".equals(part.getName())) {
                    writeData(document, element, part, applicationContext);
                }
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toString();
        } catch (ParserConfigurationException | TransformerException | IOException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }

    private void writeData(Document document, Element data, BasicElement definition,
                           ApplicationContext applicationContext) throws FieldNotFoundException, IOException
    {
        for (Iterator infos = definition.getChildren().iterator(); infos.hasNext();) {
            BasicElement infoDefinition = (BasicElement) infos.next();
            DynamicInfo dynamicInfo =
                applicationContext.getDynamicInfoGetter().getDataGetter(infoDefinition.getAttribute("name"));
            if (dynamicInfo == null) {
                throw new FieldNotFoundException(infoDefinition.getAttribute("name"));
            }
            Element info = copy(document, data, infoDefinition);
            for (Iterator items = infoDefinition.getChildren().iterator(); items.hasNext();) {
                BasicElement itemDefinition = (BasicElement) items.next();
                Object value = dynamicInfo.getData(itemDefinition.getAttribute("name"));
                if (value != null) {
                    copy(document, info, itemDefinition).setTextContent(encode(value));
                }
            }
        }
    }

    private static Element copy(Document document, Element parent, BasicElement definition)
    {
        Element element = document.createElement(definition.getName());
        for (Iterator it = definition.getAttributes().entrySet().iterator(); it.hasNext();) {
            Map.Entry attribute = (Map.Entry) it.next();
            if (attribute.getValue() != null) {
                element.setAttribute((String) attribute.getKey(), (String) attribute.getValue());
            }
        }
        parent.appendChild(element);
        return element;
    }

    private static String encode(Object value) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
