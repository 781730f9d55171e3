package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.internaldatatypes.interfaces.PhonewordListInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds name- and number-based field access to PhonewordListInfo. Both fields are returned and set
 * as objects, with no string conversion.
 */
public class PhonewordListInfoExt extends PhonewordListInfo implements PhonewordListInfoInt {
	
    /**
     * Constructs a new PhonewordListInfoExt.
     */
    public PhonewordListInfoExt() {
    }

    /**
     * Constructs a new PhonewordListInfoExt from another PhonewordListInfo.
     *
     * @param other original PhonewordListInfo object
     */
    public PhonewordListInfoExt(PhonewordListInfo other) {
        super(other);

        if (other instanceof PhonewordListInfoExt) {
		}
    }

    /**
     * Initialize all member variables.
     * 
     */
    public void init() {
		// Starts with an empty PhonewordInfoExt array rather than null. If a PaginationInfoExt is
		// already held, the setter copies the fresh object's data into it rather than swapping it.
		setPhonewordInfos(new PhonewordInfoExt[0]);
		setPaginationInfo(new PaginationInfoExt());
    }

    /**
     * Initialize all member variables to be copy of another object.
     *
     * @param other original PhonewordListInfo object
     *
     */
    public void init(PhonewordListInfo other) {
								
		if (other.getPhonewordInfos() == null)
		{
			this.setPhonewordInfos(null);
		}
		else
		{
			// The current array is reused only when its length matches the source. Otherwise a new
			// PhonewordInfoExt array is made, which keeps the cast in getPhonewordInfosExt valid.
			// A zero-length source gives a zero-length array.
			if ( this.getPhonewordInfos() == null )
			{
				this.setPhonewordInfos( new PhonewordInfoExt[other.getPhonewordInfos().length] );
			}
			else if ( this.getPhonewordInfos().length != other.getPhonewordInfos().length )
			{
				this.setPhonewordInfos( new PhonewordInfoExt[other.getPhonewordInfos().length] );
			}
			for (int i=0; i < other.getPhonewordInfos().length; i++)
			{
				// Each non-null element is wrapped in a new PhonewordInfoExt; null slots stay
				// null.
				this.getPhonewordInfos()[i] = other.getPhonewordInfos()[i]==null ? null : new PhonewordInfoExt(other.getPhonewordInfos()[i]);
			}
		}								
		// A null source clears the field. With nothing held, a new PaginationInfoExt copy is made;
		// otherwise the data is copied into the held object.
		if (other.getPaginationInfo() == null)
		{
			this.setPaginationInfo(null);
		}
		else if (this.getPaginationInfo() == null)
		{
			this.setPaginationInfo(other.getPaginationInfo()==null ? null : new PaginationInfoExt(other.getPaginationInfo()));
		}
		else
		{
			this.getPaginationInfo().copyData(other.getPaginationInfo());
		}								
    }

    /**
     * Copy argument data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyData(PhonewordListInfo other) {
        super.copyData(other);

        if (other instanceof PhonewordListInfoExt) {
        }        
    }

    /**
     * Copy argument InternalData structure data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyServerData(PhonewordListInfoInt other) {
        // Throws ClassCastException if the argument is not a PhonewordListInfo.
        super.copyData((PhonewordListInfo)other);
    }

    /**
     * Create new object and copy data from self.
     *
     * @return a new object with data copied from original object
     */
    public PhonewordListInfo cloneMe() {
        // The copy is built through the copy constructor, so it is always a PhonewordListInfoExt.
        return new PhonewordListInfoExt(this);
    }


    /**
     * Indexes for fields defined in this class.
     *
     * @aexclude
     */
    public static final int
					FI_PAGINATION_INFO  = 100,	    							
					FI_PHONEWORD_INFOS  = 101;
								
    protected static final String
					FN_PAGINATION_INFO  = "PaginationInfo",	    							
					FN_PHONEWORD_INFOS  = "PhonewordInfos";
								
    /**
     * Maps field names for this class into field indexes.
     *
     * @aexclude
     */
    protected static HashMap indexMap = new HashMap();

