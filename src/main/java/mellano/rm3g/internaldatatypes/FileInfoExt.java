/*
 * Gives name-based and number-based access to the fields of a file description built on the
 * FileInfo base class, converting between stored values and text. Field names map to numbers
 * through the static indexMap, and the number-based getData and setData each switch on that
 * number. For scalar fields, getData renders the value with the matching DOMAIN class toString,
 * and setData expects a String that the same class parses. ComponentFileNames travels as a raw
 * String array in both directions, and copying and cloning reuse the base class copy logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1filests;
import mellano.rm3g.domains.DOMAINurm1filetp;
import mellano.rm3g.domains.DOMAINurm1fulflnm;
import mellano.rm3g.domains.DOMAINurm1integer;
import mellano.rm3g.interfaces.datatypes.FileInfo;
import mellano.rm3g.internaldatatypes.interfaces.FileInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An extension from the original data structure
 * 
 */
public class FileInfoExt extends FileInfo implements FileInfoInt {

    /**
     * Static and shared, and filled once by the static block with the six field names. These are
     * the only names that the string-keyed methods and isExist accept.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_MAX_RECORDS_IN_ONE_FILE = 100;
    public static final int FI_FILE_TYPE = 101;
    public static final int FI_COMPONENT_FILE_NAMES = 102;
    public static final int FI_FILE_STATUS = 103;
    public static final int FI_COMPONENT_FILES_COUNT = 104;
    public static final int FI_SIMPLE_FILE_NAME = 105;
    protected static final String FN_MAX_RECORDS_IN_ONE_FILE = "MaxRecordsInOneFile";
    protected static final String FN_FILE_TYPE = "FileType";
    protected static final String FN_COMPONENT_FILE_NAMES = "ComponentFileNames";
    protected static final String FN_FILE_STATUS = "FileStatus";
    protected static final String FN_COMPONENT_FILES_COUNT = "ComponentFilesCount";
    protected static final String FN_SIMPLE_FILE_NAME = "SimpleFileName";

    static {
        indexMap.put(FN_MAX_RECORDS_IN_ONE_FILE, new Integer(FI_MAX_RECORDS_IN_ONE_FILE));
        indexMap.put(FN_FILE_TYPE, new Integer(FI_FILE_TYPE));
        indexMap.put(FN_COMPONENT_FILE_NAMES, new Integer(FI_COMPONENT_FILE_NAMES));
        indexMap.put(FN_FILE_STATUS, new Integer(FI_FILE_STATUS));
        indexMap.put(FN_COMPONENT_FILES_COUNT, new Integer(FI_COMPONENT_FILES_COUNT));
        indexMap.put(FN_SIMPLE_FILE_NAME, new Integer(FI_SIMPLE_FILE_NAME));
    }

    /**
     * Minimal constructor for the FileInfo data structure.
     */
    public FileInfoExt() {
    }

    /**
     * Copy constructor for the FileInfo data structure.
     */
    public FileInfoExt(FileInfo aSo) {
        super(aSo);
        if (aSo instanceof FileInfoExt) {
        }
    }

    public void init() {
    }

    public void init(FileInfo aSo) {
    }

    public void copyData(FileInfo aSo) {
        super.copyData(aSo);
        if (aSo instanceof FileInfoExt) {
        }
    }

    /**
     * The argument must also be a FileInfo or the cast throws ClassCastException, and only
     * base-class data is copied.
     */
    public void copyServerData(FileInfoInt aSo) {
        super.copyData((FileInfo) aSo);
    }

    public FileInfo cloneMe() {
        return new FileInfoExt(this);
    }

    /**
     * Set FileType data item.
     * 
     * @param aFileType
     *            type of file
     */
    public void setFileType(String aFileType) {
        fileType = aFileType;
    }

    /**
     * Set FileStatus data item.
     * 
     * @param aFileStatus
     *            file status
     */
    public void setFileStatus(String aFileStatus) {
        fileStatus = aFileStatus;
    }

    /**
     * Set SimpleFileName data item.
     * 
     * @param aSimpleFileName
     *            simple file name
     */
    public void setSimpleFileName(String aSimpleFileName) {
        simpleFileName = aSimpleFileName;
    }

    /**
     * Set ComponentFileNames data item.
     * 
     * @param aComponentFileNames
     *            array of string of file names
     */
    public void setComponentFileNames(String[] aComponentFileNames) {
        // The caller's array reference is stored as is, so later changes to that array show
        // through this object.
        componentFileNames = aComponentFileNames;
    }

    /**
     * Set ComponentFilesCount data item.
     * 
     * @param aComponentFilesCount
     *            number of component files
     */
    public void setComponentFilesCount(int aComponentFilesCount) {
        componentFilesCount = aComponentFilesCount;
    }

    /**
     * Set MaxRecordsInOneFile data item.
     * 
     * @param aMaxRecordsInOneFile
     *            max number of records in one file
     */
    public void setMaxRecordsInOneFile(int aMaxRecordsInOneFile) {
        maxRecordsInOneFile = aMaxRecordsInOneFile;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Returns text for every field except ComponentFileNames. MaxRecordsInOneFile and
     * ComponentFilesCount both go through DOMAINurm1integer.toString, so these two int fields
     * share one text format.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_MAX_RECORDS_IN_ONE_FILE:
            return DOMAINurm1integer.toString(getMaxRecordsInOneFile());
        case FI_FILE_TYPE:
            return DOMAINurm1filetp.toString(getFileType());
        case FI_COMPONENT_FILE_NAMES:
            // The array itself is returned rather than a text form, so callers must handle a
            // String[] for this field.
            return getComponentFileNames();
        case FI_FILE_STATUS:
            return DOMAINurm1filests.toString(getFileStatus());
        case FI_COMPONENT_FILES_COUNT:
            return DOMAINurm1integer.toString(getComponentFilesCount());
        case FI_SIMPLE_FILE_NAME:
            return DOMAINurm1fulflnm.toString(getSimpleFileName());
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Looks the name up in indexMap and delegates; for example "FileStatus" maps to 103, whose
     * branch parses the value with DOMAINurm1filests. An unknown name throws
     * FieldNotFoundException with the name.
     */
    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Each scalar branch casts fieldValue to String and parses it with its DOMAIN class before
     * calling the setter. The setters declare no exceptions, so the declared InvalidValueException
     * can only come from these parse calls, and a failed parse leaves the field unchanged. A value
     * of the wrong type throws ClassCastException.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        switch (fieldNumber) {
        case FI_MAX_RECORDS_IN_ONE_FILE:
            setMaxRecordsInOneFile(DOMAINurm1integer.parse((String) fieldValue));
            break;
        case FI_FILE_TYPE:
            setFileType(DOMAINurm1filetp.parse((String) fieldValue));
            break;
        case FI_COMPONENT_FILE_NAMES:
            // Unlike the other branches, this one takes a String[] with no parsing, mirroring
            // getData.
            setComponentFileNames((String[]) fieldValue);
            break;
        case FI_FILE_STATUS:
            setFileStatus(DOMAINurm1filests.parse((String) fieldValue));
            break;
        case FI_COMPONENT_FILES_COUNT:
            setComponentFilesCount(DOMAINurm1integer.parse((String) fieldValue));
            break;
        case FI_SIMPLE_FILE_NAME:
            setSimpleFileName(DOMAINurm1fulflnm.parse((String) fieldValue));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Answers only from indexMap, so it reports just the six names this class handles, whatever
     * fields the base class has.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
