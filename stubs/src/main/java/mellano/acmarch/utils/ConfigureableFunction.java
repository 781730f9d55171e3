/* Stand-in for the framework's ConfigureableFunction: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

/**
 * A function whose evaluation reads a value set on it beforehand through setData.
 */
public abstract class ConfigureableFunction implements Function
{
    protected Object data;

    public void setData(Object data)
    {
        this.data = data;
    }
}
