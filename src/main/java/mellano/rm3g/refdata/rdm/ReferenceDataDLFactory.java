/*
 * Holds one process-wide factory object, created eagerly when the class is first loaded. It owns a
 * shared LRU cache, the caller's UserProfile and a static trace flag, and hands out data layer
 * accessors. Each accessor is built on its first request, and the same object comes back on every
 * later request. The getters are synchronized on the factory, so concurrent first calls still
 * build only one. setEnv copies the profile's trace setting into the flag, and the _DB query
 * classes read that flag once when they load, so setEnv has to run before those classes are first
 * used for the setting to reach them.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.LRUCacheManager;
import mellano.jutil.persistence.UserProfile;

/**
 * This class is a singleton and thus only one instance exist during the life of the session.
 * It holds the reference data cache and lazily created data layer accessors.
 */

public class ReferenceDataDLFactory {

    /**
     * The only one instance of this class
     */
    private  static ReferenceDataDLFactory instance = new ReferenceDataDLFactory();


    /**
     * A cache manager reference
     */
    public LRUCacheManager refCache = null;


    /**
     * Environment values/params passed to this class through setEnv.
     */
    public UserProfile environment = null;

    /**
     * A flag that will indicate if the class is in debug mode
     */
    private static boolean debugMode = true;

    /**
     * Private, so getInstance is the only way to reach the factory; the single instance is built
     * by the static initializer of instance before any other code can call in.
     */
    private ReferenceDataDLFactory() {
        // The cache is created once here and no code in this class replaces it, so every holder of
        // the factory shares the same refCache. Because instance is declared above debugMode, the
        // static initializer sets debugMode to true after this constructor runs, so a write to
        // debugMode placed here would be overwritten.
        refCache = new LRUCacheManager();
        //Singleton
    }

    /**
     * Returns the eagerly created instance without locking; class initialization finishes building
     * it before any caller can see it, so the result is never null.
     */
    public static ReferenceDataDLFactory getInstance() {
        return instance;
    }

    /**
     * Stores the profile and derives the trace flag from it in one synchronized step. A null env
     * is first assigned to environment and then throws NullPointerException at isTraceEnabled,
     * which leaves debugMode unchanged.
     */
    public synchronized void setEnv(UserProfile env) {
        environment = env;
        // A profile with tracing enabled turns debug mode on and one without turns it off,
        // replacing the default of true. Classes that copied the flag into a static final field
        // when they loaded keep the value they read then.
        setDebugMode(env.isTraceEnabled());
    }

    /**
     * Reads the static flag, which stays true until setEnv or setDebugMode changes it.
     */
    public boolean getDebugMode() {
        return debugMode;
    }

    /**
     * The flag is static, so this change applies to every reader in the process, not just to this
     * instance.
     */
    public synchronized void setDebugMode(boolean mode) {
        debugMode = mode;
    }


    /**
     * Stays null until the first getDLRmPackageContentForComponent call; every accessor field
     * below follows the same lazy pattern with its own getter.
     */
    private DLRmPackageContentForComponent dLRmPackageContentForComponent = null;

    /**
     * The check and the creation both run under the factory's monitor, so two threads asking at
     * once get the same object. Once set, the field is never cleared, so each accessor lives as
     * long as the factory.
     */
    public synchronized DLRmPackageContentForComponent getDLRmPackageContentForComponent() {
        // Only the first call takes this branch: it builds and stores the accessor, and the second
        // and later calls go straight to the return.
        if (dLRmPackageContentForComponent == null) {
            dLRmPackageContentForComponent = new DLRmPackageContentForComponent();
        }
        // The returned accessor is shared, so any state it keeps is seen by every caller of this
        // getter.
        return dLRmPackageContentForComponent;
    }


    private DLRmPackageTypeList dLRmPackageTypeList = null;

    public synchronized DLRmPackageTypeList getDLRmPackageTypeList() {
        if (dLRmPackageTypeList == null) {
            dLRmPackageTypeList = new DLRmPackageTypeList();
        }
        return dLRmPackageTypeList;
    }


    private DLRmCategoryAssignments dLRmCategoryAssignments = null;

    public synchronized DLRmCategoryAssignments getDLRmCategoryAssignments() {
        if (dLRmCategoryAssignments == null) {
            dLRmCategoryAssignments = new DLRmCategoryAssignments();
        }
        return dLRmCategoryAssignments;
    }


    private DLRmResourceTypeCategories dLRmResourceTypeCategories = null;

    public synchronized DLRmResourceTypeCategories getDLRmResourceTypeCategories() {
        if (dLRmResourceTypeCategories == null) {
            dLRmResourceTypeCategories = new DLRmResourceTypeCategories();
        }
        return dLRmResourceTypeCategories;
    }


    private DLRmCategoryRules dLRmCategoryRules = null;

