package mellano.rm3g.db.views;

/**
 * Report generation view for packages. Its nested mask holds boolean filter
 * and grouping flags for a package report, with accessors for each flag and
 * a toString that lists their current values.
 */
public class PackageReportGenerationDBView {
	
	/**
	 * Holds 42 boolean flags for a package report. Every flag reads false on a new instance, since
	 * there is no constructor and each field starts as false. Each setter stores exactly the value
	 * it is given and touches no other field. Contradictory combinations are kept as set, such as
	 * a single and a multiple variant both true, or a filter flag together with its doNot
	 * counterpart. Anything that reads the mask has to decide what such a combination means.
	 */
	public static class GetPackageReportMask {
		/**
		 * The Select-prefixed flags and the plain flags with similar names are separate fields.
		 * For example, this flag and filterBySinglePackageValueFlag further down are stored apart.
		 * Setting one never changes the other, so callers must set whichever one the report code
		 * reads.
		 */
		private boolean filterBySelectSinglePackageValueFlag = false;
		public boolean getFilterBySelectSinglePackageValueFlag() {
			return filterBySelectSinglePackageValueFlag;
		}
		public void setFilterBySelectSinglePackageValueFlag(
				boolean filterBySelectSinglePackageValueFlag) {
			this.filterBySelectSinglePackageValueFlag = filterBySelectSinglePackageValueFlag;
		}
		/**
		 * The single and multiple package-value flags are not exclusive. Setting this one does not
		 * clear the single-value flag above.
		 */
		private boolean filterBySelectMultiplePackageValuesFlag = false;
		public boolean getFilterBySelectMultiplePackageValuesFlag() {
			return filterBySelectMultiplePackageValuesFlag;
		}
		public void setFilterBySelectMultiplePackageValuesFlag(
				boolean filterBySelectMultiplePackageValuesFlag) {
			this.filterBySelectMultiplePackageValuesFlag = filterBySelectMultiplePackageValuesFlag;
		}
		/**
		 * The pool-name flags are separate from the pool-id flags below. Turning on a name filter
		 * leaves the id flags at whatever they held.
		 */
		private boolean filterBySelectSinglePoolNameFlag = false;

		public boolean getFilterBySelectSinglePoolNameFlag() {
			return filterBySelectSinglePoolNameFlag;
		}

		public void setFilterBySelectSinglePoolNameFlag(
				boolean filterBySelectSinglePoolNameFlag) {
			this.filterBySelectSinglePoolNameFlag = filterBySelectSinglePoolNameFlag;
		}
		
		/**
		 * This is the only flag without a filter or doNot prefix. Like the rest it starts false,
		 * so a new mask asks for no grouping until this is set.
		 */
		private boolean groupByFlag = false;
		public boolean getGroupByFlag(){
			return groupByFlag;
		}
		public void setGroupByFlag(boolean groupByFlag){
			this.groupByFlag = groupByFlag;
		}
				
		/**
		 * The multiple pool-id flag and filterBySinglePoolIdFlag are independent fields. Both may
		 * be true at once.
		 */
		private boolean filterByMultiplePoolIdsFlag = false;

		public boolean getFilterByMultiplePoolIdsFlag() {
			return filterByMultiplePoolIdsFlag;
		}

		public void setFilterByMultiplePoolIdsFlag(
				boolean filterByMultiplePoolIdsFlag) {
			this.filterByMultiplePoolIdsFlag = filterByMultiplePoolIdsFlag;
		}
		private boolean filterByMultiplePackageTypesFlag = false;
		public boolean getFilterByMultiplePackageTypesFlag() {
			return filterByMultiplePackageTypesFlag;
		}

		public void setFilterByMultiplePackageTypesFlag(
				boolean filterByMultiplePackageTypesFlag) {
			this.filterByMultiplePackageTypesFlag = filterByMultiplePackageTypesFlag;
		}
		/**
		 * The parent "to" flag and the parent "from" flag are set separately. A range on the
		 * parent value needs both setters called; setting only one leaves the other false.
		 */
		private boolean filterByParentPackageToValueFlag = false;

		public boolean getFilterByParentPackageToValueFlag() {
			return filterByParentPackageToValueFlag;
		}

