/*
 * Supplies the persistence-manager objects used by the service layer. The private constructor
 * builds exactly one implementation for each PM interface when the class is initialized, and each
 * create method returns that same object on every call. All callers therefore share these
 * instances, including any state an implementation keeps between calls. The create methods declare
 * ACMException to match the PMFactory interface, but none of them throws it. If any implementation
 * constructor throws, the failure happens during class initialization, so getInstance cannot be
 * reached.
 */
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
import mellano.rm3g.db.pm.implementation.PMBulkServicesImpl;
import mellano.rm3g.db.pm.implementation.PMCategoryAssignmentsImpl;
import mellano.rm3g.db.pm.implementation.PMDynamicQueryImpl;
import mellano.rm3g.db.pm.implementation.PMLogicalDateImpl;
import mellano.rm3g.db.pm.implementation.PMNotificationImpl;
import mellano.rm3g.db.pm.implementation.PMOrderImpl;
import mellano.rm3g.db.pm.implementation.PMOrderServicesImpl;
import mellano.rm3g.db.pm.implementation.PMPackageAttributesImpl;
import mellano.rm3g.db.pm.implementation.PMPackageImpl;
import mellano.rm3g.db.pm.implementation.PMPackageReportGenerationImpl;
import mellano.rm3g.db.pm.implementation.PMPackageServicesImpl;
import mellano.rm3g.db.pm.implementation.PMPackageTypeAttributesImpl;
import mellano.rm3g.db.pm.implementation.PMPackageTypeImpl;
import mellano.rm3g.db.pm.implementation.PMPhonewordsImpl;
import mellano.rm3g.db.pm.implementation.PMPoolAttributesImpl;
import mellano.rm3g.db.pm.implementation.PMPreviewServicesImpl;
import mellano.rm3g.db.pm.implementation.PMRequestImpl;
import mellano.rm3g.db.pm.implementation.PMResourceAttributesImpl;
import mellano.rm3g.db.pm.implementation.PMResourceImpl;
import mellano.rm3g.db.pm.implementation.PMResourceReportGenerationImpl;
import mellano.rm3g.db.pm.implementation.PMResourceServicesImpl;
import mellano.rm3g.db.pm.implementation.PMResourceTpCategoryValuesImpl;
import mellano.rm3g.db.pm.implementation.PMResourceTypeAttributesImpl;
import mellano.rm3g.db.pm.implementation.PMResourceTypeImpl;
import mellano.rm3g.db.pm.implementation.PMServicesImpl;
import mellano.rm3g.db.pm.implementation.PMThresholdsImpl;

/**
* Implements local PMFactory.
*
 */
