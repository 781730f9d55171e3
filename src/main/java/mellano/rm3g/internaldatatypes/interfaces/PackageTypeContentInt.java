/*
 * Declares the server-side contract for one component of a package type. It holds a component
 * type, name, quantity and name id, a generateByComponentType string, a byte indicator and a
 * sequence id. It extends only InternalDatatype and adds toServerString to the clone, copy,
 * validation and keyed lookup methods.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;

/**
 * This is the interface which must be implemented by every internal (server
 * side) version of the PackageTypeContent class.
 */
public interface PackageTypeContentInt extends InternalDatatype {

	public String getComponentType();

	public String getComponentName();

	/**
	 * The quantity is a primitive int, so the contract itself places no lower bound on it.
	 */
	public int getComponentQuantity();

	public String getGenerateByComponentType();

	/**
	 * getPopolateValueIndicator returns a byte rather than a boolean, and which values are
	 * meaningful is not fixed here.
	 */
	public byte getPopolateValueIndicator();

	/**
	 * The component name appears both as a string and as this int id, each with its own setter.
	 */
	public int getComponentNameId();

	public int getSeqId();

	public void setComponentType(String componentType);

	public void setComponentName(String componentName);

	public void setComponentQuantity(int componentQuantity);

	public void setGenerateByComponentType(String generateByComponentType);

	public void setPopolateValueIndicator(byte popolateValueIndicator);

	public void setComponentNameId(int componentNameId);

	public void setSeqId(int seqId);

	/**
	 * Cloning returns the client-side PackageTypeContent.
	 */
	public PackageTypeContent cloneMe();

	public void copyData(PackageTypeContent source);

	public void copyServerData(PackageTypeContentInt source);

	public void checkData() throws InvalidDataException;

	/**
	 * toServerString is required alongside the other methods.
	 */
	public String toServerString();
	
	/**
	 * getData is declared to throw FieldNotFoundException when a key cannot be resolved.
	 */
	public Object getData(String keyField) throws FieldNotFoundException;

	public Object getData(int keyField) throws FieldNotFoundException;

}
