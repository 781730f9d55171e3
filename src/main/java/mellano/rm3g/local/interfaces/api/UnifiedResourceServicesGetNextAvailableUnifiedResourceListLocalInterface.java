/*
 * Declares a local contract on BasicLocalInterface for fetching the next available unified
 * resources as a paged list, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;

/**
 * Local interface for getNextAvailableUnifiedResourceList on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data, criteria, pagination and an activity record, and returns a
     * UnifiedResourceListInfo; its first three parameter types match getUnifiedResourceList, so
     * the trailing UnifiedResourceActivityInfo is the extra input, and failures surface as
     * RMException.
     */
    UnifiedResourceListInfo getNextAvailableUnifiedResourceList(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, PaginationInfo paginationIn, UnifiedResourceActivityInfo activity) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
