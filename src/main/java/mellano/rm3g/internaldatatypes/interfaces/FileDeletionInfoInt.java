/*
 * Internal report of a file deletion that sorts file names into three arrays: deleted, not deleted
 * and not found. It converts to and from FileDeletionInfo.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.FileDeletionInfo;

public interface FileDeletionInfoInt extends InternalDatatype
{
	public String[] getDeletedFileNames();
		
	public String[] getUndeletedFileNames();
		
	public String[] getNonExistentFileNames();
		
	/**
	 * Each array is set on its own, so the interface does not stop a name from appearing in more
	 * than one list.
	 */
	public void setDeletedFileNames( String[] arrDeletedFileNames );

	public void setUndeletedFileNames( String[] arrNotDeletedFileNames );
		
	public void setNonExistentFileNames( String[] arrNonExistentFileNames );

	// InternalDatatype:
	public FileDeletionInfo cloneMe();

	public void copyData( FileDeletionInfo info_object );

	public void copyServerData(FileDeletionInfoInt aFileDeletionInfoInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String fieldName )
		throws FieldNotFoundException;

	public Object getData( int index )
		throws FieldNotFoundException;

}
