/*
 * Implements the request handler contract and keeps the application context given at construction
 * in a private field.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;

/**
 * Handler for processing requests remotely. Not implemented; processing does nothing.
 */
public class RequestRemoteHandler implements RequestHandler {

    private RMApplicationContext applicationContext;

    public RequestRemoteHandler(RMApplicationContext aApplicationContext) {
        applicationContext = aApplicationContext;
    }

    /**
     * Returns at once without reading the ids.
     */
    public void process(RMRequestIdInfoExt[] ids) throws ACMException {
    }
    
}
