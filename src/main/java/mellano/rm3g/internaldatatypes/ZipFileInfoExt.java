/*
 * Extends ZipFileInfo with public setters and with access to its fields by name or by number. The
 * three fields, zipFileName, componentFileNames and componentFilesCount, are declared in the
 * parent and assigned directly here. A static map turns each name into a number, and a switch on
 * that number reads or writes the field. The count and zip name travel as strings through their
 * domain classes, while the file-name array passes through unchanged. Copying and validation defer
 * to the parent, since this subclass keeps no state of its own.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1fulflnm;
import mellano.rm3g.domains.DOMAINurm1integer;
import mellano.rm3g.interfaces.datatypes.ZipFileInfo;
import mellano.rm3g.internaldatatypes.interfaces.ZipFileInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ZipFileInfoExt extends ZipFileInfo implements ZipFileInfoInt {
	/**
	 * Filled once by the static block and shared by all instances. It makes exactly the three
	 * names ComponentFileNames, ComponentFilesCount and ZipFileName resolvable.
	 */
	protected static HashMap indexMap = new HashMap();
	public static final int FI_COMPONENT_FILE_NAMES = 100;
	public static final int FI_COMPONENT_FILES_COUNT = 101;
	public static final int FI_ZIP_FILE_NAME = 102;

	protected static final String FN_COMPONENT_FILE_NAMES = "ComponentFileNames";
	protected static final String FN_COMPONENT_FILES_COUNT = "ComponentFilesCount";
	protected static final String FN_ZIP_FILE_NAME = "ZipFileName";

	static {
		indexMap.put(FN_COMPONENT_FILE_NAMES, new Integer(FI_COMPONENT_FILE_NAMES));
		indexMap.put(FN_COMPONENT_FILES_COUNT, new Integer(FI_COMPONENT_FILES_COUNT));
		indexMap.put(FN_ZIP_FILE_NAME, new Integer(FI_ZIP_FILE_NAME));
	}

	public ZipFileInfoExt() {
	}

	/**
	 * The parent constructor copies all state. Both branches are empty because there are no
	 * extension fields.
	 */
	public ZipFileInfoExt(ZipFileInfo other) {
		super(other);
		if (other instanceof ZipFileInfoExt) {
		} else {
			// All fields of Class with Extension remains with the initial values.
		}
	}

	/**
	 * Both init overloads leave every field unchanged.
	 */
	public void init() {

	};

	public void init(ZipFileInfo other) {

	};

	public void copyData(ZipFileInfo other) {
		super.copyData(other);
		if (other instanceof ZipFileInfoExt) {
		} else {
			// All fields of Class with Extension remains with the initial values.
		}
	}

	/**
	 * Only casts to ZipFileInfo and reuses the parent copyData.
	 */
	public void copyServerData(ZipFileInfoInt other) {
		super.copyData((ZipFileInfo) other);
	}

	public ZipFileInfo cloneMe() {
		return new ZipFileInfoExt(this);
	}

	public void setZipFileName(String aZipFileName) {
		zipFileName = aZipFileName;
	}

	/**
	 * Stores the given array reference and does not touch componentFilesCount. The count and the
	 * array's length are set independently, so the count can differ from the array's length.
	 */
	public void setComponentFileNames(String[] aComponentFileNames) {
		componentFileNames = aComponentFileNames;
	}

	public void setComponentFilesCount(int aComponentFilesCount) {
		componentFilesCount = aComponentFilesCount;
	}

	/**
	 * No checks are added here. errFields stays null, so any InvalidDataException comes from the
	 * parent.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * An unknown name throws with the name itself. A known name is routed to the number-based
	 * overload.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_COMPONENT_FILE_NAMES:
				// The names array is returned as is. The count and zip name are converted to
				// strings through DOMAINurm1integer and DOMAINurm1fulflnm.
				return (getComponentFileNames());
			case FI_COMPONENT_FILES_COUNT:
				return (DOMAINurm1integer.toString(getComponentFilesCount()));
			case FI_ZIP_FILE_NAME:
				return (DOMAINurm1fulflnm.toString(getZipFileName()));
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * For the count and zip name, fieldValue must be a String that parse accepts, or
	 * InvalidValueException is thrown. For the names, it must be a String[].
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_COMPONENT_FILE_NAMES:
				setComponentFileNames((String[]) fieldValue);
				return;
			case FI_COMPONENT_FILES_COUNT:
				setComponentFilesCount(DOMAINurm1integer.parse((String) fieldValue));
				return;
			case FI_ZIP_FILE_NAME:
				setZipFileName(DOMAINurm1fulflnm.parse((String) fieldValue));
				return;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Tests the name against the map only.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}
}
