/*
 * Declares the internal request payload: a String request, an int requested quantity, a String
 * requestLob and a byte compress indicator. It adds toServerString to the shared clone, copy,
 * check and lookup contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestInfo;

public interface RMRequestInfoInt extends InternalDatatype{

        /** Getters */
        public String getRequest();
        public int getRequestedQuantity();
        public String getRequestLob();
        /**
         * A byte, not a boolean, so any of 256 values can be stored; this interface does not fix
         * what each one means.
         */
        public byte getRequestCompressInd();

        /** Setters */
        public void setRequest (String newrequest);
        public void setRequestedQuantity (int newrequestedQuantity);
        public void setRequestLob (String newrequestLob);
        public void setRequestCompressInd (byte newrequestCompressInd);

        public RMRequestInfo cloneMe();

        public void copyData(RMRequestInfo rMRequestInfo);
        public void copyServerData(RMRequestInfoInt rMRequestInfoInt);

        public void checkData() throws InvalidDataException;

        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