public class LocalPMFactory implements PMFactory
{
	/**
	 * Created eagerly in the static initializer. The JVM initializes the class once, so the
	 * constructor runs a single time and getInstance never sees a partly built factory or null.
	 * The field is not final, so reassigning it would change what every later getInstance call
	 * returns.
	 */
	private static LocalPMFactory INSTANCE= new LocalPMFactory();
	/**
	 * Private holders reach callers only through their create methods. The public fields further
	 * down can also be read or replaced directly, which skips those methods.
	 */
	private PMResourceAttributes pmResourceAttributes;
	private PMPackageAttributes pmPackageAttributes;
	private PMResource pmResource;
	private PMPackage pmPackage;
	private PMCategoryAssignments pmCategoryAssignments;
	/**
	 * This and the next field share the PMUnifiedResourceServices type but hold different
	 * implementations. Only the method name decides which one a caller gets, so swapping the two
	 * assignments would silently mix up resource and package operations.
	 */
	public PMUnifiedResourceServices pmResourceServices;
	public PMUnifiedResourceServices pmPackageServices;
	/**
	 * Public field: code that assigns a new object here changes what createPMPoolAttributes
	 * returns for every caller from then on.
	 */
	public PMPoolAttributes pmPoolAttributes;
	public PMResourceTpCategoryValues pmResourceTpCategoryValues;
	public PMLogicalDate pmLogicalDate;
	public PMRequest pmRequest;
	public PMBulkServices pmBulkServices;
	public PMPreviewServices pmPreviewServices;
	public PMDynamicQuery pmDynamicQuery;
	private PMServices pmServices;
	private PMResourceType pmResourceType;
	private PMPackageType pmPackageType;
	private PMPhonewords pmPhonewords;
	private PMResourceTypeAttributes pmResourceTypeAttributes; 
	private PMPackageTypeAttributes pmPackageTypeAttributes; 
	private PMResourceReportGeneration pmResourceReportGeneration; 
	private PMPackageReportGeneration pmPackageReportGeneration; 
	private PMNotification pmNotification;
	private PMThresholds pmThresholds;
	private PMOrder pmOrder;
	private PMOrderServices pmOrderServices;
	/**
	 * main constructor
	 */
	private LocalPMFactory()
	{
		// Each implementation is built with its no-argument constructor and none is passed to
		// another. The order of these assignments therefore creates no wiring between objects.
		pmResourceAttributes = new PMResourceAttributesImpl();
		pmPackageAttributes = new PMPackageAttributesImpl();
		pmResource = new PMResourceImpl();
		pmPackage = new PMPackageImpl();
		pmCategoryAssignments = new PMCategoryAssignmentsImpl();
		// The resource and package services are constructed separately below.
		// createPMResourceServices and createPMPackageServices stay distinct even though their
		// declared types match.
		pmResourceServices = new PMResourceServicesImpl();
		pmPackageServices = new PMPackageServicesImpl();	
		pmPoolAttributes = new PMPoolAttributesImpl();
		pmResourceTpCategoryValues = new PMResourceTpCategoryValuesImpl();
		pmLogicalDate = new PMLogicalDateImpl();
		pmRequest = new PMRequestImpl();
		pmBulkServices = new PMBulkServicesImpl();
		pmPreviewServices = new PMPreviewServicesImpl();
		pmDynamicQuery = new PMDynamicQueryImpl();
		pmServices = new PMServicesImpl();
		pmResourceType = new PMResourceTypeImpl();
		pmPackageType = new PMPackageTypeImpl();
		pmPhonewords = new PMPhonewordsImpl();
		pmResourceTypeAttributes = new PMResourceTypeAttributesImpl(); 
		pmPackageTypeAttributes = new PMPackageTypeAttributesImpl();
		pmResourceReportGeneration = new PMResourceReportGenerationImpl();
		pmPackageReportGeneration = new PMPackageReportGenerationImpl();
		// The last four objects are built the same way as the earlier ones. Their create methods
		// near the end of the class return them unchanged.
		pmNotification=new PMNotificationImpl();
		pmThresholds=new PMThresholdsImpl();
		pmOrder=new PMOrderImpl();
		pmOrderServices=new PMOrderServicesImpl();
	}

	/**
	 * Returns singleton of the public interface
	 * @return - LocalPMFactory
	 */
	public static LocalPMFactory getInstance()
	{
		// Returns the instance built at class initialization; no new factory is created per call.
		return INSTANCE;
	}

  /**
   * @see PMFactory#createPMResourceAttributes()
   */
  public PMResourceAttributes createPMResourceAttributes() throws ACMException
  {
	// Despite the method name, nothing is created here. Every call returns the single object made
	// in the constructor, so two callers get the same reference.
	return pmResourceAttributes;
  }
  
  /**
   * @see PMFactory#createPMPackageAttributes()
   */
  public PMPackageAttributes createPMPackageAttributes() throws ACMException
  {
	return pmPackageAttributes;
  }
   
  /**
   * @see PMFactory#createPMResource()
   */
  public PMResource createPMResource() throws ACMException
  {
	// Same shared PMResourceImpl for every caller. Repeated calls are cheap and never allocate.
	return pmResource;
  }
  
