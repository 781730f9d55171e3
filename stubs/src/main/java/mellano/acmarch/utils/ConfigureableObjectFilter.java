/* Stand-in for the framework's ConfigureableObjectFilter: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

/**
 * A filter whose test reads a value set on it beforehand through setData.
 */
public abstract class ConfigureableObjectFilter implements ObjectFilter
{
    protected Object data;

    public void setData(Object data)
    {
        this.data = data;
    }
}
