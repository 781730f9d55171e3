/*
 * Packs a list of files into one new archive named zipFileName plus ".zip" in the given directory,
 * and reports the archive path and the component list in a ZipFileInfoExt. zipFiles checks the
 * destination, builds the archive path, and then copies each component in fixed-size blocks into
 * its own entry, named by the file's base name. The private helpers close each input stream and
 * entry after every component, and close the archive at the end. Any failure closes the archive
 * and deletes the partly written file before rethrowing; throwables that are not ACMException are
 * wrapped in RMException.
 */
package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.ZipFileInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMGlobal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Util class for zip utilities
 */
public class ZipUtils {
    /**
     * Size of the copy buffer and of each read; changing it alters only how data is chunked, not
     * the archive content.
     */
    private static final int DATA_BLOCK_SIZE = 8192;
    private static final String DEFAULT_FILE_EXTENSION= "zip";
    

    /**
     * Zips the contents of the file array into a single zip file
     * using default compression method
     * 
     * @param componentFilePathAndNames - file names and paths of the files to be zipped
     * @param zipFilePath
     * @param zipFileName
     * @throws ACMException
     */
    public static ZipFileInfoExt zipFiles(String[] componentFilePathAndNames, String zipFilePath, String zipFileName) throws ACMException
    {
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
        
        boolean isDebugEnabled = customizedLogger.isDebugEnabled();
                    
        // The destination checks run before the empty-components check, so an empty path or name
        // throws even when there is nothing to zip.
        if (RMApplicationUtils.isEmpty(zipFilePath))
        {
            RMApplicationException applicationException = new RMApplicationException(ErrorMessages.INVALID_FILE_PATH, new String[]{zipFilePath});
            applicationException.setClientVisible(false);
            throw applicationException;
        }
        
        if (RMApplicationUtils.isEmpty(zipFileName))
        {
            RMApplicationException applicationException = new RMApplicationException(ErrorMessages.INVALID_FILE_NAME, new String[]{zipFileName});
            applicationException.setClientVisible(false);
            throw applicationException;
        }
        
        // With no components, no archive file is created and null is returned.
        if (RMApplicationUtils.isEmpty(componentFilePathAndNames))
        {
            if (isDebugEnabled)
                customizedLogger.debug("No files to be zipped");
            customizedLogger.exit();
            return null;
        }

        String zipFilePathAndName = "";
        
        // For example, path "/tmp/out" with name "batch" and path "/tmp/out/" with the same name
        // both give "/tmp/out/batch.zip"; only a trailing forward slash is recognised.
        if (zipFilePath.endsWith("/"))
            zipFilePathAndName = new StringBuffer().append(zipFilePath)
                            .append(zipFileName)
                            .append(".")
                            .append(DEFAULT_FILE_EXTENSION).toString();
        else
            zipFilePathAndName = new StringBuffer().append(zipFilePath)
            .append("/")
            .append(zipFileName)
            .append(".")
            .append(DEFAULT_FILE_EXTENSION).toString();
        /*
         * Create a zip file containing the component files
         */
        ZipOutputStream zipOutputStream = null;
        // Everything from opening the archive to building the result runs inside this try, so any
        // failure, including one from the final close, reaches the cleanup branches below. Closing
        // an already closed ZipOutputStream there does nothing.
        try
        {
            // FileOutputStream creates or truncates the target. If the directory is missing it
            // throws FileNotFoundException, which the Throwable branch wraps in RMException while
            // zipOutputStream is still null.
            FileOutputStream fileOutputStream = new FileOutputStream(zipFilePathAndName);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            File file = null;
            FileInputStream fis = null;
            byte[] buffer = null;
            int byteCount = -1;
            
            for (int i=0; i < componentFilePathAndNames.length; i++)
            {            	            	
            	if (RMApplicationUtils.isEmpty(componentFilePathAndNames[i]))
                {
                    RMApplicationException applicationException = new RMApplicationException(ErrorMessages.INVALID_FILE_NAME, new String[]{componentFilePathAndNames[i]});
                    applicationException.setClientVisible(false);
                    throw applicationException;
                }
            	
                // The inner finally closes the input stream and the entry after each component
                // whether or not the copy succeeded. An exception from these helpers replaces any
                // exception already thrown by the copy.
                try
                {
	                file = new File(componentFilePathAndNames[i]);
	                    
	                // Entry names keep only the base name, so "/a/x.txt" and "/b/x.txt" collide,
	                // and putNextEntry throws a ZipException for the duplicate entry, reported as
	                // a resource error.
	                zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
	                fis = new FileInputStream(file);              
	                buffer = new byte[DATA_BLOCK_SIZE];
	                
	                // Each read may return fewer bytes than the block size, and only byteCount
	                // bytes are written; a 20000-byte file goes out as 8192, 8192 and 3616 bytes.
	                while ((byteCount = fis.read(buffer, 0, DATA_BLOCK_SIZE)) != -1)
	                {
	                    zipOutputStream.write(buffer, 0, byteCount);
	                }
                }
	            catch (IOException ioe)
	            {
	            	// The exception carries only the IOException message, not the name of the
	            	// component that failed.
	            	RMResourceException resourceException = 
	            		new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_ZIPPING_FILES, new String[]{ioe.getMessage()});
	            	resourceException.setClientVisible(false);	                
	                
	                throw resourceException;
	            }  
	            finally
	            {
	            	// close the input stream
	                closeFileInputStream(fis, zipFilePathAndName);
	                
	                // close the zip entry
	                closeZipEntry(zipOutputStream);
	                
	                if (isDebugEnabled)
	                	customizedLogger.debug(new StringBuffer().append("Added ").append(componentFilePathAndNames[i]).append(" to the zip file.").toString());
	            }
            }
            
            // close the zip output stream
            closeZipOutputStream(zipOutputStream, zipFilePathAndName);
                        
            // The result reports the component paths exactly as passed in, including directory
            // parts, not the entry names stored in the archive.
            ZipFileInfoExt zipFileInfoExt = new ZipFileInfoExt();
            zipFileInfoExt.setZipFileName(zipFilePathAndName);
            zipFileInfoExt.setComponentFileNames(componentFilePathAndNames);            
            zipFileInfoExt.setComponentFilesCount(componentFilePathAndNames.length);
            
            if (isDebugEnabled)
                customizedLogger.debug(new StringBuffer().append("\nZip file ")
                        .append(zipFilePathAndName)
                        .append(" created.")
                        .append("\nNumber of component files in the zip file = ")
                        .append(componentFilePathAndNames.length).toString());
            
            customizedLogger.exit();
            return zipFileInfoExt;
        }
        catch (ACMException acme)
        {
        	// close the zip output stream
            closeZipOutputStream(zipOutputStream, zipFilePathAndName);
        	
        	// if an exception occurs - delete the zip file.
        	FileUtils.deleteFiles(new String[]{zipFilePathAndName});
        	
        	// ACMExceptions, such as a blank component name or a resource error, are rethrown
        	// unchanged after the archive is closed and deleted.
        	if (isDebugEnabled)
        		customizedLogger.debug(new StringBuffer().append("Exception occurred. File ").append(zipFilePathAndName).append(" was deleted").toString());
        	
            throw acme;
        }
        catch (Throwable throwable)
        {
        	// close the zip output stream
            closeZipOutputStream(zipOutputStream, zipFilePathAndName);
        	
        	// if an exception occurs - delete the zip file.
        	FileUtils.deleteFiles(new String[]{zipFilePathAndName});
        	
        	// Any other throwable, such as a runtime exception or a failure to open the archive,
        	// goes through the same cleanup and is then wrapped in RMException.
        	if (isDebugEnabled)
        		customizedLogger.debug(new StringBuffer().append("Exception occurred. File ").append(zipFilePathAndName).append(" was deleted").toString());
        	
            throw new RMException(throwable);
        }
    }

    /**
     * Closes the file input stream
     * 
     * @param fis
     * @param zipFilePathAndName
     * @throws ACMException
     */
    private static void closeFileInputStream(FileInputStream fis, String zipFilePathAndName) throws ACMException
    {
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
    	
    	// The null check lets this run in the finally block when no input stream has been opened
    	// yet.
    	if (fis != null)
        {
            try 
            {
            	fis.close();	
            }
            catch (IOException ioe) 
            {
            	RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CLOSING_FILE, new String[]{zipFilePathAndName, ioe.getMessage()});
            	resourceException.setClientVisible(false);	                
                
                throw resourceException;
            }
        }
    	
    	customizedLogger.exit();
    }

    /**
     * Closes the zip entry
     * 
     * @param zos
     * @throws ACMException
     */
    private static void closeZipEntry(ZipOutputStream zos) throws ACMException
    {
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
    	
    	if (zos != null)
        {
            try 
            {
                // closeEntry finishes the current entry's compressed data so that the next
                // putNextEntry starts a fresh entry.
                zos.closeEntry();
            }
            catch (IOException ioe) 
            {
            	RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CLOSE_ZIP_ENTRY, new String[]{ioe.getMessage()});
            	resourceException.setClientVisible(false);	                
                
                throw resourceException;
            }
        }
    	
    	customizedLogger.exit();
    }

    /**
     * Closes the zip output stream
     * 
     * @param zos
     * @param zipFilePathAndName
     * @throws ACMException
     */
    private static void closeZipOutputStream(ZipOutputStream zos, String zipFilePathAndName) throws ACMException
    {
        CustomizedLogger customizedLogger = RMGlobal.getContext().logger();
        customizedLogger.enter();
    	
    	// zos is null when creating the archive file failed before the ZipOutputStream was built.
    	if (zos != null)
        {
            try 
            {
                zos.close();
            }
            catch (IOException ioe) 
            {
            	// close writes the end of the archive, so a failure here leaves an incomplete zip
            	// that the caller's cleanup then deletes.
            	RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CLOSING_FILE, new String[]{zipFilePathAndName, ioe.getMessage()});
            	resourceException.setClientVisible(false);	                
                
                throw resourceException;
            }
        }
    	
    	customizedLogger.exit();
    }
}
