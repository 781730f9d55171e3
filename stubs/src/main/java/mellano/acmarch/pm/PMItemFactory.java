/* Stand-in for the framework's PMItemFactory: written from this project's callers; holds only the members they use. */
package mellano.acmarch.pm;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.InternalDatatype;

/**
 * Builds the PM item of an attribute: its datatype with its mode.
 */
public class PMItemFactory {

    private static final PMItemFactory INSTANCE = new PMItemFactory();

    public static PMItemFactory getInstance() {
        return INSTANCE;
    }

    public BasicPMData.PMItem create(ApplicationContext applicationContext, int mode, InternalDatatype data) {
        BasicPMData.PMItem item = new BasicPMData.PMItem(data);
        item.setMode(mode);
        return item;
    }
}
