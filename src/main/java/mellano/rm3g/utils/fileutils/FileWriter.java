package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.domains.DOMAINurm1filests;
import mellano.rm3g.domains.DOMAINurm1filetp;
import mellano.rm3g.domains.DOMAINurm1integer;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.FileDeletionInfoExt;
import mellano.rm3g.internaldatatypes.FileInfoExt;
import mellano.rm3g.internaldatatypes.ZipFileInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMGlobal;
import mellano.rm3g.utils.UrmConstants;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Using objects of this class, clients can append records
 * (which typically will be a representation of some business
 * object) to a file. There are two modes of usage
 *
 * a) Simple file mode in which there will be only one file
 *
 * b) Composite file mode in which there can be more than one file
 * (will be used if the number of records to be added exceeds the set
 * limit)
 *
 * Clients should pass the immutable data needed by this class to
 * do its job. Clients can add records iteratively (by calling the
 * 'addRecordsToFile()' method more than once). To indicate that no more
 * records will be added, clients should call the 'close()' method
 * which will release all internal resources.
 */
public class FileWriter
{
    public static final String DEFAULT_RECORD_PREFIX = "RECORD: ";
    public static final String DEFAULT_HEADER_PREFIX = "HEADER: ";
    public static final String DEFAULT_FOOTER_PREFIX = "FOOTER: ";
    public static final String DEFAULT_DELIMITER = "\n";
    public static final String DEFAULT_FILE_PATH_SEPARATOR = "/";

    private static final String FILE_EXTENSION_SEPARATOR = ".";

    //
    // Simple or composite mode related data elements
    //

    private String filePath;
    private String fileName;
    private String filePathSeparator;
    private String fileExtension;

    // Applicable when file type is SIMPLE
    private String simpleFileName = null;

    // Applicable when file type is COMPOSITE
    private Set subFileNameSet = new HashSet();

    //
    // File type and state related data elements
    //

    private String fileType;
    private String fileStatus;
    private int maxRecordsInOneFile;
    private int currentFileIndex;
    private int numberOfRecordsInCurrentFile;

    //
    // Header related data elements
    //

    private String headerPrefix;
    private String headerDelimiter;

    //
    // Record related data elements
    //

    private String recordPrefix;
    private String recordDelimiter;

    //
    // Footer related data elements
    //

    private String footerPrefix;
    private String footerDelimiter;
    private String footerForCurrentFile;

    //
    // Misc. data
    //

    private CustomizedLogger logger = RMGlobal.getContext().logger();
    /**
     * Read once when the object is created, so a later change of the log level does not affect
     * this instance. This field must come after logger, because field initializers run in textual
     * order.
     */
    private boolean isDebugEnabled = logger.isDebugEnabled();

    // Strings storing file staus
    private static final String STATUS_NOT_EXIST = "NOT_EXIST";
    private static final String STATUS_OPEN      = "OPEN";
    private static final String STATUS_CLOSED    = "CLOSED";
    private static final String STATUS_DELETED   = "DELETED";
    private static final String STATUS_ERROR     = "ERROR";

    // File status indexes for switch-case usages
    private static final int STATUS_INDEX_NOT_EXIST = 1;
    private static final int STATUS_INDEX_OPEN      = 2;
    private static final int STATUS_INDEX_CLOSED    = 3;
    private static final int STATUS_INDEX_DELETED   = 4;
    private static final int STATUS_INDEX_ERROR     = 5;

    // This Map maintains the mapping from file status to index
    private static Map statusIndexMap = new HashMap();
    /**
     * Filled once when the class loads; the map is only read afterwards.
     */
    static
    {
        statusIndexMap.put(FileWriter.STATUS_NOT_EXIST, new Integer(FileWriter.STATUS_INDEX_NOT_EXIST));
        statusIndexMap.put(FileWriter.STATUS_OPEN     , new Integer(FileWriter.STATUS_INDEX_OPEN     ));
        statusIndexMap.put(FileWriter.STATUS_CLOSED   , new Integer(FileWriter.STATUS_INDEX_CLOSED   ));
        statusIndexMap.put(FileWriter.STATUS_DELETED  , new Integer(FileWriter.STATUS_INDEX_DELETED  ));
        statusIndexMap.put(FileWriter.STATUS_ERROR    , new Integer(FileWriter.STATUS_INDEX_ERROR    ));
    }

    /**
     * Constructor to be called when only a simple size of output is
     * expected. Therefore, this constructor creates an instance that
     * will only writes to exactly one file. Use other constructor to
     * create instance that writes to multiple files
     * 
     * @param String that is the absolute path where the file (s)
     *        will be created
     * @param String that is the file name without the path or the
     *        file extension.
     * @param String that is the file extension
     * @param String that is the file path separator character. It
     *        is typically either "/" or "\"
     * @param String header prefix to be written prior to writing
     *        actual file header
     * @param String header delimiter to be written after writing
     *        actual file header
     * @param String record prefix to be written prior to writing
     *        actual file record
     * @param String record delimiter to be written after writing
     *        actual file record
     * @param String footer prefix to be written prior to writing
     *        actual file footer
     * @param String footer delimiter to be written after writing
     *        actual file footer
     *
     * @throws An instance of ACMException in case of any error
     *         while creating an instance of this class
     */
    public FileWriter(
                String aFilePath,
                String aFileName,
                String aFileExtension,
                String aFilePathSeparator,
                String aHeaderPrefix,
                String aHeaderDelimiter,
                String aRecordPrefix,
                String aRecordDelimiter,
                String aFooterPrefix,
                String aFooterDelimiter)
        throws ACMException
    {
        logger.enter();

        try {
            // The record limit passed for SIMPLE mode is not validated, since validateInitData
            // checks it only for COMPOSITE. No limit is applied when a simple file is written.
            init(
                aFilePath,
                aFileName,
                aFileExtension,
                aFilePathSeparator,
                "SIMPLE", // type of file
                UrmConstants.INT_NULL, // No. of records
                aHeaderPrefix,
                aHeaderDelimiter,
                aRecordPrefix,
                aRecordDelimiter,
                aFooterPrefix,
                aFooterDelimiter);
        }
        catch (ACMException acme) {
            setErrorStatusAndThrowACMException(acme);
        }
        catch (Throwable throwable) {
            // Any unexpected failure is wrapped, so the constructor throws only ACMException.
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            setErrorStatusAndThrowACMException(rmException);
        }

        logger.exit();
    }

