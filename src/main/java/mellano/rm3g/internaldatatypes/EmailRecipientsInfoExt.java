package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1ntfrecp;
import mellano.rm3g.interfaces.datatypes.EmailRecipientsInfo;
import mellano.rm3g.internaldatatypes.interfaces.EmailRecipientsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives field-level access to the To, Cc and Bcc address fields of an EmailRecipientsInfo, by name
 * or by number.
 */
public class EmailRecipientsInfoExt extends EmailRecipientsInfo implements EmailRecipientsInfoInt   {

   /**
    * This map is shared by all instances and filled once, when the class loads. Cc is numbered 100
    * and To 101, so the numbers do not follow To, Cc, Bcc order.
    */
   protected static HashMap indexMap = new HashMap();
   public static final int FI_CC_ADDRESSES = 100; 
   public static final int FI_TO_ADDRESSES = 101; 
   public static final int FI_BCC_ADDRESSES = 102; 
   protected static final String FN_CC_ADDRESSES = "CcAddresses";
   protected static final String FN_TO_ADDRESSES = "ToAddresses";
   protected static final String FN_BCC_ADDRESSES = "BccAddresses";
   static
   {
   indexMap.put(FN_CC_ADDRESSES, new Integer(FI_CC_ADDRESSES));
   indexMap.put(FN_TO_ADDRESSES, new Integer(FI_TO_ADDRESSES));
   indexMap.put(FN_BCC_ADDRESSES, new Integer(FI_BCC_ADDRESSES));
   }

   /**
    * Default ctor.
    */
   public EmailRecipientsInfoExt()
   {
      super();

   }   

   public EmailRecipientsInfoExt(EmailRecipientsInfo pVal)
   {
        super(pVal);

        if (pVal instanceof EmailRecipientsInfoExt)
    {
   }
    }


   public void init()
   {  
   }

   public void init(EmailRecipientsInfo pVal)
   {  
   }

   public void copyData(EmailRecipientsInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof EmailRecipientsInfoExt)
      {
      
      }
   }
   
   
   public  void copyServerData( EmailRecipientsInfoInt pVal )
   {
      // pVal must also be an EmailRecipientsInfo, or the cast throws ClassCastException.
      super.copyData((EmailRecipientsInfo)pVal);
   }
   
   public EmailRecipientsInfo cloneMe()
   {
      return( new EmailRecipientsInfoExt(this) );
   }

   public void checkData() throws InvalidDataException
   {
      super.checkData();
      // errFields stays null, so only super.checkData can throw.
      HashSet errFields = null;
      
      if (errFields != null)
      {
         throw new InvalidDataException(errFields);
      }
      
   }
   
   /**
    * Get the data object in the specified field name.
    * @param fieldName        
    * @return Object - data object in the specified index.
    * @throws FieldNotFoundException
    */
   public Object getData(String fieldName) throws FieldNotFoundException
   {
      // The name must match exactly, e.g. "toAddresses" is not found. A null name also ends in
      // FieldNotFoundException.
      if (indexMap.containsKey(fieldName))
      {
         // get the index mapped to the field name
         Integer index = (Integer) indexMap.get(fieldName);
         return getData(index.intValue());
      }
      else
      {
         throw new FieldNotFoundException(fieldName);
      }
   }
   /**
    * Get the data object in the specified field index.
    * @param fieldNumber        
    * @return Object - data object in the specified index.
    * @throws FieldNotFoundException
    */
   public Object getData(int fieldNumber) throws FieldNotFoundException
   {
      switch (fieldNumber)
      {
         
         case FI_CC_ADDRESSES:
         // All three address fields convert through the same DOMAINurm1ntfrecp class.
         return(DOMAINurm1ntfrecp.toString( getCcAddresses()));
         
         case FI_TO_ADDRESSES:
         return(DOMAINurm1ntfrecp.toString( getToAddresses()));
         
         case FI_BCC_ADDRESSES:
         return(DOMAINurm1ntfrecp.toString( getBccAddresses()));
                   
         default:
         // An unknown number is reported as its decimal text, e.g. 103 gives "103".
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }

   }
   
   
   /**
    * Set the data object in the specified field name with the specified data object.
    * @param fieldName
    * @param fieldValue  
    * @throws FieldNotFoundException
    */
   public void setData(String fieldName, Object fieldValue)
      throws FieldNotFoundException, InvalidValueException
   {
      if (indexMap.containsKey(fieldName))
      {
         // get the index mapped to the field name
         Integer index = (Integer) indexMap.get(fieldName);
         setData(index.intValue(), fieldValue);
      }
      else 
      {
         throw new FieldNotFoundException(fieldName);
      }
   }
   /**
    * Set the data object in the specified field index with the specified data object.
    * @param fieldNumber 
    * @param fieldValue 
    * @throws FieldNotFoundException
    */
   public void setData(int fieldNumber, Object fieldValue)
      throws FieldNotFoundException, InvalidValueException
   {
      switch (fieldNumber)
      {
         
         case FI_CC_ADDRESSES:
         // fieldValue must be a String, or the cast throws ClassCastException.
         setCcAddresses(DOMAINurm1ntfrecp.parse((java.lang.String)fieldValue));
         break;
         
         case FI_TO_ADDRESSES:
         setToAddresses(DOMAINurm1ntfrecp.parse((java.lang.String)fieldValue));
         break;
         
         case FI_BCC_ADDRESSES:
         setBccAddresses(DOMAINurm1ntfrecp.parse((java.lang.String)fieldValue));
         break;
          
         default:
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   /**
    * Checks only that the name is known, not that the field holds a value.
    */
   public boolean isExist(String fieldName)
   {
      return indexMap.containsKey(fieldName);
   }
}
