/*
 * Declares a local interface with a void operation over AdminData and an InvokeResourceActData,
 * plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;

public interface ResourceManagerInvokeResourceActivityLocalInterface extends BasicLocalInterface {
	
	/**
	 * Takes InvokeResourceActData, not the bulk type; with a void return, RMException is the only
	 * failure signal.
	 */
	public void invokeResourceActivity(AdminData adminDataInfo,
		  	InvokeResourceActData invokeResourceActData)throws RMException;
	public void close()throws RMException;

}
