package mellano.rm3g.db.views;

/**
 * Holds the report-generation view types. Only the static nested mask is declared here, so a mask
 * can be created without an outer instance.
 */
public class ResourceReportGenerationDBView {

	/**
	 * A set of independent boolean switches for the resource report. A new instance has every
	 * switch false. Nothing here checks combinations, so a "doNot..." flag and a flag that filters
	 * on the same item can both be true. Any precedence between them must be settled by whatever
	 * reads the mask.
	 */
	public static class GetResourceReportMask {

		/**
		 * Boolean getters use the "get" prefix rather than "is". JavaBeans introspection accepts
		 * either for a primitive boolean, so switching to "is" would keep the property names but
		 * break callers that call these methods directly.
		 */
		public boolean getFilterChildResourcesFlag() {
			return filterChildResourcesFlag;
		}

		/**
		 * Each setter stores only its own flag. Setting one filter never clears or implies
		 * another, so callers must turn off conflicting flags themselves.
		 */
		public void setFilterChildResourcesFlag(boolean filterChildResourcesFlag) {
			this.filterChildResourcesFlag = filterChildResourcesFlag;
		}

		public boolean getDoNotfilterBySelectPoolNameFlag() {
			return doNotfilterBySelectPoolNameFlag;
		}

		/**
		 * The spelling "Notfilter" with a lower-case f is part of the method and property name.
		 * Callers or mappings that match names exactly must use it as written, and it differs from
		 * "NotFilter" in the resource-attributes pair below.
		 */
		public void setDoNotfilterBySelectPoolNameFlag(boolean doNotfilterBySelectPoolNameFlag) {
			this.doNotfilterBySelectPoolNameFlag = doNotfilterBySelectPoolNameFlag;
		}

		public boolean getDoNotFilterByResourceAttributesFlag() {
			return doNotFilterByResourceAttributesFlag;
		}

		public void setDoNotFilterByResourceAttributesFlag(boolean doNotFilterByResourceAttributesFlag) {
			this.doNotFilterByResourceAttributesFlag = doNotFilterByResourceAttributesFlag;
		}

		public boolean getFilterBySelectSingleResourceValueFlag() {
			return filterBySelectSingleResourceValueFlag;
		}

		public void setFilterBySelectSingleResourceValueFlag(boolean filterBySelectSingleResourceValueFlag) {
			this.filterBySelectSingleResourceValueFlag = filterBySelectSingleResourceValueFlag;
		}

		public boolean getDoNotfilterBySelectParentPackageValueFlag() {
			return doNotfilterBySelectParentPackageValueFlag;
		}

		public void setDoNotfilterBySelectParentPackageValueFlag(boolean doNotfilterBySelectParentPackageValueFlag) {
			this.doNotfilterBySelectParentPackageValueFlag = doNotfilterBySelectParentPackageValueFlag;
		}

		public boolean getFilterBySingleParentPackageValueFlag() {
			return filterBySingleParentPackageValueFlag;
		}

		public void setFilterBySingleParentPackageValueFlag(boolean filterBySingleParentPackageValueFlag) {
			this.filterBySingleParentPackageValueFlag = filterBySingleParentPackageValueFlag;
		}

		public boolean getFilterBySelectSingleParentPackageValueFlag() {
			return filterBySelectSingleParentPackageValueFlag;
		}

		public void setFilterBySelectSingleParentPackageValueFlag(boolean filterBySelectSingleParentPackageValueFlag) {
			this.filterBySelectSingleParentPackageValueFlag = filterBySelectSingleParentPackageValueFlag;
		}

		public boolean getFilterBySelectSingleResourceTypeFlag() {
			return filterBySelectSingleResourceTypeFlag;
		}

		public void setFilterBySelectSingleResourceTypeFlag(boolean filterBySelectSingleResourceTypeFlag) {
			this.filterBySelectSingleResourceTypeFlag = filterBySelectSingleResourceTypeFlag;
		}

		public boolean getDoNotfilterBySelectStatusFlag() {
			return doNotfilterBySelectStatusFlag;
		}

		public void setDoNotfilterBySelectStatusFlag(boolean doNotfilterBySelectStatusFlag) {
			this.doNotfilterBySelectStatusFlag = doNotfilterBySelectStatusFlag;
		}

		public boolean getFilterBySingleStatusFlag() {
			return filterBySingleStatusFlag;
		}

		public void setFilterBySingleStatusFlag(boolean filterBySingleStatusFlag) {
			this.filterBySingleStatusFlag = filterBySingleStatusFlag;
		}

