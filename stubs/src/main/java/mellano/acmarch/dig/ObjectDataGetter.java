/* Stand-in for the framework's ObjectDataGetter: written from this project's callers; holds only the members they use. */
package mellano.acmarch.dig;

import mellano.gen3g.exceptions.FieldNotFoundException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Offers the properties of an object as data items: each public no-argument getX method of its
 * class gives the item X.
 */
public class ObjectDataGetter implements DynamicInfo, Serializable
{
    private final Object object;
    private final String name;

    public ObjectDataGetter(Object object, String name)
    {
        this.object = object;
        this.name = name;
    }

    public String getDynamicInfoName()
    {
        return name;
    }

    public String[] getDataNames()
    {
        List names = new ArrayList();
        Method[] methods = object.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getName().startsWith("get") && m.getName().length() > 3 && m.getParameterCount() == 0
                && m.getDeclaringClass() != Object.class && !Modifier.isStatic(m.getModifiers())) {
                names.add(m.getName().substring(3));
            }
        }
        String[] result = (String[]) names.toArray(new String[names.size()]);
        Arrays.sort(result);
        return result;
    }

    public Object getData(String dataName) throws FieldNotFoundException
    {
        try {
            return object.getClass().getMethod("get" + dataName).invoke(object);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new FieldNotFoundException(dataName);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
