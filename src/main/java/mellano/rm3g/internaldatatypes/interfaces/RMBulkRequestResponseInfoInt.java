/*
 * Declares an internal holder that pairs a request identifier with the status outcome of a bulk
 * invoke; both are held as external datatypes. cloneMe yields the external
 * RMBulkRequestResponseInfo and copyData loads from one, so values can move between the two forms
 * in either direction.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;

public interface RMBulkRequestResponseInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestIdInfo getRequestIdInfo();
        public RMInvokeActivityListStatusInfo getProcessrequestResult();

        /** Setters */
        public void setRequestIdInfo (RMRequestIdInfo newrequestIdInfo);
        public void setProcessrequestResult (RMInvokeActivityListStatusInfo newprocessrequestResult);

        public RMBulkRequestResponseInfo cloneMe();

        public void copyData(RMBulkRequestResponseInfo rMBulkRequestResponseInfo);
        /**
         * Takes the internal interface, unlike copyData, so two internal instances can exchange
         * values directly.
         */
        public void copyServerData(RMBulkRequestResponseInfoInt rMBulkRequestResponseInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
