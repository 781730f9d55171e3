package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;

/**
 * RM Request List ViewData class.
 */
public class RMRequestListDBViewData {
	
	/** RMRequestListDBViewData POJO */
	private RMRequestIdInfoExt rMRequestIdInfoExt;
	/** RMRequestListDBViewData POJO */
	private RMRequestGeneralInfoExt rMRequestGeneralInfoExt;
	/** RMRequestListDBViewData POJO */
	private CursorInfoExt cursorInfoExt;

	/**
	 * @param rMRequestIdInfoExt the rMRequestIdInfoExt to set
	 */
	public void setRMRequestIdInfoExt(RMRequestIdInfoExt rMRequestIdInfoExt) {
		this.rMRequestIdInfoExt = rMRequestIdInfoExt;
	}

	/**
	 * @return the rMRequestIdInfoExt
	 */
	public RMRequestIdInfoExt getRMRequestIdInfoExt() {
		// Each getter here creates and stores an empty instance when its field is null, so callers
		// can chain calls without null checks.
		if (rMRequestIdInfoExt == null) {
			rMRequestIdInfoExt = new RMRequestIdInfoExt();
		}
		return rMRequestIdInfoExt;
	}

	/**
	 * @param rMRequestGeneralInfoExt the rMRequestGeneralInfoExt to set
	 */
	public void setRMRequestGeneralInfoExt(
			RMRequestGeneralInfoExt rMRequestGeneralInfoExt) {
		this.rMRequestGeneralInfoExt = rMRequestGeneralInfoExt;
	}

	/**
	 * @return the rMRequestGeneralInfoExt
	 */
	public RMRequestGeneralInfoExt getRMRequestGeneralInfoExt() {
		if (rMRequestGeneralInfoExt == null) {
			rMRequestGeneralInfoExt = new RMRequestGeneralInfoExt();
		}
		return rMRequestGeneralInfoExt;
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
		// The cursor holder is also created on demand, so a null passed to the setter is replaced
		// by a fresh empty one on the next read.
		if (cursorInfoExt == null) {
			cursorInfoExt = new CursorInfoExt();
		}
		return cursorInfoExt;
	}

	
 }
