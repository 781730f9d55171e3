package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ThresholdCriteriaInfoExt;

/**
 * RM Threshold Criteria DBViewData class.
 */
public class RMThresholdCriteriaDBViewData {

	/** RMThresholdCriteriaDBViewData POJO */
	private ThresholdCriteriaInfoExt thresholdCriteriaInfoExt;

	/**
	 * @param thresholdCriteriaInfoExt the thresholdCriteriaInfoExt to set
	 */
	public void setThresholdCriteriaInfoExt(
			ThresholdCriteriaInfoExt thresholdCriteriaInfoExt) {
		this.thresholdCriteriaInfoExt = thresholdCriteriaInfoExt;
	}

	/**
	 * @return the thresholdCriteriaInfoExt
	 */
	public ThresholdCriteriaInfoExt getThresholdCriteriaInfoExt() {
		// Never returns null: an empty criteria holder is created and stored on first read, so
		// later reads return that same instance.
		if (thresholdCriteriaInfoExt == null) {
			thresholdCriteriaInfoExt = new ThresholdCriteriaInfoExt();
		}
		return thresholdCriteriaInfoExt;
	}

}
