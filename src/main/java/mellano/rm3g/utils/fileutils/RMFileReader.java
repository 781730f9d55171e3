/*
 * Reads a text file one non-blank line at a time, trimming surrounding whitespace from each line
 * it returns. The constructor validates the path and then opens the stream. nextRecord skips lines
 * that are blank after trimming. At end of file it closes the reader itself and returns null, so
 * only a caller that stops early needs to call close. InputStreamReader is built without a
 * charset, so bytes are decoded with the platform default encoding.
 */
package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMGlobal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Utility class to read a file, one record at a time
 */
public class RMFileReader
{
    private String fileNameAndPath = null;

    private BufferedReader bufferedReader = null;

    /**
     * Holds the line most recently read; it is overwritten on each loop pass in nextRecord.
     */
    private String nextrecord = null;

    /**
     * The logger is taken from the global context once, when the reader is constructed.
     */
    private CustomizedLogger logger = RMGlobal.getContext().logger();
    
    
    /**
     * Constructor. Generate a Reader object to let you read one record at a
     * time
     * 
     * @param fileNameAndPath
     *            the file name along with the path
     */
    public RMFileReader(String fileNameAndPath) throws ACMException
    {
        this.fileNameAndPath = fileNameAndPath;
        // Validation runs before opening, so a missing name or a nonexistent path gives
        // RMValidateException. A path that exists but cannot be opened, such as a directory or an
        // unreadable file, reaches the catch below as RMResourceException.
        validateFileNameAndPath();
        
        FileInputStream fileInputStream = null;
        try
        {
        	fileInputStream = new FileInputStream(fileNameAndPath);
        }
        catch (FileNotFoundException fnfe)
        {
        	RMResourceException resException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_OPENING_FILE, new String[]{fileNameAndPath, fnfe.getMessage()});
        	resException.setClientVisible(false);
        	
        	throw resException;
        }
        
        logger.debug(new StringBuffer().append("Reading file: ").append(fileNameAndPath).toString());

        bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
    }

    /**
     * Reads the next record from the file
     * 
     * @return String returns the record from the file
     */
    public String nextRecord() throws ACMException
    {
    	logger.enter();
        // Blank lines are consumed silently; with the lines "", "   " and " A1 ", the first call
        // returns "A1".
        do
		{
			try
			{
				nextrecord = bufferedReader.readLine();
			}
			catch (IOException ioe)
			{
				RMResourceException resException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_READING_FILE, new String[]{fileNameAndPath, ioe.getMessage()});
				resException.setClientVisible(false);				
				
				throw resException;
			}
			if (nextrecord == null)
			{
				// After this close, a further call to nextRecord makes readLine throw IOException
				// on the closed reader, which surfaces as an RMResourceException.
				close();
				logger.exit();
				return null;
			}
		}
		while (nextrecord.trim().length() == 0);
        nextrecord = nextrecord.trim();

		logger.exit();
        return nextrecord;
    }

    /**
     * Closes the file reader; a caller that stops reading before the end of the file calls it
     */
    public void close() throws ACMException
    {
        logger.enter();
        // Calling close again after nextRecord has reached end of file does no harm, because
        // BufferedReader.close does nothing on a reader that is already closed.
        if (bufferedReader != null)
            try
            {
                bufferedReader.close();
            }
            catch (IOException ioe)
            {
            	RMResourceException resourceException = new RMResourceException(ErrorMessages.INFRA_ERROR_WHILE_CLOSING_FILE, new String[]{fileNameAndPath, ioe.getMessage()});
            	resourceException.setClientVisible(false);
            	
            	throw resourceException;
            }
        logger.exit();
    }

    private void validateFileNameAndPath() throws ACMException
    {
        logger.enter();
        
        if (RMApplicationUtils.isEmpty(fileNameAndPath))
            throw new RMValidateException(ErrorMessages.MISSING_FILE_NAME);
        
        File file = new File(fileNameAndPath);
        if (!file.exists())
            throw new RMValidateException(ErrorMessages.INVALID_FILE_NAME, new String[]{fileNameAndPath});
        
        logger.exit();
    }
}
