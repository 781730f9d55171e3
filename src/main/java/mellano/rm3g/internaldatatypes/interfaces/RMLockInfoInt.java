/*
 * Declares internal lock metadata, a java.util.Date named stUpdateDate and a short
 * lastUpdateStamp, with the package's usual clone, copy, check and field-lookup contract.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMLockInfo;

import java.util.Date;

public interface RMLockInfoInt extends InternalDatatype{

        /** Getters */
        public Date getStUpdateDate();
        /**
         * A short holds -32768..32767, so an int cast down past the top wraps: (short) 32768 gives
         * -32768.
         */
        public short getLastUpdateStamp();

        /** Setters */
        public void setStUpdateDate (Date newstUpdateDate);
        public void setLastUpdateStamp (short newlastUpdateStamp);

        public RMLockInfo cloneMe();

        public void copyData(RMLockInfo rMLockInfo);
        public void copyServerData(RMLockInfoInt rMLockInfoInt);

        public void checkData() throws InvalidDataException;

        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
