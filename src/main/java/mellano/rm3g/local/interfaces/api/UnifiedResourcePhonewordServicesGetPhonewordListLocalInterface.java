/*
 * Declares a local contract on BasicLocalInterface that pairs a paged phoneword list lookup with
 * close(), so a single reference can both run the query and release the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * Local interface for getPhonewordList on UnifiedResourcePhonewordServices SB.
 */
public interface UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data, a PhonewordInfo and a PaginationInfo, and returns the result as one
     * PhonewordListInfo; any failure reaches the caller as RMException.
     */
    PhonewordListInfo getPhonewordList(RMSessionData sessionData, PhonewordInfo phonewords, PaginationInfo paginationInfo) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
