package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRmPackageTypeList.
 */
public class DLRmPackageTypeList extends _DLRmPackageTypeList
{
}
