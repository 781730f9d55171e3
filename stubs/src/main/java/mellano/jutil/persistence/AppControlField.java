/* Stand-in for the framework's AppControlField: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence;

import java.util.Date;

/**
 * The control fields that a view's data object carries for its row: operator, update stamp,
 * creation and update dates, application id and service code.
 */
public interface AppControlField {

    void setOperatorID(int operatorID);

    int getOperatorID();

    void setUpdateStamp(short updateStamp);

    short getUpdateStamp();

    void setSysCreationDate(Date sysCreationDate);

    Date getSysCreationDate();

    void setSysUpdateDate(Date sysUpdateDate);

    Date getSysUpdateDate();

    void setApplicationId(String applicationId);

    String getApplicationId();

    void setServiceCode(String serviceCode);

    String getServiceCode();
}
