/*
 * Caches, per resource type, the category rule handlers loaded from reference data, and uses them
 * to work out an entity's category values and resolve them to one category assignment.
 * getCategoryIndex drives the flow. getResourceCategoryValues looks up the entity's type in a
 * shared map, loading its handlers through loadResourceTypeCategories on first use. It then asks
 * each handler for the entity's value, in list order. The map belongs to the single instance
 * handed out by getInstance, so entries loaded for one caller serve every later caller.
 */
package mellano.rm3g.datacontrol.managers;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.helpers.CategoryTypeRulesHandler;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;

public class ResourceTypeCategoriesManager {

    /**
     * Created by getInstance on its first call and returned on every call after that.
     */
    private static ResourceTypeCategoriesManager m_instance = null;
    /**
     * Maps a type string to an ArrayList of initialised CategoryTypeRulesHandler objects; a type
     * with no categories maps to an empty list, so a missing key means the type has not been
     * loaded yet.
     */
    private HashMap m_resourceTypeCategories;

    private ResourceTypeCategoriesManager() {
        m_resourceTypeCategories = new HashMap();
    }

    public static ResourceTypeCategoriesManager getInstance() {
        if (m_instance == null) {
            m_instance = new ResourceTypeCategoriesManager();
        }

        return m_instance;
    }

    /**
     * Returns the cache map itself, so a caller that changes it changes what later lookups see.
     */
    public HashMap getResourceTypeCategories() {
        return m_resourceTypeCategories;
    }

    /**
     * Builds one handler per category record returned for the type and stores the list under
     * resourceType.getEntityType(); if a handler's init throws, nothing is stored and the next
     * lookup loads the type again.
     */
    private void loadResourceTypeCategories(RMApplicationContext applicationContext, TypeInfoExt resourceType) throws ACMException {
        ResourceTypeCategoryInfoExt[] resourceTpCatArray = null;

        resourceTpCatArray = applicationContext.getRMRefDataManager().getResourceTypeCategoryList(resourceType);
        ArrayList categoryTypes = new ArrayList();
        // check result
        if (resourceTpCatArray == null || resourceTpCatArray.length == 0) { // no categories defined for this resource
            // Caching the empty list stops reference data from being queried again for a type with
            // no categories.
            m_resourceTypeCategories.put(resourceType.getEntityType(), categoryTypes);
            return;
        }
        CategoryTypeRulesHandler catTypeRulesHdlr = null;
        for( int i = 0; i < resourceTpCatArray.length; i++ ) {
            catTypeRulesHdlr = new CategoryTypeRulesHandler();
            catTypeRulesHdlr.init(applicationContext, resourceTpCatArray[i]);            
            categoryTypes.add(catTypeRulesHdlr);
        }
        // The list is stored only once every handler has been initialised.
        m_resourceTypeCategories.put(resourceType.getEntityType(), categoryTypes);
    }
    
    private CategoryValueInfoExt[] getResourceCategoryValues(RMApplicationContext applicationContext, UnifiedEntityView entity) throws ACMException {
        RMEntityIdInfoExt entityID = entity.getEntityIDExt();
        ArrayList resourceTypeCategoriesArr = null;
        // Holding the map's lock across the check, the load and the read lets only one thread at a
        // time load a type through this method.
        synchronized (m_resourceTypeCategories) {
        if(m_resourceTypeCategories.containsKey(entityID.getType())) {
            resourceTypeCategoriesArr = (ArrayList) m_resourceTypeCategories.get(entityID.getType());            
        }
        else { // not loaded yet (for current resource type)
            TypeInfoExt resourceType = new TypeInfoExt();
            resourceType.setEntityType(entityID.getType());
            // Lookups made here always describe a resource type, not a package.
            resourceType.setIsPackage((byte) 'N');
            loadResourceTypeCategories(applicationContext, resourceType);
        }
        // The map is read again because the load branch stores the list under this same key
        // without returning it.
        resourceTypeCategoriesArr = (ArrayList) m_resourceTypeCategories.get(entityID.getType());
        }
        int numCategories = resourceTypeCategoriesArr.size();
        // With zero handlers this is an empty array, which getCategoryIndex turns into a null
        // result.
        CategoryValueInfoExt[] catValues = new CategoryValueInfoExt[numCategories];
        if( numCategories > 0 ) {
            CategoryValueInfoExt currCategoryVal = null;
            CategoryTypeRulesHandler categoryTypeHDlr = null;
            for( int i = 0; i < numCategories; i++ ) {
                categoryTypeHDlr = (CategoryTypeRulesHandler)resourceTypeCategoriesArr.get(i);
                currCategoryVal =  categoryTypeHDlr.getCategoryValue(applicationContext, entityID);
                catValues[i] = currCategoryVal;                
            }
        }
        return catValues;
    }
    
    public CategoryAssignmentsInfoExt getCategoryIndex(RMApplicationContext applicationContext, UnifiedEntityView entity) throws ACMException {
        CategoryValueInfoExt[] catValues = getResourceCategoryValues(applicationContext, entity);
        if((catValues == null) || (catValues.length == 0)) {
            // this resource has no categories defined --- return a null value
            return null;
        }
        // Resolves the full set of category values, together with the entity id, to the matching
        // category assignments.
        CategoryAssignmentsInfoExt[] categoryAssignments = applicationContext.getRMRefDataManager().getCategoryValuesIndex(catValues, null, entity.getEntityIDExt());
        // should return one and only one assignment
        if(categoryAssignments.length != 1)
        {
            // Zero matches and several matches both fail here, and the error reports the entity's
            // type and value.
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_CATEGORY_INDEX, new Object[] {entity.getEntityIDExt().getType(), entity.getEntityIDExt().getValue()});
        }
        return categoryAssignments[0];
    }
}
