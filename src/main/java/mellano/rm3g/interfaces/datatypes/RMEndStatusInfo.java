package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1prduom;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmtype;

import java.io.Serializable;
import java.util.HashSet;

/**
 * <b>Description :</b> <br>
 * example: init(), getters, setters, checkData method, helper
 * methods,...
 *
 */

public class RMEndStatusInfo implements Cloneable, Serializable {

    // Fields indexes:

    public static final int FI_ENTITY_TYPE = 0;

    /**
     * Indexes are chained by +1, running from FI_ENTITY_TYPE 0 up to FI_DURATION_UOM 5; inserting
     * a field shifts every later index.
     */
    public static final int FI_ENTITY_TYPE_ID = FI_ENTITY_TYPE + 1;

    public static final int FI_STATUS = FI_ENTITY_TYPE_ID + 1;

    public static final int FI_ACTIVITY = FI_STATUS + 1;

    public static final int FI_DURATION = FI_ACTIVITY + 1;

    public static final int FI_DURATION_UOM = FI_DURATION + 1;

    // Fields names:

    protected static final String FN_ENTITY_TYPE = "EntityType";

    protected static final String FN_ENTITY_TYPE_ID = "EntityTypeId";

    protected static final String FN_STATUS = "Status";

    protected static final String FN_ACTIVITY = "Activity";

    protected static final String FN_DURATION = "Duration";

    protected static final String FN_DURATION_UOM = "DurationUom";

    // Fields declaration

    private String entityType;

    private int entityTypeId;

    private int status;

    private int activity;

    private int duration;

    private String durationUom;

    /**
     * Constructor
     *
     */
    public RMEndStatusInfo() {
        super();
        // init() runs before the defaults below, so any value a subclass override of init() sets
        // through the setters is then replaced by the domain default.
        init();
        entityType = DOMAINrmtype.getDefaultValue();
        entityTypeId = DOMAINentseqno.getDefaultValue();
        // status, activity and duration share the DOMAINentseqno domain with entityTypeId for
        // defaults, checks and markers.
        status = DOMAINentseqno.getDefaultValue();
        activity = DOMAINentseqno.getDefaultValue();
        duration = DOMAINentseqno.getDefaultValue();
        durationUom = DOMAINgn1prduom.getDefaultValue();
    }

    /**
     * Copy constructor
     *
     * @param other
     *            clone of entity object to be copied from
     *
     */
    public RMEndStatusInfo(RMEndStatusInfo other) {
        super();
        // init(other) runs before the fields are copied; other must not be null or the field reads
        // throw NullPointerException.
        init(other);
        // This is a flat copy: the String fields share references with other, which is enough
        // since Java strings cannot change.
        entityType = other.entityType;
        entityTypeId = other.entityTypeId;
        status = other.status;
        activity = other.activity;
        duration = other.duration;
        durationUom = other.durationUom;
    }

    /**
     * Initialize method, initializing of non-primitive fields of an entity
     * class are performed here
     *
     */
    public void init() {
    }

    /**
     * Initialize method, initializing of non-primitive fields of an entity
     * class are performed here
     *
     * @param other
     *            clone of entity object to be initialized from *
     */
    public void init(RMEndStatusInfo other) {
    }

    /**
     * Copy the other object values to the current object
     *
     * @param other
     *            object to be copied from
     */
    public void copyData(RMEndStatusInfo other) {
        // Overwrites all six fields; other must not be null.
        entityType = other.entityType;
        entityTypeId = other.entityTypeId;
        status = other.status;
        activity = other.activity;
        duration = other.duration;
        durationUom = other.durationUom;
    }

    /**
     * Clone method, creates clone object
     *
     */
    public RMEndStatusInfo cloneMe() {
        // Goes through the copy constructor, so init(other) runs; cloneToPublic instead runs
        // init() and then setCloneToPublic.
        return new RMEndStatusInfo(this);
    }

