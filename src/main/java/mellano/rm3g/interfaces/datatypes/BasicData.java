/*
 * Holds one record of six values (an operator number, a short stamp, an application id, two
 * timestamps and a service code) and lets callers copy, compare, validate and print it. Each
 * field's default, null marker, unassigned marker, validation, equality and printing come from a
 * matching DOMAIN class, and this class routes each value to it. Dates are cloned on the way out
 * through the getters and in every copy path, while the setters keep what they are given. The
 * unassigned helpers work as a group: a record can be marked all unassigned, given some values,
 * and then have its remaining unassigned fields filled from another record or turned into null
 * markers.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 *  Holds the fields 
 *  OperatorId,
 *  DlUpdateDtamp,
 *  ApplicationId,
 *  SysUpdateDate,
 *  SysCreationDate,
 *  DlServiceCode,
 *  and additional methods.
**/

public class BasicData  implements Cloneable, Serializable  
{
    /**
     * Field indexes 0 to 5 follow the same order as the FN_ names below and the field
     * declarations.
     */
    public static final int FI_OPERATOR_ID = 0;
    public static final int FI_DL_UPDATE_DTAMP = 1;
    public static final int FI_APPLICATION_ID = 2;
    public static final int FI_SYS_UPDATE_DATE = 3;
    public static final int FI_SYS_CREATION_DATE = 4;
    public static final int FI_DL_SERVICE_CODE = 5;

    
    /**
     * Display names in FI_ index order; they start with a capital letter, unlike the lower-case
     * names that checkData reports.
     */
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_APPLICATION_ID = "ApplicationId";
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
      

    
    /**
     * A primitive cannot hold Java null, so a missing operator number is a domain marker value
     * such as DOMAINoperid.NULL, tested through isOperatorIdNull.
     */
    private int operatorId;
    
      
    
    private short dlUpdateDtamp;
    
      
    
    private String applicationId;
    
      
    
    /**
     * Mutable Date objects: the getters, the copy constructor, copyData and setCloneToPublic all
     * work with clones, so a holder of a returned or copied Date cannot change this record's
     * timestamps.
     */
    private Date sysUpdateDate;
    
      
    
    private Date sysCreationDate;
    
      
    
    private String dlServiceCode;
    
      
    
      
      
        
    /**
     * Runs the init hook first and only then assigns the domain defaults, so any value an
     * overriding init sets on these fields through the setters is replaced.
     */
    public BasicData()
    {
      init();
       operatorId = DOMAINoperid.getDefaultValue(); 
      
       dlUpdateDtamp = DOMAINdlupdstmp.getDefaultValue(); 
      
       applicationId = DOMAINapplid.getDefaultValue(); 
      
       sysUpdateDate = DOMAINdatetimex.getDefaultValue(); 
      
       sysCreationDate = DOMAINdatetimex.getDefaultValue(); 
      
       dlServiceCode = DOMAINdlsrvcd.getDefaultValue(); 
      
      
    }
    
    
    
     /**
      * Copy constructor: calls init(in), then copies every field, cloning non-null dates and
      * sharing the immutable Strings. With a null argument, init(in) runs and the first field read
      * then throws NullPointerException.
      */
     public BasicData(BasicData in)
    {
       init(in);
      operatorId = in.operatorId;
      
      dlUpdateDtamp = in.dlUpdateDtamp;
      
      applicationId = in.applicationId;
      
      sysUpdateDate = (in.sysUpdateDate == null ? null : (Date)in.sysUpdateDate.clone());
      
      sysCreationDate = (in.sysCreationDate == null ? null : (Date)in.sysCreationDate.clone());
      
      dlServiceCode = in.dlServiceCode;
      
      
    }
    
    /**
     * Empty hook called at the start of the no-argument constructor; an override runs before this
     * class assigns its defaults.
     */
    public void init()
    {
      
    }
    
    /**
     * Empty hook called at the start of the copy constructor, before any field of in is copied.
     */
    public void init(BasicData in)
    {
      
    }
      
   
   
