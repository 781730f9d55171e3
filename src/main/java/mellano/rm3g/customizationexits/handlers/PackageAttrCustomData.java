package mellano.rm3g.customizationexits.handlers;

import mellano.rm3g.interfaces.datatypes.AttributesData;

/**
 * This class provides the new data type "PackageAttrCustomData" to customize the package attributes.
 */
public class PackageAttrCustomData implements DataTypeCustomization {

	/**
	 * Null means no attributes. The array is stored and returned by reference, so callers share
	 * it.
	 */
	private AttributesData[] attributes = null;
	
	/**
	 * Current implementation will set null AttributesData as initial value.
	 */
	public PackageAttrCustomData() {
		this.attributes = null;
	}
	
	/**
	 * Returns AttributesData[]
	 * 
	 * @return AttributesData[]
	 */
	public AttributesData[] getPckgAttrValue()
	{
		return this.attributes;
	}
	
	/**
	 * Sets AttributesData[]
	 * 
	 * @param attributes AttributesData[]
	 */
	public void setPckgAttrValue(AttributesData[] attributes)
	{
		this.attributes = attributes;
	}

}