		public void setFilterByParentPackageToValueFlag(
				boolean filterByParentPackageToValueFlag) {
			this.filterByParentPackageToValueFlag = filterByParentPackageToValueFlag;
		}
		private boolean filterBySingleParentPackageTypeFlag = false;
		public boolean getFilterBySingleParentPackageTypeFlag() {
			return filterBySingleParentPackageTypeFlag;
		}

		public void setFilterBySingleParentPackageTypeFlag(
				boolean filterBySingleParentPackageTypeFlag) {
			this.filterBySingleParentPackageTypeFlag = filterBySingleParentPackageTypeFlag;
		}
		private boolean filterBySinglePackageAttributeFlag = false;
		public boolean getFilterBySinglePackageAttributeFlag() {
			return filterBySinglePackageAttributeFlag;
		}

		public void setFilterBySinglePackageAttributeFlag(
				boolean filterBySinglePackageAttributeFlag) {
			this.filterBySinglePackageAttributeFlag = filterBySinglePackageAttributeFlag;
		}
		private boolean filterByParentPackageFromValueFlag = false;
		public boolean getFilterByParentPackageFromValueFlag() {
			return filterByParentPackageFromValueFlag;
		}

		public void setFilterByParentPackageFromValueFlag(
				boolean filterByParentPackageFromValueFlag) {
			this.filterByParentPackageFromValueFlag = filterByParentPackageFromValueFlag;
		}
		private boolean filterBySelectMultipleParentPackageTypesFlag = false;
		public boolean getFilterBySelectMultipleParentPackageTypesFlag() {
			return filterBySelectMultipleParentPackageTypesFlag;
		}

		public void setFilterBySelectMultipleParentPackageTypesFlag(
				boolean filterBySelectMultipleParentPackageTypesFlag) {
			this.filterBySelectMultipleParentPackageTypesFlag = filterBySelectMultipleParentPackageTypesFlag;
		}
		/**
		 * This doNot flag sits beside the Select parent-package-type filter flags but is not tied
		 * to them. Setting it true does not turn them off, and turning them on does not reset it.
		 */
		private boolean doNotfilterBySelectParentPackageTypeFlag = false;
		public boolean getDoNotfilterBySelectParentPackageTypeFlag() {
			return doNotfilterBySelectParentPackageTypeFlag;
		}

		public void setDoNotfilterBySelectParentPackageTypeFlag(
				boolean doNotfilterBySelectParentPackageTypeFlag) {
			this.doNotfilterBySelectParentPackageTypeFlag = doNotfilterBySelectParentPackageTypeFlag;
		}
		private boolean filterByMultipleParentPackageValuesFlag = false;
		public boolean getFilterByMultipleParentPackageValuesFlag() {
			return filterByMultipleParentPackageValuesFlag;
		}

		public void setFilterByMultipleParentPackageValuesFlag(
				boolean filterByMultipleParentPackageValuesFlag) {
			this.filterByMultipleParentPackageValuesFlag = filterByMultipleParentPackageValuesFlag;
		}
		private boolean filterByMultiplePackageAttributesFlag = false;
		public boolean getFilterByMultiplePackageAttributesFlag() {
			return filterByMultiplePackageAttributesFlag;
		}

		public void setFilterByMultiplePackageAttributesFlag(
				boolean filterByMultiplePackageAttributesFlag) {
			this.filterByMultiplePackageAttributesFlag = filterByMultiplePackageAttributesFlag;
		}
		/**
		 * This flag and filterChildPackagesFlag are separate fields. Both may be true together.
		 */
		private boolean filterIndependentPackagesFlag = false;
		public boolean getFilterIndependentPackagesFlag() {
			return filterIndependentPackagesFlag;
		}

		public void setFilterIndependentPackagesFlag(
				boolean filterIndependentPackagesFlag) {
			this.filterIndependentPackagesFlag = filterIndependentPackagesFlag;
		}
		private boolean filterBySelectSinglePackageTypeFlag = false;
		
		public boolean getFilterBySelectSinglePackageTypeFlag() {
			return filterBySelectSinglePackageTypeFlag;
		}

		public void setFilterBySelectSinglePackageTypeFlag(
				boolean filterBySelectSinglePackageTypeFlag) {
			this.filterBySelectSinglePackageTypeFlag = filterBySelectSinglePackageTypeFlag;
		}
		
		private boolean filterBySinglePackageValueFlag = false;
		public boolean getFilterBySinglePackageValueFlag() {
			return filterBySinglePackageValueFlag;
		}

