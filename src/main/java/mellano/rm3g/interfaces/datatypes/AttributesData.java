/*
 * Holds one attribute record on top of the inherited BasicData state: a name, a description, a
 * value, a value pattern and four byte indicators. Each field has its default, NULL and UNASSIGNED
 * markers, equality, printing and validation supplied by a DOMAIN helper class. Copies are made by
 * the copy constructor, copyData and cloneToPublic, which all copy the eight fields here and hand
 * the inherited part to BasicData. checkData validates every field and gathers the names of all
 * failing fields into one InvalidDataException. The unassigned and null helpers support a flow
 * where a partial record takes missing values from another record through
 * completeNotAssignedData(aData), and the no-argument completeNotAssignedData then turns whatever
 * is still UNASSIGNED into NULL.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmresdesc;

import java.io.Serializable;
import java.util.HashSet;

public class AttributesData extends BasicData implements Cloneable, Serializable {
    
    
    //---------------------------------------------------------
    // Field Indexes
    //---------------------------------------------------------
    
    public static final int FI_ATTR_NAME                = 1000;
    /**
     * Indexes run from 1000 to 1007, one per field, in the same order as the field declarations
     * below.
     */
    public static final int FI_ATTR_DESC                = 1001;
    public static final int FI_ATTR_VALUE               = 1002;
    public static final int FI_ATTR_VALUE_PATTERN       = 1003;
    public static final int FI_ATTR_QUERY_IND           = 1004;
    public static final int FI_ATTR_UPDATE_IND          = 1005;
    public static final int FI_ATTR_RSC_IND             = 1006;
    public static final int FI_ATTR_IND                 = 1007;
    
    
    //---------------------------------------------------------
    // Field Names
    //---------------------------------------------------------
    
    protected static final String FN_ATTR_NAME                = "AttrName";
    /**
     * Names for the same fields in the same order; checkData reports errors with the Java field
     * names such as "attrName", not with these strings.
     */
    protected static final String FN_ATTR_DESC                = "AttrDesc";
    protected static final String FN_ATTR_VALUE               = "AttrValue";
    protected static final String FN_ATTR_VALUE_PATTERN       = "AttrValuePattern";
    protected static final String FN_ATTR_QUERY_IND           = "AttrQueryInd";
    protected static final String FN_ATTR_UPDATE_IND          = "AttrUpdateInd";
    protected static final String FN_ATTR_RSC_IND             = "AttrRscInd";
    protected static final String FN_ATTR_IND                 = "AttrInd";
    
    
    //---------------------------------------------------------
    // Fields
    //---------------------------------------------------------
    
    private String attrName;
    /**
     * attrDesc is handled through DOMAINrmresdesc, and attrValuePattern through DOMAINrmid, so
     * their defaults, markers and validation rules come from those classes.
     */
    private String attrDesc;
    private String attrValue;
    private String attrValuePattern;
    /**
     * All four indicator bytes share DOMAINyesnoind for defaults, NULL and UNASSIGNED markers,
     * checks and printing.
     */
    private byte attrQueryInd;
    private byte attrUpdateInd;
    private byte attrRscInd;
    private byte attrInd;
    
    
    //---------------------------------------------------------
    // Constructor
    //---------------------------------------------------------
    
    public AttributesData() {
        // Each field starts at its domain's default value, so what a new object holds depends on
        // those DOMAIN classes, not on Java's null or zero.
        attrName = DOMAINrmattrnm.getDefaultValue();
        attrDesc = DOMAINrmresdesc.getDefaultValue();
        attrValue = DOMAINrmattrval.getDefaultValue();
        attrValuePattern = DOMAINrmid.getDefaultValue();
        attrQueryInd = DOMAINyesnoind.getDefaultValue();
        attrUpdateInd = DOMAINyesnoind.getDefaultValue();
        attrRscInd = DOMAINyesnoind.getDefaultValue();
        attrInd = DOMAINyesnoind.getDefaultValue();
    }
    
    public AttributesData(AttributesData aData) {
        // The inherited state is copied first, then init(aData) runs, then the eight fields; the
        // Strings are immutable, so sharing their references does not tie the two objects
        // together, because setters only replace references.
        super(aData);
        init(aData);
        attrName             = aData.attrName  ;
        attrDesc             = aData.attrDesc  ;
        attrValue            = aData.attrValue  ;
        attrValuePattern     = aData.attrValuePattern  ;
        attrQueryInd         = aData.attrQueryInd  ;
        attrUpdateInd        = aData.attrUpdateInd  ;
        attrRscInd           = aData.attrRscInd  ;
        attrInd              = aData.attrInd  ;
    }    
    
    
    /**
     * Only delegates to BasicData.init and does not touch the eight fields of this class.
     */
    public void init() {
        super.init(); 
    }
    
    /**
     * Has an empty body; the copy constructor calls it between super(aData) and the field copies.
     */
    public void init(AttributesData aData) {
    }
    
    /**
     * Overwrites this object's fields from aData after BasicData copies its part; unlike the copy
     * constructor it does not call init(aData), and a null aData throws NullPointerException once
     * the field copies are reached.
     */
    public void copyData(AttributesData aData) {
        super.copyData(aData);
        attrName             = aData.attrName  ;
        attrDesc             = aData.attrDesc  ;
        attrValue            = aData.attrValue  ;
        attrValuePattern     = aData.attrValuePattern  ;
        attrQueryInd         = aData.attrQueryInd  ;
        attrUpdateInd        = aData.attrUpdateInd  ;
        attrRscInd           = aData.attrRscInd  ;
        attrInd              = aData.attrInd  ;
    }
    
    /**
     * Returns a full copy built by the copy constructor, typed as BasicData, so callers cast it
     * back to AttributesData.
     */
    public BasicData cloneMe() {
        return new AttributesData(this);
    }
    
    //---------------------------------------------------------
    // Methods to get a copy of only public attributes
    //---------------------------------------------------------
    public BasicData cloneToPublic() {
        // Starts from a default object and lets setCloneToPublic fill it; all eight fields here
        // are copied on this path and in cloneMe alike, so the two can differ only in inherited
        // state.
        AttributesData tmp = new AttributesData();
        tmp.setCloneToPublic(this);
        return tmp;
    }
    
    protected void setCloneToPublic(AttributesData aData) {
        attrName             = aData.attrName  ;
        attrDesc             = aData.attrDesc  ;
        attrValue            = aData.attrValue  ;
        attrValuePattern     = aData.attrValuePattern  ;
        attrQueryInd         = aData.attrQueryInd  ;
        attrUpdateInd        = aData.attrUpdateInd  ;
        attrRscInd           = aData.attrRscInd  ;
        attrInd              = aData.attrInd  ;
        // Here the superclass copy runs after this class's fields, the reverse of the order in
        // copyData and the copy constructor.
        super.setCloneToPublic(aData);
    }
    
    //----------------------------------------------------------
    //  Getters
    //----------------------------------------------------------
    public String getAttrName() {
        return attrName;
    }
    
    public String getAttrDesc() {
        return attrDesc;
    }
    
    public String getAttrValue() {
        return attrValue;
    }
    
    public String getAttrValuePattern() {
        return attrValuePattern;
    }
    
    public byte getAttrQueryInd() {
        return attrQueryInd;
    }
    
    public byte getAttrUpdateInd() {
        return attrUpdateInd;
    }
    
    public byte getAttrRscInd() {
        return attrRscInd;
    }
    
    public byte getAttrInd() {
        return attrInd;
    }
    
    //---------------------------------------------------------
    // Setters
    //---------------------------------------------------------
    public void setAttrName(String aAttrName) {
        // Setters store the value exactly as given without checks, so even null or invalid values
        // are accepted until checkData runs.
        attrName = aAttrName;
    }
    
    public void setAttrDesc(String aAttrDesc) {
        attrDesc = aAttrDesc;
    }
    
    public void setAttrValue(String aAttrValue) {
        attrValue = aAttrValue;
    }
    
    public void setAttrValuePattern(String aAttrValuePattern) {
        attrValuePattern = aAttrValuePattern;
    }
    
    public void setAttrQueryInd(byte aAttrQueryInd) {
        attrQueryInd = aAttrQueryInd;
    }
    
    public void setAttrUpdateInd(byte aAttrUpdateInd) {
        attrUpdateInd = aAttrUpdateInd;
    }
    
    public void setAttrRscInd(byte aAttrRscInd) {
        attrRscInd = aAttrRscInd;
    }
    
    public void setAttrInd(byte aAttrInd) {
        attrInd = aAttrInd;
    }
    
    /**
     * Text fields are compared through each domain's equal helper and the indicator bytes with ==,
     * and super.equals must hold as well; instanceof also accepts subclass instances.
     */
    public boolean equals(Object o) {
        if (!(o instanceof AttributesData))
            return false;
        return (
            super.equals(o) &&
            DOMAINrmattrnm.equal(((AttributesData)o).attrName,attrName) &&
            DOMAINrmresdesc.equal(((AttributesData)o).attrDesc,attrDesc) &&
            DOMAINrmattrval.equal(((AttributesData)o).attrValue,attrValue) &&
            DOMAINrmid.equal(((AttributesData)o).attrValuePattern,attrValuePattern) &&
            attrQueryInd == ((AttributesData)o).attrQueryInd &&
            attrUpdateInd == ((AttributesData)o).attrUpdateInd &&
            attrRscInd == ((AttributesData)o).attrRscInd &&
            attrInd == ((AttributesData)o).attrInd
        );
    }

    /**
     * Hashes the inherited hash plus the same eight fields that equals compares, so a field added
     * to one method must be added to the other.
     */
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), attrName, attrDesc, attrValue, attrValuePattern, attrQueryInd, attrUpdateInd, attrRscInd, attrInd);
    }
    
    /**
     * BasicData's checks run first and may throw before any field here is examined. errFields is
     * created only at the first failure, so a valid object allocates no set. Example: an empty
     * attrName plus an attrQueryInd that fails checkValue yields one exception carrying
     * {"attrName", "attrQueryInd"}.
     */
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        
        // attrName, like attrValue below, is mandatory: an empty value is an error by itself, and
        // a nonempty one must still pass checkValue.
        if (DOMAINrmattrnm.isEmpty(attrName)) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("attrName");
        } else {
            try {
                DOMAINrmattrnm.checkValue(attrName);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrName");
            }
        }
        
        // attrDesc is optional: a NULL or UNASSIGNED value falls into the empty branch and is not
        // validated, and only other values go through checkValue.
        if (DOMAINrmresdesc.isNull(attrDesc) || DOMAINrmresdesc.isNotAssigned(attrDesc)) {
        } else {
            try {
                DOMAINrmresdesc.checkValue(attrDesc);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrDesc");
            }
        }
        
        if (DOMAINrmattrval.isEmpty(attrValue)) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("attrValue");
        } else {
            try {
                DOMAINrmattrval.checkValue(attrValue);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrValue");
            }
        }
        
        // attrValuePattern follows the optional pattern, with DOMAINrmid deciding both the NULL
        // and UNASSIGNED markers and the validation.
        if (DOMAINrmid.isNull(attrValuePattern) || DOMAINrmid.isNotAssigned(attrValuePattern)) {
        } else {
            try {
                DOMAINrmid.checkValue(attrValuePattern);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrValuePattern");
            }
        }
        
        // The four indicators are all optional: a byte holding NULL or UNASSIGNED passes, while
        // any other byte must satisfy DOMAINyesnoind.checkValue.
        if (DOMAINyesnoind.isNull(attrQueryInd) || DOMAINyesnoind.isNotAssigned(attrQueryInd)) {
        } else {
            try {
                DOMAINyesnoind.checkValue(attrQueryInd);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrQueryInd");
            }
        }
        
        if (DOMAINyesnoind.isNull(attrUpdateInd) || DOMAINyesnoind.isNotAssigned(attrUpdateInd)) {
        } else {
            try {
                DOMAINyesnoind.checkValue(attrUpdateInd);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrUpdateInd");
            }
        }
        
        if (DOMAINyesnoind.isNull(attrRscInd) || DOMAINyesnoind.isNotAssigned(attrRscInd)) {
        } else {
            try {
                DOMAINyesnoind.checkValue(attrRscInd);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrRscInd");
            }
        }
        
        if (DOMAINyesnoind.isNull(attrInd) || DOMAINyesnoind.isNotAssigned(attrInd)) {
        } else {
            try {
                DOMAINyesnoind.checkValue(attrInd);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("attrInd");
            }
        }
        
        
        // Thrown only after every field has been examined, so one exception names all failing
        // fields; the HashSet keeps each name once and in no fixed order.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }
    
    public String toString() {
        // The inherited text comes first, then one bracketed line per field rendered by that
        // field's domain toString, so NULL and UNASSIGNED show in that domain's format; the last
        // line has no trailing newline.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString()+"\n");
        stringBuffer.append("[attrName="+DOMAINrmattrnm.toString(attrName)+"]"+"\n");
        stringBuffer.append("[attrDesc="+DOMAINrmresdesc.toString(attrDesc)+"]"+"\n");
        stringBuffer.append("[attrValue="+DOMAINrmattrval.toString(attrValue)+"]"+"\n");
        stringBuffer.append("[attrValuePattern="+DOMAINrmid.toString(attrValuePattern)+"]"+"\n");
        stringBuffer.append("[attrQueryInd="+DOMAINyesnoind.toString(attrQueryInd)+"]"+"\n");
        stringBuffer.append("[attrUpdateInd="+DOMAINyesnoind.toString(attrUpdateInd)+"]"+"\n");
        stringBuffer.append("[attrRscInd="+DOMAINyesnoind.toString(attrRscInd)+"]"+"\n");
        stringBuffer.append("[attrInd="+DOMAINyesnoind.toString(attrInd)+"]");
        return stringBuffer.toString();
    }
    
    
    /**
     * Marks the eight fields here UNASSIGNED first and the inherited ones after them.
     */
    public void setUnAssignedAll() {
        setAttrNameUnAssigned();
        setAttrDescUnAssigned();
        setAttrValueUnAssigned();
        setAttrValuePatternUnAssigned();
        setAttrQueryIndUnAssigned();
        setAttrUpdateIndUnAssigned();
        setAttrRscIndUnAssigned();
        setAttrIndUnAssigned();
        super.setUnAssignedAll();
    }
    
    public void setAttrNameUnAssigned() {
        setAttrName(DOMAINrmattrnm.UNASSIGNED);
    }
    
    public void setAttrDescUnAssigned() {
        setAttrDesc(DOMAINrmresdesc.UNASSIGNED);
    }
    
    public void setAttrValueUnAssigned() {
        setAttrValue(DOMAINrmattrval.UNASSIGNED);
    }
    
    public void setAttrValuePatternUnAssigned() {
        setAttrValuePattern(DOMAINrmid.UNASSIGNED);
    }
    
    public void setAttrQueryIndUnAssigned() {
        setAttrQueryInd(DOMAINyesnoind.UNASSIGNED);
    }
    
    public void setAttrUpdateIndUnAssigned() {
        setAttrUpdateInd(DOMAINyesnoind.UNASSIGNED);
    }
    
    public void setAttrRscIndUnAssigned() {
        setAttrRscInd(DOMAINyesnoind.UNASSIGNED);
    }
    
    public void setAttrIndUnAssigned() {
        setAttrInd(DOMAINyesnoind.UNASSIGNED);
    }
    
    /**
     * Returns false at the first field that is assigned and asks BasicData only when all eight
     * fields here are unassigned.
     */
    public boolean isNotAssignedAll() {
        if (!DOMAINrmattrnm.isNotAssigned(getAttrName())) return false;
        if (!DOMAINrmresdesc.isNotAssigned(getAttrDesc())) return false;
        if (!DOMAINrmattrval.isNotAssigned(getAttrValue())) return false;
        if (!DOMAINrmid.isNotAssigned(getAttrValuePattern())) return false;
        if (!DOMAINyesnoind.isNotAssigned(getAttrQueryInd())) return false;
        if (!DOMAINyesnoind.isNotAssigned(getAttrUpdateInd())) return false;
        if (!DOMAINyesnoind.isNotAssigned(getAttrRscInd())) return false;
        if (!DOMAINyesnoind.isNotAssigned(getAttrInd())) return false;
        return super.isNotAssignedAll(); // super at the end
    }
    
    /**
     * Merges another record into this one: fields still UNASSIGNED here take aData's value, while
     * fields already set keep their own. A null aData returns before the super call, so inherited
     * fields stay untouched too. Example: with only attrName set here, the result keeps this
     * attrName and takes the other seven from aData; where aData's value is itself UNASSIGNED, the
     * field stays unassigned.
     */
    public void completeNotAssignedData(AttributesData aData) {
        if (aData == null)
            return;
        
        super.completeNotAssignedData(aData); // super at the begining
        
        if (DOMAINrmattrnm.isNotAssigned(getAttrName())) {
            setAttrName(aData.getAttrName());
        }
        
        if (DOMAINrmresdesc.isNotAssigned(getAttrDesc())) {
            setAttrDesc(aData.getAttrDesc());
        }
        
        if (DOMAINrmattrval.isNotAssigned(getAttrValue())) {
            setAttrValue(aData.getAttrValue());
        }
        
        if (DOMAINrmid.isNotAssigned(getAttrValuePattern())) {
            setAttrValuePattern(aData.getAttrValuePattern());
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrQueryInd())) {
            setAttrQueryInd(aData.getAttrQueryInd());
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrUpdateInd())) {
            setAttrUpdateInd(aData.getAttrUpdateInd());
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrRscInd())) {
            setAttrRscInd(aData.getAttrRscInd());
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrInd())) {
            setAttrInd(aData.getAttrInd());
        }
        
    }
    
    public void completeNotAssignedData() {
    	// Inherited fields are converted first. Any field still UNASSIGNED becomes its domain's
    	// NULL, while assigned values are left alone, so a later checkData skips the optional
    	// fields converted this way.
    	super.completeNotAssignedData();
        
    	// convert all UNASSIGNED fields to NULL
    	if (DOMAINrmattrnm.isNotAssigned(getAttrName())) {
    		setAttrName(DOMAINrmattrnm.NULL);
    	}
        
        if (DOMAINrmresdesc.isNotAssigned(getAttrDesc())) {
        	setAttrDesc(DOMAINrmresdesc.NULL);
        }
        
        if (DOMAINrmattrval.isNotAssigned(getAttrValue())) {
        	setAttrValue(DOMAINrmattrval.NULL);
        }
        
        if (DOMAINrmid.isNotAssigned(getAttrValuePattern())) {
        	setAttrValuePattern(DOMAINrmid.NULL);
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrQueryInd())) {
        	setAttrQueryInd(DOMAINyesnoind.NULL);
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrUpdateInd())) {
        	setAttrUpdateInd(DOMAINyesnoind.NULL);
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrRscInd())) {
        	setAttrRscInd(DOMAINyesnoind.NULL);
        }
        
        if (DOMAINyesnoind.isNotAssigned(getAttrInd())) {
        	setAttrInd(DOMAINyesnoind.NULL);
        }
    }
    
    /**
     * Each isXxxUnAssigned check returns its domain's isNotAssigned result for one field, read
     * through the getter.
     */
    public boolean isAttrNameUnAssigned() {
        if (!DOMAINrmattrnm.isNotAssigned(getAttrName()))
            return false;
        return true;
    }
    
    public boolean isAttrDescUnAssigned() {
        if (!DOMAINrmresdesc.isNotAssigned(getAttrDesc()))
            return false;
        return true;
    }
    
    public boolean isAttrValueUnAssigned() {
        if (!DOMAINrmattrval.isNotAssigned(getAttrValue()))
            return false;
        return true;
    }
    
    public boolean isAttrValuePatternUnAssigned() {
        if (!DOMAINrmid.isNotAssigned(getAttrValuePattern()))
            return false;
        return true;
    }
    
    public boolean isAttrQueryIndUnAssigned() {
        if (!DOMAINyesnoind.isNotAssigned(getAttrQueryInd()))
            return false;
        return true;
    }
    
    public boolean isAttrUpdateIndUnAssigned() {
        if (!DOMAINyesnoind.isNotAssigned(getAttrUpdateInd()))
            return false;
        return true;
    }
    
    public boolean isAttrRscIndUnAssigned() {
        if (!DOMAINyesnoind.isNotAssigned(getAttrRscInd()))
            return false;
        return true;
    }
    
    public boolean isAttrIndUnAssigned() {
        if (!DOMAINyesnoind.isNotAssigned(getAttrInd()))
            return false;
        return true;
    }
    
    /**
     * NULL and UNASSIGNED are separate states tested by separate domain calls, which is why
     * checkData checks both before it skips validation of an optional field.
     */
    public boolean isAttrNameNull() {
        if (DOMAINrmattrnm.isNull(getAttrName()))
            return true;
        return false;
    }
    
    public boolean isAttrDescNull() {
        if (DOMAINrmresdesc.isNull(getAttrDesc()))
            return true;
        return false;
    }
    
    public boolean isAttrValueNull() {
        if (DOMAINrmattrval.isNull(getAttrValue()))
            return true;
        return false;
    }
    
    public boolean isAttrValuePatternNull() {
        if (DOMAINrmid.isNull(getAttrValuePattern()))
            return true;
        return false;
    }
    
    public boolean isAttrQueryIndNull() {
        if (DOMAINyesnoind.isNull(getAttrQueryInd()))
            return true;
        return false;
    }
    
    public boolean isAttrUpdateIndNull() {
        if (DOMAINyesnoind.isNull(getAttrUpdateInd()))
            return true;
        return false;
    }
    
    public boolean isAttrRscIndNull() {
        if (DOMAINyesnoind.isNull(getAttrRscInd()))
            return true;
        return false;
    }
    
    public boolean isAttrIndNull() {
        if (DOMAINyesnoind.isNull(getAttrInd()))
            return true;
        return false;
    }
    
    /**
     * Sets all eight fields here to their domain NULL and then the inherited ones; unlike
     * completeNotAssignedData() it also overwrites values that were assigned.
     */
    public void setNullAll() {
        setAttrName(DOMAINrmattrnm.NULL);
        setAttrDesc(DOMAINrmresdesc.NULL);
        setAttrValue(DOMAINrmattrval.NULL);
        setAttrValuePattern(DOMAINrmid.NULL);
        setAttrQueryInd(DOMAINyesnoind.NULL);
        setAttrUpdateInd(DOMAINyesnoind.NULL);
        setAttrRscInd(DOMAINyesnoind.NULL);
        setAttrInd(DOMAINyesnoind.NULL);
        super.setNullAll();
    }
    
}
