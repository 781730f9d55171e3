package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1fulflnm;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Value object holding three lists of file names from a deletion: deleted, not deleted and not
 * existing. Each list may be null or empty, and the copy methods keep that difference, since
 * equals treats a null list and an empty one as unequal.
 */
public class FileDeletionInfo implements Cloneable,Serializable {

    /**
     * Field IDs.
     */
    public final static int
        FI_DELETED_FILE_NAMES = 0, // 0x0
        FI_UNDELETED_FILE_NAMES = 1, // 0x1
        FI_NON_EXISTENT_FILE_NAMES = 2; // 0x2

    /**
     * Field names.
     */
    protected final static String
        FN_DELETED_FILE_NAMES = "DeletedFileNames",
        FN_UNDELETED_FILE_NAMES = "UndeletedFileNames",
        FN_NON_EXISTENT_FILE_NAMES = "NonExistentFileNames";
    //
    // Data types and attributes of member fields and constants
    //

    protected String deletedFileNames[];

    protected String undeletedFileNames[];

    protected String nonExistentFileNames[];

    //
    // construction and initialisation
    //

  /**
   * Initialisation hooks; empty here, subclasses may override them.
   */
    public void init() {
    }

    public void init(FileDeletionInfo other) {
    }

    /**
     * Default constructor; all name lists start empty.
     */
    public FileDeletionInfo() {
        // do things required for initialization
        init();

        deletedFileNames = new String[0];
        undeletedFileNames = new String[0];
        nonExistentFileNames = new String[0];

    } // public FileDeletionInfo()

    /**
     * Object's copy constructor. The arrays are duplicated.
     * @param other FileDeletionInfo
     */
    public FileDeletionInfo(FileDeletionInfo other) {
        // do things required for initialization
        init(other);
        int i;

        // A null list stays null in the copy; it is not turned into an empty array.
        if (other.deletedFileNames == null)
            deletedFileNames = null;
        else {
            // clone gives a new array holding the same String references; Strings are immutable,
            // so this is enough to keep the two instances apart.
            deletedFileNames = other.deletedFileNames.clone();
            for (i = 0; i < other.deletedFileNames.length; i++)
                deletedFileNames[i] = other.deletedFileNames[i];
        } // else

        if (other.undeletedFileNames == null)
            undeletedFileNames = null;
        else {
            undeletedFileNames = other.undeletedFileNames.clone();
            for (i = 0; i < other.undeletedFileNames.length; i++)
                undeletedFileNames[i] = other.undeletedFileNames[i];
        } // else

        if (other.nonExistentFileNames == null)
            nonExistentFileNames = null;
        else {
            nonExistentFileNames = other.nonExistentFileNames.clone();
            for (i = 0; i < other.nonExistentFileNames.length; i++)
                nonExistentFileNames[i] = other.nonExistentFileNames[i];
        } // else

    } // public FileDeletionInfo(FileDeletionInfo other)

    //
    // Public Methods
    //

  /**
   * Copies the data of <code>other</code> into this instance, reusing arrays of the same length.
   * @param other FileDeletionInfo
   */
    public void copyData(FileDeletionInfo other) {
        int i;
        if (other.deletedFileNames == null)
            deletedFileNames = null;
        else {
            // The existing array is reused when its length matches, so a caller still holding it
            // from a getter sees the new names. With a different length, e.g. 2 here against 3 in
            // other, a new array replaces it and the caller keeps the old one.
            if (deletedFileNames == null)
                deletedFileNames = other.deletedFileNames.clone();
            else if (deletedFileNames.length != other.deletedFileNames.length)
                deletedFileNames = other.deletedFileNames.clone();
            for (i = 0; i < other.deletedFileNames.length; i++)
                deletedFileNames[i] = other.deletedFileNames[i];
        } // else

        if (other.undeletedFileNames == null)
            undeletedFileNames = null;
        else {
            if (undeletedFileNames == null)
                undeletedFileNames = other.undeletedFileNames.clone();
            else if (undeletedFileNames.length != other.undeletedFileNames.length)
                undeletedFileNames = other.undeletedFileNames.clone();
            for (i = 0; i < other.undeletedFileNames.length; i++)
                undeletedFileNames[i] = other.undeletedFileNames[i];
        } // else

        if (other.nonExistentFileNames == null)
            nonExistentFileNames = null;
        else {
            if (nonExistentFileNames == null)
                nonExistentFileNames = other.nonExistentFileNames.clone();
            else if (nonExistentFileNames.length != other.nonExistentFileNames.length)
                nonExistentFileNames = other.nonExistentFileNames.clone();
            for (i = 0; i < other.nonExistentFileNames.length; i++)
                nonExistentFileNames[i] = other.nonExistentFileNames[i];
        } // else
    } // public void copyData(FileDeletionInfo other)

    /**
     * Returns a copy of the current FileDeletionInfo 'this'.
     * @return FileDeletionInfo
     */
  public FileDeletionInfo cloneMe() {
        return new FileDeletionInfo(this);
    } // public FileDeletionInfo cloneMe()

    /**
     * This method returns a clone of the current instance of FileDeletionInfo to be used as public.
     * @return FileDeletionInfo
     */
  public FileDeletionInfo cloneToPublic() {
        // The default constructor fills tmp with empty arrays; setCloneToPublic then overwrites
        // all three.
        FileDeletionInfo tmp = new FileDeletionInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    } // public FileDeletionInfo cloneToPublic()