		public void setFilterBySinglePackageValueFlag(
				boolean filterBySinglePackageValueFlag) {
			this.filterBySinglePackageValueFlag = filterBySinglePackageValueFlag;
		}
		private boolean filterBySelectSingleParentPackageTypeFlag = false;
		public boolean getFilterBySelectSingleParentPackageTypeFlag() {
			return filterBySelectSingleParentPackageTypeFlag;
		}

		public void setFilterBySelectSingleParentPackageTypeFlag(
				boolean filterBySelectSingleParentPackageTypeFlag) {
			this.filterBySelectSingleParentPackageTypeFlag = filterBySelectSingleParentPackageTypeFlag;
		}
		
		/**
		 * The parent pattern flag is independent of the parent from/to flags and of the single or
		 * multiple parent-value flags. None of those setters changes it.
		 */
		private boolean filterByParentPackageValuePatternFlag = false;

		public boolean getFilterByParentPackageValuePatternFlag() {
			return filterByParentPackageValuePatternFlag;
		}

		public void setFilterByParentPackageValuePatternFlag(
				boolean filterByParentPackageValuePatternFlag) {
			this.filterByParentPackageValuePatternFlag = filterByParentPackageValuePatternFlag;
		}

		private boolean filterChildPackagesFlag = false;

		public boolean getFilterChildPackagesFlag(){
			return filterChildPackagesFlag;
		}
		public void setFilterChildPackagesFlag(boolean filterChildPackagesFlag){
			this.filterChildPackagesFlag = filterChildPackagesFlag;
		}

		private boolean filterBySelectMultipleParentPackageValuesFlag = false;

		public boolean getFilterBySelectMultipleParentPackageValuesFlag(){
			return filterBySelectMultipleParentPackageValuesFlag;
		}
		public void setFilterBySelectMultipleParentPackageValuesFlag(boolean filterBySelectMultipleParentPackageValuesFlag) {
			this.filterBySelectMultipleParentPackageValuesFlag = filterBySelectMultipleParentPackageValuesFlag;
		}
		private boolean filterBySinglePackageTypeFlag = false;
		public boolean getFilterBySinglePackageTypeFlag(){
			return filterBySinglePackageTypeFlag;
		}
		public void setFilterBySinglePackageTypeFlag(boolean filterBySinglePackageTypeFlag){
			this.filterBySinglePackageTypeFlag = filterBySinglePackageTypeFlag;
		}
		/**
		 * The package "from" and "to" flags are two fields. A bounded range needs this setter and
		 * setFilterByPackageToValueFlag both called with true.
		 */
		private boolean filterByPackageFromValueFlag = false;
		public boolean getFilterByPackageFromValueFlag(){
			return filterByPackageFromValueFlag;
		}
		public void setFilterByPackageFromValueFlag(boolean filterByPackageFromValueFlag){
			this.filterByPackageFromValueFlag = filterByPackageFromValueFlag;
		}
		private boolean filterByMultipleParentPackageTypesFlag = false;
		public boolean getFilterByMultipleParentPackageTypesFlag(){
			return filterByMultipleParentPackageTypesFlag;
		}
		public void setFilterByMultipleParentPackageTypesFlag(boolean filterByMultipleParentPackageTypesFlag){
			this.filterByMultipleParentPackageTypesFlag = filterByMultipleParentPackageTypesFlag;
		}
		
		/**
		 * There are five status-related flags: Select multiple, Select single, plain single, plain
		 * multiple and doNot. Each one keeps its own value regardless of the others.
		 */
		private boolean filterBySelectMultipleStatusesFlag = false;
		
		public boolean getFilterBySelectMultipleStatusesFlag() {
			return filterBySelectMultipleStatusesFlag;
		}

		public void setFilterBySelectMultipleStatusesFlag(
				boolean filterBySelectMultipleStatusesFlag) {
			this.filterBySelectMultipleStatusesFlag = filterBySelectMultipleStatusesFlag;
		}

		private boolean doNotfilterBySelectPoolNameFlag = false;

		public boolean getDoNotfilterBySelectPoolNameFlag() {
			return doNotfilterBySelectPoolNameFlag;
		}

		public void setDoNotfilterBySelectPoolNameFlag(
				boolean doNotfilterBySelectPoolNameFlag) {
			this.doNotfilterBySelectPoolNameFlag = doNotfilterBySelectPoolNameFlag;
		}

