/*
 * Holds one type record: an int id, an entity type string and a byte package flag, with each
 * field's default, equality test, check and text form supplied by a domain class. Construction,
 * copying, cloning, equals and toString follow the same pattern as the threshold record, with
 * defaults or field-by-field copies and init hooks that run before the fields are set. checkData
 * differs by treating entityType and isPackage as required, so an empty value is itself an error,
 * while typeId is checked only when it is not null.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

public class TypeInfo implements Cloneable, Serializable
{
    // public constants

    public static  final int FI_TYPE_ID                          = 0;
    public static  final int FI_ENTITY_TYPE                      = 1;
    public static  final int FI_IS_PACKAGE                       = 2;


    // protected constants

    protected static final String FN_TYPE_ID                     = "TypeId";
    protected static final String FN_ENTITY_TYPE                 = "EntityType";
    protected static final String FN_IS_PACKAGE                  = "IsPackage";


    // protected data

    protected int                                   typeId;
    protected String                                entityType;
    /**
     * A byte flag whose default, emptiness test, check and display all come from DOMAINyesnoind.
     */
    protected byte                                  isPackage;


    // public methods

    public TypeInfo()
    {
        // init() runs before the three defaults, which overwrite any of these fields that an
        // override sets.
        init();
        this.typeId                     = DOMAINentseqno.getDefaultValue();
        this.entityType                 = DOMAINrmrctp.getDefaultValue();
        this.isPackage                  = DOMAINyesnoind.getDefaultValue();
    }


    public TypeInfo(TypeInfo other)
    {
        // At this point init(other) sees typeId 0, entityType null and isPackage 0, since the
        // copies below have not yet run.
        init(other);
        this.typeId                     = other.typeId;
        this.entityType                 = other.entityType;
        this.isPackage                  = other.isPackage;
    }

    /**
     * An empty initializer designed to be override if needed.
     * Is called from the default constructor.
     */

    public void init()
    {
    }

    /**
     * An empty initializer designed to be override if needed.
     * Is called from copy-constructor.
     */
    public void init(TypeInfo other)
    {
    }


    /**
     * Copies all data attributes from <I>other</I>.
     *
     * @param other A sample object to get the data from
     */
    public void copyData(TypeInfo other)
    {
        // Overwrites this object in place without calling init(other); a null other throws
        // NullPointerException.
        this.typeId                 = other.typeId;
        this.entityType             = other.entityType;
        this.isPackage              = other.isPackage;
    }

    public TypeInfo cloneMe()
    {
        // Goes through the copy constructor, so init(other) runs; cloneToPublic instead builds a
        // default object and then calls setCloneToPublic.
        return new TypeInfo(this);
    }

    public TypeInfo cloneToPublic()
    {
        TypeInfo tmp = new TypeInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(TypeInfo other)
    {
        this.typeId                 = other.typeId;
        this.entityType             = other.entityType;
        this.isPackage              = other.isPackage;
    }


    //----------------------------- Gets ------------------------------

    public int getTypeId()
    {
        return this.typeId;
    }

    public String getEntityType()
    {
        return this.entityType;
    }

    public byte getIsPackage()
    {
        return this.isPackage;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof TypeInfo))
            return false;

        // typeId and isPackage compare with ==, and entityType compares through
        // DOMAINrmrctp.equal; equals(null) is false because instanceof fails.
        return (
                   (this.typeId                 == ((TypeInfo)other).typeId) &&
                   (DOMAINrmrctp.equal(((TypeInfo)other).entityType, this.entityType)) &&
                   (this.isPackage              == ((TypeInfo)other).isPackage)
               );
    }

    /**
     * Uses typeId and isPackage only, since entityType equality is decided by its domain.
     */
    public int hashCode()
    {
        // For typeId 5 and isPackage 1 this gives 31 * 5 + 1 = 156; with large ids the int
        // arithmetic simply wraps around.
        return 31 * this.typeId + this.isPackage;
    }

    public void checkData() throws InvalidDataException
    {
        HashSet errFields = null;

        // typeId is optional: a null value is skipped, and only a set value is passed to
        // checkValue.
        if (!DOMAINentseqno.isNull(this.typeId))
        {
            try
            {
                DOMAINentseqno.checkValue(this.typeId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("typeId");
            }
        }

        // entityType is required: an empty value is recorded as an error without calling
        // checkValue, and only a non-empty value is validated.
        if (DOMAINrmrctp.isEmpty(this.entityType))
        {
            if (errFields == null)
                errFields = new HashSet();

            errFields.add("entityType");
        }
        else
        {
            try
            {
                DOMAINrmrctp.checkValue(this.entityType);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("entityType");
            }
        }

        // isPackage follows the same rule, so an empty flag and a flag rejected by checkValue both
        // add the same name, isPackage, to the set.
        if (DOMAINyesnoind.isEmpty(this.isPackage))
        {
            if (errFields == null)
                errFields = new HashSet();

            errFields.add("isPackage");
        }
        else
        {
            try
            {
                DOMAINyesnoind.checkValue(this.isPackage);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("isPackage");
            }
        }

        // All failing names are thrown together in one InvalidDataException; when there are none,
        // the method returns normally.
        if (errFields != null)
            throw new InvalidDataException(errFields);

    }

    public String toString()
    {
        // Builds three bracketed name=value lines in the order typeId, entityType, isPackage,
        // joined by newlines, with no newline after the last.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(new StringBuffer().append("[typeId=").append(DOMAINentseqno.toString(this.typeId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[entityType=").append(DOMAINrmrctp.toString(this.entityType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[isPackage=").append(DOMAINyesnoind.toString(this.isPackage)).append("]").toString());

        return stringBuffer.toString();
    }



    public void setUnAssignedAll()
    {
    }



    public boolean isNotAssignedAll()
    {
        return false;
    }


    public void completeNotAssignedData(TypeInfo currentData)
    {
        if (currentData == null)
            return;

    }

    public void completeNotAssignedData()
    {
    }



    public void setNullAll()
    {
    }

}
