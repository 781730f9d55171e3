/*
 * Holds one threshold record in ten plain fields: an id, a description, a resource type, a long
 * limit value, a notification mode, and the recipients, subject, header and footer of a message.
 * Each field is tied to a domain class that supplies its default, equality test, validation and
 * text form. A new instance starts from the domain defaults, while the copy constructor, copyData
 * and setCloneToPublic copy all ten fields one by one. checkData runs each field's domain checks
 * and reports every failing field at once, and equals and toString also defer to the same domains
 * field by field.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.domains.DOMAINtext500;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1long;
import mellano.rm3g.domains.DOMAINurm1ntfrecp;
import mellano.rm3g.domains.DOMAINurm1subj;

import java.io.Serializable;
import java.util.HashSet;

public class ThresholdInfo implements Cloneable, Serializable
{
    // public constants

    public static  final int FI_THRESHOLD_ID                     = 0;
    public static  final int FI_CRITERIA_DESC                    = 1;
    public static  final int FI_UNIFIED_RES_TYPE                 = 2;
    public static  final int FI_THRESHOLD_VALUE                  = 3;
    public static  final int FI_NOTIFICATION_MODE_ID             = 4;
    public static  final int FI_NOTIFICATION_RECIPIENTS          = 5;
    public static  final int FI_ERROR_RECIPIENTS                 = 6;
    public static  final int FI_SUBJECT                          = 7;
    public static  final int FI_MESSAGE_HEADER                   = 8;
    public static  final int FI_MESSAGE_FOOTER                   = 9;


    // protected constants

    protected static final String FN_THRESHOLD_ID                = "ThresholdId";
    protected static final String FN_CRITERIA_DESC               = "CriteriaDesc";
    protected static final String FN_UNIFIED_RES_TYPE            = "UnifiedResType";
    protected static final String FN_THRESHOLD_VALUE             = "ThresholdValue";
    protected static final String FN_NOTIFICATION_MODE_ID        = "NotificationModeId";
    protected static final String FN_NOTIFICATION_RECIPIENTS     = "NotificationRecipients";
    protected static final String FN_ERROR_RECIPIENTS            = "ErrorRecipients";
    protected static final String FN_SUBJECT                     = "Subject";
    protected static final String FN_MESSAGE_HEADER              = "MessageHeader";
    /**
     * The FN_ names pair with the FI_ indexes 0 to 9 in field declaration order, but checkData
     * does not use them; it reports the Java field names, such as thresholdId.
     */
    protected static final String FN_MESSAGE_FOOTER              = "MessageFooter";


    // protected data

    protected int                                   thresholdId;
    protected String                                criteriaDesc;
    protected String                                unifiedResType;
    /**
     * The only long field; its default, null test, check and text form come from DOMAINurm1long.
     */
    protected long                                  thresholdValue;
    /**
     * Uses the same domain as thresholdId, DOMAINentseqno, for its default, null test, validation
     * and display.
     */
    protected int                                   notificationModeId;
    protected String                                notificationRecipients;
    /**
     * Shares DOMAINurm1ntfrecp with notificationRecipients, so both recipient fields get the same
     * default and the same checks.
     */
    protected String                                errorRecipients;
    protected String                                subject;
    protected String                                messageHeader;
    protected String                                messageFooter;


    // public methods

    public ThresholdInfo()
    {
        // init() runs before the defaults below, so any of these ten fields that an overriding
        // init sets is overwritten by the domain default; only state outside these fields keeps
        // what init assigns.
        init();
        // thresholdId and notificationModeId both start from the DOMAINentseqno default, and the
        // two recipient fields both start from the DOMAINurm1ntfrecp default.
        this.thresholdId                = DOMAINentseqno.getDefaultValue();
        this.criteriaDesc               = DOMAINtext500.getDefaultValue();
        this.unifiedResType             = DOMAINrmtype.getDefaultValue();
        this.thresholdValue             = DOMAINurm1long.getDefaultValue();
        this.notificationModeId         = DOMAINentseqno.getDefaultValue();
        this.notificationRecipients     = DOMAINurm1ntfrecp.getDefaultValue();
        this.errorRecipients            = DOMAINurm1ntfrecp.getDefaultValue();
        this.subject                    = DOMAINurm1subj.getDefaultValue();
        this.messageHeader              = DOMAINtext4000.getDefaultValue();
        this.messageFooter              = DOMAINtext4000.getDefaultValue();
    }


    public ThresholdInfo(ThresholdInfo other)
    {
        // init(other) runs first, so an override sees this object's fields still at Java defaults
        // (0 and null), and the copies below replace any of the ten fields it assigns.
        init(other);
        // Strings are copied by reference, and because String is immutable, changes to one
        // object's fields never reach the other.
        this.thresholdId                = other.thresholdId;
        this.criteriaDesc               = other.criteriaDesc;
        this.unifiedResType             = other.unifiedResType;
        this.thresholdValue             = other.thresholdValue;
        this.notificationModeId         = other.notificationModeId;
        this.notificationRecipients     = other.notificationRecipients;
        this.errorRecipients            = other.errorRecipients;
        this.subject                    = other.subject;
        this.messageHeader              = other.messageHeader;
        this.messageFooter              = other.messageFooter;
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
    public void init(ThresholdInfo other)
    {
    }


    /**
     * Copies all data attributes from <I>other</I>.
     *
     * @param other A sample object to get the data from
     */
    public void copyData(ThresholdInfo other)
    {
        // Makes the same ten assignments as the copy constructor but without init(other), so it
        // overwrites an existing object in place; a null other throws NullPointerException on the
        // first read.
        this.thresholdId               = other.thresholdId;
        this.criteriaDesc              = other.criteriaDesc;
        this.unifiedResType            = other.unifiedResType;
        this.thresholdValue            = other.thresholdValue;
        this.notificationModeId        = other.notificationModeId;
        this.notificationRecipients    = other.notificationRecipients;
        this.errorRecipients           = other.errorRecipients;
        this.subject                   = other.subject;
        this.messageHeader             = other.messageHeader;
        this.messageFooter             = other.messageFooter;
    }

    public ThresholdInfo cloneMe()
    {
        // Builds the copy through the copy constructor, so init(other) runs; the result is a plain
        // ThresholdInfo even when this method is called on a subclass.
        return new ThresholdInfo(this);
    }

    public ThresholdInfo cloneToPublic()
    {
        // Starts from a default-built object, so init() and the domain defaults run first, and
        // setCloneToPublic then overwrites all ten fields; a subclass can override that protected
        // method to change what gets copied.
        ThresholdInfo tmp = new ThresholdInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(ThresholdInfo other)
    {
        this.thresholdId               = other.thresholdId;
        this.criteriaDesc              = other.criteriaDesc;
        this.unifiedResType            = other.unifiedResType;
        this.thresholdValue            = other.thresholdValue;
        this.notificationModeId        = other.notificationModeId;
        this.notificationRecipients    = other.notificationRecipients;
        this.errorRecipients           = other.errorRecipients;
        this.subject                   = other.subject;
        this.messageHeader             = other.messageHeader;
        this.messageFooter             = other.messageFooter;
    }


    //----------------------------- Gets ------------------------------

    public int getThresholdId()
    {
        return this.thresholdId;
    }

    public String getCriteriaDesc()
    {
        return this.criteriaDesc;
    }

    public String getUnifiedResType()
    {
        return this.unifiedResType;
    }

    public long getThresholdValue()
    {
        return this.thresholdValue;
    }

    public int getNotificationModeId()
    {
        return this.notificationModeId;
    }

    public String getNotificationRecipients()
    {
        return this.notificationRecipients;
    }

    public String getErrorRecipients()
    {
        return this.errorRecipients;
    }

    public String getSubject()
    {
        return this.subject;
    }

    public String getMessageHeader()
    {
        return this.messageHeader;
    }

    public String getMessageFooter()
    {
        return this.messageFooter;
    }

    public boolean equals(Object other)
    {
        // instanceof is false for null, so equals(null) returns false; a subclass instance can
        // equal a plain ThresholdInfo when all ten fields match.
        if (!(other instanceof ThresholdInfo))
            return false;

        // int and long fields compare with ==, and string fields compare through their domain's
        // equal; the tests run in declaration order and stop at the first mismatch.
        return (
                   (this.thresholdId               == ((ThresholdInfo)other).thresholdId) &&
                   (DOMAINtext500.equal(((ThresholdInfo)other).criteriaDesc, this.criteriaDesc)) &&
                   (DOMAINrmtype.equal(((ThresholdInfo)other).unifiedResType, this.unifiedResType)) &&
                   (this.thresholdValue            == ((ThresholdInfo)other).thresholdValue) &&
                   (this.notificationModeId        == ((ThresholdInfo)other).notificationModeId) &&
                   (DOMAINurm1ntfrecp.equal(((ThresholdInfo)other).notificationRecipients, this.notificationRecipients)) &&
                   (DOMAINurm1ntfrecp.equal(((ThresholdInfo)other).errorRecipients, this.errorRecipients)) &&
                   (DOMAINurm1subj.equal(((ThresholdInfo)other).subject, this.subject)) &&
                   (DOMAINtext4000.equal(((ThresholdInfo)other).messageHeader, this.messageHeader)) &&
                   (DOMAINtext4000.equal(((ThresholdInfo)other).messageFooter, this.messageFooter))
               );
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        // Objects.hash boxes the int and long fields and accepts null strings, so unset text
        // fields do not make hashing throw.
        return java.util.Objects.hash(thresholdId, criteriaDesc, unifiedResType, thresholdValue, notificationModeId, notificationRecipients, errorRecipients, subject, messageHeader, messageFooter);
    }

    public void checkData() throws InvalidDataException
    {
        // Created only on the first failure, so it stays null, and nothing is thrown, when every
        // checked field passes.
        HashSet errFields = null;

        // A field that its domain reports as null is skipped entirely, so unset fields never count
        // as errors here; only fields that have a value are validated.
        if (!DOMAINentseqno.isNull(this.thresholdId))
        {
            try
            {
                DOMAINentseqno.checkValue(this.thresholdId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                // The set records Java field names; for example, a bad criteriaDesc and a bad
                // subject yield the set {criteriaDesc, subject}, in no fixed order.
                errFields.add("thresholdId");
            }
        }

        if (!DOMAINtext500.isNull(this.criteriaDesc))
        {
            try
            {
                DOMAINtext500.checkValue(this.criteriaDesc);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("criteriaDesc");
            }
        }

        if (!DOMAINrmtype.isNull(this.unifiedResType))
        {
            try
            {
                DOMAINrmtype.checkValue(this.unifiedResType);
                // Only unifiedResType also goes through checkValidValues after checkValue; a
                // failure in either one adds the single name unifiedResType.
                DOMAINrmtype.checkValidValues(this.unifiedResType);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("unifiedResType");
            }
        }

        if (!DOMAINurm1long.isNull(this.thresholdValue))
        {
            try
            {
                DOMAINurm1long.checkValue(this.thresholdValue);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("thresholdValue");
            }
        }

        if (!DOMAINentseqno.isNull(this.notificationModeId))
        {
            try
            {
                DOMAINentseqno.checkValue(this.notificationModeId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("notificationModeId");
            }
        }

        if (!DOMAINurm1ntfrecp.isNull(this.notificationRecipients))
        {
            try
            {
                DOMAINurm1ntfrecp.checkValue(this.notificationRecipients);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("notificationRecipients");
            }
        }

        if (!DOMAINurm1ntfrecp.isNull(this.errorRecipients))
        {
            try
            {
                DOMAINurm1ntfrecp.checkValue(this.errorRecipients);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("errorRecipients");
            }
        }

        if (!DOMAINurm1subj.isNull(this.subject))
        {
            try
            {
                DOMAINurm1subj.checkValue(this.subject);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("subject");
            }
        }

        if (!DOMAINtext4000.isNull(this.messageHeader))
        {
            try
            {
                DOMAINtext4000.checkValue(this.messageHeader);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("messageHeader");
            }
        }

        if (!DOMAINtext4000.isNull(this.messageFooter))
        {
            try
            {
                DOMAINtext4000.checkValue(this.messageFooter);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();

                errFields.add("messageFooter");
            }
        }

        // One exception carries every failing field, so a caller sees all the problems from a
        // single call rather than only the first.
        if (errFields != null)
            throw new InvalidDataException(errFields);

    }

    public String toString()
    {
        // Each field becomes a bracketed name=value line formatted by its domain's toString; every
        // line ends with a newline except the last one, messageFooter.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(new StringBuffer().append("[thresholdId=").append(DOMAINentseqno.toString(this.thresholdId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[criteriaDesc=").append(DOMAINtext500.toString(this.criteriaDesc)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[unifiedResType=").append(DOMAINrmtype.toString(this.unifiedResType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[thresholdValue=").append(DOMAINurm1long.toString(this.thresholdValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[notificationModeId=").append(DOMAINentseqno.toString(this.notificationModeId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[notificationRecipients=").append(DOMAINurm1ntfrecp.toString(this.notificationRecipients)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[errorRecipients=").append(DOMAINurm1ntfrecp.toString(this.errorRecipients)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[subject=").append(DOMAINurm1subj.toString(this.subject)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[messageHeader=").append(DOMAINtext4000.toString(this.messageHeader)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[messageFooter=").append(DOMAINtext4000.toString(this.messageFooter)).append("]").toString());

        return stringBuffer.toString();
    }



    public void setUnAssignedAll()
    {
    }



    public boolean isNotAssignedAll()
    {
        return false;
    }


    public void completeNotAssignedData(ThresholdInfo currentData)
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
