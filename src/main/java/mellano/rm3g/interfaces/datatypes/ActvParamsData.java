/*
 * Holds the settings of one activity parameter as a data object: scalar values checked against
 * per-field domain classes, plus two arrays of nested data objects. Copying takes three forms, and
 * all of them deep-copy the arrays element by element: the copy constructor (through init(other))
 * and copyData use cloneMe, while cloneToPublic fills a fresh object through setCloneToPublic with
 * cloneToPublic copies. A field can hold a real value, its domain NULL value, or its domain
 * UNASSIGNED marker. For paramProperties, the unassigned marker is a one-element array whose
 * element is itself wholly unassigned. checkData, isNotAssignedAll, the completeNotAssignedData
 * overloads, setUnAssignedAll and setNullAll read or set these states, and each also calls the
 * base-class version for inherited fields.
 */
package mellano.rm3g.interfaces.datatypes;

public class ActvParamsData
       extends mellano.rm3g.interfaces.datatypes.BasicData
    implements java.lang.Cloneable, java.io.Serializable
{
   /**
    * Numeric field identifiers running from 1000 to 1010 in the same order as the FN_ strings
    * below, so each FI_ value pairs with the FN_ constant that has the same suffix.
    */
   public static final int FI_MANDATORY_IND = 1000;
   public static final int FI_SCOPE = 1001;
   public static final int FI_DFLT_VALUE = 1002;
   public static final int FI_LENGTH = 1003;
   public static final int FI_DISPLAY_TYPE = 1004;
   public static final int FI_RPTP_IMPL_CLASS = 1005;
   public static final int FI_PARAM_DESCRIPTION = 1006;
   public static final int FI_TABLE_VALUE = 1007;
   public static final int FI_PARAM_PROPERTIES = 1008;
   public static final int FI_PARAM_QUERY_PROPERTIES = 1009;
   public static final int FI_PARAM_TYPE_ID = 1010;
   /**
    * Field name strings matching the FI_ constants above; they start with a capital letter, unlike
    * the lowercase-first field names that checkData puts into its error set.
    */
   protected static final java.lang.String FN_MANDATORY_IND = "MandatoryInd";
   protected static final java.lang.String FN_SCOPE = "Scope";
   protected static final java.lang.String FN_DFLT_VALUE = "DfltValue";
   protected static final java.lang.String FN_LENGTH = "Length";
   protected static final java.lang.String FN_DISPLAY_TYPE = "DisplayType";
   protected static final java.lang.String FN_RPTP_IMPL_CLASS = "RptpImplClass";
   protected static final java.lang.String FN_PARAM_DESCRIPTION = "ParamDescription";
   protected static final java.lang.String FN_TABLE_VALUE = "TableValue";
   protected static final java.lang.String FN_PARAM_PROPERTIES = "ParamProperties";
   protected static final java.lang.String FN_PARAM_QUERY_PROPERTIES = "ParamQueryProperties";
   protected static final java.lang.String FN_PARAM_TYPE_ID = "ParamTypeId";
   /**
    * These scalars start at their domain defaults and may also hold the domain NULL or UNASSIGNED
    * constant, which the is...Null and is...UnAssigned methods test.
    */
   private byte mandatoryInd;
   private byte scope;
   private java.lang.String dfltValue;
   private short length;
   private java.lang.String displayType;
   protected java.lang.String rptpImplClass;
   private java.lang.String paramDescription;
   /**
    * Within this class it is written only by init and the copy paths, and getTableValue hands out
    * a deep copy, so a caller that changes a returned array does not change the stored one.
    */
   protected mellano.rm3g.interfaces.datatypes.HashTableData[] tableValue;
   /**
    * Shared by reference: setParamProperties stores the caller's array and getParamProperties
    * returns the stored one, so changes made through either reach this object.
    */
   private mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] paramProperties;
   private java.lang.String paramQueryProperties;
   protected int paramTypeId;

   /**
    * Starts each scalar field at its domain default value; the two array fields are not set here,
    * and init() is what gives them empty arrays.
    */
   public ActvParamsData()
   {
      mandatoryInd = mellano.gen3g.domains.DOMAINyesnoind.getDefaultValue();
      scope = mellano.rm3g.domains.DOMAINrmparamscp.getDefaultValue();
      dfltValue = mellano.rm3g.domains.DOMAINrmparamval.getDefaultValue();
      length = mellano.rm3g.domains.DOMAINrmparamlen.getDefaultValue();
      displayType = mellano.rm3g.domains.DOMAINrmdisptyp.getDefaultValue();
      rptpImplClass = mellano.rm3g.domains.DOMAINrmclassnm.getDefaultValue();
      paramDescription = mellano.rm3g.domains.DOMAINrmresdesc.getDefaultValue();
      paramQueryProperties = mellano.rm3g.domains.DOMAINrmpropval.getDefaultValue();
      paramTypeId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
   }

   /**
    * Copies base fields through the base copy constructor, deep-copies both arrays in init(other),
    * then copies the scalars; strings are immutable, so sharing their references is enough.
    */
   public ActvParamsData(mellano.rm3g.interfaces.datatypes.ActvParamsData other)
   {
      super(other);
      init(other);
      mandatoryInd = other.mandatoryInd;
      scope = other.scope;
      dfltValue = other.dfltValue;
      length = other.length;
      displayType = other.displayType;
      rptpImplClass = other.rptpImplClass;
      paramDescription = other.paramDescription;
      paramQueryProperties = other.paramQueryProperties;
      paramTypeId = other.paramTypeId;
   }

   /**
    * Resets both arrays to empty rather than null, so toString shows 0 items. An empty
    * paramProperties is neither null nor the unassigned marker, so isParamPropertiesNull and
    * isParamPropertiesUnAssigned both return false for it.
    */
   public void init()
   {
      super.init();
      tableValue = new mellano.rm3g.interfaces.datatypes.HashTableData[0];
      paramProperties = new mellano.rm3g.interfaces.datatypes.PropertyDetailsData[0];
   }

   /**
    * Replaces this object's arrays with deep copies of other's. Each array is cloned to get the
    * right length, then each slot is overwritten with that element's cloneMe copy, and null slots
    * stay null. A null array in other gives a null array here.
    */
   public void init(mellano.rm3g.interfaces.datatypes.ActvParamsData other)
   {
      try
      {
         if (other.tableValue == null)
            tableValue = null;
         else
         {
            tableValue = other.tableValue.clone();
            for (int i = 0; i < other.tableValue.length; i++)
               tableValue[i] = other.tableValue[i] == null ? null : (mellano.rm3g.interfaces.datatypes.HashTableData)(other.tableValue[i].cloneMe());
         }
         if (other.paramProperties == null)
            paramProperties = null;
         else
         {
            paramProperties = other.paramProperties.clone();
            for (int i = 0; i < other.paramProperties.length; i++)
               paramProperties[i] = other.paramProperties[i] == null ? null : (mellano.rm3g.interfaces.datatypes.PropertyDetailsData)(other.paramProperties[i].cloneMe());
         }
      }
      catch (final java.lang.Throwable t)
      {
         // Any throwable from cloneMe, checked or not, leaves through rethrow unchanged, so this
         // method needs no throws clause.
         throw rethrow(t);
      }
   }

   /**
    * Overwrites every field with other's, base fields first. Unlike init(other), it reuses this
    * object's existing array when the lengths match and writes the copies into it. For example, an
    * own length of 3 against other's length of 3 keeps the same array, while other's length of 5
    * swaps in a clone of length 5.
    */
   public void copyData(mellano.rm3g.interfaces.datatypes.ActvParamsData other)
   {
      try
      {
         super.copyData(other);
         mandatoryInd = other.mandatoryInd;
         scope = other.scope;
         dfltValue = other.dfltValue;
         length = other.length;
         displayType = other.displayType;
         rptpImplClass = other.rptpImplClass;
         paramDescription = other.paramDescription;
         // copying HashTableData[] tableValue
         if (other.tableValue == null) // other.tableValue is null
            tableValue = null;
         else
         {
            // Whichever array is chosen, the loop below overwrites every slot, so no stale element
            // from a reused array survives.
            if (tableValue == null)
               tableValue = other.tableValue.clone();
            else
               if (tableValue.length != other.tableValue.length)
                  tableValue = other.tableValue.clone();
            for (int i = 0; i < other.tableValue.length; i++)
               tableValue[i] = other.tableValue[i] == null ? null : (mellano.rm3g.interfaces.datatypes.HashTableData)(other.tableValue[i].cloneMe());
         }
         // copying PropertyDetailsData[] paramProperties
         if (other.paramProperties == null) // other.paramProperties is null
            paramProperties = null;
         else
         {
            // Writing into the reused array means any caller still holding it, such as one that
            // got it from getParamProperties, sees the new elements.
            if (paramProperties == null)
               paramProperties = other.paramProperties.clone();
            else
               if (paramProperties.length != other.paramProperties.length)
                  paramProperties = other.paramProperties.clone();
            for (int i = 0; i < other.paramProperties.length; i++)
               paramProperties[i] = other.paramProperties[i] == null ? null : (mellano.rm3g.interfaces.datatypes.PropertyDetailsData)(other.paramProperties[i].cloneMe());
         }
         paramQueryProperties = other.paramQueryProperties;
         paramTypeId = other.paramTypeId;
      }
      catch (final java.lang.Throwable t)
      {
         throw rethrow(t);
      }
   }

   /**
    * Returns a deep copy built by the copy constructor: both arrays are new, and each element is
    * its own cloneMe copy.
    */
   public mellano.rm3g.interfaces.datatypes.BasicData cloneMe()
   {
      return new mellano.rm3g.interfaces.datatypes.ActvParamsData(this);
   }

   /**
    * Builds the copy on a default-constructed object and fills it with setCloneToPublic, whose
    * nested elements come from cloneToPublic rather than cloneMe.
    */
   public mellano.rm3g.interfaces.datatypes.BasicData cloneToPublic()
   {
      mellano.rm3g.interfaces.datatypes.ActvParamsData copy =
         new mellano.rm3g.interfaces.datatypes.ActvParamsData();
      copy.setCloneToPublic(this);
      return copy;
   }

   /**
    * Copies other's fields into this object. Each array is rebuilt at other's length, with each
    * non-null element replaced by its cloneToPublic copy. Base fields are copied last, after this
    * class's own fields.
    */
   protected void setCloneToPublic(mellano.rm3g.interfaces.datatypes.ActvParamsData other)
   {
      mandatoryInd = other.mandatoryInd;
      scope = other.scope;
      dfltValue = other.dfltValue;
      length = other.length;
      displayType = other.displayType;
      rptpImplClass = other.rptpImplClass;
      paramDescription = other.paramDescription;
      // copying HashTableData[] tableValue
      mellano.rm3g.interfaces.datatypes.HashTableData[] otherTable = other.getTableValue();
      if (otherTable == null) // other.tableValue is null
         tableValue = null;
      else
      {
         tableValue = new mellano.rm3g.interfaces.datatypes.HashTableData[otherTable.length];
         for (int i = 0; i < tableValue.length; i++)
            tableValue[i] = otherTable[i] == null ? null : (mellano.rm3g.interfaces.datatypes.HashTableData)(otherTable[i].cloneToPublic());
      }
      // copying PropertyDetailsData[] paramProperties
      mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] otherProperties = other.getParamProperties();
      if (otherProperties == null) // other.paramProperties is null
         paramProperties = null;
      else
      {
         paramProperties = new mellano.rm3g.interfaces.datatypes.PropertyDetailsData[otherProperties.length];
         for (int i = 0; i < paramProperties.length; i++)
            paramProperties[i] = otherProperties[i] == null ? null : (mellano.rm3g.interfaces.datatypes.PropertyDetailsData)(otherProperties[i].cloneToPublic());
      }
      paramQueryProperties = other.paramQueryProperties;
      paramTypeId = other.paramTypeId;
      super.setCloneToPublic(other);
   }

   public byte getMandatoryInd()
   {
      return mandatoryInd;
   }

   public byte getScope()
   {
      return scope;
   }

   public java.lang.String getDfltValue()
   {
      return dfltValue;
   }

   public short getLength()
   {
      return length;
   }

   public java.lang.String getDisplayType()
   {
      return displayType;
   }

   public java.lang.String getRptpImplClass()
   {
      return rptpImplClass;
   }

   public java.lang.String getParamDescription()
   {
      return paramDescription;
   }

   /**
    * Returns a fresh copy on each call, or null when the field is null. Each element is a cloneMe
    * copy, so replacing slots in the result does not affect this object.
    */
   public mellano.rm3g.interfaces.datatypes.HashTableData[] getTableValue()
   {
      try
      {
         if (tableValue == null)
            return null;
         else
         {
            mellano.rm3g.interfaces.datatypes.HashTableData[] res =
               (tableValue.clone());
            for (int i = 0; i < tableValue.length; i++)
               res[i] = tableValue[i] == null ? null : (mellano.rm3g.interfaces.datatypes.HashTableData)(tableValue[i].cloneMe());
            return res;
         }
      }
      catch (final java.lang.Throwable t)
      {
         throw rethrow(t);
      }
   }

   /**
    * Returns the stored array itself, not a copy, unlike getTableValue.
    */
   public mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] getParamProperties()
   {
      return paramProperties;
   }

   public java.lang.String getParamQueryProperties()
   {
      return paramQueryProperties;
   }

   public int getParamTypeId()
   {
      return paramTypeId;
   }

   public void setMandatoryInd(byte aMandatoryInd)
   {
      mandatoryInd = aMandatoryInd;
   }

   public void setScope(byte aScope)
   {
      scope = aScope;
   }

   public void setDfltValue(java.lang.String aDfltValue)
   {
      dfltValue = aDfltValue;
   }

   public void setLength(short aLength)
   {
      length = aLength;
   }

   public void setDisplayType(java.lang.String aDisplayType)
   {
      displayType = aDisplayType;
   }

   public void setParamDescription(java.lang.String aParamDescription)
   {
      paramDescription = aParamDescription;
   }

   /**
    * Stores the given reference as it is, including null or the unassigned marker; no copy is
    * taken.
    */
   public void setParamProperties(mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] aParamProperties)
   {
      paramProperties = aParamProperties;
   }

   public void setParamQueryProperties(java.lang.String aParamQueryProperties)
   {
      paramQueryProperties = aParamQueryProperties;
   }

   /**
    * Returns false for null or for any object that is not ActvParamsData. It then compares base
    * fields, primitives by value, strings through each domain's equal helper, and arrays element
    * by element with Arrays.equals, which relies on the element types' own equals.
    */
   public boolean equals(final java.lang.Object other)
   {
      if (!(other instanceof mellano.rm3g.interfaces.datatypes.ActvParamsData))
         return false;
      return super.equals(other)
         && mandatoryInd == ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).mandatoryInd
         && scope == ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).scope
         && mellano.rm3g.domains.DOMAINrmparamval.equal(((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).dfltValue, dfltValue)
         && length == ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).length
         && mellano.rm3g.domains.DOMAINrmdisptyp.equal(((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).displayType, displayType)
         && mellano.rm3g.domains.DOMAINrmclassnm.equal(((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).rptpImplClass, rptpImplClass)
         && mellano.rm3g.domains.DOMAINrmresdesc.equal(((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).paramDescription, paramDescription)
         && java.util.Arrays.equals(tableValue, ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).tableValue)
         && java.util.Arrays.equals(paramProperties, ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).paramProperties)
         && mellano.rm3g.domains.DOMAINrmpropval.equal(((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).paramQueryProperties, paramQueryProperties)
         && paramTypeId == ((mellano.rm3g.interfaces.datatypes.ActvParamsData)other).paramTypeId;
   }

   /**
    * Combines the base hash with every field and hashes the arrays by content through
    * Arrays.hashCode, to match the Arrays.equals calls in equals.
    */
   public int hashCode()
   {
      return java.util.Objects.hash(super.hashCode(), mandatoryInd, scope, dfltValue, length, displayType, rptpImplClass, paramDescription, java.util.Arrays.hashCode(tableValue), java.util.Arrays.hashCode(paramProperties), paramQueryProperties, paramTypeId);
   }

   /**
    * Validates every field and reports all failures together: each bad field name goes into
    * errFields, and a single InvalidDataException carrying the whole set is thrown at the end. For
    * example, an invalid scope and an invalid length give the set {scope, length}. Base checks run
    * first, and if they throw, this class's fields are never examined.
    */
   public void checkData()
      throws mellano.gen3g.exceptions.InvalidDataException
   {
      super.checkData();
      java.util.HashSet errFields = null;
      // A scalar holding its domain NULL or UNASSIGNED value is skipped, so only real values reach
      // checkValue.
      if (!mellano.gen3g.domains.DOMAINyesnoind.isNull(mandatoryInd) && !mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(mandatoryInd))
         try
         {
            mellano.gen3g.domains.DOMAINyesnoind.checkValue(mandatoryInd);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("mandatoryInd");
         }
      if (!mellano.rm3g.domains.DOMAINrmparamscp.isNull(scope) && !mellano.rm3g.domains.DOMAINrmparamscp.isNotAssigned(scope))
         try
         {
            mellano.rm3g.domains.DOMAINrmparamscp.checkValue(scope);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("scope");
         }
      if (!mellano.rm3g.domains.DOMAINrmparamval.isNull(dfltValue) && !mellano.rm3g.domains.DOMAINrmparamval.isNotAssigned(dfltValue))
         try
         {
            mellano.rm3g.domains.DOMAINrmparamval.checkValue(dfltValue);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("dfltValue");
         }
      if (!mellano.rm3g.domains.DOMAINrmparamlen.isNull(length) && !mellano.rm3g.domains.DOMAINrmparamlen.isNotAssigned(length))
         try
         {
            mellano.rm3g.domains.DOMAINrmparamlen.checkValue(length);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("length");
         }
      if (!mellano.rm3g.domains.DOMAINrmdisptyp.isNull(displayType) && !mellano.rm3g.domains.DOMAINrmdisptyp.isNotAssigned(displayType))
         try
         {
            mellano.rm3g.domains.DOMAINrmdisptyp.checkValue(displayType);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("displayType");
         }
      // rptpImplClass is skipped only when it is null, so an unassigned value still goes to
      // checkValue.
      if (!mellano.rm3g.domains.DOMAINrmclassnm.isNull(rptpImplClass))
         try
         {
            mellano.rm3g.domains.DOMAINrmclassnm.checkValue(rptpImplClass);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("rptpImplClass");
         }
      if (!mellano.rm3g.domains.DOMAINrmresdesc.isNull(paramDescription) && !mellano.rm3g.domains.DOMAINrmresdesc.isNotAssigned(paramDescription))
         try
         {
            mellano.rm3g.domains.DOMAINrmresdesc.checkValue(paramDescription);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("paramDescription");
         }
      // The catch sits outside the loop, so the first failing element stops the scan and
      // tableValue is listed only once. Null elements and wholly unassigned elements are not
      // checked.
      if (tableValue != null)
         try
         {
            for (int i = 0; i < tableValue.length; i++)
               if (tableValue[i] != null && !tableValue[i].isNotAssignedAll())
                  tableValue[i].checkData();
         }
         catch (final mellano.gen3g.exceptions.InvalidDataException ide)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("tableValue");
         }
      // paramProperties is skipped when it is null or is the unassigned marker; an empty array
      // goes through the loop with nothing to check.
      if (paramProperties == null || isParamPropertiesUnAssigned())
         ;
      else
         try
         {
            for (int i = 0; i < paramProperties.length; i++)
               if (paramProperties[i] != null && !paramProperties[i].isNotAssignedAll())
                  paramProperties[i].checkData();
         }
         catch (final mellano.gen3g.exceptions.InvalidDataException ide)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("paramProperties");
         }
      if (!mellano.rm3g.domains.DOMAINrmpropval.isNull(paramQueryProperties) && !mellano.rm3g.domains.DOMAINrmpropval.isNotAssigned(paramQueryProperties))
         try
         {
            mellano.rm3g.domains.DOMAINrmpropval.checkValue(paramQueryProperties);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("paramQueryProperties");
         }
      // As with rptpImplClass, only a null paramTypeId is skipped; an unassigned value is still
      // checked.
      if (!mellano.gen3g.domains.DOMAINentseqno.isNull(paramTypeId))
         try
         {
            mellano.gen3g.domains.DOMAINentseqno.checkValue(paramTypeId);
         }
         catch (final mellano.gen3g.exceptions.InvalidValueException ive)
         {
            if (errFields == null)
               errFields = new java.util.HashSet();
            errFields.add("paramTypeId");
         }
      // errFields stays null only when every check passed, and in that case no exception is
      // thrown.
      if (errFields != null)
         throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
   }

   /**
    * Writes the base text, then one bracketed line per field. Scalars are rendered through their
    * domain toString, and arrays only by size, for example [tableValue=3 items] or
    * [tableValue=null items]. The last line has no trailing newline.
    */
   public java.lang.String toString()
   {
      final java.lang.StringBuffer stringBuffer = new java.lang.StringBuffer();
      stringBuffer.append(super.toString() + "\n");
      //mandatoryInd
      stringBuffer.append("[mandatoryInd=" + mellano.gen3g.domains.DOMAINyesnoind.toString(mandatoryInd) + "]" + "\n");
      //scope
      stringBuffer.append("[scope=" + mellano.rm3g.domains.DOMAINrmparamscp.toString(scope) + "]" + "\n");
      //dfltValue
      stringBuffer.append("[dfltValue=" + mellano.rm3g.domains.DOMAINrmparamval.toString(dfltValue) + "]" + "\n");
      //length
      stringBuffer.append("[length=" + mellano.rm3g.domains.DOMAINrmparamlen.toString(length) + "]" + "\n");
      //displayType
      stringBuffer.append("[displayType=" + mellano.rm3g.domains.DOMAINrmdisptyp.toString(displayType) + "]" + "\n");
      //rptpImplClass
      stringBuffer.append("[rptpImplClass=" + mellano.rm3g.domains.DOMAINrmclassnm.toString(rptpImplClass) + "]" + "\n");
      //paramDescription
      stringBuffer.append("[paramDescription=" + mellano.rm3g.domains.DOMAINrmresdesc.toString(paramDescription) + "]" + "\n");
      //tableValue
      stringBuffer.append("[tableValue=" + (tableValue == null ? "null" : String.valueOf(tableValue.length)) + " items]" + "\n");
      //paramProperties
      stringBuffer.append("[paramProperties=" + (paramProperties == null ? "null" : String.valueOf(paramProperties.length)) + " items]" + "\n");
      //paramQueryProperties
      stringBuffer.append("[paramQueryProperties=" + mellano.rm3g.domains.DOMAINrmpropval.toString(paramQueryProperties) + "]" + "\n");
      //paramTypeId
      stringBuffer.append("[paramTypeId=" + mellano.gen3g.domains.DOMAINentseqno.toString(paramTypeId) + "]");
      return stringBuffer.toString();
   }

   /**
    * Marks this class's fields unassigned, then the base fields; rptpImplClass, tableValue and
    * paramTypeId keep their current values.
    */
   public void setUnAssignedAll()
   {
      setMandatoryIndUnAssigned();
      setScopeUnAssigned();
      setDfltValueUnAssigned();
      setLengthUnAssigned();
      setDisplayTypeUnAssigned();
      setParamDescriptionUnAssigned();
      setParamPropertiesUnAssigned();
      setParamQueryPropertiesUnAssigned();
      super.setUnAssignedAll();
   }

   public void setMandatoryIndUnAssigned()
   {
      setMandatoryInd(mellano.gen3g.domains.DOMAINyesnoind.UNASSIGNED);
   }

   public void setScopeUnAssigned()
   {
      setScope(mellano.rm3g.domains.DOMAINrmparamscp.UNASSIGNED);
   }

   public void setDfltValueUnAssigned()
   {
      setDfltValue(mellano.rm3g.domains.DOMAINrmparamval.UNASSIGNED);
   }

   public void setLengthUnAssigned()
   {
      setLength(mellano.rm3g.domains.DOMAINrmparamlen.UNASSIGNED);
   }

   public void setDisplayTypeUnAssigned()
   {
      setDisplayType(mellano.rm3g.domains.DOMAINrmdisptyp.UNASSIGNED);
   }

   public void setParamDescriptionUnAssigned()
   {
      setParamDescription(mellano.rm3g.domains.DOMAINrmresdesc.UNASSIGNED);
   }

   /**
    * Installs the unassigned marker: a new one-element array holding a PropertyDetailsData that is
    * itself wholly unassigned. isParamPropertiesUnAssigned and isNotAssignedAll test for exactly
    * this shape by looking at element 0.
    */
   public void setParamPropertiesUnAssigned()
   {
      mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] temp =
         new mellano.rm3g.interfaces.datatypes.PropertyDetailsData[1];
      temp[0] = new mellano.rm3g.interfaces.datatypes.PropertyDetailsData();
      temp[0].setUnAssignedAll();
      setParamProperties(temp);
   }

   public void setParamQueryPropertiesUnAssigned()
   {
      setParamQueryProperties(mellano.rm3g.domains.DOMAINrmpropval.UNASSIGNED);
   }

   /**
    * Returns true only when every field that setUnAssignedAll touches is still unassigned and the
    * base agrees; it returns false at the first assigned field it finds. It does not look at
    * rptpImplClass, tableValue or paramTypeId.
    */
   public boolean isNotAssignedAll()
   {
      if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getMandatoryInd()))
         return false;
      if (!mellano.rm3g.domains.DOMAINrmparamscp.isNotAssigned(getScope()))
         return false;
      if (!mellano.rm3g.domains.DOMAINrmparamval.isNotAssigned(getDfltValue()))
         return false;
      if (!mellano.rm3g.domains.DOMAINrmparamlen.isNotAssigned(getLength()))
         return false;
      if (!mellano.rm3g.domains.DOMAINrmdisptyp.isNotAssigned(getDisplayType()))
         return false;
      if (!mellano.rm3g.domains.DOMAINrmresdesc.isNotAssigned(getParamDescription()))
         return false;
      // Only element 0 is inspected. A null or empty paramProperties therefore counts as assigned,
      // while a longer array whose first element is wholly unassigned counts as unassigned.
      if (getParamProperties() == null || getParamProperties().length == 0)
         return false;
      else
         if (getParamProperties()[0] != null && getParamProperties()[0].isNotAssignedAll())
            ;
         else
            return false;
      if (!mellano.rm3g.domains.DOMAINrmpropval.isNotAssigned(getParamQueryProperties()))
         return false;
      return super.isNotAssignedAll();
   }

   /**
    * Fills each unassigned field from currentData and leaves assigned fields alone, with base
    * fields merged first; a null currentData leaves this object unchanged. rptpImplClass,
    * tableValue and paramTypeId are not merged here.
    */
   public void completeNotAssignedData(final mellano.rm3g.interfaces.datatypes.ActvParamsData currentData)
   {
      if (currentData == null)
         return;
      super.completeNotAssignedData(currentData);
      if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getMandatoryInd()))
         setMandatoryInd(currentData.getMandatoryInd());
      if (mellano.rm3g.domains.DOMAINrmparamscp.isNotAssigned(getScope()))
         setScope(currentData.getScope());
      if (mellano.rm3g.domains.DOMAINrmparamval.isNotAssigned(getDfltValue()))
         setDfltValue(currentData.getDfltValue());
      if (mellano.rm3g.domains.DOMAINrmparamlen.isNotAssigned(getLength()))
         setLength(currentData.getLength());
      if (mellano.rm3g.domains.DOMAINrmdisptyp.isNotAssigned(getDisplayType()))
         setDisplayType(currentData.getDisplayType());
      if (mellano.rm3g.domains.DOMAINrmresdesc.isNotAssigned(getParamDescription()))
         setParamDescription(currentData.getParamDescription());
      // A null or empty array is kept. The marker form is replaced by currentData's array
      // reference, which is then shared with currentData, not copied.
      if (getParamProperties() == null || getParamProperties().length <= 0)
