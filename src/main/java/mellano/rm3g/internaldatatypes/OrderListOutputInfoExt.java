/*
 * Holds the result of an order-list query: an array of order records and the pagination state.
 * init(aorigin) fills the array with fresh OrderGeneralInfoExt copies of each element, and it
 * reuses the array itself when its length already matches. Pagination always goes through
 * setPaginationInfo, which copies into a held object of the same class instead of replacing it.
 * Generic access by name or code goes through the static indexMap and returns the stored array or
 * pagination object.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.internaldatatypes.interfaces.OrderListOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class OrderListOutputInfoExt extends OrderListOutputInfo implements OrderListOutputInfoInt {
    
    // maps field names to field indexes
    protected static HashMap indexMap = new HashMap();

    public OrderListOutputInfoExt() 
    {
        super();
    }

    public OrderListOutputInfoExt(OrderListOutputInfo aorigin) 
    {
        super(aorigin);
        
        if(aorigin instanceof OrderListOutputInfoExt){
        }
    }

    public void init()
    {
        // The empty array is created as OrderGeneralInfoExt[] so getOrderInfoArrayExt can cast it.
        // If a PaginationInfoExt is already held, setPaginationInfo copies the fresh object's data
        // into it and keeps the held object.
        setOrderInfoArray(new OrderGeneralInfoExt[0]);
        setPaginationInfo(new PaginationInfoExt());
    }

    public void init(OrderListOutputInfo aorigin)
    {
		if(aorigin.getOrderInfoArray() == null)
			setOrderInfoArray(null);
		else
		{	
			// The array is reallocated only when none is held or the lengths differ. With three
			// origin entries and a held array of three, the same array stays; with a held array of
			// two, a new array of three is made.
			if(getOrderInfoArray() == null)
				setOrderInfoArray(new OrderGeneralInfoExt[aorigin.getOrderInfoArray().length]);
			else if(getOrderInfoArray().length != aorigin.getOrderInfoArray().length)
				setOrderInfoArray(new OrderGeneralInfoExt[aorigin.getOrderInfoArray().length]);
			
			// Elements are never reused: each slot gets a new OrderGeneralInfoExt copy, or null
			// where the origin slot is null. Writing through getOrderInfoArray() works because
			// that getter returns the field itself.
			for(int i = 0; i < aorigin.getOrderInfoArray().length; i++){
				getOrderInfoArray()[i] = (aorigin.getOrderInfoArray()[i] == null ? null : new OrderGeneralInfoExt(aorigin.getOrderInfoArray()[i]));
			}
		}
		
        
        // A null origin pagination clears this one. Otherwise a missing one is created as an Ext
        // copy, and an existing one receives copyData in place.
        if(aorigin.getPaginationInfo() == null)
            setPaginationInfo(null);
        else if(getPaginationInfo() == null)
            setPaginationInfo(aorigin.getPaginationInfo() == null ? null : new PaginationInfoExt(aorigin.getPaginationInfo()));
        else
            getPaginationInfo().copyData(aorigin.getPaginationInfo());
    }
    
    public void copyData(OrderListOutputInfo aorigin)
    {
        super.copyData(aorigin);
        if(aorigin instanceof OrderListOutputInfoExt){
        }
    }

    public void copyServerData(OrderListOutputInfoInt aorigin)
    {
        super.copyData((OrderListOutputInfo) aorigin);
    }

    public OrderListOutputInfo cloneMe(){
        return new OrderListOutputInfoExt(this);
    }
    
    /**
     * Returns the live array, so a caller that changes its slots changes this object.
     */
    public OrderGeneralInfo[] getOrderInfoArray(){
        return orderInfoArray; 
    }
    
    public PaginationInfo getPaginationInfo()
    {
        return paginationInfo;
    }

    /**
     * The cast checks the array's runtime type, not its elements: an OrderGeneralInfo[] stored
     * through setOrderInfoArray throws ClassCastException even when every element is an
     * OrderGeneralInfoExt.
     */
    public OrderGeneralInfoExt[] getOrderInfoArrayExt(){
        return (OrderGeneralInfoExt[]) getOrderInfoArray(); 
    }
    
    public PaginationInfoExt getPaginationInfoExt()
    {
        return (PaginationInfoExt) getPaginationInfo();
    }

    /**
     * Stores the caller's array by reference, with no copy.
     */
    public void setOrderInfoArray(OrderGeneralInfo[] aOrderInfoArray)
    {
        this.orderInfoArray = aOrderInfoArray;
    }

    // reuses the current instance when the new value is of the same class
    public void setPaginationInfo(PaginationInfo aPaginationInfo)
    {
        // Example: when a PaginationInfoExt is held and another PaginationInfoExt is passed, the
        // held one takes its data and the argument is not kept, so later edits to the argument are
        // not seen here; null or a different class replaces the field by reference.
        if(this.paginationInfo != null && aPaginationInfo != null && this.paginationInfo.getClass() == aPaginationInfo.getClass()){
            this.paginationInfo.copyData(aPaginationInfo);
        }
        else{
            this.paginationInfo = aPaginationInfo;
        }
    }

    public void checkData()
        throws InvalidDataException
    {
        // Superclass validation runs first and its InvalidDataException propagates unchanged.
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
     * Returns the stored objects, not strings, so FI_ORDER_INFO_ARRAY yields the live array.
     */
    public Object getData(int afieldNumber)
        throws FieldNotFoundException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_INFO_ARRAY:
                return getOrderInfoArray();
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
     * The value is cast to OrderGeneralInfo[] or PaginationInfo first, so any other type raises
     * ClassCastException before the field changes.
     */
    public void setData(int afieldNumber, Object aFieldValue)
        throws FieldNotFoundException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_INFO_ARRAY:
                setOrderInfoArray((OrderGeneralInfo[]) aFieldValue);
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
     * Here pagination takes 0x64 and the array 0x65; these codes only apply to this class.
     */
    public static final int FI_PAGINATION_INFO = 0x64;
    public static final int FI_ORDER_INFO_ARRAY = 0x65;
    
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_ORDER_INFO_ARRAY = "OrderInfoArray";

    static
    {
        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_ORDER_INFO_ARRAY, new Integer(FI_ORDER_INFO_ARRAY));
    }

}
