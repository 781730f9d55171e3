/*
 * Bundles the input for processing a list of orders: RMSessionData, an array of OrderGeneralInfo,
 * an order activity string, an RMRequestDataInfo and a process mode string. The interface adds
 * cloning into ProcessOrderListInputInfo, copying from the public or internal form, validation,
 * and field lookup by name or code.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * This interface defines the methods that can be used to operate on the 
 * ProcessOrderListInputInfo internal business object.
 *
 */

public interface ProcessOrderListInputInfoInt extends InternalDatatype {

    RMSessionData getRmSessionData();

    /**
     * Orders arrive as a plain array, so callers and implementations must handle a null or empty
     * array themselves.
     */
    OrderGeneralInfo[] getListOfOrders();

    /**
     * Activity and process mode are free strings, not typed constants.
     */
    String getOrderActivity();

    RMRequestDataInfo getRequestDataInfo();

    String getProcessMode();

    void setRmSessionData(RMSessionData aRmSessionData);

    void setListOfOrders(OrderGeneralInfo[] aListOfOrders);

    void setOrderActivity(String aOrderActivity);

    void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo);

    void setProcessMode(String aProcessMode);

    ProcessOrderListInputInfo cloneMe();

    void copyData(ProcessOrderListInputInfo copyFrom);

    void copyServerData(ProcessOrderListInputInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    Object getData(String fieldName) throws FieldNotFoundException;
    
    Object getData(int fieldCode) throws FieldNotFoundException;

}
