package mellano.rm3g.refdata.rdm;

/**
 * Database reader behind the cached data layer; the queries are those of _DBRmCategoryRulesList.
 */
public class DBRmCategoryRulesList extends _DBRmCategoryRulesList
{
}