;
      else
         if (getParamProperties()[0] != null && getParamProperties()[0].isNotAssignedAll())
            setParamProperties(currentData.getParamProperties());
         else
         {
            // Otherwise elements are merged pairwise over the shorter of the two arrays. Null
            // slots stay null, wholly unassigned slots take currentData's element reference, and
            // the rest are merged recursively. For example, 4 local elements against 2 in
            // currentData merge indexes 0 and 1 and leave 2 and 3 as they are; a null array in
            // currentData merges nothing.
            final mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] temp = getParamProperties();
            int arraySize = currentData.getParamProperties() == null ? 0 : currentData.getParamProperties().length;
            if (temp.length < arraySize)
               arraySize = temp.length;
            for (int i = 0; i < arraySize; i++)
               if (temp[i] == null)
;
               else
                  if (temp[i].isNotAssignedAll())
                     temp[i] = currentData.getParamProperties()[i];
                  else
                     temp[i].completeNotAssignedData(currentData.getParamProperties()[i]);
            // temp is the stored array itself, so its slots were already changed in place; this
            // call stores the same reference again.
            setParamProperties(temp);
         }
      if (mellano.rm3g.domains.DOMAINrmpropval.isNotAssigned(getParamQueryProperties()))
         setParamQueryProperties(currentData.getParamQueryProperties());
   }

   /**
    * Turns each unassigned field into its null value, using the same NULL constants
    * as setNullAll. Base fields are completed first.
    */
   public void completeNotAssignedData()
   {
      super.completeNotAssignedData();
      if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getMandatoryInd()))
         setMandatoryInd(mellano.gen3g.domains.DOMAINyesnoind.NULL);
      if (mellano.rm3g.domains.DOMAINrmparamscp.isNotAssigned(getScope()))
         setScope(mellano.rm3g.domains.DOMAINrmparamscp.NULL);
      if (mellano.rm3g.domains.DOMAINrmparamval.isNotAssigned(getDfltValue()))
         setDfltValue(mellano.rm3g.domains.DOMAINrmparamval.NULL);
      if (mellano.rm3g.domains.DOMAINrmparamlen.isNotAssigned(getLength()))
         setLength(mellano.rm3g.domains.DOMAINrmparamlen.NULL);
      if (mellano.rm3g.domains.DOMAINrmdisptyp.isNotAssigned(getDisplayType()))
         setDisplayType(mellano.rm3g.domains.DOMAINrmdisptyp.NULL);
      if (mellano.rm3g.domains.DOMAINrmresdesc.isNotAssigned(getParamDescription()))
         setParamDescription(mellano.rm3g.domains.DOMAINrmresdesc.NULL);
      // The marker form becomes a null reference, matching what setNullAll stores; an empty array
      // is kept as it is.
      if (getParamProperties() == null || getParamProperties().length <= 0)
