package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ParamTypeImpClassInfo;

/**
 * Base class - cached data layer over DBRmParameterTypeImpClass.
 */
public class    _DLRmParameterTypeImpClass
{
    /**
     * Prefix of every cache key built in this class.
     */
    protected static final String               dlName = "RmParameterTypeImpClass";
    protected static final   DBRmParameterTypeImpClass         db     = new DBRmParameterTypeImpClass();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get parameter type implementation class list.
     *
     * @param env           user profile.
     * @return a parameter type implementation class list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  ParamTypeImpClassInfo[]  getParamTypeIdImpClassList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        ParamTypeImpClassInfo[]    ret    = null;
        String          key    = null;

        // Keyed only on the market code, e.g. "RmParameterTypeImpClassgetParamTypeIdImpClassListM"
        // for market M. A null env throws NullPointerException here.
        key = dlName + "getParamTypeIdImpClassList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Reached only on a miss. A failure here stores nothing, so the next call queries
            // again.
            ret = db.getParamTypeIdImpClassList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (ParamTypeImpClassInfo[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get parameter type implementation class list.
     *
     * @return a parameter type implementation class list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  ParamTypeImpClassInfo[]  getParamTypeIdImpClassList()
                                      throws Exception

    {
        // Shares the entry with the one-argument form for the default profile's market code.
        return getParamTypeIdImpClassList(factory.environment);
    }

}
