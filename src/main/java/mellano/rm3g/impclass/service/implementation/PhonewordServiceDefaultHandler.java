package mellano.rm3g.impclass.service.implementation;

import mellano.acmarch.customization.CommonCustomizationUtils;
import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.PhonewordCustomizationDefaultHandler;
import mellano.rm3g.db.views.RMPhonewordsDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPhonewordsDBViewData;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Phoneword Service customized methods
 *          
 */
public class PhonewordServiceDefaultHandler extends PhonewordCustomizationDefaultHandler
{

  public PhonewordServiceDefaultHandler()
  {

  }
  
  /**
   * Transfer the alphabetic phoneword name to the corresponding numeric one
   *                                                                  
   * @param unifiedResourceCriteriaInfoExt an object containing all the criteria related
   * to the requested resource
   *
   * @return the unifiedResourceCriteriaInfoExt object 
   * @throws ACMException
   */
  public UnifiedResourceCriteriaInfoExt setPhonewordPattern(
          UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt) throws ACMException
  {
    CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
    customizationLogger.enter();
    String pattern;
    // Null criteria are returned unchanged. Otherwise the pattern is replaced by its keypad digit
    // form, so "abc2p" becomes "22227", and an empty pattern becomes an empty string.
    if (unifiedResourceCriteriaInfoExt != null)
    {
      pattern = unifiedResourceCriteriaInfoExt.getPattern();
      unifiedResourceCriteriaInfoExt.setPattern(convertAlphbeticPatternToNumeric(pattern));
    }    
    customizationLogger.exit();
    return unifiedResourceCriteriaInfoExt;
  }
  