		private boolean doNotfilterBySelectParentPackageValueFlag = false;

		public boolean getDoNotfilterBySelectParentPackageValueFlag() {
			return doNotfilterBySelectParentPackageValueFlag;
		}

		public void setDoNotfilterBySelectParentPackageValueFlag(
				boolean doNotfilterBySelectParentPackageValueFlag) {
			this.doNotfilterBySelectParentPackageValueFlag = doNotfilterBySelectParentPackageValueFlag;
		}

		private boolean filterBySingleParentPackageValueFlag = false;

		public boolean getFilterBySingleParentPackageValueFlag() {
			return filterBySingleParentPackageValueFlag;
		}

		public void setFilterBySingleParentPackageValueFlag(
				boolean filterBySingleParentPackageValueFlag) {
			this.filterBySingleParentPackageValueFlag = filterBySingleParentPackageValueFlag;
		}

		private boolean filterBySelectSingleParentPackageValueFlag = false;

		public boolean getFilterBySelectSingleParentPackageValueFlag() {
			return filterBySelectSingleParentPackageValueFlag;
		}

		public void setFilterBySelectSingleParentPackageValueFlag(
				boolean filterBySelectSingleParentPackageValueFlag) {
			this.filterBySelectSingleParentPackageValueFlag = filterBySelectSingleParentPackageValueFlag;
		}

		private boolean filterBySelectMultiplePackageTypesFlag = false;

		public boolean getFilterBySelectMultiplePackageTypesFlag() {
			return filterBySelectMultiplePackageTypesFlag;
		}

		public void setFilterBySelectMultiplePackageTypesFlag(
				boolean filterBySelectMultiplePackageTypesFlag) {
			this.filterBySelectMultiplePackageTypesFlag = filterBySelectMultiplePackageTypesFlag;
		}

		/**
		 * This name uses a capital F in "Filter", unlike the other doNot flags, which use a
		 * lowercase f. Its getter and setter follow the same casing, so code that looks accessors
		 * up by name must match it exactly.
		 */
		private boolean doNotFilterByPackageAttributesFlag = false;

		public boolean getDoNotFilterByPackageAttributesFlag() {
			return doNotFilterByPackageAttributesFlag;
		}

		public void setDoNotFilterByPackageAttributesFlag(
				boolean doNotFilterByPackageAttributesFlag) {
			this.doNotFilterByPackageAttributesFlag = doNotFilterByPackageAttributesFlag;
		}

		/**
		 * The package pattern flag does not affect filterByPackageFromValueFlag or
		 * filterByPackageToValueFlag. Each is stored independently.
		 */
		private boolean filterByPackageValuePatternFlag = false;

		public boolean getFilterByPackageValuePatternFlag() {
			return filterByPackageValuePatternFlag;
		}

		public void setFilterByPackageValuePatternFlag(
				boolean filterByPackageValuePatternFlag) {
			this.filterByPackageValuePatternFlag = filterByPackageValuePatternFlag;
		}

		private boolean doNotfilterBySelectPackageValueFlag = false;

		public boolean getDoNotfilterBySelectPackageValueFlag() {
			return doNotfilterBySelectPackageValueFlag;
		}

		public void setDoNotfilterBySelectPackageValueFlag(
				boolean doNotfilterBySelectPackageValueFlag) {
			this.doNotfilterBySelectPackageValueFlag = doNotfilterBySelectPackageValueFlag;
		}
		
		private boolean doNotfilterBySelectStatusFlag = false;

		public boolean getDoNotfilterBySelectStatusFlag() {
			return doNotfilterBySelectStatusFlag;
		}

		public void setDoNotfilterBySelectStatusFlag(
				boolean doNotfilterBySelectStatusFlag) {
			this.doNotfilterBySelectStatusFlag = doNotfilterBySelectStatusFlag;
		}
		
		private boolean filterBySingleStatusFlag = false;

		public boolean getFilterBySingleStatusFlag() {
			return filterBySingleStatusFlag;
		}

		public void setFilterBySingleStatusFlag(boolean filterBySingleStatusFlag) {
			this.filterBySingleStatusFlag = filterBySingleStatusFlag;
		}
		
		private boolean filterByPackageToValueFlag = false;

		public boolean getFilterByPackageToValueFlag() {
			return filterByPackageToValueFlag;
		}

