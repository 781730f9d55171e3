/*
 * Internal form of a bulk group request: a list of NewPackageInfo entries, a total group count and
 * a process mode string. It converts to and from the public
 * CreateGroupUnifiedResourcesListBulkInfo type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;

public interface CreateGroupUnifiedResourcesListBulkInfoInt extends InternalDatatype {

	public NewPackageInfo[] getGroupList();		
	/**
	 * The total is set separately from the list, so nothing at this interface level keeps it equal
	 * to getGroupList().length. Code that relies on both must set them together.
	 */
	public int getTotalGroups();		
	public String getProcessMode();
		
	public void setGroupList( NewPackageInfo[] arrPackages );			
	public void setTotalGroups( int totalGroups );			
	public void setProcessMode( String processMode );
	
    //  InternalDatatype:
    public CreateGroupUnifiedResourcesListBulkInfo cloneMe();
    public void copyData(
        CreateGroupUnifiedResourcesListBulkInfo info_object );
    public void copyServerData( 
        CreateGroupUnifiedResourcesListBulkInfoInt aCreateGroupUnifiedResourcesListBulkInfoInt);
    public void checkData()
        throws InvalidDataException;
    public Object getData( String name )
        throws FieldNotFoundException;
    public Object getData( int index )
        throws FieldNotFoundException ;
}
