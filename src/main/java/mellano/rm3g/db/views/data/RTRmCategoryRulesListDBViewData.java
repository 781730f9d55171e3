/*
 * Has the same shape as the category-rules view: one RuleValueInfoExt, created empty on the first
 * read when not set.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

public class RTRmCategoryRulesListDBViewData
{
	private RuleValueInfoExt	ruleValueInfoExt;

	public void setRuleValueInfoExt(RuleValueInfoExt ruleValueInfoExt) {
		this.ruleValueInfoExt = ruleValueInfoExt;
	}

	public RuleValueInfoExt getRuleValueInfoExt() {
		if (ruleValueInfoExt == null) {
			ruleValueInfoExt = new RuleValueInfoExt();
		}
		return ruleValueInfoExt;
	}
}
