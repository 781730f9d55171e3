package mellano.rm3g.refdata.combine;

import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;

/**
 * This class retrieves and combines the category list for all values for 
 * each category and the attributes for each category value.<br>
 * 
 */
public class GetRscCategoryListCombine {

	/**
	 * This method is used to return an array of the relevant category values and for each value its 
	 * attributes. The method goes to the DB in order to retrieve the data.
	 * @param aUserProfile the user profile. we need it in order to get info from DB.
	 * 
	 * @param resourceTypeCategoryInfoExts
	 * @return
	 * @throws RMException this exception is thrown when there is a problem
	 * in DB, in the system itself or in the network.
	 */
	public static CategoryDataExt[] getRscCategoryList(
			UserProfile aUserProfile, ResourceTypeCategoryInfoExt[] resourceTypeCategoryInfoExts) throws RMException{
		
		try{
			// There is one output entry per input relation, in the same order. An empty input
			// gives an empty array, and a null input fails and is wrapped below.
			CategoryDataExt[] target = new CategoryDataExt[(resourceTypeCategoryInfoExts).length];
			GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
			// iteration of the number of categories
			for (int i=0;i<(resourceTypeCategoryInfoExts).length;i++)
			{
				// The id holder is reset to the relation id at the start of each category because
				// the inner loop overwrites it with value sequence ids.
				generalIdInfoExt.setGeneralId( (resourceTypeCategoryInfoExts)[i].getRelationId());
				// Values are listed by the relation id, not by the category type id stored in the
				// result.
				CategoryValueDataExt[] categoryValueDataExt = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesList().getList(aUserProfile, generalIdInfoExt);
				// Cost is one query per category plus one attribute query per value.
				for (int j=0;j<(categoryValueDataExt).length;j++) 
				{
					//For each category value retrieve its attributes
					generalIdInfoExt.setGeneralId((categoryValueDataExt)[j].getCategorySeqId()); 
					AttributesDataExt[] attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesAttr().getListByCategoryValueId(aUserProfile, generalIdInfoExt);
					(categoryValueDataExt)[j].setCatAttriutes(attributesDataExt);
				}
				 //populate target as array of category data including type, values and attributes
				target[i] = new CategoryDataExt();
		        (target)[i].setCatValue(categoryValueDataExt);	
				(target)[i].setCatType( (resourceTypeCategoryInfoExts)[i].getCategoryType());
				(target)[i].setCatTpExpDate( (resourceTypeCategoryInfoExts)[i].getRscExpDate());
				(target)[i].setCatSeqId( (resourceTypeCategoryInfoExts)[i].getCategoryTypeId());
				}
			return target;
			
		}		
		catch(Exception e){
			// Any failure, including a null value list, discards the partly built array and is
			// wrapped.
			throw new RMException(e);
		}
	}
}
