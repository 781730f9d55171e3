/*
 * Pairs an int parameter type id with the RptpImplClass string. Unlike most types in this package,
 * cloneMe returns and copyData accepts ParamTypeImpClassInfoStub from the stubs package, not a
 * type from interfaces.datatypes. copyServerData still takes this interface.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.internaldatatypes.stubs.ParamTypeImpClassInfoStub;

/**
 * This interface defines the methods that can be used to operate on the
 * ParamTypeImpClassInfo internal business object.
 *
 */

public interface ParamTypeImpClassInfoInt extends InternalDatatype {

    int getParamTypeId();

    String getRptpImplClass();

    void setParamTypeId(int aParamTypeId);

    void setRptpImplClass(String aRptpImplClass);

    ParamTypeImpClassInfoStub cloneMe();

    void copyData(ParamTypeImpClassInfoStub copyFrom);

    void copyServerData(ParamTypeImpClassInfoInt copyFrom);

    void checkData() throws InvalidDataException;

    /**
     * toServerString is declared here alongside validation and the two lookup forms.
     */
    String toServerString();

    Object getData(String fieldName) throws FieldNotFoundException;

    Object getData(int fieldCode) throws FieldNotFoundException;

}
