package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1ntfrecp;
import mellano.rm3g.interfaces.datatypes.EmailSenderInfo;
import mellano.rm3g.internaldatatypes.interfaces.EmailSenderInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives field-level access to the single sender address of an EmailSenderInfo, by name or by
 * number 100.
 */
public class EmailSenderInfoExt extends EmailSenderInfo implements EmailSenderInfoInt   {

   /**
    * This map is shared by all instances and filled once, when the class loads. It holds one
    * entry.
    */
   protected static HashMap indexMap = new HashMap();
   public static final int FI_SENDER_EMAIL_ADDRESS = 100; 
   protected static final String FN_SENDER_EMAIL_ADDRESS = "SenderEmailAddress";
   static
   {
   indexMap.put(FN_SENDER_EMAIL_ADDRESS, new Integer(FI_SENDER_EMAIL_ADDRESS));
   }

   /**
    * Default ctor.
    */
   public EmailSenderInfoExt()
   {
      super();

   }   

   public EmailSenderInfoExt(EmailSenderInfo pVal)
   {
        super(pVal);

        if (pVal instanceof EmailSenderInfoExt)
    {
   }
    }


   public void init()
   {  
   }

   public void init(EmailSenderInfo pVal)
   {  
   }

   public void copyData(EmailSenderInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof EmailSenderInfoExt)
      {
      
      }
   }
   
   
   public  void copyServerData( EmailSenderInfoInt pVal )
   {
      // pVal must also be an EmailSenderInfo, or the cast throws ClassCastException.
      super.copyData((EmailSenderInfo)pVal);
   }
   
   public EmailSenderInfo cloneMe()
   {
      return( new EmailSenderInfoExt(this) );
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
      // The name must match exactly, e.g. "senderEmailAddress" is not found. A null name also ends
      // in FieldNotFoundException.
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
         
         case FI_SENDER_EMAIL_ADDRESS:
         // The sender uses the same DOMAINurm1ntfrecp conversion as the recipient address fields.
         return(DOMAINurm1ntfrecp.toString( getSenderEmailAddress()));
                   
         default:
         // Any number other than 100 is reported as its decimal text, e.g. 101 gives "101".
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
         
         case FI_SENDER_EMAIL_ADDRESS:
         // fieldValue must be a String, or the cast throws ClassCastException.
         setSenderEmailAddress(DOMAINurm1ntfrecp.parse((java.lang.String)fieldValue));
         // return ends the method here, which has the same effect as break followed by the end of
         // the switch.
         return;
          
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
