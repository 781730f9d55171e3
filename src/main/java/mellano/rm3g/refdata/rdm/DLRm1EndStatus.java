package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRm1EndStatus.
 */
public class DLRm1EndStatus extends _DLRm1EndStatus
{
}
