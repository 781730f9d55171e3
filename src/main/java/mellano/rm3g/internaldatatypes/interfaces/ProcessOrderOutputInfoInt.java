/*
 * Describes the result for one order through three parts. These are an RMRequestIdInfo, an
 * RMInvokeActivityListStatusInfo giving activity status, and the OrderGeneralInfo of that order,
 * which is the same type ProcessOrderListInputInfoInt takes as input. The interface adds cloning,
 * copying from the public or internal form, validation, and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;

/**
 * This interface defines the methods that can be used to operate on the 
 * ProcessOrderOutputInfo internal business object.
 *
 */

public interface ProcessOrderOutputInfoInt extends InternalDatatype {

    RMRequestIdInfo getRequestIdInfo();

    RMInvokeActivityListStatusInfo getActivityStatusInfo();

    /**
     * The order details use the same OrderGeneralInfo type as the input list.
     */
    OrderGeneralInfo getOrderGeneralInfo();

    void setRequestIdInfo(RMRequestIdInfo aRequestIdInfo);

    void setActivityStatusInfo(RMInvokeActivityListStatusInfo aActivityStatusInfo);

    void setOrderGeneralInfo(OrderGeneralInfo aOrderGeneralInfo);

    ProcessOrderOutputInfo cloneMe();

    void copyData(ProcessOrderOutputInfo copyFrom);

    void copyServerData(ProcessOrderOutputInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
