/*
 * Gives the rule-type exit point an empty default: neither method reads its argument, so every
 * value is treated alike and no exception is raised here.
 */
package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.RuleTypeCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

public class RuleTypeCustomizationDefaultHandler extends RMDefaultNonFlowHandler implements RuleTypeCustomization,
IExitPointDefaultHanler {
    /**
     * Null, not a yes or no answer, is returned for every value.
     */
    public YesNoIndicatorInfoExt checkValue(ValueInfoExt ruleValue) throws ACMException {
        // clear default implementation
        return null;
    }

    /**
     * Accepts any rule value, including null, without reading or changing it.
     */
    public void parse(RuleValueInfoExt ruleValue) throws ACMException {
        // clear default implementation

    }
}
