package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Adds a one-byte filter indicator to BasicData; every copy, check and assignment method handles
 * the BasicData part too.
 */
public class FilterData extends BasicData implements Cloneable,Serializable {

    /**
     * Field IDs.
     */
    public final static int
        FI_FILTER_INDICATOR = 1000; // 0x3e8

    /**
     * Field names.
     */
    protected final static String
        FN_FILTER_INDICATOR = "FilterIndicator";
    //
    // Data types and attributes of member fields and constants
    //

    private byte filterIndicator;

    //
    // construction and initialisation
    //

  /**
   * Initialisation hooks; subclasses may override them.
   */
    public void init() {
        super.init();

    } // public void init()

    public void init(FilterData other) {
    }

    /**
    * Default constructor; filterIndicator starts as 78 ('N').
    */
    public FilterData() {
        // 127 is the byte setFilterIndicatorUnAssigned writes and 64 the one setNullAll writes; a
        // new instance starts as neither.
        filterIndicator = 78;
    }

    /**
     * Object's copy constructor.
     * @param other FilterData
     */
    public FilterData(FilterData other) {
        // do things required for initialization
        super(other);
        // Java runs super(other) first, so the BasicData part is already copied when init(other)
        // is called.
        init(other);

        filterIndicator = other.filterIndicator;
    } // FilterData(FilterData other)

    //
    // Public Methods
    //

  /**
   * Copies the data of <code>other</code>, including the BasicData part, into this instance.
   * @param other FilterData
   */
    public void copyData(FilterData other) {
        super.copyData(other);
        filterIndicator = other.filterIndicator;
    } // public void copyData(FilterData other)

    /**
     * Returns a copy of the current FilterData 'this'.
     * @return FilterData
     */
    public BasicData cloneMe() {
        // The return type is BasicData, so callers must cast to reach getFilterIndicator.
        return new FilterData(this);
    } // public BasicData cloneMe()

    /**
     * This method returns a clone of the current instance of FilterData to be used as public.
     * @return FilterData
     */
    public BasicData cloneToPublic() {
        FilterData tmp = new FilterData();
        tmp.setCloneToPublic(this);
        return tmp;
    } // public BasicData cloneToPublic()

    protected void setCloneToPublic(FilterData other) {

        filterIndicator = other.filterIndicator;
        super.setCloneToPublic(other);
    } // protected void setCloneToPublic(FilterData other)

    //
    // Getter/Setter methods
    //

    public byte getFilterIndicator() {
        return filterIndicator;
    }

    public void setFilterIndicator(byte aFilterIndicator) {
        filterIndicator = aFilterIndicator;
    }

    public boolean equals(Object other) {
        if (!(other instanceof FilterData))
            return false;
        return super.equals(other) && (filterIndicator == ((FilterData)other).filterIndicator);
    }

    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), filterIndicator);
    }

    /**
     * This methods verifies that the instance data is valid. it does that by using domain information.
     * @throws InvalidDataException
     */
    public void checkData() throws InvalidDataException {
       // Errors in the BasicData part are thrown from here before filterIndicator is looked at, so
       // the two sets of failing fields are never reported together.
       super.checkData();

        HashSet errFields = null;

        // An empty indicator is an error in itself; whether it is empty or fails checkValue, the
        // field is recorded once.
        if (DOMAINyesnoind.isEmpty(filterIndicator)) {
            if (errFields == null)
                errFields = new HashSet();
            errFields.add("filterIndicator");
        }
        else {
            try {
                DOMAINyesnoind.checkValue(filterIndicator);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("filterIndicator");
            }
        }

        if (errFields != null)
            throw new InvalidDataException(errFields);
    } // checkData

    public String toString() {

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append((new StringBuffer()).append(super.toString()).append("\n").toString());

        stringBuffer.append((new StringBuffer()).append("[filterIndicator=").append(DOMAINyesnoind.toString(filterIndicator)).append("]").toString());

        return stringBuffer.toString();
    } // String toString()

  /**
   * Marks as unassigned all the fields of this running instance
   */
public void setUnAssignedAll() {
        setFilterIndicatorUnAssigned();
        super.setUnAssignedAll();
    } // void setUnAssignedAll()

  /**
   * set filterIndicator as unassigned
   */
public void setFilterIndicatorUnAssigned() {
        setFilterIndicator(DOMAINyesnoind.UNASSIGNED);
    } // void setFilterIndicatorUnAssigned()

  /**
   * Returns if all of the fields of this running instance are unassigned.
   * @return boolean - whether or not all fields are unassigned.
   */
    public boolean isNotAssignedAll() {
        // True only when this field and every BasicData field are unassigned.
        if (DOMAINyesnoind.isNotAssigned(getFilterIndicator()) == false)
            return false;

        return super.isNotAssignedAll();
    } // public boolean isNotAssignedAll()

  /**
   * Completes unassigned data with data from <b><code>currentData</code></b>.
   * @param currentData FilterData
   */
public void completeNotAssignedData(FilterData currentData) {
        if (currentData == null)
            return;
        // Only fields still unassigned take the values of currentData; assigned ones are kept.
        super.completeNotAssignedData(currentData);
        if (DOMAINyesnoind.isNotAssigned(getFilterIndicator()))
            setFilterIndicator(currentData.getFilterIndicator());

    } // void completeNotAssignedData(FilterData currentData)

  /**
   * Sets still unassigned data to the null value.
   */
public void completeNotAssignedData() {
        super.completeNotAssignedData();
        // An indicator still unassigned here becomes 64, the same byte setNullAll writes.
        if (DOMAINyesnoind.isNotAssigned(getFilterIndicator()))
            setFilterIndicator(DOMAINyesnoind.NULL);

    } // void completeNotAssignedData()

  /**
   * Returns if filterIndicator field is unassigned
   * @return boolean
   */
public boolean isFilterIndicatorUnAssigned() {

        if (DOMAINyesnoind.isNotAssigned(getFilterIndicator()) == false)
            return false;
        return true;

    } // boolean isFilterIndicatorUnAssigned()

  /**
   * Returns if filterIndicator field is null
   * @return boolean
   */
public boolean isFilterIndicatorNull() {

        if (DOMAINyesnoind.isNull(getFilterIndicator()))
            return true;
        return false;

    } // boolean isFilterIndicatorNull()

  /**
   * Marks as null all the fields of this running instance
   */
public void setNullAll() {

        setFilterIndicator(DOMAINyesnoind.NULL);
        super.setNullAll();
    } // void setNullAll()

} // public class FilterData
