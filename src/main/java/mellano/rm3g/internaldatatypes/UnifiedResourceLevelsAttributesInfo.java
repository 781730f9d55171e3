/*
 * Holds attribute data for three resource levels, category, resource and pool, each as an array of
 * AttributesData with a matching int count, plus a count of unique category types and an array of
 * search key strings. Fields are reached through typed getters and setters, or generically by name
 * or number: a static map turns each name into a fixed number, and getData and setData switch on
 * that number, turning the int counts into Strings and back through DOMAINrmrsrqty. The copy
 * constructor, copyData and copyServerData deep-copy the attribute arrays by calling cloneMe on
 * each element. checkData validates every field and gathers the names of all failing fields into
 * one InvalidDataException. After the no-argument constructor the three attribute arrays are null
 * until init or a setter fills them.
 */
package mellano.rm3g.internaldatatypes;

import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceLevelsAttributesInfoInt;
import mellano.rm3g.internaldatatypes.stubs.UnifiedResourceLevelsAttributesInfoStub;

import java.util.Arrays;

/**
 * Each method hands the superclass its own fields first and then handles the eight fields declared
 * here; the int counts belong to the DOMAINrmrsrqty domain and the search keys to
 * DOMAINrm1srchkey.
 */
public class UnifiedResourceLevelsAttributesInfo extends UnifiedResourceLevelsAttributesInfoStub implements UnifiedResourceLevelsAttributesInfoInt {

/**
 * Shared by all instances and filled once by the static block; maps each of the eight field names
 * to its FI_ number so that getData, setData and isExist can work by name. Keys are Strings
 * compared by equals, so a name must match exactly, case included.
 */
protected static java.util.HashMap indexMap = new java.util.HashMap();

/**
 * Field numbers switched on by getData(int) and setData(int); each must equal the value the static
 * block stores for its FN_ name, or a lookup by name reaches the wrong field or none.
 */
public static final int FI_POOL_ATTS_IDS_NUM = 100;
public static final int FI_CATEGORY_ATTS_IDS_NUM = 101;
public static final int FI_SEARCH_KEY1_VALUES = 102;
public static final int FI_RESOURCE_ATTS_IDS_NUM = 103;
public static final int FI_UNIQUE_CATEGORIES_TYPES_NUM = 104;
public static final int FI_POOL_ATTS_VALUES = 105;
public static final int FI_CATEGORY_ATTS_VALUES = 106;
public static final int FI_RESOURCE_ATTS_VALUES = 107;

/**
 * Names accepted by the name-based getData, setData and isExist; checkData reports failures with
 * the lower camel case field names instead, for example categoryAttsValues rather than
 * CategoryAttsValues.
 */
protected static final String FN_POOL_ATTS_IDS_NUM = "PoolAttsIdsNum";
protected static final String FN_CATEGORY_ATTS_IDS_NUM = "CategoryAttsIdsNum";
protected static final String FN_SEARCH_KEY1_VALUES = "SearchKey1Values";
protected static final String FN_RESOURCE_ATTS_IDS_NUM = "ResourceAttsIdsNum";
protected static final String FN_UNIQUE_CATEGORIES_TYPES_NUM = "UniqueCategoriesTypesNum";
protected static final String FN_POOL_ATTS_VALUES = "PoolAttsValues";
protected static final String FN_CATEGORY_ATTS_VALUES = "CategoryAttsValues";
protected static final String FN_RESOURCE_ATTS_VALUES = "ResourceAttsValues";

/**
 * May be null, and may hold null elements, which copying keeps as null and checkData skips.
 */
private AttributesData[] categoryAttsValues;
/**
 * Starts at DOMAINrmrsrqty's default value and is validated only when DOMAINrmrsrqty.isNull
 * reports it as set; the other three counts follow the same rules.
 */
private int categoryAttsIdsNum;
private AttributesData[] resourceAttsValues;
private int resourceAttsIdsNum;
private AttributesData[] poolAttsValues;
private int poolAttsIdsNum;
private int uniqueCategoriesTypesNum;
/**
 * The no-argument constructor makes this an empty array rather than null; copies share the String
 * elements.
 */
private String[] searchKey1Values;


static {
  // With eight distinct keys the map holds exactly these eight entries, so isExist is true for
  // these names only.
  indexMap.put(FN_POOL_ATTS_IDS_NUM, new java.lang.Integer(FI_POOL_ATTS_IDS_NUM));
  indexMap.put(FN_CATEGORY_ATTS_IDS_NUM, new java.lang.Integer(FI_CATEGORY_ATTS_IDS_NUM));
  indexMap.put(FN_SEARCH_KEY1_VALUES, new java.lang.Integer(FI_SEARCH_KEY1_VALUES));
  indexMap.put(FN_RESOURCE_ATTS_IDS_NUM, new java.lang.Integer(FI_RESOURCE_ATTS_IDS_NUM));
  indexMap.put(FN_UNIQUE_CATEGORIES_TYPES_NUM, new java.lang.Integer(FI_UNIQUE_CATEGORIES_TYPES_NUM));
  indexMap.put(FN_POOL_ATTS_VALUES, new java.lang.Integer(FI_POOL_ATTS_VALUES));
  indexMap.put(FN_CATEGORY_ATTS_VALUES, new java.lang.Integer(FI_CATEGORY_ATTS_VALUES));
  indexMap.put(FN_RESOURCE_ATTS_VALUES, new java.lang.Integer(FI_RESOURCE_ATTS_VALUES));
}



