/* Stand-in for the framework's MessageRepository: written from this project's callers; holds only the members they use. */
package mellano.jutil.messageHandling;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the message id enumerations: each constant names a message by its id in a resource
 * bundle. Subclasses set messageId and bundleName in their constructors.
 */
public abstract class MessageRepository implements Serializable
{
    /** key of the message in the bundle */
    protected String messageId;

    /** base name of the resource bundle holding the message texts */
    protected String bundleName;

    public String getMessageId()
    {
        return messageId;
    }

    /**
     * Returns the message text with the given parameters filled in. The text comes from the
     * bundle; when the bundle or the key is missing, the id followed by the parameters is used.
     */
    public String getMessage(Object[] params)
    {
        String text = null;
        if (bundleName != null) {
            try {
                text = ResourceBundle.getBundle(bundleName).getString(messageId);
            } catch (MissingResourceException e) {
                text = null;
            }
        }
        if (text != null) {
            return (params == null || params.length == 0) ? text : MessageFormat.format(text, params);
        }
        StringBuffer sb = new StringBuffer(String.valueOf(messageId));
        if (params != null && params.length > 0) {
            sb.append(" [");
            for (int i = 0; i < params.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(params[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        MessageRepository o = (MessageRepository) other;
        return eq(messageId, o.messageId) && eq(bundleName, o.bundleName);
    }

    private static boolean eq(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        return (messageId == null ? 0 : messageId.hashCode()) * 31 + (bundleName == null ? 0 : bundleName.hashCode());
    }

    public String toString()
    {
        return messageId;
    }
}
