/*
 * Declares the internal filter for selecting requests: a DateRangeInfo, an RMRequestGeneralInfo as
 * general criteria and an RMRequestStatusInfo as status criteria. The general and status types
 * also serve as plain data in other request holders in this package.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DateRangeInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;

public interface RMRequestSelectionCriteriaInfoInt extends InternalDatatype{

        /** Getters */
        public DateRangeInfo getDateRange();
        public RMRequestGeneralInfo getGeneralSelectionCriteria();
        /**
         * Reuses the full RMRequestStatusInfo, with its three Date fields and String status, so a
         * filter can carry any of them.
         */
        public RMRequestStatusInfo getStatusSelectionCriteria();

        /** Setters */
        public void setDateRange (DateRangeInfo newdateRange);
        public void setGeneralSelectionCriteria (RMRequestGeneralInfo newgeneralSelectionCriteria);
        public void setStatusSelectionCriteria (RMRequestStatusInfo newstatusSelectionCriteria);

        public RMRequestSelectionCriteriaInfo cloneMe();

        public void copyData(RMRequestSelectionCriteriaInfo rMRequestSelectionCriteriaInfo);
        public void copyServerData(RMRequestSelectionCriteriaInfoInt rMRequestSelectionCriteriaInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
