package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.lists.KeyType;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;

/**
 * This class is responsible for the uniqueness of the UnifiedEntity objects.
 */
public class UnifiedResourceKeyProvider extends  KeyType{

   private UnifiedEntityView unifiedResourceView;

  /**
   * This is the constructor
   * @param unifiedResourceView the UnifiedEntityView instance.
   */
   public UnifiedResourceKeyProvider(UnifiedEntityView unifiedResourceView) throws ACMException{
      this.unifiedResourceView = unifiedResourceView;
   }

  /**
   * This methods return unique key object.
   * @param someObj A row from the UnifiedResourceList.
   */
   public Object getKey (Object someObj)  {
         // The key is the entity type followed directly by the type, with no separator, so
         // "RESOURCE" and "SIM" give "RESOURCESIM".
         StringBuffer sb = new StringBuffer();
         sb.append(((UnifiedEntity)someObj).getEntityIDExt().getEntityType());
         sb.append(((UnifiedEntity)someObj).getEntityIDExt().getType());
         return sb.toString();

   }

  /**
   * This methods return unique key array.
   * @param someObject A row from the UnifiedResourceList.
   */
   public Object[] transformToKeys (Object someObject) {
         // Builds the same string as getKey, wrapped in a one-element String array. The two
         // methods must stay in step.
         StringBuffer sb = new StringBuffer();
         sb.append(((UnifiedEntity)someObject).getEntityIDExt().getEntityType());
         sb.append(((UnifiedEntity)someObject).getEntityIDExt().getType());
         return new String[] {sb.toString()};

   }
   public static final String UNIQUE_RESOURCE_MATCH_CRITERIA = "UnifiedResourceKey";

   // This is the implementation of the MatchCriteria interface  for comparing keys of the same type
   protected static final MatchCriteria UNIFIED_RESOURCE_MATCH_CRITERIA = new MatchCriteria() {
      public boolean areMatched (Object key1, Object key2)
                     throws ACMException {
            // Every pair of keys is reported as matching, whatever their values.
            return true;
      }
   };

   /*********************************************************************
   - Function
   -  getUniqueKeyTypeName
   - Description

   -  Method Type:   Inherited
   -  Parameters:

   -  Sub-Functions:

   - Return: String
   *********************************************************************/
   public String getUniqueKeyTypeName () {
      return UNIQUE_RESOURCE_MATCH_CRITERIA;
   }

   /*********************************************************************
   - Function
   -  isNullKeyAllowed
   - Description

   -  Method Type:   Inherited
   -  Parameters:

   -  Sub-Functions:

   - Return: Boolean
   *********************************************************************/
   public boolean isNullKeyAllowed () {
      // Null keys are refused.
      return false;
   }

   public MatchCriteria getMatchCriteria () {

      return UNIFIED_RESOURCE_MATCH_CRITERIA;
   }


}
