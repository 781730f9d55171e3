/*
 * Gives the generated report-output data type generic field access by name or number over four
 * fields: the bulk request/response info, the array of report field infos, pagination, and the API
 * logical name. A static name-to-number map feeds the int overloads of getData and setData, which
 * switch to typed accessors and convert the logical name to and from text. The init methods fill
 * the nested objects fresh or from another instance, reallocating the field-info array when the
 * lengths differ. The setters for the two nested objects copy into the held instance when the
 * classes match, instead of replacing it.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceReportOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceReportOutputInfoExt extends UnifiedResourceReportOutputInfo implements UnifiedResourceReportOutputInfoInt {

    /**
     * Static and filled once by the block below, so every instance shares it; it maps each FN_
     * name to its boxed FI_ number, for example "LogicalNameOfApi" to 103.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_REQUEST_RESPONSE_INFO = 100;
    public static final int FI_REPORT_FIELDS_INFOS = 101;
    public static final int FI_PAGINATION_INFO = 102;
    public static final int FI_LOGICAL_NAME_OF_API = 103;

    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
    protected static final String FN_REPORT_FIELDS_INFOS = "ReportFieldsInfos";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";



    static
    {
        // The string overloads and isExist accept only names registered here.
        indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO));
        indexMap.put(FN_REPORT_FIELDS_INFOS, new Integer(FI_REPORT_FIELDS_INFOS));
        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API));
    }

    // Default constructor
    public UnifiedResourceReportOutputInfoExt()
    {

    }

    //Copy constructor
    public UnifiedResourceReportOutputInfoExt(UnifiedResourceReportOutputInfo other)
    {
        // The superclass constructor performs all copying of the inherited fields.
        super(other);
        if (other instanceof UnifiedResourceReportOutputInfoExt) {
        }
    }

    public void init()
    {
        // Starts with an empty Ext array rather than null, so getReportFieldsInfosExt can cast it
        // and loops over it run zero times; the logical name is left untouched.
        setReportFieldsInfos(new UnifiedResourceReportFieldsInfoExt[0]);
        setPaginationInfo(new PaginationInfoExt());
        setRequestResponseInfo(new RMBulkRequestResponseInfoExt());
    }


    public void init(UnifiedResourceReportOutputInfo other)
    {
        // The array is reused only when it already exists with the same length as other's;
        // otherwise a new Ext array sized to other's is allocated. For example, holding 3 entries
        // while other has 2 gives a fresh array of 2, and a null array in other clears this one.
        if (other.getReportFieldsInfos()==null)
            setReportFieldsInfos( null );
        else {
            if (getReportFieldsInfos() == null)
                setReportFieldsInfos(new UnifiedResourceReportFieldsInfoExt[other.getReportFieldsInfos().length]);
            else if (getReportFieldsInfos().length != other.getReportFieldsInfos().length)
                setReportFieldsInfos(new UnifiedResourceReportFieldsInfoExt[other.getReportFieldsInfos().length]);
            // Each slot gets a new Ext copy of other's entry, or null where other's entry is null,
            // so the two arrays never share element objects; in a reused array the old entries are
            // replaced, not updated in place.
            for (int i=0; i<other.getReportFieldsInfos().length;i++)
                getReportFieldsInfos()[i] = other.getReportFieldsInfos()[i]==null ? null : new UnifiedResourceReportFieldsInfoExt(other.getReportFieldsInfos()[i]);
        }
        // A null pagination in other clears this one; a missing one becomes a new Ext copy, and an
        // existing one is updated in place through copyData.
        if (other.getPaginationInfo()==null)
            setPaginationInfo(null);
        else {
            if (getPaginationInfo() == null)
                // Not calling the clone method because we need a new instance to be created
                setPaginationInfo((other.getPaginationInfo()==null) ? null : new PaginationInfoExt(other.getPaginationInfo()));
            else
                getPaginationInfo().copyData(other.getPaginationInfo());
        }
        // The request/response info follows the same rule, and a new copy is built as an
        // RMBulkRequestResponseInfoExt.
        if (other.getRequestResponseInfo()==null)
            setRequestResponseInfo(null);
        else {
            if (getRequestResponseInfo() == null)
                // Not calling the clone method because we need a new instance to be created
                setRequestResponseInfo((other.getRequestResponseInfo()==null) ? null : new RMBulkRequestResponseInfoExt(other.getRequestResponseInfo()));
            else
                getRequestResponseInfo().copyData(other.getRequestResponseInfo());
        }
    }


    public void copyData(UnifiedResourceReportOutputInfo other)
    {
        // The copy is left to the superclass, since this class declares no instance fields of its
        // own.
        super.copyData(other);
        if (other instanceof UnifiedResourceReportOutputInfoExt) {
        }
    }

    public void copyServerData(UnifiedResourceReportOutputInfoInt other)
    {
        // other must be a UnifiedResourceReportOutputInfo at run time, or the cast throws
        // ClassCastException; calling super.copyData directly skips any subclass override of
        // copyData.
        super.copyData((UnifiedResourceReportOutputInfo)other);
    }

    public UnifiedResourceReportOutputInfo cloneMe()
    {
        // Builds the copy through the copy constructor, so it is only as deep as the superclass
        // constructor makes it.
        return new UnifiedResourceReportOutputInfoExt(this);
    }



    /**
     * These accessors return the stored references themselves, so callers, including init(other)
     * when it fills array slots, change the held objects and array in place.
     */
    public UnifiedResourceReportFieldsInfo[] getReportFieldsInfos(){return reportFieldsInfos;}
    public PaginationInfo getPaginationInfo(){return paginationInfo;}
    public RMBulkRequestResponseInfo getRequestResponseInfo(){return requestResponseInfo;}
    

    /**
     * The array cast succeeds only when the stored array was created with an Ext element type, as
     * init() and init(other) do. An array of the base element type passed to setReportFieldsInfos
     * makes it throw ClassCastException even if every element is an Ext.
     */
    public UnifiedResourceReportFieldsInfoExt[] getReportFieldsInfosExt() {return (UnifiedResourceReportFieldsInfoExt[])getReportFieldsInfos();}
    public PaginationInfoExt getPaginationInfoExt() {return (PaginationInfoExt)getPaginationInfo();}
    public RMBulkRequestResponseInfoExt getRequestResponseInfoExt() {return (RMBulkRequestResponseInfoExt)getRequestResponseInfo();}
    

    /**
     * Stores the caller's array itself, so later changes the caller makes to that array show
     * through here.
     */
    public void setReportFieldsInfos(UnifiedResourceReportFieldsInfo[] aReportFieldsInfos) {reportFieldsInfos = aReportFieldsInfos;}

    /**
     * When both the held and the new object exist and share the same runtime class, the values are
     * copied into the held object and the caller's instance is not kept. A null argument or a
     * different class replaces the reference, so passing null clears the field.
     */
    public void setPaginationInfo(PaginationInfo aPaginationInfo)
    { if ((paginationInfo != null) && (aPaginationInfo != null) && (paginationInfo.getClass() == aPaginationInfo.getClass()))
                paginationInfo.copyData(aPaginationInfo);
          else
                paginationInfo = aPaginationInfo;
    }

    /**
     * Applies the same keep-and-copy rule as setPaginationInfo to the request/response info.
     */
    public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo)
    { if ((requestResponseInfo != null) && (aRequestResponseInfo != null) && (requestResponseInfo.getClass() == aRequestResponseInfo.getClass()))
                requestResponseInfo.copyData(aRequestResponseInfo);
          else
                requestResponseInfo = aRequestResponseInfo;
    }


    public void checkData() throws InvalidDataException
    {
        // Validation comes from the superclass, and any InvalidDataException it throws propagates
        // unchanged.
        super.checkData();
        HashSet errFields = null;
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    public Object  getData(String  fieldName) throws FieldNotFoundException
    {
      // Resolves the name through indexMap and forwards to the numeric overload, so
      // "ReportFieldsInfos" becomes 101; an unknown name throws FieldNotFoundException carrying
      // the name itself.
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        return getData(index.intValue());
      }
      else
          throw new FieldNotFoundException(fieldName);
    }

    public Object  getData(int fieldNumber) throws FieldNotFoundException
    {
        switch(fieldNumber)
        {
            case FI_REQUEST_RESPONSE_INFO:
                return getRequestResponseInfo();
            case FI_REPORT_FIELDS_INFOS:
                return getReportFieldsInfos();
            case FI_PAGINATION_INFO:
                return getPaginationInfo();
            case FI_LOGICAL_NAME_OF_API:
                // Only the logical name is converted, to text via DOMAINtext2000; the other cases
                // return the stored objects or array as held.
                return DOMAINtext2000.toString(getLogicalNameOfApi());
            default:
                // Unknown numbers are reported by their decimal text, so 104 gives a
                // FieldNotFoundException with "104".
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void  setData(String  fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
    {
      // Uses the same name lookup as getData(String), and the value passes unchecked to the
      // numeric overload.
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        setData(index.intValue(), fieldValue);
      }
      else
          throw new FieldNotFoundException(fieldName);
    }

    public void  setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
    {
        // Each case casts fieldValue to the field's type, so a wrong type fails with
        // ClassCastException before any setter runs; the two nested objects then follow their
        // setters' keep-and-copy rule.
        switch(fieldNumber)
        {
            case FI_REQUEST_RESPONSE_INFO:
                setRequestResponseInfo((RMBulkRequestResponseInfo)fieldValue);
                break;
            case FI_REPORT_FIELDS_INFOS:
                setReportFieldsInfos((UnifiedResourceReportFieldsInfo[])fieldValue);
                break;
            case FI_PAGINATION_INFO:
                setPaginationInfo((PaginationInfo)fieldValue);
                break;
            case FI_LOGICAL_NAME_OF_API:
                // The logical name must arrive as a String, which DOMAINtext2000.parse turns back
                // into the stored value.
                setLogicalNameOfApi(DOMAINtext2000.parse((String)fieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public boolean isExist(String fieldName)
    {
      // Reflects only the names registered in indexMap, not which fields currently hold values.
      return indexMap.containsKey(fieldName);
    }

}
