/*
 * Declares the internal contract for a list of grouped activity entries: a package-to-create
 * entry, an array of UnifiedResourceActivityInfo values and an int group total. It also declares
 * cloning, copying, validation and lookup of a property by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;

public interface GroupUnifiedResourcesListBulkInfoInt extends InternalDatatype
{
    UnifiedResourceActivityInfo getPackageToCreate();
    
    UnifiedResourceActivityInfo[] getListValues();
    
    /**
     * Nothing in these signatures ties totalGroups to the length of the listValues array; each has
     * its own setter.
     */
    int getTotalGroups();
    
    void setPackageToCreate(UnifiedResourceActivityInfo packageToCreate);
    
    void setListValues(UnifiedResourceActivityInfo[] listValues);
    
    void setTotalGroups(int totalGroups);
    
    GroupUnifiedResourcesListBulkInfo cloneMe();
    
    void copyData(GroupUnifiedResourcesListBulkInfo source);
    
    void copyServerData(GroupUnifiedResourcesListBulkInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
