package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * ClientTest started as its users start it, as a batch program through BasicBatch: in a process of
 * its own, since a batch run puts the whole process into batch mode and stops the application at
 * its end.
 */
class ClientTestBatchTest {

    /** The class path of this test run (a launcher may hold it in its own class loader). */
    private static String classPath() throws Exception {
        StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
        if (Thread.currentThread().getContextClassLoader() instanceof URLClassLoader loader) {
            for (URL url : loader.getURLs()) {
                path.append(File.pathSeparator).append(new File(url.toURI()).getPath());
            }
        }
        return path.toString();
    }

    @Test
    void buildsTheResourceActivityInputAndPrintsItsSteps() throws Exception {
        Process process = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", classPath(),
                "-Dmellano.system.home=config",
                "-Djdbc.url=jdbc:h2:mem:clienttest;MODE=Oracle;DB_CLOSE_DELAY=-1;DEFAULT_NULL_ORDERING=HIGH",
                "mellano.acmarch.core.BasicBatch", "mellano.rm3g.client.ClientTest")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue(), out);
        assertEquals(List.of(
                "In run - before buildResourceInvokeActivityInput",
                " In buildResourceInvokeActivityInput",
                "In run - before FC constructor"), out.lines().toList());
    }
}
