/*
 * Declares the internal contract for invoking an activity on a single package, layered on
 * BasicDataInt. It holds a package type and id, an activity name, a source pool id, parameter and
 * component-attribute arrays, a byte release-parent value and an activity date.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;

import java.util.Date;

public interface InvokePackageActDataInt extends BasicDataInt, InternalDatatype
{
    String getPackageType();
    
    String getPackageId();
    
    String getActivity();
    
    int getSourcePoolId();
    
    ParamsData[] getParamsList();
    
    AttributesData[] getComponentAttr();
    
    /**
     * A byte holds -128 to 127, so an int such as 200 cast to byte before setReleaseParent arrives
     * as -56.
     */
    byte getReleaseParent();
    
    Date getActivityDate();
    
    void setPackageType(String packageType);
    
    void setPackageId(String packageId);
    
    void setActivity(String activity);
    
    void setSourcePoolId(int sourcePoolId);
    
    void setParamsList(ParamsData[] paramsList);
    
    void setComponentAttr(AttributesData[] componentAttr);
    
    void setReleaseParent(byte releaseParent);
    
    void setActivityDate(Date activityDate);
    
    BasicData cloneMe();
    
    void copyData(InvokePackageActData source);
    
    /**
     * The parameter is the general BasicDataInt, not InvokePackageActDataInt, while copyData is
     * narrowed to InvokePackageActData.
     */
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
