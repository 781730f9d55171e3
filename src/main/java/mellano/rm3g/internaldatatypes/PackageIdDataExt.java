/*
 * Wraps a package identifier record of two fields, a sequence id and a package id, so that each
 * field can be read or written as a string, either by name or by field number. The String
 * overloads of getData and setData look the name up in the static indexMap and pass on to the int
 * overloads. Their switches convert each field with its DOMAIN class's toString or parse. Copying
 * and cloning use the superclass copy logic, and the copy constructor makes sure a clone keeps
 * this subclass's type.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.internaldatatypes.interfaces.PackageIdDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageIdDataExt extends PackageIdData
		implements PackageIdDataInt{

  /**
   * Shared by every instance and filled once in the static block below; isExist and both String
   * overloads consult only this map.
   */
  protected static HashMap indexMap = new HashMap();

	/**
	 * Numbering starts at 100, and the other data classes here start at 100 too, so a field number
	 * only means something together with its class.
	 */
	public static final int FI_SEQ_ID = 100;
	public static final int FI_PACKAGE_ID = 101;


  protected static final String FN_SEQ_ID = "SeqId";
  protected static final String FN_PACKAGE_ID = "PackageId";


  static  {
    indexMap.put(FN_SEQ_ID, new Integer(FI_SEQ_ID));
    indexMap.put(FN_PACKAGE_ID, new Integer(FI_PACKAGE_ID));
  }


  public PackageIdDataExt(){
    super();
  }

  public PackageIdDataExt(PackageIdData other){
    super(other);
    if (other instanceof PackageIdDataExt) {
    }
  }

  public void init(){
  }

	public void init(PackageIdData other){
	}

  public void copyData(PackageIdData other) {
    super.copyData(other);
    if (other instanceof PackageIdDataExt) {
    }
  }

  public void copyServerData(PackageIdDataInt other) {
    // The cast throws ClassCastException if the argument implements the interface without
    // extending PackageIdData.
    super.copyData((PackageIdData) other);
  }

  public PackageIdData cloneMe() {
    return new PackageIdDataExt(this);
  }
  

  public void checkData() throws InvalidDataException{
    super.checkData();
    HashSet errFields = null;
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Example: "PackageId" maps to 101 and yields DOMAINrmid.toString(getPackageId()); an unknown
   * name throws FieldNotFoundException carrying that name.
   */
  public Object getData(String fieldName) throws FieldNotFoundException{
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    } else
      throw new FieldNotFoundException(fieldName);
  }

  public Object getData(int fieldNumber) throws FieldNotFoundException{
    Object ret;

    switch (fieldNumber) {
      case FI_SEQ_ID:
        ret = DOMAINentseqno.toString(getSeqId());
        break;
      case FI_PACKAGE_ID:
        ret = DOMAINrmid.toString(getPackageId());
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
   * Values must be Strings; any other type fails the cast with ClassCastException before parsing,
   * and an unknown number throws FieldNotFoundException with the number as its text.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {
      case FI_SEQ_ID:
        setSeqId(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_PACKAGE_ID:
        setPackageId(DOMAINrmid.parse((String) fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
  }

  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }


}
