/* Stand-in for the framework's IDVMToolkit: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

import java.lang.reflect.Method;
import java.util.HashMap;

import mellano.acmarch.exceptions.ACMException;

/**
 * What the DB views get from the dynamic-view toolkit of their context: the fetch size of their
 * queries, the operator id of the control fields, the context's DVM cache, and array processing
 * (queuing a write instead of executing it).
 */
public interface IDVMToolkit {

    int getFetchSize();

    int getOperatorId() throws ACMException;

    IDVMToolkitContext getContext();

    MultiKeyCacheManager getCacheManager();

    boolean isInArrayProcessing();

    /**
     * Queues a write of a view with a static statement; it runs at commit through
     * processingMethod(IToolkitContext, Connection, List, String).
     */
    void accumulateStatement(String viewName, Object[] params, Object view, Method processingMethod,
            String sqlStatement);

    /**
     * Queues a write of a view with a dynamic statement; it runs at commit through
     * processingMethod(IToolkitContext, Connection, List, String, HashMap).
     */
    void accumulateStatement(String viewName, Object[] params, Object view, Method processingMethod,
            String sqlStatement, HashMap dynamicParams);
}
