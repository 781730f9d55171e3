/*
 * Internal form of one resource criterion in a bulk package request: a resource type, a
 * special-criteria byte, a quantity, a first value, a category value, attributes, a type used for
 * values and an explicit value list. It extends BasicDataInt, so it can be passed wherever a
 * BasicDataInt is expected, and it converts to and from CreateBulkPackagesCriteriaData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;

public interface CreateBulkPackagesCriteriaDataInt
	extends
		BasicDataInt,
		InternalDatatype
{
	// Gets:
	public String getRscType();
	public byte getSpecialCriteriaInd();
	public int getRscQuantity();
	public String getFirstRscValue();
	public String getCatValue();
	public AttributesData[] getRscAttributes();
	public String getRscTypeForValue();
	public String[] getRscValues();
	// Sets:
	public void setRscType( String resourceType );
	public void setSpecialCriteriaInd( byte specialCriteriaIndicator );
	public void setRscQuantity( int resourcesQuantityCriteria );
	public void setFirstRscValue( String firstResourceValueCriteria );
	public void setCatValue( String categoryValueCriteria );
	public void setRscAttributes( AttributesData[] resourceAttributes );
	public void setRscTypeForValue( String resourceTypeForValue );
	public void setRscValues( String[] arrLargeResourceValues );

	/**
	 * cloneMe is typed as BasicData, so a caller that needs the criterion-specific getters has to
	 * cast the copy.
	 */
	public BasicData cloneMe();

	public void copyData( CreateBulkPackagesCriteriaData info_object );

	/**
	 * The parameter is the broad BasicDataInt type, so the compiler accepts any BasicDataInt here,
	 * not only this criterion type.
	 */
	public void copyServerData(BasicDataInt aCreateBulkPackagesCriteriaDataInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String name ) throws FieldNotFoundException;

	public Object getData( int index ) throws FieldNotFoundException;
}