  /**
   * Leaves the three attribute arrays null; call init() afterwards if code needs empty arrays to
   * loop over.
   */
  public UnifiedResourceLevelsAttributesInfo() {
    super();
    categoryAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
    resourceAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
    poolAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
    uniqueCategoriesTypesNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
    searchKey1Values = new String[0];
  }


  /**
   * Copies superclass fields through super(other), then deep-copies the eight fields here when
   * other is this class; for any other stub type those fields get the no-argument defaults, except
   * that the attribute arrays stay null.
   */
  public UnifiedResourceLevelsAttributesInfo(UnifiedResourceLevelsAttributesInfoStub other) {
    super(other);
    try {

    
  
      
 
       // Only an instance of this class has the eight fields below, and every cast in this branch
       // depends on this check.
       if (other instanceof UnifiedResourceLevelsAttributesInfo) { 
 
          //////////////////////////////////////
          ///      categoryAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues == null) {
           categoryAttsValues = null;
         } else {
           // This object's array is reused only when it already exists with the same length as
           // other's; otherwise it is replaced by a clone of other's array, which keeps that
           // array's runtime type, such as AttributesDataExt[], so the Ext getters can still cast
           // it.
           if (categoryAttsValues == null) {   
             // The clone serves only to get a new array of the right length and type; its elements
             // still point at other's objects until the loop replaces them.
             categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone(); 
           } else {
              if (categoryAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length) {
                categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone();
              }
            }
            // Each non-null element is replaced by its own cloneMe copy and null stays null, so
            // other holding [a, null, b] gives [a', null, b'] with a' and b' new objects that can
            // change without affecting other.
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length; counter++) {
              categoryAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter]==null?null:(AttributesData) (((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter]).cloneMe();
            }
          }  
  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      categoryAttsIdsNum
        //////////////////////////////////////   
            categoryAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      resourceAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues == null) {
           // resourceAttsValues and poolAttsValues use the same null, reuse or clone steps as
           // categoryAttsValues, so a change to one copy block must be made to all three.
           resourceAttsValues = null;
         } else {
           if (resourceAttsValues == null) {   
             resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone(); 
           } else {
              if (resourceAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length) {
                resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length; counter++) {
              resourceAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter]==null?null:(AttributesData) (((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter]).cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      resourceAttsIdsNum
        //////////////////////////////////////   
            resourceAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      poolAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues == null) {
           poolAttsValues = null;
         } else {
           if (poolAttsValues == null) {   
             poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone(); 
           } else {
              if (poolAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length) {
                poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length; counter++) {
              poolAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter]==null?null:(AttributesData) (((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter]).cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      poolAttsIdsNum
        //////////////////////////////////////   
            poolAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsIdsNum;  
      
  
          
        
        //////////////////////////////////////
        ///      uniqueCategoriesTypesNum
        //////////////////////////////////////   
            uniqueCategoriesTypesNum = ((UnifiedResourceLevelsAttributesInfo)other).uniqueCategoriesTypesNum;  
      
  
          
 
          //////////////////////////////////////
          ///      searchKey1Values
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values == null) {
           // A null searchKey1Values in other makes this one null too, even though the no-argument
           // constructor never leaves it null.
           searchKey1Values = null;
         } else {
           if (searchKey1Values == null) {   
             searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone(); 
           } else {
              if (searchKey1Values.length != ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length) {
                searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length; counter++) {
              // Strings are immutable, so copying references is enough; unlike the AttributesData
              // arrays, no element is cloned.
              searchKey1Values[counter] = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values[counter];
            }
          }  
  
  
  
  
  
          
          
       } else {
         // other is a different stub type, so only the superclass part was copied; the counts and
         // search keys fall back to the no-argument defaults.
         categoryAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
         resourceAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
         poolAttsIdsNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
         uniqueCategoriesTypesNum = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
         searchKey1Values = new String[0];
       }
    }
    catch(Throwable exp) {
      // sneakyThrow never returns; using it in a throw lets the compiler see that this path ends,
      // and checked exceptions from cloneMe or the superclass pass out unchanged without being
      // declared.
      throw sneakyThrow(exp);
    }
  }




  /**
   * Replaces the three attribute arrays with empty AttributesDataExt arrays, even if they were set
   * before, so loops over them run zero times and the get...Ext casts succeed; the counts and
   * search keys are left as they are.
   */
  public void init() 
{
  setCategoryAttsValues(new AttributesDataExt[0]);
  setResourceAttsValues(new AttributesDataExt[0]);
  setPoolAttsValues(new AttributesDataExt[0]);

}

/**
 * Ignores the layout object and changes no field.
 */
public void init(UnifiedResourceLevelsAttributesInfoStub layoutObject) 
{
}

  /**
   * Overwrites this object with deep copies of other's fields, using the same rules as the copy
   * constructor; when other is not this class only the superclass part changes and the eight
   * fields here keep their current values, whereas the constructor resets them.
   */
  public void copyData(UnifiedResourceLevelsAttributesInfoStub other) {
    try {

   // Superclass fields are copied first; if that throws, none of the fields declared here are
   // touched.
   super.copyData(other);

    
  
      
 
       if (other instanceof UnifiedResourceLevelsAttributesInfo){ 
 
          //////////////////////////////////////
          ///      categoryAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues == null) {
           categoryAttsValues = null;
         } else {
           // Reusing a same-length array replaces its elements in place, so a caller still holding
           // the array from getCategoryAttsValues sees the new elements; a different length gives
           // a fresh array and leaves the caller's array as it was.
           if (categoryAttsValues == null) {   
             categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone(); 
           } else {
              if (categoryAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length) {
                categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length; counter++) {
              categoryAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      categoryAttsIdsNum
        //////////////////////////////////////   
            categoryAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      resourceAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues == null) {
           resourceAttsValues = null;
         } else {
           if (resourceAttsValues == null) {   
             resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone(); 
           } else {
              if (resourceAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length) {
                resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length; counter++) {
              resourceAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      resourceAttsIdsNum
        //////////////////////////////////////   
            resourceAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      poolAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues == null) {
           poolAttsValues = null;
         } else {
           if (poolAttsValues == null) {   
             poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone(); 
           } else {
              if (poolAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length) {
                poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length; counter++) {
              poolAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      poolAttsIdsNum
        //////////////////////////////////////   
            poolAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsIdsNum;  
      
  
          
        
        //////////////////////////////////////
        ///      uniqueCategoriesTypesNum
        //////////////////////////////////////   
            uniqueCategoriesTypesNum = ((UnifiedResourceLevelsAttributesInfo)other).uniqueCategoriesTypesNum;  
      
  
          
 
          //////////////////////////////////////
          ///      searchKey1Values
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values == null) {
           searchKey1Values = null;
         } else {
           if (searchKey1Values == null) {   
             searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone(); 
           } else {
              if (searchKey1Values.length != ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length) {
                searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length; counter++) {
              // String elements are shared, not copied.
              searchKey1Values[counter] = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values[counter];
            }
          }  
  
  
  
  
  
          
          
       } 
    }
    catch(Throwable exp) {
      throw sneakyThrow(exp);
    }
  }

 
  /**
   * Unlike copyData there is no instanceof check: other must really be an
   * UnifiedResourceLevelsAttributesInfo. A non-stub fails on the first cast before anything
   * changes; a stub of another type has its superclass part copied before the cast to this class
   * throws ClassCastException, which sneakyThrow passes on.
   */
  public void copyServerData(UnifiedResourceLevelsAttributesInfoInt other) {
    try {

   super.copyData((UnifiedResourceLevelsAttributesInfoStub) other);
    
  
      
 

 
          //////////////////////////////////////
          ///      categoryAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues == null) {
           categoryAttsValues = null;
         } else {
           // From here on the copy steps match copyData, including in-place reuse of same-length
           // arrays.
           if (categoryAttsValues == null) {   
             categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone(); 
           } else {
              if (categoryAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length) {
                categoryAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues.length; counter++) {
              categoryAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      categoryAttsIdsNum
        //////////////////////////////////////   
            categoryAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).categoryAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      resourceAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues == null) {
           resourceAttsValues = null;
         } else {
           if (resourceAttsValues == null) {   
             resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone(); 
           } else {
              if (resourceAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length) {
                resourceAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues.length; counter++) {
              resourceAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      resourceAttsIdsNum
        //////////////////////////////////////   
            resourceAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).resourceAttsIdsNum;  
      
  
          
 
          //////////////////////////////////////
          ///      poolAttsValues
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues == null) {
           poolAttsValues = null;
         } else {
           if (poolAttsValues == null) {   
             poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone(); 
           } else {
              if (poolAttsValues.length != ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length) {
                poolAttsValues = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues.length; counter++) {
              poolAttsValues[counter] = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter] == null ? null : (AttributesData) ((UnifiedResourceLevelsAttributesInfo)other).poolAttsValues[counter].cloneMe();
            }
          }  
  
  
  
  
  
        
        
        //////////////////////////////////////
        ///      poolAttsIdsNum
        //////////////////////////////////////   
            poolAttsIdsNum = ((UnifiedResourceLevelsAttributesInfo)other).poolAttsIdsNum;  
      
  
          
        
        //////////////////////////////////////
        ///      uniqueCategoriesTypesNum
        //////////////////////////////////////   
            uniqueCategoriesTypesNum = ((UnifiedResourceLevelsAttributesInfo)other).uniqueCategoriesTypesNum;  
      
  
          
 
          //////////////////////////////////////
          ///      searchKey1Values
          //////////////////////////////////////   
          if (((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values == null) {
           searchKey1Values = null;
         } else {
           if (searchKey1Values == null) {   
             searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone(); 
           } else {
              if (searchKey1Values.length != ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length) {
                searchKey1Values = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.clone();
              }
            }
            for (int counter = 0; counter < ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values.length; counter++) {
              searchKey1Values[counter] = ((UnifiedResourceLevelsAttributesInfo)other).searchKey1Values[counter];
            }
          }  
  
  
  
  
  
 
    }
    catch(Throwable exp) {
      // Any throwable, including a ClassCastException from the casts above, leaves unchanged.
      throw sneakyThrow(exp);
    }
  }



  /**
   * Deep copy through the copy constructor, so the attribute arrays get fresh elements; callers
   * need a cast to this class to reach the getters declared here.
   */
  public UnifiedResourceLevelsAttributesInfoStub cloneMe() {
    return new UnifiedResourceLevelsAttributesInfo(this);
  }



 
  /**
   * Returns the stored array itself, not a copy, so changing its elements changes this object.
   */
  public AttributesData[] getCategoryAttsValues()  {
    return categoryAttsValues;
  }

  public int getCategoryAttsIdsNum()  {
    return categoryAttsIdsNum;
  }

  public AttributesData[] getResourceAttsValues()  {
    return resourceAttsValues;
  }

  public int getResourceAttsIdsNum()  {
    return resourceAttsIdsNum;
  }

  public AttributesData[] getPoolAttsValues()  {
    return poolAttsValues;
  }

  public int getPoolAttsIdsNum()  {
    return poolAttsIdsNum;
  }

  public int getUniqueCategoriesTypesNum()  {
    return uniqueCategoriesTypesNum;
  }

  /**
   * May be null after a copy from an object whose array was null.
   */
  public String[] getSearchKey1Values()  {
    return searchKey1Values;
  }




  /**
   * The cast checks the array object's own runtime type, not its elements: it works for arrays
   * created as AttributesDataExt[], as init creates them, and throws ClassCastException for an
   * array created as AttributesData[] even if every element is an AttributesDataExt. A null array
   * gives null.
   */
  public AttributesDataExt[] getCategoryAttsValuesExt() {
    return (AttributesDataExt[])getCategoryAttsValues();
  }

  public AttributesDataExt[] getResourceAttsValuesExt() {
    return (AttributesDataExt[])getResourceAttsValues();
  }

  public AttributesDataExt[] getPoolAttsValuesExt() {
    return (AttributesDataExt[])getPoolAttsValues();
  }



 
  /**
   * Stores the given array itself, null included; later changes the caller makes to it show
   * through here.
   */
  public void setCategoryAttsValues(AttributesData[] aCategoryAttsValues)  {
    categoryAttsValues = aCategoryAttsValues;
  }

  public void setCategoryAttsIdsNum(int aCategoryAttsIdsNum)  {
    categoryAttsIdsNum = aCategoryAttsIdsNum;
  }

  public void setResourceAttsValues(AttributesData[] aResourceAttsValues)  {
    resourceAttsValues = aResourceAttsValues;
  }

  public void setResourceAttsIdsNum(int aResourceAttsIdsNum)  {
    resourceAttsIdsNum = aResourceAttsIdsNum;
  }

  public void setPoolAttsValues(AttributesData[] aPoolAttsValues)  {
    poolAttsValues = aPoolAttsValues;
  }

  public void setPoolAttsIdsNum(int aPoolAttsIdsNum)  {
    poolAttsIdsNum = aPoolAttsIdsNum;
  }

  public void setUniqueCategoriesTypesNum(int aUniqueCategoriesTypesNum)  {
    uniqueCategoriesTypesNum = aUniqueCategoriesTypesNum;
  }

  /**
   * Null is accepted here, although the no-argument constructor starts this field as an empty
   * array.
   */
  public void setSearchKey1Values(String[] aSearchKey1Values)  {
    searchKey1Values = aSearchKey1Values;
  }





  /**
   * Equal only to another UnifiedResourceLevelsAttributesInfo whose superclass part is equal and
   * whose eight fields all match.
   */
  public boolean equals(Object other) {

    if (! (other instanceof UnifiedResourceLevelsAttributesInfo)) {
      return false;
    }
    // Arrays.equals treats two null arrays as equal, needs equal lengths and compares elements
    // with their own equals, so [a] and [a, null] differ, and a null array differs from an empty
    // one.
    return    super.equals(other)
  
       && Arrays.equals(categoryAttsValues , ((UnifiedResourceLevelsAttributesInfo) other).categoryAttsValues)
       && categoryAttsIdsNum == ((UnifiedResourceLevelsAttributesInfo) other).categoryAttsIdsNum
       && Arrays.equals(resourceAttsValues , ((UnifiedResourceLevelsAttributesInfo) other).resourceAttsValues)
       && resourceAttsIdsNum == ((UnifiedResourceLevelsAttributesInfo) other).resourceAttsIdsNum
       && Arrays.equals(poolAttsValues , ((UnifiedResourceLevelsAttributesInfo) other).poolAttsValues)
       && poolAttsIdsNum == ((UnifiedResourceLevelsAttributesInfo) other).poolAttsIdsNum
       && uniqueCategoriesTypesNum == ((UnifiedResourceLevelsAttributesInfo) other).uniqueCategoriesTypesNum
       && Arrays.equals(searchKey1Values , ((UnifiedResourceLevelsAttributesInfo) other).searchKey1Values);
  }







  /**
   * Runs the superclass checks first, so if they throw none of the fields here are checked; after
   * that every field here is checked even when an earlier one fails, and nothing is thrown when
   * all pass.
   */
  public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
   
    super.checkData();

     // Created only on the first failure; staying null is what tells the end of the method not to
     // throw.
     java.util.HashSet errFields = null;
 
     
     
     
      
    //////  checking categoryAttsValues      
     if (categoryAttsValues != null ) {
       try {
           // The try encloses the whole loop, so the first failing element stops the check of this
           // array; the field name goes in once however many elements are bad.
           for (int i = 0 ; i< categoryAttsValues.length; i++ ) {
               // Null elements and those whose isNotAssignedAll is true are skipped, so a wholly
               // unassigned entry is never validated.
               if ((categoryAttsValues[i] != null) && (! categoryAttsValues[i].isNotAssignedAll())) {
             categoryAttsValues[i].checkData();
        }
      }
     } 
     catch (mellano.gen3g.exceptions.InvalidDataException ide) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("categoryAttsValues");  
     }
    }
 
 

 
     
     
      
           
    //////  checking categoryAttsIdsNum
    if (! mellano.rm3g.domains.DOMAINrmrsrqty.isNull(categoryAttsIdsNum)) {
      try {
         // Counts that DOMAINrmrsrqty.isNull reports as unset are not checked; only
         // InvalidValueException from checkValue is caught, so any other exception leaves the
         // method at once.
         mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(categoryAttsIdsNum);
      }
      catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("categoryAttsIdsNum"); 
     }
    }
           

 
     
     
      
    //////  checking resourceAttsValues      
     if (resourceAttsValues != null ) {
       try {
           for (int i = 0 ; i< resourceAttsValues.length; i++ ) {
               if ((resourceAttsValues[i] != null) && (! resourceAttsValues[i].isNotAssignedAll())) {
             resourceAttsValues[i].checkData();
        }
      }
     } 
     catch (mellano.gen3g.exceptions.InvalidDataException ide) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("resourceAttsValues");  
     }
    }
 
 

 
     
     
      
           
    //////  checking resourceAttsIdsNum
    if (! mellano.rm3g.domains.DOMAINrmrsrqty.isNull(resourceAttsIdsNum)) {
      try {
         mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(resourceAttsIdsNum);
      }
      catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("resourceAttsIdsNum"); 
     }
    }
           

 
     
     
      
    //////  checking poolAttsValues      
     if (poolAttsValues != null ) {
       try {
           for (int i = 0 ; i< poolAttsValues.length; i++ ) {
               if ((poolAttsValues[i] != null) && (! poolAttsValues[i].isNotAssignedAll())) {
             poolAttsValues[i].checkData();
        }
      }
     } 
     catch (mellano.gen3g.exceptions.InvalidDataException ide) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("poolAttsValues");  
     }
    }
 
 

 
     
     
      
           
    //////  checking poolAttsIdsNum
    if (! mellano.rm3g.domains.DOMAINrmrsrqty.isNull(poolAttsIdsNum)) {
      try {
         mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(poolAttsIdsNum);
      }
      catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("poolAttsIdsNum"); 
     }
    }
           

 
     
     
      
           
    //////  checking uniqueCategoriesTypesNum
    if (! mellano.rm3g.domains.DOMAINrmrsrqty.isNull(uniqueCategoriesTypesNum)) {
      try {
         mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(uniqueCategoriesTypesNum);
      }
      catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("uniqueCategoriesTypesNum"); 
     }
    }
           

 
     
     
      
    //////  checking searchKey1Values      
     if (searchKey1Values != null ) {
       try {
           for (int i = 0 ; i< searchKey1Values.length; i++ ) {
               // A key is validated only when DOMAINrm1srchkey reports it neither null nor
               // unassigned; as with the arrays, the first bad key ends the loop.
               if (! mellano.rm3g.domains.DOMAINrm1srchkey.isNull(searchKey1Values[i])) {
           if (! mellano.rm3g.domains.DOMAINrm1srchkey.isNotAssigned(searchKey1Values[i])) {
                mellano.rm3g.domains.DOMAINrm1srchkey.checkValue(searchKey1Values[i]);
             }
         }
      }
     } 
     catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
           errFields = new java.util.HashSet();
        }     
        errFields.add ("searchKey1Values");   }
    }
 
 

 
     
     
     if (errFields != null) { 
       // The set holds the failing field names in no fixed order.
       throw new mellano.gen3g.exceptions.InvalidDataException (errFields);
     }
  }
  
  /**
   * Summarises this class's fields one per bracketed line: arrays by length only, counts through
   * DOMAINrmrsrqty.toString. Three category entries give "[categoryAttsValues=3 items]" and a null
   * array gives "[categoryAttsValues=null items]"; the last line has no trailing newline, and
   * superclass fields are not included.
   */
  public String toServerString() {
    StringBuffer stringBuffer = new StringBuffer();
    
    

    stringBuffer.append("[categoryAttsValues="+((categoryAttsValues != null)? String.valueOf(categoryAttsValues.length): "null") +" items]\n");
    stringBuffer.append("[categoryAttsIdsNum="+DOMAINrmrsrqty.toString(categoryAttsIdsNum)+"]\n");
    stringBuffer.append("[resourceAttsValues="+((resourceAttsValues != null)? String.valueOf(resourceAttsValues.length): "null") +" items]\n");
    stringBuffer.append("[resourceAttsIdsNum="+DOMAINrmrsrqty.toString(resourceAttsIdsNum)+"]\n");
    stringBuffer.append("[poolAttsValues="+((poolAttsValues != null)? String.valueOf(poolAttsValues.length): "null") +" items]\n");
    stringBuffer.append("[poolAttsIdsNum="+DOMAINrmrsrqty.toString(poolAttsIdsNum)+"]\n");
    stringBuffer.append("[uniqueCategoriesTypesNum="+DOMAINrmrsrqty.toString(uniqueCategoriesTypesNum)+"]\n");
    stringBuffer.append("[searchKey1Values="+((searchKey1Values != null)? String.valueOf(searchKey1Values.length): "null") +" items]");
    return stringBuffer.toString();
  }

  /**
   * Turns the name into its number through indexMap and forwards it to getData(int); a name
   * outside the eight in the map throws FieldNotFoundException carrying that name.
   */
  public java.lang.Object getData(String fieldName) throws mellano.gen3g.exceptions.FieldNotFoundException {
   if (indexMap.containsKey(fieldName)) {
     java.lang.Integer index = (java.lang.Integer) indexMap.get(fieldName);
     return getData (index.intValue());
   }
   else {
     throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
   }
  }


  /**
   * The four counts come back as Strings from DOMAINrmrsrqty.toString, while the arrays come back
   * as the stored array objects themselves, not copies.
   */
  public java.lang.Object getData(int fieldNumber) throws mellano.gen3g.exceptions.FieldNotFoundException {
    java.lang.Object result = null;

    switch (fieldNumber) {
      case FI_POOL_ATTS_IDS_NUM:
        result = mellano.rm3g.domains.DOMAINrmrsrqty.toString(getPoolAttsIdsNum());
        break;
      case FI_CATEGORY_ATTS_IDS_NUM:
        result = mellano.rm3g.domains.DOMAINrmrsrqty.toString(getCategoryAttsIdsNum());
        break;
      case FI_SEARCH_KEY1_VALUES:
        result = getSearchKey1Values();
        break;
      case FI_RESOURCE_ATTS_IDS_NUM:
        result = mellano.rm3g.domains.DOMAINrmrsrqty.toString(getResourceAttsIdsNum());
        break;
      case FI_UNIQUE_CATEGORIES_TYPES_NUM:
        result = mellano.rm3g.domains.DOMAINrmrsrqty.toString(getUniqueCategoriesTypesNum());
        break;
      case FI_POOL_ATTS_VALUES:
        result = getPoolAttsValues();
        break;
      case FI_CATEGORY_ATTS_VALUES:
        result = getCategoryAttsValues();
        break;
      case FI_RESOURCE_ATTS_VALUES:
        result = getResourceAttsValues();
        break;
      default:
        // Any number outside 100 to 107 ends here, with the number as text, so 99 gives "99".
        throw new mellano.gen3g.exceptions.FieldNotFoundException(String.valueOf(fieldNumber));
    }
    return result;
  }


  public void setData(String fieldName, java.lang.Object fieldValue) throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException {
   if (indexMap.containsKey(fieldName)) {
     java.lang.Integer index = (java.lang.Integer) indexMap.get(fieldName);
     setData (index.intValue(), fieldValue);
   }
   else {
     throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
   }

  }

  /**
   * Mirrors getData(int): counts must be passed as Strings and go through DOMAINrmrsrqty.parse,
   * whose InvalidValueException propagates, while arrays are cast and stored without copying; a
   * value of the wrong type throws ClassCastException before the field changes.
   */
  public void setData(int fieldNumber, java.lang.Object fieldValue) throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException {

    switch (fieldNumber) {


      case FI_POOL_ATTS_IDS_NUM:
        setPoolAttsIdsNum(mellano.rm3g.domains.DOMAINrmrsrqty.parse((String)fieldValue));
        break;
      case FI_CATEGORY_ATTS_IDS_NUM:
        setCategoryAttsIdsNum(mellano.rm3g.domains.DOMAINrmrsrqty.parse((String)fieldValue));
        break;
      case FI_SEARCH_KEY1_VALUES:
        setSearchKey1Values((String[])fieldValue);
        break;
      case FI_RESOURCE_ATTS_IDS_NUM:
        setResourceAttsIdsNum(mellano.rm3g.domains.DOMAINrmrsrqty.parse((String)fieldValue));
        break;
      case FI_UNIQUE_CATEGORIES_TYPES_NUM:
        setUniqueCategoriesTypesNum(mellano.rm3g.domains.DOMAINrmrsrqty.parse((String)fieldValue));
        break;
      case FI_POOL_ATTS_VALUES:
        setPoolAttsValues((AttributesData[])fieldValue);
        break;
      case FI_CATEGORY_ATTS_VALUES:
        setCategoryAttsValues((AttributesData[])fieldValue);
        break;
      case FI_RESOURCE_ATTS_VALUES:
        setResourceAttsValues((AttributesData[])fieldValue);
        break;
      default:
        throw new mellano.gen3g.exceptions.FieldNotFoundException(String.valueOf(fieldNumber));

    }
  }

  /**
   * True only for the eight names in indexMap; the superclass is not consulted.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

  // Rethrows any throwable unchanged, without wrapping it or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // throwable is thrown as it is; no RuntimeException is ever returned.
    throw (T) thrown;
  }

}
