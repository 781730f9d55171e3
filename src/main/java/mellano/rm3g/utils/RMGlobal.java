/*
 * Process-wide static holder of the application context: getContext returns null until init is
 * called, and each init replaces the previous context.
 */
package mellano.rm3g.utils;

import mellano.acmarch.core.ProcessApplicationContext;

public class RMGlobal {
    private static ProcessApplicationContext applicationContext;

    private RMGlobal() {
    }

    public static void init(ProcessApplicationContext processApplicationContext) {
        applicationContext = processApplicationContext;
    }

    public static ProcessApplicationContext getContext() {
        return applicationContext;
    }
}
