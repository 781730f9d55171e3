/*
 * Holds the request-scoped input objects of the application services as plain properties. On
 * construction it registers itself with the application context's dynamic-info getter, so those
 * properties can be reached through a named DynamicInfo. The constructor builds that DynamicInfo
 * through the overridable createDIG and then loads it under the name the DynamicInfo reports.
 * Apart from that registration, every method is a getter or setter over one field. The class sets
 * none of these fields itself, so each value is null until its setter runs, and callers must set
 * an input before anything reads it.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.dig.DynamicInfo;
import mellano.acmarch.dig.ObjectDataGetter;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.RequestListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListByPoolInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.io.Serializable;

/**
 * AppServices DIG
 * 
 */
public class RMRequestDig implements Serializable {

    /**
     * The DynamicInfo that createDIG creates and the constructor registers. It is assigned once
     * during construction, and no method here changes it.
     */
    protected DynamicInfo dynamicInfoImplementation = null;
    /**
     * Backing field for getUnifiedResourceActivity and setUnifiedResourceActivity. The property
     * name those accessors expose differs from this field's name.
     */
    protected UnifiedResourceActivityInfoExt nextUnifiedResourceActivityInfo = null;
    protected UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkActivityList = null;
    /**
     * Written by setGroupList and read by getCreateGroupUnifiedResourcesListBulkInfo, so the
     * setter and getter do not share a property name.
     */
    protected CreateGroupUnifiedResourcesListBulkInfoExt createGroupUnifiedResourcesListBulkInfoExt = null;
    /**
     * Each of these fields starts as null and holds the reference its setter was last given.
     * Setters do not check for null, so passing null clears the stored value.
     */
    protected UnifiedResourceBulkAttributeListInfoExt unifiedResourceBulkAttributeListInfoExt = null;
    protected RMRequestDataInfoExt rmRequestDataInfo = null;
    protected RMSessionDataExt rmSessionData = null;
    protected UnifiedResourceBulkInfoExt unifiedResourceBulkInfo = null;
    protected UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo = null;
    protected UnifiedResourceCriteriaInfoExt selectionCriteriaInfo = null;
    protected GroupUnifiedResourceBulkInfoExt groupUnifiedResourceBulkInfo = null;
    protected UnifiedResourceListInputInfoExt unifiedResourceListInputInfo = null;
    protected UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfo = null;
    protected UnifiedResourceListByPoolInputInfoExt unifiedResourceListByPoolInputInfo = null;
    protected UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfo = null;
    protected RequestListInputInfoExt requestListInputInfo = null;
    protected UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfo = null;
    protected CategorySummaryDetailInputDataExt categorySummaryDetailInputData = null;
    protected ProcessOrderListInputInfoExt processOrderListInputInfo = null;

    public RMRequestDig(RMApplicationContext applicationContext) throws ACMException {
        // createDIG runs before any subclass field initializer, so a subclass override of
        // createDIG must not rely on the subclass's own fields. If it returns null, the next line
        // fails with a NullPointerException.
        dynamicInfoImplementation = createDIG();
        // Registers the DynamicInfo under its own reported name. A null context or getter fails
        // here with a NullPointerException. An ACMException from loading propagates, and no
        // instance is returned.
        applicationContext.getDynamicInfoGetter().loadDataGetter(dynamicInfoImplementation, dynamicInfoImplementation.getDynamicInfoName());
    }

    protected DynamicInfo createDIG() throws ACMException {
        // The ObjectDataGetter is given this instance and the runtime class name from getClass(),
        // so a subclass registers under its own class name rather than RMRequestDig. A subclass
        // can override this method to supply a different DynamicInfo.
        return new ObjectDataGetter(this, getClass().getName());
    }

    /**
     * @return Returns the UnifiedResourceActivityInfo.
     */
    public UnifiedResourceActivityInfoExt getUnifiedResourceActivity() {
        // Reads nextUnifiedResourceActivityInfo, so the bean property is unifiedResourceActivity.
        // It returns null until setUnifiedResourceActivity has been called.
        return nextUnifiedResourceActivityInfo;
    }

    /**
     * @param aUnifiedResourceActivityInfo
     *            The UnifiedResourceActivityInfo to set.
     */
    public void setUnifiedResourceActivity(UnifiedResourceActivityInfoExt aUnifiedResourceActivityInfo) {
        this.nextUnifiedResourceActivityInfo = aUnifiedResourceActivityInfo;
    }
    
    public void setUnifiedResourceBulkActivityList(UnifiedResourceBulkActivityListInfoExt aUnifiedResourceBulkActivityList){
    	// Stores the reference as given. A later call replaces it, and
    	// getUnifiedResourceBulkActivityList returns this same reference.
    	this.unifiedResourceBulkActivityList = aUnifiedResourceBulkActivityList;
    }

