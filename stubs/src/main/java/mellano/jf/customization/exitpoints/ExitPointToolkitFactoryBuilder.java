/* Stand-in for the framework's ExitPointToolkitFactoryBuilder: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.IDVMToolkitContext;

/**
 * Hands out the exit point toolkit factory of an application (by its user key, the application
 * name). A toolkit calls the exit points on a customization context: the one it is created on,
 * or, for an application context, the customization that the running flow has pushed; without
 * one, the exit points have no effect.
 */
public final class ExitPointToolkitFactoryBuilder {

    private static final Map<String, IExitPointToolkitFactory> FACTORIES = new ConcurrentHashMap<>();
    private static final String NO_USER_KEY = "";

    private ExitPointToolkitFactoryBuilder() {
    }

    public static IExitPointToolkitFactory getFactory(String userKey) {
        return FACTORIES.computeIfAbsent(userKey == null ? NO_USER_KEY : userKey, Factory::new);
    }

    /**
     * @return the factory of no particular application
     */
    public static IExitPointToolkitFactory getFactory() {
        return getFactory(NO_USER_KEY);
    }

    private static final class Factory implements IExitPointToolkitFactory, IExitPointToolkitProcessContext {

        private final String userKey;

        Factory(String userKey) {
            this.userKey = userKey;
        }

        public String getUserKey() {
            return userKey;
        }

        public IExitPointToolkitProcessContext getProcessContext() {
            return this;
        }

        public IExitPointToolkit createToolkit(IToolkitContext context) {
            if (context instanceof IDVMToolkitContext) {
                context = ((IDVMToolkitContext) context).getToolkitContext();
            }
            final CustomizationContext customization;
            if (context instanceof CustomizationContext) {
                customization = (CustomizationContext) context;
            } else if (context instanceof ApplicationContext) {
                customization = ((ApplicationContext) context).getCustomizationContexts().current();
            } else {
                customization = null;
            }
            return new IExitPointToolkit() {
                public Object callCustomization(String name, Object[] args) throws ACMException {
                    return customization == null ? null : customization.callCustomization(name, args);
                }
            };
        }
    }
}
