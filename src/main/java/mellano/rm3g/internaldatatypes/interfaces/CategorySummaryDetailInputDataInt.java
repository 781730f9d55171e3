/*
 * Defines the internal contract for the input of a category summary detail request: resource type,
 * category type and value, request data info, and an export-to-file flag. Shared audit fields come
 * from BasicDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;

public interface CategorySummaryDetailInputDataInt extends BasicDataInt, InternalDatatype {

	String getRscType();

	String getCatType();

	String getCatValue();

    RMRequestDataInfo getRequestDataInfo();

    /**
     * The export choice is a byte flag, not a boolean.
     */
    byte getExportToFile();

    void setRscType(String rscType);

    void setCatType(String catType);

    void setCatValue(String catValue);

    void setRequestDataInfo(RMRequestDataInfo requestDataInfo);

    void setExportToFile(byte exportToFile);

    BasicData cloneMe();

    void copyData(CategorySummaryDetailInputData source);

    void copyServerData(BasicDataInt serverData);

    void checkData() throws InvalidDataException;

    Object getData(String argFldNme) throws FieldNotFoundException;

    Object getData(int argFldIndx) throws FieldNotFoundException;

}
