package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.customizationexits.nonflow.coreobjects.RMCustomizationUnifiedResourceNonFlowCoreObject;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

import java.util.Date;

/**
 * This customization interface holds generic Unified Resource methods that can be configured by the user
 */
public interface UnifiedResourceCustomization extends IExitPointHandler {
    /**
     * This method is called to initialize a unified resource core with unified services in the context of customizations
     */
    public void setRMCustomizationUnifiedResourceNonFlowCoreObject(RMCustomizationUnifiedResourceNonFlowCoreObject rmCustomizationUnifiedResourceNonFlowCoreObject)
    throws ACMException;

    /**
     * This method is called before a rollback is called on a transaction.
     * 
     * 
     * 
     */
    public void preRollbackTransaction() throws ACMException;

    /**
     * This method will be invoked post a Unified Resource Store
     * 
     */
    public void postUnifiedResourceStore() throws ACMException;

    /**
     * This method is called after a UR activity is done
     * 
     */
    public void postActivity() throws ACMException;

    /**
     * This method is called to get a Partition for a resource
     * 
     */
    public void getPartition(RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException;

    /**
     * This method is called after the attribute update activity
     * 
     */
    public void postUpdateAttributesActivity() throws ACMException;

    /**
     * This method is called during activities which provide an option to update attributes
     * 
     */
    public AttributesDataExt[] getUpdateAttributes() throws ACMException;

    /**
     * This method is called during activities which provide an option to add attributes
     * 
     * 
     * 
     */
    public AttributesDataExt[] getAddAttributes() throws ACMException;

    /**
     * This method is called when an error happens in a transaction and a the default rollback is executed.
     * 
     * 
     * 
     */
    public void errorRollbackTransaction(ACMException acme) throws ACMException;

    /**
     * This method is called after a the default commit is called on a transaction.
     * 
     */
    public void postCommitTransaction() throws ACMException;

    /**
     * This method is called before a UR activity is done
     * 
     * 
     */
    public void preActivity(UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt) throws ACMException;

    /**
     * This method returns a set of unified resources in descending order in a range
     * 
     * 
     * 
     */
    public RMEntityIdInfoExt[] createDescendingRangeOfResource(UnifiedResourceRangeInfoExt unifiedResourceRangeInfoExt, Integer quantity) throws ACMException;

    /**
     * This method is called before any activity is executed and provides a way for user added validations to be run against the Unified Resource
     * 
     * 
     * 
     */
    public void validate() throws ACMException;

    /**
     * This method is called to validate a resource.
     * 
     */
    public void validateValue(RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException;

    /**
     * This method is called before the attribute update activity
     * 
     * 
     */
    public void preUpdateAttributesActivity(AttributesDataExt[] attributesDataExt) throws ACMException;

    /**
     * This method is called before a the default commit is called on a transaction.
     * 
     */
    public void preCommitTransaction() throws ACMException;

    /**
     * This method is called to generate endStatusDate when newStatus is not null.
     * 
     */
    public Date getEndStatusDate(Date currentDate) throws ACMException;

    /**
     * This method is called from invoke method to get an activity for performing cancellation
     * 
     */
    public String getCancelActivityName() throws ACMException;

    /**
     * This method is called after group unified resource activity is done
     * 
     */
    public void postGroupUnifiedResourceActivity() throws ACMException;

    /**
     * This method is called after rollback a transaction.
     * 
     */
    public void postRollbackTransaction() throws ACMException;

    /**
     * This method is called during activities which provide an option to remove attributes
     * 
     */
    public AttributesDataExt[] getRemoveAttributes() throws ACMException;

    /**
     * This exit point is used to add attributes which are dependent on other attributes
     * 
     * attribute - user configured attribute for which we need to add other “attributes”/values
     */
    public AttributesDataExt getDependedAttributes(AttributesDataExt attribute) throws ACMException;

    /**
     * This method is called before group unified resource activity is done
     * 
     */
    public void preGroupUnifiedResourceActivity(NewPackageInfoExt newPackageInfoExt) throws ACMException;

    /**
     * This method is called when an error occurs in a transaction and the default commit is executed.
     * 
     * 
     * 
     */
    public void errorCommitTransaction(ACMException acme) throws ACMException;

    /**
     * This method will be invoked pre a Unified Resource Store
     * 
     */
    public void preUnifiedResourceStore() throws ACMException;

    /**
     * This method returns a set of unified resources in a range
     * 
     * 
     * 
     */
    public RMEntityIdInfoExt[] createRangeOfResource(UnifiedResourceRangeInfoExt unifiedResourceRangeInfoExt, Integer quantity) throws ACMException;
}
