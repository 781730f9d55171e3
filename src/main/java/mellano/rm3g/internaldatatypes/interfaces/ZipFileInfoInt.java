package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ZipFileInfo;

/**
 * This class including info about zip file.
 */

public interface ZipFileInfoInt extends InternalDatatype {

	/**
	 * Returns name of the zip file
	 *
	 * @return String
	 * @see #setZipFileName
	 */
	public String getZipFileName();

	/**
	 * Returns array of component files
	 *
	 * @return String[]
	 * @see #setComponentFileNames
	 */
	public String[] getComponentFileNames();

	/**
	 * Returns number of component files
	 *
	 * @return int
	 * @see #setComponentFilesCount
	 */
	public int getComponentFilesCount();

	/**
	 * Set the name of the zip file.
	 *
	 * @param zipFileName name of the zip file
	 * @see #getZipFileName
	 */
	public void setZipFileName(String zipFileName);

	/**
	 * Set the component files.
	 *
	 * @param componentFileNames names of the component files
	 * @see #getComponentFileNames
	 */
	public void setComponentFileNames(String[] componentFileNames);

	/**
	 * Set the number of component files.
	 *
	 * @param filesCount number of component files
	 * @see #getComponentFilesCount
	 */
	public void setComponentFilesCount(int filesCount);


	/**
     * Clones the cloneMe instance
     * 
     * @return ZipFileInfo a copy of this class.
     */
    public ZipFileInfo cloneMe();

    /**
     * This method copies the information from the data object sent as a parameter into this instance.
     *
     * @param data is the data to be copied from.
     */
    public void copyData(ZipFileInfo data);

    /**
     * This method copies the data from the server to the
     * this instance's data.
     *
     * @param serverData the server data to be copied.
     */
    public void copyServerData(ZipFileInfoInt	 serverData);

    /**
     * This method checks the data of this object.
     *
     * @exception InvalidDataException if getter or setter methods are called prior to this assignment there is a chance thta this
     * exception thrown.
     */
    public void checkData() throws InvalidDataException;

    /**
     * getData method retrieves the data according to the request
     *
     * @param fieldName is the name of the field to be retrieved
     * @return the Object value of the specified field
     * @exception FieldNotFoundException
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request
     *
     * @param fieldID is the id of the field to be retrieved 
     * @return the Object value of the specified field
     * @exception FieldNotFoundException
     */
    public Object getData(int fieldID) throws FieldNotFoundException;
}
