package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext100;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.EmailAuthenticationInfo;
import mellano.rm3g.internaldatatypes.interfaces.EmailAuthenticationInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives field-level access to the user name, password and host of an EmailAuthenticationInfo, by
 * name or by number.
 */
public class EmailAuthenticationInfoExt extends EmailAuthenticationInfo implements EmailAuthenticationInfoInt   {

   /**
    * This map is shared by all instances and filled once, when the class loads. Keys are the FN_
    * names, matched case-sensitively.
    */
   protected static HashMap indexMap = new HashMap();
   public static final int FI_EMAIL_USERNAME = 100; 
   public static final int FI_EMAIL_PASSWORD = 101; 
   public static final int FI_EMAIL_HOST = 102; 
   protected static final String FN_EMAIL_USERNAME = "EmailUsername";
   protected static final String FN_EMAIL_PASSWORD = "EmailPassword";
   protected static final String FN_EMAIL_HOST = "EmailHost";
   static
   {
   indexMap.put(FN_EMAIL_USERNAME, new Integer(FI_EMAIL_USERNAME));
   indexMap.put(FN_EMAIL_PASSWORD, new Integer(FI_EMAIL_PASSWORD));
   indexMap.put(FN_EMAIL_HOST, new Integer(FI_EMAIL_HOST));
   }

   /**
    * Default ctor.
    */
   public EmailAuthenticationInfoExt()
   {
      super();

   }   

   public EmailAuthenticationInfoExt(EmailAuthenticationInfo pVal)
   {
        super(pVal);

        if (pVal instanceof EmailAuthenticationInfoExt)
    {
   }
    }


   public void init()
   {  
   }

   public void init(EmailAuthenticationInfo pVal)
   {  
   }

   public void copyData(EmailAuthenticationInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof EmailAuthenticationInfoExt)
      {
      
      }
   }
   
   
   public  void copyServerData( EmailAuthenticationInfoInt pVal )
   {
      // pVal must also be an EmailAuthenticationInfo, or the cast throws ClassCastException.
      super.copyData((EmailAuthenticationInfo)pVal);
   }
   
   public EmailAuthenticationInfo cloneMe()
   {
      return( new EmailAuthenticationInfoExt(this) );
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
      // An exact-name lookup, e.g. "emailHost" is not found. A null name also throws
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
         
         case FI_EMAIL_USERNAME:
         // User name and password share DOMAINtext50, while the host uses DOMAINtext100.
         return(DOMAINtext50.toString( getEmailUsername()));
         
         case FI_EMAIL_PASSWORD:
         return(DOMAINtext50.toString( getEmailPassword()));
         
         case FI_EMAIL_HOST:
         return(DOMAINtext100.toString( getEmailHost()));
                   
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
         
         case FI_EMAIL_USERNAME:
         // fieldValue must be a String, or the cast throws ClassCastException.
         setEmailUsername(DOMAINtext50.parse((java.lang.String)fieldValue));
         break;
         
         case FI_EMAIL_PASSWORD:
         setEmailPassword(DOMAINtext50.parse((java.lang.String)fieldValue));
         break;
         
         case FI_EMAIL_HOST:
         setEmailHost(DOMAINtext100.parse((java.lang.String)fieldValue));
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
