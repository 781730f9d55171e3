/*
 * Describes one resource category: a type name, a category value, a partition number and an array
 * of attribute entries, on top of the fields BasicData manages. Each method handles its own fields
 * and calls the matching BasicData method for the base fields, so copying, comparison, validation
 * and the unassigned and null helpers cover both layers. Attribute entries are cloned one by one
 * whenever they are copied in or handed out. Of this class's own fields, only partitionId takes
 * part in the unassigned handling.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ResourceCategoryData extends BasicData implements Cloneable, Serializable {

    /* FN_* - field names
       FI_* - field indexes */
    public static final int FI_CAT_TYPE = 1000 ;
    public static final int FI_CAT_VALUE = 1001 ;
    public static final int FI_PARTITION_ID = 1002 ;
    public static final int FI_CAT_ATTRIBUTES = 1003 ;

    protected static final String FN_CAT_TYPE = "CatType" ;
    protected static final String FN_CAT_VALUE = "CatValue" ;
    protected static final String FN_PARTITION_ID = "PartitionId" ;
    protected static final String FN_CAT_ATTRIBUTES = "CatAttributes" ;

    protected String catType ;
    protected String catValue ;
    /**
     * setPartitionIdUnAssigned stores Integer.MAX_VALUE here as the unassigned marker, while
     * setNullAll and completeNotAssignedData() store DOMAINentseqno.NULL.
     */
    private int partitionId ;
    protected AttributesData[] catAttributes ;

    /**
     * Sets the scalar fields to their domain defaults; catAttributes gets its value only from
     * init() or the copy paths.
     */
    public ResourceCategoryData() {
        super() ;
        catType = DOMAINrmname.getDefaultValue() ;
        catValue = DOMAINrmcatval.getDefaultValue() ;
        partitionId = DOMAINentseqno.getDefaultValue() ;
    }

    /**
     * Base fields are copied by super(toClone), the attribute array by init(toClone), and the
     * three scalars directly.
     */
    public ResourceCategoryData(ResourceCategoryData toClone) {
        super(toClone) ;
        init(toClone) ;
        this.catType = toClone.catType ;
        this.catValue = toClone.catValue ;
        this.partitionId = toClone.partitionId ;
    }

    public void init() {
        super.init() ;
        catAttributes = new AttributesData[0];
    }

    /**
     * The array clone gives a new array of the same length, and each slot is then replaced by a
     * cloneMe copy of the source element, so no AttributesData object is shared; null slots stay
     * null.
     */
    public void init(ResourceCategoryData toClone) {
        if(toClone.catAttributes==null) {
            this.catAttributes = null ;
        } else {
            this.catAttributes = toClone.catAttributes.clone();
            for(int i=0;i<toClone.catAttributes.length;i++) {
                this.catAttributes[i] = toClone.catAttributes[i] == null ? null : (AttributesData)toClone.catAttributes[i].cloneMe() ;
            }
        }
    }

    public void copyData(ResourceCategoryData toClone) {
        super.copyData(toClone);
        this.catType = toClone.catType ;
        this.catValue = toClone.catValue ;
        this.partitionId = toClone.partitionId ;
        if(toClone.catAttributes==null) {
            this.catAttributes = null ;
        } else {
            // The current array is reused only when it already has the source's length; otherwise
            // a new one is made. With 3 entries here and 2 in the source, a new array of length 2
            // results. Either way, every slot is then overwritten with a clone.
            if(this.catAttributes == null)
                this.catAttributes = toClone.catAttributes.clone();
            else if(this.catAttributes.length != toClone.catAttributes.length)
                this.catAttributes = toClone.catAttributes.clone();
            for(int i=0;i<toClone.catAttributes.length;i++) {
                this.catAttributes[i] = toClone.catAttributes[i] == null ? null : (AttributesData)toClone.catAttributes[i].cloneMe() ;
            }
        }
    }

    public BasicData cloneMe() {
        return new ResourceCategoryData(this) ;
    }

    public BasicData cloneToPublic() {
        ResourceCategoryData toClone = new ResourceCategoryData() ;
        toClone.setCloneToPublic(this) ;
        return toClone ;
    }

    /**
     * Copies the scalars first, then the attributes: getCatAttributes supplies cloneMe copies, and
     * each is turned into its public form in a new array. The base fields are set last, by
     * BasicData.
     */
    protected void setCloneToPublic(ResourceCategoryData toClone) {
        this.catType = toClone.catType ;
        this.catValue = toClone.catValue ;
        this.partitionId = toClone.partitionId ;
        AttributesData[] catAttributes = toClone.getCatAttributes() ;
        if(catAttributes==null) {
            this.catAttributes = null ;
        } else {
            this.catAttributes = new AttributesData[catAttributes.length] ;
            for(int i=0;i<this.catAttributes.length;i++) {
                this.catAttributes[i] = catAttributes[i] == null ? null : (AttributesData)catAttributes[i].cloneToPublic() ;
            }
        }
        super.setCloneToPublic(toClone);
    }
    
    public String getCatType() {
        return catType ;
    }
    public String getCatValue() {
        return catValue ;
    }

    public int getPartitionId() {
        return partitionId ;
    }

    /**
     * Returns a new array of cloneMe copies, so callers cannot change this object's attributes
     * through the result; null when no array is held.
     */
    public AttributesData[] getCatAttributes() {
        if(catAttributes==null) {
            return null ;
        } else {
            AttributesData[] res = catAttributes.clone() ;
            for(int i=0;i<catAttributes.length;i++) {
                res[i] = catAttributes[i] == null ? null : (AttributesData)catAttributes[i].cloneMe() ;
            }
            return res ;
        }
    }

    public void setPartitionId(int aPartitionId) {
        this.partitionId = aPartitionId ;
    }

    /**
     * Base fields must match first. The attribute arrays then match only when they have equal
     * length and pairwise equal entries, as Arrays.equals requires; a null entry matches only
     * null.
     */
    public boolean equals(Object toCompare) {
        if(!(toCompare instanceof ResourceCategoryData))
            return false ;
        else
            return super.equals(toCompare) &&
                    DOMAINrmname.equal(((ResourceCategoryData)toCompare).catType,this.catType) &&
                    DOMAINrmcatval.equal(((ResourceCategoryData)toCompare).catValue,this.catValue) &&
                    this.partitionId == ((ResourceCategoryData)toCompare).partitionId &&
                    Arrays.equals(this.catAttributes,((ResourceCategoryData)toCompare).catAttributes) ;
    }

    /**
     * super.checkData() runs first and is not caught, so a base failure ends the check before the
     * fields below are examined. Each field here is validated only when set: catType and catValue
     * when not null in their domain, and partitionId when neither null nor unassigned.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if(!DOMAINrmname.isNull(catType)) {
            try {
                DOMAINrmname.checkValue(catType) ;
            } catch(InvalidValueException ive) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }                
                errFields.add("catType") ;
            }
        }
        if(!DOMAINrmcatval.isNull(catValue)) {
            try {
                DOMAINrmcatval.checkValue(catValue) ;
            } catch(InvalidValueException ive) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }                
                errFields.add("catValue") ;
            }
        }
        if(!DOMAINentseqno.isNull(partitionId) && !DOMAINentseqno.isNotAssigned(partitionId)) {
            try {
                DOMAINentseqno.checkValue(partitionId) ;
            } catch(InvalidValueException ive) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }                
                errFields.add("partitionId") ;
            }
        }
        // One try wraps the whole loop, so the first failing attribute stops the scan and
        // catAttributes is recorded once; null entries and entries whose isNotAssignedAll is true
        // are skipped.
        if(catAttributes!=null) {
            try {
                for(int i=0;i<catAttributes.length;i++)
                    if(catAttributes[i]!=null)
                        if(!catAttributes[i].isNotAssignedAll())
                            catAttributes[i].checkData();
            } catch(InvalidDataException ide) {
                if(errFields==null) {
                    errFields = new HashSet() ;
                }
                errFields.add( "catAttributes") ;
            }
        }
        if(errFields!= null) {
            throw new InvalidDataException(errFields) ;
        }
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer() ;
        stringBuffer.append(super.toString()+"\n") ;
        stringBuffer.append("["+"catType"+"="+DOMAINrmname.toString(catType)+"]\n");
        stringBuffer.append("["+"catValue"+"="+DOMAINrmcatval.toString(catValue)+"]\n");
        stringBuffer.append("["+"partitionId"+"="+DOMAINentseqno.toString(partitionId)+"]\n");
        // Prints only the number of attributes, for example [catAttributes=2 items] for two
        // entries, or [catAttributes=null items] when the array is null.
        stringBuffer.append("["+"catAttributes"+"="+(catAttributes==null?"null":String.valueOf(catAttributes.length))+" items]");
        return stringBuffer.toString() ;
    }
    
    /**
     * Marks partitionId unassigned before the base fields; catType, catValue and catAttributes are
     * left untouched.
     */
    public void setUnAssignedAll() {
        setPartitionIdUnAssigned() ;
        super.setUnAssignedAll();
    }

	public void setPartitionIdUnAssigned() {
		setPartitionId(Integer.MAX_VALUE) ;
	}

	/**
	 * True only when partitionId is unassigned and the base also reports all of its fields
	 * unassigned.
	 */
	public boolean isNotAssignedAll() {
		if(!DOMAINentseqno.isNotAssigned(getPartitionId())) {
			return false ;
		} 
		return super.isNotAssignedAll();
	}
	
	/**
	 * Fills gaps from currentData: the base first, then partitionId is taken from currentData when
	 * it is unassigned here. A null currentData changes nothing.
	 */
	public void completeNotAssignedData(ResourceCategoryData currentData) {
		if (currentData == null) {
			return;
		}
		super.completeNotAssignedData(currentData);				
        if(DOMAINentseqno.isNotAssigned(getPartitionId())) {
            setPartitionId(currentData.getPartitionId());
        }
	}

	/**
	 * With no reference object, an unassigned partitionId becomes DOMAINentseqno.NULL once the
	 * base completion has run.
	 */
	public void completeNotAssignedData() {
		super.completeNotAssignedData();
        if(DOMAINentseqno.isNotAssigned(getPartitionId())) {
            setPartitionId(DOMAINentseqno.NULL);
        }
	}
	
	public boolean isPartitionIdUnAssigned() {
		if (!DOMAINentseqno.isNotAssigned(getPartitionId())) {
			return false;
		}
		return true;
	}	
	
	public boolean isPartitionIdNull() {
		if (DOMAINentseqno.isNull(getPartitionId())) {
			return true;
		}
		return false;
	}	
	
	/**
	 * Sets partitionId to the domain's null value, then lets the base null its own fields.
	 */
	public void setNullAll() {
		setPartitionId(DOMAINentseqno.NULL) ;
		super.setNullAll();
	}

}
