/*
 * Declares an internal request record that groups the request's own RMRequestIdInfo, its
 * RMRequestGeneralInfo and a second RMRequestIdInfo for the parent request. It adds toServerString
 * to the shared clone, copy, check and lookup contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;

public interface RMRequestDataInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestIdInfo getRequestsId();
        public RMRequestGeneralInfo getRequestsGeneral();
        /**
         * A full RMRequestIdInfo here, while RMRequestGeneralInfoInt keeps a parent request id as
         * a bare int, so the two are separate values a caller may need to keep in step.
         */
        public RMRequestIdInfo getParentRequestId();

        /** Setters */
        public void setRequestsId (RMRequestIdInfo newrequestsId);
        public void setRequestsGeneral (RMRequestGeneralInfo newrequestsGeneral);
        public void setParentRequestId (RMRequestIdInfo newparentRequestId);

        public RMRequestDataInfo cloneMe();

        public void copyData(RMRequestDataInfo rMRequestDataInfo);
        public void copyServerData(RMRequestDataInfoInt rMRequestDataInfoInt);

        public void checkData() throws InvalidDataException;

        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
