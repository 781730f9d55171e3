/*
 * Adds no members; only a distinct subtype of BasicCoreObject.
 */
package mellano.rm3g.customizationexits.coreobjects;

import mellano.acmarch.customization.BasicCoreObject;

public interface UnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject extends BasicCoreObject {

}
