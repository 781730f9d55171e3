package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMBulkServices;
import mellano.rm3g.db.pm.api.PMCategoryAssignments;
import mellano.rm3g.db.pm.api.PMDynamicQuery;
import mellano.rm3g.db.pm.api.PMLogicalDate;
import mellano.rm3g.db.pm.api.PMNotification;
import mellano.rm3g.db.pm.api.PMOrder;
import mellano.rm3g.db.pm.api.PMOrderServices;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.api.PMPackageAttributes;
import mellano.rm3g.db.pm.api.PMPackageReportGeneration;
import mellano.rm3g.db.pm.api.PMPackageType;
import mellano.rm3g.db.pm.api.PMPackageTypeAttributes;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMPoolAttributes;
import mellano.rm3g.db.pm.api.PMPreviewServices;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.api.PMResource;
import mellano.rm3g.db.pm.api.PMResourceAttributes;
import mellano.rm3g.db.pm.api.PMResourceReportGeneration;
import mellano.rm3g.db.pm.api.PMResourceTpCategoryValues;
import mellano.rm3g.db.pm.api.PMResourceType;
import mellano.rm3g.db.pm.api.PMResourceTypeAttributes;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.api.PMThresholds;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;

/**
* The PMFactory provides the Persistence Manager objects of the application
* to the service layer.
*
 */
public interface PMFactory
{

	/**
	 * Creates interface for resource attributes.
	 *
	 * @return PMResourceAttributes - resource attributes interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMResourceAttributes createPMResourceAttributes()throws ACMException;

	/**
	 * Creates interface for resource type attributes.
	 *
	 * @return PMResourceTypeAttributes - resource type attributes interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMResourceTypeAttributes createPMResourceTypeAttributes()throws ACMException;
	
	/**
	 * Creates interface for Package attributes.
	 *
	 * @return PMPackageAttributes - package attributes interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMPackageAttributes createPMPackageAttributes()throws ACMException;

	/**
	 * Creates interface for Package type attributes.
	 *
	 * @return PMPackageTypeAttributes - package type attributes interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMPackageTypeAttributes createPMPackageTypeAttributes()throws ACMException;
	
	/**
	 * Creates interface for Resource.
	 *
	 * @return PMResource - resource interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMResource createPMResource()throws ACMException;

	/**
	 * Creates interface for Package.
	 *
	 * @return PMPackage - package interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	PMPackage createPMPackage()throws ACMException;
	
	/**
	 * Creates interface for category assignments.
	 *
	 * @return PMCategoryAssignments - category assignments interface.
	 * @throws ACMException
	 *
	 */
	PMCategoryAssignments createPMCategoryAssignments()throws ACMException;

	/**
	 * Creates interface for resource services
	 *
	 * @return PMUnifiedResourceServices - resource services interface.
	 * @throws ACMException
	 *
	 */
	PMUnifiedResourceServices createPMResourceServices()throws ACMException;

	/**
	 * Creates interface for package services
	 *
	 * @return PMUnifiedResourceServices - package services interface.
	 * @throws ACMException
	 *
	 */
	PMUnifiedResourceServices createPMPackageServices()throws ACMException;

	/**
	 * creates interface for pool/inventory attributes
	 *
	 * @return - interface for pool attributes
	 * @throws ACMException
	 */
	PMPoolAttributes createPMPoolAttributes() throws ACMException;
	
	/**
	 * creates interface for resource type category values.
	 *
	 * @return - interface for resource type category values
	 * @throws ACMException
	 */
	PMResourceTpCategoryValues createPMResourceTpCategoryValues() throws ACMException;

	/**
	 * creates interface for logical date
	 *
	 * @return - interface for logical date
	 * @throws ACMException
	 */
	PMLogicalDate createPMLogicalDate() throws ACMException;
	
	/**
	 * Creates interface for requests. The contract does not say whether a call yields a new object
	 * or a shared one; LocalPMFactory returns one shared instance on every call. Throws
	 * ACMException if the interface cannot be provided.
	 */
	PMRequest createPMRequest() throws ACMException;

	/**
	 * creates interface for bulk resource services
	 *
	 * @return - interface for services
	 * @throws ACMException
	 */
	PMBulkServices createPMBulkServices() throws ACMException;
	
	/**
	 * creates interface for dynamic queries
	 *
	 * @return - interface for dynamic queries
	 * @throws ACMException
	 */
	PMDynamicQuery createPMDynamicQuery() throws ACMException;
	
	
	/**
	 * creates interface for preview services
	 *
	 * @return - interface for services
	 * @throws ACMException
	 */
	PMPreviewServices createPMPreviewServices() throws ACMException;
	
	/**
	 * create interface for cross object manipulations
	 * 
	 * @return - interface for services
	 * @throws ACMException
	 */
	PMServices createPMServices() throws ACMException;
	
	/**
	 * create interface for resource type related manipulations 
	 * @return - interface for ResourceType
	 * @throws ACMException
	 */
	PMResourceType createPMResourceType() throws ACMException;
	
	/**
	 * create interface for Package type related manipulations 
	 * @return - interface for PackageType
	 * @throws ACMException
	 */
	PMPackageType createPMPackageType() throws ACMException;	
	
	/**
	 * create interface for Phonewords manipulation
	 * @return - interface for Phonewords Manipulation
	 * @throws ACMException
	 */
	PMPhonewords createPMPhonewords() throws ACMException;
	
	/**
	 * create interface for resource reportGeneration 
	 * @return - interface for PMResourceReportGeneration
	 * @throws ACMException
	 */
	PMResourceReportGeneration createPMResourceReportGeneration() throws ACMException;
	
	/**
	 * create interface for Package ReportGeneration 
	 * @return - interface for PMPackageReportGeneration
	 * @throws ACMException
	 */
	PMPackageReportGeneration createPMPackageReportGeneration() throws ACMException;	
   
	/**
	 * create interface for notifications 
	 * 
	 * @return - interface for Notification
	 * @throws ACMException
	 */
	PMNotification createPMNotification() throws ACMException;	

	/**
	 * create interface for thresholds 
	 * @return - interface for Threshold
	 * @throws ACMException
	 */
	PMThresholds createPMThresholds() throws ACMException;

	/**
	 * create interface for order
	 * @return - interface for Order
	 * @throws ACMException
	 */
	PMOrder createPMOrder() throws ACMException;

	/**
	 * Creates interface for order Services
	 *
	 * @return PMOrderServices - order services interface.
	 * @throws ACMException - indicating error in creation.
	 *
	 */
	public PMOrderServices createPMOrderServices() throws ACMException ;

}
