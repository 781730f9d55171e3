package mellano.rm3g.refdata.combine;

import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.SetArrayAction;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

import java.util.Comparator;

/**
 * This class retrieves an extended data for all the resource types.
 * It adds the attributes of each resource type.
 *
 */
public class GetResourceTypeListCombine {
	/**
	 * This returns 0 when the resource type's sequence id equals the attribute's type id, else 1.
	 * It gives no ordering. The argument order (resource type, then attribute) is required by the
	 * casts.
	 */
	public static final Comparator RESOURCE_TYPE_COMARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			if (DOMAINentseqno.equal( (
					(ResourceTypeDetailsDataExt) o1).getRscSeqId(),
					
					((AttributesDataExt) o2).getTypeId())) {
				return 0;
			}
			else {
				return 1;
			}
		}
	};

	/**
	 * Stores the matched attributes on the resource type passed as o1.
	 */
	public static final SetArrayAction RESOURCE_TYPE_SET = new SetArrayAction() {
		public void setArray(Object o1, Object[] o2) {
			(
					(ResourceTypeDetailsDataExt) o1).setRscAttributes( (
							AttributesDataExt[]) o2);
		}
	};

	/**
	 * This method retrieves an extended data for all the resource types.
	 * It adds the attributes of each resource type.
	 * @param userProfile
	 * @return
	 * @throws RMException
	 */
	public static ResourceTypeDetailsDataExt[] getResourceTypeList(
			UserProfile userProfile) throws RMException {

		ResourceTypeDetailsDataExt[] resourceTypeDetailsDataExt;
		
		try {
			//get resource type list
			resourceTypeDetailsDataExt = ReferenceDataDLFactory.
                                         getInstance().getDLRmResourceTypeList().getList(userProfile);
			//get resource attributes list
			AttributesDataExt[] attributesDataExts = ReferenceDataDLFactory.
                                         getInstance().getDLRmResourceTpAttr().getList(userProfile);

			// The join takes its class name from element 0, so with no attributes it is skipped
			// and the resource types are returned without it.
			if (attributesDataExts.length > 0) {
			/**
			 *  merge the data of attributes with the data of the resource types
			 */
				ArrayUtils.join(attributesDataExts,
						resourceTypeDetailsDataExt,
						attributesDataExts[0].getClass().getName(),
						RESOURCE_TYPE_SET,
						RESOURCE_TYPE_COMARATOR, true);

			}

		}
		 catch (Exception e) {
				// Null lists and join failures all surface as a wrapped RMException.
				throw new RMException(e);

		} 
		return resourceTypeDetailsDataExt;
	}
}
