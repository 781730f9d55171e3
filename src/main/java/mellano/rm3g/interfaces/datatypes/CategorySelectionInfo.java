package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 *<b>The class represents a class of RM</b> <br>
 * <br><b>Resource Manager</b><br>
 * <br><b>Attributes description</b>.<br>
 * unifiedResourceType - the type used to filter other unified resources by<br>
 * categoryValues - category values to filter contained unified resources by<br>
 * categoryAttributes - category attributes to filter contained unified resources by<br>
 *
 **/


public class CategorySelectionInfo implements Cloneable, Serializable{



//Field ids

public final static int FI_UNIFIED_RESOURCE_TYPE   =   0;

public final static int FI_CATEGORY_VALUES   =   1;

public final static int FI_CATEGORY_ATTRIBUTES   =   2;



//Field names
protected final static String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";

protected final static String FN_CATEGORY_VALUES = "CategoryValues";

protected final static String FN_CATEGORY_ATTRIBUTES = "CategoryAttributes";



//Data members
private String unifiedResourceType;
private String[] categoryValues;
private AttributesData[] categoryAttributes;



    public CategorySelectionInfo () {

//constructs default categorySelectionInfo
		init();

		unifiedResourceType = DOMAINrmrctp.getDefaultValue();
		categoryValues = new String []{};

	}

