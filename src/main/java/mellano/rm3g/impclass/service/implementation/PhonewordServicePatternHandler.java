package mellano.rm3g.impclass.service.implementation;

import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * Phoneword service handler that searches by the phoneword attribute
 * instead of the criteria pattern.
 *    
 */
public class PhonewordServicePatternHandler extends PhonewordServiceDefaultHandler
{

  public PhonewordServicePatternHandler()
  {

  }
  
  /**
   * Moves the phoneword pattern of the criteria into a PHONEWORD attribute value pattern
   * and clears the pattern of the criteria.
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
    if (unifiedResourceCriteriaInfoExt != null)
    {
      // The pattern is trimmed before the empty check, so surrounding blanks never reach the
      // attribute.
      pattern = unifiedResourceCriteriaInfoExt.getPattern() == null ? null : 
          unifiedResourceCriteriaInfoExt.getPattern().trim();
      if (!DOMAINrmid.isEmpty(pattern))
      {
          //Set the phoneword pattern into the attribute values, but not through the service criteria
          AttributesDataExt[] regularAttributes = unifiedResourceCriteriaInfoExt.getAttributesValuesExt();
          AttributesDataExt[] attributesWithPhonewordAttribute = null;

          if (RMApplicationUtils.isEmpty(regularAttributes))
          {
              attributesWithPhonewordAttribute = new AttributesDataExt[1];
          }
          else
          {
              // A new array one slot longer is built, so the caller's array is left unchanged and
              // the phoneword attribute always takes the last slot.
              attributesWithPhonewordAttribute = new AttributesDataExt[regularAttributes.length + 1];
              System.arraycopy(regularAttributes, 0, attributesWithPhonewordAttribute, 0,
                      regularAttributes.length);
          }

          //Add the phoneword attribute to the AttributesDataExt array.
          AttributesDataExt phonewordAttribute = new AttributesDataExt();
          phonewordAttribute.setAttrName("PHONEWORD");
          // The pattern is stored as typed, not converted to digits as the base class does.
          phonewordAttribute.setAttrValuePattern(pattern);
          phonewordAttribute.setPopulateLevel("AUTOMATIC");
          attributesWithPhonewordAttribute[attributesWithPhonewordAttribute.length - 1] = phonewordAttribute;
          //Invalidate pattern.
          unifiedResourceCriteriaInfoExt.setPattern(DOMAINrmid.NULL);
          //Set the new attributes array.
          unifiedResourceCriteriaInfoExt.setAttributesValues(attributesWithPhonewordAttribute);
      }
    }
    customizationLogger.exit();
    return unifiedResourceCriteriaInfoExt;
  }



  /**
  * This method will validate the Phoneword name object in the pattern. 
  * The Phoneword name should be alphanumeric and cannot contain any 
  * special characters like &% etc. 
  *        
  * @param phonewordInfoExt that contains info about the Phoneword object                          
  * 
  * @throws ACMException
  */
  public void validatePhoneword(PhonewordInfoExt phonewordInfoExt)
          throws ACMException
  {
      
      String phonewordName;
      
      // Only the character check runs and its result is ignored, so digits-only names pass and the
      // name is never compared with the value. Trimming keeps outer blanks from counting as
      // special characters.
      phonewordName = phonewordInfoExt.getPhonewordName().trim();
      isPatternAlphaNumeric(phonewordName);

  }
  /**
  * This method will validate the new phoneword name. 
  * It should be alphanumeric and cannot contain any special characters. 
  *        
  * @param oldPhonewordInfoExt that contains the old details about the Phoneword object
  * @param newPhonewordInfoExt that contains the new details about the Phoneword object                          
  * 
  * @throws ACMException
  */
  public void validatePhonewordUpdation(PhonewordInfoExt oldPhonewordInfoExt,
                            PhonewordInfoExt newPhonewordInfoExt)
                                                    throws ACMException
  {
   
      String newPhonewordName;
      newPhonewordName = newPhonewordInfoExt.getPhonewordName().trim();
      // The old details are not used. The only rule is that the new name contains no special
      // characters.
      isPatternAlphaNumeric(newPhonewordName);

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
       // The name keeps its case here, whereas the base class upper-cases it.
       return inputPhonewordName;
  }

   
      
}
