/*
 * Extends EmailMessageInfo with generic access to four text fields, by name or by number. A static
 * map turns the names EmailSignature, EmailBodyMessage, EmailAttachmentPath and EmailSubject into
 * numbers 100 to 103. The by-name getData and setData pass that number to their numeric overloads,
 * which switch on it. Each field is converted to and from a String through its own DOMAIN class.
 * Copying, cloning and copyServerData all rest on the superclass copy logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINfullpath;
import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1subj;
import mellano.rm3g.interfaces.datatypes.EmailMessageInfo;
import mellano.rm3g.internaldatatypes.interfaces.EmailMessageInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class EmailMessageInfoExt extends EmailMessageInfo implements EmailMessageInfoInt   {

   /**
    * Shared by all instances and filled once at class load. isExist and both by-name accessors
    * consult it, so a name missing here is unreachable even if a numeric case exists.
    */
   protected static HashMap indexMap = new HashMap();
   /**
    * These numbers are the switch labels in getData and setData; a new field needs an entry in
    * both and in indexMap.
    */
   public static final int FI_EMAIL_SIGNATURE = 100; 
   public static final int FI_EMAIL_BODY_MESSAGE = 101; 
   public static final int FI_EMAIL_ATTACHMENT_PATH = 102; 
   public static final int FI_EMAIL_SUBJECT = 103; 
   protected static final String FN_EMAIL_SIGNATURE = "EmailSignature";
   protected static final String FN_EMAIL_BODY_MESSAGE = "EmailBodyMessage";
   protected static final String FN_EMAIL_ATTACHMENT_PATH = "EmailAttachmentPath";
   protected static final String FN_EMAIL_SUBJECT = "EmailSubject";
   static
   {
   indexMap.put(FN_EMAIL_SIGNATURE, new Integer(FI_EMAIL_SIGNATURE));
   indexMap.put(FN_EMAIL_BODY_MESSAGE, new Integer(FI_EMAIL_BODY_MESSAGE));
   indexMap.put(FN_EMAIL_ATTACHMENT_PATH, new Integer(FI_EMAIL_ATTACHMENT_PATH));
   indexMap.put(FN_EMAIL_SUBJECT, new Integer(FI_EMAIL_SUBJECT));
   }

   /**
    * Default ctor.
    */
   public EmailMessageInfoExt()
   {
      super();

   }   

   /**
    * Field values come from the superclass copy constructor; cloneMe relies on this to produce an
    * independent Ext instance.
    */
   public EmailMessageInfoExt(EmailMessageInfo pVal)
   {
        super(pVal);

        if (pVal instanceof EmailMessageInfoExt)
    {
   }
    }


   public void init()
   {  
   }

   public void init(EmailMessageInfo pVal)
   {  
   }

   public void copyData(EmailMessageInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof EmailMessageInfoExt)
      {
      
      }
   }
   
   
   /**
    * If pVal's class does not extend EmailMessageInfo, this cast throws ClassCastException.
    */
   public  void copyServerData( EmailMessageInfoInt pVal )
   {
      super.copyData((EmailMessageInfo)pVal);
   }
   
   public EmailMessageInfo cloneMe()
   {
      return( new EmailMessageInfoExt(this) );
   }

   /**
    * Field validation comes from super.checkData; if it throws, the exception reaches the caller
    * unchanged.
    */
   public void checkData() throws InvalidDataException
   {
      super.checkData();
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
      // An unknown name throws FieldNotFoundException with the name itself as message, e.g.
      // "EmailBody".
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
      // Each case returns the field as a String through its DOMAIN class. Passing the result back
      // to setData with the same number parses it back into the field.
      switch (fieldNumber)
      {
         
         case FI_EMAIL_SIGNATURE:
         return(DOMAINtext2000.toString( getEmailSignature()));
         
         case FI_EMAIL_BODY_MESSAGE:
         return(DOMAINtext4000.toString( getEmailBodyMessage()));
         
         case FI_EMAIL_ATTACHMENT_PATH:
         return(DOMAINfullpath.toString( getEmailAttachmentPath()));
         
         case FI_EMAIL_SUBJECT:
         return(DOMAINurm1subj.toString( getEmailSubject()));
                   
         default:
         // The number is reported as text, e.g. 99 becomes "99".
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
      // Every fieldValue is cast to String before parsing, so a non-String value throws
      // ClassCastException; parse errors surface as InvalidValueException.
      switch (fieldNumber)
      {
         
         case FI_EMAIL_SIGNATURE:
         setEmailSignature(DOMAINtext2000.parse((java.lang.String)fieldValue));
         break;
         
         case FI_EMAIL_BODY_MESSAGE:
         setEmailBodyMessage(DOMAINtext4000.parse((java.lang.String)fieldValue));
         break;
         
         case FI_EMAIL_ATTACHMENT_PATH:
         setEmailAttachmentPath(DOMAINfullpath.parse((java.lang.String)fieldValue));
         break;
         
         case FI_EMAIL_SUBJECT:
         setEmailSubject(DOMAINurm1subj.parse((java.lang.String)fieldValue));
         break;
          
         default:
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   /**
    * This only checks that the name is known; it does not check that the field holds a value.
    */
   public boolean isExist(String fieldName)
   {
      return indexMap.containsKey(fieldName);
   }
}
