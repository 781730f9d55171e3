/*
 * Finds the category value for an entity by trying the rules of one resource category type in
 * order. Call init first: it loads the rules for the type and keeps the type for error messages.
 * getCategoryValue gives each rule to checkValue, which asks a customization exit whether the
 * entity matches. The first matching rule gives the value id and value; if no rule matches, an
 * RMException is thrown.
 */
package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.customizationexits.nonflow.events.CheckValueCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.ParseCustomizationCaller;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * 
 * This class purpose is to supply the category value of a an entity according to
 * the category type rules
 */
public class CategoryTypeRulesHandler {
	
	private RuleValueInfoExt[] m_categoryTypeRules = null;
	private ResourceTypeCategoryInfoExt m_catType;

	public CategoryTypeRulesHandler() {
		super();
		m_categoryTypeRules = null;
	}
	
	public void init(RMApplicationContext ctx,
			ResourceTypeCategoryInfoExt categoryType) throws ACMException {
		//retreives the rules of the assisiated category  type
		m_categoryTypeRules = ctx.getRMRefDataManager().getRulesByCategoryType(categoryType);
		// With an empty array, getCategoryValue runs no rules and throws the not-found error
		// instead of failing on null.
		if (m_categoryTypeRules == null)
			m_categoryTypeRules = new RuleValueInfoExt[0];
		m_catType = categoryType;
	}
	//retreives the category value according to the rules by type of the current entityIdInfo by the rule engine
	public CategoryValueInfoExt getCategoryValue(RMApplicationContext ctx,RMEntityIdInfoExt entityIdInfo) throws ACMException {
		CategoryValueInfoExt catValue = null;
		boolean found = false;
		// Rule order decides the result: if rules A and B both match, A's value is returned and B
		// is never checked.
		for (int i = 0; i < m_categoryTypeRules.length; i++) {
			found = checkValue(m_categoryTypeRules[i], entityIdInfo, ctx);
			if (found) {
				catValue = new CategoryValueInfoExt();
				catValue.setCategoryValueId(m_categoryTypeRules[i].getCategoryValId());
				catValue.setCategoryValue(m_categoryTypeRules[i].getCategoryValue());
				break;
			}
		}
		
		// Also reached when init found no rules. The message carries the entity value, the
		// resource type name looked up by its id, and the category type name.
		if (!found) {
			GeneralIdInfoExt typeID = new GeneralIdInfoExt();
			typeID.setGeneralId(m_catType.getResourceTypeId());
			String resourceTP = ctx.getRMRefDataManager().getResourceTypeByResourceTypeId(typeID).getType();
			
			GeneralIdInfoExt catID = new GeneralIdInfoExt();
			catID.setGeneralId(m_catType.getCategoryTypeId());
			
			String catType = m_catType.getCategoryType();
			throw new RMException(ErrorMessages.FLOW_CATEGORY_VALUE_NOT_FOUND,
				new Object[] { entityIdInfo.getValue(),
				resourceTP, catType });
		}
		return catValue;
	}
	//checks if the current rule by the specified value
	private boolean checkValue(RuleValueInfoExt categoryTypeRules,
			RMEntityIdInfoExt entityIdInfo, RMApplicationContext ctx) throws ACMException {
		CustomizationContext ruleCustContext = null;
		String key = new String("RULE_ID_" + categoryTypeRules.getRuleId());
		// Passes false first and asks again with true only when that returns null, so the rule is
		// parsed only when no context exists yet for its key.
		ruleCustContext = ctx.getCustomizationContexts().getCustomization(key,	false);
		if (ruleCustContext == null) {
			ruleCustContext = ctx.getCustomizationContexts().getCustomization(key, true);
			ParseCustomizationCaller.call(ruleCustContext, categoryTypeRules);
			}
		ValueInfoExt valueInfoExt = new ValueInfoExt();
		valueInfoExt.setValue(entityIdInfo.getValue());
		valueInfoExt.setEntityType(entityIdInfo.getEntityType());
		valueInfoExt.setTypeId(entityIdInfo.getTypeId());
		// Only an explicit 'N' indicator rejects the rule; any other indicator counts as a match.
		if (DOMAINyesnoind.equal((byte) 'N',
				CheckValueCustomizationCaller.call(ruleCustContext, valueInfoExt)
				.getYesNoIndicator())){
			return false;
		}
		return true;
	}
}