  /**
   * @see PMFactory#createPMPackage()
   */
  public PMPackage createPMPackage() throws ACMException
  {
	return pmPackage;
  }
  /**
   * @see PMFactory#createPMCategoryAssignments()
   */
  public PMCategoryAssignments createPMCategoryAssignments() throws ACMException
  {
	  return pmCategoryAssignments;
  }
  /**
   * @see PMFactory#createPMResourceServices()
   */
  public PMUnifiedResourceServices createPMResourceServices() throws ACMException
  {
	// Returns the PMResourceServicesImpl assigned to the public field. If other code has
	// reassigned that field, the replacement object is returned instead.
	return pmResourceServices;
  }
  /**
   * @see PMFactory#createPMPackageServices()
   */
  public PMUnifiedResourceServices createPMPackageServices() throws ACMException
  {
	// Returns the package-side PMUnifiedResourceServices, not the resource-side object from
	// createPMResourceServices.
	return pmPackageServices;
  }
  /**
   * @see PMFactory#createPMPoolAttributes()
   */
  public PMPoolAttributes createPMPoolAttributes() throws ACMException
  {
	return pmPoolAttributes;
  }
  /**
   * @see PMFactory#createPMResourceTpCategoryValues()
   */
  public PMResourceTpCategoryValues createPMResourceTpCategoryValues() throws ACMException
  {
	return pmResourceTpCategoryValues;
  }
  /**
   * @see PMFactory#createPMLogicalDate()
   */
  public PMLogicalDate createPMLogicalDate() throws ACMException
  {
	return pmLogicalDate;
  }
  /**
   * @see PMFactory#createPMRequest()
   */
  public PMRequest createPMRequest() throws ACMException
  {
	// Returns the shared PMRequestImpl. The interface gives this method no description, so the
	// field type is the only contract shown.
	return pmRequest;
  }  
  /**
   * @see PMFactory#createPMBulkServices()
   */
  public PMBulkServices createPMBulkServices() throws ACMException
  {
	return pmBulkServices;
  }
  
  /**
   * @see PMFactory#createPMPreviewServices()
   */
  public PMPreviewServices createPMPreviewServices() throws ACMException
  {
	return pmPreviewServices;
  }
  
  /**
   * @see PMFactory#createPMDynamicQuery()
   */
  public PMDynamicQuery createPMDynamicQuery() throws ACMException
  {
	// The dynamic-query object is shared like the others. A caller cannot obtain a separate
	// instance through this factory.
	return pmDynamicQuery;
  }
  
  /**
   * @see PMFactory#createPMServices()
   */
  public PMServices createPMServices() throws ACMException
  {
	// Returns the single PMServicesImpl built at startup.
	return pmServices;
  } 
  
  /**
   * @see PMFactory#createPMResourceType()
   */
  public PMResourceType createPMResourceType() throws ACMException
  {
	return pmResourceType;
  } 
  
  /**
   * @see PMFactory#createPMPackageType()
   */
  public PMPackageType createPMPackageType() throws ACMException
  {
	return pmPackageType;
  } 
  
  /**
   * @see PMFactory#createPMPhonewords()
   */
  public PMPhonewords createPMPhonewords() throws ACMException
  {
	  // The shared phonewords object; every call yields the same reference.
	  return pmPhonewords;
  }
  /**
   * @see PMFactory#createPMResourceTypeAttributes()
   */
  public PMResourceTypeAttributes createPMResourceTypeAttributes() throws ACMException
  {
	  return pmResourceTypeAttributes;
  }
   
  /**
   * @see PMFactory#createPMPackageTypeAttributes()
   */
  public PMPackageTypeAttributes createPMPackageTypeAttributes() throws ACMException
  {
	  return pmPackageTypeAttributes;
  }
  
  /**
   * @see PMFactory#createPMResourceReportGeneration()
   */
  public PMResourceReportGeneration createPMResourceReportGeneration() throws ACMException
  {
	  // Resource and package report generation are held in separate fields. This method returns
	  // the resource one only.
	  return pmResourceReportGeneration;
  }
  
  /**
   * @see PMFactory#createPMPackageReportGeneration()
   */
  public PMPackageReportGeneration createPMPackageReportGeneration() throws ACMException
  {
	  return pmPackageReportGeneration;
  }
  
 /**
  * @see PMFactory#createPMNotification()
  */
 public PMNotification createPMNotification() throws ACMException
 {
	  // Returns the single PMNotificationImpl; no per-call setup is performed.
	  return pmNotification;
 }
 
 /**
  * @see PMFactory#createPMThresholds()
  */
 public PMThresholds createPMThresholds() throws ACMException
 {
	  // Returns the thresholds object built in the constructor.
	  return pmThresholds;
 }
 
 /**
  * @see PMFactory#createPMOrder()
  */
 public PMOrder createPMOrder() throws ACMException
 {
	  // Returns the order object. Order services come from a separate field through
	  // createPMOrderServices.
	  return pmOrder;
 }


  /**
   * @see PMFactory#createPMOrderServices()
   */
  public PMOrderServices createPMOrderServices() throws ACMException
 {
	  // Last accessor; like the others, it returns the instance built once at class
	  // initialization.
	  return pmOrderServices;
 }

}