    /**
     * Constructor to be called when output size may be large. It
     * creates one or more files depending on the maximum number
     * of records allowed in a file and the number of records added
     * to this writing object
     * 
     * @param String that is the absolute path where the file (s)
     *        will be created
     * @param String that is the file name without the path or the
     *        file extension.
     * @param String that is the file extension
     * @param String that is the file path separator character. It
     *        is typically either "/" or "\"
     * @param int that is the maximum number of records allowed
     *        in a file
     * @param String header prefix to be written prior to writing
     *        actual file header
     * @param String header delimiter to be written after writing
     *        actual file header
     * @param String record prefix to be written prior to writing
     *        actual file record
     * @param String record delimiter to be written after writing
     *        actual file record
     * @param String footer prefix to be written prior to writing
     *        actual file footer
     * @param String footer delimiter to be written after writing
     *        actual file footer
     *
     * @throws An instance of ACMException in case of any error
     *         while creating an instance of this class
     */
    public FileWriter(
                String aFilePath,
                String aFileName,
                String aFileExtension,
                String aFilePathSeparator,
                int    aMaxRecordsInOneFile,
                String aHeaderPrefix,
                String aHeaderDelimiter,
                String aRecordPrefix,
                String aRecordDelimiter,
                String aFooterPrefix,
                String aFooterDelimiter)
        throws ACMException
    {
        logger.enter();

        try {
            init(
                aFilePath,
                aFileName,
                aFileExtension,
                aFilePathSeparator,
                "COMPOSITE", // type of file
                aMaxRecordsInOneFile,
                aHeaderPrefix,
                aHeaderDelimiter,
                aRecordPrefix,
                aRecordDelimiter,
                aFooterPrefix,
                aFooterDelimiter);
        }
        catch (ACMException acme) {
             setErrorStatusAndThrowACMException(acme);
        }
        catch (Throwable throwable) {
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            setErrorStatusAndThrowACMException(rmException);
        }

        logger.exit();
    }

    /**
     * Initializes this class' data  members 
     * 
     * @param String that is the absolute path where the file (s)
     *        will be created
     * @param String that is the file name without the path or the
     *        file extension
     * @param String that is the file extension
     * @param String that is the file path separator character. It
     *        is typically either "/" or "\"
     * @param String that is the type of the file. It can either
     *        be SIMPLE or COMPOSITE
     * @param int that is the maximum number of records allowed
     *        in one file
     * @param String header prefix to be written prior to writing
     *        actual file header
     * @param String header delimiter to be written after writing
     *        actual file header
     * @param String record prefix to be written prior to writing
     *        actual file record
     * @param String record delimiter to be written after writing
     *        actual file record
     * @param String footer prefix to be written prior to writing
     *        actual file footer
     * @param String footer delimiter to be written after writing
     *        actual file footer
     *
     * @throws An instance of ACMException in case of any error
     *         while creating an instance of this class
     */
    private void init(
                String aFilePath,
                String aFileName,
                String aFileExtension,
                String aFilePathSeparator,
                String aFileType,
                int    aMaxRecordsInOneFile,
                String aHeaderPrefix,
                String aHeaderDelimiter,
                String aRecordPrefix,
                String aRecordDelimiter,
                String aFooterPrefix,
                String aFooterDelimiter)
        throws ACMException
    {
        logger.enter();

        if (isDebugEnabled) {
            logger.debug(
                    "The input parameters are: \n\n" +
                    "[aFilePath = "            + (aFilePath          == null ? "null" : aFilePath          ) + "]"  +
                    "\n[aFileName = "          + (aFileName          == null ? "null" : aFileName          ) + "]"  +
                    "\n[aFileExtension = "     + (aFileExtension     == null ? "null" : aFileExtension     ) + "]"  +
                    "\n[aFilePathSeparator = " + (aFilePathSeparator == null ? "null" : aFilePathSeparator ) + "]"  +
                    "\n[aFileType = "          + (DOMAINurm1filetp.toString(aFileType)                      ) + "]"  +
                    "\n[aMaxRecordsInOneFile = " + (DOMAINurm1integer.toString(aMaxRecordsInOneFile      )) + "]" +
                    "\n[aHeaderPrefix = "      + (aHeaderPrefix      == null ? "null" : aHeaderPrefix      ) + "]"  +
                    "\n[aHeaderDelimiter = "   + (aHeaderDelimiter   == null ? "null" : aHeaderDelimiter   ) + "]"  +
                    "\n[aRecordPrefix = "      + (aRecordPrefix      == null ? "null" : aRecordPrefix      ) + "]"  +
                    "\n[aRecordDelimiter = "   + (aRecordDelimiter   == null ? "null" : aRecordDelimiter   ) + "]"  +
                    "\n[aFooterPrefix = "      + (aFooterPrefix      == null ? "null" : aFooterPrefix      ) + "]"  +
                    "\n[aFooterDelimiter = "   + (aFooterDelimiter   == null ? "null" : aFooterDelimiter   ) + "]"
                    );
        }

        // aFileExtension can be null and can not be prevalidated
        validateInitData(aFilePath, aFileName, aFilePathSeparator, aFileType, aMaxRecordsInOneFile);
        
        filePath          = aFilePath;
        fileName          = aFileName;
        // Stored with its leading "." so names can be built by plain concatenation. A null or
        // empty extension gives a name with no dot.
        fileExtension     = (RMApplicationUtils.isEmpty(aFileExtension) ? "" : 
                                    FileWriter.FILE_EXTENSION_SEPARATOR + aFileExtension);
        filePathSeparator = aFilePathSeparator;
        fileType          = aFileType;
        maxRecordsInOneFile = aMaxRecordsInOneFile;
        // Null or empty prefixes and delimiters become "", so concatenation never writes the text
        // "null" for them.
        headerPrefix      = RMApplicationUtils.isEmpty(aHeaderPrefix) ? "" : aHeaderPrefix;
        headerDelimiter   = RMApplicationUtils.isEmpty(aHeaderDelimiter) ? "" : aHeaderDelimiter;
        footerPrefix      = RMApplicationUtils.isEmpty(aFooterPrefix) ? "" : aFooterPrefix;
        footerDelimiter   = RMApplicationUtils.isEmpty(aFooterDelimiter) ? "" : aFooterDelimiter;
        recordPrefix      = RMApplicationUtils.isEmpty(aRecordPrefix) ? "" : aRecordPrefix;
        recordDelimiter   = RMApplicationUtils.isEmpty(aRecordDelimiter) ? "" : aRecordDelimiter;
        // Stays 0 until the first file is started, so the first component file is numbered 1.
        currentFileIndex  = 0; // We will advance this index while actually creating the file
        numberOfRecordsInCurrentFile = 0;

        // Current status of the file is NOT_EXIST. But once creation process starts,
        // file status will be set to OPEN, CLOSED, DELTED or ERROR
        fileStatus = FileWriter.STATUS_NOT_EXIST;

        logger.exit();
    }


