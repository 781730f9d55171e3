package mellano.rm3g.refdata.rdm;

/**
 * Database reader behind the cached data layer; the queries are those of _DBRmDictionary.
 */
public class DBRmDictionary extends _DBRmDictionary
{
}
