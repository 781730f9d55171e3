/*
 * Wraps the generated report-input data type so its five fields can be read and written
 * generically, by name or by number. A static name-to-number map turns a field name into a number,
 * and the int overloads of getData and setData switch on that number to the typed accessors,
 * converting the export flag to and from a string. The init methods fill the three nested objects
 * (criteria, pagination, request data), either fresh or from another instance. copyData,
 * copyServerData and cloneMe all rely on the superclass copy logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceReportInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceReportInputInfoExt extends UnifiedResourceReportInputInfo implements UnifiedResourceReportInputInfoInt {

    /**
     * Shared by all instances and filled once by the static block below; keys are the FN_ names
     * and values the matching FI_ numbers boxed as Integer, so a lookup of "PaginationInfo" yields
     * 102.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * Field numbers used by getData(int) and setData(int, Object); a number outside 100 to 104
     * ends in FieldNotFoundException.
     */
    public static final int FI_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO = 100;
    public static final int FI_EXPORT_TO_FILE = 101;
    public static final int FI_PAGINATION_INFO = 102;
    public static final int FI_GROUP_BY_FIELDS = 103;
    public static final int FI_REQUEST_DATA_INFO = 104;

    protected static final String FN_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO = "UnifiedResourceReportCriteriaInfo";
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_GROUP_BY_FIELDS = "GroupByFields";
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";



    static
    {
        // The string overloads and isExist can reach a name only if it is registered here; a name
        // left out is reported as not found even though its number is handled in the switches.
        indexMap.put(FN_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO, new Integer(FI_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO));
        indexMap.put(FN_EXPORT_TO_FILE, new Integer(FI_EXPORT_TO_FILE));
        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_GROUP_BY_FIELDS, new Integer(FI_GROUP_BY_FIELDS));
        indexMap.put(FN_REQUEST_DATA_INFO, new Integer(FI_REQUEST_DATA_INFO));
    }

    // Default constructor
    public UnifiedResourceReportInputInfoExt()
    {

    }

    //Copy constructor
    public UnifiedResourceReportInputInfoExt(UnifiedResourceReportInputInfo other)
    {
        // All copying of the inherited fields is done by the superclass constructor.
        super(other);
        if (other instanceof UnifiedResourceReportInputInfoExt) {
        }
    }

    public void init()
    {
        // Gives each nested object a fresh, empty Ext instance; the export flag and group-by
        // fields are not touched.
        setUnifiedResourceReportCriteriaInfo(new UnifiedResourceReportCriteriaInfoExt());
        setPaginationInfo(new PaginationInfoExt());
        setRequestDataInfo(new RMRequestDataInfoExt());
    }


    public void init(UnifiedResourceReportInputInfo other)
    {
        // A null section in other clears the same section here. If the section is missing here, a
        // new Ext copy of other's is created; if it exists, it is overwritten in place through
        // copyData, so anyone holding the current object sees the new values. Only the three
        // nested objects are handled, and the export flag and group-by fields keep their current
        // values.
        if (other.getUnifiedResourceReportCriteriaInfo()==null)
            setUnifiedResourceReportCriteriaInfo(null);
        else {
            if (getUnifiedResourceReportCriteriaInfo() == null)
                // Not calling the clone method because we need a new instance to be created
                setUnifiedResourceReportCriteriaInfo((other.getUnifiedResourceReportCriteriaInfo()==null) ? null : new UnifiedResourceReportCriteriaInfoExt(other.getUnifiedResourceReportCriteriaInfo()));
            else
                getUnifiedResourceReportCriteriaInfo().copyData(other.getUnifiedResourceReportCriteriaInfo());
        }
        if (other.getPaginationInfo()==null)
            setPaginationInfo(null);
        else {
            if (getPaginationInfo() == null)
                // Not calling the clone method because we need a new instance to be created
                setPaginationInfo((other.getPaginationInfo()==null) ? null : new PaginationInfoExt(other.getPaginationInfo()));
            else
                getPaginationInfo().copyData(other.getPaginationInfo());
        }
        if (other.getRequestDataInfo()==null)
            setRequestDataInfo(null);
        else {
            if (getRequestDataInfo() == null)
                // Not calling the clone method because we need a new instance to be created
                setRequestDataInfo((other.getRequestDataInfo()==null) ? null : new RMRequestDataInfoExt(other.getRequestDataInfo()));
            else
                getRequestDataInfo().copyData(other.getRequestDataInfo());
        }
    }


    public void copyData(UnifiedResourceReportInputInfo other)
    {
        // The whole copy is left to the superclass, since this class declares no instance fields
        // of its own.
        super.copyData(other);
        if (other instanceof UnifiedResourceReportInputInfoExt) {
        }
    }

    public void copyServerData(UnifiedResourceReportInputInfoInt other)
    {
        // other must be a UnifiedResourceReportInputInfo at run time, or the cast throws
        // ClassCastException; calling super.copyData directly skips any subclass override of
        // copyData.
        super.copyData((UnifiedResourceReportInputInfo)other);
    }

    public UnifiedResourceReportInputInfo cloneMe()
    {
        // Builds the copy through the copy constructor, so it is only as deep as the superclass
        // constructor makes it.
        return new UnifiedResourceReportInputInfoExt(this);
    }



    /**
     * These casts throw ClassCastException when the stored object is a plain base instance rather
     * than an Ext one, which can happen after a setter receives a non-Ext value; init() and
     * init(other) store Ext instances for sections they create.
     */
    public UnifiedResourceReportCriteriaInfoExt getUnifiedResourceReportCriteriaInfoExt() {return (UnifiedResourceReportCriteriaInfoExt)getUnifiedResourceReportCriteriaInfo();}
    public PaginationInfoExt getPaginationInfoExt() {return (PaginationInfoExt)getPaginationInfo();}
    public RMRequestDataInfoExt getRequestDataInfoExt() {return (RMRequestDataInfoExt)getRequestDataInfo();}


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
      // Resolves the name through indexMap and forwards to the numeric overload, so "ExportToFile"
      // becomes 101; an unknown name throws FieldNotFoundException carrying the name itself.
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
            case FI_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO:
                return getUnifiedResourceReportCriteriaInfo();
            case FI_EXPORT_TO_FILE:
                // Only the flag is converted, to its string form via DOMAINyesnoind; the other
                // cases return the getter results as they are.
                return DOMAINyesnoind.toString(getExportToFile());
            case FI_PAGINATION_INFO:
                return getPaginationInfo();
            case FI_GROUP_BY_FIELDS:
                return getGroupByFields();
            case FI_REQUEST_DATA_INFO:
                return getRequestDataInfo();
            default:
                // Unknown numbers are reported by their decimal text, so 99 gives a
                // FieldNotFoundException with "99".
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
        // Each case casts fieldValue to the field's type, so a value of the wrong type fails with
        // ClassCastException before the setter runs, while null passes every cast.
        switch(fieldNumber)
        {
            case FI_UNIFIED_RESOURCE_REPORT_CRITERIA_INFO:
                setUnifiedResourceReportCriteriaInfo((UnifiedResourceReportCriteriaInfo)fieldValue);
                break;
            case FI_EXPORT_TO_FILE:
                // The export flag must arrive as a String, which DOMAINyesnoind.parse turns back
                // into the stored domain value.
                setExportToFile(DOMAINyesnoind.parse((String)fieldValue));
                break;
            case FI_PAGINATION_INFO:
                setPaginationInfo((PaginationInfo)fieldValue);
                break;
            case FI_GROUP_BY_FIELDS:
                setGroupByFields((String[])fieldValue);
                break;
            case FI_REQUEST_DATA_INFO:
                setRequestDataInfo((RMRequestDataInfo)fieldValue);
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
