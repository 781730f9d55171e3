/*
 * Looks up one package type through RTRmPackageTypeDBView, either by type name with an instance
 * method or by type id with a static method. Each method opens a read connection, runs a single
 * view query, closes the connection in finally and wraps SQLException in RMResourceException. When
 * no row is found, it throws RMValidateException. A found row's UnifiedResourceTypeInfoExt has its
 * tp type set to "PACKAGE" and is wrapped in PMPackageTypeData.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.api.PMPackageType;
import mellano.rm3g.db.pm.data.PMPackageTypeData;
import mellano.rm3g.db.views.RTRmPackageTypeDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RTRmPackageTypeDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

public class PMPackageTypeImpl extends PMUnifiedResourceTypeImpl
    implements PMPackageType {

    /**
     *
     * This method retrieves info per PackageTypeInfoExt of particular package type.
     * @param applicationContext            General management data in context
     * @param typeInfoExt                   typeInfoExt contains package name which identifies package type
     * @return PMPackageTypeData            PMPackageTypeData object
     * @exception ACMException
     */
    public PMPackageTypeData getPackageTypeInfoByPackageName(
	    RMApplicationContext applicationContext, TypeInfoExt typeInfoExt)
	    throws ACMException {
	logger(applicationContext).enter();
	// The view's name lookup takes a ValueInfoExt, so the entity type string from typeInfoExt is
	// carried in as that value.
	ValueInfoExt valueInfoExt = new ValueInfoExt();
	valueInfoExt.setValue(typeInfoExt.getEntityType());
	Connection con = getReadConnection(applicationContext);
	RTRmPackageTypeDBView packageTypeDBView = ViewFactory.getInstance().
		getRTRmPackageTypeDBView();
	RTRmPackageTypeDBViewData packageTypeDBViewData = null;
	PMPackageTypeData packageTypeData = null;
	UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;
	try {
	    packageTypeDBViewData = packageTypeDBView.getInfoByPackageName(
		    applicationContext, con, valueInfoExt);
	} catch (SQLException sqle) {
	    throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
		    new String[] { "RTRmPackageTypeDBView.getInfoByPackageName" }, sqle);
	} finally {
	    close(con);
	    con = null;
	}
	// A null view result means no package type has that name; the error message argument is the
	// entity type that was looked up.
	if (packageTypeDBViewData == null) {
	    throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST,
		new String[] { typeInfoExt.getEntityType()});
	} else {
	    unifiedResourceTypeInfoExt = packageTypeDBViewData.
		    getUnifiedResourceTypeInfoExt();
	    // The type info object taken from the view data is changed in place before it is wrapped.
	    unifiedResourceTypeInfoExt.setTpType("PACKAGE");
	    packageTypeData = new PMPackageTypeData(applicationContext);
	    packageTypeData.setUnifiedResourceTypeInfoExt(
		    unifiedResourceTypeInfoExt);
	}
	logger(applicationContext).exit();
	return packageTypeData;
    }

    /**
     *
     * This method retrieves info per PackageTypeInfoExt of particular package type.
     * @param applicationContext            General management data in context
     * @param typeInfoExt                   typeInfoExt contains the type id which identifies package type
     * @return PMPackageTypeData            PMPackageTypeData object
     * @exception ACMException
     */
    public static PMPackageTypeData getPackageTypeInfoByPackageTypeId(
	    ApplicationContext applicationContext, TypeInfoExt typeInfoExt)
	    throws ACMException {
	// Because this method is static, it cannot use the inherited logger or connection helpers and
	// goes through the context's logger and connection factory directly.
	applicationContext.logger().enter();
	GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
	generalIdInfoExt.setGeneralId(typeInfoExt.getTypeId());
	Connection con = applicationContext.getConnectionFactory().
		getReadConnection(true);
	RTRmPackageTypeDBView packageTypeDBView = ViewFactory.getInstance().
		getRTRmPackageTypeDBView();
	RTRmPackageTypeDBViewData packageTypeDBViewData = null;
	PMPackageTypeData packageTypeData = null;
	UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;
	try {
	    packageTypeDBViewData = packageTypeDBView.getInfoByPacakgeTypeId(
		    applicationContext, con, generalIdInfoExt);
	} catch (SQLException sqle) {
	    throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
		    new String[] { "RTRmPackageTypeDBView.getInfoByPacakgeTypeId" }, sqle);
	} finally {
	    close(con);
	    con = null;
	}
	if (packageTypeDBViewData == null) {
	    // The message arguments are "package" in lower case and the requested type id formatted by
	    // DOMAINentseqno.
	    throw new RMValidateException(ErrorMessages.INVALID_INVALID_UNIFIED_RESOURCE_TYPE_ID,
		new String[] { 
		"PACKAGE".toLowerCase(),
		DOMAINentseqno.toString(typeInfoExt.getTypeId()) });
	} else {
	    unifiedResourceTypeInfoExt = packageTypeDBViewData.
		    getUnifiedResourceTypeInfoExt();
	    unifiedResourceTypeInfoExt.setTpType("PACKAGE");
	    // Unlike the name lookup, the result data object is built with a null context here.
	    packageTypeData = new PMPackageTypeData(null);
	    packageTypeData.setUnifiedResourceTypeInfoExt(
		    unifiedResourceTypeInfoExt);
	}
	applicationContext.logger().exit();
	return packageTypeData;
    }
}
