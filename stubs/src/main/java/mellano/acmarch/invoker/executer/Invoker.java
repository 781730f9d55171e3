/* Stand-in for the framework's Invoker: written from this project's callers; holds only the members they use. */
package mellano.acmarch.invoker.executer;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

/**
 * Executes transaction documents written by XMLCreator, in this JVM. The service of each
 * transaction code is defined in the classpath resource invoker/&lt;application member
 * code&gt;.properties, one line per code: CODE=service.Class#method. The service is constructed
 * with the arguments given to exceute, and the method is called with the transaction's data
 * items: each parameter takes the first data item not yet used that is an instance of its type,
 * or null when there is none. A public no-argument close() of the service is called after a call
 * that returns.
 */
public class Invoker
{
    private final String applMemberCode;
    private Properties services;

    /**
     * @param invocationType how services are reached; the services run in this JVM
     * @param applMemberCode the application member code that names the definitions resource
     */
    public Invoker(String invocationType, String applMemberCode)
    {
        this.applMemberCode = applMemberCode;
    }

    /**
     * Executes the transaction document and returns the service's result.
     *
     * @param connection the caller's read connection; a call in this JVM needs none of its own
     */
    public Object exceute(String transactionXml, Object[] serviceArgs, Class[] serviceArgTypes, Connection connection)
        throws ACMException
    {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(transactionXml)));
            String transactionCode =
                ((Element) document.getElementsByTagName("HEADER").item(0)).getAttribute("TransactionCode");
            List values = new ArrayList();
            NodeList items = document.getElementsByTagName("Item");
            for (int i = 0; i < items.getLength(); i++) {
                values.add(decode(items.item(i).getTextContent()));
            }

            String target = getServices().getProperty(transactionCode);
            if (target == null || target.indexOf('#') < 0) {
                throw new ArchApplicationException(ACMArchErrorMessages.JF1_INVOKER_TRANSACTION_NOT_DEFINED,
                                                   new Object[] {transactionCode, applMemberCode});
            }
            Class serviceClass = Class.forName(target.substring(0, target.indexOf('#')).trim(), true,
                                               Invoker.class.getClassLoader());
            String methodName = target.substring(target.indexOf('#') + 1).trim();
            Method[] methods = serviceClass.getMethods();
            for (int m = 0; m < methods.length; m++) {
                Object[] args = methods[m].getName().equals(methodName) ? argumentsFor(methods[m], values) : null;
                if (args != null) {
                    Object service = serviceClass.getConstructor(serviceArgTypes).newInstance(serviceArgs);
                    Object result = methods[m].invoke(service, args);
                    closeService(service);
                    return result;
                }
            }
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INVOKER_TRANSACTION_NOT_DEFINED,
                                               new Object[] {transactionCode, target});
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof ACMException) {
                throw (ACMException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, cause);
        } catch (ParserConfigurationException | SAXException | IOException | ReflectiveOperationException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }

    /**
     * The arguments of method taken from values, or null when a primitive parameter finds none.
     */
    private static Object[] argumentsFor(Method method, List values)
    {
        Class[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean[] used = new boolean[values.size()];
        for (int p = 0; p < types.length; p++) {
            for (int v = 0; v < used.length && args[p] == null; v++) {
                if (!used[v] && types[p].isInstance(values.get(v))) {
                    args[p] = values.get(v);
                    used[v] = true;
                }
            }
            if (args[p] == null && types[p].isPrimitive()) {
                return null;
            }
        }
        return args;
    }

    private static void closeService(Object service) throws ReflectiveOperationException
    {
        Method close;
        try {
            close = service.getClass().getMethod("close");
        } catch (NoSuchMethodException e) {
            return;
        }
        close.invoke(service);
    }

    private synchronized Properties getServices() throws IOException
    {
        if (services == null) {
            Properties loaded = new Properties();
            InputStream in = Invoker.class.getClassLoader().getResourceAsStream("invoker/" + applMemberCode + ".properties");
            if (in != null) {
                try {
                    loaded.load(in);
                } finally {
                    in.close();
                }
            }
            services = loaded;
        }
        return services;
    }

    private static Object decode(String text) throws IOException, ClassNotFoundException
    {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text.trim())));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }
}
