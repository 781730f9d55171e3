package mellano.rm3g.refdata.rdm;

/**
 * Database reader behind the cached data layer; the queries are those of _DBRmResourcePoolAttr.
 */
public class DBRmResourcePoolAttr extends _DBRmResourcePoolAttr
{
}
