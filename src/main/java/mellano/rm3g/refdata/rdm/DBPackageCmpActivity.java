package mellano.rm3g.refdata.rdm;

/**
 * Database reader behind the cached data layer; the queries are those of _DBPackageCmpActivity.
 */
public class DBPackageCmpActivity extends _DBPackageCmpActivity
{
}
