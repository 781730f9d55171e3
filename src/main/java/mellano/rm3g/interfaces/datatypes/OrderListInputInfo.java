/*
 * Holds the three parts of an order-list request: session data, selection criteria and pagination.
 * It offers several ways to copy them: the copy constructor and init(other) build on each part's
 * cloneMe, copyData copies into existing parts where it can, and cloneToPublic rebuilds each part
 * through that part's own cloneToPublic. The setters keep the existing part object and copy into
 * it when the new value has the same runtime class, so part references held by callers stay
 * attached. A part counts as "unassigned" when it is non-null and its isNotAssignedAll returns
 * true. checkData skips such parts, and the two completeNotAssignedData methods either fill them
 * from a current object or clear them to null.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

public class OrderListInputInfo implements Cloneable, Serializable {
	/**
	 * Field indices in declaration order; the FN_ constants below give the matching names.
	 */
	public static final int FI_RM_SESSION_DATA = 0;
	public static final int FI_ORDER_SELECTION_CRITERIA = 1;
	public static final int FI_PAGINATION_INFO = 2;
	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_ORDER_SELECTION_CRITERIA = "OrderSelectionCriteria";
	protected static final String FN_PAGINATION_INFO = "PaginationInfo";
	private mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData;
	private mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo orderSelectionCriteria;
	private mellano.rm3g.interfaces.datatypes.PaginationInfo paginationInfo;

	// Constructors:

	public OrderListInputInfo() {
		// A new object starts with a fresh default instance of every part, so no getter returns
		// null until a setter or setNullAll clears a part.
		init();
	}

	public OrderListInputInfo(OrderListInputInfo other) {
		init(other);
	}

	public void init() {
		this.rmSessionData = new RMSessionData();
		this.orderSelectionCriteria = new OrderSelectionCriteriaInfo();
		this.paginationInfo = new PaginationInfo();
	}

	public void init(OrderListInputInfo other) {
		// Each non-null part of other is replaced here by the result of its cloneMe, and a null
		// part stays null.
		this.rmSessionData = (other.rmSessionData == null) ? null
				: other.rmSessionData.cloneMe();
		this.orderSelectionCriteria = (other.orderSelectionCriteria == null) ? null
				: other.orderSelectionCriteria
						.cloneMe();
		this.paginationInfo = (other.paginationInfo == null) ? null
				: other.paginationInfo.cloneMe();
	}

	/**
	 * A part that is null in other becomes null here. A part present in both is copied in place by
	 * the part's own copyData, so the part objects this instance already holds stay the same. A
	 * part missing only here is filled with other's cloneMe.
	 */
	public void copyData(OrderListInputInfo other) {
		if (other.rmSessionData == null) {
			this.rmSessionData = null;
		} else {
			if (this.rmSessionData == null)
				this.rmSessionData = (other.rmSessionData == null) ? null
						: other.rmSessionData.cloneMe();
			else
				this.rmSessionData.copyData(other.rmSessionData);
		}
		if (other.orderSelectionCriteria == null) {
			this.orderSelectionCriteria = null;
		} else {
			if (this.orderSelectionCriteria == null)
				this.orderSelectionCriteria = (other.orderSelectionCriteria == null) ? null
						: other.orderSelectionCriteria
								.cloneMe();
			else
				this.orderSelectionCriteria
						.copyData(other.orderSelectionCriteria);
		}
		if (other.paginationInfo == null) {
			this.paginationInfo = null;
		} else {
			if (this.paginationInfo == null)
				this.paginationInfo = (other.paginationInfo == null) ? null
						: other.paginationInfo.cloneMe();
			else
				this.paginationInfo.copyData(other.paginationInfo);
		}
	}

	public OrderListInputInfo cloneMe() {
		return new OrderListInputInfo(this);
	}

	public OrderListInputInfo cloneToPublic() {
		OrderListInputInfo tmp;
		// Starts from default parts, then overwrites all three with the cloneToPublic results of
		// other's parts, or with null.
		tmp = new OrderListInputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(OrderListInputInfo other) {
		mellano.rm3g.interfaces.datatypes.RMSessionData tmp1;
		// The getters of this type return the fields themselves, not copies.
		tmp1 = other.getRmSessionData();
		this.rmSessionData = (tmp1 == null) ? null : tmp1
				.cloneToPublic();
		mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo tmp2;
		tmp2 = other.getOrderSelectionCriteria();
		this.orderSelectionCriteria = (tmp2 == null) ? null
				: tmp2.cloneToPublic();
		mellano.rm3g.interfaces.datatypes.PaginationInfo tmp3;
		tmp3 = other.getPaginationInfo();
		this.paginationInfo = (tmp3 == null) ? null
				: tmp3.cloneToPublic();
	}

	// Getters:

	public mellano.rm3g.interfaces.datatypes.RMSessionData getRmSessionData() {
		return this.rmSessionData;
	}

	public mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo getOrderSelectionCriteria() {
		return this.orderSelectionCriteria;
	}

	public mellano.rm3g.interfaces.datatypes.PaginationInfo getPaginationInfo() {
		return this.paginationInfo;
	}

	// Setters:

	public void setRmSessionData(
			mellano.rm3g.interfaces.datatypes.RMSessionData aRmSessionData) {
		// The new value is stored as a reference when there is no current part, when the new value
		// is null, or when its runtime class differs. Otherwise its data is copied into the
		// current part and aRmSessionData itself is not kept. Example: passing a subclass instance
		// replaces the field, while passing another plain RMSessionData only updates the existing
		// object.
		if ((this.rmSessionData == null)
				|| (aRmSessionData == null)
				|| (this.rmSessionData.getClass() != aRmSessionData.getClass()))
			this.rmSessionData = aRmSessionData;
		else
			this.rmSessionData.copyData(aRmSessionData);
	}

	public void setOrderSelectionCriteria(
			mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo aOrderSelectionCriteria) {
		if ((this.orderSelectionCriteria == null)
				|| (aOrderSelectionCriteria == null)
				|| (this.orderSelectionCriteria.getClass() != aOrderSelectionCriteria
						.getClass()))
			this.orderSelectionCriteria = aOrderSelectionCriteria;
		else
			this.orderSelectionCriteria.copyData(aOrderSelectionCriteria);
	}

	public void setPaginationInfo(
			mellano.rm3g.interfaces.datatypes.PaginationInfo aPaginationInfo) {
		if ((this.paginationInfo == null)
				|| (aPaginationInfo == null)
				|| (this.paginationInfo.getClass() != aPaginationInfo.getClass()))
			this.paginationInfo = aPaginationInfo;
		else
			this.paginationInfo.copyData(aPaginationInfo);
	}

	// ---------------------------------------------------------------------

	public boolean equals(Object other) {
		// instanceof also rejects null. Parts are compared with fieldEquals, which treats two
		// nulls as equal.
		if (!(other instanceof OrderListInputInfo))
			return false;
		return fieldEquals(this.rmSessionData,
				((OrderListInputInfo) other).rmSessionData)
				&& fieldEquals(this.orderSelectionCriteria,
						((OrderListInputInfo) other).orderSelectionCriteria)
				&& fieldEquals(this.paginationInfo,
						((OrderListInputInfo) other).paginationInfo);
	}

	public int hashCode() {
		// Combines the part hashes with factor 31, counting a null part as 0, in the same order
		// that equals compares them. With only paginationInfo set to hash h the result is h; with
		// only rmSessionData set to h it is 961*h.
		int result = (this.rmSessionData == null) ? 0 : this.rmSessionData
				.hashCode();
		result = 31 * result
				+ ((this.orderSelectionCriteria == null) ? 0
						: this.orderSelectionCriteria.hashCode());
		result = 31 * result
				+ ((this.paginationInfo == null) ? 0 : this.paginationInfo
						.hashCode());
		return result;
	}

	private static boolean fieldEquals(Object a, Object b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

	public void checkData() throws InvalidDataException {
		// Collects the names of every failing part before throwing, so one exception reports all
		// of them. Null or wholly unassigned parts are not checked.
		HashSet errFields = null;

		if ((this.rmSessionData != null) && (!isRmSessionDataUnAssigned())) {
			try {
				this.rmSessionData.checkData();
			} catch (InvalidDataException iDataEx) {
				if (errFields == null)
					errFields = new HashSet();
				// The part's own exception is dropped and only this field name is kept. If
				// rmSessionData and paginationInfo both fail, the set ends as {rmSessionData,
				// paginationInfo}.
				errFields.add("rmSessionData");
			}
		}

		if ((this.orderSelectionCriteria != null)
				&& (!isOrderSelectionCriteriaUnAssigned())) {
			try {
				this.orderSelectionCriteria.checkData();
			} catch (InvalidDataException iDataEx) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("orderSelectionCriteria");
			}
		}

		if ((this.paginationInfo != null) && (!isPaginationInfoUnAssigned())) {
			try {
				this.paginationInfo.checkData();
			} catch (InvalidDataException iDataEx) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("paginationInfo");
			}
		}

		// The set stays null, and nothing is thrown, when every checked part passed.
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		// Each part is printed with its own toString, or as null, one bracketed line per part; the
		// last line has no trailing newline.
		stringBuffer.append(new StringBuffer().append("[rmSessionData=")
				.append(this.rmSessionData).append("]\n").toString());
		stringBuffer
				.append(new StringBuffer()
						.append("[orderSelectionCriteria=")
						.append(this.orderSelectionCriteria).append("]\n")
						.toString());
		stringBuffer.append(new StringBuffer().append("[paginationInfo=")
				.append(this.paginationInfo).append("]").toString());
		return stringBuffer.toString();
	}

	// --- Methods for value-added data-types support

	/**
	 * Set all fields to be "unassigned", where applicable. See documentation
	 * for <code>isNotAssignedAll</code> method for more details about the
	 * "unassigned" semantics.
	 */
	public void setUnAssignedAll() {
		setRmSessionDataUnAssigned();
		setOrderSelectionCriteriaUnAssigned();
		setPaginationInfoUnAssigned();
	}

	/**
	 * Set the field rmSessionData to be "unassigned"
	 * (<code>isRmSessionDataUnAssigned()</code> will return true).
	 */
	public void setRmSessionDataUnAssigned() {
		RMSessionData aRmSessionData;
		aRmSessionData = new RMSessionData();
		aRmSessionData.setUnAssignedAll();
		// Goes through the setter, so when the current part has the same class the unassigned
		// state is copied into it rather than the fresh object being stored.
		setRmSessionData(aRmSessionData);
	}

	/**
	 * Set the field orderSelectionCriteria to be "unassigned"
	 * (<code>isOrderSelectionCriteriaUnAssigned()</code> will return true).
	 */
	public void setOrderSelectionCriteriaUnAssigned() {
		OrderSelectionCriteriaInfo aOrderSelectionCriteria;
		aOrderSelectionCriteria = new OrderSelectionCriteriaInfo();
		aOrderSelectionCriteria.setUnAssignedAll();
		setOrderSelectionCriteria(aOrderSelectionCriteria);
	}

	/**
	 * Set the field paginationInfo to be "unassigned"
	 * (<code>isPaginationInfoUnAssigned()</code> will return true).
	 */
	public void setPaginationInfoUnAssigned() {
		PaginationInfo aPaginationInfo;
		aPaginationInfo = new PaginationInfo();
		aPaginationInfo.setUnAssignedAll();
		setPaginationInfo(aPaginationInfo);
	}

	/**
	 * @return True if all of the data fields are non-null and "not
	 *         assigned", false otherwise.
	 */
	public boolean isNotAssignedAll() {
		// A null part makes the result false, so an object after setNullAll does not count as "not
		// assigned".
		if ((getRmSessionData() == null) || (!getRmSessionData().isNotAssignedAll()))
			return false;
		else if ((getOrderSelectionCriteria() == null)
				|| (!getOrderSelectionCriteria().isNotAssignedAll()))
			return false;
		else if ((getPaginationInfo() == null)
				|| (!getPaginationInfo().isNotAssignedAll()))
			return false;
		else
			return true;
	}

	/**
	 * Replaces each field that is "not assigned" with the corresponding field
	 * of <code>currentData</code> and completes the other non-null fields
	 * recursively. Null fields are left as they are.
	 * 
	 * @param currentData
	 *            the original (or current) object with the valid (or assigned)
	 *            data.
	 */
	public void completeNotAssignedData(OrderListInputInfo currentData) {
		// Without a current object nothing changes, not even the unassigned parts.
		if (currentData == null)
			return;

		if (getRmSessionData() != null) {
			// A wholly unassigned part takes currentData's part through the setter. The setter
			// copies it in place when the classes match, and otherwise stores currentData's part,
			// even if that is null. A partly assigned part completes itself against currentData's
			// part.
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(currentData.getRmSessionData());
			else
				getRmSessionData().completeNotAssignedData(
						currentData.getRmSessionData());
		}
		if (getOrderSelectionCriteria() != null) {
			if (getOrderSelectionCriteria().isNotAssignedAll())
				setOrderSelectionCriteria(currentData
						.getOrderSelectionCriteria());
			else
				getOrderSelectionCriteria().completeNotAssignedData(
						currentData.getOrderSelectionCriteria());
		}
		if (getPaginationInfo() != null) {
			if (getPaginationInfo().isNotAssignedAll())
				setPaginationInfo(currentData.getPaginationInfo());
			else
				getPaginationInfo().completeNotAssignedData(
						currentData.getPaginationInfo());
		}
	}

	/**
	 * Sets each field that is "not assigned" to null and completes the other
	 * non-null fields recursively.
	 */
	public void completeNotAssignedData() {
		if (getRmSessionData() != null) {
			// Here a wholly unassigned part has no source to copy from, so it is cleared to null
			// instead. Partly assigned parts recurse into their own completeNotAssignedData.
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(null);
			else
				getRmSessionData().completeNotAssignedData();
		}
		if (getOrderSelectionCriteria() != null) {
			if (getOrderSelectionCriteria().isNotAssignedAll())
				setOrderSelectionCriteria(null);
			else
				getOrderSelectionCriteria().completeNotAssignedData();
		}
		if (getPaginationInfo() != null) {
			if (getPaginationInfo().isNotAssignedAll())
				setPaginationInfo(null);
			else
				getPaginationInfo().completeNotAssignedData();
		}
	}

	/**
	 * @return True if the data field rmSessionData is "unassigned", false
	 *         otherwise.
	 */
	public boolean isRmSessionDataUnAssigned() {
		if ((getRmSessionData() == null) || (!getRmSessionData().isNotAssignedAll()))
			return false;
		return true;
	}

	/**
	 * @return True if the data field orderSelectionCriteria is "unassigned",
	 *         false otherwise.
	 */
	public boolean isOrderSelectionCriteriaUnAssigned() {
		if ((getOrderSelectionCriteria() == null)
				|| (!getOrderSelectionCriteria().isNotAssignedAll()))
			return false;
		return true;
	}

	/**
	 * @return True if the data field paginationInfo is "unassigned", false
	 *         otherwise.
	 */
	public boolean isPaginationInfoUnAssigned() {
		if ((getPaginationInfo() == null)
				|| (!getPaginationInfo().isNotAssignedAll()))
			return false;
		return true;
	}

	/**
	 * @return True if the data field rmSessionData is null, false otherwise.
	 */
	public boolean isRmSessionDataNull() {
		if (getRmSessionData() == null)
			return true;
		return false;
	}

	/**
	 * @return True if the data field orderSelectionCriteria is null, false
	 *         otherwise.
	 */
	public boolean isOrderSelectionCriteriaNull() {
		if (getOrderSelectionCriteria() == null)
			return true;
		return false;
	}

	/**
	 * @return True if the data field paginationInfo is null, false otherwise.
	 */
	public boolean isPaginationInfoNull() {
		if (getPaginationInfo() == null)
			return true;
		return false;
	}

	/**
	 * Set all fields to be null.
	 */
	public void setNullAll() {
		// Passing null always replaces the field, since each setter's null test comes before any
		// copying.
		setRmSessionData(null);
		setOrderSelectionCriteria(null);
		setPaginationInfo(null);
	}
}