     /**
     * Does prevalidation of the arguments passed to this class's
     * constructor 
     *
     * @throws An instance of ACMException in case of any error
     */
    private void validateInitData(
                String aFilePath,
                String aFileName,
                String aFilePathSeparator,
                String aFileType,
                int    aMaxRecordsInOneFile)
        throws ACMException
    {
        logger.enter();

        if (RMApplicationUtils.isEmpty(aFilePath)) {
            RMApplicationException applicationException = new RMApplicationException(ErrorMessages.MISSING_FILE_PATH);
            applicationException.setClientVisible(false);
            throw applicationException;
        }

        if (RMApplicationUtils.isEmpty(aFileName)) {
            RMApplicationException applicationException = new RMApplicationException(ErrorMessages.MISSING_FILE_NAME);
            applicationException.setClientVisible(false);
            throw applicationException;
        }

        if (RMApplicationUtils.isEmpty(aFilePathSeparator)) {
            RMApplicationException applicationException = new RMApplicationException(ErrorMessages.MISSING_FILE_PATH_SEPARATOR);
            applicationException.setClientVisible(false);
            throw applicationException;
        }

        // Skip 'fileExtension' as it can be null or empty
        
        if (DOMAINurm1filetp.equal(aFileType, "COMPOSITE") &&
            aMaxRecordsInOneFile < 1) {
            // With a limit of 0 or less the composite loop could never write a record, so it could
            // not end.
            RMApplicationException applicationException = new RMApplicationException(
                                        ErrorMessages.INVALID_MAX_RECORDS_IN_ONE_FILE,
                                        new String[] {String.valueOf(aMaxRecordsInOneFile)});
            applicationException.setClientVisible(false);
            throw applicationException;
        }

        logger.exit();
    }


