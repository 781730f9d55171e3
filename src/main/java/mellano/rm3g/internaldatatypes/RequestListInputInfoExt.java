/*
 * Wraps the request-list input type and adds access by name or by index to its five fields:
 * selection criteria, session data, export flag, pagination info and request data info. The four
 * nested objects are handled as objects, while the export flag is turned to and from a String
 * through DOMAINyesnoind. init() fills the four nested slots with new Ext instances. init(other)
 * makes those slots match another input's, either by copying into objects already held or by
 * wrapping the source's objects in new Ext instances. The typed Ext getters cast the held objects,
 * so they rely on those slots holding Ext types, as the two init methods arrange.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.internaldatatypes.interfaces.RequestListInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RequestListInputInfoExt extends RequestListInputInfo implements RequestListInputInfoInt {

    /**
     * Static and shared by all instances. It is filled once in the static block, and the
     * name-based accessors read it.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * getData(int) and setData(int, Object) switch on these constants. For example, 103 selects
     * pagination info.
     */
    public static final int FI_REQUEST_SELECTION_CRITERIA = 100;
    public static final int FI_RM_SESSION_DATA = 101;
    public static final int FI_EXPORT_TO_FILE = 102;
    public static final int FI_PAGINATION_INFO = 103;
    public static final int FI_REQUEST_DATA_INFO = 104;

    protected static final String FN_REQUEST_SELECTION_CRITERIA = "RequestSelectionCriteria";
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";

    static {
      indexMap.put(FN_REQUEST_SELECTION_CRITERIA, new Integer(FI_REQUEST_SELECTION_CRITERIA));
      indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
      indexMap.put(FN_EXPORT_TO_FILE, new Integer(FI_EXPORT_TO_FILE));
      indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
      indexMap.put(FN_REQUEST_DATA_INFO, new Integer(FI_REQUEST_DATA_INFO));
    }

    public RequestListInputInfoExt() {
        super();
    }

    public RequestListInputInfoExt(RequestListInputInfo other) {
        super(other);
        if (!(other instanceof RequestListInputInfoExt)) {
        }
    }

    /**
     * Puts a new Ext object in each of the four nested slots, so the Ext getters below can cast
     * without failing. The export flag is not touched.
     */
    public void init () {
         setRmSessionData(new RMSessionDataExt());

         setRequestSelectionCriteria(new RMRequestSelectionCriteriaInfoExt());

         setRequestDataInfo(new RMRequestDataInfoExt());

         setPaginationInfo(new PaginationInfoExt());

    }

    /**
     * Handles each nested slot in the same three ways. If the source slot is null, this slot is
     * set to null. If this slot is null, it gets a new Ext built from the source object. Otherwise
     * the source's data is copied into the object already held, which keeps its identity. The
     * export flag is not copied here.
     */
    public void init(RequestListInputInfo other) {
        if ( other.getRmSessionData() == null ) {
            setRmSessionData(null);
        } else {
            if ( getRmSessionData() == null ) {
                // The source value was already found to be non-null, so the ternary always builds
                // a new RMSessionDataExt. Because it is a new object, the two inputs never share
                // one session-data object through this branch.
                setRmSessionData( ( other.getRmSessionData() == null ) ? null : new RMSessionDataExt(other.getRmSessionData()) );
            } else {
                // Copies into the object already held rather than replacing it. Code that kept a
                // reference to that object sees the new values.
                getRmSessionData().copyData( other.getRmSessionData() );
            }
        }

        if ( other.getRequestSelectionCriteria() == null ) {
            setRequestSelectionCriteria(null);
        } else {
            if ( getRequestSelectionCriteria() == null ) {
                setRequestSelectionCriteria( ( other.getRequestSelectionCriteria() == null ) ? null : new RMRequestSelectionCriteriaInfoExt(other.getRequestSelectionCriteria()) );
            } else {
                getRequestSelectionCriteria().copyData( other.getRequestSelectionCriteria() );
            }
        }

        if ( other.getRequestDataInfo() == null ) {
            setRequestDataInfo(null);
        } else {
            if ( getRequestDataInfo() == null ) {
                setRequestDataInfo( ( other.getRequestDataInfo() == null ) ? null : new RMRequestDataInfoExt(other.getRequestDataInfo()) );
            } else {
                getRequestDataInfo().copyData( other.getRequestDataInfo() );
            }
        }

        if ( other.getPaginationInfo() == null ) {
            setPaginationInfo(null);
        } else {
            if ( getPaginationInfo() == null ) {
                setPaginationInfo( ( other.getPaginationInfo() == null ) ? null : new PaginationInfoExt(other.getPaginationInfo()) );
            } else {
                getPaginationInfo().copyData( other.getPaginationInfo() );
            }
        }

    }

    public void copyData (RequestListInputInfo other) {
        super.copyData(other);
        if ( !(other instanceof RequestListInputInfoExt) ) {
        }
    }

    /**
     * The argument is cast to RequestListInputInfo before the superclass copy. An interface
     * implementation of another class throws ClassCastException.
     */
    public void copyServerData(RequestListInputInfoInt other) {
        super.copyData((RequestListInputInfo)other);
    }

    public RequestListInputInfo cloneMe() {
        return new RequestListInputInfoExt(this);
    }

    /**
     * Throws ClassCastException if the slot holds a plain RMSessionData, for example one passed
     * through setData or setRmSessionData. If the slot is null, it returns null.
     */
    public RMSessionDataExt getRmSessionDataExt() {
        return (RMSessionDataExt)getRmSessionData();
    }

    public RMRequestSelectionCriteriaInfoExt getRequestSelectionCriteriaExt() {
        return (RMRequestSelectionCriteriaInfoExt)getRequestSelectionCriteria();
    }

    public RMRequestDataInfoExt getRequestDataInfoExt() {
        return (RMRequestDataInfoExt)getRequestDataInfo();
    }

    public PaginationInfoExt getPaginationInfoExt() {
        return (PaginationInfoExt)getPaginationInfo();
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
     * The nested objects are returned as the live instances, not copies, so changing them changes
     * this input. Only the export flag is turned into a String.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        // A helper method for fast data retrieval
        switch (fieldNumber) {
            case FI_REQUEST_SELECTION_CRITERIA :
                return getRequestSelectionCriteria();
            case FI_RM_SESSION_DATA :
                return getRmSessionData();
            case FI_EXPORT_TO_FILE :
                return DOMAINyesnoind.toString(getExportToFile());
            case FI_PAGINATION_INFO :
                return getPaginationInfo();
            case FI_REQUEST_DATA_INFO :
                return getRequestDataInfo();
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
     * Nested fields are cast to their base types and passed to the setters unchanged. A base-class
     * instance stored here will make the matching Ext getter fail. The export flag must be a
     * String for the DOMAINyesnoind parse.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        // A helper method for fast data setting
        switch (fieldNumber) {
            case FI_REQUEST_SELECTION_CRITERIA :
                setRequestSelectionCriteria((RMRequestSelectionCriteriaInfo)fieldValue);
                break;
            case FI_RM_SESSION_DATA :
                setRmSessionData((RMSessionData)fieldValue);
                break;
            case FI_EXPORT_TO_FILE :
                setExportToFile(DOMAINyesnoind.parse((String)fieldValue));
                break;
            case FI_PAGINATION_INFO :
                setPaginationInfo((PaginationInfo)fieldValue);
                break;
            case FI_REQUEST_DATA_INFO :
                setRequestDataInfo((RMRequestDataInfo)fieldValue);
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * True only for the five names in indexMap.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
