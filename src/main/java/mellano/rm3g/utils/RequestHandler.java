package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;

/**
 * This interface is responsible for the "polymorphism" of requests handling in RM.
 * This interface has two different implementations, the Local, which handles the requests in the
 *  current JVM, and the Remote, meant for handling them on a different JVM.
 */
public interface RequestHandler {

    /**
     * Implementations receive the whole batch of request ids at once. The local one hands them to
     * a single flow.
     */
    public void process(RMRequestIdInfoExt[] ids) throws ACMException;

}