    /**
     * Adds all records passed in the above parameters to the file
     * (s). If the file currently being written can not hold all
     * the records passed, this method will create more file (s)
     * 
	 * @param FileRecordCreator an object responsible for creating
       the header, records and footer for this file. Client is
       free to use any instance of the sub-classes available
	 * @param Object[]. An array of Objects that are typical
       representation of a business object and will be passed
       to the FileRecordCreator and whose return value will be
       appened to the file
     *
     * @throws An instance of ACMException in case of any error
     */
    public void addRecordsToFile(
            FileRecordCreator fileRecordCreator,
            Object[] recordObjects)
        throws ACMException
    {
        logger.enter();

        try {
            if (isDebugEnabled) {
                logger.debug("File status = " + fileStatus);
            }

            // fileStatus is only ever assigned one of the five status constants, so the map lookup
            // always finds an index. Switch labels must be int constants, which is why each status
            // string is mapped to a numeric index.
            switch((Integer) statusIndexMap.get(fileStatus)) {
                case FileWriter.STATUS_INDEX_NOT_EXIST:
                    // no validation is needed. Data will be appended to a new file
                    break;
 
                case FileWriter.STATUS_INDEX_OPEN:
                    // File is already open. We should have been passed file record
                    // creator and objects whose string values will be written
                    // to the file
                 
                    if (fileRecordCreator == null) {
                        RMApplicationException applicationException = new RMApplicationException(
                                                        ErrorMessages.MISSING_FILE_RECORD_CREATOR);
                        applicationException.setClientVisible(false);
                        throw applicationException;
                    }
                    
                    // Only an open file skips an empty or null array. A writer with no file yet
                    // goes on and creates the file with its header even for zero records.
                    if (RMApplicationUtils.isEmpty(recordObjects)) {
                        if (isDebugEnabled) {
                            logger.debug(
                                    "No records to be added to the file. Hence not updating the file");
                        }
                        return;
                    }
                    
                    break;
                   
                case FileWriter.STATUS_INDEX_CLOSED:
                case FileWriter.STATUS_INDEX_DELETED:
                case FileWriter.STATUS_INDEX_ERROR:
                    throwInvalidFileActivityException("WRITE");
            }

            // If we had reached here and if the file to be created is not exists,
            // or the file currently being written is in open status, we expect
            // that file record creator and record objects have been passed to
            // this call. Hence do final pre-validation before writing to the file
            
            if (fileRecordCreator == null) {
                // Repeated here because the NOT_EXIST case skips the check made for an open file.
                // For an open file, a missing creator is reported before an empty array is
                // considered.
                RMApplicationException applicationException = new RMApplicationException(
                                                ErrorMessages.MISSING_FILE_RECORD_CREATOR);
                applicationException.setClientVisible(false);
                throw applicationException;
            }

            if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
                addRecordsToCompositeFile(fileRecordCreator, recordObjects);
            }
            else {
               addRecordsToSimpleFile(fileRecordCreator, recordObjects);
            }            
        }
        catch (ACMException acme) {
            // A call that is not allowed in the current status is passed to the caller unchanged,
            // and the status stays as it was. Every other failure moves the writer to ERROR. After
            // that only delete() and getFileInfo() are accepted, and other operations are refused.
            if (acme.getMessageRepository().equals(ErrorMessages.FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS)) {
                throw acme;
            }
            setErrorStatusAndThrowACMException(acme);
        }
        catch (Throwable throwable) {
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            setErrorStatusAndThrowACMException(rmException);
        }

