package mellano.rm3g.refdata.combine;

import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.SetArrayAction;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

import java.util.Comparator;

/**
 * This class retrieves the full list of package types<br>
 * joined with the package type attributes.<br>
 *
 */
public class GetPackageTypeListCombine {
	/**
	 * This only tests for a match: 0 when the package id equals the attribute's type id, otherwise
	 * 1, never negative. It is not an ordering. o1 must be a package type and o2 an attribute, or
	 * the casts throw ClassCastException.
	 */
	public static final Comparator PACAKGE_TYPE_COMARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			if (DOMAINentseqno.equal( (
					(PackageTypeDetailsDataExt) o1).getPackageId(),((AttributesDataExt) o2).getTypeId())) {
				return 0;
			}
			else {
				return 1;
			}
		}
	}; 

	/**
	 * Hands the matched attributes array to the package type that was passed first.
	 */
	public static final SetArrayAction PACAKGE_TYPE_SET = new SetArrayAction() {
		public void setArray(Object o1, Object[] o2) {
			(
					(PackageTypeDetailsDataExt) o1).setPackageAttributes( (
							AttributesDataExt[]) o2);
		}
	};

	/**
	 * This method retrieves the full list of the package types and<br>
	 * their attributes.<br>
	 * @param userProfile 
	 * @return full list of package types and their attributes.<br>
	 * @throws RMException
	 */
	public static PackageTypeDetailsDataExt[] getPackageTypeList(
			UserProfile userProfile) throws RMException {
		PackageTypeDetailsDataExt[] packageTypeDetailsDataExts;

		try {
			//get package type list
			packageTypeDetailsDataExts = ReferenceDataDLFactory.getInstance().
					getDLRmPackageTypeList().getList(userProfile);
			
			// A null attribute list fails on the length check below and is wrapped as an
			// RMException.
			AttributesDataExt[] attributesDataExts = ReferenceDataDLFactory.
					getInstance().getDLRmPackageTpAttr().getList(userProfile);
		        
			// Element 0 supplies the class name for the join, so the join runs only when at least
			// one attribute exists. Otherwise the package types are returned without it.
			if (attributesDataExts.length > 0) {
				/**
				 * merge the data of attributes with the data of the package types
				 */
				ArrayUtils.join(attributesDataExts,
						packageTypeDetailsDataExts,
						attributesDataExts[0].getClass().getName(),
						PACAKGE_TYPE_SET,
						PACAKGE_TYPE_COMARATOR, true);

			}

		}
		 catch (Exception e) {
				throw new RMException(e);

		} 
		return packageTypeDetailsDataExts;
	}
}
