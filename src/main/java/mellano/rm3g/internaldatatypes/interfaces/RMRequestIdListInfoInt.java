/*
 * Declares an internal page of request records: an array of RMRequestDataInfo entries and a
 * PaginationInfo. The two are set separately, so the caller keeps the array and the pagination
 * details consistent.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;

public interface RMRequestIdListInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestDataInfo [] getRequestsDataInfo();
        /**
         * PaginationInfo is an external datatype; no internal interface for it is declared in this
         * package.
         */
        public PaginationInfo getPaginationInfo();

        /** Setters */
        public void setRequestsDataInfo (RMRequestDataInfo [] newrequestsDataInfo);
        public void setPaginationInfo (PaginationInfo newpaginationInfo);

        public RMRequestIdListInfo cloneMe();

        public void copyData(RMRequestIdListInfo rMRequestIdListInfo);
        public void copyServerData(RMRequestIdListInfoInt rMRequestIdListInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
