/*
 * Adds a sequence id to the package-type content record, and gives the record copy, clone,
 * validation and generic field access. Callers read or write a field by name: indexMap turns the
 * name into a field number, and getData(int) and setData(int) switch on that number. The resource
 * package and the two HashTableData arrays live in the base class, and only packageTypeSeqId is
 * stored here. So the constructor, copyData and copyServerData each copy the base fields first and
 * then the id. init() and init(obj) fill the content fields with Ext instances, and the Ext-typed
 * getters cast to those types.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.internaldatatypes.interfaces.PackageTypeContentDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageTypeContentDataExt extends PackageTypeContentData implements PackageTypeContentDataInt {

  // field name -> field number, used by the name based getData/setData
  protected static HashMap indexMap = new HashMap();
  /**
   * Field numbers 100 to 103 belong to this class only; PackageTypeContentExt uses 100 and up for
   * different fields, so a number only has meaning together with the class it is passed to.
   */
  public static final int FI_PACKAGE_RSC_TYPES = 100;
  public static final int FI_PACKAGE_TYPE_SEQ_ID = 101;
  public static final int FI_PACKAGE_SUB_PCKG_TYPES = 102;
  public static final int FI_RSC_PACKAGE = 103;

  /**
   * These are the keys for the name-based accessors; HashMap lookup is exact and case-sensitive,
   * so "packageTypeSeqId" is not found.
   */
  protected static final String FN_PACKAGE_RSC_TYPES = "PackageRscTypes";
  protected static final String FN_PACKAGE_TYPE_SEQ_ID = "PackageTypeSeqId";
  protected static final String FN_PACKAGE_SUB_PCKG_TYPES = "PackageSubPckgTypes";
  protected static final String FN_RSC_PACKAGE = "RscPackage";

  static {
    // Runs once at class load; the map is static and shared, so every instance answers getData,
    // setData and isExist for the same four names.
    indexMap.put(FN_PACKAGE_RSC_TYPES, new Integer(FI_PACKAGE_RSC_TYPES));
    indexMap.put(FN_PACKAGE_TYPE_SEQ_ID, new Integer(FI_PACKAGE_TYPE_SEQ_ID));
    indexMap.put(FN_PACKAGE_SUB_PCKG_TYPES, new Integer(FI_PACKAGE_SUB_PCKG_TYPES));
    indexMap.put(FN_RSC_PACKAGE, new Integer(FI_RSC_PACKAGE));
  }
 
  /**
   * Kept outside the base class, so it survives only the copy paths that check for or cast to
   * PackageTypeContentDataExt.
   */
  protected int packageTypeSeqId;
  



  public PackageTypeContentDataExt() {
    // Starts from the domain default rather than 0.
    this.packageTypeSeqId = DOMAINentseqno.getDefaultValue();
  }

  
  public PackageTypeContentDataExt(PackageTypeContentData obj) {
    super(obj);

    // A plain PackageTypeContentData source has no sequence id, so the copy gets the domain
    // default instead.
    if (obj instanceof PackageTypeContentDataExt) {
      packageTypeSeqId = ((PackageTypeContentDataExt)obj).packageTypeSeqId;
    }
    else {
      packageTypeSeqId = DOMAINentseqno.getDefaultValue();
    }
  }

  
  /**
   * setRscPackage copies the fresh PackageTypeDataExt into an existing PackageTypeDataExt instead
   * of replacing it; both arrays become empty HashTableDataExt arrays, and packageTypeSeqId is
   * left unchanged.
   */
  public void init() {
    this.setRscPackage(new PackageTypeDataExt());
    this.setPackageRscTypes(new HashTableDataExt[0]);
    this.setPackageSubPckgTypes(new HashTableDataExt[0]);
  } 
  
  /**
   * Deep-copies the three content fields from obj and turns each element into an Ext instance;
   * unlike copyData, it leaves packageTypeSeqId alone.
   */
  public void init(PackageTypeContentData obj) {
    if (obj.getRscPackage() == null) {
      setRscPackage(null);
    }
    else if (getRscPackage() == null) {
      setRscPackage(obj.getRscPackage() == null ? null : new PackageTypeDataExt(obj.getRscPackage()));
    }
    else {
      // An existing resource package is overwritten in place, so any other holder of that object
      // sees the new content.
      getRscPackage().copyData(obj.getRscPackage());
    }

    if (obj.getPackageRscTypes() == null) {
      setPackageRscTypes(null);
    }
    else {
      // The array is reused only when its length already matches. With 3 current entries and 2 in
      // obj, a new array of 2 is made; with 2 and 2, the array is kept and both slots are
      // replaced.
      if (getPackageRscTypes() == null) {
        setPackageRscTypes(new HashTableDataExt[obj.getPackageRscTypes().length]);
      }
      else if (getPackageRscTypes().length != obj.getPackageRscTypes().length) {
        setPackageRscTypes(new HashTableDataExt[obj.getPackageRscTypes().length]);
      }

      for (int i = 0; i < obj.getPackageRscTypes().length; i++) {
        // Each non-null entry becomes a new HashTableDataExt copy, and a null entry stays null.
        getPackageRscTypes()[i] = (obj.getPackageRscTypes()[i] == null ? null : new HashTableDataExt(obj.getPackageRscTypes()[i]));
      }
    }

    if (obj.getPackageSubPckgTypes() == null) {
      setPackageSubPckgTypes(null);
    }
    else {
      if (getPackageSubPckgTypes() == null) {
        setPackageSubPckgTypes(new HashTableDataExt[obj.getPackageSubPckgTypes().length]);
      }
      else if (getPackageSubPckgTypes().length != obj.getPackageSubPckgTypes().length) {
        setPackageSubPckgTypes(new HashTableDataExt[obj.getPackageSubPckgTypes().length]);
      }

      // Follows the same reuse and copy rules as packageRscTypes above.
      for (int i = 0; i < obj.getPackageSubPckgTypes().length; i++) {
        getPackageSubPckgTypes()[i] = (obj.getPackageSubPckgTypes()[i] == null ? null : new HashTableDataExt(obj.getPackageSubPckgTypes()[i]));
      }
    }
  } 
  

  public void copyData(PackageTypeContentData obj) {
    super.copyData(obj);

    // With a plain base source, the current sequence id is kept.
    if (obj instanceof PackageTypeContentDataExt) {
      packageTypeSeqId = ((PackageTypeContentDataExt)obj).packageTypeSeqId;
    }
  }
  
  /**
   * Unlike copyData, obj must be a PackageTypeContentDataExt at run time, or the cast throws
   * ClassCastException.
   */
  public void copyServerData(PackageTypeContentDataInt obj){
    super.copyData((PackageTypeContentData)obj);
    this.packageTypeSeqId = ((PackageTypeContentDataExt)obj).packageTypeSeqId;
  }

  public PackageTypeContentData cloneMe() {
    return new PackageTypeContentDataExt(this);
  }

  public PackageTypeData getRscPackage() {
    return this.rscPackage;
  }
  
  public HashTableData[] getPackageRscTypes() {
    return this.packageRscTypes;
  }
  
  public HashTableData[] getPackageSubPckgTypes() {
    return this.packageSubPckgTypes;
  }
  
  /**
   * These casts succeed only when the stored object or array was created with the Ext type, as
   * init does. An array created as HashTableData[] fails even when every element is an Ext; null
   * stays null.
   */
  public PackageTypeDataExt getRscPackageExt() {
    return (PackageTypeDataExt)getRscPackage();
  }

  public HashTableDataExt[] getPackageRscTypesExt() {
    return (HashTableDataExt[])getPackageRscTypes();
  }

  public HashTableDataExt[] getPackageSubPckgTypesExt() {
    return (HashTableDataExt[])getPackageSubPckgTypes();
  }
  
  public int getPackageTypeSeqId() {
    return this.packageTypeSeqId;
  }
 
  /**
   * When both objects have the same runtime class, value's content is copied into the existing
   * object and value itself is not kept, so later changes to value do not show here. Otherwise,
   * including when either side is null, the reference is replaced.
   */
  public void setRscPackage(PackageTypeData value) {
    //reuse object
    if ((this.rscPackage != null) &&
       (value != null) &&
       (this.rscPackage.getClass() == value.getClass())){

      this.rscPackage.copyData(value);
    } else {
      this.rscPackage = value;
    }

  }
  
  /**
   * Stores the caller's array itself, so later changes to that array show through the getters.
   */
  public void setPackageRscTypes(HashTableData[] value) {
    this.packageRscTypes = value;
  }
  
  public void setPackageSubPckgTypes(HashTableData[] value) {
    this.packageSubPckgTypes = value;
  }
  
  public void setPackageTypeSeqId(int value) {
    this.packageTypeSeqId = value;
  }
  
  
  /**
  * Equality: Check that all attributes are equal
  * @param obj java.lang.Object   The object to compare to
  * @return the result of the comparison
  */
  public boolean equals(Object obj) {

    // A plain PackageTypeContentData is never equal, even when its content is the same.
    if (!(obj instanceof PackageTypeContentDataExt)) return false;

    return
      super.equals(obj) &&

      packageTypeSeqId == ((PackageTypeContentDataExt)obj).packageTypeSeqId;
  }
  
  
  /**
  * Convert the attributes added by this class to string representation
  * @return java.lang.String   string representation of these attributes
  */
  public String toServerString() {

    StringBuffer ret = new StringBuffer();
    

    ret.append("[packageTypeSeqId=" + DOMAINentseqno.toString(this.packageTypeSeqId) + "]");

    
    return ret.toString();  
  }
  
  /**
   * An unknown name throws FieldNotFoundException carrying that name.
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * The sequence id comes back as domain text; the other three fields come back as the objects
   * this instance holds.
   */
  public Object getData(int fieldID) throws FieldNotFoundException {
    switch (fieldID) {
      case FI_PACKAGE_RSC_TYPES:
        return getPackageRscTypes();
      case FI_PACKAGE_TYPE_SEQ_ID:
        return DOMAINentseqno.toString(getPackageTypeSeqId());
      case FI_PACKAGE_SUB_PCKG_TYPES:
        return getPackageSubPckgTypes();
      case FI_RSC_PACKAGE:
        return getRscPackage();
      default:
        throw new FieldNotFoundException(String.valueOf(fieldID));
    }
  }

  public void setData(String fieldName, Object value) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), value);
    }
    else {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * value must match what getData gives for the field: a String for the sequence id, which
   * DOMAINentseqno parses, and the array or PackageTypeData object otherwise. Any other type
   * throws ClassCastException.
   */
  public void setData(int fieldID, Object value) throws FieldNotFoundException, InvalidValueException {
    switch (fieldID) {
      case FI_PACKAGE_RSC_TYPES:
        setPackageRscTypes((HashTableData[])value);
        break;
      case FI_PACKAGE_TYPE_SEQ_ID:
        setPackageTypeSeqId(DOMAINentseqno.parse((String)value));
        break;
      case FI_PACKAGE_SUB_PCKG_TYPES:
        setPackageSubPckgTypes((HashTableData[])value);
        break;
      case FI_RSC_PACKAGE:
        setRscPackage((PackageTypeData)value);
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldID));
    }
  }

  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

  /**
  * Validation of all values
  */
  public void checkData() throws InvalidDataException {
    // Base fields are validated first, and an exception from there propagates before the sequence
    // id is looked at.
    super.checkData();
    HashSet errFields = null;

    // A null-valued id is accepted, and only a set id is checked against the domain.
    if (!DOMAINentseqno.isNull(packageTypeSeqId)) {
      try {
        DOMAINentseqno.checkValue(packageTypeSeqId);
      }
      catch (InvalidValueException e) {
        if (errFields == null) errFields = new HashSet();
        // Reports the Java field name, not the accessor key "PackageTypeSeqId".
        errFields.add("packageTypeSeqId");
      }
    }
 
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }
}
