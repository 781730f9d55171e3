package mellano.rm3g.refdata.rdm;

/**
 * Cached data layer accessor that ReferenceDataDLFactory hands out; the lookups are those of
 * _DLRmDictionary.
 */
public class DLRmDictionary extends _DLRmDictionary
{
}
