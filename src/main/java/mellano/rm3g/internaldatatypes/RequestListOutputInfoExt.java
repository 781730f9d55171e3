/*
 * Adds access by name or by index to the request-list output type, which holds a request-id list,
 * a bulk response object and a logical API name. It overrides the getters and setters of the two
 * nested objects so that a setter copies into the object already held when the new value has the
 * same runtime class. Otherwise the setter replaces the reference. init() and init(other) fill or
 * copy the two nested slots through those setters, and the Ext getters cast the results. The
 * logical API name is formatted and parsed through DOMAINtext2000 and is not handled by either
 * init method.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;
import mellano.rm3g.internaldatatypes.interfaces.RequestListOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RequestListOutputInfoExt extends RequestListOutputInfo implements RequestListOutputInfoInt {

    /**
     * Static name-to-index table shared by all instances. It is filled once at class load, and
     * lookups are case-sensitive.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * These are the cases that getData(int) and setData(int, Object) switch on. For example, 102
     * selects the logical API name.
     */
    public static final int FI_REQUEST_RESPONSE_INFO = 100;
    public static final int FI_REQUEST_ID_LIST_INFO = 101;
    public static final int FI_LOGICAL_NAME_OF_API = 102;

    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
    protected static final String FN_REQUEST_ID_LIST_INFO = "RequestIdListInfo";
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

    static {
      indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO));
      indexMap.put(FN_REQUEST_ID_LIST_INFO, new Integer(FI_REQUEST_ID_LIST_INFO));
      indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API));
    }

    public RequestListOutputInfoExt() {
        super();
    }

    public RequestListOutputInfoExt(RequestListOutputInfo other) {
        super(other);
        if (!(other instanceof RequestListOutputInfoExt)) {
        }
    }

    /**
     * Goes through the overriding setters. If a slot already holds an Ext of the same class, the
     * new empty object's data is copied into it and the held object is kept, not replaced.
     */
    public void init () {
         setRequestIdListInfo(new RMRequestIdListInfoExt());

         setRequestResponseInfo(new RMBulkRequestResponseInfoExt());

    }

    /**
     * For each nested slot there are three cases. A null source slot clears this slot. A null
     * local slot receives a new Ext built from the source object. Otherwise the source's data is
     * copied into the existing local object.
     */
    public void init(RequestListOutputInfo other) {
        if ( other.getRequestIdListInfo() == null ) {
            setRequestIdListInfo(null);
        } else {
            if ( getRequestIdListInfo() == null ) {
                // The source value is already known to be non-null here, so a new
                // RMRequestIdListInfoExt is always built and stored. The source's object is not
                // shared.
                setRequestIdListInfo( ( other.getRequestIdListInfo() == null ) ? null : new RMRequestIdListInfoExt(other.getRequestIdListInfo()) );
            } else {
                getRequestIdListInfo().copyData( other.getRequestIdListInfo() );
            }
        }

        if ( other.getRequestResponseInfo() == null ) {
            setRequestResponseInfo(null);
        } else {
            if ( getRequestResponseInfo() == null ) {
                setRequestResponseInfo( ( other.getRequestResponseInfo() == null ) ? null : new RMBulkRequestResponseInfoExt(other.getRequestResponseInfo()) );
            } else {
                getRequestResponseInfo().copyData( other.getRequestResponseInfo() );
            }
        }

    }

    public void copyData (RequestListOutputInfo other) {
        super.copyData(other);
        if ( !(other instanceof RequestListOutputInfoExt) ) {
        }
    }

    /**
     * The argument is cast to RequestListOutputInfo, so an interface implementation of another
     * class throws ClassCastException.
     */
    public void copyServerData(RequestListOutputInfoInt other) {
        super.copyData((RequestListOutputInfo)other);
    }

    public RequestListOutputInfo cloneMe() {
        return new RequestListOutputInfoExt(this);
    }

    /**
     * Returns the field directly. The caller gets the live object, not a copy.
     */
    public RMRequestIdListInfo getRequestIdListInfo() {
        return requestIdListInfo;
    }

    public RMBulkRequestResponseInfo getRequestResponseInfo() {
        return requestResponseInfo;
    }

    /**
     * Throws ClassCastException if the slot holds a non-Ext RMRequestIdListInfo, which
     * setRequestIdListInfo stores when the classes differ or the slot was empty.
     */
    public RMRequestIdListInfoExt getRequestIdListInfoExt() {
        return (RMRequestIdListInfoExt)getRequestIdListInfo();
    }

    public RMBulkRequestResponseInfoExt getRequestResponseInfoExt() {
        return (RMBulkRequestResponseInfoExt)getRequestResponseInfo();
    }

    /**
     * Copies only when both objects are non-null and have exactly the same runtime class; a
     * subclass does not count. In that case the caller's object is not kept, and later changes to
     * it do not reach this output. Passing null always clears the slot.
     */
    public void setRequestIdListInfo(RMRequestIdListInfo aRequestIdListInfo) {
        if ((requestIdListInfo != null) && (aRequestIdListInfo != null) && (requestIdListInfo.getClass() == aRequestIdListInfo.getClass())) {
            requestIdListInfo.copyData(aRequestIdListInfo);
        }
        else {
             requestIdListInfo = aRequestIdListInfo;
        }
    }

    /**
     * Follows the same rule as setRequestIdListInfo. An RMBulkRequestResponseInfoExt replacing a
     * plain RMBulkRequestResponseInfo is stored by reference, because the classes differ.
     */
    public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo) {
        if ((requestResponseInfo != null) && (aRequestResponseInfo != null) && (requestResponseInfo.getClass() == aRequestResponseInfo.getClass())) {
            requestResponseInfo.copyData(aRequestResponseInfo);
        }
        else {
             requestResponseInfo = aRequestResponseInfo;
        }
    }

    public void setLogicalNameOfApi(String aLogicalNameOfApi) {
        logicalNameOfApi = aLogicalNameOfApi;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if ( errFields != null ) {
            throw new InvalidDataException(errFields);
        }
    }

    public Object getData(String fieldName) throws FieldNotFoundException {
        // we will find the field index by the field name and call getData(index)
        // if the field is also couldn't be found by the given name, a FieldNotFoundException should be thrown
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
        }
        else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The nested objects come back as the live instances. Only the logical API name is formatted
     * into a String by DOMAINtext2000.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        // A helper method for fast data retrieval
        switch (fieldNumber) {
            case FI_REQUEST_RESPONSE_INFO :
                return getRequestResponseInfo();
            case FI_REQUEST_ID_LIST_INFO :
                return getRequestIdListInfo();
            case FI_LOGICAL_NAME_OF_API :
                return DOMAINtext2000.toString(getLogicalNameOfApi());
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        }
        else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Nested values are cast to their base types. Through the setters they may be copied into
     * existing objects instead of stored. The API name must be a String, or the cast throws
     * ClassCastException.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        // A helper method for fast data setting
        switch (fieldNumber) {
            case FI_REQUEST_RESPONSE_INFO :
                setRequestResponseInfo((RMBulkRequestResponseInfo)fieldValue);
                break;
            case FI_REQUEST_ID_LIST_INFO :
                setRequestIdListInfo((RMRequestIdListInfo)fieldValue);
                break;
            case FI_LOGICAL_NAME_OF_API :
                setLogicalNameOfApi(DOMAINtext2000.parse((String)fieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Checks only the static table, so it returns true for exactly the three mapped names.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