;
      else
         if (getParamProperties()[0] != null && getParamProperties()[0].isNotAssignedAll())
            setParamProperties(null);
         else
         {
            // For a real array, wholly unassigned elements are set to null in place and the others
            // are completed recursively, so the length stays the same. For example, [unassigned,
            // partial] becomes [null, completed].
            final mellano.rm3g.interfaces.datatypes.PropertyDetailsData[] temp = getParamProperties();
            for (int i = 0; i < temp.length; i++)
               if (temp[i] == null)
;
               else
                  if (temp[i].isNotAssignedAll())
                     temp[i] = null;
                  else
                     temp[i].completeNotAssignedData();
            setParamProperties(temp);
         }
      if (mellano.rm3g.domains.DOMAINrmpropval.isNotAssigned(getParamQueryProperties()))
         setParamQueryProperties(mellano.rm3g.domains.DOMAINrmpropval.NULL);
   }

   /**
    * Each is...UnAssigned method for a scalar field returns the result of its domain's
    * isNotAssigned test on the current value.
    */
   public boolean isMandatoryIndUnAssigned()
   {
      if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getMandatoryInd()))
         return false;
      return true;
   }

   public boolean isScopeUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmparamscp.isNotAssigned(getScope()))
         return false;
      return true;
   }

   public boolean isDfltValueUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmparamval.isNotAssigned(getDfltValue()))
         return false;
      return true;
   }

   public boolean isLengthUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmparamlen.isNotAssigned(getLength()))
         return false;
      return true;
   }

   public boolean isDisplayTypeUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmdisptyp.isNotAssigned(getDisplayType()))
         return false;
      return true;
   }

   public boolean isParamDescriptionUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmresdesc.isNotAssigned(getParamDescription()))
         return false;
      return true;
   }

   /**
    * Returns true only for the marker shape; null and empty arrays both give false, so this is not
    * the opposite of isParamPropertiesNull.
    */
   public boolean isParamPropertiesUnAssigned()
   {
      if (getParamProperties() == null || getParamProperties().length == 0)
         return false;
      else
         if (getParamProperties()[0] != null && getParamProperties()[0].isNotAssignedAll())
            return true;
         else
            return false;
   }

   public boolean isParamQueryPropertiesUnAssigned()
   {
      if (!mellano.rm3g.domains.DOMAINrmpropval.isNotAssigned(getParamQueryProperties()))
         return false;
      return true;
   }

   /**
    * Each is...Null method for a scalar field returns the result of its domain's isNull test on
    * the current value.
    */
   public boolean isMandatoryIndNull()
   {
      if (mellano.gen3g.domains.DOMAINyesnoind.isNull(getMandatoryInd()))
         return true;
      return false;
   }

   public boolean isScopeNull()
   {
      if (mellano.rm3g.domains.DOMAINrmparamscp.isNull(getScope()))
         return true;
      return false;
   }

   public boolean isDfltValueNull()
   {
      if (mellano.rm3g.domains.DOMAINrmparamval.isNull(getDfltValue()))
         return true;
      return false;
   }

   public boolean isLengthNull()
   {
      if (mellano.rm3g.domains.DOMAINrmparamlen.isNull(getLength()))
         return true;
      return false;
   }

   public boolean isDisplayTypeNull()
   {
      if (mellano.rm3g.domains.DOMAINrmdisptyp.isNull(getDisplayType()))
         return true;
      return false;
   }

   public boolean isParamDescriptionNull()
   {
      if (mellano.rm3g.domains.DOMAINrmresdesc.isNull(getParamDescription()))
         return true;
      return false;
   }

   /**
    * Tests only for a null reference; an empty array and the unassigned marker both count as not
    * null.
    */
   public boolean isParamPropertiesNull()
   {
      if (getParamProperties() == null)
         return true;
      return false;
   }

   public boolean isParamQueryPropertiesNull()
   {
      if (mellano.rm3g.domains.DOMAINrmpropval.isNull(getParamQueryProperties()))
         return true;
      return false;
   }

   /**
    * Sets this class's fields to their domain NULL values, sets paramProperties to a null
    * reference, then calls the base version; rptpImplClass, tableValue and paramTypeId are left
    * unchanged.
    */
   public void setNullAll()
   {
      setMandatoryInd(mellano.gen3g.domains.DOMAINyesnoind.NULL);
      setScope(mellano.rm3g.domains.DOMAINrmparamscp.NULL);
      setDfltValue(mellano.rm3g.domains.DOMAINrmparamval.NULL);
      setLength(mellano.rm3g.domains.DOMAINrmparamlen.NULL);
      setDisplayType(mellano.rm3g.domains.DOMAINrmdisptyp.NULL);
      setParamDescription(mellano.rm3g.domains.DOMAINrmresdesc.NULL);
      setParamProperties(null);
      setParamQueryProperties(mellano.rm3g.domains.DOMAINrmpropval.NULL);
      super.setNullAll();
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
      throws T
   {
      // T is inferred as RuntimeException at each call site, and the cast is erased at run time,
      // so the original throwable, even a checked one, is thrown as it is. The RuntimeException
      // return type exists only so that callers can write throw rethrow(t) and the compiler sees
      // the branch end.
      throw (T) thrown;
   }
}
