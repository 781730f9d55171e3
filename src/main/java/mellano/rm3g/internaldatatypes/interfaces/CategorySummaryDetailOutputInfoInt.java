/*
 * Defines the internal contract for the output of a category summary detail request. It bundles an
 * array of summary detail rows, a bulk request response info and a logical API name, with clone,
 * copy from the public or internal type, validation, and field lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;

public interface CategorySummaryDetailOutputInfoInt extends InternalDatatype {

	/**
	 * Rows are CategorySummaryDetailsData objects, the public counterpart of
	 * CategorySummaryDetailsDataInt.
	 */
	CategorySummaryDetailsData[] getCategorySummaryDetailsDataArray();

	RMBulkRequestResponseInfo getRequestResponseInfo();

	/**
	 * The getter and setter for this name use different parameter wording but refer to the same
	 * field.
	 */
	String getLogicalNameOfApi();

    void setCategorySummaryDetailsDataArray(CategorySummaryDetailsData[] resultData);

    void setRequestResponseInfo( RMBulkRequestResponseInfo value);

    void setLogicalNameOfApi(String apiLogicalName );

	CategorySummaryDetailOutputInfo cloneMe();

	void copyData(CategorySummaryDetailOutputInfo source);

	void copyServerData(CategorySummaryDetailOutputInfoInt serverData);

	void checkData() throws InvalidDataException;

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
