/*
 * Holds the input of an order-list request as three child records: session data, selection
 * criteria and pagination. init() gives each child a fresh Ext instance. init(aorigin) mirrors
 * another request's children and reuses any child this object already holds. Fields are reached by
 * name or integer code through the static indexMap, and the values go in and out as the child
 * objects themselves, not as strings.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.interfaces.OrderListInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class OrderListInputInfoExt extends OrderListInputInfo implements OrderListInputInfoInt {
    
    // maps field names to field indexes
    protected static HashMap indexMap = new HashMap();

    public OrderListInputInfoExt() 
    {
        super();
    }

    public OrderListInputInfoExt(OrderListInputInfo aorigin) 
    {
        super(aorigin);
        
        if(aorigin instanceof OrderListInputInfoExt){
        }
    }

    /**
     * Replaces all three children with new empty Ext objects and drops whatever was held before.
     */
    public void init()
    {
        setRmSessionData(new RMSessionDataExt());
        setOrderSelectionCriteria(new OrderSelectionCriteriaInfoExt());
        setPaginationInfo(new PaginationInfoExt());
    }
    
    /**
     * Every child follows the same three cases. A null child in aorigin makes this one null. A
     * missing child here is created as an Ext copy. An existing child is overwritten in place with
     * copyData, so other holders of that object see the new values. A null aorigin throws
     * NullPointerException on the first getter call.
     */
    public void init(OrderListInputInfo aorigin)
    {
        if(aorigin.getRmSessionData() == null)
            setRmSessionData(null);
        else if(getRmSessionData() == null)
            setRmSessionData(aorigin.getRmSessionData() == null ? null : new RMSessionDataExt(aorigin.getRmSessionData()));
        else
            getRmSessionData().copyData(aorigin.getRmSessionData());
        
        if(aorigin.getOrderSelectionCriteria() == null)
            setOrderSelectionCriteria(null);
        else if(getOrderSelectionCriteria() == null)
            setOrderSelectionCriteria(aorigin.getOrderSelectionCriteria() == null ? null : new OrderSelectionCriteriaInfoExt(aorigin.getOrderSelectionCriteria()));
        else
            getOrderSelectionCriteria().copyData(aorigin.getOrderSelectionCriteria());
        
        if(aorigin.getPaginationInfo() == null)
            setPaginationInfo(null);
        else if(getPaginationInfo() == null)
            setPaginationInfo(aorigin.getPaginationInfo() == null ? null : new PaginationInfoExt(aorigin.getPaginationInfo()));
        else
            getPaginationInfo().copyData(aorigin.getPaginationInfo());
    }
    
    public void copyData(OrderListInputInfo aorigin)
    {
        super.copyData(aorigin);
        if(aorigin instanceof OrderListInputInfoExt){
        }
    }

    public void copyServerData(OrderListInputInfoInt aorigin)
    {
        super.copyData((OrderListInputInfo) aorigin);
    }

    public OrderListInputInfo cloneMe(){
        return new OrderListInputInfoExt(this);
    }
    
    /**
     * The three Ext getters cast the held child, so they throw ClassCastException if a plain
     * superclass instance was stored, for example one passed in through setData.
     */
    public RMSessionDataExt getRmSessionDataExt(){
        return (RMSessionDataExt) getRmSessionData();
    }
    
    public OrderSelectionCriteriaInfoExt getOrderSelectionCriteriaExt(){
        return (OrderSelectionCriteriaInfoExt) getOrderSelectionCriteria();
    }
    
    public PaginationInfoExt getPaginationInfoExt(){
        return (PaginationInfoExt) getPaginationInfo();
    }
    
  public void checkData()
        throws InvalidDataException
    {
        // Superclass checks run first; an InvalidDataException from them propagates to the caller
        // unchanged.
        super.checkData();
        HashSet errFields = null;

        if ( errFields != null )
        {
            throw new InvalidDataException(errFields);
        }
    }

    public Object getData(String aFieldName)
        throws FieldNotFoundException
    {
        // Lookup is case-sensitive: "RmSessionData" resolves, "rmSessionData" throws
        // FieldNotFoundException with that name.
        if ( indexMap.containsKey(aFieldName) )
        {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            return getData(fIndex.intValue());
        }
        else
        {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * Returns the child object as the getter gives it, not a string form, so callers must cast it
     * to the type that matches the code.
     */
    public Object getData(int afieldNumber)
        throws FieldNotFoundException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_SELECTION_CRITERIA:
                return getOrderSelectionCriteria();
            case FI_RM_SESSION_DATA:
                return getRmSessionData();
            case FI_PAGINATION_INFO:
                return getPaginationInfo();
            default:
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    public void setData(String aFieldName, Object aFieldValue)
        throws FieldNotFoundException
    {
        if ( indexMap.containsKey(aFieldName) )
        {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            setData(fIndex.intValue(), aFieldValue);
        }
        else
        {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * The value is cast to the field's interface type. A wrong type raises ClassCastException and
     * leaves the field unchanged, while null passes the cast and goes to the setter.
     */
    public void setData(int afieldNumber, Object aFieldValue)
        throws FieldNotFoundException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_SELECTION_CRITERIA:
                setOrderSelectionCriteria((OrderSelectionCriteriaInfo) aFieldValue);
                break;
            case FI_RM_SESSION_DATA:
                setRmSessionData((RMSessionData) aFieldValue);
                break;
            case FI_PAGINATION_INFO:
                setPaginationInfo((PaginationInfo) aFieldValue);
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    public boolean isExist(String fieldName)
    {
        return indexMap.containsKey(fieldName);
    }

    /**
     * Codes 0x64 to 0x66 repeat values used by the other record classes, so a code only has
     * meaning together with the class it is given to.
     */
    public static final int FI_ORDER_SELECTION_CRITERIA = 0x64;
    public static final int FI_RM_SESSION_DATA = 0x65;
    public static final int FI_PAGINATION_INFO = 0x66;

    protected static final String FN_ORDER_SELECTION_CRITERIA = "OrderSelectionCriteria";
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";

    /**
     * Runs once at class initialization and fixes the three accepted names.
     */
    static
    {
        indexMap.put(FN_ORDER_SELECTION_CRITERIA, new Integer(FI_ORDER_SELECTION_CRITERIA));
        indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
    }
}