    /**
     * Overwrites all six fields of this existing record from in, copying dates the same way the
     * copy constructor does but without calling init(in).
     */
    public void copyData(BasicData in)
    {
      operatorId = in.operatorId;
      
      dlUpdateDtamp = in.dlUpdateDtamp;
      
      applicationId = in.applicationId;
      
      sysUpdateDate = (in.sysUpdateDate == null ? null : (Date)in.sysUpdateDate.clone());
      
      sysCreationDate = (in.sysCreationDate == null ? null : (Date)in.sysCreationDate.clone());
      
      dlServiceCode = in.dlServiceCode;
      
    
    }
    
 
	/**
	 * Built through the copy constructor, so init(in) runs; the result is a plain BasicData even
	 * when this is a subclass instance.
	 */
	public BasicData cloneMe()
	{
	  	return new BasicData(this);
	}
    
	/**
	 * Builds a fresh BasicData through the default constructor (init() and the domain defaults),
	 * then overwrites every field from this record through setCloneToPublic.
	 */
	public BasicData cloneToPublic()
    {
      BasicData tmp = new BasicData();
      tmp.setCloneToPublic(this);
      return tmp;
     }
     
    /**
     * Dates are read through in's getters, which already return clones, so the new record never
     * shares a Date object with in.
     */
    protected void setCloneToPublic(BasicData in)
	{
    
    	  
    	 operatorId = in.operatorId;
    	   
 		 
    	 dlUpdateDtamp = in.dlUpdateDtamp;
    	   
 		 
    	 applicationId = in.applicationId;
    	   
 		 
    	 Date inSysUpdateDate = in.getSysUpdateDate();
    	 sysUpdateDate = (inSysUpdateDate == null) ? null : (Date)inSysUpdateDate.clone();
    	   
 		 
    	 Date inSysCreationDate = in.getSysCreationDate();
    	 sysCreationDate = (inSysCreationDate == null) ? null : (Date)inSysCreationDate.clone();
    	   
 		 
    	 dlServiceCode = in.dlServiceCode;
    	   
 		
    }
      
   
   
   
   
      
    
    public int getOperatorId()
    {
      return operatorId;
    }
    
     
     
    
    public short getDlUpdateDtamp()
    {
      return dlUpdateDtamp;
    }
    
     
     
    
    public String getApplicationId()
    {
      return applicationId;
    }
    
     
     
    
    /**
     * Returns a copy, so changing the returned Date leaves this record as it was; a null field
     * gives null.
     */
    public Date getSysUpdateDate()
    {
      return (sysUpdateDate == null ? null : (Date)sysUpdateDate.clone());
    }
    
     
     
    
    public Date getSysCreationDate()
    {
      return (sysCreationDate == null ? null : (Date)sysCreationDate.clone());
    }
    
     
     
    
    public String getDlServiceCode()
    {
      return dlServiceCode;
    }
    
     
   
   
    
    public void setOperatorId(int aOperatorId)
    {
      operatorId = aOperatorId;
    }
    
     
     
   
    
    public void setDlUpdateDtamp(short aDlUpdateDtamp)
    {
      dlUpdateDtamp = aDlUpdateDtamp;
    }
    
     
     
   
    
    public void setApplicationId(String aApplicationId)
    {
      applicationId = aApplicationId;
    }
    
     
     
   
    
    /**
     * Stores the given Date object itself rather than a copy, so the caller and this record refer
     * to the same object until one of them replaces it.
     */
    public void setSysUpdateDate(Date aSysUpdateDate)
    {
      sysUpdateDate = aSysUpdateDate;
    }
    
     
     
   
    
    public void setSysCreationDate(Date aSysCreationDate)
    {
      sysCreationDate = aSysCreationDate;
    }
    
     
     
   
    
    public void setDlServiceCode(String aDlServiceCode)
    {
      dlServiceCode = aDlServiceCode;
    }
    
     
   
   
   
     

