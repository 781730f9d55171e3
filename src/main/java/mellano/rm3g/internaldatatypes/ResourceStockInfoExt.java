/*
 * Gives a resource stock record generic field access by name or by number, alongside deep
 * initialisation of its four nested parts. A name is resolved through indexMap to its FI_ number,
 * and the numeric getData/setData switches do the actual work. Scalar fields pass through DOMAIN
 * classes: toString on read, parse of a String on write. Nested objects are handed out and stored
 * as they are. init() and init(other) fill the nested objects with Ext instances, which the
 * getXxxExt casts rely on.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.GeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.ResourceStockInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceStockInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceStockInfoExt extends ResourceStockInfo implements ResourceStockInfoInt {

	// map to keep the indexing of the class
	protected static HashMap indexMap = new HashMap();
	/**
	 * Field numbers start at 100 and mean something only within this class. ResourceTypeActDataExt
	 * gives FI_APPLICATION_ID the value 106, for example, so a number must not be used with
	 * another class.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_RESOURCE_STATUS_INFO = 101;
	public static final int FI_SYS_CREATION_DATE = 102;
	public static final int FI_PARENT_INFO = 103;
	public static final int FI_RESOURCE_GENERAL_INFO = 104;
	public static final int FI_SYS_UPDATE_DATE = 105;
	public static final int FI_DL_UPDATE_DTAMP = 106;
	public static final int FI_RESOURCE_INFO = 107;
	public static final int FI_OPERATOR_ID = 108;
	public static final int FI_DL_SERVICE_CODE = 109;

	/**
	 * These names are the keys of indexMap and must match exactly, because HashMap compares
	 * strings with equals: "applicationId" would not be found.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_RESOURCE_STATUS_INFO = "ResourceStatusInfo";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_PARENT_INFO = "ParentInfo";
	protected static final String FN_RESOURCE_GENERAL_INFO = "ResourceGeneralInfo";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_RESOURCE_INFO = "ResourceInfo";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

	static {
		// Runs once when the class loads, and the map is shared by all instances. Each of the ten
		// names maps to its FI_ number, so access by name and by number reaches the same switch
		// case. A new field needs a constant, a name, a put here and a case in both switches.
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_RESOURCE_STATUS_INFO, new Integer(FI_RESOURCE_STATUS_INFO));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_PARENT_INFO, new Integer(FI_PARENT_INFO));
		indexMap.put(FN_RESOURCE_GENERAL_INFO, new Integer(FI_RESOURCE_GENERAL_INFO));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_RESOURCE_INFO, new Integer(FI_RESOURCE_INFO));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	}

	/** Empty constructor */
	public ResourceStockInfoExt() {
		super();
	}

	/** Clone constructor */
	public ResourceStockInfoExt(ResourceStockInfo other) {
		// The superclass constructor alone decides what is copied from other.
		super(other);
		if (other instanceof ResourceStockInfoExt) {
			// do nothing
		}
	}

	/**
	 * Replaces all four nested parts with fresh, empty Ext objects, so the getXxxExt casts succeed
	 * and callers can fill sub-fields without null checks.
	 */
	public void init() {
		setResourceInfo(new RMEntityIdInfoExt());
		setResourceStatusInfo(new StatusInfoExt());
		setResourceGeneralInfo(new GeneralInfoExt());
		setParentInfo(new RMEntityIdInfoExt());
	}

	/**
	 * Handles each nested part the same way. If other's part is null, this one becomes null. If
	 * this one is null, it gets a new Ext copy built from other's. Otherwise other's values are
	 * copied into the existing object with copyData, so the object keeps its identity.
	 */
	public void init(ResourceStockInfo other) {
		if (other.getResourceInfo() == null) {
			this.setResourceInfo(null);
		}
		else {
			if (getResourceInfo() == null) {
				this.setResourceInfo((other.getResourceInfo() == null) ? null : new RMEntityIdInfoExt(other.getResourceInfo()));
			}
			else {
				this.getResourceInfo().copyData(other.getResourceInfo());
			}
		}

		if (other.getResourceStatusInfo() == null) {
			this.setResourceStatusInfo(null);
		}
		else {
			if (getResourceStatusInfo() == null) {
				this.setResourceStatusInfo((other.getResourceStatusInfo() == null) ? null : new StatusInfoExt(other.getResourceStatusInfo()));
			}
			else {
				this.getResourceStatusInfo().copyData(other.getResourceStatusInfo());
			}
		}

		if (other.getResourceGeneralInfo() == null) {
			this.setResourceGeneralInfo(null);
		}
		else {
			if (getResourceGeneralInfo() == null) {
				this.setResourceGeneralInfo((other.getResourceGeneralInfo() == null) ? null : new GeneralInfoExt(other.getResourceGeneralInfo()));
			}
			else {
				this.getResourceGeneralInfo().copyData(other.getResourceGeneralInfo());
			}
		}

		if (other.getParentInfo() == null) {
			this.setParentInfo(null);
		}
		else {
			if (getParentInfo() == null) {
				this.setParentInfo((other.getParentInfo() == null) ? null : new RMEntityIdInfoExt(other.getParentInfo()));
			}
			else {
				this.getParentInfo().copyData(other.getParentInfo());
			}
		}
	}

	/**
	 * All copying is done by the superclass's copyData.
	 */
	public void copyData(ResourceStockInfo other) {
		super.copyData(other);
		if (other instanceof ResourceStockInfoExt) {
			// do nothing
		}
	}

	/**
	 * Casts to BasicData before calling the superclass, so an argument that is not a BasicData
	 * throws ClassCastException.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData) other);
	}

	/**
	 * Uses the clone constructor, so the copy is again an Ext and keeps the field-access methods.
	 */
	public BasicData cloneMe() {
		return new ResourceStockInfoExt(this);
	}

	/**
	 * The cast assumes the stored object is an RMEntityIdInfoExt, as init() and init(other)
	 * create. A plain RMEntityIdInfo stored through setData throws ClassCastException here.
	 */
	public RMEntityIdInfoExt getResourceInfoExt() {
		return (RMEntityIdInfoExt) getResourceInfo();
	}

	public StatusInfoExt getResourceStatusInfoExt() {
		return (StatusInfoExt) getResourceStatusInfo();
	}

	public GeneralInfoExt getResourceGeneralInfoExt() {
		return (GeneralInfoExt) getResourceGeneralInfo();
	}

	public RMEntityIdInfoExt getParentInfoExt() {
		return (RMEntityIdInfoExt) getParentInfo();
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * An unknown name throws FieldNotFoundException carrying that name; a known one is routed to
	 * the numeric overload.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Scalars come back as Strings, for example 102 returns the creation date formatted by
	 * DOMAINdatetimex. The four nested parts come back as the live objects, not copies. An unknown
	 * number such as 99 throws FieldNotFoundException with the text "99".
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_APPLICATION_ID :
				return DOMAINapplid.toString(this.getApplicationId());
			case FI_RESOURCE_STATUS_INFO :
				return this.getResourceStatusInfo();
			case FI_SYS_CREATION_DATE :
				return DOMAINdatetimex.toString(this.getSysCreationDate());
			case FI_PARENT_INFO :
				return this.getParentInfo();
			case FI_RESOURCE_GENERAL_INFO :
				return this.getResourceGeneralInfo();
			case FI_SYS_UPDATE_DATE :
				return DOMAINdatetimex.toString(this.getSysUpdateDate());
			case FI_DL_UPDATE_DTAMP :
				return DOMAINdlupdstmp.toString(this.getDlUpdateDtamp());
			case FI_RESOURCE_INFO :
				return this.getResourceInfo();
			case FI_OPERATOR_ID :
				return DOMAINoperid.toString(this.getOperatorId());
			case FI_DL_SERVICE_CODE :
				return DOMAINdlsrvcd.toString(this.getDlServiceCode());
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Scalar cases cast fieldValue to String before parsing, so passing any other type throws
	 * ClassCastException. Nested cases store the given reference without copying it.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_APPLICATION_ID :
				this.setApplicationId(DOMAINapplid.parse((String) fieldValue));
				break;
			case FI_RESOURCE_STATUS_INFO :
				// Storing a plain StatusInfo rather than a StatusInfoExt makes
				// getResourceStatusInfoExt fail later.
				this.setResourceStatusInfo((StatusInfo) fieldValue);
				break;
			case FI_SYS_CREATION_DATE :
				this.setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_PARENT_INFO :
				this.setParentInfo((RMEntityIdInfo) fieldValue);
				break;
			case FI_RESOURCE_GENERAL_INFO :
				this.setResourceGeneralInfo((GeneralInfo) fieldValue);
				break;
			case FI_SYS_UPDATE_DATE :
				this.setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP :
				this.setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			case FI_RESOURCE_INFO :
				this.setResourceInfo((RMEntityIdInfo) fieldValue);
				break;
			case FI_OPERATOR_ID :
				this.setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			case FI_DL_SERVICE_CODE :
				this.setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
				break;
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Uses the same lookup as getData and setData, so true here means the name will not cause
	 * FieldNotFoundException.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}
}
