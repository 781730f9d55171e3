package mellano.rm3g.appservices;

import mellano.acmarch.core.DefaultShutdownClass;

/**
 * The ShutDownClass which is used for defining the Application
 * 
 */
public class RMShutdownClass extends DefaultShutdownClass {

    /** SHutdownClass Constructor
     * 
     */
    public RMShutdownClass() {
        super();
        // Same name as RMStartupClass sets, so startup and shutdown refer to one application.
        setApplicationName("RM");
    }
}
