package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMPhonewordsData;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPhonewords interface contain methods to store/update/delete the phonewords
 * details to/from the database.
 */
public interface PMPhonewords
{

  /**
   * This method get the list of phowords from database and returns
   * them to the SS layer.
   *
   * @param  inAppContext is of type <code>RMApplicationContext</code>.
   * @param  inRmPhoneWordInfoExt is object of class PhonewordInfoExt.
   * @param  inRmPaginationInfoExt is object of class PaginationInfoExt.
   * @return object of class <code>PMPhonewordsData</code>
   * @throws mellano.acmarch.exceptions.ACMException If any jdbc exception occurred.
   */
  PMPhonewordsData getPhonewordListWithPagination(RMApplicationContext inAppContext,
    PhonewordInfoExt inRmPhoneWordInfoExt,
    PaginationInfoExt inRmPaginationInfoExt)
    throws ACMException;

  /**
   * This method inserts a phoneword into the database.
   *
   * @param inRmAppContext is application context.
   * @param inRmPhoneWordInfoExt is phoneword info.
   * @throws mellano.acmarch.exceptions.ACMException If any jdbc exception occurred.
   */
  void addPhoneword(RMApplicationContext inRmAppContext,
    PhonewordInfoExt inRmPhoneWordInfoExt)
    throws ACMException;

  /**
   * This method removes phoneword from the database.
   *
   * @param inRmAppContext is application context.
   * @param inRmPhoneWordInfoExt is phoneword info.
   * @return status indicating if phoneword is deleted.
   * @throws mellano.acmarch.exceptions.ACMException If any jdbc exception occurred.
   */
  int removePhoneword(RMApplicationContext inRmAppContext,
    PhonewordInfoExt inRmPhoneWordInfoExt)
    throws ACMException;

  /**
   * This method updates the phoneword name if any changes in its properties are recommended.
   *
   * @param inRmAppContext is application context.
   * @param inRmOldPhoneWordInfoExt is existing phoneword info.
   * @param inRmNewPhoneWordInfoExt is new phoneword info.
   * @return status which indicates if update is successful.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  int updatePhonewordName(RMApplicationContext inRmAppContext,
    PhonewordInfoExt inRmOldPhoneWordInfoExt,
    PhonewordInfoExt inRmNewPhoneWordInfoExt)
    throws ACMException;

  /**
   * This method updates the phoneword contents recommended by the user.
   *
   * @param inRmAppContext is application context.
   * @param inRmOldPhoneWordInfoExt is existing phoneword info.
   * @param inRmNewPhoneWordInfoExt is new phoneword info.
   * @return status which indicates if update is successful.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  int updatePhonewordValue(RMApplicationContext inRmAppContext,
    PhonewordInfoExt inRmOldPhoneWordInfoExt,
    PhonewordInfoExt inRmNewPhoneWordInfoExt)
    throws ACMException;

  /**
   * This method provides the phoneword sequential id information.
   * This method gets the phoneword creation sequential ID from DB.
   *
   * @param inRmAppContext is applcation context.
   * @return object of class int i.e. phoneword ID
   * @throws mellano.acmarch.exceptions.ACMException If any jdbc exception occurred.
   */
  int getPhonewordIdSequence(RMApplicationContext inRmAppContext)
    throws ACMException;

}
