/* Stand-in for the framework's XMLGenerator: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.xml;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.gtrbapi.publisher.wrapper.XMLCreator;
import mellano.acmarch.gtrbapi.publisher.wrapper.XSDLoader;
import mellano.gen3g.exceptions.FieldNotFoundException;

import java.util.Date;

/**
 * Builds the XML document of a transaction from the data of the application context, through
 * XSDLoader and XMLCreator.
 */
public class XMLGenerator
{
    private static final XMLGenerator INSTANCE = new XMLGenerator();

    public static XMLGenerator getInstance()
    {
        return INSTANCE;
    }

    public String createXML(ApplicationContext applicationContext, String transactionCode, Date versionDate,
                            String publisherApplId) throws ACMException
    {
        BasicElement transaction = XSDLoader.getInstance().getTransaction(
            applicationContext.getEnvironment().getTRBApplMemberCode(), transactionCode, applicationContext);
        try {
            return XMLCreator.getInstance().buildTransactionXML(transactionCode, versionDate, applicationContext,
                                                                transaction, publisherApplId);
        } catch (FieldNotFoundException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }
}
