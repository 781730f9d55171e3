/* Stand-in for the framework's DynamicInfo: written from this project's callers; holds only the members they use. */
package mellano.acmarch.dig;

import mellano.gen3g.exceptions.FieldNotFoundException;

/**
 * A named source of data items that the application context carries in its DynamicInfoGetter,
 * for the request XML to read.
 */
public interface DynamicInfo
{
    String getDynamicInfoName();

    /** The names of the data items offered. */
    String[] getDataNames();

    /** The current value of the named data item. */
    Object getData(String dataName) throws FieldNotFoundException;
}
