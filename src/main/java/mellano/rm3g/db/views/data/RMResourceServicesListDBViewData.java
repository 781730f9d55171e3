package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

/**
 * RMResourceServicesListDBViewData class
 */
public class RMResourceServicesListDBViewData {
	
	/** RMResourceServicesListDBViewData POJO */
	private RMEntityIdInfoExt rMEntityIdInfoExt;

	/** RMResourceServicesListDBViewData POJO */
	private StatusInfoExt statusInfoExt;
	
	/** RMResourceServicesListDBViewData POJO */
	private RMEntityIdInfoExt parentRMEntityIdInfoExt;
	
	/** RMResourceServicesListDBViewData POJO */
	private CursorInfoExt cursorInfoExt;
	
	/** RMResourceServicesListDBViewData POJO */
	private GeneralInfoExt generalInfoExt;


	/**
	 * @param rMEntityIdInfoExt the rMEntityIdInfoExt to set
	 */
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt) {
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	 * @return the rMEntityIdInfoExt
	 */
	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		// Each getter here returns a stored instance, creating an empty one first when the field
		// is null, so none returns null.
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
	
	/**
	 * @param statusInfoExt the statusInfoExt to set
	 */
	public void setStatusInfoExt(StatusInfoExt statusInfoExt) {
		this.statusInfoExt = statusInfoExt;
	}

	/**
	 * @return the statusInfoExt
	 */
	public StatusInfoExt getStatusInfoExt() {
		if (statusInfoExt == null) {
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}
	
	/**
	 * @param parentRMEntityIdInfoExt the parentRMEntityIdInfoExt to set
	 */
	public void setParentRMEntityIdInfoExt(
			RMEntityIdInfoExt parentRMEntityIdInfoExt) {
		this.parentRMEntityIdInfoExt = parentRMEntityIdInfoExt;
	}

	/**
	 * @return the parentRMEntityIdInfoExt
	 */
	public RMEntityIdInfoExt getParentRMEntityIdInfoExt() {
		// The parent identifier is a separate field from the own identifier above, and each gets
		// its own empty instance, so filling one never changes the other unless a caller set the
		// same object in both.
		if (parentRMEntityIdInfoExt == null) {
			parentRMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return parentRMEntityIdInfoExt;
	}

	/**
	 * @param cursorInfoExt the cursorInfoExt to set
	 */
	public void setCursorInfoExt(CursorInfoExt cursorInfoExt) {
		this.cursorInfoExt = cursorInfoExt;
	}

	/**
	 * @return the cursorInfoExt
	 */
	public CursorInfoExt getCursorInfoExt() {
		// A null passed to the cursor setter lasts only until the next read, which stores a new
		// empty instance.
		if (cursorInfoExt == null) {
			cursorInfoExt = new CursorInfoExt();
		}
		return cursorInfoExt;
	}

	/**
	 * @param generalInfoExt the generalInfoExt to set
	 */
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt) {
		this.generalInfoExt = generalInfoExt;
	}

	/**
	 * @return the generalInfoExt
	 */
	public GeneralInfoExt getGeneralInfoExt() {
		if (generalInfoExt == null) {
			generalInfoExt = new GeneralInfoExt();
		}
		return generalInfoExt;
	}
}
