/*
 * Internal form of a bulk package creation request. It holds a package type, explicit package ids,
 * a resource type for ids, arrays of resource and sub-package criteria, a quantity, a pool id and
 * package attributes. The nested criteria are held as the public CreateBulkPackagesCriteriaData
 * and CreateBulkPackagesPckgCriteriaData types. These are the types that the two criteria
 * interfaces accept in copyData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesPckgCriteriaData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;

public interface CreateBulkPackagesDataInt
	extends
		BasicDataInt,
		InternalDatatype
{
	public String getPackageType();
	public PackageIdData[] getPackageValues();
	public String getRscTypeForId();
	/**
	 * These getters return arrays of the public datatypes, not the internal criteria interfaces.
	 * An element can be brought into internal form by calling copyData on the matching criteria
	 * interface.
	 */
	public CreateBulkPackagesCriteriaData[] getPackageRscCriterias();
	public CreateBulkPackagesPckgCriteriaData[] getPackageSubPckgCriterias();
	public int getQuantity();
	public int getPoolId();
	public AttributesData[] getPckgAttr();
	
	public void setPackageType( String packageType );
	public void setPackageValues( PackageIdData[] arrPackages );
	public void setRscTypeForId( String resourceTypeForId );
	public void setPackageRscCriterias( CreateBulkPackagesCriteriaData[] arrPackageResourcesCriterias );
	public void setPackageSubPckgCriterias(
		CreateBulkPackagesPckgCriteriaData[] arrPackageSubPackagesCriterias );
	public void setQuantity( int quantity );
	public void setPoolId( int poolId );
	public void setPckgAttr( AttributesData[] packageAttributes );
	
	/**
	 * The copy is typed as the general BasicData, and copyServerData below accepts any
	 * BasicDataInt, so package-specific access needs a cast.
	 */
	public BasicData cloneMe();

	public void copyData( CreateBulkPackagesData info_object );

	public void copyServerData(BasicDataInt aCreateBulkPackagesDataInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String name ) throws FieldNotFoundException;

	public Object getData( int index ) throws FieldNotFoundException;
}