    static {
							
		// Keys are exact, case-sensitive names. Each index here must also have a case in both int
		// switches.
		indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));							
		indexMap.put(FN_PHONEWORD_INFOS, new Integer(FI_PHONEWORD_INFOS));							
    }

    /**
     * Returns PhonewordInfos member variable.
     *
     * @return PhonewordInfos member variable
     */
     public PhonewordInfo [] getPhonewordInfos() {
         return phonewordInfos;
     }
    /**
     * Returns PaginationInfo member variable.
     *
     * @return PaginationInfo member variable
     */
     public PaginationInfo getPaginationInfo() {
         return paginationInfo;
     }


    /**
     * Returns the PhonewordInfos member variable as PhonewordInfoExt type.
     *
     * @return The PhonewordInfos member variable as PhonewordInfoExt type.
     */
     public PhonewordInfoExt [] getPhonewordInfosExt() {
         // Throws ClassCastException when the array was set as a plain PhonewordInfo array.
         // Returns null when the field is null.
         return (PhonewordInfoExt[])getPhonewordInfos();
     }

    /**
     * Returns the PaginationInfo member variable as PaginationInfoExt type.
     *
     * @return The PaginationInfo member variable as PaginationInfoExt type.
     */
     public PaginationInfoExt getPaginationInfoExt() {
         // Same cast rule as getPhonewordInfosExt, applied to the pagination object.
         return (PaginationInfoExt)getPaginationInfo();
     }


    /**
     * Sets the PhonewordInfos member variable.
     *
     * @param aPhonewordInfos field to set
     */
     public void setPhonewordInfos(mellano.rm3g.interfaces.datatypes.PhonewordInfo [] aPhonewordInfos) {
         // Keeps the caller's array itself, so later writes to that array show through this
         // object.
         phonewordInfos = aPhonewordInfos;
     }
    /**
     * Sets the PaginationInfo member variable.
     *
     * @param aPaginationInfo field to set
     */
     public void setPaginationInfo(mellano.rm3g.interfaces.datatypes.PaginationInfo aPaginationInfo) {
    	 // If an object of the same runtime class is already held, the argument's data is copied
    	 // into it and the argument is not kept. Anyone holding the old reference then sees the
    	 // update. A null on either side, or a different class, replaces the reference instead.
    	 if (paginationInfo != null && aPaginationInfo != null && paginationInfo.getClass() == aPaginationInfo.getClass()) {
    		paginationInfo.copyData(aPaginationInfo);
    	 } else {
    		paginationInfo = aPaginationInfo;
    	 }
     }

    /**
     * Checks data validity.
     *
     * @exception mellano.gen3g.exceptions.InvalidDataException if data is invalid
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {

        super.checkData();
        HashSet errFields = null;	  								  		

		

        if (errFields != null) {
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
        }
    }

    /**
     * Returns data of a specified field.
     *
     * @param fieldName name of field to get data from
     *
     * @return value of the field
     *
     * @exception FieldNotFoundException if field was not found
     */
    public Object getData(final String fieldName)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        // An unknown name throws FieldNotFoundException carrying that name.
        if (indexMap.containsKey(fieldName)) {

            // we found our field, let's call the index version of getData()
            Integer index = (Integer) indexMap.get(fieldName);

            return getData(index.intValue());
        } else {

            // we didn't find this field name in our list throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Returns data of a specified field.
     *
     * @param fieldNumber index of field to get data from
     *
     * @return value of the field
     *
     * @exception FieldNotFoundException if field was not found
     */
    public Object getData(final int fieldNumber)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        switch (fieldNumber) {
						
			case FI_PAGINATION_INFO:
				return getPaginationInfo();
											
			case FI_PHONEWORD_INFOS:
				return getPhonewordInfos();
         
        // The exception carries the number as decimal text, for example "102".
        default:
            // we didn't find this field number throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(String
						.valueOf(fieldNumber));
        }
    }


    /**
     * Sets data of a specified field.
     *
     * @param fieldName name of field to set data to
     * @param fieldValue data to set field with
     * @exception FieldNotFoundException if field was not found
     */
    public void setData(final String fieldName, final Object fieldValue)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        if (indexMap.containsKey(fieldName)) {

            // we found our field, let's call the index version of setData()
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {

            // we didn't find this field name in our list throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
        }
    }
    /**
     * Sets data of a specified field.
     *
     * @param fieldNumber index of field to set data to
     * @param fieldValue data to set field with
     * @exception FieldNotFoundException if field was not found
     */
    public void setData(final int fieldNumber, final Object fieldValue)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        switch (fieldNumber) {
						
			case FI_PAGINATION_INFO:
				// A value of any other type throws ClassCastException. A null passes the cast, and
				// setPaginationInfo then replaces the held object with null.
				setPaginationInfo((PaginationInfo)fieldValue);
			    break;            
											
			case FI_PHONEWORD_INFOS:
				setPhonewordInfos((PhonewordInfo [] )fieldValue);
			    break;            
                            
        default:
            // we didn't find this field number throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(String
						.valueOf(fieldNumber));
        }        
    }

    /**
     * Looks for specific field name.
     *
     * @param fieldName name of field to look for
     * @return true if field was found false otherwise.
     */
    public boolean isExist(final String fieldName) {

        // Same lookup as getData and setData, but without throwing.
        return indexMap.containsKey(fieldName);
    }
}