    public synchronized DLRmCategoryRules getDLRmCategoryRules() {
        if (dLRmCategoryRules == null) {
            dLRmCategoryRules = new DLRmCategoryRules();
        }
        return dLRmCategoryRules;
    }


    private DLRmResourceTpAttr dLRmResourceTpAttr = null;

    public synchronized DLRmResourceTpAttr getDLRmResourceTpAttr() {
        if (dLRmResourceTpAttr == null) {
            dLRmResourceTpAttr = new DLRmResourceTpAttr();
        }
        return dLRmResourceTpAttr;
    }


    private DLRmActivityParams dLRmActivityParams = null;

    public synchronized DLRmActivityParams getDLRmActivityParams() {
        if (dLRmActivityParams == null) {
            dLRmActivityParams = new DLRmActivityParams();
        }
        return dLRmActivityParams;
    }


    private DLRm1EndStatus dLRm1EndStatus = null;

    public synchronized DLRm1EndStatus getDLRm1EndStatus() {
        if (dLRm1EndStatus == null) {
            dLRm1EndStatus = new DLRm1EndStatus();
        }
        return dLRm1EndStatus;
    }


    private DLRmResourcePool dLRmResourcePool = null;

    public synchronized DLRmResourcePool getDLRmResourcePool() {
        if (dLRmResourcePool == null) {
            dLRmResourcePool = new DLRmResourcePool();
        }
        return dLRmResourcePool;
    }


    private DLRmDependAttributes dLRmDependAttributes = null;

    public synchronized DLRmDependAttributes getDLRmDependAttributes() {
        if (dLRmDependAttributes == null) {
            dLRmDependAttributes = new DLRmDependAttributes();
        }
        return dLRmDependAttributes;
    }


    private DLPackageCmpActivity dLPackageCmpActivity = null;

    public synchronized DLPackageCmpActivity getDLPackageCmpActivity() {
        if (dLPackageCmpActivity == null) {
            dLPackageCmpActivity = new DLPackageCmpActivity();
        }
        return dLPackageCmpActivity;
    }


    private DLRmPackageCmpStatus dLRmPackageCmpStatus = null;

    public synchronized DLRmPackageCmpStatus getDLRmPackageCmpStatus() {
        if (dLRmPackageCmpStatus == null) {
            dLRmPackageCmpStatus = new DLRmPackageCmpStatus();
        }
        return dLRmPackageCmpStatus;
    }


    private DLRmResourcePoolAttrsList dLRmResourcePoolAttrsList = null;

    public synchronized DLRmResourcePoolAttrsList getDLRmResourcePoolAttrsList() {
        if (dLRmResourcePoolAttrsList == null) {
            dLRmResourcePoolAttrsList = new DLRmResourcePoolAttrsList();
        }
        return dLRmResourcePoolAttrsList;
    }


    private DLRmCategoryValues dLRmCategoryValues = null;

    public synchronized DLRmCategoryValues getDLRmCategoryValues() {
        if (dLRmCategoryValues == null) {
            dLRmCategoryValues = new DLRmCategoryValues();
        }
        return dLRmCategoryValues;
    }


    private DLRmResourcePoolList dLRmResourcePoolList = null;

    public synchronized DLRmResourcePoolList getDLRmResourcePoolList() {
        if (dLRmResourcePoolList == null) {
            dLRmResourcePoolList = new DLRmResourcePoolList();
        }
        return dLRmResourcePoolList;
    }


    private DLRmCategoryValueAttr dLRmCategoryValueAttr = null;

    public synchronized DLRmCategoryValueAttr getDLRmCategoryValueAttr() {
        if (dLRmCategoryValueAttr == null) {
            dLRmCategoryValueAttr = new DLRmCategoryValueAttr();
        }
        return dLRmCategoryValueAttr;
    }


    private DLRmPackageType dLRmPackageType = null;

    public synchronized DLRmPackageType getDLRmPackageType() {
        if (dLRmPackageType == null) {
            dLRmPackageType = new DLRmPackageType();
        }
        return dLRmPackageType;
    }


    private DLRmParameterTypeImpClass dLRmParameterTypeImpClass = null;

    public synchronized DLRmParameterTypeImpClass getDLRmParameterTypeImpClass() {
        if (dLRmParameterTypeImpClass == null) {
            dLRmParameterTypeImpClass = new DLRmParameterTypeImpClass();
        }
        return dLRmParameterTypeImpClass;
    }


    private DLRmDictionary dLRmDictionary = null;

    public synchronized DLRmDictionary getDLRmDictionary() {
        if (dLRmDictionary == null) {
            dLRmDictionary = new DLRmDictionary();
        }
        return dLRmDictionary;
    }


    private DLRmResourceTypeList dLRmResourceTypeList = null;

    public synchronized DLRmResourceTypeList getDLRmResourceTypeList() {
        if (dLRmResourceTypeList == null) {
            dLRmResourceTypeList = new DLRmResourceTypeList();
        }
        return dLRmResourceTypeList;
    }