    /**
     * Compares the two primitives with == and passes the String and Date fields to the domain
     * equal methods, stopping at the first mismatch. A null or non-BasicData argument fails the
     * instanceof test and gives false, while a subclass instance can compare equal.
     */
    public boolean equals(Object other)
    {
      if (!(other instanceof BasicData))
      {
        return false;
      }
      return
      	 (operatorId == ((BasicData)other).operatorId) &&
      	 (dlUpdateDtamp == ((BasicData)other).dlUpdateDtamp) &&
      	 (DOMAINapplid.equal(((BasicData)other).applicationId,applicationId) ) &&
      	 (DOMAINdatetimex.equal(((BasicData)other).sysUpdateDate,sysUpdateDate) ) &&
      	 (DOMAINdatetimex.equal(((BasicData)other).sysCreationDate,sysCreationDate) ) &&
      	 (DOMAINdlsrvcd.equal(((BasicData)other).dlServiceCode,dlServiceCode) );
      	
    }

    /**
     * Hashes the same six fields that equals compares, in declaration order.
     */
    public int hashCode()
    {
      return java.util.Objects.hash(operatorId, dlUpdateDtamp, applicationId, sysUpdateDate, sysCreationDate, dlServiceCode);
    }

    /**
     * Checks every field that is neither null nor unassigned against its domain
     * and throws with the names of all fields that failed.
     */
   public void checkData() throws InvalidDataException
    {
      // Created only when the first failure is found; if it is still null after every field has
      // been checked, no exception is thrown.
      HashSet errFields = null;

        // A field holding its null or unassigned marker is skipped and cannot fail. Otherwise a
        // rejected checkValue adds the field's name and checking goes on, so every field is tested
        // even after an earlier failure.
        if( (!DOMAINoperid.isNull(operatorId)) && (!DOMAINoperid.isNotAssigned(operatorId))) { 
          try { 
            DOMAINoperid.checkValue(operatorId);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("operatorId");
          }
        }
         if( (!DOMAINdlupdstmp.isNull(dlUpdateDtamp)) && (!DOMAINdlupdstmp.isNotAssigned(dlUpdateDtamp))) { 
          try { 
            DOMAINdlupdstmp.checkValue(dlUpdateDtamp);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("dlUpdateDtamp");
          }
        }
         if( (!DOMAINapplid.isNull(applicationId)) && (!DOMAINapplid.isNotAssigned(applicationId))) { 
          try { 
            DOMAINapplid.checkValue(applicationId);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("applicationId");
          }
        }
         if( (!DOMAINdatetimex.isNull(sysUpdateDate)) && (!DOMAINdatetimex.isNotAssigned(sysUpdateDate))) { 
          try { 
            DOMAINdatetimex.checkValue(sysUpdateDate);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("sysUpdateDate");
          }
        }
         if( (!DOMAINdatetimex.isNull(sysCreationDate)) && (!DOMAINdatetimex.isNotAssigned(sysCreationDate))) { 
          try { 
            DOMAINdatetimex.checkValue(sysCreationDate);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("sysCreationDate");
          }
        }
         if( (!DOMAINdlsrvcd.isNull(dlServiceCode)) && (!DOMAINdlsrvcd.isNotAssigned(dlServiceCode))) { 
          try { 
            DOMAINdlsrvcd.checkValue(dlServiceCode);
          } catch (InvalidValueException ive) { 
              if(errFields == null) { 
                errFields = new HashSet();
              }
              errFields.add("dlServiceCode");
          }
        }
       // One exception carries every failing name; for example, if only applicationId and
       // dlServiceCode are rejected, the set holds exactly those two names.
       if(errFields != null) { 
          throw new InvalidDataException(errFields);
        }
    }


    
    /**
     * Each field becomes one bracketed line through its domain's toString, such as "[operatorId="
     * plus that text plus "]", with a newline after every line but the last.
     */
    public String toString()
    {
       StringBuffer stringBuffer = new StringBuffer(); 
        stringBuffer.append( "[operatorId=" +DOMAINoperid.toString(operatorId) +"]\n"); 
        stringBuffer.append( "[dlUpdateDtamp=" +DOMAINdlupdstmp.toString(dlUpdateDtamp) +"]\n"); 
        stringBuffer.append( "[applicationId=" +DOMAINapplid.toString(applicationId) +"]\n"); 
        stringBuffer.append( "[sysUpdateDate=" +DOMAINdatetimex.toString(sysUpdateDate) +"]\n"); 
        stringBuffer.append( "[sysCreationDate=" +DOMAINdatetimex.toString(sysCreationDate) +"]\n"); 
        stringBuffer.append( "[dlServiceCode=" +DOMAINdlsrvcd.toString(dlServiceCode) +"]"); 

        return stringBuffer.toString() ;
    
    }
    
    
    


