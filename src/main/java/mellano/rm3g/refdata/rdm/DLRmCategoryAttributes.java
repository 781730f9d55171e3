package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRmCategoryAttributes.
 */
public class DLRmCategoryAttributes extends _DLRmCategoryAttributes
{
}
