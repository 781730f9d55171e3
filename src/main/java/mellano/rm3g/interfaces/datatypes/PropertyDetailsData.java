/*
 * Holds a named property with a description, a current value and a default value, on top of the
 * inherited BasicData state. Each string field is given its default, compared, validated and
 * printed by one domain class: the name by DOMAINrmname, the description by DOMAINrmresdesc, and
 * both values by DOMAINrmpropval. The copy constructor, copyData and cloneToPublic each pass the
 * inherited state to BasicData and copy the four string references, which is enough because String
 * is immutable. The assignment-marker and null methods only delegate to BasicData and leave the
 * four strings untouched.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmpropval;
import mellano.rm3g.domains.DOMAINrmresdesc;

import java.io.Serializable;
import java.util.HashSet;

public class PropertyDetailsData
extends BasicData
implements Cloneable, Serializable
{
    //===========================================================================
    //  Variables:
    //===========================================================================

    // Index for fields
    public static final int FI_PROPERTY_NAME = 1000;
    /**
     * This class's field indexes run from 1000 to 1003.
     */
    public static final int FI_PROPERTY_DESCRIPTION = 1001;
    public static final int FI_PROPERTY_VALUE = 1002;
    public static final int FI_PROPERTY_DFLT_VALUE = 1003;

    // Field names
    protected static final String FN_PROPERTY_NAME = "PropertyName";
    protected static final String FN_PROPERTY_DESCRIPTION = "PropertyDescription";
    protected static final String FN_PROPERTY_VALUE = "PropertyValue";
    protected static final String FN_PROPERTY_DFLT_VALUE = "PropertyDfltValue";

    // field's value
    protected String propertyName;
    /**
     * None of the four strings has a setter here, so they change only through copyData,
     * setCloneToPublic or code with protected access.
     */
    protected String propertyDescription;
    protected String propertyValue;
    protected String propertyDfltValue;

    //===========================================================================
    //  Constructor:
    //===========================================================================

    public PropertyDetailsData()
    {
        super();
        
        // Each field starts at its domain's default value, and both value fields take the default
        // of the same domain, DOMAINrmpropval.
        this.propertyName = DOMAINrmname.getDefaultValue();
        this.propertyDescription = DOMAINrmresdesc.getDefaultValue();
        this.propertyValue = DOMAINrmpropval.getDefaultValue();
        this.propertyDfltValue = DOMAINrmpropval.getDefaultValue();
    }

    //===========================================================================
    //  Clone:
    //===========================================================================

    public PropertyDetailsData(PropertyDetailsData one)
    {
        // super(one) copies BasicData's state before the four strings are set, and init(one) has
        // an empty body.
        super(one);
        init(one);
        this.propertyName = one.propertyName;
        this.propertyDescription = one.propertyDescription;
        this.propertyValue = one.propertyValue;
        this.propertyDfltValue = one.propertyDfltValue;
    }

    //===========================================================================
    //  Initialization:
    //===========================================================================

    public void init()
    {
        super.init();
    }

    //===========================================================================
    //  Initialization from other PropertyDetailsData:
    //===========================================================================

    public void init(PropertyDetailsData one)
    {
    }

    //===========================================================================
    //  Copy Method:
    //===========================================================================

    public void copyData(PropertyDetailsData one)
    {
        // Copies in place, first BasicData's fields through super.copyData and then the four
        // string references. The argument one must not be null.
        super.copyData(one);
        this.propertyName = one.propertyName;
        this.propertyDescription = one.propertyDescription;
        this.propertyValue = one.propertyValue;
        this.propertyDfltValue = one.propertyDfltValue;
    }

    //===========================================================================
    //  Clone Method:
    //===========================================================================

    public BasicData cloneMe()
    {
        // The return type is declared as BasicData, so callers that need the property getters must
        // cast the result.
        return new PropertyDetailsData(this);
    }

    //===========================================================================
    //  CLONE new objects for setting all public fields prior to returning
    //===========================================================================

    public BasicData cloneToPublic()
    {
        // Starts from a default-constructed object, whose strings hold the domain defaults until
        // setCloneToPublic overwrites them.
        PropertyDetailsData tmp = new PropertyDetailsData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Copies this class's strings first and then passes the inherited state to BasicData's
     * setCloneToPublic.
     */
    protected void setCloneToPublic(PropertyDetailsData one)
    {
        this.propertyName = one.propertyName;
        this.propertyDescription = one.propertyDescription;
        this.propertyValue = one.propertyValue;
        this.propertyDfltValue = one.propertyDfltValue;
        super.setCloneToPublic(one);
    }

    //===========================================================================
    //  ACCESSORS:
    //===========================================================================

    public String getPropertyName()
    {
        // The getters return the stored strings directly, and no copy is needed because String is
        // immutable.
        return this.propertyName;
    }

    public String getPropertyDescription()
    {
        return this.propertyDescription;
    }

    public String getPropertyValue()
    {
        return this.propertyValue;
    }

    public String getPropertyDfltValue()
    {
        return this.propertyDfltValue;
    }

    

    //===========================================================================
    //  EQUALS Method:
    //===========================================================================

    public boolean equals(Object one)
    {
        if (!(one instanceof PropertyDetailsData))
        {
            return false;
        }

        // super.equals must agree first. Each string is then compared with its own domain's equal,
        // with the argument's value passed as the first parameter.
        return super.equals(one) &&
        DOMAINrmname.equal(((PropertyDetailsData)one).propertyName, this.propertyName) && 
        DOMAINrmresdesc.equal(((PropertyDetailsData)one).propertyDescription, this.propertyDescription) && 
        DOMAINrmpropval.equal(((PropertyDetailsData)one).propertyValue, this.propertyValue) && 
        DOMAINrmpropval.equal(((PropertyDetailsData)one).propertyDfltValue, this.propertyDfltValue);
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(super.hashCode(), propertyName, propertyDescription, propertyValue, propertyDfltValue);
    }

    //===========================================================================
    //  CheckData Method:
    //===========================================================================

    public void checkData()
        throws InvalidDataException
    {
        // BasicData is validated first, and if it throws, none of the four strings is checked.
        super.checkData();
        HashSet errFields = null;

        // A field that its domain's isNull accepts is skipped, so a null marker never reaches
        // checkValue.
        if (!DOMAINrmname.isNull(this.propertyName))
        {
            try
            {
                DOMAINrmname.checkValue(this.propertyName);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                // Recording the name and moving on lets one exception report every bad field. For
                // example, a bad name and a bad default value give the set {propertyName,
                // propertyDfltValue}.
                errFields.add("propertyName");
            }
        }
        if (!DOMAINrmresdesc.isNull(this.propertyDescription))
        {
            try
            {
                DOMAINrmresdesc.checkValue(this.propertyDescription);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("propertyDescription");
            }
        }
        if (!DOMAINrmpropval.isNull(this.propertyValue))
        {
            try
            {
                DOMAINrmpropval.checkValue(this.propertyValue);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("propertyValue");
            }
        }
        if (!DOMAINrmpropval.isNull(this.propertyDfltValue))
        {
            try
            {
                DOMAINrmpropval.checkValue(this.propertyDfltValue);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("propertyDfltValue");
            }
        }
        // Check the status of the errFields
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    //===========================================================================
    //  ToString Method:
    //===========================================================================

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        // The BasicData text comes first on its own line, followed by one bracketed line per
        // field, with no newline after the last.
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[propertyName=" + DOMAINrmname.toString(propertyName) + "]\n");
        stringBuffer.append("[propertyDescription=" + DOMAINrmresdesc.toString(propertyDescription) + "]\n");
        stringBuffer.append("[propertyValue=" + DOMAINrmpropval.toString(propertyValue) + "]\n");
        stringBuffer.append("[propertyDfltValue=" + DOMAINrmpropval.toString(propertyDfltValue) + "]");
        return stringBuffer.toString();
    }

    //===========================================================================
    //  UnAssigned Methods:
    //===========================================================================

    public void setUnAssignedAll()
    {
        // Marks only BasicData's state, so the four strings keep their values.
        super.setUnAssignedAll();
    }

    
    //===========================================================================
    //  IsNotAssignedAll and CompleteNotAssignedData Methods:
    //===========================================================================

    public boolean isNotAssignedAll()
    {
        // Depends only on BasicData and returns exactly what super.isNotAssignedAll returns,
        // whatever the four strings hold.
        if (!(
                super.isNotAssignedAll()
        
        ))
            return false;
        return true;
    }
    
    public void completeNotAssignedData(PropertyDetailsData currentData)
    {
        // A null currentData leaves everything unchanged, BasicData's fields included.
        if (currentData == null)
            return;

        super.completeNotAssignedData(currentData);
    }
    

    //===========================================================================
    //  CompleteNotAssignedData Method:
    //===========================================================================

    public void completeNotAssignedData()
    {
        super.completeNotAssignedData();
    }

    //===========================================================================
    //  Null Methods:
    //===========================================================================

    public void setNullAll()
    {
        // Clears only the inherited state; the four strings keep their values.
        super.setNullAll();
    }

    
}
