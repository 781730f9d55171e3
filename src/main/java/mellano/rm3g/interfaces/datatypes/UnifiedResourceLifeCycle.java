/*
 * Holds one life-cycle rule for a resource as five fields, two of them integer sequence numbers. A
 * domain helper class governs each field and supplies its default, null and not-assigned markers,
 * its equality and its validation. Instances start from domain defaults or are copied field by
 * field, then are filled through setters. The not-assigned marker lets a caller send a partial
 * record, which completeNotAssignedData either merges with a stored record or turns into nulls.
 * checkData validates only fields that hold a real value and reports every failing field at once.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmtype;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Fields are plain String references and ints, so every copy method here shares the same String
 * objects with its source, which is harmless because String is immutable.
 */
public  class UnifiedResourceLifeCycle implements Cloneable, Serializable {
   
    /**
    * Field index for EntityType in this object
    */
   public static final int FI_ENTITY_TYPE = 0;
   /**
    * Field index for Type in this object
    */
   public static final int FI_TYPE = 1;
   /**
    * Field index for EntryId in this object
    */
   public static final int FI_ENTRY_ID = 2;
   /**
    * Field index for LifeCycleId in this object
    */
   public static final int FI_LIFE_CYCLE_ID = 3;
   /**
    * Field index for ImplClassName in this object
    */
   public static final int FI_IMPL_CLASS_NAME = 4;
   
   /**
    * Field names as text, capitalised like the getter and setter suffixes, e.g. FN_ENTRY_ID goes
    * with getEntryId and FI_ENTRY_ID = 2.
    */
   protected static final String FN_ENTITY_TYPE = "EntityType";
   protected static final String FN_TYPE = "Type";
   protected static final String FN_ENTRY_ID = "EntryId";
   protected static final String FN_LIFE_CYCLE_ID = "LifeCycleId";
   protected static final String FN_IMPL_CLASS_NAME = "ImplClassName";
   
   /**
    * Type of resource
    */
   private String entityType;
   /**
    * Type of life cycle process
    */
   private String type;
   /**
    * Sequence of life-cycle entry
    */
   private int entryId;
   /**
    * Sequence of life-cycle rule
    */
   private int lifeCycleId;
   /**
    * Implementation class name
    */
   private String implClassName;
   
   
   /*
   Create an empty object
   */
   public UnifiedResourceLifeCycle()
   {
       // init() runs before the defaults are assigned, so any value it gives these five fields is
       // overwritten by the domain defaults below.
       init();
       entityType = DOMAINrmtype.getDefaultValue();
       type = DOMAINrmrctp.getDefaultValue();
       // Both sequence fields share the DOMAINentseqno domain, so they start from the same default
       // and are validated, compared and printed by the same rules.
       entryId = DOMAINentseqno.getDefaultValue();
       lifeCycleId = DOMAINentseqno.getDefaultValue();
       implClassName = DOMAINrmclassnm.getDefaultValue();
   }
    
   /*
   Create a copy of the object
   */
   public UnifiedResourceLifeCycle(UnifiedResourceLifeCycle other)
   {
       // init(other) runs first as a hook for extra state, and the five fields are then copied
       // directly rather than through the setters.
       init(other);
       entityType = other.entityType;
       type = other.type;
       entryId = other.entryId;
       lifeCycleId = other.lifeCycleId;
       implClassName = other.implClassName;
   }
   
   /**
    * Empty hook called by the no-argument constructor; an override runs during construction,
    * before any subclass field initialisers.
    */
   public void init()
   {
      
   }
    
   /**
    * Empty hook called by the copy constructor with the source object, before its fields are
    * copied.
    */
   public void init(UnifiedResourceLifeCycle other)
   {
      
   }
   
   /**
    * Overwrites all five fields of this existing object from other without calling init(other);
    * other must not be null.
    */
   public void copyData(UnifiedResourceLifeCycle other)
   {
       entityType = other.entityType;
       type = other.type;
       entryId = other.entryId;
       lifeCycleId = other.lifeCycleId;
       implClassName = other.implClassName;
   }
   