  /**
   * This method will validate the pattern passed.
   * The pattern cannot contain any non-alphanumeric characters.
   * For eg if the input pattern is "a2c", the method will return true,
   * for "123" it will return false.
   * @param phonewordPattern The pattern to validate.
   * @return Returns true if the pattern contains at least one letter.
   * @throws ACMException 
   */
  protected boolean isPatternAlphaNumeric(String phonewordPattern) throws ACMException
  {
      CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
      customizationLogger.enter();

      boolean isAlphanumeric = false;
      // An empty pattern returns false without any character check, so it never throws.
      if (DOMAINrmid.isEmpty(phonewordPattern))
      {
          customizationLogger.exit();
          return isAlphanumeric;
      }

      char[] characters = phonewordPattern.toCharArray();

      for (int i = 0; i < characters.length; i++)
      {
          // Any character that is not a Unicode letter or digit, including a space, fails the
          // whole pattern at its first occurrence. "a-c" throws rather than returning a result.
          if (Character.isLetterOrDigit(characters[i]) != true)
          {
              throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                      new String[]
                        {"The Phoneword name/pattern should not contain special characters"});
          }
          else
          {
              // The result becomes true at the first letter, but the loop goes on so that later
              // special characters still throw.
              if (Character.isLetter(characters[i]) == true)
              {
                  isAlphanumeric = true;
              }     
          }
      }
      customizationLogger.exit();
      return isAlphanumeric;
  }
  
  /**
   * This method will convert a pattern having alphabets to a 
   * pattern having digits.
   * For eg, the input pattern is "abc2p", the output will be "22227" 
   * @param phoneNamewordPattern Input pattern with digits and/or alphabets
   * @return Pattern of a pattern with digits.
   * @throws ACMException
   */
  protected String convertAlphbeticPatternToNumeric(String phoneNamewordPattern)
          throws ACMException
    {
        CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
        customizationLogger.enter();

        // This array will hold a map of alphabets and their corresponding values
        // The first element corresponds to digit 2 for a, b and c and so on.  
        String[] charToDigitMap = { "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz" };

        // pattern can also be a number or various special characters 
        // after parsing the characters, the corresponding digits will be put into this array.
        StringBuffer targetPattern = new StringBuffer();
        boolean found = false;
        
        if (!RMApplicationUtils.isEmpty(phoneNamewordPattern))
        {
            // convert the name and pattern to a character array
            char[] sourcePattern = phoneNamewordPattern.toLowerCase().toCharArray();
           
            for (int i = 0; i < sourcePattern.length; i++)
            {
                // Find if the current character is alphabet or a number
                // If alphabet, convert the alphabet to the corresponding digit and add it to 
                // the pattern else just add the current digit to the pattern
                if (Character.isLetter(sourcePattern[i]) == true)
                {
                    // Reset for each letter so that the group search stops at the first matching
                    // group.
                    found = false;

                    for (int j = 0; j < charToDigitMap.length && !found; j++)
                    {

                        // The group index j runs from 0 to 7, so the appended digit is 2 to 9; 'p'
                        // is in group 5 and appends 7. A letter outside a to z matches no group
                        // and adds nothing to the result.
                        if (charToDigitMap[j].indexOf(sourcePattern[i]) > -1)
                        {
                            // the characters in the number range from 2 to 9 , so add 2 to the idex.
                            targetPattern.append(j + 2);
                            found = true;
                        }

                    }
                }
                else
                {
                    // Digits and all other non-letter characters are copied unchanged.
                    targetPattern.append(sourcePattern[i]);
                }
            }

        }

        customizationLogger.debug("Phoneword name: " + phoneNamewordPattern);
        customizationLogger.debug("Phoneword value: " + targetPattern.toString());
         
        customizationLogger.exit();

        return targetPattern.toString();
    } 



  /**
  * This method will validate the phoneWord name and the phoneword value
  * The Phoneword name should map to its phoneword value 
  *        
  * @param phonewordInfoExt that contains info about the Phoneword object                          
  * 
  * @throws ACMException
  */
  public void validatePhoneword(PhonewordInfoExt phonewordInfoExt)
          throws ACMException
  {
      final ErrorMessages INVALID_INPUT_VALIDATION_FAILED = ErrorMessages.INVALID_INPUT_VALIDATION_FAILED;
      String phonewordName;
      String phonewordValue;
      
      phonewordName = phonewordInfoExt.getPhonewordName();
      phonewordValue = phonewordInfoExt.getPhonewordValue();
    
      //If the phoneword name is alphanumeric
      if (isPatternAlphaNumeric(phonewordName) == true)
      {
          String convertedValueFromName = convertAlphbeticPatternToNumeric(phonewordName);
          // The digit form is compared with the stored value ignoring case. For example, the name
          // "Cab1" converts to "2221" and must equal the value "2221".
          if (!convertedValueFromName.equalsIgnoreCase(phonewordValue))
          {
              throw new RMValidateException(INVALID_INPUT_VALIDATION_FAILED,
                      new String[]
                        {"The Phoneword_name does not map to the Phoneword_value"});
          }
      }

  }
  /**
  * This method will validate the old phoneWord name and the new phoneword name 
  * If they donot map to the old phoneword value, then this method will throw an exception. 
  *        
  * @param oldPhonewordInfoExt that contains the old details about the Phoneword object
  * @param newPhonewordInfoExt that contains the new details about the Phoneword object                          
  * 
  * @throws ACMException
  */
  public void validatePhonewordUpdation(PhonewordInfoExt oldPhonewordInfoExt,
          PhonewordInfoExt newPhonewordInfoExt) throws ACMException
  {
    
      final ErrorMessages INVALID_INPUT_VALIDATION_FAILED = ErrorMessages.INVALID_INPUT_VALIDATION_FAILED;

      String oldPhonewordName;
      String newPhonewordName;
      String convertedValueFromOldName;
      String convertedValueFromNewName;
    
     
      oldPhonewordName = oldPhonewordInfoExt.getPhonewordName();      
      newPhonewordName = newPhonewordInfoExt.getPhonewordName();
 
      // The old name is always converted, even when it holds only digits, since conversion leaves
      // digits as they are.
      convertedValueFromOldName = convertAlphbeticPatternToNumeric(oldPhonewordName);
      
      convertedValueFromNewName = newPhonewordName;
      // If the new phoneword name is alphanumeric      
      if (isPatternAlphaNumeric(newPhonewordName) == true)
      {
          convertedValueFromNewName = convertAlphbeticPatternToNumeric(newPhonewordName);
      }
     
      // Passes when both names give the same digits. For example, old "CAB" and new "BAC" both
      // give "222".
      if (!convertedValueFromNewName.equalsIgnoreCase(convertedValueFromOldName))
      {
          throw new RMValidateException(INVALID_INPUT_VALIDATION_FAILED,
                  new String[]
                    {"The new phoneword_name does not map to the existing Phoneword_value"});
      }

  }
  /**
  * This method will handle the cases for Phoneword Name 
  * 
  * 
  * @param inputPhonewordName String that has the input Phoneword name 
  *                        
  * @return String that has the output Phoneword name                         
  * @throws ACMException
  */
   public String handlePhonewordNameCase(String inputPhonewordName) throws ACMException
  {
       // Names are kept in upper case. toUpperCase() uses the default locale.
       return inputPhonewordName.toUpperCase();
  }

  /**
   * This method will handle the Phoneword attribute. 
   *        
   * @param unifiedResourceInfoExt that holds the id of the Unified Resource object                          
   * @param unifiedResourceDetailsInfoExt that has the total details 
   * of the Unified Resource object                          
   * @return Map of the attribute to add, update or remove keyed by treatment
   * @throws ACMException
   */
   public Map handlePhonewordAttributes(
  		 UnifiedResourceInfoExt unifiedResourceInfoExt,
  		 UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt) throws ACMException
   {
       CustomizationLogger customizationLogger = getCustomizationUtils().getCommonUtils().logger();
       customizationLogger.enter();
       // The map holds at most one entry, keyed "ADD", "UPDATE" or "REMOVE". It is empty when the
       // attribute already matches or when no attribute is needed.
       Map phonewordAttrMapByTreatment = new HashMap();
       
       // getPhonewordAttribute returns null for a null or empty attribute array, which counts as
       // having no phoneword attribute.
       AttributesDataExt phonewordAttributesDataExt = getPhonewordAttribute(
               unifiedResourceDetailsInfoExt.getAttributesInfoExt());
       boolean isPhoneword = (phonewordAttributesDataExt != null);
       
       // The phoneword is looked up by this resource's own value. A null name means no matching
       // row, so the resource should carry no PHONEWORD attribute.
       String phonewordName = getPhonewordByValue(unifiedResourceInfoExt);
       boolean shouldBePhoneword = (phonewordName != null);

       if (isPhoneword)
       {
           if (shouldBePhoneword)
           {
               // The comparison is case-sensitive, so a stored name that differs only in case is
               // still updated.
               if (!phonewordName.equals(phonewordAttributesDataExt.getAttrValue()))
               {
                   //Phoneword name is different, need to update
                   AttributesDataExt phnwordAttrToUpdate = 
                       new AttributesDataExt(phonewordAttributesDataExt);
                   phnwordAttrToUpdate.setAttrValue(phonewordName);
                   phonewordAttrMapByTreatment.put("UPDATE",
                           phnwordAttrToUpdate);
               }
           }
           else
           {
               // The resource carries a PHONEWORD attribute, but no phoneword matches its value
               // any more.
               phonewordAttrMapByTreatment.put("REMOVE",
                       phonewordAttributesDataExt);
           }
       }
       else if (shouldBePhoneword)
       {
           // Attribute should be added. Attribute name is "PHONEWORD" and value is the phoneword name.
           AttributesDataExt phnwordAttrToAdd = new AttributesDataExt();
           phnwordAttrToAdd.setAttrName("PHONEWORD");
           phnwordAttrToAdd.setAttrValue(phonewordName);
           phnwordAttrToAdd.setPopulateLevel("AUTOMATIC");
           phonewordAttrMapByTreatment.put("ADD", phnwordAttrToAdd);
       }
       customizationLogger.exit();
       return phonewordAttrMapByTreatment;
   }

  /**
  * Retrieves a matching Phoneword by value since there can be many
  * Phonewords with same value but different names, the one obtained 
  * programmatically is used to update the unified resource.
  * @param unifiedResourceInfoExt
  * @return the phoneword name if found, otherwise null.
  * @throws ACMException
  */
  protected String getPhonewordByValue(UnifiedResourceInfoExt unifiedResourceInfoExt) 
        throws ACMException
  {
      CommonCustomizationUtils commonCustomizationUtils = getCustomizationUtils().getCommonUtils();
      CustomizationLogger customizationLogger = commonCustomizationUtils.logger();
      customizationLogger.enter();
      String phonewordName;
      //get unified resource id info embedded in the unified resource info
      RMEntityIdInfoExt entityIdInfoExt = unifiedResourceInfoExt.getUnifiedResourceIdInfoExt();
      // The lookup key is the resource entity type, type id and value. The phoneword name is left
      // unset.
      PhonewordInfoExt phonewordInfoExt = new PhonewordInfoExt();
      phonewordInfoExt.setUnifiedResourceType(entityIdInfoExt.getEntityType());
      phonewordInfoExt.setUnifiedResourceTypeId(entityIdInfoExt.getTypeId());
      phonewordInfoExt.setPhonewordValue(entityIdInfoExt.getValue());
      
      // Index hint passed to the view for this query.
      String oracleHint = "index (URM1_PHONEWORDS URM1_PHONEWORD_1UQ)";
      Connection con = commonCustomizationUtils.getReadConnection(true);
      RMPhonewordsDBView phonewordsDBView = ViewFactory.getInstance().getRMPhonewordsDBView();
      RMPhonewordsDBViewData phonewordsDBViewData = null;
      try 
      {
          phonewordsDBViewData = phonewordsDBView
                  .getPhonewordByValue(commonCustomizationUtils.getViewContext(), con,
                          phonewordInfoExt, oracleHint);
      }
      catch (SQLException sqle)
      {
          throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                  new String[] {"RMPhonewordsDBView.getPhoneWordByValue"}, sqle);

      }
      finally
      {
          // The connection is closed on every path. An exception thrown while closing replaces any
          // exception already propagating from the query.
          try
          {
              if (con != null)
              {
                  con.close();
              }
          }
          catch (SQLException sqle)
          {
              customizationLogger.debug("Exception in Connection.close()");
              throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                      new String[] {"Connection.close"}, sqle);

          }
      }
      phonewordName = null;
      if (phonewordsDBViewData != null)
      {
          // Null when no row matches. Only the name from the single returned row is used.
          phonewordName = phonewordsDBViewData.getPhonewordInfoExt().getPhonewordName();
      }
      customizationLogger.exit();
      
      return phonewordName;

  }

  /**
   * Retrieves the attribute record for phoneword.
   * @param attributesDataExts an array containing all attributes for this resource - could be null.
   * @return AttributesDataExt for Phoneword attribute, otherwise null.
   */
  protected AttributesDataExt getPhonewordAttribute(AttributesDataExt[] attributesDataExts) 
          throws ACMException
  {
      CommonCustomizationUtils commonCustomizationUtils = getCustomizationUtils().getCommonUtils();
      CustomizationLogger customizationLogger = commonCustomizationUtils.logger();
      customizationLogger.enter();
      if (RMApplicationUtils.isEmpty(attributesDataExts))
      {
          customizationLogger.exit();
          return null;
      }

      for (int i = 0; i < attributesDataExts.length; i++)
      {
          // Exact, case-sensitive match on "PHONEWORD", and the first match wins.
          if (attributesDataExts[i].getAttrName().equals("PHONEWORD"))
          {
              customizationLogger.exit();
              return attributesDataExts[i];
          }
      }
      customizationLogger.exit();
      return null;
  }
  
}
