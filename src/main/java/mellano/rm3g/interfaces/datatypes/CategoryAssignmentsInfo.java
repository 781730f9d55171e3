/*
 * Holds one category assignment (a category index, the id and text of the chosen value, and a
 * resource type id) with helpers to copy, compare, validate and print it. The three numbers use
 * DOMAINentseqno and the text uses DOMAINrmcatval for defaults, checks, equality and printing. The
 * fields are protected and have getters but no setters, so outside the constructors their values
 * change only through copyData, setCloneToPublic or a subclass. Every field is mandatory in
 * checkData, and the unassigned and null-marker methods leave the record untouched.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;

import java.io.Serializable;
import java.util.HashSet;

/**
 *  Holds the fields 
 *  CategoryIndex,
 *  CategoryValueId,
 *  CategoryValue,
 *  ResourceTypeId,
 *  and additional methods.
**/

public class CategoryAssignmentsInfo  implements Cloneable, Serializable  
{
    /**
     * Indexes 0 to 3 follow the order of the FN_ names and the field declarations.
     */
    public static final int FI_CATEGORY_INDEX = 0;
    public static final int FI_CATEGORY_VALUE_ID = 1;
    public static final int FI_CATEGORY_VALUE = 2;
    public static final int FI_RESOURCE_TYPE_ID = 3;

    
    protected static final String FN_CATEGORY_INDEX = "CategoryIndex";
    protected static final String FN_CATEGORY_VALUE_ID = "CategoryValueId";
    protected static final String FN_CATEGORY_VALUE = "CategoryValue";
    protected static final String FN_RESOURCE_TYPE_ID = "ResourceTypeId";
      

    
    /**
     * Protected rather than private, so subclasses can assign these directly; this class has no
     * public setters.
     */
    protected int categoryIndex;
    
      
    
    protected int categoryValueId;
    
      
    
    protected String categoryValue;
    
      
    
    protected int resourceTypeId;
    
      
    
      
      
        
    /**
     * Runs init() first and then takes the domain defaults, which replace anything an overriding
     * init assigned to these fields.
     */
    public CategoryAssignmentsInfo()
    {
      init();
       categoryIndex = DOMAINentseqno.getDefaultValue(); 
      
       categoryValueId = DOMAINentseqno.getDefaultValue(); 
      
       categoryValue = DOMAINrmcatval.getDefaultValue(); 
      
       resourceTypeId = DOMAINentseqno.getDefaultValue(); 
      
      
    }
    
    
    
     /**
      * All fields are ints or an immutable String, so copying them directly gives an independent
      * record. With a null argument, init(in) runs and the first field read throws
      * NullPointerException.
      */
     public CategoryAssignmentsInfo(CategoryAssignmentsInfo in)
    {
       init(in);
      categoryIndex = in.categoryIndex;
      
      categoryValueId = in.categoryValueId;
      
      categoryValue = in.categoryValue;
      
      resourceTypeId = in.resourceTypeId;
      
      
    }
    
    public void init()
    {
      
    }
    
    public void init(CategoryAssignmentsInfo in)
    {
      
    }
      
   
   
    /**
     * Overwrites this existing record from in, like the copy constructor but without calling
     * init(in).
     */
    public void copyData(CategoryAssignmentsInfo in)
    {
      categoryIndex = in.categoryIndex;
      
      categoryValueId = in.categoryValueId;
      
      categoryValue = in.categoryValue;
      
      resourceTypeId = in.resourceTypeId;
      
    
    }
    
 
	/**
	 * Returns a plain CategoryAssignmentsInfo built by the copy constructor, even when this is a
	 * subclass instance.
	 */
	public CategoryAssignmentsInfo cloneMe()
	{
	  	return new CategoryAssignmentsInfo(this);
	}
    
	/**
	 * Default-constructs a new record, then overwrites all four fields from this one.
	 */
	public CategoryAssignmentsInfo cloneToPublic()
    {
      CategoryAssignmentsInfo tmp = new CategoryAssignmentsInfo();
      tmp.setCloneToPublic(this);
      return tmp;
     }
     
    protected void setCloneToPublic(CategoryAssignmentsInfo in)
	{
    
    	  
    	 categoryIndex = in.categoryIndex;
    	   
 		 
    	 categoryValueId = in.categoryValueId;
    	   
 		 
    	 categoryValue = in.categoryValue;
    	   
 		 
    	 resourceTypeId = in.resourceTypeId;
    	   
 		
    }
      
   
   
   
   
      
    
