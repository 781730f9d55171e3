/*
 * Declares the internal contract for invoking one activity across many packages. It carries a
 * package type, an array of PackageIdData, a first package id, an int quantity, an activity name,
 * a source pool id, parameter and component-attribute arrays and an activity date, plus cloning,
 * copying, validation and property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.interfaces.datatypes.ParamsData;

import java.util.Date;

public interface InvokeBulkPackageActDataInt extends InternalDatatype
{
    String getPackageType();
    
    PackageIdData[] getPackageValues();
    
    /**
     * firstPackageId and quantity have setters separate from the packageValues array, and no
     * method here links them.
     */
    String getFirstPackageId();
    
    int getQuantity();
    
    String getActivity();
    
    int getSourcePoolId();
    
    ParamsData[] getParamsList();
    
    AttributesData[] getComponentAttr();
    
    /**
     * java.util.Date is mutable, so the signatures alone do not say whether a date passed in or
     * read out is shared with the caller.
     */
    Date getActivityDate();
    
    void setPackageType(String packageType);
    
    void setPackageValues(PackageIdData[] packageValues);
    
    void setFirstPackageId(String firstPackageId);
    
    void setQuantity(int quantity);
    
    void setActivity(String activity);
    
    void setSourcePoolId(int sourcePoolId);
    
    void setParamsList(ParamsData[] paramsList);
    
    void setComponentAttr(AttributesData[] componentAttr);
    
    void setActivityDate(Date activityDate);
    
    InvokeBulkPackageActData cloneMe();
    
    void copyData(InvokeBulkPackageActData source);
    
    void copyServerData(InvokeBulkPackageActDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
