/*
 * Gives a range holder with two nested entity-id endpoints, a from value and a to value, the same
 * name- and id-based attribute access. A static map turns each attribute name into an integer id,
 * and the by-name getData and setData delegate to switches on that id. init() gives both endpoints
 * fresh Ext instances, and init(aObject) mirrors another range's endpoints, copying into ones that
 * already exist. The endpoints are stored and returned as objects, with no conversion to or from
 * text.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceRangeInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceRangeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceRangeInfoExt extends UnifiedResourceRangeInfo
  implements UnifiedResourceRangeInfoInt
{

  /**
   * Shared, filled once by the static block; must list exactly the names the id switches handle.
   */
  protected static HashMap indexMap = new HashMap();
  public static final int FI_TO_VALUE = 100;
  public static final int FI_FROM_VALUE = 101;
  protected static final String FN_TO_VALUE = "ToValue";
  protected static final String FN_FROM_VALUE = "FromValue";

  static{
    UnifiedResourceRangeInfoExt.indexMap.put(FN_TO_VALUE, new Integer(FI_TO_VALUE) );
    UnifiedResourceRangeInfoExt.indexMap.put(FN_FROM_VALUE, new Integer(FI_FROM_VALUE) );
  }


  public UnifiedResourceRangeInfoExt(){
  }

  public UnifiedResourceRangeInfoExt(UnifiedResourceRangeInfo aObject){
    super(aObject);
    if(aObject instanceof UnifiedResourceRangeInfoExt ){
    }
  }


  public void init(){
    setFromValue(new RMEntityIdInfoExt());
    setToValue(new RMEntityIdInfoExt());
  }

  /**
   * For each endpoint: a null source clears ours, a missing one of ours becomes a new
   * RMEntityIdInfoExt copy of the source's, and an existing one is updated in place through
   * copyData.
   */
  public void init(UnifiedResourceRangeInfo aObject){
    if(aObject.getFromValue() == null ){
      setFromValue(null);
    }
    else if(this.getFromValue() == null ) {
      setFromValue(aObject.getFromValue() == null ? null : new RMEntityIdInfoExt(aObject.getFromValue()));
    }
    else
      getFromValue().copyData(aObject.getFromValue());
    if(aObject.getToValue() == null ){
      setToValue(null);
    }
    else if(this.getToValue() == null ) {
      setToValue(aObject.getToValue() == null ? null : new RMEntityIdInfoExt(aObject.getToValue()));
    }
    else
      getToValue().copyData(aObject.getToValue());
  }

  public void copyData(UnifiedResourceRangeInfo aObject){
    super.copyData(aObject);
    if(aObject instanceof UnifiedResourceRangeInfoExt){
    }
  }

  /**
   * Casts the interface to the base class, so a non-subclass implementor throws
   * ClassCastException.
   */
  public void copyServerData(UnifiedResourceRangeInfoInt aObject){
    super.copyData((UnifiedResourceRangeInfo)aObject);
  }

  public UnifiedResourceRangeInfo cloneMe(){
    return new UnifiedResourceRangeInfoExt(this);
  }

  /**
   * Fails with ClassCastException if the endpoint was set to a plain RMEntityIdInfo rather than
   * the Ext subclass.
   */
  public RMEntityIdInfoExt getFromValueExt() {
    return (RMEntityIdInfoExt)getFromValue();
  }


  public RMEntityIdInfoExt getToValueExt() {
    return (RMEntityIdInfoExt)getToValue();
  }



  public void checkData() throws InvalidDataException{
    super.checkData();
    java.util.HashSet errFields = null;
    if(errFields != null)
      throw new InvalidDataException(errFields);
  }

  public java.lang.Object getData(java.lang.String aAttributeName) throws FieldNotFoundException {
    if(UnifiedResourceRangeInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(aAttributeName);
  }

  /**
   * Returns the endpoint object itself, not a text form, so callers get the live instance.
   */
  public java.lang.Object getData(int aAttributeId) throws FieldNotFoundException {
    switch(aAttributeId){
      case FI_TO_VALUE:
        return getToValue();
      case FI_FROM_VALUE:
        return getFromValue();
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  public void setData(java.lang.String aAttributeName, java.lang.Object aObject) throws FieldNotFoundException {
    if(UnifiedResourceRangeInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      setData(index.intValue(),aObject);
    }
    else
      throw new FieldNotFoundException(aAttributeName);
  }

  /**
   * No domain parsing is involved here, so the only failures are FieldNotFoundException for an
   * unknown id and ClassCastException for a non-RMEntityIdInfo value.
   */
  public void setData(int aAttributeId, java.lang.Object aObject) throws FieldNotFoundException {
    switch(aAttributeId){
      case FI_TO_VALUE:
        setToValue((RMEntityIdInfo)aObject);
        break;
      case FI_FROM_VALUE:
        setFromValue((RMEntityIdInfo)aObject);
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  public boolean isExist(String aAttributeName) {
    return UnifiedResourceRangeInfoExt.indexMap.containsKey(aAttributeName);
  }

}/*end of class*/
