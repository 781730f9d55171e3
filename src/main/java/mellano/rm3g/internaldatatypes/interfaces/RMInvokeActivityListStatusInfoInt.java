/*
 * Declares an internal summary of an invoke over many resources: an array of per-resource status
 * entries plus int totals for required and successfully processed items. The totals are separate
 * fields, so nothing in this contract ties them to the array length; keeping them consistent rests
 * with whoever sets them.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityStatusInfo;

public interface RMInvokeActivityListStatusInfoInt extends InternalDatatype{

        /** Getters */
        public RMInvokeActivityStatusInfo [] getUnifiedResourceStatus();

        public int getTotalRequired();
        public int getTotalProcessedSuccessfully();

        /** Setters */
        public void setUnifiedResourceStatus (RMInvokeActivityStatusInfo [] newunifiedResourceStatus);

        public void setTotalRequired (int newtotalRequired);
        public void setTotalProcessedSuccessfully (int newtotalProcessedSuccessfully);

        public RMInvokeActivityListStatusInfo cloneMe();

        public void copyData(RMInvokeActivityListStatusInfo rMInvokeActivityListStatusInfo);
        public void copyServerData(RMInvokeActivityListStatusInfoInt rMInvokeActivityListStatusInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
