/*
 * Holds the persistence items for a list of attribute records and one entity id. Callers either
 * pass prepared BasicPMData.PMItem objects or plain data objects, which PmHelper.createPMItem
 * wraps. The typed getters unwrap each item with getData and cast it back, so the matching getter
 * reads what a setter stored.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMAttributeData extends PMResourceManagementData {
	private BasicPMData.PMItem[] attributePMItem=null;
	private BasicPMData.PMItem entityValuePMItem=null;

	public PMAttributeData(RMApplicationContext applicationContext) {
		super(applicationContext);
	}


	public void setAttributePMItem(BasicPMData.PMItem[] aAttributePMItem) {
		attributePMItem = aAttributePMItem;
	}

	public void setEntityValuePMItem(BasicPMData.PMItem aEntityValuePMItem) {
		entityValuePMItem = aEntityValuePMItem;
	}

	/**
	 * Builds a fresh item array of the input's length, with one wrapped item per element in the
	 * same order, and replaces any array set earlier.
	 */
	public void setAttributesDataExt(AttributesDataExt[] aAttributesDataExt) throws ACMException {
		int length = aAttributesDataExt.length;		
		attributePMItem = new BasicPMData.PMItem[length];
		for (int i = 0; i < length; i++) {
			attributePMItem[i] = PmHelper.createPMItem(aAttributesDataExt[i]);
		}
	}

	public void setRMEntityIdInfoExt(RMEntityIdInfoExt aRMEntityIdInfoExt) throws ACMException {
		entityValuePMItem = PmHelper.createPMItem(aRMEntityIdInfoExt);
	}

	public BasicPMData.PMItem[] getAttributePMItem() {
		return attributePMItem;
	}

	public BasicPMData.PMItem getEntityValuePMItem() {
		return entityValuePMItem;
	}

	/**
	 * Returns a new array on each call by casting each item's data back. The items must be set
	 * first, and each must wrap an AttributesDataExt.
	 */
	public AttributesDataExt[] getAttributesDataExt() {
		int length = attributePMItem.length;
		AttributesDataExt[] attributesDataExt = new AttributesDataExt[length];
		for (int i = 0; i < length; i++) {
			attributesDataExt[i] = (AttributesDataExt) attributePMItem[i].getData();
		} 
		return attributesDataExt;
	}

	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		return (RMEntityIdInfoExt) entityValuePMItem.getData();
	}
}