    public UnifiedResourceBulkActivityListInfoExt getUnifiedResourceBulkActivityList(){
    	return unifiedResourceBulkActivityList;
    }

    /**
     * Returns the value stored by setGroupList, not by a setter with a matching name. It stays
     * null until setGroupList runs.
     */
    public CreateGroupUnifiedResourcesListBulkInfoExt getCreateGroupUnifiedResourcesListBulkInfo(){
    	return createGroupUnifiedResourcesListBulkInfoExt;
    }
    
    /**
     * Under JavaBeans naming, createGroupUnifiedResourcesListBulkInfo appears read-only and
     * groupList appears write-only, although both reach the same field.
     */
    public void setGroupList(CreateGroupUnifiedResourcesListBulkInfoExt aCreateGroupUnifiedResourcesListBulkInfoExt){
    	this.createGroupUnifiedResourcesListBulkInfoExt = aCreateGroupUnifiedResourcesListBulkInfoExt;
    }
     
    public UnifiedResourceBulkAttributeListInfoExt getUnifiedResourceBulkAttributeListInfo(){
        return unifiedResourceBulkAttributeListInfoExt;
        
    }
    
    /**
     * The argument becomes the value returned by getUnifiedResourceBulkAttributeListInfo, even
     * though the field name ends in Ext while the accessor names do not.
     */
    public void setUnifiedResourceBulkAttributeListInfo(UnifiedResourceBulkAttributeListInfoExt aAttributeListInfoExt){
    	this.unifiedResourceBulkAttributeListInfoExt = aAttributeListInfoExt;
    }
    
    /**
     * @return Returns the rmSessionData.
     */
    public RMSessionDataExt getRmSessionData() {
        return rmSessionData;
    }

    /**
     * @param rmSessionData
     *            The rmSessionData to set.
     */
    public void setRmSessionData(RMSessionDataExt rmSessionData) {
        this.rmSessionData = rmSessionData;
    }

    /**
     * Returns the RMRequestDataInfo
     * 
     * @return RMRequestDataInfo
     */
    public RMRequestDataInfoExt getRequestDataInfo() {
        // Reads rmRequestDataInfo, although the bean property name these accessors form is
        // requestDataInfo.
        return rmRequestDataInfo;
    }

    /**
     * Sets the RMRequestDataInfo
     * 
     * @param rmRequestDataInfo
     *            RMRequestDataInfo
     */
    public void setRequestDataInfo(RMRequestDataInfoExt rmRequestDataInfo) {
        this.rmRequestDataInfo = rmRequestDataInfo;
    }

    
    
    /**
     * Returns the UnifiedResourceBulkInfo
     * 
     * @return UnifiedResourceBulkInfo
     */
    public UnifiedResourceBulkInfoExt getUnifiedResourceBulkInfo() {
        return unifiedResourceBulkInfo;
    }

    /**
     * Sets the UnifiedResourceBulkInfo
     * 
     * @param unifiedResourceBulkInfo
     *            UnifiedResourceBulkInfo
     */
    public void setUnifiedResourceBulkInfo(UnifiedResourceBulkInfoExt unifiedResourceBulkInfo) {
        this.unifiedResourceBulkInfo = unifiedResourceBulkInfo;
    }

    /**
     * Returns the UnifiedResourceAttributesInfo
     * 
     * @return UnifiedResourceAttributesInfo
     */
    public UnifiedResourceAttributesInfoExt getUnifiedResourceAttributesInfo() {
        return unifiedResourceAttributesInfo;
    }

    /**
     * Sets the UnifiedResourceAttributesInfo
     * 
     * @param unifiedResourceAttributesInfo
     *            UnifiedResourceAttributesInfo
     */
    public void setUnifiedResourceAttributesInfo(UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo) {
        this.unifiedResourceAttributesInfo = unifiedResourceAttributesInfo;
    }

    /**
     * Returns the SelectionCriteriaInfo
     * 
     * @return SelectionCriteriaInfo
     */
    public UnifiedResourceCriteriaInfoExt getSelectionCriteriaInfo() {
        return selectionCriteriaInfo;
    }

    /**
     * Sets the SelectionCriteriaInfo
     * 
     * @param selectionCriteriaInfo
     *            SelectionCriteriaInfo
     */
    public void setSelectionCriteriaInfo(UnifiedResourceCriteriaInfoExt selectionCriteriaInfo) {
        this.selectionCriteriaInfo = selectionCriteriaInfo;
    }

    /**
     * returns GroupUnifiedResourceBulkInfo
     */
    public GroupUnifiedResourceBulkInfoExt getGroupUnifiedResourceBulkInfo() {
        return groupUnifiedResourceBulkInfo;
    }

