/*
 * Declares a rule-type exit point: one call checks a value and answers yes or no, the other parses
 * a rule value.
 */
package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

public interface RuleTypeCustomization extends IExitPointHandler {
    /**
     * The shown default handler returns null rather than a yes or no indicator.
     */
    public YesNoIndicatorInfoExt checkValue(ValueInfoExt ruleValue) throws ACMException;     

    public void parse(RuleValueInfoExt ruleValue) throws ACMException;
}