		public void setFilterByPackageToValueFlag(
				boolean filterByPackageToValueFlag) {
			this.filterByPackageToValueFlag = filterByPackageToValueFlag;
		}
		
		private boolean filterBySelectSingleStatusFlag = false;
		
		public boolean getFilterBySelectSingleStatusFlag() {
			return filterBySelectSingleStatusFlag;
		}

		public void setFilterBySelectSingleStatusFlag(
				boolean filterBySelectSingleStatusFlag) {
			this.filterBySelectSingleStatusFlag = filterBySelectSingleStatusFlag;
		}
		
		private boolean filterBySelectMultiplePoolNamesFlag = false;

		public boolean getFilterBySelectMultiplePoolNamesFlag() {
			return filterBySelectMultiplePoolNamesFlag;
		}
		
		public void setFilterBySelectMultiplePoolNamesFlag(
				boolean filterBySelectMultiplePoolNamesFlag) {
			this.filterBySelectMultiplePoolNamesFlag = filterBySelectMultiplePoolNamesFlag;
		}
		
		private boolean filterByMultiplePackageValuesFlag = false;

		public boolean getFilterByMultiplePackageValuesFlag() {
			return filterByMultiplePackageValuesFlag;
		}
		
		public void setFilterByMultiplePackageValuesFlag(
				boolean filterByMultiplePackageValuesFlag) {
			this.filterByMultiplePackageValuesFlag = filterByMultiplePackageValuesFlag;
		}
		
		private boolean filterBySinglePoolIdFlag = false;

		public boolean getFilterBySinglePoolIdFlag() {
			return filterBySinglePoolIdFlag;
		}
		
		public void setFilterBySinglePoolIdFlag(
				boolean filterBySinglePoolIdFlag) {
			this.filterBySinglePoolIdFlag = filterBySinglePoolIdFlag;
		}
		
		private boolean filterByMultipleStatusesFlag = false;

		public boolean getFilterByMultipleStatusesFlag() {
			return filterByMultipleStatusesFlag;
		}
		
		/**
		 * The argument is copied straight into filterByMultipleStatusesFlag. No other status flag
		 * is read or changed.
		 */
		public void setFilterByMultipleStatusesFlag(
				boolean setFilterByMultipleStatusesFlag) {
			this.filterByMultipleStatusesFlag = setFilterByMultipleStatusesFlag;
		}
		private boolean doNotfilterBySelectPackageTypeFlag = false;

		public boolean getDoNotfilterBySelectPackageTypeFlag() {
			return doNotfilterBySelectPackageTypeFlag;
		}
		
		public void setDoNotfilterBySelectPackageTypeFlag(boolean doNotfilterBySelectPackageTypeFlag){
			this.doNotfilterBySelectPackageTypeFlag=doNotfilterBySelectPackageTypeFlag;
		}
		 