    /**
     * sets GroupUnifiedResourceBulkInfo
     * 
     * @param groupUnifiedResourceBulkInfo
     */
    public void setGroupUnifiedResourceBulkInfo(GroupUnifiedResourceBulkInfoExt groupUnifiedResourceBulkInfo) {
        this.groupUnifiedResourceBulkInfo = groupUnifiedResourceBulkInfo;
    }

    /**
     * Returns the UnifiedResourceListInputInfo
     * 
     * @return UnifiedResourceListInputInfo
     */
    public UnifiedResourceListInputInfoExt getUnifiedResourceListInputInfo() {
        return unifiedResourceListInputInfo;
    }

    /**
     * Sets the UnifiedResourceListInputInfo
     * 
     * @param unifiedResourceListInputInfo
     *            UnifiedResourceListInputInfo
     */
    public void setUnifiedResourceListInputInfo(UnifiedResourceListInputInfoExt unifiedResourceListInputInfo) {
        this.unifiedResourceListInputInfo = unifiedResourceListInputInfo;
    }

    /**
     * Returns the UnifiedResourceDetailsInputInfo
     */
    public UnifiedResourceDetailsInputInfoExt getUnifiedResourceDetailsInputInfo() {
        return unifiedResourceDetailsInputInfo;
    }

    /**
     * Sets the UnifiedResourceDetailsInputInfo
     * 
     * @param unifiedResourceDetailsInputInfo
     */
    public void setUnifiedResourceDetailsInputInfo(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfo) {
        this.unifiedResourceDetailsInputInfo = unifiedResourceDetailsInputInfo;
    }

    public UnifiedResourceListByPoolInputInfoExt getUnifiedResourceListByPoolInputInfo() {
        // Returns the by-pool list input last passed to setUnifiedResourceListByPoolInputInfo, or
        // null if none has been set.
        return unifiedResourceListByPoolInputInfo;
    }

    public void setUnifiedResourceListByPoolInputInfo(UnifiedResourceListByPoolInputInfoExt unifiedResourceListByPoolInputInfo) {
        this.unifiedResourceListByPoolInputInfo = unifiedResourceListByPoolInputInfo;
    }

    /**
     * Returns the UnifiedResourceHistoryInputInfo
     */
    public UnifiedResourceHistoryInputInfoExt getUnifiedResourceHistoryInputInfo() {
        return unifiedResourceHistoryInputInfo;
    }

    /**
     * Sets the UnifiedResourceHistoryInputInfo
     * 
     * @param unifiedResourceHistoryInputInfo
     */
    public void setUnifiedResourceHistoryInputInfo(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfo) {
        this.unifiedResourceHistoryInputInfo = unifiedResourceHistoryInputInfo;
    }

    
    public RequestListInputInfoExt getRequestListInputInfo() {
		// Returns the request list input last passed to setRequestListInputInfo, or null before
		// that.
		return requestListInputInfo;
	}
	
	public void setRequestListInputInfo(RequestListInputInfoExt requestListInputInfo) {
		this.requestListInputInfo = requestListInputInfo;
	}

	/**
     * Returns the UnifiedResourceReportInputInfo
     * 
     * @return UnifiedResourceReportInputInfo
     */
    public UnifiedResourceReportInputInfoExt getUnifiedResourceReportInputInfo() {
        return unifiedResourceReportInputInfo;
    }

    /**
     * Sets the UnifiedResourceReportInputInfo
     * 
     * @param unifiedResourceReportInputInfo
     *            UnifiedResourceReportInputInfo
     */
    public void setUnifiedResourceReportInputInfo(UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfo) {
        this.unifiedResourceReportInputInfo = unifiedResourceReportInputInfo;
    }

	/**
	 * @return the categorySummaryDetailInputData
	 */
	public CategorySummaryDetailInputDataExt getCategorySummaryDetailInputData() {
		return categorySummaryDetailInputData;
	}

	/**
	 * @param categorySummaryDetailInputData the categorySummaryDetailInputData to set
	 */
	public void setCategorySummaryDetailInputData(
			CategorySummaryDetailInputDataExt categorySummaryDetailInputData) {
		this.categorySummaryDetailInputData = categorySummaryDetailInputData;
	}

	public ProcessOrderListInputInfoExt getProcessOrderListInputInfo() {
		// Returns the process order list input last set, or null if setProcessOrderListInputInfo
		// has not been called.
		return processOrderListInputInfo;
	}

	public void setProcessOrderListInputInfo(
			ProcessOrderListInputInfoExt processOrderListInputInfo) {
		this.processOrderListInputInfo = processOrderListInputInfo;
	}
    
    
}
