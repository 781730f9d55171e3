/*
 * Declares the internal contract for a grouped bulk request. It holds one parent
 * UnifiedResourceActivityInfo, an array of child UnifiedResourceBulkInfo entries, an int maximum
 * quantity and a process-mode string, with cloning, copying, validation and property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;

public interface GroupUnifiedResourceBulkInfoInt extends InternalDatatype
{
    UnifiedResourceActivityInfo getParentUnifiedResourceActivityInfo();
    
    UnifiedResourceBulkInfo[] getChildrenBulkInfoList();
    
    int getMaxQuantity();
    
    String getProcessMode();
    
    void setParentUnifiedResourceActivityInfo(UnifiedResourceActivityInfo parentUnifiedResourceActivityInfo);
    
    void setChildrenBulkInfoList(UnifiedResourceBulkInfo[] childrenBulkInfoList);
    
    void setMaxQuantity(int maxQuantity);
    
    void setProcessMode(String processMode);
    
    GroupUnifiedResourceBulkInfo cloneMe();
    
    /**
     * copyData takes the public GroupUnifiedResourceBulkInfo type, while copyServerData takes this
     * internal interface, so the two accept different sources. cloneMe likewise returns the public
     * type, not GroupUnifiedResourceBulkInfoInt.
     */
    void copyData(GroupUnifiedResourceBulkInfo source);
    
    void copyServerData(GroupUnifiedResourceBulkInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
