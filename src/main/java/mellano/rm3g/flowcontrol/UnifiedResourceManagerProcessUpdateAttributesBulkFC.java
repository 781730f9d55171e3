/*
 * Supplies the per-element callbacks that RMBulkFlowController uses to update attributes on a list
 * of unified resources. processList takes the process mode from the list, then passes the element
 * array, together with this object, to the inherited processList. The callbacks defined here load
 * a chunk through the bulk helper, obtain an entity for an element through EntityFactory, and
 * apply that element's attributes to it.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.flowcontrol.interfaces.BulkProcessInt;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;

public class UnifiedResourceManagerProcessUpdateAttributesBulkFC extends
		RMBulkFlowController implements BulkProcessInt {

	public UnifiedResourceManagerProcessUpdateAttributesBulkFC(
			ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	
	public RMInvokeActivityListStatusInfo processList(
			UnifiedResourceBulkAttributeListInfoExt list) throws ACMException {
		logger().enter();
		// Set before the inherited processing starts, so it applies to the whole list.
		this.setProcessMode(list.getProcessMode());
		RMInvokeActivityListStatusInfo rmInvokeActivityListStatusInfo = processList(
				list.getListOfValuesExt(), this);
		logger().exit();
		return rmInvokeActivityListStatusInfo;
	}

	public String getElementClassName() throws ACMException {
		logger().enter();
		// The Class is looked up once and cached in the static field. Later calls reuse it and
		// return its fully qualified name.
		String className = (((unifiedResourceAttributesInfoExtClass != null) ? unifiedResourceAttributesInfoExtClass : (unifiedResourceAttributesInfoExtClass = loadClassByName("mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt")))).getName();
		logger().exit();
		return className;
	}

	
	public Function getElementFunction() throws ACMException {
		return null;
	}

	
	public void loadBulk(Object[] currentChunk) throws ACMException {
		logger().enter();
		// The chunk is cast to the attributes info array, so chunks passed here must hold only
		// that element type.
		getBulkHepler().loadBulkUnifiedResourcesToGTT(
				((UnifiedResourceAttributesInfoExt[]) currentChunk), true);
		logger().exit();
	}

	public void processOneUnifiedResource(UnifiedEntity unifiedResource,
			Object currElement) throws ACMException {
		logger().enter();
		unifiedResource
				.updateAttributes(((UnifiedResourceAttributesInfoExt) currElement)
						.getActivityAttributesExt());
		logger().exit();
	}

	public UnifiedEntity getUnifiedResourceToProcess(Object currElement)
			throws ACMException {
		logger().enter();
		logger().exit();
		return EntityFactory.getInstance().getEntity(
				getRMApplicationContext(),
				(((UnifiedResourceAttributesInfoExt) currElement)
						.getUnifiedResourceExt()));
	}
	
	static Class unifiedResourceAttributesInfoExtClass;

	/**
	 * A missing class is turned into an unchecked NoClassDefFoundError that carries the original
	 * exception as its cause.
	 */
	static Class loadClassByName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