   public UnifiedResourceLifeCycle cloneMe()
   {
       // Goes through the copy constructor, so init(other) is called on the new object.
       return new UnifiedResourceLifeCycle(this);
   }
   
   /**
    * Unlike cloneMe, this path runs the no-argument constructor and init(), then copies through
    * setCloneToPublic, so an override of that method decides which fields reach the copy.
    */
   public UnifiedResourceLifeCycle cloneToPublic()
   {
      
       UnifiedResourceLifeCycle tmp;
       tmp = new UnifiedResourceLifeCycle();
       tmp.setCloneToPublic(this);
       return (tmp);
   }
    
   protected void setCloneToPublic(UnifiedResourceLifeCycle other)
   {
       entityType = other.entityType;
       type = other.type;
       entryId = other.entryId;
       lifeCycleId = other.lifeCycleId;
       implClassName = other.implClassName;
   }
   
   //Getters
   public String getEntityType()
   {
       return entityType;
   }
   
   public String getType()
   {
       return type;
   }
   
   public int getEntryId()
   {
       return entryId;
   }
   
   public int getLifeCycleId()
   {
       return lifeCycleId;
   }
   
   public String getImplClassName()
   {
       return implClassName;
   }
   
   //Setters
   public void setEntityType(String aEntityType)
   {
      entityType = aEntityType;
   }
   
   public void setType(String aType)
   {
      type = aType;
   }
   
   public void setEntryId(int aEntryId)
   {
      entryId = aEntryId;
   }
   
   public void setLifeCycleId(int aLifeCycleId)
   {
      lifeCycleId = aLifeCycleId;
   }
   
   public void setImplClassName(String aImplClassName)
   {
      implClassName = aImplClassName;
   }
   
   public boolean equals(Object other)
   {
      // instanceof is false for null, so equals(null) returns false before any cast.
      if (!(other instanceof UnifiedResourceLifeCycle))
      {
         return (false);
      }
      else
      {
         // The three strings are compared by each domain's equal method, which receives the other
         // object's value first, while the two sequence numbers are compared with ==.
         return (DOMAINrmtype.equal(((UnifiedResourceLifeCycle)other).entityType, entityType) && 
                 DOMAINrmrctp.equal(((UnifiedResourceLifeCycle)other).type, type) && 
                 (entryId == ((UnifiedResourceLifeCycle)other).entryId) && 
                 (lifeCycleId == ((UnifiedResourceLifeCycle)other).lifeCycleId) && 
                 DOMAINrmclassnm.equal(((UnifiedResourceLifeCycle)other).implClassName, implClassName));
      }
   }

   // Built from the fields that equals compares.
   public int hashCode()
   {
      return java.util.Objects.hash(entityType, type, entryId, lifeCycleId, implClassName);
   }
   
   public void checkData()
       throws InvalidDataException
   {
       // Stays null until the first failure, so a non-null set at the end means at least one field
       // failed.
       HashSet errFields = null;
       // A field reported as null or not assigned is skipped, so a partial record with unset
       // fields still passes; only real values reach checkValue.
       if (!DOMAINrmtype.isNull(entityType) && !DOMAINrmtype.isNotAssigned(entityType))
       {
          try
          {
              DOMAINrmtype.checkValue(entityType);
          }
          catch (InvalidValueException ive)
          {
              // The field name is recorded instead of rethrown, which lets the later checks run so
              // one call reports every bad field.
              if (errFields == null)
              {
                  errFields = new HashSet();
              }
              errFields.add("entityType");
          }
       }
       if (!DOMAINrmrctp.isNull(type) && !DOMAINrmrctp.isNotAssigned(type))
       {
          try
          {
              DOMAINrmrctp.checkValue(type);
          }
          catch (InvalidValueException ive)
          {
              if (errFields == null)
              {
                  errFields = new HashSet();
              }
              errFields.add("type");
          }
       }
       if (!DOMAINentseqno.isNull(entryId) && !DOMAINentseqno.isNotAssigned(entryId))
       {
          try
          {
              DOMAINentseqno.checkValue(entryId);
          }
          catch (InvalidValueException ive)
          {
              if (errFields == null)
              {
                  errFields = new HashSet();
              }
              errFields.add("entryId");
          }
       }
       if (!DOMAINentseqno.isNull(lifeCycleId) && !DOMAINentseqno.isNotAssigned(lifeCycleId))
       {
          try
          {
              DOMAINentseqno.checkValue(lifeCycleId);
          }
          catch (InvalidValueException ive)
          {
              if (errFields == null)
              {
                  errFields = new HashSet();
              }
              errFields.add("lifeCycleId");
          }
       }
       if (!DOMAINrmclassnm.isNull(implClassName) && !DOMAINrmclassnm.isNotAssigned(implClassName))
       {
          try
          {
              DOMAINrmclassnm.checkValue(implClassName);
          }
          catch (InvalidValueException ive)
          {
              if (errFields == null)
              {
                  errFields = new HashSet();
              }
              errFields.add("implClassName");
          }
       }
       
       // Example: if entityType and entryId both fail checkValue, the exception carries the set
       // {"entityType", "entryId"}; with no failures nothing is thrown.
       if (errFields != null)
       {
           throw new InvalidDataException(errFields);
       }
   }
    
