/*
 * Wraps the RuleValueInfo data type with three fields kept here: rule id, priority and
 * implementation class name. All six fields, including three held by the superclass, are reachable
 * through a generic name-or-number accessor. A name is looked up in the static indexMap to get a
 * field number, and getData(int) and setData(int, Object) convert between stored values and
 * strings with each field's DOMAIN class. The copy constructor, copyData and copyServerData carry
 * the extra fields only when the source is also a RuleValueInfoExt. checkData runs the superclass
 * check before collecting errors on the extra fields.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmparamattr;
import mellano.rm3g.domains.DOMAINrmrulepr;
import mellano.rm3g.interfaces.datatypes.RuleValueInfo;
import mellano.rm3g.internaldatatypes.interfaces.RuleValueInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
* RuleValueInfoExt - Rule Value Object Class: RuleValueInfo
* <p>
* @see mellano.rm3g.interfaces.datatypes.RuleValueInfo
*/

public class RuleValueInfoExt extends mellano.rm3g.interfaces.datatypes.RuleValueInfo implements RuleValueInfoInt{

    //field indexes
    static protected HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100 and are what getData(int) and setData(int, Object) switch on;
	 * ServiceInfoExt and the other classes in this package reuse the same numbers for their own
	 * fields, so a number only identifies a field together with its class.
	 */
	public static final int FI_IMPL_CLASS = 100;
	public static final int FI_CATEGORY_VALUE = 101;
	public static final int FI_CATEGORY_VAL_ID = 102;
	public static final int FI_PRIORITY = 103;
	public static final int FI_RULE_ID = 104;
	public static final int FI_RULE_VALUE = 105;

    //servers' field names
    protected static final String FN_IMPL_CLASS = "ImplClass";
    /**
     * These names are the keys of indexMap and are matched exactly, case included, so "ruleId" is
     * not found while "RuleId" is.
     */
    protected static final String FN_CATEGORY_VALUE = "CategoryValue";
    protected static final String FN_CATEGORY_VAL_ID = "CategoryValId";
    protected static final String FN_PRIORITY = "Priority";
    protected static final String FN_RULE_ID = "RuleId";
    protected static final String FN_RULE_VALUE = "RuleValue";


    /**
     * Runs once when the class loads and fills the map shared by every instance; getData, setData
     * and isExist accept exactly these six names.
     */
    static
    {
        indexMap.put(FN_IMPL_CLASS, new Integer(FI_IMPL_CLASS));
        indexMap.put(FN_CATEGORY_VALUE, new Integer(FI_CATEGORY_VALUE));
        indexMap.put(FN_CATEGORY_VAL_ID, new Integer(FI_CATEGORY_VAL_ID));
        indexMap.put(FN_PRIORITY, new Integer(FI_PRIORITY));
        indexMap.put(FN_RULE_ID, new Integer(FI_RULE_ID));
        indexMap.put(FN_RULE_VALUE, new Integer(FI_RULE_VALUE));

    }
    
	/**
	 * Only these three fields live here; category value, category value id and rule value belong
	 * to the superclass and are reached through its getters and setters.
	 */
	protected int ruleId;
	protected short priority;
	protected String implClass;

    /**
     * Creates an object with the domains' default values.
     */
    public RuleValueInfoExt()
    {
        super();
        ruleId = DOMAINentseqno.getDefaultValue();
        priority = DOMAINrmrulepr.getDefaultValue();
        implClass = DOMAINrmclassnm.getDefaultValue();
    }
    
    /**
     * This constructor is used for converting the passed object to an extended
     * object. The passed object's data is copied into this object.
     *
     *
     * @param obj other object
     */
    public RuleValueInfoExt(mellano.rm3g.interfaces.datatypes.RuleValueInfo obj)
    {
        super(obj);
        
        // A plain RuleValueInfo has no rule id, priority or implementation class, so the else
        // branch falls back to the domain defaults rather than leaving Java's zero and null.
        if (obj instanceof RuleValueInfoExt)
        {
            ruleId = ((RuleValueInfoExt)obj).ruleId;
            priority = ((RuleValueInfoExt)obj).priority;
            implClass = ((RuleValueInfoExt)obj).implClass;
        }
        else
        {
            ruleId = DOMAINentseqno.getDefaultValue();
            priority = DOMAINrmrulepr.getDefaultValue();
            implClass = DOMAINrmclassnm.getDefaultValue();
        }
    }

    
    
