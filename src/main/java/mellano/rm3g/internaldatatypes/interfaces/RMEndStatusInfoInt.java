/*
 * Declares an internal end-status record: the entity type as both a String and an int id, int
 * status, activity and duration, and a String durationUom. It follows the same clone, copy, check
 * and field-lookup contract as the other datatypes in this package.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEndStatusInfo;

public interface RMEndStatusInfoInt extends InternalDatatype{

        /** Getters */
        public String getEntityType();
        public int getEntityTypeId();
        public int getStatus();
        public int getActivity();
        public int getDuration();
        public String getDurationUom();

        /** Setters */
        public void setEntityType (String newentityType);
        public void setEntityTypeId (int newentityTypeId);
        public void setStatus (int newstatus);
        public void setActivity (int newactivity);
        public void setDuration (int newduration);
        public void setDurationUom (String newdurationUom);

        public RMEndStatusInfo cloneMe();

        public void copyData(RMEndStatusInfo rMEndStatusInfo);
        public void copyServerData(RMEndStatusInfoInt rMEndStatusInfoInt);

        /**
         * Declared to throw InvalidDataException, so callers must handle a rejected value set; the
         * shown contract does not say which fields are checked.
         */
        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
