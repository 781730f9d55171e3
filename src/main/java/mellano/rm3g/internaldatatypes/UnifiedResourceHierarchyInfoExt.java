/*
 * Wraps the unified resource hierarchy data type with generic field access and copying that
 * produces Ext-typed objects. A static table maps four field names to the numbers 100 to 103. The
 * name-based getData and setData look a name up there, then hand the number to a switch that calls
 * the inherited typed getter or setter. init() and init(other) fill the nested hierarchy content
 * with UnifiedResourceHierarchyInfoExt elements, which getUnifiedResourceHierarchyContentExt
 * relies on when it casts the array back.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceHierarchyInfoInt;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceHierarchyInfoExt extends UnifiedResourceHierarchyInfo implements UnifiedResourceHierarchyInfoInt
{
   /**
    * Shared by every instance and filled once by the static block below; keys are the FN_ names
    * and values are the matching FI_ numbers boxed as Integer.
    */
   protected static HashMap indexMap = new HashMap();
   public static final int FI_PARENT_ID_INFO = 100;
   /**
    * Field numbers are consecutive offsets from 100, so the four fields take 100 to 103; both
    * switches below match these exact values.
    */
   public static final int FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT = FI_PARENT_ID_INFO + 1;
   public static final int FI_UNIFIED_RESOURCE_ID_INFO = FI_PARENT_ID_INFO + 2;
   public static final int FI_STATUS_INFO = FI_PARENT_ID_INFO + 3;
   protected static final String FN_PARENT_ID_INFO = "ParentIdInfo";
   protected static final String FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT = "UnifiedResourceHierarchyContent";
   protected static final String FN_UNIFIED_RESOURCE_ID_INFO = "UnifiedResourceIdInfo";
   protected static final String FN_STATUS_INFO = "StatusInfo";
   
   static
   {
      indexMap.put(FN_PARENT_ID_INFO, new Integer(FI_PARENT_ID_INFO));
      indexMap.put(FN_UNIFIED_RESOURCE_HIERARCHY_CONTENT, new Integer(FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT));
      indexMap.put(FN_UNIFIED_RESOURCE_ID_INFO, new Integer(FI_UNIFIED_RESOURCE_ID_INFO));
      indexMap.put(FN_STATUS_INFO, new Integer(FI_STATUS_INFO));
   }
   
   public UnifiedResourceHierarchyInfoExt()
   {
      super();
   }
   
   public UnifiedResourceHierarchyInfoExt(UnifiedResourceHierarchyInfo other)
   {
      super(other);
      if (other instanceof UnifiedResourceHierarchyInfoExt);
   }
   
   public void init()
   {
      // Starts with an empty Ext-typed array rather than null, so callers can iterate at once and
      // the cast in getUnifiedResourceHierarchyContentExt succeeds.
      setUnifiedResourceHierarchyContent(new UnifiedResourceHierarchyInfoExt[0]);
	   
   }
   
   public void init(UnifiedResourceHierarchyInfo other)
   {
      // A null source array clears the content. Otherwise the current array is reused only when
      // its length already matches, so a source of 3 elements against a current array of 2 forces
      // a fresh array of 3.
      if (other.getUnifiedResourceHierarchyContent() == null) setUnifiedResourceHierarchyContent(null);
      else
      {
         if (getUnifiedResourceHierarchyContent() == null) setUnifiedResourceHierarchyContent(new UnifiedResourceHierarchyInfoExt[other.getUnifiedResourceHierarchyContent().length]);
         else if (getUnifiedResourceHierarchyContent().length != other.getUnifiedResourceHierarchyContent().length) setUnifiedResourceHierarchyContent(new UnifiedResourceHierarchyInfoExt[other.getUnifiedResourceHierarchyContent().length]);
         for (int i = 0; i < other.getUnifiedResourceHierarchyContent().length; i++)
         {
            // Null entries stay null; every other entry becomes a new Ext built by the copy
            // constructor, distinct from the source element.
            if (other.getUnifiedResourceHierarchyContent()[i] == null) getUnifiedResourceHierarchyContent()[i] = null;
            else getUnifiedResourceHierarchyContent()[i] = new UnifiedResourceHierarchyInfoExt(other.getUnifiedResourceHierarchyContent()[i]);
         }
      }
   }
   
   public void copyData(UnifiedResourceHierarchyInfo other)
   {
      super.copyData(other);
      if (other instanceof UnifiedResourceHierarchyInfoExt);
   }
   
   public void copyServerData(UnifiedResourceInfoInt other)
   {
      // The cast throws ClassCastException unless the argument is also a UnifiedResourceInfo.
      super.copyData((UnifiedResourceInfo)other);
   }
   
   public UnifiedResourceInfo cloneMe()
   {
      return new UnifiedResourceHierarchyInfoExt(this);
   }
   
   public UnifiedResourceHierarchyInfoExt[] getUnifiedResourceHierarchyContentExt()
   {
      // The array cast succeeds only when the stored array was created as an Ext array, as both
      // init methods do; a base-typed array passed in through setData makes it throw
      // ClassCastException.
      return (UnifiedResourceHierarchyInfoExt[])getUnifiedResourceHierarchyContent();
   }
    
   public void checkData() throws InvalidDataException
   {
      super.checkData();
      HashSet errFields = null;
      if (errFields != null) throw new InvalidDataException(errFields);
   }
   
   public Object getData(String fieldName) throws FieldNotFoundException
   {
      // Example: "StatusInfo" maps to 103, which the number-based getData turns into
      // getStatusInfo(); a name not in the table throws FieldNotFoundException carrying that name.
      if (indexMap.containsKey(fieldName))
      {
         Integer index = (Integer)indexMap.get(fieldName);
         return getData(index.intValue());
      }
      else
      {
      	throw new FieldNotFoundException(fieldName);
      }
   }
   
   public Object getData(int fieldNumber) throws FieldNotFoundException
   {
      switch(fieldNumber)
      {
	      case FI_PARENT_ID_INFO:
	         return getParentIdInfo();
	      case FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT:
	         return getUnifiedResourceHierarchyContent();
	      case FI_UNIFIED_RESOURCE_ID_INFO:
	         return getUnifiedResourceIdInfo();
	      case FI_STATUS_INFO:
	         return getStatusInfo();
         default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException
   {
      if (indexMap.containsKey(fieldName))
      {
         Integer index = (Integer)indexMap.get(fieldName);
         setData(index.intValue(), fieldValue);
         return;
      }
      else
      {
      	throw new FieldNotFoundException(fieldName);
      }
   }
   
   public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException 
   {
      switch(fieldNumber)
      {
	      case FI_PARENT_ID_INFO:
	         // Each cast throws ClassCastException when the value has the wrong type, while null
	         // passes every cast and clears the field.
	         setParentIdInfo((RMEntityIdInfo)fieldValue);
	         break;
	      case FI_UNIFIED_RESOURCE_HIERARCHY_CONTENT:
	    	  setUnifiedResourceHierarchyContent((UnifiedResourceHierarchyInfo[])fieldValue);
	         break;
	      case FI_UNIFIED_RESOURCE_ID_INFO:
		      setUnifiedResourceIdInfo((RMEntityIdInfo)fieldValue);
		     break;
	      case FI_STATUS_INFO:
		      setStatusInfo((StatusInfo)fieldValue);
		     break;
          default:
             throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   public boolean isExist(String fieldName)
   {
      // Checks only the names in the static table, so the answer is the same for every instance.
      return indexMap.containsKey(fieldName);
   }
}
