/*
 * Defines the internal contract for a category selection. It holds a resource type by name and by
 * id, the category values as strings, the category attributes as AttributesData, and two counts of
 * distinct category types, one counted over the values and one over the attributes. It provides
 * clone, copy, validation, a server string and field lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;

public interface CategorySelectionInfoInt extends InternalDatatype {

	String getUnifiedResourceType();

	String[] getCategoryValues();

	AttributesData[] getCategoryAttributes();
	
	int getUnifiedResourceTypeId();

	/**
	 * This count and the next are set separately from the arrays they describe, so callers must
	 * keep them consistent when either array changes.
	 */
	int getDistinctCatTypesForCatValues();
	
	int getDistinctCatTypesForCatAttrs();

	void setUnifiedResourceType(String unifiedResourceType);

	void setCategoryValues(String[] categoryValues);

	void setCategoryAttributes(AttributesData[] categoryAttributes);
	
	void setUnifiedResourceTypeId(int unifiedResourceTypeId);

	void setDistinctCatTypesForCatValues(int distinctCatTypesForCatValues);
	
	void setDistinctCatTypesForCatAttrs(int distinctCatTypesForCatAttrs);
	
	CategorySelectionInfo cloneMe();

	void copyData(CategorySelectionInfo source);

	void copyServerData(CategorySelectionInfoInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