    private DLRmActLifeCycle dLRmActLifeCycle = null;

    public synchronized DLRmActLifeCycle getDLRmActLifeCycle() {
        if (dLRmActLifeCycle == null) {
            dLRmActLifeCycle = new DLRmActLifeCycle();
        }
        return dLRmActLifeCycle;
    }


    private DLRmResourcePoolAttr dLRmResourcePoolAttr = null;

    public synchronized DLRmResourcePoolAttr getDLRmResourcePoolAttr() {
        if (dLRmResourcePoolAttr == null) {
            dLRmResourcePoolAttr = new DLRmResourcePoolAttr();
        }
        return dLRmResourcePoolAttr;
    }


    private DLRmCategoryAttributes dLRmCategoryAttributes = null;

    public synchronized DLRmCategoryAttributes getDLRmCategoryAttributes() {
        if (dLRmCategoryAttributes == null) {
            dLRmCategoryAttributes = new DLRmCategoryAttributes();
        }
        return dLRmCategoryAttributes;
    }


    private DLRmCategoryValuesList dLRmCategoryValuesList = null;

    public synchronized DLRmCategoryValuesList getDLRmCategoryValuesList() {
        if (dLRmCategoryValuesList == null) {
            dLRmCategoryValuesList = new DLRmCategoryValuesList();
        }
        return dLRmCategoryValuesList;
    }


    private DLRmPackageTpAttr dLRmPackageTpAttr = null;

    public synchronized DLRmPackageTpAttr getDLRmPackageTpAttr() {
        if (dLRmPackageTpAttr == null) {
            dLRmPackageTpAttr = new DLRmPackageTpAttr();
        }
        return dLRmPackageTpAttr;
    }


    private DLRmResourceType dLRmResourceType = null;

    public synchronized DLRmResourceType getDLRmResourceType() {
        if (dLRmResourceType == null) {
            dLRmResourceType = new DLRmResourceType();
        }
        return dLRmResourceType;
    }


    private DLRmEntityCategoryInfo dLRmEntityCategoryInfo = null;

    public synchronized DLRmEntityCategoryInfo getDLRmEntityCategoryInfo() {
        if (dLRmEntityCategoryInfo == null) {
            dLRmEntityCategoryInfo = new DLRmEntityCategoryInfo();
        }
        return dLRmEntityCategoryInfo;
    }


    private DLRmLifeCycleActivities dLRmLifeCycleActivities = null;

    public synchronized DLRmLifeCycleActivities getDLRmLifeCycleActivities() {
        if (dLRmLifeCycleActivities == null) {
            dLRmLifeCycleActivities = new DLRmLifeCycleActivities();
        }
        return dLRmLifeCycleActivities;
    }


    private DLRmCategoryValuesAttr dLRmCategoryValuesAttr = null;

    public synchronized DLRmCategoryValuesAttr getDLRmCategoryValuesAttr() {
        if (dLRmCategoryValuesAttr == null) {
            dLRmCategoryValuesAttr = new DLRmCategoryValuesAttr();
        }
        return dLRmCategoryValuesAttr;
    }


    private DLRmCategoryRulesList dLRmCategoryRulesList = null;

    public synchronized DLRmCategoryRulesList getDLRmCategoryRulesList() {
        if (dLRmCategoryRulesList == null) {
            dLRmCategoryRulesList = new DLRmCategoryRulesList();
        }
        return dLRmCategoryRulesList;
    }


    private DLRmPackageTypeCont dLRmPackageTypeCont = null;

    public synchronized DLRmPackageTypeCont getDLRmPackageTypeCont() {
        if (dLRmPackageTypeCont == null) {
            dLRmPackageTypeCont = new DLRmPackageTypeCont();
        }
        return dLRmPackageTypeCont;
    }


    private DLRmCategoryValueAndResourceTpCat dLRmCategoryValueAndResourceTpCat = null;

    public synchronized DLRmCategoryValueAndResourceTpCat getDLRmCategoryValueAndResourceTpCat() {
        if (dLRmCategoryValueAndResourceTpCat == null) {
            dLRmCategoryValueAndResourceTpCat = new DLRmCategoryValueAndResourceTpCat();
        }
        return dLRmCategoryValueAndResourceTpCat;
    }


    private DLRMUnifiedResourceLifeCycle dLRMUnifiedResourceLifeCycle = null;

    /**
     * This getter uses the same lazy pattern as the others. The accessor is built with its
     * no-argument constructor and receives neither the environment nor the cache from the factory.
     */
    public synchronized DLRMUnifiedResourceLifeCycle getDLRMUnifiedResourceLifeCycle() {
        if (dLRMUnifiedResourceLifeCycle == null) {
            dLRMUnifiedResourceLifeCycle = new DLRMUnifiedResourceLifeCycle();
        }
        return dLRMUnifiedResourceLifeCycle;
    }




}
