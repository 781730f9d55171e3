/*
 * Carries a resource type and a prefix string. It extends only InternalDatatype, not BasicDataInt,
 * so cloneMe returns ResourceMaxValueData directly and copyServerData accepts only another
 * ResourceMaxValueDataInt.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;

public interface ResourceMaxValueDataInt extends InternalDatatype {
	public String getRscType();

	public String getRscPrefix();

	public void setRscType(String rscType);

	public void setRscPrefix(String rscPrefix);

	public ResourceMaxValueData cloneMe();

	public void copyData(ResourceMaxValueData rc);

	public void copyServerData(ResourceMaxValueDataInt isvc);

	public void checkData() throws InvalidDataException;

	public Object getData(String name) throws FieldNotFoundException;

	/* Overloading */
	public Object getData(int fieldIndex) throws FieldNotFoundException;
}