	//Copy constructor
    public CategorySelectionInfo (CategorySelectionInfo a) {

        try {

			init(a);

			unifiedResourceType = a.unifiedResourceType;
			if (a.categoryValues == null)
				categoryValues = null ;
			else {
				categoryValues = a.categoryValues.clone();
				for (int i = 0; i < a.categoryValues.length ; i++) {
					categoryValues[i] = a.categoryValues[i];
				}
			}

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void init() {

	//construct array attributes
			categoryAttributes = new AttributesData [] {};

    }

    public void init(CategorySelectionInfo a) {

        try {

	//init array categoryAttributes
			if (a.categoryAttributes == null)
				categoryAttributes = null ;
			else {
				categoryAttributes = a.categoryAttributes.clone();
				for (int i = 0; i < a.categoryAttributes.length ; i++) {
					categoryAttributes[i] = (a.categoryAttributes[i]==null)?null:(AttributesData)a.categoryAttributes[i].cloneMe();
				}
			}
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

	//Performs deep copy - all values copied (arrays reallocated when missing or of a different size)
    public void copyData(CategorySelectionInfo a) {

        try {

			unifiedResourceType = a.unifiedResourceType;
			if (a.categoryValues == null)
				categoryValues = null ;
			else {
				if (categoryValues == null)
					categoryValues = a.categoryValues.clone();
				else if (categoryValues.length != a.categoryValues.length)
					categoryValues = a.categoryValues.clone();				
				for (int i = 0; i < a.categoryValues.length ; i++) {
					categoryValues[i] = a.categoryValues[i];
				}
			}


	//init array categoryAttributes
			if (a.categoryAttributes == null)
				categoryAttributes = null ;
			else {
				if (categoryAttributes == null)
					categoryAttributes = a.categoryAttributes.clone();
				else if (categoryAttributes.length != a.categoryAttributes.length)
					categoryAttributes = a.categoryAttributes.clone();				
				for (int i = 0; i < a.categoryAttributes.length ; i++) {
					categoryAttributes[i] = (a.categoryAttributes[i]==null)?null:(AttributesData)a.categoryAttributes[i].cloneMe();
				}
			}



        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public CategorySelectionInfo cloneMe() {

        return new CategorySelectionInfo(this);

    }

    /*
		Copy data to a new public data type for external use
	*/
    public CategorySelectionInfo cloneToPublic() {

        CategorySelectionInfo tmp = new CategorySelectionInfo();
        tmp.setCloneToPublic(this);

        return tmp;

    }

    protected void setCloneToPublic(CategorySelectionInfo a) {

		unifiedResourceType = a.unifiedResourceType;

		String tmp2[] = a.getCategoryValues();
		if (tmp2 == null)
			categoryValues = null;
		else {
			categoryValues = new String[tmp2.length];

			for (int i = 0; i < categoryValues.length; i++) {
				categoryValues[i] = tmp2[i];
			}
		}
		AttributesData tmp3[] = a.getCategoryAttributes();
		if (tmp3 == null)
			categoryAttributes = null;
		else {
			categoryAttributes = new AttributesData[tmp3.length];

			for (int i = 0; i < categoryAttributes.length; i++) {
				categoryAttributes[i] = (tmp3[i] == null)?null:(AttributesData)tmp3[i].cloneToPublic();
			}
		}

    }

//Getters
		public String getUnifiedResourceType() {
		return unifiedResourceType;
	}
	public String[] getCategoryValues() {
		return categoryValues;
	}
	public AttributesData[] getCategoryAttributes() {
		return categoryAttributes;
	}



//Setters
	public void setUnifiedResourceType (String aUnifiedResourceType) {
		unifiedResourceType = aUnifiedResourceType;
	}

	public void setCategoryValues (String[] aCategoryValues) {
		categoryValues = aCategoryValues;
	}

	public void setCategoryAttributes (AttributesData[] aCategoryAttributes) {
		categoryAttributes = aCategoryAttributes;
	}



    //equals method
    public boolean equals(Object obj) {
        if (!(obj instanceof CategorySelectionInfo)) {
            return false;
        }

			return
					DOMAINrmrctp.equal(	(	(CategorySelectionInfo)obj).unifiedResourceType,
	unifiedResourceType) &&
					Arrays.equals( (	(CategorySelectionInfo)obj).categoryValues,
	categoryValues) &&
					Arrays.equals( (	(CategorySelectionInfo)obj).categoryAttributes,
	categoryAttributes) ;
    }

    //hashCode method - consistent with equals
    public int hashCode() {
        return java.util.Objects.hash(unifiedResourceType, Arrays.hashCode(categoryValues), Arrays.hashCode(categoryAttributes));
    }

    //Verifies errors on all the data-members of this object
    public void checkData() throws InvalidDataException{

        HashSet errFields = null;

		if (!DOMAINrmrctp.isNull(unifiedResourceType) && !DOMAINrmrctp.isNotAssigned(unifiedResourceType)) {
			try {
				DOMAINrmrctp.checkValue(unifiedResourceType);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("unifiedResourceType");
			}
		}
		if (categoryValues != null && !isCategoryValuesUnAssigned()){
			try {
				for (int i = 0; i < categoryValues.length; i++) {
					if (!DOMAINrmcatval.isNull(categoryValues[i]) && !DOMAINrmcatval.isNotAssigned(categoryValues[i]))
						DOMAINrmcatval.checkValue(categoryValues[i]);
					
				}
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("categoryValues");
			}
		}
		if (categoryAttributes != null && !isCategoryAttributesUnAssigned()){
			try {
				for (int i = 0; i < categoryAttributes.length; i++) {
					// attributes may include "not assigned" entries
					// which are skipped here
					if (categoryAttributes[i] != null && !categoryAttributes[i].isNotAssignedAll())
						categoryAttributes[i].checkData();
					
				}
			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("categoryAttributes");
			}
		}

        if (errFields != null)
            throw new InvalidDataException(errFields);
		
	}

    public String toString() {

        StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append("[unifiedResourceType=" + DOMAINrmrctp.toString(unifiedResourceType) + "]\n");
		stringBuffer.append("[categoryValues=" + ((categoryValues==null)?"null":String.valueOf(categoryValues.length)) + " items]\n");
		stringBuffer.append("[categoryAttributes=" + ((categoryAttributes==null)?"null":String.valueOf(categoryAttributes.length)) + " items]");


			return stringBuffer.toString();

	}


    
    /**
     * sets all attributes in this object to "not assigned" values.
     */
    public void setUnAssignedAll() {
    	setUnifiedResourceTypeUnAssigned();
    	setCategoryValuesUnAssigned();
    	setCategoryAttributesUnAssigned();

    }
  
    
    
    /**
     * sets unifiedResourceType attribute to "not assigned" value.
     */
    public void setUnifiedResourceTypeUnAssigned() {
    	setUnifiedResourceType (DOMAINrmrctp.UNASSIGNED);
    }

    /**
     * sets categoryValues attribute with one item to "not assigned" value.
     */
    public void setCategoryValuesUnAssigned() {
 	
		String[] temp = new String[1];
		temp[0] = DOMAINrmcatval.UNASSIGNED;
		setCategoryValues(temp);
			
    }

    /**
     * sets categoryAttributes attribute with one item to "not assigned" value.
     */
    public void setCategoryAttributesUnAssigned() {
	 	
		AttributesData[] temp = new AttributesData[1];
		temp[0]=new AttributesData();
		temp[0].setUnAssignedAll();
		setCategoryAttributes(temp);
			
    }

	public boolean isNotAssignedAll() {
		
		if ( !(DOMAINrmrctp.isNotAssigned(getUnifiedResourceType())))
			return false;
		else {
			if (getCategoryValues()==null || getCategoryValues().length==0)
				return false;
			else {
				if ( !(DOMAINrmcatval.isNotAssigned(getCategoryValues()[0])))
					return false;
				else { 
					if (getCategoryAttributes()==null || getCategoryAttributes().length==0)
						return false;
					else
						if ((getCategoryAttributes()[0]!= null && getCategoryAttributes()[0].isNotAssignedAll()))	
							return true;
						else
							return false;			
						//end else (if ((getCategoryAttributes()[0]!= null && ...
				}	//end else (if ( !(DOMAINrmcatval.isNotAssigned(getCategoryValues()[0])))
			}	//end else - (if (getCategoryValues()==null || getCategoryValues().length==0)
		}	//end else - (if ( !(DOMAINrmrctp.isNotAssigned(getUnifiedResourceType())))
	}	//end function


	/**
     * If, in fact, this object has attributes that are "not assigned" to 
     * a value, they will be updated by the fields of the given CategorySelectionInfo object, 
     * which are not "Not assigned" to a value.
     * 
     * @param  currentData a CategorySelectionInfo object that holds the 
     * 		current properties of the object 
     * 		(the pattern is [me] = [me] UPDATE [currentData])
     */
	public void completeNotAssignedData(CategorySelectionInfo currentData) {
	
		if (currentData==null) return;
		
			
		if (DOMAINrmrctp.isNotAssigned(this.getUnifiedResourceType()))
			this.setUnifiedResourceType(currentData.getUnifiedResourceType());
		
		if (this.getCategoryValues()==null || this.getCategoryValues().length <= 0)
			;
		else {
			
			if ( DOMAINrmcatval.isNotAssigned( (this.getCategoryValues())[0] )  )
				//one attribute			
				this.setCategoryValues(currentData.getCategoryValues() );
			else {
				// two or more attributes
				String[] temp = this.getCategoryValues();
				for (int i=0; i<temp.length; i++) {
					if (DOMAINrmcatval.isNotAssigned(temp[i]) && currentData.getCategoryValues() != null && i < currentData.getCategoryValues().length)
						temp[i] = currentData.getCategoryValues()[i];
				}
				this.setCategoryValues(temp);
			}	 
		}
		
		if (this.getCategoryAttributes()==null || this.getCategoryAttributes().length <= 0)
			;
		else {
			
			if ( 	(this.getCategoryAttributes()[0]!=null && this.getCategoryAttributes()[0].isNotAssignedAll() ) )  
	 			// one attributesData Object
			this.setCategoryAttributes(currentData.getCategoryAttributes() );
			else {
				// two or more attributesData Objects
				AttributesData[] temp = this.getCategoryAttributes();
				int arraySize = (currentData.getCategoryAttributes() == null) ? 0 : currentData.getCategoryAttributes().length;
				if (temp.length < arraySize)
					arraySize = temp.length;
				for (int i=0; i<arraySize; i++) {
						if (temp[i] != null){
							if (temp[i].isNotAssignedAll() )
								temp[i]= currentData.getCategoryAttributes()[i];
							else
								temp[i].completeNotAssignedData(currentData.getCategoryAttributes()[i]);
						}
				}
				this.setCategoryAttributes(temp);
			}	 // end else - two or more attributesData Objects
		}

	}

	
    /**
     * If, in fact, this object has attributes that are "not assigned" to a value, 
     * they will be turned into "regular" nulls.
     */
	public void completeNotAssignedData() {
	
			
		if (DOMAINrmrctp.isNotAssigned(this.getUnifiedResourceType()))
			this.setUnifiedResourceType(DOMAINrmrctp.NULL);
		
		if (this.getCategoryValues()==null || this.getCategoryValues().length <= 0)
			;
		else {
			
			if ( DOMAINrmcatval.isNotAssigned( (this.getCategoryValues())[0] )  )
				//one attribute			
				this.setCategoryValues(null );
			else {
				// two or more attributes
				String[] temp = this.getCategoryValues();
				for (int i=0; i<temp.length; i++) {
					if (DOMAINrmcatval.isNotAssigned(temp[i]))
						temp[i] = DOMAINrmcatval.NULL;
				}
				this.setCategoryValues(temp);
			}	 
		}
		
		if (this.getCategoryAttributes()==null || this.getCategoryAttributes().length <= 0)
			;
		else {
			
			if ( 	(this.getCategoryAttributes()[0]!=null && this.getCategoryAttributes()[0].isNotAssignedAll() ) )  
	 			// one attributesData Object
			this.setCategoryAttributes(null );
			else {
				// two or more attributesData Objects
				AttributesData[] temp = this.getCategoryAttributes();
				for (int i=0; i<temp.length; i++) {
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll() )
							temp[i]= null;
						else
							temp[i].completeNotAssignedData();
					}
				}
				this.setCategoryAttributes(temp);
			}	 // end else - two or more attributesData Objects
		}

	}



  
    
    /**
     * @return returns true if the referenced attribute is "not assigned" to a value.
     * otherwise returns false.
     */
    public boolean isUnifiedResourceTypeUnAssigned() {
    	if ( !(DOMAINrmrctp.isNotAssigned(getUnifiedResourceType())))
			return false;
    	return true;
	}
	
   
    
    /**
     * @return returns true if the referenced attribute's array has one item that is 
     * "not assigned" to a value. otherwise returns false.
     */
    public boolean isCategoryValuesUnAssigned() {
    	if (getCategoryValues()==null || getCategoryValues().length==0)
			return false;
		if ( !(DOMAINrmcatval.isNotAssigned(getCategoryValues()[0])))
			return false;
	return true;
    }
	
   
    
    /**
     * @return returns true if the referenced attribute's array has one item that is 
     * "not assigned" to a value. otherwise returns false.
     */
    public boolean isCategoryAttributesUnAssigned() {
    	if (getCategoryAttributes()==null || getCategoryAttributes().length==0)
			return false;
		else
			if ( !(getCategoryAttributes()[0]!=null && getCategoryAttributes()[0].isNotAssignedAll()))
				return false;			
		return true;
    }
	
   

  
    
    /**
     * @return returns true if the referenced attribute is null.
     * otherwise returns false.
     */
    public boolean isUnifiedResourceTypeNull() {
    	if (!DOMAINrmrctp.isNull(getUnifiedResourceType()))
			return false;
		return true;
    }
	
    /**
     * @return returns true if the referenced attribute is null.
     * otherwise returns false.
     */
    public boolean isCategoryValuesNull() {
    	if(getCategoryValues()!=null)
			return false;
		return true;
    }
	
    /**
     * @return returns true if the referenced attribute is null.
     * otherwise returns false.
     */
    public boolean isCategoryAttributesNull() {
    	if(getCategoryAttributes()!=null)
			return false;
		return true;
    }
	
    /**
     * sets all singles attributes to "null" and sets all arrays to null array.
     */
    public void setNullAll(){

		setUnifiedResourceType(DOMAINrmrctp.NULL);
		setCategoryValues(null);
		setCategoryAttributes(null);

    }

    // rethrows the given throwable unchanged, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
