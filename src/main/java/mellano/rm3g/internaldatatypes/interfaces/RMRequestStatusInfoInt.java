/*
 * Declares the internal status record of a request: three java.util.Date values (request, issue
 * and last process dates) and a String status. Its external form is held both in request detail
 * holders and as status criteria in RMRequestSelectionCriteriaInfoInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;

import java.util.Date;

public interface RMRequestStatusInfoInt extends InternalDatatype{

        /** Getters */
        public Date getRequestDate();
        public Date getRequestIssueDate();
        /**
         * A free String here, unlike the int statuses in RMEndStatusInfoInt and
         * RMInvokeActivityStatusInfoInt.
         */
        public String getRequestStatus();
        public Date getLastProcessDate();

        /** Setters */
        public void setRequestDate (Date newrequestDate);
        public void setRequestIssueDate (Date newrequestIssueDate);
        public void setRequestStatus (String newrequestStatus);
        public void setLastProcessDate (Date newlastProcessDate);

        public RMRequestStatusInfo cloneMe();

        public void copyData(RMRequestStatusInfo rMRequestStatusInfo);
        public void copyServerData(RMRequestStatusInfoInt rMRequestStatusInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
