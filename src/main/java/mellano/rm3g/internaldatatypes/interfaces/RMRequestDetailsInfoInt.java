/*
 * Declares the internal full view of one request. It bundles the request's id, payload, response,
 * general info, status and lock info, all as external datatypes, plus a byte entity scope. Each
 * component type has a matching internal interface in this package, such as RMRequestIdInfoInt and
 * RMRequestInfoInt. It adds toServerString to the shared clone, copy, check and lookup contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMLockInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;

public interface RMRequestDetailsInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestIdInfo getRequested();
        public RMRequestInfo getRequest();
        public RMRequestResponseInfo getResponse();
        public RMRequestGeneralInfo getGeneralRequest();
        public RMRequestStatusInfo getRequestStatus();
        public RMLockInfo getLockInfo();
        /**
         * The same byte scope as RMEntityIdInfoInt, limited to -128..127.
         */
        public byte getEntityScope();

        /** Setters */
        public void setRequested (RMRequestIdInfo newrequested);
        public void setRequest (RMRequestInfo newrequest);
        public void setResponse (RMRequestResponseInfo newresponse);
        public void setGeneralRequest (RMRequestGeneralInfo newgeneralRequest);
        public void setRequestStatus (RMRequestStatusInfo newrequestStatus);
        public void setLockInfo (RMLockInfo newlockInfo);
        public void setEntityScope (byte newentityScope);

        public RMRequestDetailsInfo cloneMe();

        public void copyData(RMRequestDetailsInfo rMRequestDetailsInfo);
        public void copyServerData(RMRequestDetailsInfoInt rMRequestDetailsInfoInt);

        public void checkData() throws InvalidDataException;

        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
