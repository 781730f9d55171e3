/*
 * Declares an internal request identifier: an int period key, int entity type and value keys, and
 * an int request id. The entity is described both as Strings (type, value) and as ints (type id,
 * value id, pool id). It adds toServerString to the shared contract and appears inside the
 * details, data, return-status and bulk-response holders.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;

public interface RMRequestIdInfoInt extends InternalDatatype{

        /** Getters */
        public int getRequestPeriodKey();
        public int getEntityTypeKey();
        public int getEntityValueKey();
        public int getRequestId();
        public String getEntityType();
        public int getEntityTypeId();
        public int getEntityValueId();
        public String getEntityValue();
        public int getEntityPoolId();

        /** Setters */
        public void setRequestPeriodKey (int newrequestPeriodKey);
        public void setEntityTypeKey (int newentityTypeKey);
        public void setEntityValueKey (int newentityValueKey);
        public void setRequestId (int newrequestId);
        public void setEntityType (String newentityType);
        public void setEntityTypeId (int newentityTypeId);
        public void setEntityValueId (int newentityValueId);
        public void setEntityValue (String newentityValue);
        public void setEntityPoolId (int newentityPoolId);

        public RMRequestIdInfo cloneMe();

        public void copyData(RMRequestIdInfo rMRequestIdInfo);
        public void copyServerData(RMRequestIdInfoInt rMRequestIdInfoInt);

        public void checkData() throws InvalidDataException;

        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
