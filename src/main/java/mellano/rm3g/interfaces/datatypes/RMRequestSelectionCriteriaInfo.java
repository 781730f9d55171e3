/*
 * Holds the filter for looking up requests: a date range, general request attributes and a status
 * pattern, each kept as a mutable child object. The no-argument constructor fills all three with
 * fresh children, while the copy constructor and cloneMe take deep clones of another instance.
 * Callers can mark children as wholly unassigned and later run completeNotAssignedData, which
 * either takes the missing parts from a current record or prunes them to null. Setters copy into
 * an existing child of the same class instead of swapping the reference, so objects already handed
 * out keep reflecting updates.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;

public class RMRequestSelectionCriteriaInfo implements Cloneable,Serializable {


    /**
     * Positional indexes matching the order of the FN_ names and of the three field declarations.
     */
    public static final int FI_DATE_RANGE = 0;
    public static final int FI_GENERAL_SELECTION_CRITERIA = 1;
    public static final int FI_STATUS_SELECTION_CRITERIA = 2;


    protected static final String FN_DATE_RANGE = "DateRange";
    protected static final String FN_GENERAL_SELECTION_CRITERIA = "GeneralSelectionCriteria";
    protected static final String FN_STATUS_SELECTION_CRITERIA = "StatusSelectionCriteria";

    /**
     * Each of these may be null after a setter, copyData or setNullAll; the methods below test for
     * null before calling into a child.
     */
    private DateRangeInfo dateRange;
    private RMRequestGeneralInfo generalSelectionCriteria;
    private RMRequestStatusInfo statusSelectionCriteria;


    public RMRequestSelectionCriteriaInfo() {
        init();
    } 

    /**
     * Deep copy through init(other): non-null children are cloned with cloneMe and nulls are kept.
     */
    public RMRequestSelectionCriteriaInfo(RMRequestSelectionCriteriaInfo other) {
        init(other);
    } 

    public void init() {
        dateRange = new DateRangeInfo();
        generalSelectionCriteria = new RMRequestGeneralInfo();
        statusSelectionCriteria = new RMRequestStatusInfo();
    }

    public void init(RMRequestSelectionCriteriaInfo other) {
        dateRange = other.dateRange == null ? null : other.dateRange.cloneMe();
        generalSelectionCriteria = other.generalSelectionCriteria == null ? null : other.generalSelectionCriteria.cloneMe();
        statusSelectionCriteria = other.statusSelectionCriteria == null ? null : other.statusSelectionCriteria.cloneMe();
    } 

    /**
     * Per field, a null source clears this side, and a null target gets a clone of the source.
     * Otherwise the existing child copies the source's data and keeps its identity, so a caller
     * holding the old dateRange object sees the new dates.
     */
    public void copyData(RMRequestSelectionCriteriaInfo other) {
        if (other.dateRange == null) {
            dateRange = null;
        }
        else if (dateRange == null) {
            dateRange = other.dateRange == null ? null : other.dateRange.cloneMe();
        }
        else {
            dateRange.copyData(other.dateRange);
        }
        if (other.generalSelectionCriteria == null) {
            generalSelectionCriteria = null;
        }
        else if (generalSelectionCriteria == null) {
            generalSelectionCriteria = other.generalSelectionCriteria == null ? null : other.generalSelectionCriteria.cloneMe();
        }
        else {
            generalSelectionCriteria.copyData(other.generalSelectionCriteria);
        }
        if (other.statusSelectionCriteria == null) {
            statusSelectionCriteria = null;
        }
        else if (statusSelectionCriteria == null) {
            statusSelectionCriteria = other.statusSelectionCriteria == null ? null : other.statusSelectionCriteria.cloneMe();
        }
        else {
            statusSelectionCriteria.copyData(other.statusSelectionCriteria);
        }
    } 

    public RMRequestSelectionCriteriaInfo cloneMe()
    {
        return new RMRequestSelectionCriteriaInfo(this);
    }

    public RMRequestSelectionCriteriaInfo cloneToPublic()
    {
        // The children built by the default constructor are discarded at once when
        // setCloneToPublic assigns each source child's cloneToPublic copy, or null.
        RMRequestSelectionCriteriaInfo tmp = new RMRequestSelectionCriteriaInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(RMRequestSelectionCriteriaInfo other)
    {
        DateRangeInfo tmp1 =other .getDateRange();
        dateRange = tmp1 == null ? null : tmp1.cloneToPublic();
        RMRequestGeneralInfo tmp2 =other .getGeneralSelectionCriteria();
        generalSelectionCriteria = tmp2 == null ? null : tmp2.cloneToPublic();
        RMRequestStatusInfo tmp3 =other .getStatusSelectionCriteria();
        statusSelectionCriteria = tmp3 == null ? null : tmp3.cloneToPublic();
    }

    public DateRangeInfo getDateRange()
    {
        return dateRange;
    }

    public RMRequestGeneralInfo getGeneralSelectionCriteria()
    {
        return generalSelectionCriteria;
    }

    public RMRequestStatusInfo getStatusSelectionCriteria()
    {
        return statusSelectionCriteria;
    }

    /**
     * The argument is copied into the current value only when both are non-null and share the
     * exact runtime class. With a null argument, a null current value or a subclass argument, the
     * argument itself is stored, and the caller and this object then share it.
     */
    public void setDateRange(DateRangeInfo aDateRange)
    {
        if (dateRange != null && aDateRange != null && dateRange.getClass() == aDateRange.getClass()) {
            dateRange.copyData(aDateRange);
        }
        else {
            dateRange = aDateRange;
        }
    }

    /**
     * Uses the same copy-in-place or store-reference rule as setDateRange.
     */
    public void setGeneralSelectionCriteria(RMRequestGeneralInfo aGeneralSelectionCriteria)
    {
        if (generalSelectionCriteria != null && aGeneralSelectionCriteria != null && generalSelectionCriteria.getClass() == aGeneralSelectionCriteria.getClass()) {
            generalSelectionCriteria.copyData(aGeneralSelectionCriteria);
        }
        else {
            generalSelectionCriteria = aGeneralSelectionCriteria;
        }
    }

    /**
     * Uses the same rule as setDateRange; the status child is the only part that hashCode reads.
     */
    public void setStatusSelectionCriteria(RMRequestStatusInfo aStatusSelectionCriteria)
    {
        if (statusSelectionCriteria != null && aStatusSelectionCriteria != null && statusSelectionCriteria.getClass() == aStatusSelectionCriteria.getClass()) {
            statusSelectionCriteria.copyData(aStatusSelectionCriteria);
        }
        else {
            statusSelectionCriteria = aStatusSelectionCriteria;
        }
    }

    /* equality */

    public boolean equals(Object other)
    {
        // A null or foreign argument fails instanceof and returns false before any cast; the three
        // fields are then compared through equalOrBothNull.
        if (! (other instanceof RMRequestSelectionCriteriaInfo)) return false;
        return
            equalOrBothNull(dateRange, ((RMRequestSelectionCriteriaInfo)other).dateRange)&&
            equalOrBothNull(generalSelectionCriteria, ((RMRequestSelectionCriteriaInfo)other).generalSelectionCriteria)&&
            equalOrBothNull(statusSelectionCriteria, ((RMRequestSelectionCriteriaInfo)other).statusSelectionCriteria);
    }

    /**
     * Null-safe comparison: two nulls are equal, and null against a non-null value is not.
     */
    private static boolean equalOrBothNull(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Only the status part is used: DateRangeInfo and RMRequestGeneralInfo keep the identity
     * hashCode, which equal objects do not share.
     */
    public int hashCode()
    {
        // Two objects whose status criteria are both null hash to 0 even when their date ranges
        // differ; equals still tells them apart.
        return statusSelectionCriteria == null ? 0 : statusSelectionCriteria.hashCode();
    }

    /**
     * Runs each present, assigned child's own check inside its own try block, so one failure does
     * not stop the others. For example, a bad date range alone yields an exception holding
     * {"dateRange"}, and a bad date range plus bad status yields {"dateRange",
     * "statusSelectionCriteria"}. Null children and wholly unassigned children are never checked.
     */
    public void checkData() throws InvalidDataException
    {
        java.util.HashSet errFields = null;

        try {
            if (dateRange != null && !isDateRangeUnAssigned()) dateRange.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("dateRange");           
        }
        try {
            if (generalSelectionCriteria != null && !isGeneralSelectionCriteriaUnAssigned()) generalSelectionCriteria.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("generalSelectionCriteria");           
        }
        try {
            if (statusSelectionCriteria != null && !isStatusSelectionCriteriaUnAssigned()) statusSelectionCriteria.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("statusSelectionCriteria");           
        }


        // Thrown only after all three checks, and only if at least one name was recorded.
        if (errFields != null) throw new InvalidDataException(errFields);
    }

    public String toString()
    {
        // Null children print as "null" through String.valueOf; each field sits in its own bracket
        // and the last line has no newline.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[dateRange=" + String.valueOf(dateRange) + "]\n");
        stringBuffer.append("[generalSelectionCriteria=" + String.valueOf(generalSelectionCriteria) + "]\n");
        stringBuffer.append("[statusSelectionCriteria=" + String.valueOf(statusSelectionCriteria) + "]");
        return stringBuffer.toString();
    }

    public void setUnAssignedAll(){
    setDateRangeUnAssigned();
    setGeneralSelectionCriteriaUnAssigned();
    setStatusSelectionCriteriaUnAssigned();
    }

    /**
     * Creates a blank DateRangeInfo, marks every value unassigned and routes it through
     * setDateRange, which writes into an existing DateRangeInfo in place instead of replacing it.
     */
    public void setDateRangeUnAssigned(){
        DateRangeInfo aDateRange=new DateRangeInfo();
        aDateRange.setUnAssignedAll();
        setDateRange(aDateRange);
    }

    public void setGeneralSelectionCriteriaUnAssigned(){
        RMRequestGeneralInfo aGeneralSelectionCriteria=new RMRequestGeneralInfo();
        aGeneralSelectionCriteria.setUnAssignedAll();
        setGeneralSelectionCriteria(aGeneralSelectionCriteria);
    }

    public void setStatusSelectionCriteriaUnAssigned(){
        RMRequestStatusInfo aStatusSelectionCriteria=new RMRequestStatusInfo();
        aStatusSelectionCriteria.setUnAssignedAll();
        setStatusSelectionCriteria(aStatusSelectionCriteria);
    }

    /**
     * The nested tests return true only if all three children exist and each is wholly unassigned.
     * A null child, or a child with any assigned value, gives false.
     */
    public boolean isNotAssignedAll(){
        if (getDateRange()!=null&&dateRange.isNotAssignedAll()){
        if (getGeneralSelectionCriteria()!=null&&generalSelectionCriteria.isNotAssignedAll()){
        if (getStatusSelectionCriteria()!=null&&statusSelectionCriteria.isNotAssignedAll()){
            return true;
        } else return false; }
		else  return false; }
		else  return false;
    }

    /**
     * For each child that is present here, a wholly unassigned child is swapped through its setter
     * for currentData's child, which may itself be null. A partly assigned child delegates to its
     * own completeNotAssignedData with the matching part of currentData. Null children here are
     * not filled in, and a null currentData returns at once.
     */
    public void completeNotAssignedData(RMRequestSelectionCriteriaInfo currentData)
        {
        if (currentData==null)
            return;
        

        if (getDateRange()!=null){
            if (getDateRange().isNotAssignedAll())
                 setDateRange(currentData.getDateRange());
             else
                getDateRange().completeNotAssignedData(currentData.getDateRange());
        }
        if (getGeneralSelectionCriteria()!=null){
            if (getGeneralSelectionCriteria().isNotAssignedAll())
                 setGeneralSelectionCriteria(currentData.getGeneralSelectionCriteria());
             else
                getGeneralSelectionCriteria().completeNotAssignedData(currentData.getGeneralSelectionCriteria());
        }
        if (getStatusSelectionCriteria()!=null){
            if (getStatusSelectionCriteria().isNotAssignedAll())
                 setStatusSelectionCriteria(currentData.getStatusSelectionCriteria());
             else
                getStatusSelectionCriteria().completeNotAssignedData(currentData.getStatusSelectionCriteria());
        }
}
	/**
	 * Cleans up without a reference record: a wholly unassigned child is set to null, and one with
	 * some assigned data is asked to prune its own unassigned parts.
	 */
	public void completeNotAssignedData()
        {
        if (getDateRange()!=null){
            if (getDateRange().isNotAssignedAll())
                 setDateRange(null);
             else
                getDateRange().completeNotAssignedData();
        }
        if (getGeneralSelectionCriteria()!=null){
            if (getGeneralSelectionCriteria().isNotAssignedAll())
                 setGeneralSelectionCriteria(null);
             else
                getGeneralSelectionCriteria().completeNotAssignedData();
        }
        if (getStatusSelectionCriteria()!=null){
            if (getStatusSelectionCriteria().isNotAssignedAll())
                 setStatusSelectionCriteria(null);
             else
                getStatusSelectionCriteria().completeNotAssignedData();
        }
}
/**
 * A null date range gives false here; use isDateRangeNull to test for absence.
 */
public boolean isDateRangeUnAssigned(){
        if (getDateRange()!=null&&dateRange.isNotAssignedAll()) 
            return true;
        else return false;
    }
    public boolean isGeneralSelectionCriteriaUnAssigned(){
        if (getGeneralSelectionCriteria()!=null&&generalSelectionCriteria.isNotAssignedAll()) 
            return true;
        else return false;
    }
    public boolean isStatusSelectionCriteriaUnAssigned(){
        if (getStatusSelectionCriteria()!=null&&statusSelectionCriteria.isNotAssignedAll()) 
            return true;
        else return false;
    }
	/**
	 * Tests only for absence; a present child is reported non-null even when it is wholly
	 * unassigned.
	 */
	public boolean isDateRangeNull(){
        if (getDateRange()==null ) 
            return true;
        else return false;
    }
    public boolean isGeneralSelectionCriteriaNull(){
        if (getGeneralSelectionCriteria()==null ) 
            return true;
        else return false;
    }
    public boolean isStatusSelectionCriteriaNull(){
        if (getStatusSelectionCriteria()==null ) 
            return true;
        else return false;
    }
    /**
     * Passing null always takes the setters' store-reference branch, so each field ends up null
     * regardless of its previous value.
     */
    public void setNullAll(){
        setDateRange(null);
        setGeneralSelectionCriteria(null);
        setStatusSelectionCriteria(null);
    }
}