    /**
     * Marks all six fields through the single-field methods below, so each field gets exactly the
     * marker its own method sets.
     */
    public void setUnAssignedAll()
    {
        
      setOperatorIdUnAssigned();
        
      setDlUpdateDtampUnAssigned();
        
      setApplicationIdUnAssigned();
        
      setSysUpdateDateUnAssigned();
        
      setSysCreationDateUnAssigned();
        
      setDlServiceCodeUnAssigned();
        
    }
    
        
     
    public void setOperatorIdUnAssigned()
    {
      // unassigned marker value for operatorId
      setOperatorId(Integer.MAX_VALUE);
    }
    
    
     
    public void setDlUpdateDtampUnAssigned()
    {
      // unassigned marker value for dlUpdateDtamp
      setDlUpdateDtamp(DOMAINdlupdstmp.UNASSIGNED);
    }
    
    
     
    public void setApplicationIdUnAssigned()
    {
      setApplicationId(DOMAINapplid.UNASSIGNED);
    }
    
    
     
    public void setSysUpdateDateUnAssigned()
    {
      setSysUpdateDate(DOMAINdatetimex.UNASSIGNED);
    }
    
    
     
    public void setSysCreationDateUnAssigned()
    {
      setSysCreationDate(DOMAINdatetimex.UNASSIGNED);
    }
    
    
     
    public void setDlServiceCodeUnAssigned()
    {
      setDlServiceCode(DOMAINdlsrvcd.UNASSIGNED);
    }
    
    
    /**
     * True only when every field passes its domain's isNotAssigned test; returns false at the
     * first field that does not.
     */
    public boolean isNotAssignedAll()
    {
      if(!DOMAINoperid.isNotAssigned(getOperatorId()))
      {
        return false;
      }
      
      if(!DOMAINdlupdstmp.isNotAssigned(getDlUpdateDtamp()))
      {
        return false;
      }
      
      if(!DOMAINapplid.isNotAssigned(getApplicationId()))
      {
        return false;
      }
      
      if(!DOMAINdatetimex.isNotAssigned(getSysUpdateDate()))
      {
        return false;
      }
      
      if(!DOMAINdatetimex.isNotAssigned(getSysCreationDate()))
      {
        return false;
      }
      
      if(!DOMAINdlsrvcd.isNotAssigned(getDlServiceCode()))
      {
        return false;
      }
      
      return true;
    }
    
    /**
     * Fills only the unassigned fields from currentData and leaves the others alone; for example,
     * if only operatorId was set, the other five take currentData's values. A null currentData
     * leaves the record unchanged, and dates arrive through currentData's getters as copies.
     */
    public void completeNotAssignedData(BasicData currentData)
    {
      if (currentData == null) { return; }
        
      if(DOMAINoperid.isNotAssigned(getOperatorId()))
      {
        setOperatorId(currentData.getOperatorId());
      }
        
      if(DOMAINdlupdstmp.isNotAssigned(getDlUpdateDtamp()))
      {
        setDlUpdateDtamp(currentData.getDlUpdateDtamp());
      }
        
      if(DOMAINapplid.isNotAssigned(getApplicationId()))
      {
        setApplicationId(currentData.getApplicationId());
      }
        
      if(DOMAINdatetimex.isNotAssigned(getSysUpdateDate()))
      {
        setSysUpdateDate(currentData.getSysUpdateDate());
      }
        
      if(DOMAINdatetimex.isNotAssigned(getSysCreationDate()))
      {
        setSysCreationDate(currentData.getSysCreationDate());
      }
        
      if(DOMAINdlsrvcd.isNotAssigned(getDlServiceCode()))
      {
        setDlServiceCode(currentData.getDlServiceCode());
      }
        
    }
    
