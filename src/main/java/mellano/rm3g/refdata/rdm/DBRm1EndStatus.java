package mellano.rm3g.refdata.rdm;

/**
 * Database reader behind the cached data layer; the queries are those of _DBRm1EndStatus.
 */
public class DBRm1EndStatus extends _DBRm1EndStatus
{
}
