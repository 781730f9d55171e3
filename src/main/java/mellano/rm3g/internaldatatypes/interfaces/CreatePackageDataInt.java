/*
 * Internal form of a single package creation request: the package's own PackageData, resource type
 * and value pairs, sub-package entries, package attributes and a pool number. It acts as a
 * BasicDataInt and converts to and from CreatePackageData.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;

public interface CreatePackageDataInt
	extends
		BasicDataInt,
		InternalDatatype
{
	public ResourceTypeAndValueData[] getRscTypeAndValue();
	/**
	 * Sub-package entries use PackageData, the same type as the top-level getPackageData, so one
	 * shape describes both levels.
	 */
	public PackageData[] getSubPckgTypeAndValue();
	public PackageData getPackageData();
	public AttributesData[] getPackageAttr();
	public int getPackagePool();
	
	public void setRscTypeAndValue( ResourceTypeAndValueData[] arrResourceTypeAndValue );
	public void setSubPckgTypeAndValue( PackageData[] arrSubPackageTypeAndValue );
	public void setPackageData( PackageData packageData );
	public void setPackageAttr( AttributesData[] attributes );
	public void setPackagePool( int packagePool );
	
	public BasicData cloneMe();

	public void copyData( CreatePackageData info_object );

	public void copyServerData(BasicDataInt aCreatePackageDataInt );

	public void checkData() throws InvalidDataException;

	public Object getData( String name ) throws FieldNotFoundException;

	public Object getData( int index ) throws FieldNotFoundException;
}
