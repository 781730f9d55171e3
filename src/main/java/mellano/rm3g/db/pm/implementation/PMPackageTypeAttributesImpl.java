package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMPackageTypeAttributes;
import mellano.rm3g.db.pm.data.PMPackageTypeAttributesData;
import mellano.rm3g.db.views.RTRmPackageTpAttrDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RTRmPackageTpAttrDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Reads package type attribute definitions through RTRmPackageTpAttrDBView and wraps each row in
 * PMPackageTypeAttributesData. Each method opens its own read connection and closes it in finally,
 * also when the view throws.
 */
public class PMPackageTypeAttributesImpl extends RMBasicPMImpl implements PMPackageTypeAttributes {
    
	
	/**
	 * This method retrieves the PACKAGE resource type specific attributes having a non zero Automatic No.
	 * Once read from the database, the data is stored in the PMPackageTypeAttributesData object.
	 * @param applicationContext			General management data in context
	 * @param attributesDataExt				attribute data identifying the package type and attribute name
	 * @return PMPackageTypeAttributesData	PMPackageTypeAttributesData object
	 * @exception ACMException
	 */
    
    public PMPackageTypeAttributesData getAutomaticPckgAttrByPckgTpAndAttrName(
		RMApplicationContext applicationContext, AttributesDataExt attributesDataExt)
        throws ACMException {
        
        logger(applicationContext).enter();
        Connection con = getReadConnection(applicationContext);
        RTRmPackageTpAttrDBView rmPackageTpAttrDBView = ViewFactory.getInstance().
				getRTRmPackageTpAttrDBView();
		RTRmPackageTpAttrDBViewData rtRMPackageTpAttrDBViewData = null;        
        try {
            rtRMPackageTpAttrDBViewData =
                rmPackageTpAttrDBView.getAutomaticAttributeByResTpAndAttrName(
					applicationContext, con, attributesDataExt);
        } catch (SQLException sqle) {
            // SQL failures become RMResourceException, with the view method name as the message
            // argument.
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "RTRmPackageTpAttrDBView.getAutomaticAttributeByResTpAndAttrName" }, sqle);
        } finally {
            close(con);
            con = null;
        }
		PMPackageTypeAttributesData pmPackageTypeAttributesData = null;
		// Returns null, not an empty data object, when no automatic attribute matches the type and
		// name.
		if(rtRMPackageTpAttrDBViewData != null) {
			pmPackageTypeAttributesData = new PMPackageTypeAttributesData(applicationContext);
			pmPackageTypeAttributesData.setAttributesDataExt(rtRMPackageTpAttrDBViewData.
				getAttributesDataExt());
		}
        logger(applicationContext).exit();
        return pmPackageTypeAttributesData;
    }
    
	/**
	 *
	 * Selects all existing attributes that can be currently assigned to any type of
	 * resource (GLOBAL ATTRIBUTES not related to the resource TYPE expressed).
	 *
	 * @param applicationContext
	 * @return PMPackageTypeAttributesData[]
	 * @throws ACMException
	 */
    public PMPackageTypeAttributesData[] selectAllAttributes(RMApplicationContext applicationContext) 
		throws ACMException {
        applicationContext.logger().enter();
        Connection con = getReadConnection(applicationContext);
        RTRmPackageTpAttrDBView rmPackageTpAttrDBView = ViewFactory.getInstance().
				getRTRmPackageTpAttrDBView();
        RTRmPackageTpAttrDBViewData[] rtRMPackageTpAttrDBViewDatas = null;
        try {
            rtRMPackageTpAttrDBViewDatas = rmPackageTpAttrDBView.selectAllAttributes(
					applicationContext, con);
        } catch (SQLException sqle) {
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[] { "RTRmPackageTpAttrDBView.selectAllAttributes" }, sqle);
        } finally {
            close(con);
            con = null;
        }
        // The length is read straight from the view result, so this relies on the view returning
        // an array, possibly empty, rather than null. The result has one element per view row, in
        // the same order.
        PMPackageTypeAttributesData[] pmPackageTypeAttributesDatas = new
				PMPackageTypeAttributesData[rtRMPackageTpAttrDBViewDatas.length];
        for (int j = 0; j < rtRMPackageTpAttrDBViewDatas.length; j++) {
            pmPackageTypeAttributesDatas[j] = new PMPackageTypeAttributesData(applicationContext);
            pmPackageTypeAttributesDatas[j].setAttributesDataExt(
					rtRMPackageTpAttrDBViewDatas[j].getAttributesDataExt());
        }
        applicationContext.logger().exit();
        return pmPackageTypeAttributesDatas;
    }
}
