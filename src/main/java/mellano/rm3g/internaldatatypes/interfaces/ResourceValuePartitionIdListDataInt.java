package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdListData;

/**
 * Interface for the datatype mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdListData.
 */
public interface ResourceValuePartitionIdListDataInt extends InternalDatatype
 {



        /**
         * Returned as a plain int array, so a caller holding it may be able to change elements in
         * place unless a copy is handed out.
         */
        public int[] getListHeader();


        /**
         * Each element is the type that ResourceValuePartitionIdDataInt describes, so every entry
         * carries its own rscValue and seqId.
         */
        public ResourceValuePartitionIdData[] getRscList();


        public String getListType();


        public void setListHeader(int[] thisValue);


        /**
         * This signature checks no elements, so null entries or an empty array compile.
         */
        public void setRscList(ResourceValuePartitionIdData[] thisValue);


        public void setListType(String thisValue);


    /**
     * Clones the current instance and returns cloned one.
     */
	ResourceValuePartitionIdListData cloneMe();

    /**
     * Copies the given instance data into the current one.
     */
	void copyData(ResourceValuePartitionIdListData otherInstance);

    /**
     * Copies the given instance (given as internal datatype) data into the current one.
     */
	void copyServerData(ResourceValuePartitionIdListDataInt otherInstance);

    /**
     * Checks that the data that is stored in this class, is valid.
     * @throws InvalidDataException in case the data is invalid.
     */
	void checkData() throws InvalidDataException;


    /**
	 * Returns the attribute value by attribute name.
	 * @throws FieldNotFoundException if field requested is not found in class
	 */
    Object getData(String fieldName) throws FieldNotFoundException;

	/**
	 * Returns the attribute by attribute index.
	 * @throws FieldNotFoundException if field requested is not found in class
	 */
	Object getData(int fieldEnum) throws FieldNotFoundException;


}
