package mellano.rm3g.refdata.combine;

import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

/**
 * Class for combine data from cat value table with data from several tables
 * 
 */
public class GetCategoryTypeValuesCombine {

	/**
	 * First we retrieve a list of all the values of a category
	 * After that, retrieving for each value an array with all the attributes of that value
	 * @param aProfile
	 * @param aCategoryTypeDataExt
	 * @return
	 * @throws RMException
	 */
	public static CategoryValueDataExt[] getCategoryValueList(UserProfile aProfile, CategoryTypeDataExt aCategoryTypeDataExt) throws RMException{
		
		try {
			
			// The dictionary is searched with the fixed name "CATEGORY" and the requested category
			// type as the value; the returned entry's rd id is used as the category type id below.
			ValueInfoExt categoryName = new ValueInfoExt();
			categoryName.setValue("CATEGORY");
			ValueInfoExt categoryValue = new ValueInfoExt();
			categoryValue.setValue((aCategoryTypeDataExt).getCatType());
			RmGenericNameIdExt rmGenericNameIdExt = ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryByNameAndValue(aProfile, categoryName, categoryValue );
			
			if (rmGenericNameIdExt == null){
				throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
						new String[] { "ApplManagerFC.getPackageList Error !! Category type does not exist" });
			}
			// This id holder is reused: it first carries the category type id for the value list,
			// then each value's sequence id inside the loop.
			GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
			generalIdInfoExt.setGeneralId(rmGenericNameIdExt.getRdId());
			CategoryValueDataExt[] target = ReferenceDataDLFactory.getInstance()
					.getDLRmCategoryValueAndResourceTpCat().getListByCatTpId(
							aProfile, generalIdInfoExt);
			AttributesDataExt[] attributesDataExt;
			// One attribute query is made per value. An empty value list returns an empty array
			// with no attribute queries.
			for (int i = 0; i < target.length; i++) {
				generalIdInfoExt.setGeneralId(target[i].getCategorySeqId());
				attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesAttr()
						.getListByCategoryValueId(aProfile, generalIdInfoExt);
				target[i].setCatAttriutes(attributesDataExt);
			}
			return target;

		} catch (RMValidateException e) {
			throw e;
		} catch (Exception e) {
			// Every other failure is wrapped in a new RMException here.
			throw new RMException(e);
		}
	}
}
