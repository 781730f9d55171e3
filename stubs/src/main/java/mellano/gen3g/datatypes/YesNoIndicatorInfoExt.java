/* Stand-in for the framework's YesNoIndicatorInfoExt: written from this project's callers; holds only the members they use. */
package mellano.gen3g.datatypes;

import java.io.Serializable;

import mellano.gen3g.domains.DOMAINyesnoind;

/**
 * Holds one yes/no indicator ('Y' or 'N'), as returned by the rule checks.
 */
public class YesNoIndicatorInfoExt implements Cloneable, Serializable
{
    private byte yesNoIndicator = DOMAINyesnoind.getDefaultValue();

    public byte getYesNoIndicator()
    {
        return yesNoIndicator;
    }

    public void setYesNoIndicator(byte yesNoIndicator)
    {
        this.yesNoIndicator = yesNoIndicator;
    }

    public String toString()
    {
        return "[yesNoIndicator=" + DOMAINyesnoind.toString(yesNoIndicator) + "]";
    }
}