    /**
     * Initialization method; nothing to initialize for this type
     */
    public void init()
    {
        

    }	

    /**
     * Initialization method from another object; nothing to initialize for this type
     */
    public void init(mellano.rm3g.interfaces.datatypes.RuleValueInfo obj)
    {
        

    }	

	
    /**
     * Copy data from other object
     *
     * @param obj
     */
    public void copyData(mellano.rm3g.interfaces.datatypes.RuleValueInfo obj)
    {
        // Unlike the copy constructor, a source that is not a RuleValueInfoExt leaves this
        // object's rule id, priority and implementation class unchanged instead of resetting them
        // to defaults.
        super.copyData(obj);
        
        if (obj instanceof RuleValueInfoExt)
        {
            ruleId = ((RuleValueInfoExt)obj).ruleId;
            priority = ((RuleValueInfoExt)obj).priority;
            implClass = ((RuleValueInfoExt)obj).implClass;
        }
    }

    /**
     * Copy data from other object
     * @param obj other object
     */
    public void copyServerData(RuleValueInfoInt obj)
    {
        // The source is cast to RuleValueInfoExt without a check, so any other RuleValueInfoInt
        // implementation causes a ClassCastException after the superclass data has already been
        // copied.
        super.copyData((mellano.rm3g.interfaces.datatypes.RuleValueInfo)obj);
        
        ruleId = ((RuleValueInfoExt)obj).ruleId;
        priority = ((RuleValueInfoExt)obj).priority;
        implClass = ((RuleValueInfoExt)obj).implClass;
    }
    
    public mellano.rm3g.interfaces.datatypes.RuleValueInfo cloneMe()
    {
        // Passing this takes the copy constructor's RuleValueInfoExt branch, so the clone carries
        // all six fields.
        return new RuleValueInfoExt(this);
    }
    
    // public getters and setters
    /**
     * Returns the Rule id.
     * @return the Rule id.
     */
    public int getRuleId()
    {
        return(ruleId);
    }
        
    /**
     * Returns the Priority.
     * @return the Priority.
     */
    public short getPriority()
    {
        return(priority);
    }
        
    /**
     * Returns the className of the rule implementation for the category value.
     * @return the className of the rule implementation for the category value.
     */
    public String getImplClass()
    {
        return(implClass);
    }
        
    
    /**
     * Sets the Rule id.
     * @param aRuleId the value to be set
     */
    public void setRuleId(int aRuleId)
    {
        ruleId = aRuleId;
    }

    /**
     * Sets the Priority.
     * @param aPriority the value to be set
     */
    public void setPriority(short aPriority)
    {
        priority = aPriority;
    }

    /**
     * Sets the className of the rule implementation for the category value.
     * @param aImplClass the value to be set
     */
    public void setImplClass(String aImplClass)
    {
        implClass = aImplClass;
    }

    
	//override
    //Compares two objects based on their values
    public boolean equals(Object o)
    {
        // A plain RuleValueInfo is never equal to a RuleValueInfoExt, even with matching data,
        // because this check comes first.
        if(!(o instanceof RuleValueInfoExt))
        {
            return false;
        }
        
        // The superclass comparison runs first and short-circuits the rest; the int and short
        // fields use ==, while the class name is compared through DOMAINrmclassnm.equal.
        return super.equals(o) &&
                ruleId == ((RuleValueInfoExt)o).ruleId &&
                priority == ((RuleValueInfoExt)o).priority &&
                DOMAINrmclassnm.equal(((RuleValueInfoExt)o).implClass, implClass);
        
    }

