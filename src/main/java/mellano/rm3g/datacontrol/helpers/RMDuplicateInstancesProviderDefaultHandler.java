package mellano.rm3g.datacontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.lists.DuplicateInstancesProvider;

/**
 * This class is the default implementation of DuplicateInstancesProvider interface. It is used in order to
 * allow duplicate instances of each element.
 */

public class RMDuplicateInstancesProviderDefaultHandler implements DuplicateInstancesProvider {

   /*********************************************************************
   - Function: isDuplicateInstancesAllowed
   - Description: This method is used in order to allow duplicate instance.
   -   Parameters:

   -  Return: True or False
   *********************************************************************/
   public boolean isDuplicateInstancesAllowed(Object key) throws ACMException {
      // Duplicates are allowed for every key, whatever its value.
      return true;
   }


   /*********************************************************************
   - Function: isUnlimitedInstancesAllowed
   - Description: This method is used in order to allow unlimited duplicate instance.
   -   Parameters:

   -  Return: True or False.
   *********************************************************************/
   public boolean isUnlimitedInstancesAllowed(Object key) throws ACMException
   {
      // Unlimited instances are allowed for every key.
      return true;
   }

   /*********************************************************************
   - Function: getMaxInstancesAllowed
   - Description: This method return the number of instance to be created.
   -   Parameters:

   -  Return: return the number of instance to be created.
   *********************************************************************/
   public int getMaxInstancesAllowed(Object key) throws ACMException
   {
      // Always 0, independent of the key.
      return 0;
   }
}
