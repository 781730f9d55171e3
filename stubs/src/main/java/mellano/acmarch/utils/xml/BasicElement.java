/* Stand-in for the framework's BasicElement: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of an XML document in memory: name, attributes in order and child elements.
 */
public class BasicElement
{
    private final String name;
    private final Map attributes = new LinkedHashMap();
    private final List children = new ArrayList();

    public BasicElement(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setAttribute(String attributeName, String value)
    {
        attributes.put(attributeName, value);
    }

    public String getAttribute(String attributeName)
    {
        return (String) attributes.get(attributeName);
    }

    public Map getAttributes()
    {
        return attributes;
    }

    public BasicElement addChild(BasicElement child)
    {
        children.add(child);
        return child;
    }

    public List getChildren()
    {
        return children;
    }
}
