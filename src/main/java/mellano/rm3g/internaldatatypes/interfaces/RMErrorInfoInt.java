/*
 * Declares an internal error record of three Strings: category, code and message. cloneMe produces
 * the external RMErrorInfo and copyData reads one in. copyServerData reads another internal
 * instance, and checkData may reject the contents with InvalidDataException.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMErrorInfo;

public interface RMErrorInfoInt extends InternalDatatype{

        /** Getters */
        public String getErrorCategory();
        public String getErrorCode();
        public String getErrorMessage();

        /** Setters */
        public void setErrorCategory (String newerrorCategory);
        public void setErrorCode (String newerrorCode);
        public void setErrorMessage (String newerrorMessage);

        public RMErrorInfo cloneMe();

        public void copyData(RMErrorInfo rMErrorInfo);
        public void copyServerData(RMErrorInfoInt rMErrorInfoInt);

        public void checkData() throws InvalidDataException;

        /**
         * Returns the field as Object, so callers must cast; FieldNotFoundException is declared
         * for a failed lookup.
         */
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
