/* Stand-in for the framework's DVMToolkitFactoryBuilder: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

import java.lang.reflect.Method;
import java.util.HashMap;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;

/**
 * Hands out the dynamic-view toolkit of an application context: the views' queries and writes
 * run on the context's connection (they take it themselves), while the toolkit gives them the
 * context's DVM cache, its array processing and its operator.
 */
public class DVMToolkitFactoryBuilder {

    private static final DVMToolkitFactoryBuilder FACTORY = new DVMToolkitFactoryBuilder();

    /**
     * The same factory serves every user key.
     */
    public static DVMToolkitFactoryBuilder getFactory(String userKey) {
        return FACTORY;
    }

    /**
     * @param context an application context, or a context that a toolkit of one handed out
     */
    public IDVMToolkit createToolkit(IToolkitContext context) {
        if (context instanceof IDVMToolkitContext) {
            context = ((IDVMToolkitContext) context).getToolkitContext();
        }
        return new DVMToolkit((ApplicationContext) context);
    }

    private static final class DVMToolkit implements IDVMToolkit {

        private final ApplicationContext context;

        DVMToolkit(ApplicationContext context) {
            this.context = context;
        }

        /**
         * 0: the JDBC driver's own fetch size.
         */
        public int getFetchSize() {
            return 0;
        }

        public int getOperatorId() throws ACMException {
            return context.getSecurityContext().getUserProfileInfo().getOperatorId();
        }

        public IDVMToolkitContext getContext() {
            return new DVMToolkitContext(context);
        }

        public MultiKeyCacheManager getCacheManager() {
            return context.getMultiKeyCacheManager();
        }

        public boolean isInArrayProcessing() {
            return context.getArrayProcessingManager().isInArrayProcessing();
        }

        public void accumulateStatement(String viewName, Object[] params, Object view, Method processingMethod,
                String sqlStatement) {
            context.getArrayProcessingManager().accumulate(view, processingMethod, sqlStatement, null, params);
        }

        public void accumulateStatement(String viewName, Object[] params, Object view, Method processingMethod,
                String sqlStatement, HashMap dynamicParams) {
            context.getArrayProcessingManager().accumulate(view, processingMethod, sqlStatement, dynamicParams, params);
        }
    }

    private static final class DVMToolkitContext implements IDVMToolkitContext {

        private final ApplicationContext context;

        DVMToolkitContext(ApplicationContext context) {
            this.context = context;
        }

        public IToolkitContext getToolkitContext() {
            return context;
        }

        public String getUserKey() {
            return context.getUserKey();
        }
    }
}
