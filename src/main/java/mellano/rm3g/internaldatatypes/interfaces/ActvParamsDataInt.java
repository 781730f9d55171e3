/*
 * Defines the internal contract for an activity parameter record. On top of the shared
 * BasicDataInt fields it carries a mandatory indicator, a scope, a default value, a length, a
 * display type, an implementation class name, a description, table values, property details, query
 * properties and a type id. Clone, copy, validation and field lookup follow the same pattern as
 * the other datatypes here.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.interfaces.datatypes.PropertyDetailsData;

/**
 * Through BasicDataInt it inherits the operator, stamp, application, date and service-code
 * accessors, so implementations must supply those as well.
 */
public interface ActvParamsDataInt extends BasicDataInt, InternalDatatype {

	byte getMandatoryInd();

	byte getScope();

	String getDfltValue();

	short getLength();

	String getDisplayType();

	String getRptpImplClass();

	String getParamDescription();

	/**
	 * Table values and parameter properties are arrays of public datatypes, so the getters and
	 * setters exchange whole arrays rather than single entries.
	 */
	HashTableData[] getTableValue();

	PropertyDetailsData[] getParamProperties();

	String getParamQueryProperties();

	int getParamTypeId();

	void setMandatoryInd(byte mandatoryInd);

	void setScope(byte scope);

	void setDfltValue(String dfltValue);

	void setLength(short length);

	void setDisplayType(String displayType);

	void setRptpImplClass(String rptpImplClass);

	void setParamDescription(String paramDescription);

	void setTableValue(HashTableData[] tableValue);

	void setParamProperties(PropertyDetailsData[] paramProperties);

	void setParamQueryProperties(String paramQueryProperties);

	void setParamTypeId(int paramTypeId);

	BasicData cloneMe();

	/**
	 * Overloads the inherited copyData(BasicData) with a narrower ActvParamsData source, while
	 * cloneMe and copyServerData keep the inherited signatures.
	 */
	void copyData(ActvParamsData source);

	void copyServerData(BasicDataInt serverData);

	void checkData() throws InvalidDataException;

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
