/*
 * Declares the internal response payload, mirroring RMRequestInfoInt: a String response, an int
 * processed quantity, a String responseLob and a byte compress indicator. It adds toServerString
 * to the shared clone, copy, check and lookup contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;

public interface RMRequestResponseInfoInt extends InternalDatatype{

        /** Getters */
        public String getResponse();
        /**
         * Sits opposite RMRequestInfoInt's requested quantity, but nothing in these interfaces
         * relates the two or caps one by the other.
         */
        public int getProcessedQuantity();
        public String getResponseLob();
        public byte getResponseCompressInd();

        /** Setters */
        public void setResponse (String newresponse);
        public void setProcessedQuantity (int newprocessedQuantity);
        public void setResponseLob (String newresponseLob);
        public void setResponseCompressInd (byte newresponseCompressInd);

        public RMRequestResponseInfo cloneMe();

        public void copyData(RMRequestResponseInfo rMRequestResponseInfo);
        public void copyServerData(RMRequestResponseInfoInt rMRequestResponseInfoInt);

        public void checkData() throws InvalidDataException;

        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
