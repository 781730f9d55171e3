/*
 * Stand-in for the WebLogic host's start: runs the application's startup class, as WebLogic runs a
 * startup class, hosts the session beans of META-INF/ejb-jar.xml in embedded Apache OpenEJB (reachable
 * over ejbd from this machine), stays up until stopped and runs the shutdown class on the way out.
 */
package weblogic;

import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import javax.naming.Context;
import javax.naming.InitialContext;

import mellano.rm3g.appservices.RMShutdownClass;
import mellano.rm3g.appservices.RMStartupClass;

public class Server {

    public static void main(String[] args) throws Exception {
        new RMStartupClass().init();
        Properties props = new Properties();
        props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        props.put("openejb.embedded.remotable", "true");
        props.put("ejbd.bind", System.getProperty("ejbd.bind", "127.0.0.1"));
        props.put("ejbd.port", System.getProperty("ejbd.port", "4201"));
        Context context = new InitialContext(props);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                new RMShutdownClass().shutdown();
                context.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopped.countDown();
        }));
        System.out.println("RM server started");
        stopped.await();
    }
}
