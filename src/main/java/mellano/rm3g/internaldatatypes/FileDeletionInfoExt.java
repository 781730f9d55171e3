/*
 * Adds name-based and number-based access to the three file-name lists of a file deletion result,
 * on top of the FileDeletionInfo base class. A static indexMap turns a field name such as
 * "DeletedFileNames" into its field number. The number-based getData and setData then switch on
 * that number to call the typed getter or setter, so both string entry points share one dispatch
 * path. The lists pass through unconverted as String arrays, and copying and cloning go through
 * the base class copy logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.FileDeletionInfo;
import mellano.rm3g.internaldatatypes.interfaces.FileDeletionInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An extension from the original data structure
 * 
 */
public class FileDeletionInfoExt extends FileDeletionInfo implements FileDeletionInfoInt {

    /**
     * Shared by all instances and filled once in the static block below. It maps each field name
     * to its boxed field number, and holds the only names that isExist and the name-based
     * accessors accept.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * These numbers are the cases in the getData and setData switches, so each name in indexMap
     * must stay paired with a number the switches list or its lookups fall to the default branch.
     */
    public static final int FI_UNDELETED_FILE_NAMES = 100;
    public static final int FI_DELETED_FILE_NAMES = 101;
    public static final int FI_NON_EXISTENT_FILE_NAMES = 102;
    protected static final String FN_UNDELETED_FILE_NAMES = "UndeletedFileNames";
    protected static final String FN_DELETED_FILE_NAMES = "DeletedFileNames";
    protected static final String FN_NON_EXISTENT_FILE_NAMES = "NonExistentFileNames";

    static {
        indexMap.put(FN_UNDELETED_FILE_NAMES, new Integer(FI_UNDELETED_FILE_NAMES));
        indexMap.put(FN_DELETED_FILE_NAMES, new Integer(FI_DELETED_FILE_NAMES));
        indexMap.put(FN_NON_EXISTENT_FILE_NAMES, new Integer(FI_NON_EXISTENT_FILE_NAMES));
    }

    /**
     * Minimal constructor for the FileDeletionInfo data structure.
     */
    public FileDeletionInfoExt() {
    }

    /**
     * Copy constructor for the FileDeletionInfo data structure.
     */
    public FileDeletionInfoExt(FileDeletionInfo aSo) {
        super(aSo);
        if (aSo instanceof FileDeletionInfoExt) {
        }
    }

    public void init() {
    }

    public void init(FileDeletionInfo aSo) {
    }

    public void copyData(FileDeletionInfo aSo) {
        super.copyData(aSo);
        if (aSo instanceof FileDeletionInfoExt) {
        }
    }

    /**
     * The argument must also be a FileDeletionInfo or the cast throws ClassCastException, and only
     * base-class data is copied.
     */
    public void copyServerData(FileDeletionInfoInt aSo) {
        super.copyData((FileDeletionInfo) aSo);
    }

    /**
     * Copies through the copy constructor, so the clone is always a FileDeletionInfoExt.
     */
    public FileDeletionInfo cloneMe() {
        return new FileDeletionInfoExt(this);
    }

    /**
     * Set DeletedFileNames data item.
     * 
     * @param aDeletedFileNames
     *            array of string of file names
     */
    public void setDeletedFileNames(String[] aDeletedFileNames) {
        // Stores the caller's array reference itself, so later changes to that array are visible
        // through this object; the other two setters do the same.
        deletedFileNames = aDeletedFileNames;
    }

    /**
     * Set UndeletedFileNames data item.
     * 
     * @param aUndeletedFileNames
     *            array of string of file names
     */
    public void setUndeletedFileNames(String[] aUndeletedFileNames) {
        undeletedFileNames = aUndeletedFileNames;
    }

    /**
     * Set NonExistentFileNames data item.
     * 
     * @param aNonExistentFileNames
     *            array of string of file names
     */
    public void setNonExistentFileNames(String[] aNonExistentFileNames) {
        nonExistentFileNames = aNonExistentFileNames;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Resolves the name through indexMap, then delegates; for example "NonExistentFileNames" gives
     * 102 and so the nonexistent-names array. An unknown name throws FieldNotFoundException
     * carrying the name.
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_UNDELETED_FILE_NAMES:
            return getUndeletedFileNames();
        case FI_DELETED_FILE_NAMES:
            return getDeletedFileNames();
        case FI_NON_EXISTENT_FILE_NAMES:
            return getNonExistentFileNames();
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * fieldValue must be a String[] or null, and any other type fails the cast with
     * ClassCastException before the field changes. An unlisted number throws
     * FieldNotFoundException with the number as text.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_UNDELETED_FILE_NAMES:
            setUndeletedFileNames((String[]) fieldValue);
            break;
        case FI_DELETED_FILE_NAMES:
            setDeletedFileNames((String[]) fieldValue);
            break;
        case FI_NON_EXISTENT_FILE_NAMES:
            setNonExistentFileNames((String[]) fieldValue);
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
