/*
 * Internal form of one sub-package criterion in a bulk package request: a package type, a first
 * package value and a package quantity. It can be used as a BasicDataInt and converts to and from
 * CreateBulkPackagesPckgCriteriaData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesPckgCriteriaData;

public interface CreateBulkPackagesPckgCriteriaDataInt
	extends
		BasicDataInt,
		InternalDatatype
{
	// Gets:
	public String getPckgType();
	public String getFirstPckgValue();
	public int getPckgQuantity();
	// Sets:
	public void setPckgType( String packageType );
	public void setFirstPckgValue( String firstPackageValueCriteria );
	public void setPckgQuantity( int packagesQuantityCriteria );

	public BasicData cloneMe();

	public void copyData( CreateBulkPackagesPckgCriteriaData info_object );

	/**
	 * The parameter is typed on BasicDataInt, so the signature accepts any BasicDataInt. cloneMe
	 * likewise returns only the general BasicData.
	 */
	public void copyServerData(BasicDataInt aCreateBulkPackagesPckgCriteriaDataInt);

	public void checkData() throws InvalidDataException;

	public Object getData( String name ) throws FieldNotFoundException;

	public Object getData( int index ) throws FieldNotFoundException;
}
