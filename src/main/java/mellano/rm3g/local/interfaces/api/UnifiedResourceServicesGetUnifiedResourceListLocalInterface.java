/*
 * Declares a local contract on BasicLocalInterface for listing unified resources by criteria,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;

/**
 * Local interface for getUnifiedResourceList on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceListLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data, a UnifiedResourceCriteriaInfo and a PaginationInfo and returns a
     * UnifiedResourceListInfo; getNextAvailableUnifiedResourceList takes these same three types
     * plus an activity record.
     */
    UnifiedResourceListInfo getUnifiedResourceList(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, PaginationInfo paginationIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