        logger.exit();
    }

    /**
     * Writes all records passed in the above parameters to the
     * simple file
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void addRecordsToSimpleFile(
                            FileRecordCreator fileRecordCreator,
                            Object[] recordObjects)
        throws ACMException
    {
        logger.enter();

        boolean isNewFileCreated = false;
        int totalNumberOfRecords = (recordObjects == null ? 0 : recordObjects.length);

        // In simple mode the index only moves from 0 to 1 and is not part of the file name. It is
        // advanced only on the first call.
        if (DOMAINurm1filests.equal(fileStatus, FileWriter.STATUS_NOT_EXIST)) {
            currentFileIndex += 1;
            isNewFileCreated = true;
        }

        // Set before the name is built, because getCurrentFileName() returns null while the status
        // is NOT_EXIST.
        fileStatus = FileWriter.STATUS_OPEN; // Simple or composite, bu this status will be used

        simpleFileName = getCurrentFileName(); // This will be simple file only

        BufferedWriter bufferedWriter = null;

        try {
            // The existence check is made only when this writer starts a file. A later call
            // appends to the file this writer created, and that file already exists.
            if (isNewFileCreated && FileUtils.doesFileExist(simpleFileName)) {
                RMApplicationException applicationException = new RMApplicationException(
                                            ErrorMessages.FORBID_CANNOT_OVERWRITE_FILE,
                                            new String[] {simpleFileName});
                simpleFileName = null; // not this writer's file, so delete() leaves it
                setErrorStatusAndThrowACMException(applicationException);
            }

            // Each call opens the file in append mode and closes it in finally, so no writer stays
            // open between calls. Continuing a file depends on append mode.
            bufferedWriter = getBufferedWriter(simpleFileName, true); // Append text

            // Writing header is applicable only when a new file is created
            
            if (isNewFileCreated) {
                if (isDebugEnabled) {
                    logger.debug("Created a new file " + simpleFileName);
                }

                String header = fileRecordCreator.getFileHeader();    
                // An empty header writes nothing, not even the prefix and delimiter. With the
                // prefix "HEADER: ", the delimiter "\n" and a header "v1", the text written is
                // "HEADER: v1\n".
                header = (RMApplicationUtils.isEmpty(header) ? "" : headerPrefix + header + headerDelimiter);
                write(bufferedWriter, header);

                if (isDebugEnabled) {
                    logger.debug("Finished writing header to the file " + simpleFileName);
                }            
            }
    
            // Add records
    
            for (int currentRecordNumber = 0;
                 currentRecordNumber < totalNumberOfRecords;
                 currentRecordNumber++) {
    
                // The prefix and delimiter are added even when the record string is empty. A null
                // returned by getRecordString is written as the text "null", because that is how
                // string concatenation treats null.
                String recordString =
                    recordPrefix +
                    fileRecordCreator.getRecordString(recordObjects[currentRecordNumber]) +
                    recordDelimiter;
    
                write(bufferedWriter, recordString);
            }
    
            if (isDebugEnabled) {
                logger.debug("Finished adding " + totalNumberOfRecords + " records to the file " + simpleFileName);
            }        
    
            // The footer is only kept here; close() writes it once, after the last record, so a
            // later call can keep appending records to this file.
        
            String footer = fileRecordCreator.getFileFooter();    
            footerForCurrentFile = (RMApplicationUtils.isEmpty(footer) ? "" : footerPrefix + footer + footerDelimiter);
    
          // Flush the buffer
            flush(bufferedWriter);
        } 
        finally {   
            // Close the buffer
            close(bufferedWriter);
            if (isDebugEnabled) {
                logger.debug("The file " + simpleFileName + " is closed");
            }            
        }

        logger.exit();        
    }

    /**
     * Writes all records passed in the above parameters to the
     * composite file
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void addRecordsToCompositeFile(
                            FileRecordCreator fileRecordCreator,
                            Object[] recordObjects)
        throws ACMException
    {
        logger.enter();

        boolean isNewFileCreated = false;
        int totalNumberOfRecords = (recordObjects == null ? 0 : recordObjects.length);
        int currentRecordNumber = 0;

        // Variables used within the loop
        String filePathAndName = null;
        BufferedWriter bufferedWriter = null;
        String header = null;
        String recordString = null; 
        String footer = null;

        boolean isZeroRecords = (totalNumberOfRecords == 0);
        
        // Each pass of this loop fills at most one component file. A new file is started when
        // nothing has been written yet, or when the current file already holds maxRecordsInOneFile
        // records. Otherwise the pass appends to the partly filled file left by an earlier call.
        // Validation forces maxRecordsInOneFile to be at least 1, so every pass with records left
        // writes at least one of them, and the loop ends. Example with a maximum of 3: seven
        // records in one call give name_1 and name_2 with three records and a footer each, and
        // name_3 with one record and no footer. A later call with two records appends to name_3,
        // which then reaches three records and gets its footer.
        while (true) {
            if (DOMAINurm1filests.equal(fileStatus, FileWriter.STATUS_NOT_EXIST)  || 
                numberOfRecordsInCurrentFile == maxRecordsInOneFile) {

                // Either a new file or existing component file is filled with number
                // of records mentioned in the maxRecordsInOneFile
            
                currentFileIndex += 1;
                // Resetting the count here makes numberOfRecordsInCurrentFile a count per file,
                // not per call.
                numberOfRecordsInCurrentFile = 0;        
                isNewFileCreated = true;
            }

            // Set before the name is built, because getCurrentFileName() returns null while the
            // status is NOT_EXIST.
            fileStatus = FileWriter.STATUS_OPEN; 

            // Create file and write header
    
            filePathAndName = getCurrentFileName(); 
         
            try {
                // Write header and records
    
                if (isNewFileCreated && FileUtils.doesFileExist(filePathAndName)) {
                    RMApplicationException applicationException = new RMApplicationException(
                                                ErrorMessages.FORBID_CANNOT_OVERWRITE_FILE,
                                                new String[] {filePathAndName});
                    setErrorStatusAndThrowACMException(applicationException);
                }
    
                bufferedWriter = getBufferedWriter(filePathAndName, true); // Append text
                // Recorded once this writer has the file open, so a component file from a pass
                // that failed part way is still listed for delete() and zip(), while a file that
                // already existed and was refused above is not. The set keeps each name once,
                // even when several calls append to the same file.
                subFileNameSet.add(filePathAndName);
    
                // Writing header is applicable only when a new file is created
                
                if (isNewFileCreated) {
                    if (isDebugEnabled) {
                        logger.debug("Created a new component file " + filePathAndName);
                    }
            
                    header = fileRecordCreator.getFileHeader();
                    header = (RMApplicationUtils.isEmpty(header) ? "" : headerPrefix + header + headerDelimiter);
                    write(bufferedWriter, header);
    
                    if (isDebugEnabled) {
                        logger.debug("Finished writing header to the component file " + filePathAndName);
                    }            
                }
                else if (isDebugEnabled) {
                    logger.debug("Current number of records in component file " + filePathAndName +
                                        " = " + numberOfRecordsInCurrentFile);
                }
                
                // Counts the records written in this pass only, for the debug message.
                int k = 0;
                while ((currentRecordNumber < totalNumberOfRecords) &&
                       (numberOfRecordsInCurrentFile < maxRecordsInOneFile)) {
            
                    recordString =
                        recordPrefix +
                        fileRecordCreator.getRecordString(recordObjects[currentRecordNumber]) +
                        recordDelimiter;
        
                    write(bufferedWriter, recordString);
                    currentRecordNumber++;
                    numberOfRecordsInCurrentFile++;
                    k++;
                }
        
                if (isDebugEnabled) {
                    logger.debug("Finished adding " + k + " records to the component file " + filePathAndName);
                }        
            
                // Write footer when the composite file is completely filled
        
                footer = fileRecordCreator.getFileFooter();    
                // Computed on every pass, even when it is not written, so that close() has the
                // footer from the last call's record creator ready for a partly filled file.
                footerForCurrentFile = (RMApplicationUtils.isEmpty(footer) ? "" : footerPrefix + footer + footerDelimiter);
                // A footer is written only to a file that has reached the maximum. A partly filled
                // last file stays without a footer, so a later call can keep appending records to
                // it. close() appends the saved footer if the file is still partly filled then.
                if (numberOfRecordsInCurrentFile == maxRecordsInOneFile) {
                    write(bufferedWriter, footerForCurrentFile);
    
                    if (isDebugEnabled) {
                        logger.debug("Finished writing footer to the component file " + filePathAndName);
                    }            
                }
        
                // Flush the buffer
                flush(bufferedWriter);

                // Ends the call once every record is written. A file filled exactly is not
                // followed by an empty new file until more records arrive.
                if (currentRecordNumber >= totalNumberOfRecords || isZeroRecords) {
                    break;
                }
            }
            finally {
                // Close the buffer
                close(bufferedWriter);
                if (isDebugEnabled) {
                    logger.debug("The file " + filePathAndName + " is closed");
                }            
            }
        }

        logger.exit();        
    }

    /**
     * Adds footer for the composite or simple filefile (footer will
     * be added for the composite or simple file only if the file
     * was created in a previous call to this class' instance) and
     * closes the writing instance.
     * 
     * @throws An instance of ACMException in case of any error
     */
    public void close() throws ACMException
    {
        logger.enter();

        try {
            // Closing a writer that never created a file still moves it to CLOSED. Closing twice
            // only logs. DELETED and ERROR are refused.
            switch((Integer) statusIndexMap.get(fileStatus)) {
                case FileWriter.STATUS_INDEX_NOT_EXIST:
                    if (isDebugEnabled) {
                        logger.debug("File does not exist");
                    }
                    fileStatus = FileWriter.STATUS_CLOSED;                    
                    break;
    
                case FileWriter.STATUS_INDEX_OPEN:

                    // Add footer to the file
                    
                    boolean shouldAddFooter = false;
                    String currentFilePathAndName = null;

                    if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
                        // Files that reached the maximum already got their footer while records
                        // were added, so only a partly filled last file needs one here. If the
                        // first call had no records, the count is 0 and the footer is still added.
                        if (numberOfRecordsInCurrentFile < maxRecordsInOneFile) {
                            shouldAddFooter = true;
                            currentFilePathAndName = getCurrentFileName();
                        }
                    }
                    else {
                        shouldAddFooter = true; // Simple file always needs footer
                        currentFilePathAndName = simpleFileName;
                    }
            
                    if (shouldAddFooter) {
                        BufferedWriter bufferedWriter = null;

                        try {        
                            bufferedWriter = getBufferedWriter(currentFilePathAndName, true); // Append text
                            write(bufferedWriter, footerForCurrentFile);
                            
                            if (isDebugEnabled) {
                                logger.debug("Finished writing footer to the file " + currentFilePathAndName);
                            }                        
                        
                            // Flush the buffer
                            flush(bufferedWriter);
                        }
                        finally {
                            // Close the buffer
                            close(bufferedWriter);
                            if (isDebugEnabled) {
                                logger.debug("The file " + currentFilePathAndName + " is closed");
                            }            
                        }
                    }
    
                    fileStatus = FileWriter.STATUS_CLOSED;
                    break;
                    
                case FileWriter.STATUS_INDEX_CLOSED:
                    if (isDebugEnabled) {
                        logger.debug("The file " + getCurrentFileName() + " is already closed");
                    }
                    break;

                case FileWriter.STATUS_INDEX_DELETED:
                case FileWriter.STATUS_INDEX_ERROR:
                    throwInvalidFileActivityException("CLOSE");
                    break;
            }
        }
        catch (ACMException acme) {
            if (acme.getMessageRepository().equals(ErrorMessages.FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS)) {
                throw acme;
            }
            setErrorStatusAndThrowACMException(acme);
        }
        catch (Throwable throwable) {
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            setErrorStatusAndThrowACMException(rmException);
        }

        logger.exit();
    }

    /**
     * Ends a write that may have stopped part way: closes the file, and deletes it when the
     * write did not complete. A writer that failed while writing is in ERROR, which refuses
     * close and accepts delete, so it is only deleted.
     * 
     * @param completed whether every record was written
     * @throws An instance of ACMException in case of any error
     */
    public void closeOrDelete(boolean completed) throws ACMException
    {
        if (completed || !FileWriter.STATUS_ERROR.equals(fileStatus)) {
            close();
        }
        if (!completed) {
            delete();
        }
    }

    /**
     * Deletes simple or composite file created.
     * 
     * @return A FileDeletionInfoExt instance
     * @throws An instance of ACMException in case of any error
     */
    public FileDeletionInfoExt delete() throws ACMException
    {
        logger.enter();

        FileDeletionInfoExt fileDeletionInfoExt = null;

        try {
            switch((Integer) statusIndexMap.get(fileStatus)) {
                case FileWriter.STATUS_INDEX_NOT_EXIST:
                    if (isDebugEnabled) {
                        logger.debug("File does not exist");
                    }
                    // Nothing was written, so the writer goes straight to DELETED and null is
                    // returned.
                    fileStatus = FileWriter.STATUS_DELETED;
                    break;

                case FileWriter.STATUS_INDEX_OPEN:
                    // Operation not applicable. Throw an exception
                    throwInvalidFileActivityException("DELETE");
                    break;

                // Delete is accepted in ERROR so that files left by a failed write can be removed.
                // An open writer must be closed first.
                case FileWriter.STATUS_INDEX_CLOSED:
                case FileWriter.STATUS_INDEX_ERROR:

                    // Delete file
                    
                    String[] filesToBeDeleted = null;

                    if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
                        filesToBeDeleted = new String[subFileNameSet.size()];
                        subFileNameSet.toArray(filesToBeDeleted);
                    }
                    else {
                        filesToBeDeleted = (simpleFileName == null ? null : new String[] {simpleFileName});
                    }

                    // The returned info lists deleted, undeleted and non-existent names
                    // separately. The status becomes DELETED even when some files could not be
                    // removed. With no file of this writer's own there is nothing to delete, and
                    // the info is null.
                    fileDeletionInfoExt = FileUtils.deleteFiles(filesToBeDeleted);        
                    
                    if (isDebugEnabled && fileDeletionInfoExt != null) {
                        String[] deletedFiles       = fileDeletionInfoExt.getDeletedFileNames();
                        String[] undeletedFiles     = fileDeletionInfoExt.getUndeletedFileNames();
                        String[] nonExistentFiles   = fileDeletionInfoExt.getNonExistentFileNames();

                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("\n===========================Deleted Files=============================\n");
                        for (int i = 0; i < deletedFiles.length; i++) {
                            stringBuffer.append(deletedFiles[i] + "\n");
                        }
                        stringBuffer.append("=====================================================================");
                        logger.debug(stringBuffer.toString());
                        
                        stringBuffer = new StringBuffer();
                        stringBuffer.append("\n===========================Undeleted Files=============================\n");
                        for (int i = 0; i < undeletedFiles.length; i++) {
                            stringBuffer.append(undeletedFiles[i] + "\n");
                        }
                        stringBuffer.append("=====================================================================");
                        logger.debug(stringBuffer.toString());
        
                        stringBuffer = new StringBuffer();
                        stringBuffer.append("\n===========================Non existent Files=============================\n");
                        for (int i = 0; i < nonExistentFiles.length; i++) {
                            stringBuffer.append(nonExistentFiles[i] + "\n");
                        }
                        stringBuffer.append("=====================================================================");
                        logger.debug(stringBuffer.toString());
                    }
    
                    fileStatus = FileWriter.STATUS_DELETED;
                    break;

            case FileWriter.STATUS_INDEX_DELETED:
                if (isDebugEnabled) {
                    logger.debug("The file " + getCurrentFileName() + " is already deleted");
                }
                break;
            }

        }
        catch (ACMException acme) {
            if (acme.getMessageRepository().equals(ErrorMessages.FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS)) {
                throw acme;
            }
            setErrorStatusAndThrowACMException(acme);
        }
        catch (Throwable throwable) {
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            setErrorStatusAndThrowACMException(rmException);
        }

        logger.exit();

        return fileDeletionInfoExt;
    }

    /**
     * Zips the file(s) from which the current file gets
     * constructed
     *
     * @param String zip file path to which the file(s)
     *        of this instance will be zipped
     * @param String name of the zip file to be used
     * 
     * @return A ZipFileInfoExt instance
     * @throws An instance of ACMException in case of any error 
     */
    public ZipFileInfoExt zip(String zipFilePath,
                              String zipFileName)
        throws ACMException
    {
        logger.enter();

        ZipFileInfoExt zipFileInfoExt = null;

        try {
            // Only a closed writer can be zipped. For a writer with no file, null is returned and
            // the status stays NOT_EXIST.
            switch((Integer) statusIndexMap.get(fileStatus)) {
                case FileWriter.STATUS_INDEX_NOT_EXIST:
                    if (isDebugEnabled) {
                        logger.debug("File does not exist");
                    }

                    break;

                case FileWriter.STATUS_INDEX_OPEN:
                case FileWriter.STATUS_INDEX_DELETED:
                case FileWriter.STATUS_INDEX_ERROR:
                    throwInvalidFileActivityException("ZIP");
                    break;

                case FileWriter.STATUS_INDEX_CLOSED:

                    // Zip files
                    
                    String[] filesToBeZipped = null;

                    if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
                        filesToBeZipped = new String[subFileNameSet.size()];
                        subFileNameSet.toArray(filesToBeZipped);
                    }
                    else {
                        filesToBeZipped = new String[] {simpleFileName};
                    }

                    zipFileInfoExt = ZipUtils.zipFiles(
                                                    filesToBeZipped, zipFilePath, zipFileName);        
                    break;
            }
        }
        catch (ACMException acme) {
            // Unlike the other operations, a failed zip leaves the status unchanged, so the writer
            // can still be zipped again or deleted.
            throw acme;
        }
        catch (Throwable throwable) {
            RMException rmException =  new RMException(throwable);
            rmException.setClientVisible(false);
            throw rmException;
        }

        logger.exit();
        
        return zipFileInfoExt;
    }

    /**
     * Returns meta information about the file created by this
     * class instance
     * 
     * @return A FileInfoExt instance encapsulating the file
     *         meta information
     * @throws An instance of ACMException in case of any error
     */
    public FileInfoExt getFileInfo()  throws ACMException
    {
        logger.enter();
        
        FileInfoExt fileInfoExt = new FileInfoExt();

        fileInfoExt.setFileStatus(fileStatus);

        if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
            String[] componentFileNames = new String[subFileNameSet.size()];
            subFileNameSet.toArray(componentFileNames);
            fileInfoExt.setFileType("COMPOSITE");
            // currentFileIndex equals the number of component files started, since each new file
            // advances it by one from 0.
            fileInfoExt.setComponentFilesCount(currentFileIndex);
            fileInfoExt.setComponentFileNames(componentFileNames);
            fileInfoExt.setSimpleFileName(null);

            fileInfoExt.setMaxRecordsInOneFile(maxRecordsInOneFile);
        }
        else {
            fileInfoExt.setFileType("SIMPLE");
            fileInfoExt.setComponentFilesCount(UrmConstants.INT_NULL);
            fileInfoExt.setComponentFileNames(null);
            fileInfoExt.setSimpleFileName(simpleFileName);

            fileInfoExt.setMaxRecordsInOneFile(UrmConstants.INT_NULL);
        }

        logger.exit();

        return fileInfoExt;
    }

    /**
     * Writes the text passed to the buffered writer
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void write(BufferedWriter bufferedWriter, String text) throws ACMException
    {
        logger.enter();

        try {
            bufferedWriter.write(text);
        }
        catch (IOException ioe) {
            // The name reported is the current file of this writer.
            RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_WRITING_TO_FILE,
                                                                new String[] {getCurrentFileName(), ioe.getMessage()});
            resourceException.setClientVisible(false);
            throw resourceException;
        }
        
        logger.exit();
    }

    /**
     * Flush the buffer. Nothing is done if the bufferedWriter
     * is null
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void flush(BufferedWriter bufferedWriter) throws ACMException
    {
        logger.enter();

        if (bufferedWriter != null) {
            try {
                bufferedWriter.flush();
            }
            catch (IOException ioe) {
                RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_FLUSHING_FILE_BUFFER,
                                                                    new String[] {getCurrentFileName(), ioe.getMessage()});
                resourceException.setClientVisible(false);
                throw resourceException;
            }
        }
        
        logger.exit();
    }

   /**
     * Closes the writer. Nothing is done if the bufferedWriter
     * is null
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void close(BufferedWriter bufferedWriter) throws ACMException
    {
        logger.enter();

        if (bufferedWriter != null) {
            try {
                bufferedWriter.close();
            }
            catch (IOException ioe) {
                RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CLOSING_FILE,
                                                                new String[] {getCurrentFileName(), ioe.getMessage()});
                resourceException.setClientVisible(false);
                throw resourceException;
            }
        }
        
        logger.exit();
    }

  
    /**
     * Returns buffered writer instance attached to the file path
     * and name passed.
     * 
     * @param String file path and name of the file that will be
     *        written
     * @param boolean If true, then the file attached to this
     *        buffered writer instance will be appeneded even if
     *        it already exist. Else, the file will be overwritten
     * 
     * @throws An instance of ACMException in case of any error
     */
    private BufferedWriter getBufferedWriter(String filePathAndName, boolean append) throws ACMException
    {
        logger.enter();
 
        // Create resource attachment
        java.io.FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            // Fully qualified because this class's own name hides java.io.FileWriter. With append
            // set to true, the existing content of the file is kept, which lets later calls
            // continue the same file.
            fileWriter = new java.io.FileWriter(filePathAndName, append);
        }
        catch (IOException ioe) {
            RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CREATING_FILE_WRITER,
                                                        new String[] {getCurrentFileName(), ioe.getMessage()});
            resourceException.setClientVisible(false);
            throw resourceException;
        }
        bufferedWriter = new BufferedWriter(fileWriter);
 
        logger.exit();
        
        return bufferedWriter;
    }

    /**
     * Returns current file name depending on the fileStatus,
     * fileType and composite file index
     * 
     * @return String name of the current file e.g. either <simplefilename>
     *         or <simplefilename>_<compositefileIndex>
     *         
     * @throws An instance of ACMException in case of any error
     */
    private String getCurrentFileName() throws ACMException
    {
        String currentFileName = null;
        
        // Before the first file is started this returns null, so error messages raised at that
        // point carry a null file name.
        if (DOMAINurm1filests.equal(fileStatus, FileWriter.STATUS_NOT_EXIST)) {
            // Simple or composite mode, this status is applicable
            logger.debug("File does not exist");
            return null;
        }

        // Append the name with the composite file index
        if (DOMAINurm1filetp.equal(fileType, "COMPOSITE")) {
            // Example: path "/data", separator "/", name "out" and extension "csv" give
            // "/data/out_2.csv" for the second component file and "/data/out.csv" in simple mode.
            // fileExtension already holds the leading "." or is empty.
            currentFileName = filePath +
                                    filePathSeparator +
                                    fileName + "_" +
                                    currentFileIndex +
                                    fileExtension;
        }
        else {
            currentFileName = filePath +
                                    filePathSeparator +
                                    fileName +
                                    fileExtension;            
        }

        return currentFileName;
    }

    /**
     * Throws an instance of RMApplicationException for an operation
     * that is not allowed for the file status. This method is invoked
     * if client calls an operation that is not appropriate for the
     * current status of the file.
     * 
     * @param String fileActivity Name of the operation applied
     *        to the file such as DELETE, ZIP or WRITE
     * 
     * @throws An instance of ACMException in case of any error
     */
    private void throwInvalidFileActivityException(String fileActivity) throws ACMException
    {
        logger.enter();

        // getCurrentFileName() is evaluated here, so the message names the file for the current
        // index, or null if no file was started.
        RMApplicationException applicationException = new RMApplicationException(
                                    ErrorMessages.FORBID_OPERATION_NOT_ALLOWED_FOR_FILE_STATUS,
                                    new String[] {
                                            fileActivity, getCurrentFileName(), fileStatus});
        applicationException.setClientVisible(false);
 
        logger.exit();

        throw applicationException;
    }

    /**
     * Sets the error status on the current instance and
     * re-throws the ACMException passed
     * 
     * @param ACMException instance be thrown
     * @throws The reference to the same ACMException instance
     *         passed in the parameters
     */
    private void setErrorStatusAndThrowACMException(ACMException acme) throws ACMException
    {
        logger.enter();
        
        // Every failure path goes through here except a refused operation and a failed zip, and
        // this is what moves the writer to ERROR.
        fileStatus = FileWriter.STATUS_ERROR;

        logger.exit();

        throw acme;
    }
}
