/*
 * Gives BasicCoreObject a separate type name here; no methods or constants are added.
 */
package mellano.rm3g.customizationexits.coreobjects;

import mellano.acmarch.customization.BasicCoreObject;

public interface UnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject extends  BasicCoreObject{
}
