/*
 * Declares an internal per-resource result: the resource's RMEntityIdInfo, an int final activity
 * status and a String of error details. Its external form, RMInvokeActivityStatusInfo, is the
 * element type of the arrays held by RMInvokeActivityListStatusInfoInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityStatusInfo;

public interface RMInvokeActivityStatusInfoInt extends InternalDatatype{

        /** Getters */
        public RMEntityIdInfo getUnifiedResource();
        /**
         * A plain int; this interface declares no enumerated set of allowed codes.
         */
        public int getFinalActivityStatus();
        public String getErrorDetails();

        /** Setters */
        public void setUnifiedResource (RMEntityIdInfo newunifiedResource);
        public void setFinalActivityStatus (int newfinalActivityStatus);
        public void setErrorDetails (String newerrorDetails);

        public RMInvokeActivityStatusInfo cloneMe();

        public void copyData(RMInvokeActivityStatusInfo rMInvokeActivityStatusInfo);
        public void copyServerData(RMInvokeActivityStatusInfoInt rMInvokeActivityStatusInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
