/*
 * Static helpers that delete a batch of files and test whether a single path exists, both traced
 * through the context logger's enter and exit calls. deleteFiles sorts each given path into one of
 * three outcomes: deleted, present but not deleted, or absent. It returns these as string arrays
 * in a FileDeletionInfoExt, keeping input order within each array. An empty entry in the input
 * aborts the whole call with an exception, even though entries before it have already been
 * deleted.
 */
package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.internaldatatypes.FileDeletionInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class FileUtils.
 */
public class FileUtils
{	
    /**
     * Deletes the files.
     * 
     * @param filePathAndNames - file names and paths
     * @return FileDeletionInfoExt
     */    
    public static FileDeletionInfoExt deleteFiles(String[] filePathAndNames) throws ACMException
    {
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
        
        boolean isDebugEnabled = customizedLogger.isDebugEnabled();
        // An empty input array returns null rather than an empty result, so callers must handle a
        // null return.
        if (RMApplicationUtils.isEmpty(filePathAndNames))
        {
            if (isDebugEnabled)
                customizedLogger.debug("No files to be deleted.");
            customizedLogger.exit();
            return null;            
        }
        
        boolean fileDeleted = false;
        File file = null;
        
        List deletedFilesList = new ArrayList();
        List undeletedFilesList = new ArrayList();
        List nonExistentFilesList = new ArrayList();
        
        for (int i=0; i < filePathAndNames.length; i++)
        {
            // Validation happens inside the loop, so for {"a.txt", ""} the file a.txt is deleted
            // before the exception is thrown, and no result reports that deletion.
            if (RMApplicationUtils.isEmpty(filePathAndNames[i]))
            {
                RMApplicationException applicationException = new RMApplicationException(ErrorMessages.INVALID_FILE_NAME, new String[]{filePathAndNames[i]});
                applicationException.setClientVisible(false);
                throw applicationException;
            }
            
            file = new File(filePathAndNames[i]);
            
            // A path that exists but makes File.delete return false, such as a non-empty directory
            // or a file without write permission, goes to the undeleted list instead of raising an
            // error.
            if (file.exists()) 
            {
                fileDeleted = file.delete();
                if (fileDeleted)
                {
                    deletedFilesList.add(filePathAndNames[i]);
                    if (isDebugEnabled)
                        customizedLogger.debug(new StringBuffer().append("Deleted file: ").append(filePathAndNames[i]).toString());
                }
                else 
                {
                    undeletedFilesList.add(filePathAndNames[i]);
                    if (isDebugEnabled)
                        customizedLogger.debug(new StringBuffer().append("File ").append(filePathAndNames[i]).append(" could not be deleted").toString());
                }
            }
            else 
            {
                // A missing file is only recorded and logged, not treated as a failure.
                nonExistentFilesList.add(filePathAndNames[i]);
                if (isDebugEnabled)
                    customizedLogger.debug(new StringBuffer().append("File ").append(filePathAndNames[i]).append(" does not exist").toString());
            }
        }
        
        // The lists are raw, so each one is copied into a String array of its own size to give the
        // typed arrays the result needs.
        String[] deletedFiles = new String[deletedFilesList.size()];
        deletedFilesList.toArray(deletedFiles);
        String[] undeletedFiles = new String[undeletedFilesList.size()];
        undeletedFilesList.toArray(undeletedFiles);
        String[] nonexistentFiles = new String[nonExistentFilesList.size()];
        nonExistentFilesList.toArray(nonexistentFiles);
        
        if (isDebugEnabled)
        {
            customizedLogger.debug(new StringBuffer().append("\nNumber of files deleted = ")
                    .append(deletedFiles.length)
                    .append("\nNumber of files that could not be deleted = ")
                    .append(undeletedFiles.length)
                    .append("\nNumber of non-existent files = ")
                    .append(nonexistentFiles.length).toString());
        }
           
        // All three arrays are always set, and any of them may have length zero; for {"a", "b"}
        // with only "a" present and deletable, the result holds {"a"}, {} and {"b"}.
        FileDeletionInfoExt fileDetetionInfoExt = new FileDeletionInfoExt();
        fileDetetionInfoExt.setDeletedFileNames(deletedFiles);
        fileDetetionInfoExt.setUndeletedFileNames(undeletedFiles);
        fileDetetionInfoExt.setNonExistentFileNames(nonexistentFiles);
        
        customizedLogger.exit();
        return fileDetetionInfoExt;
    }

	/**
	 * Checks if file exists.
	 * 
	 * @param filePathAndName
	 *            the file name along with the path
	 * @return flag
	 */
    public static boolean doesFileExist(String filePathAndName) throws ACMException
	{
        // A null path makes the File constructor throw NullPointerException before exit is logged.
        // File.exists also returns true for a directory.
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
		
        File file = new File(filePathAndName);
		boolean doesFileExist = file.exists();
		
        customizedLogger.exit();
		return doesFileExist;
	}

}
