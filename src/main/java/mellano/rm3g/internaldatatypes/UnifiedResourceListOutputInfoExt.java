/*
 * Wraps a generated data holder so its three attributes (a nested request/response object, a
 * nested unified resource list object and a logical API name) can be read and written by string
 * name or by integer id. A static name-to-id map turns each name lookup into an id, and the
 * id-based switch does the actual get or set. The two nested-object setters copy into the current
 * child when it has the same class as the incoming one, and replace the reference otherwise.
 * init() installs fresh Ext children, and init(aObject) mirrors another object's children, copying
 * into ones that already exist.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceListOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceListOutputInfoExt extends UnifiedResourceListOutputInfo
  implements UnifiedResourceListOutputInfoInt
{

  /**
   * Shared by all instances and filled once in the static block below; keys are the FN_ names and
   * values are the boxed FI_ ids, so every name lookup depends on these two constant sets staying
   * in step.
   */
  protected static HashMap indexMap = new HashMap();
  /**
   * Ids for the int overloads of getData and setData; each must equal the id the static block maps
   * its FN_ name to, or name lookups land on the wrong case.
   */
  public static final int FI_REQUEST_RESPONSE_INFO = 100;
  public static final int FI_UNIFIED_RESOURCE_LIST_INFO = 101;
  public static final int FI_LOGICAL_NAME_OF_API = 102;
  protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
  protected static final String FN_UNIFIED_RESOURCE_LIST_INFO = "UnifiedResourceListInfo";
  protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

  static{
    UnifiedResourceListOutputInfoExt.indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO) );
    UnifiedResourceListOutputInfoExt.indexMap.put(FN_UNIFIED_RESOURCE_LIST_INFO, new Integer(FI_UNIFIED_RESOURCE_LIST_INFO) );
    UnifiedResourceListOutputInfoExt.indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API) );
  }


  public UnifiedResourceListOutputInfoExt(){
  }

  public UnifiedResourceListOutputInfoExt(UnifiedResourceListOutputInfo aObject){
    super(aObject);
    if(aObject instanceof UnifiedResourceListOutputInfoExt ){
    }
  }


  public void init(){
    setUnifiedResourceListInfo(new UnifiedResourceListInfoExt());
    setRequestResponseInfo(new RMBulkRequestResponseInfoExt());
  }

  /**
   * Handles each nested child the same way: a null source child clears ours, a missing child of
   * ours is built as a new Ext copy, and an existing one takes the data through copyData, so
   * outside references to it stay valid. Only the two nested objects are handled here;
   * logicalNameOfApi is left unchanged.
   */
  public void init(UnifiedResourceListOutputInfo aObject){
    if(aObject.getUnifiedResourceListInfo() == null ){
      setUnifiedResourceListInfo(null);
    }
    else if(this.getUnifiedResourceListInfo() == null ) {
      // Example: this object has no list info and the source has one, so a new
      // UnifiedResourceListInfoExt is built from the source's child rather than sharing it.
      setUnifiedResourceListInfo(aObject.getUnifiedResourceListInfo() == null ? null : new UnifiedResourceListInfoExt(aObject.getUnifiedResourceListInfo()));
    }
    else
      getUnifiedResourceListInfo().copyData(aObject.getUnifiedResourceListInfo());
    if(aObject.getRequestResponseInfo() == null ){
      setRequestResponseInfo(null);
    }
    else if(this.getRequestResponseInfo() == null ) {
      setRequestResponseInfo(aObject.getRequestResponseInfo() == null ? null : new RMBulkRequestResponseInfoExt(aObject.getRequestResponseInfo()));
    }
    else
      getRequestResponseInfo().copyData(aObject.getRequestResponseInfo());
  }

  public void copyData(UnifiedResourceListOutputInfo aObject){
    super.copyData(aObject);
    if(aObject instanceof UnifiedResourceListOutputInfoExt){
    }
  }

  /**
   * The cast means an argument that implements the interface but does not extend
   * UnifiedResourceListOutputInfo fails with ClassCastException.
   */
  public void copyServerData(UnifiedResourceListOutputInfoInt aObject){
    super.copyData((UnifiedResourceListOutputInfo)aObject);
  }

  /**
   * Goes through the copy constructor, so the clone keeps the Ext type that the Ext-typed getters
   * need.
   */
  public UnifiedResourceListOutputInfo cloneMe(){
    return new UnifiedResourceListOutputInfoExt(this);
  }

  public UnifiedResourceListInfo getUnifiedResourceListInfo() {
    return unifiedResourceListInfo;
  }

  public RMBulkRequestResponseInfo getRequestResponseInfo() {
    return requestResponseInfo;
  }

  /**
   * Throws ClassCastException if the child was set through setUnifiedResourceListInfo to an
   * instance that is not an Ext.
   */
  public UnifiedResourceListInfoExt getUnifiedResourceListInfoExt() {
    return (UnifiedResourceListInfoExt)getUnifiedResourceListInfo();
  }


  public RMBulkRequestResponseInfoExt getRequestResponseInfoExt() {
    return (RMBulkRequestResponseInfoExt)getRequestResponseInfo();
  }


  /**
   * Example: if the current child and the argument are both UnifiedResourceListInfoExt, the fields
   * are copied and the old reference is kept. If the classes differ, or either side is null, the
   * argument simply replaces the child, and passing null clears it.
   */
  public void setUnifiedResourceListInfo(UnifiedResourceListInfo aUnifiedResourceListInfo) {
    if (unifiedResourceListInfo != null && aUnifiedResourceListInfo != null && unifiedResourceListInfo.getClass() == aUnifiedResourceListInfo.getClass() )
      unifiedResourceListInfo.copyData(aUnifiedResourceListInfo);
    else
      unifiedResourceListInfo = aUnifiedResourceListInfo;
  }

  public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo) {
    if (requestResponseInfo != null && aRequestResponseInfo != null && requestResponseInfo.getClass() == aRequestResponseInfo.getClass() )
      requestResponseInfo.copyData(aRequestResponseInfo);
    else
      requestResponseInfo = aRequestResponseInfo;
  }

  public void setLogicalNameOfApi(String aLogicalNameOfApi) {
    logicalNameOfApi = aLogicalNameOfApi;
  }

  public void checkData() throws InvalidDataException{
    super.checkData();
    java.util.HashSet errFields = null;
    if(errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Unknown names fail with the name itself in the exception. For example, "LogicalNameOfApi" maps
   * to 102, and that id returns the name as text.
   */
  public java.lang.Object getData(java.lang.String aAttributeName) throws FieldNotFoundException {
    if(UnifiedResourceListOutputInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(aAttributeName);
  }

  public java.lang.Object getData(int aAttributeId) throws FieldNotFoundException {
    switch(aAttributeId){
      case FI_REQUEST_RESPONSE_INFO:
        return getRequestResponseInfo();
      case FI_UNIFIED_RESOURCE_LIST_INFO:
        return getUnifiedResourceListInfo();
      case FI_LOGICAL_NAME_OF_API:
        // Unlike the two nested objects, which come back as is, the name is formatted through its
        // domain class.
        return DOMAINtext2000.toString(getLogicalNameOfApi());
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  public void setData(java.lang.String aAttributeName, java.lang.Object aObject) throws FieldNotFoundException, InvalidValueException {
    if(UnifiedResourceListOutputInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      setData(index.intValue(),aObject);
    }
    else
      throw new FieldNotFoundException(aAttributeName);
  }

  /**
   * A wrong object type fails as ClassCastException at the cast. Of the checked exceptions, only
   * the domain parse for the name can raise InvalidValueException.
   */
  public void setData(int aAttributeId, java.lang.Object aObject) throws FieldNotFoundException, InvalidValueException {
    switch(aAttributeId){
      case FI_REQUEST_RESPONSE_INFO:
        setRequestResponseInfo((RMBulkRequestResponseInfo)aObject);
        break;
      case FI_UNIFIED_RESOURCE_LIST_INFO:
        setUnifiedResourceListInfo((UnifiedResourceListInfo)aObject);
        break;
      case FI_LOGICAL_NAME_OF_API:
        setLogicalNameOfApi(DOMAINtext2000.parse((String)aObject));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  /**
   * Only names in this class's map count; attributes the superclass might expose by other means
   * are not seen here.
   */
  public boolean isExist(String aAttributeName) {
    return UnifiedResourceListOutputInfoExt.indexMap.containsKey(aAttributeName);
  }

}/*end of class*/
