/*
 * Internal description of a file: its type, status, simple name, the names of its component files,
 * their count and a maximum record count per file. It converts to and from FileInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.FileInfo;

public interface FileInfoInt  extends InternalDatatype
{
	public String getFileType();
		
	public String getFileStatus();
		
	public String getSimpleFileName();
		
	public String[] getComponentFileNames();
		
	/**
	 * The count has its own setter and is not tied to getComponentFileNames().length. Code that
	 * changes one must update the other to keep them consistent.
	 */
	public int getComponentFilesCount();
		
	public int getMaxRecordsInOneFile();
		
	public void setFileType( String fileType );

	public void setFileStatus( String fileStatus );

	public void setSimpleFileName(String simpleFileName);

	public void setComponentFileNames( String[] arrComponentFileNames );

	public void setComponentFilesCount( int componentFilesCount );

	public void setMaxRecordsInOneFile( int maxRecordsInOneFile );

	// InternalDatatype:
	public FileInfo cloneMe();

	public void copyData(FileInfo info_object);

	public void copyServerData(FileInfoInt aFileInfoInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
