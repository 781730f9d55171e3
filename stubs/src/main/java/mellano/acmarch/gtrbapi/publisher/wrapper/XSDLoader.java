/* Stand-in for the framework's XSDLoader: written from this project's callers; holds only the members they use. */
package mellano.acmarch.gtrbapi.publisher.wrapper;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.dig.DynamicInfo;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.xml.BasicElement;

import java.util.Iterator;

/**
 * Gives the layout of a transaction document: a TRB_TRX root holding a HEADER with the
 * transaction code and the application member code, and a DATA element with one Info element per
 * dynamic info loaded in the application context, listing its data items as Item elements. The
 * data items are those that the dynamic infos offer.
 */
public class XSDLoader
{
    private static final XSDLoader INSTANCE = new XSDLoader();

    public static XSDLoader getInstance()
    {
        return INSTANCE;
    }

    public BasicElement getTransaction(String applMemberCode, String transactionCode,
                                       ApplicationContext applicationContext) throws ACMException
    {
        BasicElement transaction = new BasicElement("TRB_TRX");
        BasicElement header = transaction.addChild(new BasicElement("HEADER"));
        header.setAttribute("TransactionCode", transactionCode);
        header.setAttribute("ApplMemberCode", applMemberCode);
        BasicElement data = transaction.addChild(new BasicElement("DATA"));
        for (Iterator it = applicationContext.getDynamicInfoGetter().getDataGetters().iterator(); it.hasNext();) {
            DynamicInfo dynamicInfo = (DynamicInfo) it.next();
            BasicElement info = data.addChild(new BasicElement("Info"));
            info.setAttribute("name", dynamicInfo.getDynamicInfoName());
            String[] dataNames = dynamicInfo.getDataNames();
            for (int i = 0; i < dataNames.length; i++) {
                info.addChild(new BasicElement("Item")).setAttribute("name", dataNames[i]);
            }
        }
        return transaction;
    }
}
