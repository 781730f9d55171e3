/*
 * Wraps the results of processing a list of orders as an array of ProcessOrderOutputInfo, with one
 * getter and one setter. It adds cloning into ProcessOrderListOutputInfo, copying from the public
 * or internal form, validation, and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderOutputInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * ProcessOrderListOutputInfo internal business object.
 *
 */

public interface ProcessOrderListOutputInfoInt extends InternalDatatype {

    /**
     * The array element type is the public ProcessOrderOutputInfo, which ProcessOrderOutputInfoInt
     * describes.
     */
    ProcessOrderOutputInfo[] getOrderOutputInfoArray();

    void setOrderOutputInfoArray(ProcessOrderOutputInfo[] aOrderOutputInfoArray);

    ProcessOrderListOutputInfo cloneMe();

    void copyData(ProcessOrderListOutputInfo copyFrom);

    void copyServerData(ProcessOrderListOutputInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