   public String toString()
   {
      StringBuffer stringBuffer;
      stringBuffer = new StringBuffer();
      // Each field is printed as [name=value] followed by a newline, with the value rendered by
      // its domain's toString; the last field has no trailing newline.
      stringBuffer.append(new StringBuffer().append("[entityType=").append(DOMAINrmtype.toString(entityType)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[type=").append(DOMAINrmrctp.toString(type)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[entryId=").append(DOMAINentseqno.toString(entryId)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[lifeCycleId=").append(DOMAINentseqno.toString(lifeCycleId)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[implClassName=").append(DOMAINrmclassnm.toString(implClassName)).append("]").toString());
      
      return (stringBuffer.toString());
   }

   /**
    * Marks every field as not supplied; the string fields use their domain's UNASSIGNED constant,
    * while the two sequence numbers get Integer.MAX_VALUE directly.
    */
   public void setUnAssignedAll()
   {
       setEntityTypeUnAssigned();
       setTypeUnAssigned();
       setEntryIdUnAssigned();
       setLifeCycleIdUnAssigned();
       setImplClassNameUnAssigned();
   }
   
   public void setEntityTypeUnAssigned()
   {
       setEntityType(DOMAINrmtype.UNASSIGNED);
   }

   public void setTypeUnAssigned()
   {
       setType(DOMAINrmrctp.UNASSIGNED);
   }

   /**
    * Writes Integer.MAX_VALUE rather than a DOMAINentseqno constant, so isEntryIdUnAssigned
    * reports true afterwards only if the domain's isNotAssigned accepts that value as unassigned.
    */
   public void setEntryIdUnAssigned()
   {
       setEntryId(Integer.MAX_VALUE);
   }

   public void setLifeCycleIdUnAssigned()
   {
       setLifeCycleId(Integer.MAX_VALUE);
   }

   public void setImplClassNameUnAssigned()
   {
       setImplClassName(DOMAINrmclassnm.UNASSIGNED);
   }

   /**
    * Returns false at the first field that holds a value, so true means all five are still not
    * assigned, e.g. right after setUnAssignedAll.
    */
   public boolean isNotAssignedAll()
   {
       if (!DOMAINrmtype.isNotAssigned(getEntityType())) return false;
       if (!DOMAINrmrctp.isNotAssigned(getType())) return false;
       if (!DOMAINentseqno.isNotAssigned(getEntryId())) return false;
       if (!DOMAINentseqno.isNotAssigned(getLifeCycleId())) return false;
       if (!DOMAINrmclassnm.isNotAssigned(getImplClassName())) return false;
       
       return true;
   }

   /**
    * Merges a partial update: each field this object still holds as not assigned takes the value
    * from currentData, and fields already set keep theirs. Example: if only type was set, the
    * other four are copied from currentData and type is left alone. A null currentData leaves the
    * object unchanged.
    */
   public void completeNotAssignedData (UnifiedResourceLifeCycle currentData)
   {
       if (currentData == null) return;
       
       if (DOMAINrmtype.isNotAssigned(getEntityType()))
       {
           setEntityType(currentData.getEntityType());
       }
       if (DOMAINrmrctp.isNotAssigned(getType()))
       {
           setType(currentData.getType());
       }
       if (DOMAINentseqno.isNotAssigned(getEntryId()))
       {
           setEntryId(currentData.getEntryId());
       }
       if (DOMAINentseqno.isNotAssigned(getLifeCycleId()))
       {
           setLifeCycleId(currentData.getLifeCycleId());
       }
       if (DOMAINrmclassnm.isNotAssigned(getImplClassName()))
       {
           setImplClassName(currentData.getImplClassName());
       }
   }

   /**
    * With no stored record to merge from, each field still not assigned is turned into its domain
    * NULL value, so afterwards it counts as null rather than unassigned.
    */
   public void completeNotAssignedData ()
   {
       if (DOMAINrmtype.isNotAssigned(getEntityType()))
       {
           setEntityType(DOMAINrmtype.NULL);
       }
       if (DOMAINrmrctp.isNotAssigned(getType()))
       {
           setType(DOMAINrmrctp.NULL);
       }
       if (DOMAINentseqno.isNotAssigned(getEntryId()))
       {
           setEntryId(DOMAINentseqno.NULL);
       }
       if (DOMAINentseqno.isNotAssigned(getLifeCycleId()))
       {
           setLifeCycleId(DOMAINentseqno.NULL);
       }
       if (DOMAINrmclassnm.isNotAssigned(getImplClassName()))
       {
           setImplClassName(DOMAINrmclassnm.NULL);
       }
   }

   /**
    * Each isXUnAssigned method returns the domain's isNotAssigned result for that one field.
    */
   public boolean isEntityTypeUnAssigned()
   {
       if (!DOMAINrmtype.isNotAssigned(getEntityType())) return false;
       
       return true;
   }
   
   public boolean isTypeUnAssigned()
   {
       if (!DOMAINrmrctp.isNotAssigned(getType())) return false;
       
       return true;
   }
   
   public boolean isEntryIdUnAssigned()
   {
       if (!DOMAINentseqno.isNotAssigned(getEntryId())) return false;
       
       return true;
   }
   
   public boolean isLifeCycleIdUnAssigned()
   {
       if (!DOMAINentseqno.isNotAssigned(getLifeCycleId())) return false;
       
       return true;
   }
   
   public boolean isImplClassNameUnAssigned()
   {
       if (!DOMAINrmclassnm.isNotAssigned(getImplClassName())) return false;
       
       return true;
   }

   /**
    * Each isXNull method returns the domain's isNull result for that one field; not assigned and
    * null are separate states with separate markers.
    */
   public boolean isEntityTypeNull()
   {
       if (DOMAINrmtype.isNull(getEntityType())) return true;
       
       return false;
   }
   
   public boolean isTypeNull()
   {
       if (DOMAINrmrctp.isNull(getType())) return true;
       
       return false;
   }
   
   public boolean isEntryIdNull()
   {
       if (DOMAINentseqno.isNull(getEntryId())) return true;
       
       return false;
   }
   
   public boolean isLifeCycleIdNull()
   {
       if (DOMAINentseqno.isNull(getLifeCycleId())) return true;
       
       return false;
   }
   
   public boolean isImplClassNameNull()
   {
       if (DOMAINrmclassnm.isNull(getImplClassName())) return true;
       
       return false;
   }

   /**
    * Sets every field to its domain NULL marker, the same result completeNotAssignedData() gives
    * on an object whose five fields are all not assigned.
    */
   public void setNullAll()
   {
       setEntityType(DOMAINrmtype.NULL);
       setType(DOMAINrmrctp.NULL);
       setEntryId(DOMAINentseqno.NULL);
       setLifeCycleId(DOMAINentseqno.NULL);
       setImplClassName(DOMAINrmclassnm.NULL);
   }

}