    //  checks the values against the domains' constraints
    public void checkData() throws InvalidDataException
    {
        
        // If the superclass check throws, the three extra fields are not examined at all.
        super.checkData();
                        
        // The set is created only on the first failure, so it stays null and nothing is thrown
        // when every field passes; entries are the Java field names such as "ruleId", not the
        // server names in indexMap.
        HashSet errFields = null;
        // Each field gets two checks in turn: an empty value is an error by itself, and only a
        // non-empty value goes on to the domain's checkValue, whose InvalidValueException becomes
        // an entry instead of being rethrown.
        if (DOMAINentseqno.isEmpty(ruleId)) 
        {
            if(errFields == null) 
                errFields = new HashSet();
            errFields.add("ruleId");
        }
        else
        {
            try
            {
                DOMAINentseqno.checkValue(ruleId);
            }
            catch(InvalidValueException ive)
            {
                                
                if(errFields == null) 
                    errFields = new HashSet();
                errFields.add("ruleId");
            }
                        
        }
        if (DOMAINrmrulepr.isEmpty(priority)) 
        {
            if(errFields == null) 
                errFields = new HashSet();
            errFields.add("priority");
        }
        else
        {
            try
            {
                DOMAINrmrulepr.checkValue(priority);
            }
            catch(InvalidValueException ive)
            {
                                
                if(errFields == null) 
                    errFields = new HashSet();
                errFields.add("priority");
            }
                        
        }
        if (DOMAINrmclassnm.isEmpty(implClass)) 
        {
            if(errFields == null) 
                errFields = new HashSet();
            errFields.add("implClass");
        }
        else
        {
            try
            {
                DOMAINrmclassnm.checkValue(implClass);
            }
            catch(InvalidValueException ive)
            {
                                
                if(errFields == null) 
                    errFields = new HashSet();
                errFields.add("implClass");
            }
                        
        }
        
        // All failing fields are reported together; for example, an empty priority plus a rejected
        // class name give one exception holding "priority" and "implClass".
        if(errFields != null)
        {
            throw new InvalidDataException(errFields);
        }

		
    }

    public String toServerString()
    {
        // Only the three extra fields appear, one bracketed pair per line with no newline after
        // the last, e.g. "[ruleId=…]\n[priority=…]\n[implClass=…]"; superclass fields are left
        // out.
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append("[ruleId=" + DOMAINentseqno.toString(ruleId) + "]\n");
        stringBuffer.append("[priority=" + DOMAINrmrulepr.toString(priority) + "]\n");
        stringBuffer.append("[implClass=" + DOMAINrmclassnm.toString(implClass) + "]");
        return stringBuffer.toString();
    }

  public Object getData(String fieldName) throws FieldNotFoundException
  {
    // An unknown name raises FieldNotFoundException carrying the name itself.
    if(indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }

    throw new FieldNotFoundException(fieldName);
  }

  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    // Every case returns the domain's string form of the value, matching setData(int, Object),
    // which expects strings.
    switch(fieldNumber)
    {
        case FI_IMPL_CLASS:
            return DOMAINrmclassnm.toString(getImplClass());
        case FI_CATEGORY_VALUE:
            return DOMAINrmcatval.toString(getCategoryValue());
        case FI_CATEGORY_VAL_ID:
            return DOMAINentseqno.toString(getCategoryValId());
        case FI_PRIORITY:
            return DOMAINrmrulepr.toString(getPriority());
        case FI_RULE_ID:
            return DOMAINentseqno.toString(getRuleId());
        case FI_RULE_VALUE:
            return DOMAINrmparamattr.toString(getRuleValue());
   }

    // An unlisted number such as 99 raises FieldNotFoundException with "99" as its text.
    throw new FieldNotFoundException(String.valueOf(fieldNumber));
  }

  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    if(indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
      return;
    }
    throw new FieldNotFoundException(fieldName);
  }

  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    // fieldValue must be a String, or the cast fails with ClassCastException; a parse error
    // reaches the caller as InvalidValueException before the setter runs, so the field keeps its
    // old value.
    switch(fieldNumber)
    {
        case FI_IMPL_CLASS:
            setImplClass(DOMAINrmclassnm.parse((String)fieldValue));
            break;
        case FI_CATEGORY_VALUE:
            setCategoryValue(DOMAINrmcatval.parse((String)fieldValue));
            break;
        case FI_CATEGORY_VAL_ID:
            setCategoryValId(DOMAINentseqno.parse((String)fieldValue));
            break;
        case FI_PRIORITY:
            setPriority(DOMAINrmrulepr.parse((String)fieldValue));
            break;
        case FI_RULE_ID:
            setRuleId(DOMAINentseqno.parse((String)fieldValue));
            break;
        case FI_RULE_VALUE:
            setRuleValue(DOMAINrmparamattr.parse((String)fieldValue));
            break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

  public boolean isExist(String fieldName)
  {
    // Only names are checked; a field number given as text, such as "100", returns false.
    return indexMap.containsKey(fieldName);
  }

}
