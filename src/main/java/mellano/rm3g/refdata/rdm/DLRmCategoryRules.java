package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRmCategoryRules.
 */
public class DLRmCategoryRules extends _DLRmCategoryRules
{
}
