/*
 * Wraps a four-field input record (pool id, resource type, value and sub-package type) so that
 * each field can be read or written as a string, by name or by number. A name first goes through
 * the static indexMap to its field number. The int overloads of getData and setData then switch on
 * that number and convert the value with the field's DOMAIN class, either toString on the way out
 * or parse on the way in. Copying, cloning and validation all rely on the superclass, and a clone
 * is built through the copy constructor so that it stays a PackageIdInputDataExt.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.PackageIdInputData;
import mellano.rm3g.internaldatatypes.interfaces.PackageIdInputDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageIdInputDataExt extends PackageIdInputData
		implements PackageIdInputDataInt{

  /**
   * Filled once at class load from the FN_ names below and shared by all instances; isExist and
   * the String overloads read nothing else.
   */
  protected static HashMap indexMap = new HashMap();

	/**
	 * Numbering restarts at 100 as in the sibling classes, so FI_POOL_ID has the same value as
	 * PackageIdDataExt.FI_SEQ_ID; never mix numbers across classes.
	 */
	public static final int FI_POOL_ID = 100;
	public static final int FI_RSC_TYPE = 101;
	public static final int FI_VALUE = 102;
	public static final int FI_SUB_PCKG_TYPE = 103;


  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_VALUE = "Value";
  protected static final String FN_SUB_PCKG_TYPE = "SubPckgType";


  static  {
    indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
    indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
    indexMap.put(FN_VALUE, new Integer(FI_VALUE));
    indexMap.put(FN_SUB_PCKG_TYPE, new Integer(FI_SUB_PCKG_TYPE));
  }


  public PackageIdInputDataExt(){
    super();
  }

  public PackageIdInputDataExt(PackageIdInputData other){
    super(other);
    if (other instanceof PackageIdInputDataExt) {
    }
  }

  public void init(){
  }

	public void init(PackageIdInputData other){
	}

  public void copyData(PackageIdInputData other) {
    super.copyData(other);
    if (other instanceof PackageIdInputDataExt) {
    }
  }

  public void copyServerData(PackageIdInputDataInt other) {
    // The cast throws ClassCastException for an argument that implements the interface but does
    // not extend PackageIdInputData.
    super.copyData((PackageIdInputData) other);
  }

  public PackageIdInputData cloneMe() {
    // The declared return type is the base class, but the object is this subclass, so callers can
    // cast it back and keep the name-based access.
    return new PackageIdInputDataExt(this);
  }
  

  public void checkData() throws InvalidDataException{
    // All field checks come from the superclass; an InvalidDataException it throws reaches the
    // caller unchanged.
    super.checkData();
    HashSet errFields = null;
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Example: "RscType" maps to 101, which returns DOMAINrmrctp.toString(getRscType()); a name not
   * in the map throws FieldNotFoundException with that name.
   */
  public Object getData(String fieldName) throws FieldNotFoundException{
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    } else
      throw new FieldNotFoundException(fieldName);
  }

  /**
   * Only 100 to 103 are handled; for example 104 throws FieldNotFoundException("104").
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException{
    Object ret;

    switch (fieldNumber) {
      case FI_POOL_ID:
        ret = DOMAINentseqno.toString(getPoolId());
        break;
      case FI_RSC_TYPE:
        ret = DOMAINrmrctp.toString(getRscType());
        break;
      case FI_VALUE:
        ret = DOMAINrmid.toString(getValue());
        break;
      case FI_SUB_PCKG_TYPE:
        ret = DOMAINrmname.toString(getSubPckgType());
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
    return ret;
  }

  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    } else
      throw new FieldNotFoundException(fieldName);
  }

  /**
   * Each value is cast to String before parsing, so passing a non-String object throws
   * ClassCastException and leaves the field unchanged.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {
      case FI_POOL_ID:
        setPoolId(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_RSC_TYPE:
        setRscType(DOMAINrmrctp.parse((String) fieldValue));
        break;
      case FI_VALUE:
        setValue(DOMAINrmid.parse((String) fieldValue));
        break;
      case FI_SUB_PCKG_TYPE:
        setSubPckgType(DOMAINrmname.parse((String) fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
  }

  /**
   * True only for the four FN_ names, compared by exact, case-sensitive String equality as HashMap
   * keys require.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }


}
