package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

/**
 * Caching wrapper over DBRmResourceTpAttr. Each lookup checks factory.refCache first and reads the
 * database only on a miss. The result is stored under a key built from this class, the method, the
 * market code and the arguments.
 */
public class _DLRmResourceTpAttr   {

    protected static final String dlName= "RmResourceTpAttr";
    protected static final DBRmResourceTpAttr db= new DBRmResourceTpAttr();
    /**
     * This field is static and not final, so a change applies to every entry this class stores
     * afterwards. Its value is passed unchanged to each new CachedObject.
     */
    protected static int minToLive= 0;
    protected static ReferenceDataDLFactory factory= ReferenceDataDLFactory.getInstance();

    /**
     * Get list of attributes of all resource type tabs
     *
     * **/
    public AttributesDataExt[] getList(UserProfile env ) throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "getList";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        // The key is "RmResourceTpAttrgetList" followed directly by the market code, so each
        // market keeps its own list. A null env throws NullPointerException before the cache is
        // read.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            // Whatever the database returns, including null, is wrapped and stored under the key
            // just as a found value would be.
            ret= db.getList(env);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            // The cast holds because the key starts with this class and method name, and no other
            // method stores a different type under it.
            ret= (AttributesDataExt [])cachedObject.getObject();
        }
        return ret;
    }	
    /**
     * factory.environment is read at call time, and its market code selects the entry shared by
     * every caller of this overload.
     */
    public AttributesDataExt[] getList( ) throws Exception {
        return getList(factory.environment);
    }
    /**
     * get Resource Type attribute information according to its ID
     *
     * @param generalID the ID to look up.
     * @return The resource type attribute information.
     */
    public AttributesDataExt getInfotByID(UserProfile env ,		GeneralIdInfoExt generalID	 )throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt ret=null;
        //getting the dlId key
        String key= dlName+ "getInfotByID";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ generalID.getGeneralId();
        // With market "M1" and general id 42, the key is "RmResourceTpAttrgetInfotByIDM1,42". A
        // null generalID throws before the cache is read.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getInfotByID(env,		generalID		);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (AttributesDataExt)cachedObject.getObject();
        }
        return ret;
    }	
    public AttributesDataExt getInfotByID(	GeneralIdInfoExt generalIdInfo )throws Exception{
        return getInfotByID(factory.environment,generalIdInfo);
    }
    /**
     * get Resource Type attribute information according to resource type ID and attribute name
     *
     * @param resourceTypeId the resource type ID.
     * @param attrName the attribute name.
     * @return The resource type attribute information.
     */
    public AttributesDataExt getInfoByResourceTypeAndAttrName(UserProfile env ,		GeneralIdInfoExt resourceTypeId ,
            ValueInfoExt attrName	 )throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt ret=null;
        //getting the dlId key
        String key= dlName+ "getInfoByResourceTypeAndAttrName";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ resourceTypeId.getGeneralId();
        key=key+","+ attrName.getValue();
        // Both the resource type id and the attribute value are appended, for example
        // "...M1,42,color", so each pair gets its own entry.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getInfoByResourceTypeAndAttrName(env,		resourceTypeId ,		attrName		);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (AttributesDataExt)cachedObject.getObject();
        }
        return ret;
    }	
    public AttributesDataExt getInfoByResourceTypeAndAttrName(	GeneralIdInfoExt resourceTypeId ,
            ValueInfoExt attrName )throws Exception{
        return getInfoByResourceTypeAndAttrName(factory.environment,resourceTypeId,		attrName		);
    }
    /**
     * get automatic attribute information according to resource type ID and attribute name
     *
     * @param description holds the resource type ID and attribute name.
     * @return The automatic attribute information.
     */
    public AttributesDataExt getAutomaticAttributeByResTpAndAttrName(UserProfile env ,		AttributesDataExt  description	 )throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt ret=null;
        //getting the dlId key
        String key= dlName+ "getAutomaticAttributeByResTpAndAttrName";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ description.getTypeId();
        key=key+","+ description.getAttrName();
        // Only typeId and attrName of description go into the key. Descriptions that differ in
        // other fields share one entry and receive whatever the first call stored.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getAutomaticAttributeByResTpAndAttrName(env,		description		);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (AttributesDataExt)cachedObject.getObject();
        }
        return ret;
    }	
    public AttributesDataExt getAutomaticAttributeByResTpAndAttrName(	AttributesDataExt description )throws Exception{
        return getAutomaticAttributeByResTpAndAttrName(factory.environment,description);
    }
    /**
     * get list of automatic attribute value
     *
     * @return All automatic attribute values
     */
    public AttributesDataExt[] getAutomaticAttributesList(UserProfile env )throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "getAutomaticAttributesList";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        // This has the same shape as getList, but a different method name in the key keeps the two
        // lists in separate entries.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getAutomaticAttributesList(env);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (AttributesDataExt [])cachedObject.getObject();
        }
        return ret;
    }	
    public AttributesDataExt[] getAutomaticAttributesList( )throws Exception{
        return getAutomaticAttributesList(factory.environment);
    }
    /**
     * Get list of all attributes of all resource types
     *
     * @return All resource type attributes information
     */
    public AttributesDataExt[] selectAllAttributes(UserProfile env )throws Exception {
        Cacheable cachedObject=null;
        AttributesDataExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "selectAllAttributes";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.selectAllAttributes(env);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (AttributesDataExt [])cachedObject.getObject();
        }
        return ret;
    }	
    public AttributesDataExt[] selectAllAttributes( )throws Exception{
        return selectAllAttributes(factory.environment);
    }
    
   
}
