/*
 * Declares an internal result for one request: its RMRequestIdInfo, its RMRequestResponseInfo and
 * its RMRequestStatusInfo. It shares those three getters and setters with RMRequestDetailsInfoInt
 * but has no payload, general info, lock info or scope, so those fields have no place here.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;

public interface RMRequestReturnStatusDetailsInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestIdInfo getRequested();

        public RMRequestResponseInfo getResponse();
        public RMRequestStatusInfo getRequestStatus();

        /** Setters */
        public void setRequested (RMRequestIdInfo newrequested);

        public void setResponse (RMRequestResponseInfo newresponse);
        public void setRequestStatus (RMRequestStatusInfo newrequestStatus);

        /**
         * Returns the same external type that copyData accepts, so a clone can be fed straight
         * back into copyData of another instance.
         */
        public RMRequestReturnStatusDetailsInfo cloneMe();

        public void copyData(RMRequestReturnStatusDetailsInfo rMRequestReturnStatusDetailsInfo);
        public void copyServerData(RMRequestReturnStatusDetailsInfoInt rMRequestReturnStatusDetailsInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
