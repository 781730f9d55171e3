package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.lists.KeyType;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;

public class RequestKeyType extends KeyType {

   /* the key is the request id */

   public Object getKey (Object someObj) throws ACMException {
      // The key is the request id boxed as an Integer. The argument must be an
      // RMRequestDetailsInfoExt, or the cast throws ClassCastException.
      return new Integer(((RMRequestDetailsInfoExt)someObj).getRequestedExt().getRequestId());
   }



   public String getUniqueKeyTypeName () {
      return UNIQUE_KEY_TYPE_NAME;
   }

   /**
    * The name returned by getUniqueKeyTypeName. Code that refers to this key type by name depends
    * on this exact text.
    */
   public static final String UNIQUE_KEY_TYPE_NAME = "RequestKeyType";

   //never allow null key
   public boolean isNullKeyAllowed () {
      return false;
   }


   /*********************************************************************
   - Function: transformToKeys
   - Description: create the list of the keys from the given instance
   -   Method Type:   Normal
   -   Parameters:

   -   Sub-Functions:
   -  Return: Array with a single Simple key element
   -    Returned On:
   *********************************************************************/
   public Object[] transformToKeys (Object someObject)
                  throws ACMException {
     // this is the trivial case of a single key being given as a result
      return new Object[] {new Integer(((RMRequestDetailsInfoExt)someObject).getRequestedExt().getRequestId())};
   }

   // This is the implementation of the MatchCriteria interface  for comparing keys of the same type
   protected static final MatchCriteria REQUEST_MATCH_CRITERIA = new MatchCriteria() {
      public boolean areMatched (Object key1, Object key2)
                     throws ACMException {
            // Both arguments are cast to RMRequestDetailsInfoExt, and they match when their
            // request ids are equal by DOMAINentseqno.equal.
            return (DOMAINentseqno.equal(((RMRequestDetailsInfoExt)key1).getRequestedExt().getRequestId(), ((RMRequestDetailsInfoExt)key2).getRequestedExt().getRequestId()));
      }
   };

   public MatchCriteria getMatchCriteria () {
      return REQUEST_MATCH_CRITERIA;
   }

    /**
     * Unlike the match criteria this filter is an instance field, so each RequestKeyType has its
     * own. It accepts every element.
     */
    public final ObjectFilter REQUEST_VALIDITY_FILTER = new ObjectFilter () {
      /* here there is no invalidation mechanism */
      public boolean complies (Object element) {
         return true;
      }
   };

}
