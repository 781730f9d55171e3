package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Reads rows of the resource report view into data objects and rewrites its select text into a
 * count form. Result columns are read by position 1 to 8, so any query fed to the readers must
 * keep that column order.
 */
public class ResourceReportGenerationDBView {
  /**
   * Taken once at class load. Every SQL NULL below is replaced with this environment's default
   * string, int or long, so callers never see null fields.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();
  
  /**
   * Drains the cursor from its current position to the end. No rows gives a zero-length array,
   * never null, and the cursor cannot be reread afterwards.
   */
  private ResourceReportGenerationDBViewData[] readResultSet(ResultSet aResultSet)
    throws SQLException {
    
    Vector tmpData = new Vector();
    ResourceReportGenerationDBViewData currData = null;
    
    // The loop ends only when readSingleResultSet reports the cursor is exhausted by returning
    // null.
    while (true) {
      currData = readSingleResultSet(aResultSet);
      
      if (currData != null)
        tmpData.addElement(currData);
      else
        break;
    }
    
    ResourceReportGenerationDBViewData[] ret = new ResourceReportGenerationDBViewData[tmpData.size()];
    
    tmpData.toArray(ret);
    
    return ret;
  }
  
  /**
   * Advances the cursor by one row and maps it. Returns null when there is no further row.
   * Overriders must keep that contract, since readResultSet stops on null.
   */
  protected ResourceReportGenerationDBViewData readSingleResultSet(ResultSet aResultSet)
    throws SQLException {
    
    if (!aResultSet.next())
      return null;
    
    String tmpStr = null;
    ResourceReportGenerationDBViewData currData =
      new ResourceReportGenerationDBViewData();
    
    // wasNull refers to the last column read, so each check must directly follow its own get call.
    // Moving reads apart would test the wrong column.
    tmpStr = aResultSet.getString(1);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceType(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceType(tmpStr.trim());
    
    tmpStr = aResultSet.getString(2);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceValue(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceValue(tmpStr);
    
    tmpStr = aResultSet.getString(3);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setStatus(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setStatus(tmpStr);
    
    tmpStr = aResultSet.getString(4);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setPoolDesc(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setPoolDesc(tmpStr.trim());
    
    // getInt yields 0 for SQL NULL, so the value is set first and then overwritten with the
    // default when the column was NULL.
    currData.getUnifiedResourceReportFieldsInfoExt().setCategoryIndex(aResultSet
      .getInt(5));
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
        .setCategoryIndex(env.getDefaultInt());
    
    tmpStr = aResultSet.getString(6);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageType(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageType(tmpStr.trim());
    
    tmpStr = aResultSet.getString(7);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageValue(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageValue(tmpStr);
    
    // Same pattern as column 5: getLong gives 0 on NULL, and that 0 is then replaced by the
    // default long.
    currData.getUnifiedResourceReportFieldsInfoExt().setCount(aResultSet.getLong(8));
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt().setCount(env.getDefaultLong());
    
    return currData;
  }
  
  private void populateRm1ResourcePrepareStatement(PreparedStatement aStatement,
    ResourceReportGenerationDBViewData inData) throws SQLException {}
  
  /**
   * Set of independent on/off switches for the report query. Every flag starts false, and setters
   * change only their own flag.
   */
  public static class GetResourceReportMask {
    private boolean filterByMultipleResourceValuesFlag = false;
    
    public boolean getFilterByMultipleResourceValuesFlag() {
      return filterByMultipleResourceValuesFlag;
    }
    
    public void setFilterByMultipleResourceValuesFlag(boolean flag) {
      filterByMultipleResourceValuesFlag = flag;
    }
    
    private boolean filterIndependentResourcesFlag = false;
    
    public boolean getFilterIndependentResourcesFlag() {
      return filterIndependentResourcesFlag;
    }
    
    public void setFilterIndependentResourcesFlag(boolean flag) {
      filterIndependentResourcesFlag = flag;
    }
    
    private boolean filterBySelectSinglePoolNameFlag = false;
    
    public boolean getFilterBySelectSinglePoolNameFlag() {
      return filterBySelectSinglePoolNameFlag;
    }
    
    public void setFilterBySelectSinglePoolNameFlag(boolean flag) {
      filterBySelectSinglePoolNameFlag = flag;
    }
    
    private boolean groupByFlag = false;
    
    public boolean getGroupByFlag() {
      return groupByFlag;
    }
    
    public void setGroupByFlag(boolean flag) {
      groupByFlag = flag;
    }
    
    private boolean filterByResourceValuePatternFlag = false;
    
    public boolean getFilterByResourceValuePatternFlag() {
      return filterByResourceValuePatternFlag;
    }
    
    public void setFilterByResourceValuePatternFlag(boolean flag) {
      filterByResourceValuePatternFlag = flag;
    }
    
    private boolean filterBySingleResourceValueFlag = false;
    
    public boolean getFilterBySingleResourceValueFlag() {
      return filterBySingleResourceValueFlag;
    }
    
    public void setFilterBySingleResourceValueFlag(boolean flag) {
      filterBySingleResourceValueFlag = flag;
    }
    
    private boolean filterByMultipleResourceAttributesFlag = false;
    
    public boolean getFilterByMultipleResourceAttributesFlag() {
      return filterByMultipleResourceAttributesFlag;
    }
    
    public void setFilterByMultipleResourceAttributesFlag(boolean flag) {
      filterByMultipleResourceAttributesFlag = flag;
    }
    
    private boolean filterByMultiplePoolIdsFlag = false;
    
    public boolean getFilterByMultiplePoolIdsFlag() {
      return filterByMultiplePoolIdsFlag;
    }
    
    public void setFilterByMultiplePoolIdsFlag(boolean flag) {
      filterByMultiplePoolIdsFlag = flag;
    }
    
    private boolean doNotfilterBySelectCategoryIndexFlag = false;
    
    public boolean getDoNotfilterBySelectCategoryIndexFlag() {
      return doNotfilterBySelectCategoryIndexFlag;
    }
    
    public void setDoNotfilterBySelectCategoryIndexFlag(boolean flag) {
      doNotfilterBySelectCategoryIndexFlag = flag;
    }
    
    private boolean doNotfilterBySelectResourceTypeFlag = false;
    
    public boolean getDoNotfilterBySelectResourceTypeFlag() {
      return doNotfilterBySelectResourceTypeFlag;
    }
    
    public void setDoNotfilterBySelectResourceTypeFlag(boolean flag) {
      doNotfilterBySelectResourceTypeFlag = flag;
    }
    
    private boolean filterByParentPackageToValueFlag = false;
    
    public boolean getFilterByParentPackageToValueFlag() {
      return filterByParentPackageToValueFlag;
    }
    
    public void setFilterByParentPackageToValueFlag(boolean flag) {
      filterByParentPackageToValueFlag = flag;
    }
    
    private boolean filterBySingleCategoryIndexFlag = false;
    
    public boolean getFilterBySingleCategoryIndexFlag() {
      return filterBySingleCategoryIndexFlag;
    }
    
    public void setFilterBySingleCategoryIndexFlag(boolean flag) {
      filterBySingleCategoryIndexFlag = flag;
    }
    
    private boolean filterBySingleParentPackageTypeFlag = false;
    
    public boolean getFilterBySingleParentPackageTypeFlag() {
      return filterBySingleParentPackageTypeFlag;
    }
    
    public void setFilterBySingleParentPackageTypeFlag(boolean flag) {
      filterBySingleParentPackageTypeFlag = flag;
    }
    
    private boolean filterBySelectMultipleResourceValuesFlag = false;
    
    public boolean getFilterBySelectMultipleResourceValuesFlag() {
      return filterBySelectMultipleResourceValuesFlag;
    }
    
    public void setFilterBySelectMultipleResourceValuesFlag(boolean flag) {
      filterBySelectMultipleResourceValuesFlag = flag;
    }
    
    private boolean filterBySingleResourceTypeFlag = false;
    
    public boolean getFilterBySingleResourceTypeFlag() {
      return filterBySingleResourceTypeFlag;
    }
    
    public void setFilterBySingleResourceTypeFlag(boolean flag) {
      filterBySingleResourceTypeFlag = flag;
    }
    
    private boolean filterBySelectSingleCategoryIndexFlag = false;
    
    public boolean getFilterBySelectSingleCategoryIndexFlag() {
      return filterBySelectSingleCategoryIndexFlag;
    }
    
    public void setFilterBySelectSingleCategoryIndexFlag(boolean flag) {
      filterBySelectSingleCategoryIndexFlag = flag;
    }
    
    private boolean filterByParentPackageFromValueFlag = false;
    
    public boolean getFilterByParentPackageFromValueFlag() {
      return filterByParentPackageFromValueFlag;
    }
    
    public void setFilterByParentPackageFromValueFlag(boolean flag) {
      filterByParentPackageFromValueFlag = flag;
    }
    
    private boolean filterBySelectMultipleCategoryIndicesFlag = false;
    
    public boolean getFilterBySelectMultipleCategoryIndicesFlag() {
      return filterBySelectMultipleCategoryIndicesFlag;
    }
    
    public void setFilterBySelectMultipleCategoryIndicesFlag(boolean flag) {
      filterBySelectMultipleCategoryIndicesFlag = flag;
    }
    
    private boolean filterBySelectMultipleParentPackageTypesFlag = false;
    
    public boolean getFilterBySelectMultipleParentPackageTypesFlag() {
      return filterBySelectMultipleParentPackageTypesFlag;
    }
    
    public void setFilterBySelectMultipleParentPackageTypesFlag(boolean flag) {
      filterBySelectMultipleParentPackageTypesFlag = flag;
    }
    
    private boolean doNotfilterBySelectParentPackageTypeFlag = false;
    
    public boolean getDoNotfilterBySelectParentPackageTypeFlag() {
      return doNotfilterBySelectParentPackageTypeFlag;
    }
    
    public void setDoNotfilterBySelectParentPackageTypeFlag(boolean flag) {
      doNotfilterBySelectParentPackageTypeFlag = flag;
    }
    
    private boolean filterByMultipleParentPackageValuesFlag = false;
    
    public boolean getFilterByMultipleParentPackageValuesFlag() {
      return filterByMultipleParentPackageValuesFlag;
    }
    
    public void setFilterByMultipleParentPackageValuesFlag(boolean flag) {
      filterByMultipleParentPackageValuesFlag = flag;
    }
    
    private boolean filterByResourceToValueFlag = false;
    
    public boolean getFilterByResourceToValueFlag() {
      return filterByResourceToValueFlag;
    }
    
    public void setFilterByResourceToValueFlag(boolean flag) {
      filterByResourceToValueFlag = flag;
    }
    
    private boolean filterByMultipleCategoryIndicesFlag = false;
    
    public boolean getFilterByMultipleCategoryIndicesFlag() {
      return filterByMultipleCategoryIndicesFlag;
    }
    
    public void setFilterByMultipleCategoryIndicesFlag(boolean flag) {
      filterByMultipleCategoryIndicesFlag = flag;
    }
    
    private boolean filterBySelectSingleParentPackageTypeFlag = false;
    
    public boolean getFilterBySelectSingleParentPackageTypeFlag() {
      return filterBySelectSingleParentPackageTypeFlag;
    }
    
    public void setFilterBySelectSingleParentPackageTypeFlag(boolean flag) {
      filterBySelectSingleParentPackageTypeFlag = flag;
    }
    
    private boolean doNotfilterBySelectResourceValueFlag = false;
    
    public boolean getDoNotfilterBySelectResourceValueFlag() {
      return doNotfilterBySelectResourceValueFlag;
    }
    
    public void setDoNotfilterBySelectResourceValueFlag(boolean flag) {
      doNotfilterBySelectResourceValueFlag = flag;
    }
    
    private boolean filterByParentPackageValuePatternFlag = false;
    
    public boolean getFilterByParentPackageValuePatternFlag() {
      return filterByParentPackageValuePatternFlag;
    }
    
    public void setFilterByParentPackageValuePatternFlag(boolean flag) {
      filterByParentPackageValuePatternFlag = flag;
    }
    
    private boolean filterBySelectMultipleResourceTypesFlag = false;
    
    public boolean getFilterBySelectMultipleResourceTypesFlag() {
      return filterBySelectMultipleResourceTypesFlag;
    }
    
    public void setFilterBySelectMultipleResourceTypesFlag(boolean flag) {
      filterBySelectMultipleResourceTypesFlag = flag;
    }
    
    private boolean filterBySelectMultipleParentPackageValuesFlag = false;
    
    public boolean getFilterBySelectMultipleParentPackageValuesFlag() {
      return filterBySelectMultipleParentPackageValuesFlag;
    }
    
    public void setFilterBySelectMultipleParentPackageValuesFlag(boolean flag) {
      filterBySelectMultipleParentPackageValuesFlag = flag;
    }
    
    private boolean filterBySingleResourceAttributeFlag = false;
    
    public boolean getFilterBySingleResourceAttributeFlag() {
      return filterBySingleResourceAttributeFlag;
    }
    
    public void setFilterBySingleResourceAttributeFlag(boolean flag) {
      filterBySingleResourceAttributeFlag = flag;
    }
    
    private boolean filterByMultipleParentPackageTypesFlag = false;
    
    public boolean getFilterByMultipleParentPackageTypesFlag() {
      return filterByMultipleParentPackageTypesFlag;
    }
    
    public void setFilterByMultipleParentPackageTypesFlag(boolean flag) {
      filterByMultipleParentPackageTypesFlag = flag;
    }
    
    private boolean filterBySelectMultipleStatusesFlag = false;
    
    public boolean getFilterBySelectMultipleStatusesFlag() {
      return filterBySelectMultipleStatusesFlag;
    }
    
    public void setFilterBySelectMultipleStatusesFlag(boolean flag) {
      filterBySelectMultipleStatusesFlag = flag;
    }
  }
  
  /**
   * Turns the row select into "SELECT 1 FROM RM1_RESOURCE" so the same FROM/WHERE text can serve a
   * count. Only the first exact match of the eight-column list is replaced, and text before and
   * after it is kept. If the list is not found, the input is returned unchanged.
   */
  private String replaceCountPure(String aSqlString) {
    
    // This column list must match character for character, including spaces. Its eight entries
    // line up with the positions read in readSingleResultSet, and columns 1, 4, 6 and 8 come back
    // as NULL, so those fields get the environment defaults.
    int idx = aSqlString.indexOf("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE");
    
    if (idx != -1) {
      return aSqlString.substring(0, idx) + "SELECT 1 FROM RM1_RESOURCE" +
        aSqlString.substring(idx + "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE".length());
    }
    
    return aSqlString;
  }
  
  /**
   * Same as the one-argument form, but also carries an optimizer hint into the count select.
   */
  private String replaceCountPure(String aSqlString, String aHint) {
    
    if (aSqlString.indexOf(aHint) != -1) {
      // erase the hint
      aSqlString = aSqlString.substring(0, 7) + aSqlString.substring(16 + aHint.length());
    }
    
    int idx = aSqlString.indexOf("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE");
    String replaceStrMulti = "SELECT 1 FROM RM1_RESOURCE".substring(0, 7) + " /*+ " +
      aHint + " */ " + "SELECT 1 FROM RM1_RESOURCE".substring(7);
    
    // As in the one-argument form, only the first match of the full column list is replaced.
    // Without a match, the text is returned with only the hint erased.
    if (idx != -1) {
      return aSqlString.substring(0, idx) + replaceStrMulti +
        aSqlString.substring(idx + "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE".length());
    }
    
    return aSqlString;
  }
  
  /**
   * Returns a connection from the toolkit factory chosen by the context's user key. Each call
   * creates a new toolkit.
   */
  private final Connection getConnection(IToolkitContext context, Connection connection)
    throws ACMException {
    
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
      context.getUserKey()).createToolkit(context);
    Connection con = conToolkit.getConnection();
    
    return con;
  }
}
