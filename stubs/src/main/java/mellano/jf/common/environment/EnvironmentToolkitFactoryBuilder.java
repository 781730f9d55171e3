/* Stand-in for the framework's EnvironmentToolkitFactoryBuilder: written from this project's callers; holds only the members they use. */
package mellano.jf.common.environment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

/**
 * Hands out the environment toolkit, which reads properties resources from the class path.
 */
public final class EnvironmentToolkitFactoryBuilder {

    private static final EnvironmentToolkitFactory FACTORY = new EnvironmentToolkitFactory();

    private EnvironmentToolkitFactoryBuilder() {
    }

    public static EnvironmentToolkitFactory getFactory() {
        return FACTORY;
    }

    public static final class EnvironmentToolkitFactory {

        public EnvironmentToolkit createToolkit() {
            return new EnvironmentToolkit();
        }
    }

    public static final class EnvironmentToolkit {

        /**
         * Reads the named class path resources in their order, a later one overriding the keys of
         * an earlier one; a resource that is not there adds nothing.
         */
        public IProperties getProperties(String[] resources) throws ACMException {
            final Properties properties = new Properties();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = EnvironmentToolkitFactoryBuilder.class.getClassLoader();
            }
            for (String resource : resources) {
                try (InputStream in = loader.getResourceAsStream(resource)) {
                    if (in != null) {
                        properties.load(in);
                    }
                } catch (IOException e) {
                    throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                            new Object[] {"cannot read " + resource}, e);
                }
            }
            return new IProperties() {
                public String getProperty(String key) {
                    return properties.getProperty(key);
                }
            };
        }
    }
}