    protected void setCloneToPublic(FileDeletionInfo other) {
        int i;
        String x[];
        // Reads through the getters, so a subclass overriding them decides what is copied. A fresh
        // array is always made here, never reused.
        x = other.getDeletedFileNames();
        if (x == null)
            deletedFileNames = null;
        else {
            deletedFileNames = new String[x.length];
            for (i = 0; i < deletedFileNames.length; i++)
                deletedFileNames[i] = x[i];
        } // else

        x = other.getUndeletedFileNames();
        if (x == null)
            undeletedFileNames = null;
        else {
            undeletedFileNames = new String[x.length];
            for (i = 0; i < undeletedFileNames.length; i++)
                undeletedFileNames[i] = x[i];
        } // else

        x = other.getNonExistentFileNames();
        if (x == null)
            nonExistentFileNames = null;
        else {
            nonExistentFileNames = new String[x.length];
            for (i = 0; i < nonExistentFileNames.length; i++)
                nonExistentFileNames[i] = x[i];
        } // else

    } // protected void setCloneToPublic(FileDeletionInfo other)

    //
    // Getter/Setter methods
    //

    public String[] getDeletedFileNames() {
        // Returns the internal array itself; writing to it changes this instance.
        return deletedFileNames;
    }

    public String[] getUndeletedFileNames() {
        return undeletedFileNames;
    }

    public String[] getNonExistentFileNames() {
        return nonExistentFileNames;
    }

    public boolean equals(Object other) {
        if (!(other instanceof FileDeletionInfo))
            return false;
        // Arrays.equals compares element by element and in order; two null lists are equal, a null
        // and an empty list are not.
        return Arrays.equals(deletedFileNames,((FileDeletionInfo)other).deletedFileNames) && Arrays.equals(undeletedFileNames,((FileDeletionInfo)other).undeletedFileNames) && Arrays.equals(nonExistentFileNames,((FileDeletionInfo)other).nonExistentFileNames);
    }

    public int hashCode() {
        int h = Arrays.hashCode(deletedFileNames);
        h = 31 * h + Arrays.hashCode(undeletedFileNames);
        h = 31 * h + Arrays.hashCode(nonExistentFileNames);
        return h;
    }

    /**
     * This methods verifies that the instance data is valid. it does that by using domain information.
     * @throws InvalidDataException
     */
    public void checkData() throws InvalidDataException {

        // Created only on the first failure, so no exception is thrown when every list passes.
        HashSet errFields = null;
        int i;

        if (deletedFileNames != null) {
            try {
                // A list stops at its first bad name and is named once; the index is not kept.
                // Null or not-assigned entries are skipped, and a null list is not checked at all.
                for (i = 0; i < deletedFileNames.length; i++) {
                    if (!DOMAINurm1fulflnm.isNull(deletedFileNames[i]) && !DOMAINurm1fulflnm.isNotAssigned(deletedFileNames[i]))
                        DOMAINurm1fulflnm.checkValue(deletedFileNames[i]);
                }
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("deletedFileNames");
            }
        } // if

        if (undeletedFileNames != null) {
            try {
                for (i = 0; i < undeletedFileNames.length; i++) {
                    if (!DOMAINurm1fulflnm.isNull(undeletedFileNames[i]) && !DOMAINurm1fulflnm.isNotAssigned(undeletedFileNames[i]))
                        DOMAINurm1fulflnm.checkValue(undeletedFileNames[i]);
                }
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("undeletedFileNames");
            }
        } // if

        if (nonExistentFileNames != null) {
            try {
                for (i = 0; i < nonExistentFileNames.length; i++) {
                    if (!DOMAINurm1fulflnm.isNull(nonExistentFileNames[i]) && !DOMAINurm1fulflnm.isNotAssigned(nonExistentFileNames[i]))
                        DOMAINurm1fulflnm.checkValue(nonExistentFileNames[i]);
                }
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("nonExistentFileNames");
            }
        } // if

        // All three lists are checked before throwing, so the exception names every failing list.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    } // checkData

    public String toString() {

        StringBuffer stringBuffer = new StringBuffer();
        // Prints only the count, e.g. "[deletedFileNames=2 items]", or "null items" for a null
        // list; the names themselves are never shown.
        stringBuffer.append((new StringBuffer()).append("[deletedFileNames=").append(deletedFileNames == null ? "null" : String.valueOf(deletedFileNames.length)).append(" items]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[undeletedFileNames=").append(undeletedFileNames == null ? "null" : String.valueOf(undeletedFileNames.length)).append(" items]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[nonExistentFileNames=").append(nonExistentFileNames == null ? "null" : String.valueOf(nonExistentFileNames.length)).append(" items]").toString());

        return stringBuffer.toString();
    } // String toString()

  /**
   * No-op: this class has no fields to mark as unassigned.
   */
public void setUnAssignedAll() {

    } // void setUnAssignedAll()

  /**
   * Always false for this class.
   * @return boolean
   */
    public boolean isNotAssignedAll() {
        return false;
    } // public boolean isNotAssignedAll()

  /**
   * Nothing to complete here.
   * @param currentData FileDeletionInfo
   */
public void completeNotAssignedData(FileDeletionInfo currentData) {
        if (currentData == null)
            return;
    } // void completeNotAssignedData(FileDeletionInfo currentData)

  /**
   * No-op: nothing to complete here.
   */
public void completeNotAssignedData() {

    } // void completeNotAssignedData()

  /**
   * No-op: this class has no fields to mark as null.
   */
public void setNullAll() {

    } // void setNullAll()

} // public class FileDeletionInfo
