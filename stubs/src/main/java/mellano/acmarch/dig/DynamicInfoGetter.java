/* Stand-in for the framework's DynamicInfoGetter: written from this project's callers; holds only the members they use. */
package mellano.acmarch.dig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dynamic infos loaded into one application context, by name, in loading order.
 */
public class DynamicInfoGetter implements Serializable
{
    private final Map dataGetters = new LinkedHashMap();

    /**
     * Loads dynamicInfo under name, replacing one loaded before under that name.
     */
    public void loadDataGetter(DynamicInfo dynamicInfo, String name)
    {
        dataGetters.put(name, dynamicInfo);
    }

    public DynamicInfo getDataGetter(String name)
    {
        return (DynamicInfo) dataGetters.get(name);
    }

    public List getDataGetters()
    {
        return new ArrayList(dataGetters.values());
    }
}
