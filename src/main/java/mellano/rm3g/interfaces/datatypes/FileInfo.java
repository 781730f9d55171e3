package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1filests;
import mellano.rm3g.domains.DOMAINurm1filetp;
import mellano.rm3g.domains.DOMAINurm1fulflnm;
import mellano.rm3g.domains.DOMAINurm1integer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Value object describing one file: type, status, simple name, a list of component file names, a
 * component count and a record limit per file.
 */
public class FileInfo implements Cloneable,Serializable {

    /**
     * Field IDs.
     */
    public final static int
        FI_FILE_TYPE = 0, // 0x0
        FI_FILE_STATUS = 1, // 0x1
        FI_SIMPLE_FILE_NAME = 2, // 0x2
        FI_COMPONENT_FILE_NAMES = 3, // 0x3
        FI_COMPONENT_FILES_COUNT = 4, // 0x4
        FI_MAX_RECORDS_IN_ONE_FILE = 5; // 0x5

    /**
     * Field names.
     */
    protected final static String
        FN_FILE_TYPE = "FileType",
        FN_FILE_STATUS = "FileStatus",
        FN_SIMPLE_FILE_NAME = "SimpleFileName",
        FN_COMPONENT_FILE_NAMES = "ComponentFileNames",
        FN_COMPONENT_FILES_COUNT = "ComponentFilesCount",
        FN_MAX_RECORDS_IN_ONE_FILE = "MaxRecordsInOneFile";
    //
    // Data types and attributes of member fields and constants
    //

    protected String fileType;

    protected String fileStatus;

    protected String simpleFileName;

    protected String componentFileNames[];

    protected int componentFilesCount;

    protected int maxRecordsInOneFile;

    //
    // construction and initialisation
    //

  /**
   * Initialisation hooks; empty here, subclasses may override them.
   */
    public void init() {
    }

    public void init(FileInfo other) {
    }

    /**
     * Default constructor; fields start with their domain default values.
     */
    public FileInfo() {
        // do things required for initialization
        init();

        // Strings and ints start from their domain defaults; the name list starts empty rather
        // than null.
        fileType = DOMAINurm1filetp.getDefaultValue();
        fileStatus = DOMAINurm1filests.getDefaultValue();
        simpleFileName = DOMAINurm1fulflnm.getDefaultValue();
        componentFileNames = new String[0];
        componentFilesCount = DOMAINurm1integer.getDefaultValue();
        maxRecordsInOneFile = DOMAINurm1integer.getDefaultValue();
    } // public FileInfo()

    /**
     * Object's copy constructor. The array is duplicated.
     * @param other FileInfo
     */
    public FileInfo(FileInfo other) {
        // do things required for initialization
        init(other);
        int i;

        // The Strings are shared, which is enough since Strings are immutable.
        fileType = other.fileType;
        fileStatus = other.fileStatus;
        simpleFileName = other.simpleFileName;
        if (other.componentFileNames == null)
            componentFileNames = null;
        else {
            // clone gives a new array with the same names, so later writes to either array do not
            // reach the other; a null list stays null.
            componentFileNames = other.componentFileNames.clone();
            for (i = 0; i < other.componentFileNames.length; i++)
                componentFileNames[i] = other.componentFileNames[i];
        } // else

        // Copied as stored; nothing in this class ties componentFilesCount to
        // componentFileNames.length, so the two can differ.
        componentFilesCount = other.componentFilesCount;
        maxRecordsInOneFile = other.maxRecordsInOneFile;

    } // public FileInfo(FileInfo other)

    //
    // Public Methods
    //

  /**
   * Copies the data of <code>other</code> into this instance, reusing the array if it has the same length.
   * @param other FileInfo
   */
    public void copyData(FileInfo other) {
        int i;
        fileType = other.fileType;
        fileStatus = other.fileStatus;
        simpleFileName = other.simpleFileName;
        if (other.componentFileNames == null)
            componentFileNames = null;
        else {
            // Reuses the current array when lengths match, so a caller holding it from
            // getComponentFileNames sees the new names. With e.g. 2 entries here and 4 in other, a
            // new array replaces it and the caller's array is left as it was.
            if (componentFileNames == null)
                componentFileNames = other.componentFileNames.clone();
            else if (componentFileNames.length != other.componentFileNames.length)
                componentFileNames = other.componentFileNames.clone();
            for (i = 0; i < other.componentFileNames.length; i++)
                componentFileNames[i] = other.componentFileNames[i];
        } // else

        componentFilesCount = other.componentFilesCount;
        maxRecordsInOneFile = other.maxRecordsInOneFile;
    } // public void copyData(FileInfo other)

    /**
     * Returns a copy of the current FileInfo 'this'.
     * @return FileInfo
     */
  public FileInfo cloneMe() {
        return new FileInfo(this);
    } // public FileInfo cloneMe()

    /**
     * This method returns a clone of the current instance of FileInfo to be used as public.
     * @return FileInfo
     */
  public FileInfo cloneToPublic() {
        FileInfo tmp = new FileInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    } // public FileInfo cloneToPublic()

    protected void setCloneToPublic(FileInfo other) {
        int i;
        String x[];
        fileType = other.fileType;
        fileStatus = other.fileStatus;
        simpleFileName = other.simpleFileName;
        // Read through the getter, so a subclass override decides the names; a new array is always
        // made.
        x = other.getComponentFileNames();
        if (x == null)
            componentFileNames = null;
        else {
            componentFileNames = new String[x.length];
            for (i = 0; i < componentFileNames.length; i++)
                componentFileNames[i] = x[i];
        } // else

        componentFilesCount = other.componentFilesCount;
        maxRecordsInOneFile = other.maxRecordsInOneFile;

    } // protected void setCloneToPublic(FileInfo other)

