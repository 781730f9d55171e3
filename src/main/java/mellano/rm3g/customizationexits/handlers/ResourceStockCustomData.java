package mellano.rm3g.customizationexits.handlers;

import java.sql.Date;

/**
 * This class provides the new data type "ResourceStockCustomData" to customize the resource stock details.
 */
public class ResourceStockCustomData implements DataTypeCustomization {

	/**
	 * This is a java.sql.Date. AbstractResourceType.getEndStatusDate returns it as a
	 * java.util.Date, and null means no end date.
	 */
	private Date statusEndDate = null;
	private boolean cleanStatusEndDate = false;
	private boolean cleanPool = false;
	/**
	 * Current implementation will set a null status end date as initial value.
	 */
	public ResourceStockCustomData() {
		this.statusEndDate = null;
		// Both flags, including cleanPool, default to false, so no end date or pool is cleared
		// unless a handler sets them.
		this.cleanStatusEndDate = false;
	}
	
	/**
	 * Returns the resource status end date.
	 * 
	 * @return Date
	 */
	public Date getStatusEndDate()
	{
		return this.statusEndDate;
	}
	
	/**
	 * Sets the resource status end date.
	 * @param endDate Date
	 */
	public void setStatusEndDate(Date endDate)
	{
		this.statusEndDate = endDate;
	}
	
	
	/**
	 * Returns the flag cleanStatusEndDate.
	 * 
	 * @return flag
	 */
	public boolean getCleanStatusEndDate() {
		return cleanStatusEndDate;
	}
	
	/**
	 * Sets the flag "cleanStatusEndDate" in order to state that the resource status end date should be cleaned.
	 * setCleanStatusEndDate(true) sets the flag cleanStatusEndDate to true.
	 * 
	 * @param cleanStatusEndDate flag
	 */
	public void setCleanStatusEndDate(boolean cleanStatusEndDate) {
		this.cleanStatusEndDate = cleanStatusEndDate;
	}
	
	/**
	 * Returns the flag cleanPool.
	 * 
	 * @return flag
	 */
	public boolean getCleanPool() {
		return cleanPool;
	}
	
	/**
	 * Sets the flag "cleanPool" in order to state that the resource pool should be cleaned.
	 * setCleanPool(true) sets the flag cleanPool to true.
	 * 
	 * @param cleanPool flag
	 */
	public void setCleanPool(boolean cleanPool) {
		this.cleanPool = cleanPool;
	}
	
	
}
