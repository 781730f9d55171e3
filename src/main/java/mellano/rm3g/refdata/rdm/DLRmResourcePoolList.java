package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRmResourcePoolList.
 */
public class DLRmResourcePoolList extends _DLRmResourcePoolList
{
}
