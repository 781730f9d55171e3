/*
 * A serializable data holder that adds eight fields to BasicData, each tied to a domain helper
 * class that supplies its default, null and unassigned values, its validation and its equality
 * test. Copies come in two kinds: the copy constructor and copyData deep-copy both lists through
 * cloneMe, while cloneToPublic builds a fresh object through cloneToPublic on each element. Every
 * field can hold an unassigned marker: setUnAssignedAll writes the markers, isNotAssignedAll tests
 * them, and the two completeNotAssignedData methods replace them either with another object's
 * values or with null values. checkData gathers the names of all failing fields and throws once at
 * the end.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

// Title:       Invoke Package data definition
// Description: Invoke Package data definition
public class InvokePackageActData extends BasicData implements Cloneable,Serializable {

  // Field ID(s) Definition
  public static final int FI_PACKAGE_TYPE = 1000;
  /**
   * The IDs continue the run that starts at 1000, one ID per data field, in the order the fields
   * are declared.
   */
  public static final int FI_PACKAGE_ID = 1001;
  public static final int FI_ACTIVITY = 1002;
  public static final int FI_SOURCE_POOL_ID = 1003;
  public static final int FI_PARAMS_LIST = 1004;
  public static final int FI_COMPONENT_ATTR = 1005;
  public static final int FI_RELEASE_PARENT = 1006;
  public static final int FI_ACTIVITY_DATE = 1007;


  // Field Name(s) Definition
  protected static final String FN_PACKAGE_TYPE = "PackageType";
  /**
   * These names capitalize the field names, but checkData does not use them: it reports failures
   * under the lowercase field names such as "packageType".
   */
  protected static final String FN_PACKAGE_ID = "PackageId";
  protected static final String FN_ACTIVITY = "Activity";
  protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";
  protected static final String FN_PARAMS_LIST = "ParamsList";
  protected static final String FN_COMPONENT_ATTR = "ComponentAttr";
  protected static final String FN_RELEASE_PARENT = "ReleaseParent";
  protected static final String FN_ACTIVITY_DATE = "ActivityDate";


  /**
   * The three string fields hold domain values and may also hold a domain NULL or UNASSIGNED
   * marker.
   */
  private String packageType;
  private String packageId;
  private String activity;
  /**
   * sourcePoolId is an int, so "null" and "unassigned" are special int values tested through
   * DOMAINentseqno rather than a Java null.
   */
  private int sourcePoolId;
  /**
   * For both lists, a Java null means null, and a one-element array whose element is fully
   * unassigned means unassigned.
   */
  private ParamsData[] paramsList;
  private AttributesData[] componentAttr;
  private byte releaseParent;
  /**
   * activityDate is copied when read through the getter but stored as given by the setter.
   */
  private Date activityDate;


  /**
   * Only the scalar fields get domain defaults here; the two arrays are not set in this
   * constructor, and init() is what makes them empty arrays.
   */
  public InvokePackageActData() {

    this.packageType = DOMAINrmname.getDefaultValue();
    this.packageId = DOMAINrmid.getDefaultValue();
    this.activity = DOMAINrmdicvalue.getDefaultValue();
    this.sourcePoolId = DOMAINentseqno.getDefaultValue();
    this.releaseParent = DOMAINyesnoind.getDefaultValue();
    this.activityDate = DOMAINdate.getDefaultValue();

  }

  public InvokePackageActData(final InvokePackageActData other) {
    // The super copy runs first, then init(other) deep-copies the two lists, then the scalar
    // fields are copied.
    super(other);

    init(other);

    this.packageType = other.packageType;
    this.packageId = other.packageId;
    this.activity = other.activity;
    this.sourcePoolId = other.sourcePoolId;
    this.releaseParent = other.releaseParent;
    // A Date is mutable, so it is cloned to keep a later change on one object from showing through
    // the other.
    this.activityDate =
            other.activityDate == null ? (Date)null
        : (Date)other.activityDate.clone();
  }

  public void init() {
    super.init();


    // The empty arrays make init() give zero-length lists rather than null ones.
    this.paramsList = new ParamsData[0];
    this.componentAttr = new AttributesData[0];
  }

  public void init(final InvokePackageActData other) {
    try {
      if (other.paramsList == null) {
        this.paramsList = null;
      } else {
        // The array clone gives a new container of the right length, and the loop then replaces
        // each slot with a deep copy, so neither the array nor its elements are shared with other.
        this.paramsList =
            other.paramsList.clone();
        for (int i = 0; i < other.paramsList.length; i++) {
          this.paramsList[i] =
                 other.paramsList[i] == null ? (ParamsData)null
             : (ParamsData)other.paramsList[i].cloneMe();
        }
      }
      if (other.componentAttr == null) {
        this.componentAttr = null;
      } else {
        this.componentAttr =
            other.componentAttr.clone();
        for (int i = 0; i < other.componentAttr.length; i++) {
          this.componentAttr[i] =
                 other.componentAttr[i] == null ? (AttributesData)null
             : (AttributesData)other.componentAttr[i].cloneMe();
        }
      }
    } catch (final Throwable th) {
      // Any throwable from element copying leaves this method unchanged and undeclared through
      // rethrow.
      throw rethrow(th);
    }
  }

  /**
   * Overwrites every field from other. As in the copy constructor, activityDate is cloned, so the
   * two objects never hold the same Date instance.
   */
  public void copyData(final InvokePackageActData other) {
    try {
      super.copyData(other);
      this.packageType = other.packageType;
      this.packageId = other.packageId;
      this.activity = other.activity;
      this.sourcePoolId = other.sourcePoolId;
      if (other.paramsList == null) {
        this.paramsList = null;
      } else {
        // The existing array is reused when it has the same length as other's. For example, own
        // length 2 against other length 2 keeps this array, while own length 3 against length 2
        // gets a new 2-slot array.
        if (this.paramsList == null) {
          this.paramsList =
              other.paramsList.clone();
        } else {
          if (this.paramsList.length != other.paramsList.length) {
            this.paramsList =
                other.paramsList.clone();
          }
        }
        // Every slot is overwritten with a cloneMe copy, so even a reused array ends up holding no
        // element shared with other.
        for (int i = 0; i < other.paramsList.length; i++) {
          this.paramsList[i] =
                 other.paramsList[i] == null ? (ParamsData)null
             : (ParamsData)other.paramsList[i].cloneMe();
        }
      }
      if (other.componentAttr == null) {
        this.componentAttr = null;
      } else {
        if (this.componentAttr == null) {
          this.componentAttr =
              other.componentAttr.clone();
        } else {
          if (this.componentAttr.length != other.componentAttr.length) {
            this.componentAttr =
                other.componentAttr.clone();
          }
        }
        for (int i = 0; i < other.componentAttr.length; i++) {
          this.componentAttr[i] =
                 other.componentAttr[i] == null ? (AttributesData)null
             : (AttributesData)other.componentAttr[i].cloneMe();
        }
      }
      this.releaseParent = other.releaseParent;
      this.activityDate = (other.activityDate == null ? null : (Date) other.activityDate.clone());
    } catch (final Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * cloneMe goes through the copy constructor, so it yields the deep copy made by init(other).
   */
  public BasicData cloneMe() {
    return new InvokePackageActData(this);
  }

  public BasicData cloneToPublic() {
    // The no-argument constructor supplies the defaults, and setCloneToPublic then overwrites
    // every field.
    final InvokePackageActData tmp = new InvokePackageActData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(final InvokePackageActData other) {

    this.packageType = other.packageType;
    this.packageId = other.packageId;
    this.activity = other.activity;
    this.sourcePoolId = other.sourcePoolId;
    ParamsData[] otherParams = other.getParamsList();
    if (otherParams == null) {
      this.paramsList = null;
    } else {
      // A new array of the same length is filled with each element's cloneToPublic result rather
      // than a cloneMe copy; null slots stay null.
      this.paramsList = new ParamsData[otherParams.length];
      for (int i1 = 0; i1 < this.paramsList.length; i1++)
        this.paramsList[i1] =
               otherParams[i1] == null ? (ParamsData)null
           : (ParamsData)otherParams[i1].cloneToPublic();
    }
    AttributesData[] otherAttrs = other.getComponentAttr();
    if (otherAttrs == null) {
      this.componentAttr = null;
    } else {
      this.componentAttr = new AttributesData[otherAttrs.length];
      for (int i1 = 0; i1 < this.componentAttr.length; i1++)
        this.componentAttr[i1] =
               otherAttrs[i1] == null ? (AttributesData)null
           : (AttributesData)otherAttrs[i1].cloneToPublic();
    }
    this.releaseParent = other.releaseParent;
    // The getter already returns a copy, and the clone copies that copy again, so the Date is
    // never shared.
    Date otherDate = other.getActivityDate();
    this.activityDate = otherDate == null ? (Date)null : (Date)otherDate.clone();
    // Unlike copyData, the super part is copied last, after this class's fields.
    super.setCloneToPublic(other);
  }

  // -- Getters  ---


  public String getPackageType() { return this.packageType ; }
  public String getPackageId() { return this.packageId ; }
  public String getActivity() { return this.activity ; }
  public int getSourcePoolId() { return this.sourcePoolId ; }
  /**
   * Both list getters return the stored array itself, so a caller changing its slots changes this
   * object.
   */
  public ParamsData[] getParamsList() { return this.paramsList ; }
  public AttributesData[] getComponentAttr() { return this.componentAttr ; }
  public byte getReleaseParent() { return this.releaseParent ; }
  public Date getActivityDate() { return this.activityDate == null ? (Date)null : (Date)this.activityDate.clone() ; }


  // -- Setters ---


  public void setPackageType(final String aPackageType) { this.packageType = aPackageType; }
  public void setPackageId(final String aPackageId) { this.packageId = aPackageId; }
  public void setActivity(final String aActivity) { this.activity = aActivity; }
  public void setSourcePoolId(final int aSourcePoolId) { this.sourcePoolId = aSourcePoolId; }
  public void setParamsList(final ParamsData[] aParamsList) { this.paramsList = aParamsList; }
  public void setComponentAttr(final AttributesData[] aComponentAttr) { this.componentAttr = aComponentAttr; }
  public void setReleaseParent(final byte aReleaseParent) { this.releaseParent = aReleaseParent; }
  /**
   * The given Date is stored without copying, so the caller's later changes to it reach this
   * object.
   */
  public void setActivityDate(final Date aActivityDate) { this.activityDate = aActivityDate; }

  public boolean equals(final Object other) {
    if (!(other instanceof InvokePackageActData))
      return false;
    // super.equals runs first and short-circuits the rest. Strings and the date compare through
    // their domain helpers. The lists compare slot by slot with Arrays.equals, so two null arrays
    // are equal and a null array never equals a non-null one.
    return super.equals(other)
           &&
           DOMAINrmname.equal(((InvokePackageActData)other).packageType,this.packageType)
           &&
           DOMAINrmid.equal(((InvokePackageActData)other).packageId,this.packageId)
           &&
           DOMAINrmdicvalue.equal(((InvokePackageActData)other).activity,this.activity)
           &&
           this.sourcePoolId == ((InvokePackageActData)other).sourcePoolId
           &&
           Arrays.equals(this.paramsList,((InvokePackageActData)other).paramsList)
           &&
           Arrays.equals(this.componentAttr,((InvokePackageActData)other).componentAttr)
           &&
           this.releaseParent == ((InvokePackageActData)other).releaseParent
           &&
           DOMAINdate.equal(((InvokePackageActData)other).activityDate, this.activityDate) ;
  }

  public int hashCode() {
    // Arrays.hashCode matches the slot-by-slot Arrays.equals test used for the lists.
    return java.util.Objects.hash(super.hashCode(), packageType, packageId, activity, sourcePoolId, Arrays.hashCode(paramsList), Arrays.hashCode(componentAttr), releaseParent, activityDate);
  }

  public void checkData() throws InvalidDataException {
    // If the super check throws, none of this class's checks run.
    super.checkData();
    // The set is created lazily on the first failure, so a null set at the end means every check
    // passed.
    HashSet errFields = null;

    // packageType, packageId and activity are required: an empty value is reported the same way as
    // a value that fails checkValue.
    if ( DOMAINrmname.isEmpty(this.packageType) )
    {
      if (errFields == null) errFields = new HashSet();
      errFields.add("packageType");
    }
    else
    {
      try {
        DOMAINrmname.checkValue( this.packageType );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("packageType");
      }
    }
    if ( DOMAINrmid.isEmpty(this.packageId) )
    {
      if (errFields == null) errFields = new HashSet();
      errFields.add("packageId");
    }
    else
    {
      try {
        DOMAINrmid.checkValue( this.packageId );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("packageId");
      }
    }
    if ( DOMAINrmdicvalue.isEmpty(this.activity) )
    {
      if (errFields == null) errFields = new HashSet();
      errFields.add("activity");
    }
    else
    {
      try {
        DOMAINrmdicvalue.checkValue( this.activity );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("activity");
      }
    }
    // Optional fields are checked only when they hold neither the null nor the unassigned value.
    if (!DOMAINentseqno.isNull(this.sourcePoolId) && !DOMAINentseqno.isNotAssigned(this.sourcePoolId) )
    {
      try {
        DOMAINentseqno.checkValue( this.sourcePoolId );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("sourcePoolId");
      }
    }
    // A list is skipped when it is null or in its unassigned one-element form. Inside it, null and
    // fully unassigned elements are skipped. The first element that throws ends the loop, so for
    // three elements where the second fails, "paramsList" is added once and the third is never
    // checked.
    if (this.paramsList != null && !isParamsListUnAssigned() ) 
    {
      try {
        for (int i = 0; i  < this.paramsList.length; i++)
          if (this.paramsList[i] != null && !this.paramsList[i].isNotAssignedAll())
              this.paramsList[i].checkData();
      }
      catch (final InvalidDataException ide) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("paramsList");
      }
    }
    if (this.componentAttr != null && !isComponentAttrUnAssigned() ) 
    {
      try {
        for (int i = 0; i  < this.componentAttr.length; i++)
          if (this.componentAttr[i] != null && !this.componentAttr[i].isNotAssignedAll())
              this.componentAttr[i].checkData();
      }
      catch (final InvalidDataException ide) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("componentAttr");
      }
    }
    if (!DOMAINyesnoind.isNull(this.releaseParent) && !DOMAINyesnoind.isNotAssigned(this.releaseParent) )
    {
      try {
        DOMAINyesnoind.checkValue( this.releaseParent );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("releaseParent");
      }
    }
    if (!DOMAINdate.isNull(this.activityDate) && !DOMAINdate.isNotAssigned(this.activityDate) )
    {
      try {
        DOMAINdate.checkValue( this.activityDate );
      }
      catch (final InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("activityDate");
      }
    }
    // One exception carries the name of every failing field found above.
    if (errFields != null) throw new InvalidDataException(errFields);
  }


  public String toString() {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(super.toString()+"\n");
    stringBuffer.append("[packageType="+DOMAINrmname.toString(this.packageType)+"]\n");
    stringBuffer.append("[packageId="+DOMAINrmid.toString(this.packageId)+"]\n");
    stringBuffer.append("[activity="+DOMAINrmdicvalue.toString(this.activity)+"]\n");
    stringBuffer.append("[sourcePoolId="+DOMAINentseqno.toString(this.sourcePoolId)+"]\n");
    // Lists are printed as their element count only, or as "null".
    stringBuffer.append("[paramsList="+((this.paramsList == null)?("null"):(String.valueOf(this.paramsList.length)))+" items]\n");
    stringBuffer.append("[componentAttr="+((this.componentAttr == null)?("null"):(String.valueOf(this.componentAttr.length)))+" items]\n");
    stringBuffer.append("[releaseParent="+DOMAINyesnoind.toString(this.releaseParent)+"]\n");
    stringBuffer.append("[activityDate="+DOMAINdate.toString(this.activityDate)+"]");

    return stringBuffer.toString();
  }

    public void setUnAssignedAll() {
    // Each field is set to its marker, and the super fields are marked last.
    setPackageTypeUnAssigned();
    setPackageIdUnAssigned();
    setActivityUnAssigned();
    setSourcePoolIdUnAssigned();
    setParamsListUnAssigned();
    setComponentAttrUnAssigned();
    setReleaseParentUnAssigned();
    setActivityDateUnAssigned();
    super.setUnAssignedAll();
  }



  public void setPackageTypeUnAssigned() { setPackageType(DOMAINrmname.UNASSIGNED); }
  public void setPackageIdUnAssigned() { setPackageId(DOMAINrmid.UNASSIGNED); }
  public void setActivityUnAssigned() { setActivity(DOMAINrmdicvalue.UNASSIGNED); }
  /**
   * The marker here is Integer.MAX_VALUE, written directly rather than taken from a DOMAINentseqno
   * constant.
   */
  public void setSourcePoolIdUnAssigned() { setSourcePoolId(Integer.MAX_VALUE); }
  public void setParamsListUnAssigned() {
    // The unassigned form of a list is a one-element array whose only element is itself fully
    // unassigned.
    ParamsData[] temp = new ParamsData[1];
    temp[0] = new ParamsData();
    temp[0].setUnAssignedAll();
    setParamsList(temp); 
  }
  public void setComponentAttrUnAssigned() {
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setComponentAttr(temp); 
  }
  public void setReleaseParentUnAssigned() { setReleaseParent(DOMAINyesnoind.UNASSIGNED); }
  public void setActivityDateUnAssigned() { setActivityDate(DOMAINdate.UNASSIGNED); }

  public boolean isNotAssignedAll() {

    // Any one assigned field makes the result false, and the super fields are tested only after
    // all of this class's fields.
    if(!DOMAINrmname.isNotAssigned(getPackageType()))
      return false;
    if(!DOMAINrmid.isNotAssigned(getPackageId()))
      return false;
    if(!DOMAINrmdicvalue.isNotAssigned(getActivity()))
      return false;
    if(!DOMAINentseqno.isNotAssigned(getSourcePoolId()))
      return false;
    // Only the first element of each list is inspected. For example, [fully unassigned, assigned]
    // still counts as unassigned, while null or empty lists count as assigned.
    if(getParamsList() == null  || getParamsList().length == 0 ) 
    return false;
    if(!(getParamsList()[0] != null && getParamsList()[0].isNotAssignedAll())) 
     return false;
    if(getComponentAttr() == null  || getComponentAttr().length == 0 ) 
    return false;
    if(!(getComponentAttr()[0] != null && getComponentAttr()[0].isNotAssignedAll())) 
     return false;
    if(!DOMAINyesnoind.isNotAssigned(getReleaseParent()))
      return false;
    if(!DOMAINdate.isNotAssigned(getActivityDate()))
      return false;
    return super.isNotAssignedAll();
  }

  public void completeNotAssignedData(final InvokePackageActData currentData) {
    // With no currentData nothing is merged, not even the super fields.
    if( currentData == null)
      return;
    // The super fields are merged first, then each field still holding its marker takes
    // currentData's value.
    super.completeNotAssignedData(currentData);


    if(DOMAINrmname.isNotAssigned(getPackageType()))
      setPackageType(currentData.getPackageType());
    if(DOMAINrmid.isNotAssigned(getPackageId()))
      setPackageId(currentData.getPackageId());
    if(DOMAINrmdicvalue.isNotAssigned(getActivity()))
      setActivity(currentData.getActivity());
    if(DOMAINentseqno.isNotAssigned(getSourcePoolId()))
      setSourcePoolId(currentData.getSourcePoolId());
    // A null or empty own list is left as it is.
    if( getParamsList() != null && getParamsList().length > 0 ) {
      // When own list is in the unassigned form, the whole list is replaced by currentData's array
      // reference, which may be null, without copying it.
      if( getParamsList()[0] != null && getParamsList()[0].isNotAssignedAll())
         setParamsList(currentData.getParamsList());
      else {
        // temp is the stored array itself, so the element-wise merge changes it in place.
        ParamsData[] temp = getParamsList();
        // A null list in currentData merges nothing. Only the shorter length is merged: with 3 own
        // elements and 2 in currentData, indexes 0 and 1 are merged and index 2 is left as it is.
        int arraySize = (currentData.getParamsList() == null) ? 0 : currentData.getParamsList().length;
        if( temp.length < arraySize ) arraySize = temp.length;
        for( int i = 0; i < arraySize; i++){
          // A fully unassigned element is replaced by currentData's element reference, and a
          // partly assigned one merges recursively; a null own slot is skipped.
          if(temp[i] != null)
            if(temp[i].isNotAssignedAll())
               temp[i] = currentData.getParamsList()[i];
            else
              temp[i].completeNotAssignedData(currentData.getParamsList()[i]);
        }
        setParamsList(temp);
      }
    }
    if( getComponentAttr() != null && getComponentAttr().length > 0 ) {
      if( getComponentAttr()[0] != null && getComponentAttr()[0].isNotAssignedAll())
         setComponentAttr(currentData.getComponentAttr());
      else {
        AttributesData[] temp = getComponentAttr();
        // The same shorter-length rule as for paramsList applies here.
        int arraySize = (currentData.getComponentAttr() == null) ? 0 : currentData.getComponentAttr().length;
        if( temp.length < arraySize ) arraySize = temp.length;
        for( int i = 0; i < arraySize; i++){
          if(temp[i] != null)
            if(temp[i].isNotAssignedAll())
               temp[i] = currentData.getComponentAttr()[i];
            else
              temp[i].completeNotAssignedData(currentData.getComponentAttr()[i]);
        }
        setComponentAttr(temp);
      }
    }
    if(DOMAINyesnoind.isNotAssigned(getReleaseParent()))
      setReleaseParent(currentData.getReleaseParent());
    if(DOMAINdate.isNotAssigned(getActivityDate()))
      setActivityDate(currentData.getActivityDate());
  }

  public void completeNotAssignedData() {
    // This variant has no source object: every remaining marker becomes its domain NULL value
    // instead.
    super.completeNotAssignedData();


    if(DOMAINrmname.isNotAssigned(getPackageType()))
      setPackageType(DOMAINrmname.NULL);
    if(DOMAINrmid.isNotAssigned(getPackageId()))
      setPackageId(DOMAINrmid.NULL);
    if(DOMAINrmdicvalue.isNotAssigned(getActivity()))
      setActivity(DOMAINrmdicvalue.NULL);
    if(DOMAINentseqno.isNotAssigned(getSourcePoolId()))
      setSourcePoolId(DOMAINentseqno.NULL);
    if( getParamsList() != null && getParamsList().length > 0 ) {
      // A list in the unassigned form becomes a Java null.
      if( getParamsList()[0] != null && getParamsList()[0].isNotAssignedAll())
        setParamsList(null);
      else {
        ParamsData[] temp = getParamsList();
        // For example, [partly assigned B, fully unassigned C] becomes [B with its own markers
        // nulled, null].
        for( int i = 0; i < temp.length; i++){
          if(temp[i] != null)
            if(temp[i].isNotAssignedAll())
               temp[i] = null;
            else
              temp[i].completeNotAssignedData();
        }
        setParamsList(temp);
      }
    }
    if( getComponentAttr() != null && getComponentAttr().length > 0 ) {
      if( getComponentAttr()[0] != null && getComponentAttr()[0].isNotAssignedAll())
        setComponentAttr(null);
      else {
        AttributesData[] temp = getComponentAttr();
        for( int i = 0; i < temp.length; i++){
          if(temp[i] != null)
            if(temp[i].isNotAssignedAll())
               temp[i] = null;
            else
              temp[i].completeNotAssignedData();
        }
        setComponentAttr(temp);
      }
    }
    if(DOMAINyesnoind.isNotAssigned(getReleaseParent()))
      setReleaseParent(DOMAINyesnoind.NULL);
    if(DOMAINdate.isNotAssigned(getActivityDate()))
      setActivityDate(DOMAINdate.NULL);
  }

  /**
   * Returns true only when the field holds the domain's unassigned marker.
   */
  public boolean isPackageTypeUnAssigned() {
    if(!DOMAINrmname.isNotAssigned(getPackageType()))
      return false;
    return true;
  }
  public boolean isPackageIdUnAssigned() {
    if(!DOMAINrmid.isNotAssigned(getPackageId()))
      return false;
    return true;
  }
  public boolean isActivityUnAssigned() {
    if(!DOMAINrmdicvalue.isNotAssigned(getActivity()))
      return false;
    return true;
  }
  public boolean isSourcePoolIdUnAssigned() {
    if(!DOMAINentseqno.isNotAssigned(getSourcePoolId()))
      return false;
    return true;
  }
  /**
   * This uses the same first-element rule as isNotAssignedAll, so a null or empty list is not
   * unassigned.
   */
  public boolean isParamsListUnAssigned() {
    if(getParamsList() == null  || getParamsList().length == 0 ) 
    return false;
    if(!(getParamsList()[0] != null && getParamsList()[0].isNotAssignedAll())) 
     return false;
    else
    return true;
  }
  public boolean isComponentAttrUnAssigned() {
    if(getComponentAttr() == null  || getComponentAttr().length == 0 ) 
    return false;
    if(!(getComponentAttr()[0] != null && getComponentAttr()[0].isNotAssignedAll())) 
     return false;
    else
    return true;
  }
  public boolean isReleaseParentUnAssigned() {
    if(!DOMAINyesnoind.isNotAssigned(getReleaseParent()))
      return false;
    return true;
  }
  public boolean isActivityDateUnAssigned() {
    if(!DOMAINdate.isNotAssigned(getActivityDate()))
      return false;
    return true;
  }


  public boolean isPackageTypeNull() { if( DOMAINrmname.isNull(getPackageType())) return true ; else return false; }
  public boolean isPackageIdNull() { if( DOMAINrmid.isNull(getPackageId())) return true ; else return false; }
  public boolean isActivityNull() { if( DOMAINrmdicvalue.isNull(getActivity())) return true ; else return false; }
  public boolean isSourcePoolIdNull() { if( DOMAINentseqno.isNull(getSourcePoolId())) return true ; else return false; }
  /**
   * For the two lists, null means a Java null reference; for the other fields it means the
   * domain's NULL value.
   */
  public boolean isParamsListNull() { if( getParamsList() == null ) return true ; else return false; }
  public boolean isComponentAttrNull() { if( getComponentAttr() == null ) return true ; else return false; }
  public boolean isReleaseParentNull() { if( DOMAINyesnoind.isNull(getReleaseParent())) return true ; else return false; }
  public boolean isActivityDateNull() { if( DOMAINdate.isNull(getActivityDate())) return true ; else return false; }
  /**
   * The values for sourcePoolId and releaseParent match those written by
   * completeNotAssignedData, so both paths give the same null values.
   */
  public void setNullAll() {
    // The lists become Java null, matching what isParamsListNull and isComponentAttrNull test for.
    setPackageType(DOMAINrmname.NULL);
    setPackageId(DOMAINrmid.NULL);
    setActivity(DOMAINrmdicvalue.NULL);
    setSourcePoolId(DOMAINentseqno.NULL);
    setParamsList(null);
    setComponentAttr(null);
    setReleaseParent(DOMAINyesnoind.NULL);
    setActivityDate(DOMAINdate.NULL);
    super.setNullAll();
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and T is inferred as RuntimeException at each call, so checked
    // throwables pass through. The RuntimeException return type lets callers write "throw
    // rethrow(th)", which marks the end of their method body.
    throw (T) thrown;
  }

}