		/**
		 * Builds one line per flag in the form "[name=value]" followed by a newline. The 42 lines
		 * come in field declaration order. A new mask gives text that starts with
		 * "[filterBySelectSinglePackageValueFlag=false]\n[filterBySelectMultiplePackageValuesFlag=false]\n".
		 * It ends with "[doNotfilterBySelectPackageTypeFlag=false]\n", so the result always ends
		 * with a newline. The labels are literal strings, not taken from the field names. Renaming
		 * a field leaves its old label here, and a newly added flag will not appear until an
		 * append for it is written below. Fields are read one after another with no locking, so
		 * each value is whatever that field held at the moment it was appended.
		 */
		public String toString() {
			// The buffer is a local variable used only within this call.
			StringBuffer aStringBuffer = new StringBuffer();
			// String.valueOf on a boolean gives "true" or "false", so every value part is one of
			// those two words.
			aStringBuffer
					.append(
							"[filterBySelectSinglePackageValueFlag=")
					.append(
							String.valueOf(this.filterBySelectSinglePackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySelectMultiplePackageValuesFlag=")
					.append(
							String.valueOf(this.filterBySelectMultiplePackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSinglePoolNameFlag=").append(
					String.valueOf(this.filterBySelectSinglePoolNameFlag))
					.append("]\n");
			// This label has no filter prefix because it mirrors the field name groupByFlag.
			aStringBuffer.append("[groupByFlag=").append(
					String.valueOf(this.groupByFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePoolIdsFlag=").append(
					String.valueOf(this.filterByMultiplePoolIdsFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePackageTypesFlag=").append(
					String.valueOf(this.filterByMultiplePackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByParentPackageToValueFlag=").append(
					String.valueOf(this.filterByParentPackageToValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySingleParentPackageTypeFlag=").append(
					String.valueOf(this.filterBySingleParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageAttributeFlag=").append(
					String.valueOf(this.filterBySinglePackageAttributeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByParentPackageFromValueFlag=").append(
					String.valueOf(this.filterByParentPackageFromValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleParentPackageTypesFlag=").append(
					String.valueOf(this.filterBySelectMultipleParentPackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectParentPackageTypeFlag=").append(
					String.valueOf(this.doNotfilterBySelectParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleParentPackageValuesFlag=").append(
					String.valueOf(this.filterByMultipleParentPackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePackageAttributesFlag=").append(
					String.valueOf(this.filterByMultiplePackageAttributesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterIndependentPackagesFlag=").append(
					String.valueOf(this.filterIndependentPackagesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSinglePackageTypeFlag=").append(
					String.valueOf(this.filterBySelectSinglePackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageValueFlag=").append(
					String.valueOf(this.filterBySinglePackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSingleParentPackageTypeFlag=").append(
					String.valueOf(this.filterBySelectSingleParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer
			.append(
					"[filterByParentPackageValuePatternFlag=")
			.append(
					String.valueOf(this.filterByParentPackageValuePatternFlag))
			.append("]\n");
			aStringBuffer.append(
					"[filterChildPackagesFlag=").append(
					String.valueOf(this.filterChildPackagesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleParentPackageValuesFlag=").append(
					String.valueOf(this.filterBySelectMultipleParentPackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageTypeFlag=").append(
					String.valueOf(this.filterBySinglePackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageFromValueFlag=").append(
					String.valueOf(this.filterByPackageFromValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleParentPackageTypesFlag=").append(
					String.valueOf(this.filterByMultipleParentPackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleStatusesFlag=").append(
					String.valueOf(this.filterBySelectMultipleStatusesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectPoolNameFlag=").append(
					String.valueOf(this.doNotfilterBySelectPoolNameFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[doNotfilterBySelectParentPackageValueFlag=")
					.append(
							String.valueOf(this.doNotfilterBySelectParentPackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySingleParentPackageValueFlag=")
					.append(
							String.valueOf(this.filterBySingleParentPackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySelectSingleParentPackageValueFlag=")
					.append(
							String.valueOf(this.filterBySelectSingleParentPackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultiplePackageTypesFlag=").append(
					String.valueOf(this.filterBySelectMultiplePackageTypesFlag))
					.append("]\n");
			// The label keeps the capital F of the field name, so text matched against these
			// labels must respect that casing.
			aStringBuffer.append(
					"[doNotFilterByPackageAttributesFlag=").append(
					String.valueOf(this.doNotFilterByPackageAttributesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageValuePatternFlag=").append(
					String.valueOf(this.filterByPackageValuePatternFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectPackageValueFlag=").append(
					String.valueOf(this.doNotfilterBySelectPackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectStatusFlag=").append(
					String.valueOf(this.doNotfilterBySelectStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySingleStatusFlag=").append(
					String.valueOf(this.filterBySingleStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageToValueFlag=").append(
					String.valueOf(this.filterByPackageToValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSingleStatusFlag=").append(
					String.valueOf(this.filterBySelectSingleStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultiplePoolNamesFlag=").append(
					String.valueOf(this.filterBySelectMultiplePoolNamesFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterByMultiplePackageValuesFlag=")
					.append(
							String.valueOf(this.filterByMultiplePackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePoolIdFlag=").append(
					String.valueOf(this.filterBySinglePoolIdFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleStatusesFlag=").append(
					String.valueOf(this.filterByMultipleStatusesFlag))
					.append("]\n");
			// This is the last flag appended. Anything added after it moves the final line of the
			// output.
			aStringBuffer.append(
					"[doNotfilterBySelectPackageTypeFlag=").append(
					String.valueOf(this.doNotfilterBySelectPackageTypeFlag))
					.append("]\n");
			// The returned text has 42 lines and carries the trailing newline of the last append.
			return aStringBuffer.toString();

		}

	}	
}
