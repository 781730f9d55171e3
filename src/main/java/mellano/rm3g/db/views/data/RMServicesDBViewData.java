package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ServiceInfoExt;

/**
 * RMServicesDBViewData class.
 */
public class RMServicesDBViewData {

	/** RMServicesDBViewData POJO */
	private ServiceInfoExt serviceInfoExt;

	/**
	 * @param serviceInfoExt the serviceInfoExt to set
	 */
	public void setServiceInfoExt(ServiceInfoExt serviceInfoExt) {
		this.serviceInfoExt = serviceInfoExt;
	}

	/**
	 * @return the serviceInfoExt
	 */
	public ServiceInfoExt getServiceInfoExt() {
		// Never returns null: an unset or null-reset field is replaced by a new empty instance and
		// kept.
		if (serviceInfoExt == null) {
			serviceInfoExt = new ServiceInfoExt();
		}
		return serviceInfoExt;
	}

}