    //
    // Getter/Setter methods
    //

    public String getFileType() {
        return fileType;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public String getSimpleFileName() {
        return simpleFileName;
    }

    /**
     * Returns the internal array itself; writing to it changes this instance.
     */
    public String[] getComponentFileNames() {
        return componentFileNames;
    }

    public int getComponentFilesCount() {
        return componentFilesCount;
    }

    public int getMaxRecordsInOneFile() {
        return maxRecordsInOneFile;
    }

    public boolean equals(Object other) {
        if (!(other instanceof FileInfo))
            return false;
        // Strings are compared with their domain's equal, the list with Arrays.equals (null
        // differs from empty) and the ints with ==.
        return DOMAINurm1filetp.equal(((FileInfo)other).fileType,fileType) && DOMAINurm1filests.equal(((FileInfo)other).fileStatus,fileStatus) && DOMAINurm1fulflnm.equal(((FileInfo)other).simpleFileName,simpleFileName) && Arrays.equals(componentFileNames,((FileInfo)other).componentFileNames) && (componentFilesCount == ((FileInfo)other).componentFilesCount) && (maxRecordsInOneFile == ((FileInfo)other).maxRecordsInOneFile);
    }

    public int hashCode() {
        return java.util.Objects.hash(fileType, fileStatus, simpleFileName, Arrays.hashCode(componentFileNames), componentFilesCount, maxRecordsInOneFile);
    }

    /**
     * This methods verifies that the instance data is valid. it does that by using domain information.
     * @throws InvalidDataException
     */
    public void checkData() throws InvalidDataException {

        // Stays null unless some field fails, so a fully valid instance passes with no exception.
        HashSet errFields = null;
        int i;

        // Null values are skipped. checkValidValues runs only when checkValue passed; either
        // failure records "fileType" once.
        if (!DOMAINurm1filetp.isNull(fileType)) {
            try {
                DOMAINurm1filetp.checkValue(fileType);
                DOMAINurm1filetp.checkValidValues(fileType);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("fileType");
            }
        }

        if (!DOMAINurm1filests.isNull(fileStatus)) {
            try {
                DOMAINurm1filests.checkValue(fileStatus);
                DOMAINurm1filests.checkValidValues(fileStatus);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("fileStatus");
            }
        }

        // Only checkValue applies here. Unlike the list entries below, a not-assigned name is
        // still checked.
        if (!DOMAINurm1fulflnm.isNull(simpleFileName)) {
            try {
                DOMAINurm1fulflnm.checkValue(simpleFileName);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("simpleFileName");
            }
        }

        if (componentFileNames != null) {
            try {
                for (i = 0; i < componentFileNames.length; i++) {
                    // Entries that are null or not assigned are skipped; the first bad entry stops
                    // the loop and records the field once.
                    if (!DOMAINurm1fulflnm.isNull(componentFileNames[i]) && !DOMAINurm1fulflnm.isNotAssigned(componentFileNames[i]))
                        DOMAINurm1fulflnm.checkValue(componentFileNames[i]);
                }
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("componentFileNames");
            }
        } // if

        // The domain decides which int value counts as null; such a count is not checked.
        if (!DOMAINurm1integer.isNull(componentFilesCount)) {
            try {
                DOMAINurm1integer.checkValue(componentFilesCount);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("componentFilesCount");
            }
        }

        if (!DOMAINurm1integer.isNull(maxRecordsInOneFile)) {
            try {
                DOMAINurm1integer.checkValue(maxRecordsInOneFile);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("maxRecordsInOneFile");
            }
        }

        // Every field is checked before this, so the exception lists all failing fields together.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    } // checkData

    public String toString() {

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append((new StringBuffer()).append("[fileType=").append(DOMAINurm1filetp.toString(fileType)).append("]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[fileStatus=").append(DOMAINurm1filests.toString(fileStatus)).append("]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[simpleFileName=").append(DOMAINurm1fulflnm.toString(simpleFileName)).append("]\n").toString());

        // Only the number of names is printed, e.g. "[componentFileNames=3 items]".
        stringBuffer.append((new StringBuffer()).append("[componentFileNames=").append(componentFileNames == null ? "null" : String.valueOf(componentFileNames.length)).append(" items]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[componentFilesCount=").append(DOMAINurm1integer.toString(componentFilesCount)).append("]\n").toString());

        stringBuffer.append((new StringBuffer()).append("[maxRecordsInOneFile=").append(DOMAINurm1integer.toString(maxRecordsInOneFile)).append("]").toString());

        return stringBuffer.toString();
    } // String toString()

  /**
   * No-op: fields are not marked as unassigned here.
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
   * @param currentData FileInfo
   */
public void completeNotAssignedData(FileInfo currentData) {
        if (currentData == null)
            return;
    } // void completeNotAssignedData(FileInfo currentData)

  /**
   * No-op: nothing to complete here.
   */
public void completeNotAssignedData() {

    } // void completeNotAssignedData()

  /**
   * No-op: fields are not marked as null here.
   */
public void setNullAll() {

    } // void setNullAll()

} // public class FileInfo
