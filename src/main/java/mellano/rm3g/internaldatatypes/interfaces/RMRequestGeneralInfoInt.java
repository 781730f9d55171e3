/*
 * Declares internal general request attributes: an int priority, a String description, and int ids
 * named parentRequestId, dependRequestId and requiesterUserId. RMRequestSelectionCriteriaInfoInt
 * reuses its external form as general selection criteria.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;

public interface RMRequestGeneralInfoInt extends InternalDatatype{

        /** Getters */
        public int getRequestPriority();
        public String getRequestDesc();
        /**
         * A primitive int cannot be null, so any "no parent" case has to be encoded as some int
         * value.
         */
        public int getParentRequestId();
        public int getDependRequestId();
        public int getRequiesterUserId();

        /** Setters */
        public void setRequestPriority (int newrequestPriority);
        public void setRequestDesc (String newrequestDesc);
        public void setParentRequestId (int newparentRequestId);
        public void setDependRequestId (int newdependRequestId);
        public void setRequiesterUserId (int newrequiesterUserId);

        public RMRequestGeneralInfo cloneMe();

        public void copyData(RMRequestGeneralInfo rMRequestGeneralInfo);
        public void copyServerData(RMRequestGeneralInfoInt rMRequestGeneralInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
