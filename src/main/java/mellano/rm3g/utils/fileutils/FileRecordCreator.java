package mellano.rm3g.utils.fileutils;

import mellano.acmarch.exceptions.ACMException;

/**
 * This interface provides declaration of methods to be implemented by
 * FileRecordCreator classes.
 */
public interface FileRecordCreator
{
	/**
	 * Gets the file header record.
	 * 
	 * @return the file header.
	 * @throws ACMException
	 */
	String getFileHeader() throws ACMException;

	/**
	 * Gets the file footer record.
	 * 
	 * @return returns the file footer.
	 * @throws ACMException
	 */
	String getFileFooter() throws ACMException;

	/**
	 * Gets the file record.
	 * 
	 * @return a formatted file record
	 * @throws ACMException
	 */
    String getRecordString(Object data) throws ACMException;
}
