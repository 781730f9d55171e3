/*
 * Declares an internal holder for one int quantity. It pairs that value with conversion to and
 * from the external QuantityProcessedData type, a validation hook, and field lookup by name or
 * position.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;

public interface QuantityProcessedDataInt extends InternalDatatype{

        /** Getters */
        public int getQuantityProcessed();

        /** Setters */
        public void setQuantityProcessed (int newquantityProcessed);

        /**
         * Returns the external QuantityProcessedData type rather than this interface, so cloning
         * is the path from the internal form to the outward one.
         */
        public QuantityProcessedData cloneMe();

        public void copyData(QuantityProcessedData quantityProcessedData);
        public void copyServerData(QuantityProcessedDataInt quantityProcessedDataInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
