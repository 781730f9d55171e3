/*
 * Holds a list made of an int header array, an array of ResourceValuePartitionIdData elements and
 * a list-type string, and handles copying, validation and "not assigned" states for them. Copies
 * come from the copy constructor (elements deep-copied through cloneMe), from copyData (which
 * keeps this object's arrays when the lengths match) and from cloneToPublic (new arrays, with
 * elements copied through their own cloneToPublic). A field can be null, hold real values, or
 * carry a marker: the header as a one-element array, rscList as one element that is itself all
 * unassigned, and listType as DOMAINrmrctp.UNASSIGNED. completeNotAssignedData(currentData) fills
 * marked parts from another object, and the no-argument form turns markers into null values.
 * Getters and setters hand out and store the arrays themselves, so callers share them with this
 * object.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

//! This class is an object representation of DataType.
public class ResourceValuePartitionIdListData implements Cloneable ,Serializable
{

  /**
   * Field indexes 0 to 2 pair with the FN_ names below, in the order the fields are declared.
   */
  public static final int FI_LIST_HEADER = 0 ;
  public static final int FI_RSC_LIST = 1 ;
  public static final int FI_LIST_TYPE = 2 ;

  protected static final String FN_LIST_HEADER		= "ListHeader" ;
  protected static final String FN_RSC_LIST		= "RscList" ;
  protected static final String FN_LIST_TYPE		= "ListType" ;

  /**
   * May be null, empty, or hold DOMAINentseqno values; when element 0 is not assigned, the whole
   * header counts as unassigned.
   */
  private int[] listHeader ;
  /**
   * Elements may be null; a non-null element 0 that is all unassigned marks the whole list as
   * unassigned.
   */
  private ResourceValuePartitionIdData[] rscList ;
  private String listType ;

  /**
   * init() runs first to give rscList an empty array, then the header is set empty and listType to
   * the domain default, so no field starts null.
   */
  public ResourceValuePartitionIdListData()
  {
    super();
    init();

    listHeader = new int[0];
    listType = DOMAINrmrctp.getDefaultValue();
  }

  /**
   * init(other) copies rscList element by element; the header array is cloned, and listType refers
   * to the same String.
   */
  public ResourceValuePartitionIdListData(ResourceValuePartitionIdListData other)
  {
    super();
    init( other );

    if (other.listHeader == null){
      this.listHeader = null;
    } else {
      this.listHeader = other.listHeader.clone();
      for (int i1=0; i1 < other.listHeader.length; i1++){
        this.listHeader[i1] = other.listHeader[i1];
      }
    }
    this.listType = other.listType;
  }

  public void init()
  {

    rscList = new ResourceValuePartitionIdData[0];
  }

  /**
   * Only rscList is copied here: the array is cloned for its length, then each non-null element is
   * replaced by its cloneMe copy, so no element is shared with other; a null array stays null.
   */
  public void init(ResourceValuePartitionIdListData other)
  {

    if (other.rscList == null){
      this.rscList = null;
    } else {
      this.rscList = other.rscList.clone();
      for (int i10=0; i10 < other.rscList.length; i10++){
        this.rscList[i10] = (other.rscList[i10] == null) ? null: other.rscList[i10].cloneMe();
      }
    }
  }

  /**
   * Overwrites all three fields from other. When this object's array has the same length, it is
   * kept and filled in place, so anyone holding it sees the new values; otherwise it is replaced
   * by a clone. For example, with two 3-element headers, the existing array receives other's three
   * ints.
   */
  public void copyData(ResourceValuePartitionIdListData other)
  {

    if (other.listHeader == null){
      this.listHeader = null;
    } else {
      if (this.listHeader == null){
        this.listHeader = other.listHeader.clone();
      } else if (this.listHeader.length != other.listHeader.length){
        this.listHeader = other.listHeader.clone();
      }
      for (int i26=0; i26 < other.listHeader.length; i26++){
        this.listHeader[i26] = other.listHeader[i26];
      }
    }
    if (other.rscList == null){
      this.rscList = null;
    } else {
      if (this.rscList == null){
        this.rscList = other.rscList.clone();
      } else if (this.rscList.length != other.rscList.length){
        this.rscList = other.rscList.clone();
      }
      for (int i28=0; i28 < other.rscList.length; i28++){
        this.rscList[i28] = (other.rscList[i28] == null) ? null: other.rscList[i28].cloneMe();
      }
    }
    this.listType = other.listType;
  }

  public ResourceValuePartitionIdListData cloneMe()
  {
    return new ResourceValuePartitionIdListData (this);
  }

  /**
   * Starts from the default constructor, then setCloneToPublic overwrites every field; elements
   * are copied through their own cloneToPublic rather than cloneMe.
   */
  public ResourceValuePartitionIdListData cloneToPublic()
  {
    ResourceValuePartitionIdListData tmp = new ResourceValuePartitionIdListData();
    tmp.setCloneToPublic(this);

    return tmp;
  }

  protected void setCloneToPublic(ResourceValuePartitionIdListData other)
  {
    // A null header or list stays null; otherwise a new array of the same length is filled entry
    // by entry.
    int[] tmp5 = other.getListHeader();
    if (tmp5 == null){
      this.listHeader = null;
    } else {
      this.listHeader = new int[tmp5.length];
      for (int i11=0;i11 < this.listHeader.length; i11++){
        this.listHeader[i11] = tmp5[i11];
      }
    }
    ResourceValuePartitionIdData tmp6[] = other.getRscList();
    if (tmp6 == null){
      this.rscList = null;
    } else {
      this.rscList = new ResourceValuePartitionIdData[tmp6.length];
      for (int i12=0; i12 < this.rscList.length; i12++){
        this.rscList[i12] = (tmp6[i12] == null) ? null: tmp6[i12].cloneToPublic ();
      }
    }
    this.listType = other.listType;
  }

  /**
   * Returns the internal array, not a copy, so changing its entries changes this object.
   */
  public int[] getListHeader()
  {
    return this.listHeader;
  }

  public ResourceValuePartitionIdData[] getRscList()
  {
    return this.rscList;
  }

  public String getListType()
  {
    return this.listType;
  }

  /**
   * Stores the reference as given; null is allowed and then reads as the null state.
   */
  public void setListHeader(int[] aListHeader)
  {
    this.listHeader = aListHeader;
  }

  public void setRscList(ResourceValuePartitionIdData[] aRscList)
  {
    this.rscList = aRscList;
  }

  public void setListType(String aListType)
  {
    this.listType = aListType;
  }

  /**
   * Header ints and elements are compared pairwise by Arrays.equals, which relies on the element
   * equals; listType goes through DOMAINrmrctp.equal, and subclass instances also pass the
   * instanceof test.
   */
  public boolean equals(Object other)
  {

    if (!(other instanceof ResourceValuePartitionIdListData)){
      return false;
    }

    return (Arrays.equals(this.listHeader, ((ResourceValuePartitionIdListData)other).listHeader) &&
        Arrays.equals(this.rscList, ((ResourceValuePartitionIdListData)other).rscList) &&
        DOMAINrmrctp.equal(((ResourceValuePartitionIdListData)other).listType, this.listType));
  }

  // Built from the fields that equals compares, so equal objects hash alike.
  public int hashCode()
  {
    return java.util.Objects.hash(Arrays.hashCode(listHeader), Arrays.hashCode(rscList), listType);
  }

  /**
   * Validates each field on its own and gathers the names of failing fields, then throws one
   * InvalidDataException holding that set, so a bad header does not stop the checks of rscList or
   * listType. Fields that are null or carry the unassigned marker are skipped.
   */
  public void checkData() throws InvalidDataException
  {
    HashSet errFields = null;

    if (this.listHeader != null && !isListHeaderUnAssigned()){
      try  {
        // Header entries that are null or not assigned are skipped; the first rejected entry ends
        // the loop, and "listHeader" is recorded once.
        for(int i15=0; i15 < this.listHeader.length; i15++){

          if (!DOMAINentseqno.isNull(this.listHeader[i15]) && !DOMAINentseqno.isNotAssigned(this.listHeader[i15])){
            DOMAINentseqno.checkValue(this.listHeader[i15]);
          }
        }

      } catch (InvalidValueException ive){
        if (errFields == null){
          errFields = new HashSet();
        }
        errFields.add("listHeader");
      }
    }

    if (this.rscList != null && !isRscListUnAssigned()){
      try {

        // Null and all-unassigned elements are not checked; the first element whose checkData
        // throws ends the loop.
        for(int i16=0; i16 < this.rscList.length; i16++){

          if (this.rscList[i16] != null && !this.rscList[i16].isNotAssignedAll()){
            this.rscList[i16].checkData();
          }
        }

      } catch (InvalidDataException ide){
          if (errFields == null){
            errFields = new HashSet();
          }
          errFields.add("rscList");
      }
    }

    if (!DOMAINrmrctp.isNull(this.listType) && !DOMAINrmrctp.isNotAssigned(this.listType)){
      try {
        DOMAINrmrctp.checkValue(this.listType);
      } catch (InvalidValueException ive){
        if (errFields == null){
          errFields = new HashSet();
        }
        errFields.add("listType");
      }
    }

    if (errFields !=null){
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Prints only the array lengths, not their contents, e.g. "[listHeader=2 items]" for a two-entry
   * header or "[listHeader=null items]" for a null one.
   */
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append( "[listHeader=" + (this.listHeader == null ? "null" : String.valueOf(this.listHeader.length)) + " items]\n");

    stringBuffer.append( "[rscList=" + (this.rscList == null ? "null" : String.valueOf(this.rscList.length)) + " items]\n");

    stringBuffer.append( "[listType=" + DOMAINrmrctp.toString(this.listType) + "]");
    return stringBuffer.toString();
  }
  /**
   * Puts each of the three fields into its marker form.
   */
  public void setUnAssignedAll()
  {
    setListHeaderUnAssigned();
    setRscListUnAssigned();
    setListTypeUnAssigned();
  }

  public void setListHeaderUnAssigned()
  {
    // A one-element array is the header marker; isListHeaderUnAssigned and the completion methods
    // look only at element 0.
    int[] temp = new int[1];
    temp[0] = Integer.MAX_VALUE;
    setListHeader (temp);
  }

  public void setRscListUnAssigned()
  {
    // The rscList marker is one new element with all of its own fields set unassigned.
    ResourceValuePartitionIdData[] temp = new ResourceValuePartitionIdData[1];
    temp[0] = new ResourceValuePartitionIdData ();
    temp[0].setUnAssignedAll ();
    setRscList (temp);
  }

  public void setListTypeUnAssigned()
  {
    setListType (DOMAINrmrctp.UNASSIGNED);
  }

  /**
   * True only when all three markers are present: a non-empty header whose element 0 is not
   * assigned, a non-empty rscList whose element 0 is non-null and all unassigned, and an
   * unassigned listType. A null or empty array gives false, so after setNullAll this returns
   * false.
   */
  public boolean isNotAssignedAll()
  {
    if (getListHeader () == null || getListHeader ().length == 0)
    {
      return false;
    }
    else
    {
      if (!DOMAINentseqno.isNotAssigned (getListHeader ()[0]))
      {
        return false;
      }
      if (getRscList () == null || getRscList ().length == 0)
      {
        return false;
      }
      else
      {
        if (getRscList ()[0] == null || !getRscList ()[0].isNotAssignedAll())
        {
          return false;
        }
        if (!DOMAINrmrctp.isNotAssigned (getListType ()))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Fills this object's unassigned parts from currentData. A fully marked header or rscList takes
   * currentData's array reference itself, so both objects share that array afterwards; otherwise
   * only the unassigned entries are filled, in place in this object's array. A null currentData
   * changes nothing.
   */
  public void completeNotAssignedData(ResourceValuePartitionIdListData currentData)
  {
    if (currentData == null)
      return;
    if (getListHeader () != null && getListHeader ().length > 0)
    {
      if (DOMAINentseqno.isNotAssigned (getListHeader ()[0]))
      {
        setListHeader (currentData.getListHeader ());
      }
      else
      {
        // Only indexes present in both headers are filled. A null header in currentData fills
        // nothing.
        int[] temp = getListHeader ();
        int[] currentHeader = currentData.getListHeader ();
        // With a 4-entry header here and 2 entries in currentData, headerSize is 2, so entries 2
        // and 3 are left as they are.
        int headerSize = (currentHeader == null) ? 0 : Math.min(temp.length, currentHeader.length);
        for ( int i = 0 ; i < headerSize ; i++ )
        {
          if (DOMAINentseqno.isNotAssigned(temp[i]))
          {
            temp[i] = currentHeader[i];
          }
        }
        setListHeader (temp);
      }
    }
    if (getRscList () != null && getRscList ().length > 0)
    {
      // A null element 0 skips the whole-list replacement and leads to entry-by-entry filling.
      if (getRscList ()[0] != null && getRscList ()[0].isNotAssignedAll())
      {
        setRscList (currentData.getRscList ());
      }
      else
      {
        // Only indexes present in both lists are filled. With 3 elements here and 2 in
        // currentData, index 2 stays as it is. A null list in currentData fills nothing.
        ResourceValuePartitionIdData[] temp = getRscList ();
        int arraySize = (currentData.getRscList () == null) ? 0 : currentData.getRscList ().length;
        if (temp.length < arraySize)
        {
          arraySize = temp.length;
        }
        for ( int i = 0 ; i < arraySize ; i++ )
        {
          // Null entries stay null; an all-unassigned entry takes currentData's entry by
          // reference, and a partly assigned entry fills its own fields from it.
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll ())
            {
              temp[i] = currentData.getRscList ()[i];
            }
            else
            {
              temp[i].completeNotAssignedData(currentData.getRscList ()[i]);
            }
          }
        }
        setRscList (temp);
      }
    }
    // listType is replaced only when DOMAINrmrctp reports it as not assigned.
    if (DOMAINrmrctp.isNotAssigned (getListType ()))
    {
      setListType (currentData.getListType ());
    }
  }

  /**
   * Used when no other data is available: a marked header or rscList becomes null, single
   * unassigned header entries become DOMAINentseqno.NULL, all-unassigned elements become null,
   * partly assigned elements complete themselves recursively, and a marked listType becomes
   * DOMAINrmrctp.NULL. The arrays are changed in place.
   */
  public void completeNotAssignedData()
  {
    if (getListHeader () != null && getListHeader ().length > 0)
    {
      if (DOMAINentseqno.isNotAssigned (getListHeader ()[0]))
      {
        setListHeader (null);
      }
      else
      {
        int[] temp = getListHeader ();
        for ( int i = 0 ; i < temp.length ; i++ )
        {
          if (DOMAINentseqno.isNotAssigned(temp[i]))
          {
            temp[i] = DOMAINentseqno.NULL;
          }
        }
        setListHeader (temp);
      }
    }
    if (getRscList () != null && getRscList ().length > 0)
    {
      if (getRscList ()[0] != null && getRscList ()[0].isNotAssignedAll())
      {
        setRscList (null);
      }
      else
      {
        ResourceValuePartitionIdData[] temp = getRscList ();
        for ( int i = 0 ; i < temp.length ; i++ )
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll ())
            {
              temp[i] = null;
            }
            else
            {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setRscList (temp);
      }
    }
    if (DOMAINrmrctp.isNotAssigned (getListType ()))
    {
      setListType (DOMAINrmrctp.NULL);
    }
  }

  /**
   * Only element 0 is checked, so a header whose first entry is not assigned counts as unassigned
   * whatever its other entries hold.
   */
  public boolean isListHeaderUnAssigned()
  {
    if (getListHeader () == null || getListHeader ().length == 0)
    {
      return false;
    }
    else
    {
      if (!DOMAINentseqno.isNotAssigned (getListHeader ()[0]))
      {
        return false;
      }
    }
    return true;
  }

  public boolean isRscListUnAssigned()
  {
    if (getRscList () == null || getRscList ().length == 0)
    {
      return false;
    }
    else
    {
      if (getRscList ()[0] == null || !getRscList ()[0].isNotAssignedAll())
      {
        return false;
      }
    }
    return true;
  }

  public boolean isListTypeUnAssigned()
  {
    if (!DOMAINrmrctp.isNotAssigned (getListType ()))
    {
      return false;
    }
    return true;
  }

  /**
   * Only a null array counts; an empty array is not null.
   */
  public boolean isListHeaderNull()
  {
    if (getListHeader () == null)
    {
      return true;
    }
    return false;
  }

  public boolean isRscListNull()
  {
    if (getRscList () == null)
    {
      return true;
    }
    return false;
  }

  public boolean isListTypeNull()
  {
    if (DOMAINrmrctp.isNull (getListType ()))
    {
      return true;
    }
    return false;
  }

  /**
   * Unlike setUnAssignedAll, this leaves both arrays null, and listType is set to the domain NULL.
   */
  public void setNullAll()
  {
    setListHeader(null);
    setRscList(null);
    setListType(DOMAINrmrctp.NULL);
  }

}