    /**
     * Without a source record, each unassigned field becomes its domain's null marker, and fields
     * that already hold a value stay as they are.
     */
    public void completeNotAssignedData()
    {
      if(DOMAINoperid.isNotAssigned(getOperatorId()))
      {
        setOperatorId(DOMAINoperid.NULL);
      }
      
      if(DOMAINdlupdstmp.isNotAssigned(getDlUpdateDtamp()))
      {
        setDlUpdateDtamp(DOMAINdlupdstmp.NULL);
      }
      
      if(DOMAINapplid.isNotAssigned(getApplicationId()))
      {
        setApplicationId(DOMAINapplid.NULL);
      }
      
      if(DOMAINdatetimex.isNotAssigned(getSysUpdateDate()))
      {
        setSysUpdateDate(DOMAINdatetimex.NULL);
      }
      
      if(DOMAINdatetimex.isNotAssigned(getSysCreationDate()))
      {
        setSysCreationDate(DOMAINdatetimex.NULL);
      }
      
      if(DOMAINdlsrvcd.isNotAssigned(getDlServiceCode()))
      {
        setDlServiceCode(DOMAINdlsrvcd.NULL);
      }
      
    }
    
    
       
     
  /**
   * Applies the same per-field test that isNotAssignedAll uses, to this field alone.
   */
  public boolean isOperatorIdUnAssigned()
  {
    if(!DOMAINoperid.isNotAssigned(getOperatorId()))
      { 
        return false;
      }
      return true;
  }
  
  
   
     
  public boolean isDlUpdateDtampUnAssigned()
  {
    if(!DOMAINdlupdstmp.isNotAssigned(getDlUpdateDtamp()))
      { 
        return false;
      }
      return true;
  }
  
  
   
     
  public boolean isApplicationIdUnAssigned()
  {
    if(!DOMAINapplid.isNotAssigned(getApplicationId()))
      { 
        return false;
      }
      return true;
  }
  
  
   
     
  public boolean isSysUpdateDateUnAssigned()
  {
    if(!DOMAINdatetimex.isNotAssigned(getSysUpdateDate()))
      { 
        return false;
      }
      return true;
  }
  
  
   
     
  public boolean isSysCreationDateUnAssigned()
  {
    if(!DOMAINdatetimex.isNotAssigned(getSysCreationDate()))
      { 
        return false;
      }
      return true;
  }
  
  
   
     
  public boolean isDlServiceCodeUnAssigned()
  {
    if(!DOMAINdlsrvcd.isNotAssigned(getDlServiceCode()))
      { 
        return false;
      }
      return true;
  }
  
  
   

        
     
  /**
   * True when the domain treats the value as its null marker; for the int and short fields this is
   * a marker value, not Java null.
   */
  public boolean isOperatorIdNull()
  {
  	if (DOMAINoperid.isNull(getOperatorId()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   
     
  public boolean isDlUpdateDtampNull()
  {
  	if (DOMAINdlupdstmp.isNull(getDlUpdateDtamp()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   
     
  public boolean isApplicationIdNull()
  {
  	if (DOMAINapplid.isNull(getApplicationId()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   
     
  public boolean isSysUpdateDateNull()
  {
  	if (DOMAINdatetimex.isNull(getSysUpdateDate()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   
     
  public boolean isSysCreationDateNull()
  {
  	if (DOMAINdatetimex.isNull(getSysCreationDate()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   
     
  public boolean isDlServiceCodeNull()
  {
  	if (DOMAINdlsrvcd.isNull(getDlServiceCode()))
  	{
  		return true;
  	}
  	return false;

  }
  
  
   

    
    /**
     * Unlike completeNotAssignedData, sets every field to its domain's null marker whatever it
     * held before.
     */
    public void setNullAll()
    {
      setOperatorId( DOMAINoperid.NULL );
      
      setDlUpdateDtamp( DOMAINdlupdstmp.NULL );
      
      setApplicationId( DOMAINapplid.NULL );
      
      setSysUpdateDate( DOMAINdatetimex.NULL );
      
      setSysCreationDate( DOMAINdatetimex.NULL );
      
      setDlServiceCode( DOMAINdlsrvcd.NULL );
      
    }

  
    
}
