/* Stand-in for the framework's BasicPMData: written from this project's callers; holds only the members they use. */
package mellano.acmarch.pm;

import mellano.acmarch.core.InternalDatatype;

/**
 * Base of the data that the flows hand to the persistence managers: {@link PMItem}s, each a
 * datatype with the change to store for it.
 */
public class BasicPMData {

    /**
     * A datatype and its mode: {@link #NOT_CHANGED}, {@link #INSERTED}, {@link #UPDATED} or
     * {@link #DELETED}.
     */
    public static class PMItem {

        public static final int NOT_CHANGED = 1;
        public static final int INSERTED = 2;
        public static final int UPDATED = 3;
        public static final int DELETED = 4;

        private final InternalDatatype data;
        private int mode = NOT_CHANGED;

        public PMItem(InternalDatatype data) {
            this.data = data;
        }

        public InternalDatatype getData() {
            return data;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