		public boolean getFilterByMultipleResourceTypesFlag() {
			return filterByMultipleResourceTypesFlag;
		}

		public void setFilterByMultipleResourceTypesFlag(boolean filterByMultipleResourceTypesFlag) {
			this.filterByMultipleResourceTypesFlag = filterByMultipleResourceTypesFlag;
		}

		public boolean getFilterBySelectSingleStatusFlag() {
			return filterBySelectSingleStatusFlag;
		}

		public void setFilterBySelectSingleStatusFlag(boolean filterBySelectSingleStatusFlag) {
			this.filterBySelectSingleStatusFlag = filterBySelectSingleStatusFlag;
		}

		public boolean getFilterBySelectMultiplePoolNamesFlag() {
			return filterBySelectMultiplePoolNamesFlag;
		}

		public void setFilterBySelectMultiplePoolNamesFlag(boolean filterBySelectMultiplePoolNamesFlag) {
			this.filterBySelectMultiplePoolNamesFlag = filterBySelectMultiplePoolNamesFlag;
		}

		public boolean getFilterByRestrictedResourceTypesFlag() {
			return filterByRestrictedResourceTypesFlag;
		}

		public void setFilterByRestrictedResourceTypesFlag(boolean filterByRestrictedResourceTypesFlag) {
			this.filterByRestrictedResourceTypesFlag = filterByRestrictedResourceTypesFlag;
		}

		public boolean getFilterBySinglePoolIdFlag() {
			return filterBySinglePoolIdFlag;
		}

		public void setFilterBySinglePoolIdFlag(boolean filterBySinglePoolIdFlag) {
			this.filterBySinglePoolIdFlag = filterBySinglePoolIdFlag;
		}

		public boolean getFilterByResourceFromValueFlag() {
			return filterByResourceFromValueFlag;
		}

		public void setFilterByResourceFromValueFlag(boolean filterByResourceFromValueFlag) {
			this.filterByResourceFromValueFlag = filterByResourceFromValueFlag;
		}

		public boolean getFilterByMultipleStatusesFlag() {
			return filterByMultipleStatusesFlag;
		}

		public void setFilterByMultipleStatusesFlag(boolean filterByMultipleStatusesFlag) {
			this.filterByMultipleStatusesFlag = filterByMultipleStatusesFlag;
		}

		/**
		 * Every field starts false, so an unconfigured mask has all filters, grouping and "doNot"
		 * options switched off. The explicit "= false" equals the Java default for a boolean
		 * field, so removing it would not change behaviour.
		 */
		private boolean filterByMultipleResourceValuesFlag = false;
		private boolean filterIndependentResourcesFlag = false;
		private boolean filterBySelectSinglePoolNameFlag = false;
		private boolean groupByFlag = false;
		private boolean filterByResourceValuePatternFlag = false;
		private boolean filterBySingleResourceValueFlag = false;
		private boolean filterByMultipleResourceAttributesFlag = false;
		private boolean filterByMultiplePoolIdsFlag = false;
		private boolean doNotfilterBySelectCategoryIndexFlag = false;
		private boolean doNotfilterBySelectResourceTypeFlag = false;
		private boolean filterByParentPackageToValueFlag = false;
		private boolean filterBySingleCategoryIndexFlag = false;
		private boolean filterBySingleParentPackageTypeFlag = false;
		private boolean filterBySelectMultipleResourceValuesFlag = false;
		private boolean filterBySingleResourceTypeFlag = false;
		private boolean filterBySelectSingleCategoryIndexFlag = false;
		private boolean filterByParentPackageFromValueFlag = false;
		private boolean filterBySelectMultipleCategoryIndicesFlag = false;
		private boolean filterBySelectMultipleParentPackageTypesFlag = false;
		private boolean doNotfilterBySelectParentPackageTypeFlag = false;
		private boolean filterByMultipleParentPackageValuesFlag = false;
		private boolean filterByResourceToValueFlag = false;
		private boolean filterByMultipleCategoryIndicesFlag = false;
		private boolean filterBySelectSingleParentPackageTypeFlag = false;
		private boolean doNotfilterBySelectResourceValueFlag = false;
		private boolean filterByParentPackageValuePatternFlag = false;
		private boolean filterBySelectMultipleResourceTypesFlag = false;
		private boolean filterBySelectMultipleParentPackageValuesFlag = false;
		private boolean filterBySingleResourceAttributeFlag = false;
		private boolean filterByMultipleParentPackageTypesFlag = false;
		private boolean filterBySelectMultipleStatusesFlag = false;
		private boolean filterChildResourcesFlag = false;
		private boolean doNotfilterBySelectPoolNameFlag = false;
		private boolean doNotFilterByResourceAttributesFlag = false;
		private boolean filterBySelectSingleResourceValueFlag = false;
		private boolean doNotfilterBySelectParentPackageValueFlag = false;
		private boolean filterBySingleParentPackageValueFlag = false;
		private boolean filterBySelectSingleParentPackageValueFlag = false;
		private boolean filterBySelectSingleResourceTypeFlag = false;
		private boolean doNotfilterBySelectStatusFlag = false;
		private boolean filterBySingleStatusFlag = false;
		private boolean filterByMultipleResourceTypesFlag = false;
		private boolean filterBySelectSingleStatusFlag = false;
		private boolean filterBySelectMultiplePoolNamesFlag = false;
		private boolean filterByRestrictedResourceTypesFlag = false;
		private boolean filterBySinglePoolIdFlag = false;
		private boolean filterByResourceFromValueFlag = false;
		private boolean filterByMultipleStatusesFlag = false;