    public int getCategoryIndex()
    {
      return categoryIndex;
    }
    
     
     
    
    public int getCategoryValueId()
    {
      return categoryValueId;
    }
    
     
     
    
    public String getCategoryValue()
    {
      return categoryValue;
    }
    
     
     
    
    public int getResourceTypeId()
    {
      return resourceTypeId;
    }
    
     
   
   
     

    /**
     * The ints compare with == and the text through DOMAINrmcatval.equal; null or another type
     * gives false at the instanceof test.
     */
    public boolean equals(Object other)
    {
      if (!(other instanceof CategoryAssignmentsInfo))
      {
        return false;
      }
      return
      	 (categoryIndex == ((CategoryAssignmentsInfo)other).categoryIndex) &&
      	 (categoryValueId == ((CategoryAssignmentsInfo)other).categoryValueId) &&
      	 (DOMAINrmcatval.equal(((CategoryAssignmentsInfo)other).categoryValue,categoryValue) ) &&
      	 (resourceTypeId == ((CategoryAssignmentsInfo)other).resourceTypeId);
      	
    }

    public int hashCode()
    {
      return java.util.Objects.hash(categoryIndex, categoryValueId, categoryValue, resourceTypeId);
    }

    /**
     * Checks every field, all of which are mandatory, against its domain
     * and throws with the names of all fields that are empty or invalid.
     */
   public void checkData() throws InvalidDataException
    {
      // Created on the first failure only; if it stays null, every field passed and nothing is
      // thrown.
      HashSet errFields = null;

        // An empty value is reported without calling checkValue, and a non-empty one is then
        // checked, so each name is added at most once and later fields are still checked after a
        // failure. For example, an empty categoryValue and a resourceTypeId that checkValue
        // rejects give a set of those two names.
        if(DOMAINentseqno.isEmpty(categoryIndex))
        {
          if(errFields == null)
          {
            errFields = new HashSet();
          }
          errFields.add("categoryIndex");
        }
        else 
        {
          try 
          { 
            DOMAINentseqno.checkValue(categoryIndex);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("categoryIndex");
          }
        }
         if(DOMAINentseqno.isEmpty(categoryValueId))
        {
          if(errFields == null)
          {
            errFields = new HashSet();
          }
          errFields.add("categoryValueId");
        }
        else 
        {
          try 
          { 
            DOMAINentseqno.checkValue(categoryValueId);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("categoryValueId");
          }
        }
         if(DOMAINrmcatval.isEmpty(categoryValue))
        {
          if(errFields == null)
          {
            errFields = new HashSet();
          }
          errFields.add("categoryValue");
        }
        else 
        {
          try 
          { 
            DOMAINrmcatval.checkValue(categoryValue);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("categoryValue");
          }
        }
         if(DOMAINentseqno.isEmpty(resourceTypeId))
        {
          if(errFields == null)
          {
            errFields = new HashSet();
          }
          errFields.add("resourceTypeId");
        }
        else 
        {
          try 
          { 
            DOMAINentseqno.checkValue(resourceTypeId);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("resourceTypeId");
          }
        }
       if(errFields != null) { 
          throw new InvalidDataException(errFields);
        }
    }


    
    /**
     * One bracketed line per field through the domain toString, with a newline after every line
     * but the last.
     */
    public String toString()
    {
       StringBuffer stringBuffer = new StringBuffer(); 
        stringBuffer.append( "[categoryIndex=" +DOMAINentseqno.toString(categoryIndex) +"]\n"); 
        stringBuffer.append( "[categoryValueId=" +DOMAINentseqno.toString(categoryValueId) +"]\n"); 
        stringBuffer.append( "[categoryValue=" +DOMAINrmcatval.toString(categoryValue) +"]\n"); 
        stringBuffer.append( "[resourceTypeId=" +DOMAINentseqno.toString(resourceTypeId) +"]"); 

        return stringBuffer.toString() ;
    
    }
    
    
    


    /**
     * Does nothing, and isNotAssignedAll below always returns false.
     */
    public void setUnAssignedAll()
    {
        
    }
    
    
    
    
    public boolean isNotAssignedAll()
    {
      return false;
    }
    
    /**
     * Returns early on null and otherwise changes nothing, so no field here is ever filled from
     * currentData.
     */
    public void completeNotAssignedData(CategoryAssignmentsInfo currentData)
    {
      if (currentData == null) { return; }
        
    }
    
    /**
     * Leaves every field as it is.
     */
    public void completeNotAssignedData()
    {
        
    }
    
    
       
     

        
     

    
    /**
     * Leaves all fields as they are; no field is set to a null marker here.
     */
    public void setNullAll()
    {
        
    }

  
    
}