    /**
     * Create a clone for Public purposes
     *
     *
     * @return cloned object
     */
    public RMEndStatusInfo cloneToPublic() {
        // Starts from a default-built object, so any field setCloneToPublic leaves alone keeps its
        // domain default.
        RMEndStatusInfo tmp = new RMEndStatusInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * set me as the cloned object, check for any Extra handling needed
     *
     * @param other
     *            the parent
     *
     *
     */
    protected void setCloneToPublic(RMEndStatusInfo other) {
        // Protected hook: a subclass can override this to change which values reach the public
        // copy; here all six are copied.
        entityType = other.entityType;
        entityTypeId = other.entityTypeId;
        status = other.status;
        activity = other.activity;
        duration = other.duration;
        durationUom = other.durationUom;

    }

    /** getter for entityType : (type RMTYPE) * */
    public String getEntityType() {
        return entityType;
    }

    /** getter for entityTypeId : (type ENTSEQNO) * */
    public int getEntityTypeId() {
        return entityTypeId;
    }

    /** getter for status : (type ENTSEQNO) * */
    public int getStatus() {
        return status;
    }

    /** getter for activity : (type ENTSEQNO) * */
    public int getActivity() {
        return activity;
    }

    /** getter for duration : (type ENTSEQNO) * */
    public int getDuration() {
        return duration;
    }

    /** getter for durationUom : (type GN1PRDUOM) * */
    public String getDurationUom() {
        return durationUom;
    }

    /** setter for entityType : (type RMTYPE) * */
    public void setEntityType(final String aEntityType) {
        entityType = aEntityType;
    }

    /** setter for entityTypeId : (type ENTSEQNO) * */
    public void setEntityTypeId(final int aEntityTypeId) {
        entityTypeId = aEntityTypeId;
    }

    /** setter for status : (type ENTSEQNO) * */
    public void setStatus(final int aStatus) {
        status = aStatus;
    }

    /** setter for activity : (type ENTSEQNO) * */
    public void setActivity(final int aActivity) {
        activity = aActivity;
    }

    /** setter for duration : (type ENTSEQNO) * */
    public void setDuration(final int aDuration) {
        duration = aDuration;
    }

    /** setter for durationUom : (type GN1PRDUOM) * */
    public void setDurationUom(final String aDurationUom) {
        durationUom = aDurationUom;
    }

    /**
     * Compares and returns the equality between "this" and "other" objects
     *
     * @param other
     *            object to compare by
     * @return true if the objects are equal, false otherwise
     */
    public boolean equals(final Object other) {
        // instanceof also rejects null, so equals(null) is false. An instance of a subclass can
        // compare equal when all six fields match.
        if (!(other instanceof RMEndStatusInfo)) {
            return false;
        }

        // The two String fields are compared through their domain's equal, not String.equals. The
        // four ints use ==, so matching markers count as equal.
        return (DOMAINrmtype.equal(((RMEndStatusInfo) other).entityType, this.entityType))
                && (((RMEndStatusInfo) other).entityTypeId == this.entityTypeId)
                && (((RMEndStatusInfo) other).status == this.status)
                && (((RMEndStatusInfo) other).activity == this.activity)
                && (((RMEndStatusInfo) other).duration == this.duration)
                && (DOMAINgn1prduom.equal(((RMEndStatusInfo) other).durationUom,
                this.durationUom));
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode() {
        return java.util.Objects.hash(entityType, entityTypeId, status, activity, duration, durationUom);
    }

    /**
     * Verifies the data validity in an entity object , and throws exception if
     * at least one invalid data field is found
     *
     */
    public void checkData() throws InvalidDataException {
        // The set is created only when the first invalid field is found, so a valid object
        // allocates nothing. All failing fields are gathered before a single throw.
        HashSet errFields = null;

        // NULL and UNASSIGNED values are accepted without calling checkValue; only a real value is
        // validated.
        if (!DOMAINrmtype.isNull(entityType)
                && !DOMAINrmtype.isNotAssigned(entityType)) {
            try {
                DOMAINrmtype.checkValue(entityType);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // The set holds the Java field names such as "entityType", not the FN_ names such
                // as "EntityType".
                errFields.add("entityType");
            }
        }

        if (!DOMAINentseqno.isNull(entityTypeId)
                && !DOMAINentseqno.isNotAssigned(entityTypeId)) {
            try {
                DOMAINentseqno.checkValue(entityTypeId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("entityTypeId");
            }
        }

        if (!DOMAINentseqno.isNull(status)
                && !DOMAINentseqno.isNotAssigned(status)) {
            try {
                DOMAINentseqno.checkValue(status);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("status");
            }
        }

        if (!DOMAINentseqno.isNull(activity)
                && !DOMAINentseqno.isNotAssigned(activity)) {
            try {
                DOMAINentseqno.checkValue(activity);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("activity");
            }
        }

        if (!DOMAINentseqno.isNull(duration)
                && !DOMAINentseqno.isNotAssigned(duration)) {
            try {
                DOMAINentseqno.checkValue(duration);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("duration");
            }
        }

        if (!DOMAINgn1prduom.isNull(durationUom)
                && !DOMAINgn1prduom.isNotAssigned(durationUom)) {
            try {
                DOMAINgn1prduom.checkValue(durationUom);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("durationUom");
            }
        }

        // One exception carries every failing field. For example, a bad status and a bad duration
        // yield {"status", "duration"}. With no failures the method returns normally.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Generates string presentation of the entity object
     *
     * @return string presentation of the entity object
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        // Each field renders as "[name=value]" through its domain's toString, with "\n" after all
        // but the last.
        stringBuffer.append(new StringBuffer().append("[entityType=").append(
                DOMAINrmtype.toString(entityType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[entityTypeId=").append(
                DOMAINentseqno.toString(entityTypeId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[status=").append(
                DOMAINentseqno.toString(status)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[activity=").append(
                DOMAINentseqno.toString(activity)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[duration=").append(
                DOMAINentseqno.toString(duration)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[durationUom=").append(
                DOMAINgn1prduom.toString(durationUom)).append("]").toString());
        return stringBuffer.toString();
    }

    // Set value(s) as UNASSIGNED s

    /**
     * Sets all data fields in entity entirely as UNASSIGNED
     *
     */
    public void setUnAssignedAll() {
        setEntityTypeUnAssigned();
        setEntityTypeIdUnAssigned();
        setStatusUnAssigned();
        setActivityUnAssigned();
        setDurationUnAssigned();
        setDurationUomUnAssigned();
    }

    /**
     * Setter for UNASSIGNEDn for field entityType
     */
    public void setEntityTypeUnAssigned() {
        setEntityType(DOMAINrmtype.UNASSIGNED);
    }

    /**
     * Setter for UNASSIGNEDn for field entityTypeId
     */
    public void setEntityTypeIdUnAssigned() {
        // Integer.MAX_VALUE is written directly, while the checks go through
        // DOMAINentseqno.isNotAssigned; the literal here and that test must stay in agreement.
        setEntityTypeId(Integer.MAX_VALUE);
    }

    /**
     * Setter for UNASSIGNEDn for field status
     */
    public void setStatusUnAssigned() {
        setStatus(Integer.MAX_VALUE);
    }

    /**
     * Setter for UNASSIGNEDn for field activity
     */
    public void setActivityUnAssigned() {
        setActivity(Integer.MAX_VALUE);
    }

    /**
     * Setter for UNASSIGNEDn for field duration
     */
    public void setDurationUnAssigned() {
        setDuration(Integer.MAX_VALUE);
    }

    /**
     * Setter for UNASSIGNEDn for field durationUom
     */
    public void setDurationUomUnAssigned() {
        setDurationUom(DOMAINgn1prduom.UNASSIGNED);
    }

    // check all value(s) is/are UNASSIGNED s

    /**
     * Checks that all data fields in this entity are UNASSIGNED
     *
     * @return true if all data fields in this entity are
     *         UNASSIGNED, false otherwise
     */
    public boolean isNotAssignedAll() {
        // Returns false at the first assigned field; true only when all six pass isNotAssigned.
        if (!DOMAINrmtype.isNotAssigned(getEntityType())) {
            return false;
        }

        if (!DOMAINentseqno.isNotAssigned(getEntityTypeId())) {
            return false;
        }

        if (!DOMAINentseqno.isNotAssigned(getStatus())) {
            return false;
        }

        if (!DOMAINentseqno.isNotAssigned(getActivity())) {
            return false;
        }

        if (!DOMAINentseqno.isNotAssigned(getDuration())) {
            return false;
        }

        if (!DOMAINgn1prduom.isNotAssigned(getDurationUom())) {
            return false;
        }

        return true;
    }

    /**
     * Completes the data information for UNASSIGNED fields in entity using
     * current data object information
     *
     * @param currentData
     *            data object to be used in data completion
     *
     */
    public void completeNotAssignedData(RMEndStatusInfo currentData) {
        // A null source leaves every field unchanged.
        if (currentData == null) {
            return;
        }

        // Only UNASSIGNED fields are filled and assigned values are kept. If currentData's field
        // is itself UNASSIGNED, this one stays UNASSIGNED.
        if (DOMAINrmtype.isNotAssigned(getEntityType())) {
            setEntityType(currentData.getEntityType());
        }

        if (DOMAINentseqno.isNotAssigned(getEntityTypeId())) {
            setEntityTypeId(currentData.getEntityTypeId());
        }

        if (DOMAINentseqno.isNotAssigned(getStatus())) {
            setStatus(currentData.getStatus());
        }

        if (DOMAINentseqno.isNotAssigned(getActivity())) {
            setActivity(currentData.getActivity());
        }

        if (DOMAINentseqno.isNotAssigned(getDuration())) {
            setDuration(currentData.getDuration());
        }

        if (DOMAINgn1prduom.isNotAssigned(getDurationUom())) {
            setDurationUom(currentData.getDurationUom());
        }
    }

    /**
     * Completes the data information for UNASSIGNED fields in entity (set all
     * UNASSIGNED fields to NULL)
     *
     *
     */
    public void completeNotAssignedData() {
        // Turns every UNASSIGNED field into its NULL marker; fields already holding a value are
        // left alone.
        if (DOMAINrmtype.isNotAssigned(getEntityType())) {
            setEntityType(DOMAINrmtype.NULL);
        }

        if (DOMAINentseqno.isNotAssigned(getEntityTypeId())) {
            setEntityTypeId(DOMAINentseqno.NULL);
        }

        if (DOMAINentseqno.isNotAssigned(getStatus())) {
            setStatus(DOMAINentseqno.NULL);
        }

        if (DOMAINentseqno.isNotAssigned(getActivity())) {
            setActivity(DOMAINentseqno.NULL);
        }

        if (DOMAINentseqno.isNotAssigned(getDuration())) {
            setDuration(DOMAINentseqno.NULL);
        }

        if (DOMAINgn1prduom.isNotAssigned(getDurationUom())) {
            setDurationUom(DOMAINgn1prduom.NULL);
        }
    }

    /**
     * Checks if the field entityType is UNASSIGNED
     *
     * @return true if the field entityType is UNASSIGNED, false otherwise
     */
    public boolean isEntityTypeUnAssigned() {
        // A plain wrapper over the domain test; the other is...UnAssigned and is...Null methods
        // follow the same pattern for their own field.
        if (!DOMAINrmtype.isNotAssigned(getEntityType())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field entityTypeId is UNASSIGNED
     *
     * @return true if the field entityTypeId is UNASSIGNED, false otherwise
     */
    public boolean isEntityTypeIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getEntityTypeId())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field status is UNASSIGNED
     *
     * @return true if the field status is UNASSIGNED, false otherwise
     */
    public boolean isStatusUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getStatus())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field activity is UNASSIGNED
     *
     * @return true if the field activity is UNASSIGNED, false otherwise
     */
    public boolean isActivityUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getActivity())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field duration is UNASSIGNED
     *
     * @return true if the field duration is UNASSIGNED, false otherwise
     */
    public boolean isDurationUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getDuration())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field durationUom is UNASSIGNED
     *
     * @return true if the field durationUom is UNASSIGNED, false otherwise
     */
    public boolean isDurationUomUnAssigned() {
        if (!DOMAINgn1prduom.isNotAssigned(getDurationUom())) {
            return false;
        }

        return true;
    }

    // Is/set functionality NULL for all fields

    /**
     * Check if the field entityType is NULL
     *
     * @return true if field entityType is NULL ,false otherwise
     */
    public boolean isEntityTypeNull() {
        if (DOMAINrmtype.isNull(getEntityType())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field entityTypeId is NULL
     *
     * @return true if field entityTypeId is NULL ,false otherwise
     */
    public boolean isEntityTypeIdNull() {
        if (DOMAINentseqno.isNull(getEntityTypeId())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field status is NULL
     *
     * @return true if field status is NULL ,false otherwise
     */
    public boolean isStatusNull() {
        if (DOMAINentseqno.isNull(getStatus())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field activity is NULL
     *
     * @return true if field activity is NULL ,false otherwise
     */
    public boolean isActivityNull() {
        if (DOMAINentseqno.isNull(getActivity())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field duration is NULL
     *
     * @return true if field duration is NULL ,false otherwise
     */
    public boolean isDurationNull() {
        if (DOMAINentseqno.isNull(getDuration())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field durationUom is NULL
     *
     * @return true if field durationUom is NULL ,false otherwise
     */
    public boolean isDurationUomNull() {
        if (DOMAINgn1prduom.isNull(getDurationUom())) {
            return true;
        }

        return false;
    }

    /**
     * Sets all data fields in entity entirely as NULL
     *
     */
    public void setNullAll() {
        // Leaves no field UNASSIGNED; the ints take the same -1061109568 used by
        // completeNotAssignedData().
        setEntityType(DOMAINrmtype.NULL);
        setEntityTypeId(DOMAINentseqno.NULL);
        setStatus(DOMAINentseqno.NULL);
        setActivity(DOMAINentseqno.NULL);
        setDuration(DOMAINentseqno.NULL);
        setDurationUom(DOMAINgn1prduom.NULL);
    }
}
