/*
 * Holds the persistence items that describe one entity: its id, status, general info, parent and
 * lock info. Each part can be set as a ready-made item. All parts except lock info can also be set
 * as a data object that PmHelper.createPMItem wraps. Typed getters unwrap the items and cast them
 * back, and getCalculatedMode folds the parts' modes into one value.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMEntityData extends PMResourceManagementData {

	private BasicPMData.PMItem rmEntityIdPMItem = null;
	private BasicPMData.PMItem statusPMItem = null;
	private BasicPMData.PMItem generalPMItem = null;
	
	/**
	 * Parent and lock info may be left unset, and getParentInfoExt tolerates a missing parent.
	 */
	private BasicPMData.PMItem parentPMItem = null;	
	private BasicPMData.PMItem lockInfoPMItem = null;	
	

	public PMEntityData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
		
	}
	
	
	public void setRMEntityIdPMItem(BasicPMData.PMItem rmEntityIdPMItem) {
		this.rmEntityIdPMItem = rmEntityIdPMItem;
	}

	public void setStatusPMItem(BasicPMData.PMItem statusPMItem) {
		this.statusPMItem = statusPMItem;
	}

	public void setLockInfoPMItem(BasicPMData.PMItem lockInfoPMItem) {
		this.lockInfoPMItem = lockInfoPMItem;
	}

	
	public void setParentPMItem(BasicPMData.PMItem parent) {
		parentPMItem = parent;
	}

	public void setRMEntityIdExt(RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException {
		this.rmEntityIdPMItem = PmHelper.createPMItem(rmEntityIdInfoExt);
	}

	public void setStatusInfoExt(StatusInfoExt statusInfoExt) throws ACMException {
		this.statusPMItem = PmHelper.createPMItem(statusInfoExt);
	}

	public void setParentInfoExt(RMEntityIdInfoExt parentInfoExt) throws ACMException {
		this.parentPMItem = PmHelper.createPMItem(parentInfoExt);
	}
	

	public BasicPMData.PMItem getRMEntityIdPMItem() {
		return rmEntityIdPMItem;
	}

	public BasicPMData.PMItem getParentPMItem() {
		return parentPMItem;
	}

	public BasicPMData.PMItem getStatusPMItem() {
		return statusPMItem;
	}

	public BasicPMData.PMItem getLockInfoPMItem() {
		return lockInfoPMItem;
	}	
	

	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		return (RMEntityIdInfoExt) rmEntityIdPMItem.getData();
	}

	public StatusInfoExt getStatusInfoExt() {
		return (StatusInfoExt) statusPMItem.getData();
	}

	/**
	 * With no parent item, this returns a new empty RMEntityIdInfoExt rather than null, so callers
	 * always get an object.
	 */
	public RMEntityIdInfoExt getParentInfoExt() {
        if (parentPMItem == null) {
            return new RMEntityIdInfoExt();
        }
        else {
		    return (RMEntityIdInfoExt) parentPMItem.getData();
        }
	}	
	
	
	
	public void setGeneralPMItem(BasicPMData.PMItem generalPMItem) {
	    this.generalPMItem = generalPMItem;
	}
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt) throws ACMException {
	     this.generalPMItem = PmHelper.createPMItem(generalInfoExt);
	}
	public BasicPMData.PMItem getGeneralPMItem() { return this.generalPMItem; }
	public GeneralInfoExt getGeneralInfoExt() { return (GeneralInfoExt) this.generalPMItem.getData(); }


	/**
	 * Checks id, status, general and parent in that order and returns the first mode that is not
	 * 1; lock info is not consulted. Example: id mode 1 and status mode 3 return 3 without reading
	 * general or parent. Every item read before a mode other than 1 is found must be set.
	 */
	public int getCalculatedMode() {
		int mode = 1; 

		if (rmEntityIdPMItem.getMode() != 1) {
			return rmEntityIdPMItem.getMode();
		}
		if (statusPMItem.getMode() != 1) {
			return statusPMItem.getMode();
		}
        if ((mode = generalPMItem.getMode()) != 1) {
            return mode;
        }
		if ((mode = parentPMItem.getMode()) != 1) {
			return mode;
		}
		// Reached only when the parent mode was also 1, so mode holds 1 here.
		return mode;
	}


}
