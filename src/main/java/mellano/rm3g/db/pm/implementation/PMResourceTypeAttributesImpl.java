/*
 * Reads resource type attribute definitions through RTRmResourceTpAttrDBView and wraps each result
 * in PMResourceTypeAttributesData. Both methods follow the same steps: open a read connection,
 * make one view call, close the connection in finally, then map the result.
 * getAutomaticResAttrByResTpAndAttrName returns a single entry or null when the view finds
 * nothing. selectAllAttributes returns an array with one entry per row.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMResourceTypeAttributes;
import mellano.rm3g.db.pm.data.PMResourceTypeAttributesData;
import mellano.rm3g.db.views.RTRmResourceTpAttrDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RTRmResourceTpAttrDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMResourceTypeAttributesImpl
    extends RMBasicPMImpl
    implements PMResourceTypeAttributes {


  /**
   * getAutomaticResAttrByResTpAndAttrName ...
   * @param applicationContext RMApplicationContext
   * @param attributesDataExt AttributesDataExt
   * @return PMResourceTypeAttributesData
   * @throws ACMException ACMException
   */
  public PMResourceTypeAttributesData getAutomaticResAttrByResTpAndAttrName(
      RMApplicationContext applicationContext
      , AttributesDataExt attributesDataExt) throws ACMException {

    this.logger(applicationContext).enter();

    Connection con = this.getReadConnection(applicationContext);
    // The view is fetched from the ViewFactory singleton on each call, not held in a field.
    RTRmResourceTpAttrDBView rmResourceTpAttrDBView =
        ViewFactory.getInstance().getRTRmResourceTpAttrDBView();
    RTRmResourceTpAttrDBViewData rmResourceTpAttrDBViewData = null;

    try {
      // The lookup key, resource type and attribute name, travels inside attributesDataExt; this
      // method does not inspect it.
      rmResourceTpAttrDBViewData =
          rmResourceTpAttrDBView.
          getAutomaticAttributeByResTpAndAttrName(applicationContext,
                                                  con,
                                                  attributesDataExt);
    }
    catch (SQLException sqle) {
      // The SQL failure is wrapped with INFRA_SQL_ERROR and only the view method name, not the
      // driver message. The connection is closed by the finally block, not here.
      throw new
          RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                              new String[] {
                              "RTRmResourceTpAttrDBView.getAutomaticAttributeByResTpAndAttrName"
      }, sqle);
    }
    finally {
      this.close(con);
      con = null;
    }

    PMResourceTypeAttributesData pmResourceTypeAttributesData = null;
    // A null view result means no matching automatic attribute, and the method then returns null
    // rather than an empty wrapper.
    if (rmResourceTpAttrDBViewData != null) {
      pmResourceTypeAttributesData = new PMResourceTypeAttributesData(
          applicationContext);
      pmResourceTypeAttributesData.setAttributesDataExt(
          rmResourceTpAttrDBViewData.getAttributesDataExt());
    }

    this.logger(applicationContext).exit();

    return pmResourceTypeAttributesData;
  }

  /**
   * this method will return all
   * attributes from the db
   * @param applicationContext applicationContext
   * @return PMResourceTypeAttributesData[]
   * @throws ACMException ACMException
   */
  public PMResourceTypeAttributesData[] selectAllAttributes(
      RMApplicationContext applicationContext
      ) throws ACMException {

    applicationContext.logger().enter();

    Connection con = this.getReadConnection(applicationContext);
    RTRmResourceTpAttrDBView rmResourceTpAttrDBView =
        ViewFactory.getInstance().getRTRmResourceTpAttrDBView();
    RTRmResourceTpAttrDBViewData[] rmResourceTpAttrDBViewDatas = null;

    try {
      // All attribute rows come back in one call, with no filter or paging applied here.
      rmResourceTpAttrDBViewDatas =
          rmResourceTpAttrDBView.
          selectAllAttributes(applicationContext,
                              con);
    }
    catch (SQLException sqle) {
      // As in the single lookup, the exception carries only the view method name, and the finally
      // block closes the connection.
      throw new
          RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                              new String[] {
                              "RTRmResourceTpAttrDBView.selectAllAttributes"
      }, sqle);
    }
    finally {
      this.close(con);
      con = null;
    }

    // The output array is sized to the row count, so zero rows give an empty array rather than
    // null, unlike the single lookup.
    PMResourceTypeAttributesData[] pmResourceTypeAttributesDatas = new
        PMResourceTypeAttributesData[rmResourceTpAttrDBViewDatas.length];

    // Each entry copies only the attribute data of its row and keeps the view's row order.
    for (int j = 0; j < rmResourceTpAttrDBViewDatas.length; j++) {
      pmResourceTypeAttributesDatas[j] =
          new PMResourceTypeAttributesData(applicationContext);
      pmResourceTypeAttributesDatas[j].setAttributesDataExt(
          rmResourceTpAttrDBViewDatas[j].getAttributesDataExt());
    }

    applicationContext.logger().exit();

    return pmResourceTypeAttributesDatas;
  }

}
