/* Stand-in for the framework's ConfigureableUpdateAction: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

/**
 * An update action that reads a value set on it beforehand through setData.
 */
public abstract class ConfigureableUpdateAction implements UpdateAction
{
    protected Object data;

    public void setData(Object data)
    {
        this.data = data;
    }
}