		/**
		 * Renders all 48 flags, one per line, as "[name=value]\n", in field declaration order. The
		 * value comes from String.valueOf(boolean), so it is always "true" or "false". For
		 * example, a fresh mask begins
		 * "[filterByMultipleResourceValuesFlag=false]\n[filterIndependentResourcesFlag=false]\n".
		 */
		public String toString() {

		// The buffer is local to this call, so the StringBuffer's synchronization protects nothing
		// shared.
		StringBuffer buffer = new StringBuffer();
		// Each label is a hard-coded string, not taken from the field. If a field is renamed or
		// added, this list must be edited by hand. Otherwise the output shows the old label, or
		// leaves the new flag out.
		buffer.append("[filterByMultipleResourceValuesFlag="+String.valueOf(this.filterByMultipleResourceValuesFlag)+"]\n");
		buffer.append("[filterIndependentResourcesFlag="+String.valueOf(this.filterIndependentResourcesFlag)+"]\n");
		buffer.append("[filterBySelectSinglePoolNameFlag="+String.valueOf(this.filterBySelectSinglePoolNameFlag)+"]\n");
		buffer.append("[groupByFlag="+String.valueOf(this.groupByFlag)+"]\n");
		buffer.append("[filterByResourceValuePatternFlag="+String.valueOf(this.filterByResourceValuePatternFlag)+"]\n");
		buffer.append("[filterBySingleResourceValueFlag="+String.valueOf(this.filterBySingleResourceValueFlag)+"]\n");
		buffer.append("[filterByMultipleResourceAttributesFlag="+String.valueOf(this.filterByMultipleResourceAttributesFlag)+"]\n");
		buffer.append("[filterByMultiplePoolIdsFlag="+String.valueOf(this.filterByMultiplePoolIdsFlag)+"]\n");
		buffer.append("[doNotfilterBySelectCategoryIndexFlag="+String.valueOf(this.doNotfilterBySelectCategoryIndexFlag)+"]\n");
		buffer.append("[doNotfilterBySelectResourceTypeFlag="+String.valueOf(this.doNotfilterBySelectResourceTypeFlag)+"]\n");
		buffer.append("[filterByParentPackageToValueFlag="+String.valueOf(this.filterByParentPackageToValueFlag)+"]\n");
		buffer.append("[filterBySingleCategoryIndexFlag="+String.valueOf(this.filterBySingleCategoryIndexFlag)+"]\n");
		buffer.append("[filterBySingleParentPackageTypeFlag="+String.valueOf(this.filterBySingleParentPackageTypeFlag)+"]\n");
		buffer.append("[filterBySelectMultipleResourceValuesFlag="+String.valueOf(this.filterBySelectMultipleResourceValuesFlag)+"]\n");
		buffer.append("[filterBySingleResourceTypeFlag="+String.valueOf(this.filterBySingleResourceTypeFlag)+"]\n");
		buffer.append("[filterBySelectSingleCategoryIndexFlag="+String.valueOf(this.filterBySelectSingleCategoryIndexFlag)+"]\n");
		buffer.append("[filterByParentPackageFromValueFlag="+String.valueOf(this.filterByParentPackageFromValueFlag)+"]\n");
		buffer.append("[filterBySelectMultipleCategoryIndicesFlag="+String.valueOf(this.filterBySelectMultipleCategoryIndicesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleParentPackageTypesFlag="+String.valueOf(this.filterBySelectMultipleParentPackageTypesFlag)+"]\n");
		buffer.append("[doNotfilterBySelectParentPackageTypeFlag="+String.valueOf(this.doNotfilterBySelectParentPackageTypeFlag)+"]\n");
		buffer.append("[filterByMultipleParentPackageValuesFlag="+String.valueOf(this.filterByMultipleParentPackageValuesFlag)+"]\n");
		buffer.append("[filterByResourceToValueFlag="+String.valueOf(this.filterByResourceToValueFlag)+"]\n");
		buffer.append("[filterByMultipleCategoryIndicesFlag="+String.valueOf(this.filterByMultipleCategoryIndicesFlag)+"]\n");
		buffer.append("[filterBySelectSingleParentPackageTypeFlag="+String.valueOf(this.filterBySelectSingleParentPackageTypeFlag)+"]\n");
		buffer.append("[doNotfilterBySelectResourceValueFlag="+String.valueOf(this.doNotfilterBySelectResourceValueFlag)+"]\n");
		buffer.append("[filterByParentPackageValuePatternFlag="+String.valueOf(this.filterByParentPackageValuePatternFlag)+"]\n");
		buffer.append("[filterBySelectMultipleResourceTypesFlag="+String.valueOf(this.filterBySelectMultipleResourceTypesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleParentPackageValuesFlag="+String.valueOf(this.filterBySelectMultipleParentPackageValuesFlag)+"]\n");
		buffer.append("[filterBySingleResourceAttributeFlag="+String.valueOf(this.filterBySingleResourceAttributeFlag)+"]\n");
		buffer.append("[filterByMultipleParentPackageTypesFlag="+String.valueOf(this.filterByMultipleParentPackageTypesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleStatusesFlag="+String.valueOf(this.filterBySelectMultipleStatusesFlag)+"]\n");
		buffer.append("[filterChildResourcesFlag="+String.valueOf(this.filterChildResourcesFlag)+"]\n");
		buffer.append("[doNotfilterBySelectPoolNameFlag="+String.valueOf(this.doNotfilterBySelectPoolNameFlag)+"]\n");
		buffer.append("[doNotFilterByResourceAttributesFlag="+String.valueOf(this.doNotFilterByResourceAttributesFlag)+"]\n");
		buffer.append("[filterBySelectSingleResourceValueFlag="+String.valueOf(this.filterBySelectSingleResourceValueFlag)+"]\n");
		buffer.append("[doNotfilterBySelectParentPackageValueFlag="+String.valueOf(this.doNotfilterBySelectParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySingleParentPackageValueFlag="+String.valueOf(this.filterBySingleParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySelectSingleParentPackageValueFlag="+String.valueOf(this.filterBySelectSingleParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySelectSingleResourceTypeFlag="+String.valueOf(this.filterBySelectSingleResourceTypeFlag)+"]\n");
		buffer.append("[doNotfilterBySelectStatusFlag="+String.valueOf(this.doNotfilterBySelectStatusFlag)+"]\n");
		buffer.append("[filterBySingleStatusFlag="+String.valueOf(this.filterBySingleStatusFlag)+"]\n");
		buffer.append("[filterByMultipleResourceTypesFlag="+String.valueOf(this.filterByMultipleResourceTypesFlag)+"]\n");
		buffer.append("[filterBySelectSingleStatusFlag="+String.valueOf(this.filterBySelectSingleStatusFlag)+"]\n");
		buffer.append("[filterBySelectMultiplePoolNamesFlag="+String.valueOf(this.filterBySelectMultiplePoolNamesFlag)+"]\n");
		buffer.append("[filterByRestrictedResourceTypesFlag="+String.valueOf(this.filterByRestrictedResourceTypesFlag)+"]\n");
		buffer.append("[filterBySinglePoolIdFlag="+String.valueOf(this.filterBySinglePoolIdFlag)+"]\n");
		buffer.append("[filterByResourceFromValueFlag="+String.valueOf(this.filterByResourceFromValueFlag)+"]\n");
		buffer.append("[filterByMultipleStatusesFlag="+String.valueOf(this.filterByMultipleStatusesFlag)+"]\n");
		// The result always ends with "\n", including after the last flag. Text appended directly
		// after it therefore starts on a new line.
		return buffer.toString();
		}

	}
}
