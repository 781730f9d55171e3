package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.coreobjects.RMCustomizationUnifiedResourceNonFlowCoreObject;
import mellano.rm3g.customizationexits.nonflow.handlers.UnifiedResourceCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

import java.util.Date;

/**
 * Default for UnifiedResourceCustomization. Every method here is either empty or returns null.
 * validate and validateValue never throw, so every resource passes. The pre, post and error hooks
 * around activities, stores, commits and rollbacks do nothing. The methods that get attributes to
 * add, update or remove return null, and so do getDependedAttributes, getEndStatusDate and
 * getCancelActivityName. createRangeOfResource and createDescendingRangeOfResource return null
 * rather than an array of quantity ids. errorCommitTransaction and errorRollbackTransaction
 * receive the ACMException but neither rethrow nor wrap it, so this default adds nothing to the
 * handling of the failure. getPartition returns void, so even a replacing implementation cannot
 * pass a partition back through its return value.
 * setRMCustomizationUnifiedResourceNonFlowCoreObject keeps no reference to the core object, so
 * later calls in this class have no access to it.
 */
public class UnifiedResourceCustomizationDefaultHandler extends RMDefaultNonFlowHandler implements UnifiedResourceCustomization,
IExitPointDefaultHanler {
	/**
	 * This method is called to initialize a unified resource core with unified services in the context of customizations
	 */
	public void setRMCustomizationUnifiedResourceNonFlowCoreObject(RMCustomizationUnifiedResourceNonFlowCoreObject coreObject) throws ACMException {
		// clear default implementation
	}
	/**
	 * This method is called before a rollback is called on a transaction.
	 * 
	 * 
	 */
	public void preRollbackTransaction() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method will be invoked post a Unified Resource Store
	 * 
	 *
	 */
	public void postUnifiedResourceStore() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called after a UR activity is done
	 * 
	 *
	 */
	public void postActivity() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called to get a Partition for a resource 
	 * 
	 *
	 */
	public void getPartition(RMEntityIdInfoExt entityId) throws ACMException {
		// clear default implementation

	}

	/**
	 * This method is called after the attribute update activity
	 * 
	 *
	 */
	public void postUpdateAttributesActivity() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called during activities which provide an option to update attributes
	 * 
	 * 
	 */
	public AttributesDataExt[] getUpdateAttributes() throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This method is called during activities which provide an option to add attributes
	 * 
	 */
	public AttributesDataExt[] getAddAttributes() throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This method is called when an error happens in a transaction and a the default rollback is executed.
	 * 
	 */
	public void errorRollbackTransaction(ACMException acme) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called after a the default commit is called on a transaction.
	 * 
	 *
	 */
	public void postCommitTransaction() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called before a UR activity is done
	 * 
	 *
	 */
	public void preActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method returns a set of unified resources in descending order in a range
	 * 
	 */
	public RMEntityIdInfoExt[] createDescendingRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity) throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This method is called before any activity is executed and provides a way for user added validations to be run against the Unified Resource
	 * 
	 *
	 */
	public void validate() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called to validate a resource.
	 * 
	 *
	 */
	public void validateValue(RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called before the attribute update activity
	 * 
	 * 
	 */
	public void preUpdateAttributesActivity(AttributesDataExt[] activityAttributes) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called before a the default commit is called on a transaction.
	 * 
	 *
	 */
	public void preCommitTransaction() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called to generate endStatusDate when newStatus is not null.
	 * 
	 *
	 */
	public Date getEndStatusDate(Date currentEndStatusDate) throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This method is called from invoke method to get an activity for performing cancellation
	 * 
	 *
	 */
	public String getCancelActivityName() throws ACMException {
		// clear default implementation
		return null;

	}

	/**
	 * This method is called after group unified resource activity is done
	 * 
	 *
	 */
	public void postGroupUnifiedResourceActivity() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called after rollback a transaction.
	 * 
	 *
	 */
	public void postRollbackTransaction() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called during activities which provide an option to remove attributes
	 * 
	 *
	 */
	public AttributesDataExt[] getRemoveAttributes() throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This exit point is used to add attributes which are dependent on other attributes
	 * 
	 * @param attributeName  user configured attribute for which we need to add other “attributes”/values
	 */
	public AttributesDataExt getDependedAttributes(AttributesDataExt attributeName) throws ACMException {
		// clear default implementation
		return null;
	}

	/**
	 * This method is called before group unified resource activity is done
	 * 
	 * @param newPackageInfoExt  user configured NewPackageInfo which has the newly selected package for which we need to retrieve the new publishing set of attributes/values
	 */
	public void preGroupUnifiedResourceActivity(NewPackageInfoExt newPackageInfoExt) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method is called when an error occurs in a transaction and the default commit is executed.
	 * 
	 *
	 */
	public void errorCommitTransaction(ACMException acme) throws ACMException {
		// clear default implementation
	}

	/**
	 * This method will be invoked pre a Unified Resource Store
	 * 
	 *
	 */
	public void preUnifiedResourceStore() throws ACMException {
		// clear default implementation
	}

	/**
	 * This method returns a set of unified resources in a range
	 * 
	 *
	 */
	public RMEntityIdInfoExt[] createRangeOfResource(UnifiedResourceRangeInfoExt resourceRange, Integer quantity) throws ACMException {
		// clear default implementation
		return null;
	}
}
