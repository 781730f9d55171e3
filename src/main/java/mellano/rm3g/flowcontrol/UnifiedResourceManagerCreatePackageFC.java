package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.CreatePackageDataExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.utils.ServicesHelper;

/**
 * Create a package with predefined components.
 * 
 */
public class UnifiedResourceManagerCreatePackageFC extends
		UnifiedFlowController {

	/**
	 * Constructor.
	 * 
	 * @param aplicationContext
	 *            the application context
	 * @throws ACMException
	 */
	public UnifiedResourceManagerCreatePackageFC(
			ApplicationContext aplicationContext) throws ACMException {
		super(aplicationContext);
	}

	/**
	 * create a package with predefined components.
	 * 
	 * @param adminData
	 *            The general data.
	 * @param activityData
	 *            The input CreatePackageData data container.
	 */
	public void createPackage(AdminDataExt adminData,
			CreatePackageDataExt activityData) throws ACMException {
		NewPackageInfoExt newPackageData = ConvertingFunctions
				.convertToNewPackageInput(activityData);
		// groupUnifiedResources never reads its session argument, so null is passed.
		groupUnifiedResources(null, newPackageData);
	}

	/**
	 * perform group unified resources as part of create package activity.
	 * 
	 * @param rmSessionDataExt
	 *            unused parameter
	 * @param newPackageData
	 *            data container for create package activity
	 */
	public void groupUnifiedResources(RMSessionDataExt rmSessionDataExt,
			NewPackageInfoExt newPackageData) throws ACMException {

		logger().enter();
		
		// Order matters: the input is completed first, the entity is built from the root package,
		// and an empty component list is rejected. Grouping and storing start only after all three
		// succeed.
		UnifiedResourceActivityInfoExt rootPackage = (UnifiedResourceActivityInfoExt) newPackageData
				.getPackageInfo();
		ServicesHelper.validateAndCompleteGroupUnifiedResource(
				getRMApplicationContext(), newPackageData);
		init(rootPackage);
		validate(newPackageData);

		((mellano.rm3g.datacontrol.entities.Package) this.getEntity()).groupUnifiedResource(newPackageData);

		// Grouping above runs before the transaction opens. A failure there propagates without any
		// rollback call.
		this.beginTransaction();

		try {
			// Locking is inside the try, so a failed lock also rolls back.
			this.lock();
			((UnifiedEntity) this.getEntity()).store();

		} catch (ACMException ACMExp) {
			// ACMException is rethrown without logging, while Error and RuntimeException are
			// logged first. Every path rolls back before rethrowing.
			rollback();
			throw ACMExp;

		} catch (Error e) {
			logger().debug(e.getMessage(), e);
			rollback();
			throw e;

		} catch (RuntimeException RTExp) {
			logger().debug(RTExp.getMessage(), RTExp);
			rollback();
			throw RTExp;

		}
		// Commit is reached only when lock and store both returned normally.
		commit();

		logger().exit();
	}

	/**
	 * Validate that the data container contains at least single resource for
	 * groups.
	 * 
	 * @param newPackageData
	 *            data container for create package activity
	 */
	private void validate(NewPackageInfoExt newPackageData)
			throws RMValidateException {

		// A null or zero-length component array fails. The message carries the root resource
		// value.
		if (newPackageData.getComponentsExt() == null
				|| newPackageData.getComponentsExt().length == 0) {
			throw new RMValidateException(ErrorMessages.INVALID_EMPTY_PACKAGE,
					new Object[] { newPackageData.getPackageInfoExt()
							.getUnifiedResourceExt().getValue() });
		}

	}

}
