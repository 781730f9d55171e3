/*
 * Carries the result of an order listing: an array of order entries and the pagination state that
 * goes with it. Unlike the input type, both getters hand out copies, so changes a caller makes to
 * a returned array, entry or pagination object do not reach this object. Contents are filled
 * through init(other) or copyData. The unassigned-support methods do nothing here, and
 * isNotAssignedAll always returns false.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class OrderListOutputInfo implements Cloneable, Serializable {
	public static final int FI_ORDER_INFO_ARRAY = 0;
	public static final int FI_PAGINATION_INFO = 1;
	protected static final String FN_ORDER_INFO_ARRAY = "OrderInfoArray";
	protected static final String FN_PAGINATION_INFO = "PaginationInfo";
	protected mellano.rm3g.interfaces.datatypes.OrderGeneralInfo[] orderInfoArray;
	protected mellano.rm3g.interfaces.datatypes.PaginationInfo paginationInfo;

	// Constructors:

	public OrderListOutputInfo() {
		init();
	}

	public OrderListOutputInfo(OrderListOutputInfo other) {
		init(other);
	}

	public void init() {
		// An empty array rather than null, so a new object reports zero items and
		// getOrderInfoArray returns an empty array.
		this.orderInfoArray = new OrderGeneralInfo[0];
		this.paginationInfo = new PaginationInfo();
	}

	public void init(OrderListOutputInfo other) {
		// Copying data of field orderInfoArray
		if (other.orderInfoArray == null)
			this.orderInfoArray = null;
		else {
			// clone gives a new array of the same length. The loop then replaces each slot with
			// that entry's cloneMe result, so the two objects share no array.
			this.orderInfoArray = other.orderInfoArray
					.clone();
			for (int i = 0; i < other.orderInfoArray.length; i++)
				this.orderInfoArray[i] = (other.orderInfoArray[i] == null) ? null
						: other.orderInfoArray[i].cloneMe();
		}
		// Copying data of field paginationInfo
		this.paginationInfo = (other.paginationInfo == null) ? null
				: other.paginationInfo.cloneMe();
	}

	public void copyData(OrderListOutputInfo other) {
		// Copying data of field orderInfoArray
		if (other.orderInfoArray == null)
			this.orderInfoArray = null;
		else {
			// The existing array is reused only when its length matches other's; otherwise a new
			// array of other's length is made. Example: 3 slots here and 5 in other gives a new
			// 5-slot array. Every slot is then overwritten with the cloneMe of other's entry, or
			// with null.
			if (this.orderInfoArray == null)
				this.orderInfoArray = other.orderInfoArray
						.clone();
			else if (this.orderInfoArray.length != other.orderInfoArray.length)
				this.orderInfoArray = other.orderInfoArray
						.clone();
			for (int i = 0; i < other.orderInfoArray.length; i++)
				this.orderInfoArray[i] = (other.orderInfoArray[i] == null) ? null
						: other.orderInfoArray[i].cloneMe();
		}
		// Copying data of field paginationInfo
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

	public OrderListOutputInfo cloneMe() {
		return new OrderListOutputInfo(this);
	}

	public OrderListOutputInfo cloneToPublic() {
		OrderListOutputInfo tmp;
		tmp = new OrderListOutputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(OrderListOutputInfo other) {
		// Copying data of field orderInfoArray
		mellano.rm3g.interfaces.datatypes.OrderGeneralInfo[] tmp1;
		// The getter already returns a fresh array of cloneMe copies. Each entry is then run
		// through cloneToPublic into a new array of equal length.
		tmp1 = other.getOrderInfoArray();
		if (tmp1 == null)
			this.orderInfoArray = null;
		else {
			this.orderInfoArray = new OrderGeneralInfo[tmp1.length];
			for (int i = 0; i < this.orderInfoArray.length; i++)
				this.orderInfoArray[i] = (tmp1[i] == null) ? null
						: tmp1[i].cloneToPublic();
		}
		// Copying data of field paginationInfo
		mellano.rm3g.interfaces.datatypes.PaginationInfo tmp2;
		tmp2 = other.getPaginationInfo();
		this.paginationInfo = (tmp2 == null) ? null
				: tmp2.cloneToPublic();
	}

	// Getters:

	public mellano.rm3g.interfaces.datatypes.OrderGeneralInfo[] getOrderInfoArray() {
		mellano.rm3g.interfaces.datatypes.OrderGeneralInfo[] res;
		if (this.orderInfoArray == null)
			return null;
		else {
			// Returns a new array whose entries are cloneMe results, so the caller cannot change
			// this object's entries through it.
			res = this.orderInfoArray
					.clone();
			for (int i = 0; i < this.orderInfoArray.length; i++)
				res[i] = (this.orderInfoArray[i] == null) ? null
						: this.orderInfoArray[i].cloneMe();
			return res;
		}
	}

	public mellano.rm3g.interfaces.datatypes.PaginationInfo getPaginationInfo() {
		return (this.paginationInfo == null) ? null
				: this.paginationInfo.cloneMe();
	}

	// ---------------------------------------------------------------------

	public boolean equals(Object other) {
		if (!(other instanceof OrderListOutputInfo))
			return false;
		// Arrays.equals needs equal lengths and pairwise equal entries, with nulls matching nulls;
		// two null arrays are equal.
		if (!Arrays.equals(this.orderInfoArray,
				((OrderListOutputInfo) other).orderInfoArray))
			return false;
		if ((this.paginationInfo == null) ? ((OrderListOutputInfo) other).paginationInfo != null
				: !this.paginationInfo.equals(((OrderListOutputInfo) other).paginationInfo))
			return false;
		return true;
	}

	public int hashCode() {
		// Hashes the array by content rather than by identity, which keeps hashCode in step with
		// equals.
		return java.util.Objects.hash(Arrays.hashCode(orderInfoArray), paginationInfo);
	}

	public void checkData() throws InvalidDataException {
		HashSet errFields = null;

		if (this.orderInfoArray != null) {
			try {
				// The loop sits inside one try, so the first failing entry ends the scan and
				// orderInfoArray is reported once, however many entries fail. Null and wholly
				// unassigned entries are skipped.
				for (int i = 0; i < this.orderInfoArray.length; i++) {
					if (this.orderInfoArray[i] != null) {
						if (!this.orderInfoArray[i].isNotAssignedAll()) {
							this.orderInfoArray[i].checkData();
						}
					}
				}
			} catch (InvalidDataException iDataEx) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("orderInfoArray");
			}
		}

		if (this.paginationInfo != null) {
			try {
				// Unlike the entries, pagination is checked whenever it is non-null, without any
				// unassigned test.
				this.paginationInfo.checkData();
			} catch (InvalidDataException iDataEx) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("paginationInfo");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		// Only the entry count is printed, for example "[orderInfoArray=2 items]" for two entries,
		// or "null items" when the array is null.
		stringBuffer.append(new StringBuffer()
				.append("[orderInfoArray=")
				.append(
						(this.orderInfoArray == null) ? "null"
								: String.valueOf(this.orderInfoArray.length))
				.append(" items]\n")
				.toString());
		stringBuffer.append(new StringBuffer().append("[paginationInfo=")
				.append(this.paginationInfo).append("]").toString());
		return stringBuffer.toString();
	}

	// --- Methods for value-added data-types support

	/**
	 * No field of this type supports the "unassigned" state, so nothing is
	 * changed.
	 */
	public void setUnAssignedAll() {
	}

	/**
	 * @return Always false; this type has no "unassigned" state.
	 */
	public boolean isNotAssignedAll() {
		return false;
	}

	/**
	 * Nothing to complete for this type.
	 * 
	 * @param currentData
	 *            the original (or current) object with the valid (or assigned)
	 *            data.
	 */
	public void completeNotAssignedData(OrderListOutputInfo currentData) {
		if (currentData == null)
			return;
	}

	/**
	 * Nothing to complete for this type.
	 */
	public void completeNotAssignedData() {
	}

	/**
	 * Does nothing for this type.
	 */
	public void setNullAll() {
	}
}
