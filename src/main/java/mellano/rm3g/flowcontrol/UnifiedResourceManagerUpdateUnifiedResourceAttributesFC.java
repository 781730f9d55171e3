/*
 * Flow controller on UnifiedFlowController that takes an application context and exposes two
 * update entry points: one taking session data, the other taking admin data and package attribute
 * data.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

public class UnifiedResourceManagerUpdateUnifiedResourceAttributesFC extends
        UnifiedFlowController
{
    public UnifiedResourceManagerUpdateUnifiedResourceAttributesFC(
            ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);  
    }

    public void updateUnifiedResourceAttributes(
            RMSessionDataExt rmSessionDataExt) throws ACMException
    {
        
    }

    public void updatePackageAttributes(AdminData adminData,
            UpdatePackageAttrData packageAttrData) throws ACMException
    {
    }
}
