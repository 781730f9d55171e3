/*
 * Declares an internal entity identifier. It carries type and value strings, several int ids
 * (pool, type, entity, partition, partition type), an entity type string, a byte scope, a row
 * number and a request period key. Alongside the shared clone, copy, check and lookup contract, it
 * adds toServerString for a String form of the identifier.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;

public interface RMEntityIdInfoInt extends InternalDatatype
{
        /** Getters */
        public String getType();
        public String getValue();
        public int getPoolId();
        public int getTypeId();
        public int getEntityId();
        public int getPartitionId();
        public int getPartitionTypeId();
        public String getEntityType();
        /**
         * The scope is a single byte, so only -128..127 fits, and passing an int to setEntityScope
         * needs an explicit cast.
         */
        public byte getEntityScope();
        public int getRowNumber();
        public int getRequestPeriodKey();

        /** Setters */
        public void setType (String newtype);
        public void setValue (String newvalue);
        public void setPoolId (int newpoolId);
        public void setTypeId (int newtypeId);
        public void setEntityId (int newentityId);
        public void setPartitionId (int newpartitionId);
        public void setPartitionTypeId (int newpartitionTypeId);
        public void setEntityType (String newentityType);
        public void setEntityScope (byte newentityScope);
        public void setRowNumber (int rowNumber);
        public void setRequestPeriodKey(int requestPeriodKey);

        public RMEntityIdInfo cloneMe();

        public void copyData(RMEntityIdInfo rMEntityIdInfo);
        public void copyServerData(RMEntityIdInfoInt rMEntityIdInfoInt);

        public void checkData() throws InvalidDataException;

        /**
         * Only six of the interfaces in this package declare toServerString; the rest stop at the
         * shared contract.
         */
        public String toServerString();
        public Object getData(String fieldName) throws FieldNotFoundException ;
        public Object getData(int index) throws FieldNotFoundException ;

}
