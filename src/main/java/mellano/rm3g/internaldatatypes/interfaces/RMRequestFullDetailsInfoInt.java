/*
 * Declares an internal wrapper around one array of RMRequestDetailsInfo entries. It adds
 * conversion to and from the external RMRequestFullDetailsInfo and the shared check and lookup
 * contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo;

public interface RMRequestFullDetailsInfoInt extends InternalDatatype{

        /** Getters */
        public RMRequestDetailsInfo [] getRequestsGroup();

        /** Setters */
        public void setRequestsGroup (RMRequestDetailsInfo [] newrequestsGroup);

        public RMRequestFullDetailsInfo cloneMe();

        public void copyData(RMRequestFullDetailsInfo rMRequestFullDetailsInfo);
        public void copyServerData(RMRequestFullDetailsInfoInt rMRequestFullDetailsInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
