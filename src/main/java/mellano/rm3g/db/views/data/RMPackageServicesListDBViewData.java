package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

/**
 * Row holder for the package services list, without control fields. All five nested objects are
 * created empty and stored on first read if unset.
 */
@SuppressWarnings({"serial"})
public class RMPackageServicesListDBViewData {
	private RMEntityIdInfoExt rMEntityIdInfoExt;

	private StatusInfoExt statusInfoExt;

	// Separate from rMEntityIdInfoExt although of the same type, so each getter creates its own
	// instance.
	private RMEntityIdInfoExt parentRMEntityIdInfoExt;

	private CursorInfoExt cursorInfoExt;

	private GeneralInfoExt generalInfoExt;

	/**
	* Sets rMEntityIdInfoExt.
	* @param rMEntityIdInfoExt The value to assign to rMEntityIdInfoExt
	*/
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt)  {
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	* Returns rMEntityIdInfoExt.
	* @return RMEntityIdInfoExt
	*/
	public RMEntityIdInfoExt getRMEntityIdInfoExt()  {
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}

	/**
	* Sets statusInfoExt.
	* @param statusInfoExt The value to assign to statusInfoExt
	*/
	public void setStatusInfoExt(StatusInfoExt statusInfoExt)  {
		this.statusInfoExt = statusInfoExt;
	}

	/**
	* Returns statusInfoExt.
	* @return StatusInfoExt
	*/
	public StatusInfoExt getStatusInfoExt()  {
		if (statusInfoExt == null) {
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}

	/**
	* Sets parentRMEntityIdInfoExt.
	* @param parentRMEntityIdInfoExt The value to assign to parentRMEntityIdInfoExt
	*/
	public void setParentRMEntityIdInfoExt(RMEntityIdInfoExt parentRMEntityIdInfoExt)  {
		this.parentRMEntityIdInfoExt = parentRMEntityIdInfoExt;
	}

	/**
	* Returns parentRMEntityIdInfoExt.
	* @return RMEntityIdInfoExt
	*/
	public RMEntityIdInfoExt getParentRMEntityIdInfoExt()  {
		if (parentRMEntityIdInfoExt == null) {
			parentRMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return parentRMEntityIdInfoExt;
	}

	/**
	* Sets cursorInfoExt.
	* @param cursorInfoExt The value to assign to cursorInfoExt
	*/
	public void setCursorInfoExt(CursorInfoExt cursorInfoExt)  {
		this.cursorInfoExt = cursorInfoExt;
	}

	/**
	* Returns cursorInfoExt.
	* @return CursorInfoExt
	*/
	public CursorInfoExt getCursorInfoExt()  {
		// Returns the stored cursor info, or a new empty one that is kept when the field is null.
		if (cursorInfoExt == null) {
			cursorInfoExt = new CursorInfoExt();
		}
		return cursorInfoExt;
	}

	/**
	* Sets generalInfoExt.
	* @param generalInfoExt The value to assign to generalInfoExt
	*/
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt)  {
		this.generalInfoExt = generalInfoExt;
	}

	/**
	* Returns generalInfoExt.
	* @return GeneralInfoExt
	*/
	public GeneralInfoExt getGeneralInfoExt()  {
		if (generalInfoExt == null) {
			generalInfoExt = new GeneralInfoExt();
		}
		return generalInfoExt;
	}
}
