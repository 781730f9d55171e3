/*
 * Adds access by field name or field number, plus deep-copy helpers, to NewPackageInfo, whose
 * package info and components are UnifiedResourceActivityInfo values. A name is looked up in the
 * shared static indexMap to get a field number, and that number picks a case in getData or
 * setData. LoadString is converted through DOMAINrmrscattr, while Components and PackageInfo are
 * passed through as objects. init and init(other) fill the nested values with
 * UnifiedResourceActivityInfoExt instances, which is what the Ext getters cast to.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrscattr;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.internaldatatypes.interfaces.NewPackageInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class NewPackageInfoExt extends NewPackageInfo implements NewPackageInfoInt {
  /**
   * One map for the class, shared by every instance and filled once by the static block below.
   * Keys are the exact, case-sensitive field names and values are boxed field numbers.
   */
  protected static HashMap indexMap = new HashMap();

      /**
       * Field numbers must match the values put in indexMap and the case labels in getData and
       * setData.
       */
      public static final int FI_LOAD_STRING = 100;

       public static final int FI_COMPONENTS = 101;

       public static final int FI_PACKAGE_INFO = 102;

  
  protected static final String FN_LOAD_STRING = "LoadString";
  protected static final String FN_COMPONENTS = "Components";
  protected static final String FN_PACKAGE_INFO = "PackageInfo";

  

  static {
        // A name added here also needs a matching case in both getData(int) and setData(int), or
        // lookups by that name fall to the default branch and throw.
        indexMap.put(FN_LOAD_STRING,new Integer(FI_LOAD_STRING));
        indexMap.put(FN_COMPONENTS,new Integer(FI_COMPONENTS));
        indexMap.put(FN_PACKAGE_INFO,new Integer(FI_PACKAGE_INFO));
      }

  public NewPackageInfoExt() {
  }

  public NewPackageInfoExt(NewPackageInfo other) {
    super(other);
    if(other instanceof NewPackageInfoExt) {
      // here to add specific processing in case the param is also NewPackageInfoExt
    }
  }

  
  public void init() {
    // Starts with a new default-constructed Ext holder and a zero-length array of the Ext type, so
    // the array cast in getComponentsExt succeeds.
    setPackageInfo(new UnifiedResourceActivityInfoExt());
    
    setComponents(new UnifiedResourceActivityInfoExt[0]);
  }

  public void init(NewPackageInfo other) {
    // Copies other's package info: null stays null, a missing local value gets a new Ext copy, and
    // an existing local value is updated in place through copyData.
    if(other.getPackageInfo() == null)
        setPackageInfo(null);
    else if(getPackageInfo() == null)
    {
        setPackageInfo(other.getPackageInfo()==null?null:new UnifiedResourceActivityInfoExt(other.getPackageInfo()));
    }
    else
        getPackageInfo().copyData(other.getPackageInfo());
    if(other.getComponents() == null)
        setComponents(null);
    else
    {
        // The local array is reallocated as an Ext array only when it is absent or its length
        // differs. For example, local length 3 and other's length 2 gives a new array of 2, while
        // equal lengths keep the current array.
        if(getComponents() == null)
            setComponents(new UnifiedResourceActivityInfoExt[other.getComponents().length]);
        else
        {
            if(getComponents().length!=other.getComponents().length)
                setComponents(new UnifiedResourceActivityInfoExt[other.getComponents().length]);
        }
        // Each slot gets a fresh Ext copy of other's element, or null where other has null, so no
        // component object is shared with other.
        for(int i = 0; i<other.getComponents().length; i++)
                getComponents()[i]  = other.getComponents()[i]==null?null:new UnifiedResourceActivityInfoExt(other.getComponents()[i]);
            
    }
  }

  public void copyData(NewPackageInfo other) {
	super.copyData(other);
    if(other instanceof NewPackageInfoExt) {
      // here to add specific processing in case the param is also NewPackageInfoExt
    }
  }

  
  /**
   * Calls the superclass copyData directly, so the override above is skipped. other must be a
   * NewPackageInfo at runtime or the cast throws ClassCastException.
   */
  public void copyServerData(NewPackageInfoInt other) {
      super.copyData((NewPackageInfo)other);
  }

  public NewPackageInfo cloneMe() {
    return (new NewPackageInfoExt(this));
  }

  
    public UnifiedResourceActivityInfoExt getPackageInfoExt(){
        return (UnifiedResourceActivityInfoExt) getPackageInfo();
    }
    /**
     * The cast succeeds only when the stored array was created as
     * UnifiedResourceActivityInfoExt[], as init and init(other) do. An array of the base type
     * stored through setData makes it throw ClassCastException.
     */
    public UnifiedResourceActivityInfoExt [] getComponentsExt(){
        return (UnifiedResourceActivityInfoExt[]) getComponents();
    }

          
   public void setLoadString(String aLoadString) {
    loadString = aLoadString;
  }
          
    
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
      throw (new InvalidDataException(errFields));
    }
  
        
    }
    
  public Object getData(String fieldName) throws FieldNotFoundException {
    
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData( index.intValue());
    } else
      throw (new FieldNotFoundException(fieldName));
  }

    public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch (fieldNumber) {
      
        
            case FI_LOAD_STRING:
            return  DOMAINrmrscattr.toString(getLoadString());
                                    
        
            case FI_COMPONENTS:
            return  getComponents();
                                    
        
        case FI_PACKAGE_INFO:
        return getPackageInfo();	    
                                          // Numbers outside 100 to 102 throw, with the number as
                                          // decimal text.
                                          default:
        throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }


  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
   if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData( index.intValue(), fieldValue);
    } else
      throw (new FieldNotFoundException(fieldName));
  }

  /**
   * fieldValue must match the case's cast: String for LoadString, an array or a single
   * UnifiedResourceActivityInfo for the other two. Any other type throws ClassCastException before
   * a setter runs.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {  
      
            case FI_LOAD_STRING:
            setLoadString(DOMAINrmrscattr.parse((String)fieldValue));
            break;
                                    
        
            case FI_COMPONENTS:
            setComponents( (UnifiedResourceActivityInfo[]) fieldValue);
            break;
                        
                                          	
            case FI_PACKAGE_INFO:
            setPackageInfo((UnifiedResourceActivityInfo)fieldValue);
            break;
         default:
      throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }
  
  public boolean isExist(String fieldName) {
   return indexMap.containsKey(fieldName);
  }
}
