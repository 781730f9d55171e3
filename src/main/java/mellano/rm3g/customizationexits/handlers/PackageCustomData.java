package mellano.rm3g.customizationexits.handlers;

import java.sql.Date;

/**
 * This class provides the new data type "PackageCustomData" to customize the package details.
 */
public class PackageCustomData implements DataTypeCustomization {

	/**
	 * This is a java.sql.Date, not a java.util.Date. Null means no expiration date.
	 */
	private Date packageExpDate = null;
	/**
	 * Both flags start false, so nothing is cleaned unless a handler sets them.
	 */
	private boolean cleanStatusEndDate = false;
	private boolean cleanPool = false;
	/**
	 * Current implementation will set a null package expiration date as initial value.
	 */
	public PackageCustomData() {
		this.packageExpDate = null;
	}
	
	/**
	 * Returns the package expiration date.
	 * 
	 * @return Date
	 */
	public Date getPackageExpDate()
	{
		return this.packageExpDate;
	}
	
	/**
	 * Sets the package expiration date.
	 * @param packageExpDate Date
	 */
	public void setPackageExpDate(Date packageExpDate)
	{
		this.packageExpDate = packageExpDate;
	}
	
	
	/**
	 * Returns the flag cleanStatusEndDate.
	 * 
	 * @return flag
	 */
	public boolean getClearDateFlag() {
		return cleanStatusEndDate;
	}
	
	/**
	 * Sets the flag "cleanStatusEndDate" in order to state that the package status end date should be cleaned.
	 * setClearDateFlag(true) sets the flag cleanStatusEndDate to true.
	 * 
	 * @param cleanStatusEndDate flag
	 */
	public void setClearDateFlag(boolean cleanStatusEndDate) {
		// This sets cleanStatusEndDate. The accessor names differ from ResourceStockCustomData's
		// getCleanStatusEndDate and setCleanStatusEndDate for the same flag.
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
	 * Sets the flag "cleanPool" in order to state that the package pool should be cleaned.
	 * setCleanPool(true) sets the flag cleanPool to true.
	 * 
	 * @param cleanPool flag
	 */
	public void setCleanPool(boolean cleanPool) {
		this.cleanPool = cleanPool;
	}
	

}
