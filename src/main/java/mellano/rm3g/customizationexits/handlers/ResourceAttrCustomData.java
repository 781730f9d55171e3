package mellano.rm3g.customizationexits.handlers;

import mellano.rm3g.interfaces.datatypes.AttributesData;

/**
 * This class provides the new data type "ResourceAttrCustomData" to customize the resource attributes.
 */
public class ResourceAttrCustomData implements DataTypeCustomization {

	/**
	 * Null means no attributes. AbstractResourceType.getUpdateAttributes casts this array to
	 * AttributesDataExt[], so it must be created with that runtime type.
	 */
	private AttributesData[] attributes = null;
	
	/**
	 * Current implementation will set null AttributesData as initial value.
	 */
	public ResourceAttrCustomData() {
		this.attributes = null;
	}
	
	/**
	 * Returns AttributesData[]
	 * 
	 * @return AttributesData[]
	 */
	public AttributesData[] getRscAttrValue()
	{
		return this.attributes;
	}
	
	/**
	 * Sets AttributesData[]
	 * 
	 * @param attributes AttributesData[]
	 */
	public void setRscAttrValue(AttributesData[] attributes)
	{
		this.attributes = attributes;
	}

}
