/* Stand-in for the framework's DOMAINyesnoind (utl): written from this project's callers; holds only the members they use. */
package mellano.utl.domains;

/**
 * Yes/no indicator held as a byte: 'Y' or 'N'.
 */
public class DOMAINyesnoind
{
    public static boolean equal(byte value1, byte value2)
    {
        return value1 == value2;
    }
}
