/*
 * Wraps a list of resource value partition ids so that its three fields can be read and written by
 * name or by number. A static name-to-number map turns each name into a field number, and switch
 * statements on that number call the typed getters and setters. The init methods build the
 * resource list as an array of ResourceValuePartitionIdDataExt elements. copyData and
 * copyServerData hand the copy to the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdListData;
import mellano.rm3g.internaldatatypes.interfaces.ResourceValuePartitionIdListDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceValuePartitionIdListDataExt
    extends ResourceValuePartitionIdListData
    implements ResourceValuePartitionIdListDataInt {

    /**
     * Shared by every instance and filled once in the static block below. It maps each FN_ name to
     * its FI_ number, and the by-name getData, setData and isExist calls look names up here.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * These numbers must match the cases in the two int switches, or a lookup by name ends in
     * FieldNotFoundException.
     */
    public static final int FI_LIST_HEADER = 100;
    public static final int FI_RSC_LIST = 101;
    public static final int FI_LIST_TYPE = 102;

    protected static final String FN_LIST_HEADER = "ListHeader";
    protected static final String FN_RSC_LIST = "RscList";
    protected static final String FN_LIST_TYPE = "ListType";

    static {
        indexMap.put(FN_LIST_HEADER, new Integer(FI_LIST_HEADER));
        indexMap.put(FN_RSC_LIST, new Integer(FI_RSC_LIST));
        indexMap.put(FN_LIST_TYPE, new Integer(FI_LIST_TYPE));
    }

    public ResourceValuePartitionIdListDataExt() {
        super();
    }

    public ResourceValuePartitionIdListDataExt(ResourceValuePartitionIdListData other) {
        super(other);

        if (other instanceof ResourceValuePartitionIdListDataExt) {
        }
    }

    public void init() {
        setRscList(new ResourceValuePartitionIdDataExt[0]);
    }

    /**
     * Initializes the data from <code><i>other</i></code>,
     * not the referenced data.
     *
     * @param   other   The other object to copy the data from.
     */
    public void init(ResourceValuePartitionIdListData other) {
        // A null source list makes this list null too. No array is allocated in that case.
        if (other.getRscList()==null)
            this.setRscList(null);
        else {
            // The current array is kept only when its length matches the source. For example, a
            // length of 3 against a source of 5 allocates a new array of 5, while 4 against 4
            // overwrites the same array in place.
            if (getRscList()==null)
                setRscList(new ResourceValuePartitionIdDataExt[other.getRscList().length]);
            else if (getRscList().length != other.getRscList().length)
                setRscList(new ResourceValuePartitionIdDataExt[other.getRscList().length]);
            for (int i=0; i<other.getRscList().length; i++)
                getRscList()[i] = (other.getRscList()[i] == null? null : new ResourceValuePartitionIdDataExt(other.getRscList()[i]));
        }
    }

    /**
    * Copies the data from <code><i>other</i></code>, and references.
    *
    * @param   other The object to copy the data from.
    */
    public void copyData(ResourceValuePartitionIdListData other) {
        super.copyData(other);

        if (other instanceof ResourceValuePartitionIdListDataExt) {
        }
    }

    /**
     * Copies the server data from <code><i>other</i></code>.
     *
     * @param   other   The object to copy the data from.
     */
    public void copyServerData(ResourceValuePartitionIdListDataInt other) {
        // The argument is cast to the base class, so an implementation of the interface that is
        // not one throws ClassCastException.
        super.copyData((ResourceValuePartitionIdListData) other);
    }

    /**
     * Creates a copy (clone) of this object.
     *
     * @return a copy of this object.
     */
    public ResourceValuePartitionIdListData cloneMe() {
        return new ResourceValuePartitionIdListDataExt(this);
    }

    public ResourceValuePartitionIdDataExt[] getRscListExt() {
        // The cast succeeds only when the array was created as ResourceValuePartitionIdDataExt[],
        // as both init methods do. An array of the base type set through setData would throw
        // ClassCastException here.
        return (ResourceValuePartitionIdDataExt[]) getRscList();
    }

    /**
     * Checks the validity of all data fields of this object.
     *
     * @throws InvalidDataException if one or more of the data fields are invalid.
     */
    public void checkData() throws InvalidDataException {
        super.checkData();
        // Nothing at this level adds to errFields, so any failure comes from super.checkData.
        HashSet errFields = null;

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    public Object getData(String fieldName)
        throws FieldNotFoundException {

        // An unknown name throws FieldNotFoundException carrying that name.
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);

    }

    public Object getData(int fieldNumber)
        throws FieldNotFoundException {

        switch (fieldNumber) {
            case FI_LIST_HEADER:
                if (getListHeader()==null)
                    return null;
                else {
                    // Builds a new String array, so changing the result does not touch the header.
                    // Entries that DOMAINentseqno reports as null become null strings.
                    String[] tmpArray = new String[getListHeader().length];
                    for(int i=0; i< getListHeader().length; i++) {
                        tmpArray[i]=(DOMAINentseqno.isNull(getListHeader()[i])?null:DOMAINentseqno.toString(getListHeader()[i]));
                    }
                    return tmpArray;
                }
            case FI_RSC_LIST:
                // Returns the stored array itself, so changes to its elements change this object.
                return getRscList();
            case FI_LIST_TYPE:
                return DOMAINrmrctp.toString(getListType());
            default:
                // The message is the number as text, for example "105".
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public void setData(String fieldName, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {

        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
            return;
        }
        throw new FieldNotFoundException(fieldName);

    }

    public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {

        switch (fieldNumber) {
            case FI_LIST_HEADER:
                // The header must be passed as int[], even though getData returns it as String[].
                // Any other type throws ClassCastException.
                setListHeader((int[])fieldValue);
                break;
            case FI_RSC_LIST:
                setRscList((ResourceValuePartitionIdData[])fieldValue);
                break;
            case FI_LIST_TYPE:
                // The list type is expected as a String and is converted by DOMAINrmrctp.parse
                // before it is stored.
                setListType(DOMAINrmrctp.parse((String)fieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public boolean isExist(String fieldName) {
        // Reports only whether the name is a known field, not whether a value is set.
        return indexMap.containsKey(fieldName);
    }

}
