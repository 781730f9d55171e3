package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G and is used to contain the
 * RM internal datatype which composed of all 
 * specific Resource Type attributes data (Resource/Phone Number/Service). This hold PM capabilities.
 * Members:
 * attributesDataExtPMItem: This attribute contains a PM Item of the attributes data datatype
 * 
 */
public class PMUnifiedResTypeAttributesData extends PMResourceManagementData {
	
	private BasicPMData.PMItem attributesDataExtPMItem = null;
	
	/**
	 * Constructor
	 */
	public PMUnifiedResTypeAttributesData(RMApplicationContext applicationContext) throws ACMException
	{
		super(applicationContext);
	}

	/**
	 * This method return the existing AttributesDataExt.
	 * @throws ACMException 
	 */
	public AttributesDataExt getAttributesDataExt() throws ACMException
	{
		// The item must be set, or this throws NullPointerException. The cast requires
		// AttributesDataExt data.
		return (AttributesDataExt) attributesDataExtPMItem.getData();
	}
		
	/**
	 * this method returns the Attributes Data PM Item which contains the complex data type.
	 * @throws ACMException 
	 */
	public BasicPMData.PMItem getAttributesDataExtPMItem() throws ACMException
	{
		return attributesDataExtPMItem;
	}
	
	/**
	 * This method creates the Attributes Data PM Item from the values provided
	 * in the Attributes Data complex data type. 
	 * @param aAttributesDataExt
	 * @throws ACMException
	 */
	public void setAttributesDataExt(AttributesDataExt aAttributesDataExt) throws ACMException
	{
		// This wraps the value in a new PM item. setAttributesDataExtPMItem instead stores a given
		// item as is, so getAttributesDataExt then depends on what that item holds.
		attributesDataExtPMItem = PmHelper.createPMItem(aAttributesDataExt);
	}
	
	/**
	 * This method sets the Attributes Data PM Item which is provided.
	 * @param aAttributesDataExtPMItem
	 * @throws ACMException
	 */
	public void setAttributesDataExtPMItem(BasicPMData.PMItem aAttributesDataExtPMItem) throws ACMException
	{
		attributesDataExtPMItem = aAttributesDataExtPMItem;
	}

}
